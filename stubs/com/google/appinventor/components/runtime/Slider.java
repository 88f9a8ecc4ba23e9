// Stand-in for App Inventor, the host that loads this extension: a Slider is a SeekBar.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent {
    private final SeekBar seekbar;

    public Slider(ComponentContainer container) {
        seekbar = new SeekBar(container.$context());
    }

    public View getView() {
        return seekbar;
    }
}
