/*
 * Checks AddGradient's blocks and its two static helpers on an hdpi screen, where one dp is 1.5
 * px, so dp arguments show up multiplied by 1.5 in the assertions. A fresh Form, plain View,
 * component wrapper and extension are built before every test, so a background set in one test
 * cannot leak into another.
 */
package com.pelrevan.AddGradient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.View;
import android.widget.AbsSeekBar;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Slider;

import gnu.math.IntNum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AddGradientTest {

    /**
     * Rebuilt by start() before each test; component always hands back the current view.
     */
    private Form form;
    private View view;
    private AndroidViewComponent component;
    private AddGradient extension;

    @Before
    public void start() {
        form = Robolectric.buildActivity(Form.class).setup().get();
        view = new View(form);
        component = new AndroidViewComponent() {
            public View getView() {
                return view;
            }
        };
        extension = new AddGradient(form);
    }

    @Test
    public void gradientIsRoundedRectangleOrOval() {
        // A radius of 10 dp becomes 10 × 1.5 = 15 px, and the final false keeps a rectangle.
        extension.AddGradient(component, "#FF0000", "#0000FF", "TOP_BOTTOM", 10, false);
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        // Six-digit hex strings come back with full alpha 0xFF added.
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, gd.getColors());
        assertEquals(Orientation.TOP_BOTTOM, gd.getOrientation());
        assertEquals(GradientDrawable.RECTANGLE, gd.getShape());
        assertEquals(15f, gd.getCornerRadius(), 0f);

        // The same call with true on the same view replaces the background with an oval.
        extension.AddGradient(component, "#FF0000", "#0000FF", "TOP_BOTTOM", 10, true);
        assertEquals(GradientDrawable.OVAL, ((GradientDrawable) view.getBackground()).getShape());
    }

    @Test
    public void borderWidthIsRoundedToPixels() {
        // 3 dp × 1.5 = 4.5 px is expected as 5, so the width rounds half up instead of truncating
        // to 4; colour names work beside hex.
        extension.AddGradientWithBorder(component, "red", "blue", "BL_TR", 4, false, 3, "#00FF00");
        GradientDrawable gd = (GradientDrawable) view.getBackground();
        assertEquals(5, Shadows.shadowOf(gd).getStrokeWidth());
        assertEquals(0xFF00FF00, Shadows.shadowOf(gd).getStrokeColor());
    }

    @Test
    public void sliderThumbIsTheGradientAtItsSize() {
        Slider slider = new Slider(form);
        // 21 by 31 dp gives 31.5 by 46.5 px, expected as 32 by 47, the same half-up rounding as
        // the border.
        extension.AddGradientSliderThumb(slider, 21, 31, "white", "black", "LEFT_RIGHT", 4, false, 2, "gray");
        GradientDrawable gd = (GradientDrawable) ((AbsSeekBar) slider.getView()).getThumb();
        assertEquals(32, gd.getIntrinsicWidth());
        assertEquals(47, gd.getIntrinsicHeight());
    }

    @Test
    public void orientationNames() {
        for (Orientation orientation : Orientation.values()) {
            // Every constant's own name must map back to that same constant.
            assertSame(orientation, AddGradient.GradOrientation(orientation.name()));
        }
        // A lower-case name is accepted too.
        assertSame(Orientation.LEFT_RIGHT, AddGradient.GradOrientation("left_right"));
    }

    @Test
    public void colours() {
        assertEquals(0xFF00FF00, AddGradient.getColorInt("#00FF00"));
        // 4294901760 is 0xFFFF0000, so an IntNum is taken as a full ARGB value.
        assertEquals(0xFFFF0000, AddGradient.getColorInt(IntNum.make(4294901760L)));
        // An unknown colour name throws instead of falling back to a default.
        assertThrows(IllegalArgumentException.class, () -> AddGradient.getColorInt("reddish"));
    }
}
