// Stand-in for App Inventor, the host that loads this extension: only what AddGradient uses.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description();
}
