// Stand-in for App Inventor, the host that loads this extension: only what AddGradient uses.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    public abstract View getView();
}
