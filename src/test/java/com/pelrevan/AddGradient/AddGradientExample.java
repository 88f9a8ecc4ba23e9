/*
 * Runs each of the three AddGradient blocks once on real views under Robolectric and prints a line
 * per result for reading by eye, with nothing asserted. The Form is built and shown before the
 * extension is created. The first two blocks both target the same button, so each result is
 * printed straight after its call, before the next call replaces the background.
 */
package com.pelrevan.AddGradient;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Slider;

import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/*
    Plays the host's part: starts a screen, puts a button and a Slider on it, creates the
    extension and calls each block once, then prints what each component shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AddGradientExample {

    @Test
    public void run() {
        // Robolectric's setup() takes the activity through create, start and resume, so views can
        // be built against a live Form.
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        LinearLayout screen = new LinearLayout(form);
        Button button = new Button(form);
        Slider slider = new Slider(form);
        screen.addView(button);
        screen.addView(slider.getView());
        form.setContentView(screen);
        // The blocks take a component, and getView() is the only method this stub requires, so an
        // anonymous wrapper around the plain button is enough.
        AndroidViewComponent component = new AndroidViewComponent() {
            public View getView() {
                return button;
            }
        };
        AddGradient extension = new AddGradient(form);

        extension.AddGradient(component, "#FF0000", "#0000FF", "TOP_BOTTOM", 10, false);
        System.out.println("AddGradient: " + describe(button.getBackground()));
        // Colours here are IntNum values in 0xAARRGGBB order, while the first call uses hex
        // strings, so both colour forms are run.
        extension.AddGradientWithBorder(component, IntNum.make(0xFFFFFF00L), IntNum.make(0xFF008000L),
                "BL_TR", 8, true, 3, IntNum.make(0xFF000000L));
        System.out.println("AddGradientWithBorder: " + describe(button.getBackground()));
        extension.AddGradientSliderThumb(slider, 21, 31, "white", "gray", "LEFT_RIGHT", 4, false, 2, "#800000FF");
        System.out.println("AddGradientSliderThumb: " + describe(((AbsSeekBar) slider.getView()).getThumb()));
    }

    /**
     * The cast is unchecked, so a background that is not a GradientDrawable stops the run with a
     * ClassCastException; stroke width and colour are read through Robolectric's shadow.
     */
    static String describe(Object drawable) {
        GradientDrawable gd = (GradientDrawable) drawable;
        // Only the first two entries are read, matching the two colours every block takes.
        int[] colors = gd.getColors();
        return String.format("colours #%08X #%08X, %s, %s, corner radius %.1f px, border %d px #%08X, size %dx%d px",
                colors[0], colors[1], gd.getOrientation(), gd.getShape() == GradientDrawable.OVAL ? "oval" : "rectangle",
                gd.getCornerRadius(), Shadows.shadowOf(gd).getStrokeWidth(), Shadows.shadowOf(gd).getStrokeColor(),
                gd.getIntrinsicWidth(), gd.getIntrinsicHeight());
    }
}
