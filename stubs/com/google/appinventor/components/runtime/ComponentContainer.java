// Stand-in for App Inventor, the host that loads this extension: only what AddGradient uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Form $form();
    Activity $context();
}
