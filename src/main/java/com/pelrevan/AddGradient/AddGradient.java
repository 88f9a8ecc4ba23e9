/*
 * Builds a two-color GradientDrawable from block arguments and installs it as the background of an
 * App Inventor view or as the thumb of a Slider's seek bar. The three public blocks follow the
 * same path: both colors go through getColorInt, the orientation name through GradOrientation, dp
 * sizes through dipToPixels, and the shape is then set to oval or to a rounded rectangle. A new
 * drawable is made on each call, so components never share one; the only state the blocks read is
 * the context captured in the constructor, which supplies display metrics.
 */
package com.pelrevan.AddGradient;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsSeekBar;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Slider;

import gnu.math.IntNum;

@DesignerComponent(version = AddGradient.VERSION,
    description = "AddGradient Extension developed by Jordan Miller <br><br>Check Out " +
                  "my favorite<br>App Inventor distribution<br>CalsaNix " +
                  "<a href='http://CalsaNix.com' target='_blank'>http://CalsaNix.com</a>",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "aiwebres/icon.png")
@SimpleObject(external = true)
public class AddGradient extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 3;

    private ComponentContainer container;
    private Context context;
    private static final String LOG_TAG = "AddGradient";
    private View view;
    private Activity activity;

    public AddGradient(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        // dipToPixels reads display metrics from this context in every block.
        context=container.$context();
        // The cast throws ClassCastException if the form's context is not an Activity.
        activity=(Activity)context;
    }

    @SimpleFunction(description="AddGradient")
    public void AddGradient(AndroidViewComponent component, Object startColor, Object endColor, String gradientOrientation, int cornerRadius, boolean isOval) {
        View view = component.getView();
        GradientDrawable gd = new GradientDrawable();

        // Array order sets the direction: the first color is drawn at the start of the orientation
        // and the second at its end.
        gd.setColors(new int[]{getColorInt(startColor),getColorInt(endColor)});
        gd.setOrientation(GradOrientation(gradientOrientation));
        // The corner radius is applied only to rectangles and is ignored when isOval is true.
        if (isOval) {
            gd.setShape(GradientDrawable.OVAL);
        }
        else {
            gd.setShape(GradientDrawable.RECTANGLE);
            // On a screen with density 2.0, a cornerRadius of 8 becomes 16 pixels.
            gd.setCornerRadius(dipToPixels(context, cornerRadius));
        }
        // Replaces whatever background the view had before, including any the component set
        // itself.
        view.setBackgroundDrawable(gd);
    }

    @SimpleFunction(description="AddGradientWithBorder")
    public void AddGradientWithBorder(AndroidViewComponent component, Object startColor, Object endColor, String gradientOrientation, int cornerRadius, boolean isOval, int borderWidth, Object borderColor) {
        View view = component.getView();
        GradientDrawable gd = new GradientDrawable();

        gd.setColors(new int[]{getColorInt(startColor), getColorInt(endColor)});
        gd.setOrientation(GradOrientation(gradientOrientation));
        // setStroke takes whole pixels, so the converted width is rounded: 1 dp at density 1.5
        // gives 1.5, which rounds to 2.
        gd.setStroke(Math.round(dipToPixels(context, borderWidth)), getColorInt(borderColor));
        if (isOval) {
            gd.setShape(GradientDrawable.OVAL);
        }
        else {
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(dipToPixels(context, cornerRadius));
        }
        view.setBackgroundDrawable(gd);
    }

    @SimpleFunction(description="AddGradientSliderThumb")
    public void AddGradientSliderThumb(Slider slider, int thumbWidth, int thumbHeight, Object startColor, Object endColor, String gradientOrientation, int cornerRadius, boolean isOval, int borderWidth, Object borderColor) {
        // The cast relies on the Slider's view being a seek bar, because setThumb is declared on
        // AbsSeekBar.
        AbsSeekBar mySlide = (AbsSeekBar) slider.getView();
        GradientDrawable gd = new GradientDrawable();
        
        // The intrinsic size sets the thumb's bounds; for example, 20 by 20 dp at density 3.0
        // gives a 60 by 60 pixel thumb.
        gd.setSize(Math.round(dipToPixels(context, thumbWidth)), Math.round(dipToPixels(context, thumbHeight)));
        gd.setColors(new int[]{getColorInt(startColor),getColorInt(endColor)});
        gd.setOrientation(GradOrientation(gradientOrientation));
        gd.setStroke(Math.round(dipToPixels(context, borderWidth)), getColorInt(borderColor));
        if (isOval) {
            gd.setShape(GradientDrawable.OVAL);
        }
        else {
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(dipToPixels(context, cornerRadius));
        }
        // Replaces the slider's existing thumb drawable.
        mySlide.setThumb(gd);
    }
    
    /*
        This code converts dp to px
     */
    public static float dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For COMPLEX_UNIT_DIP this multiplies dipValue by metrics.density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }
    
    /*
    Converts color object to color int
     */
    public static int getColorInt(Object o) {
        int colorInt = 0;
        // Text colors go through Color.parseColor, which throws IllegalArgumentException for
        // strings it cannot parse.
        if (o instanceof String) {
            colorInt = Color.parseColor((String)o);
        }
        else {
            // Any value that is not a String is cast to IntNum, so other number types throw
            // ClassCastException.
            colorInt = ((IntNum)o).intValue();
        }
        return colorInt;
    }

    public static GradientDrawable.Orientation GradOrientation(String gradOrient) {
        GradientDrawable.Orientation orientation;
        // A null name throws NullPointerException here, and matching is case-sensitive.
        switch (gradOrient) {
            case "BL_TR":
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case "BOTTOM_TOP":
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case "BR_TL":
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case "LEFT_RIGHT":
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case "RIGHT_LEFT":
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case "TL_BR":
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case "TOP_BOTTOM":
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case "TR_BL":
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            default:
                // Unrecognised names, such as lowercase "top_bottom", fall back to LEFT_RIGHT
                // instead of failing.
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
        }
        return orientation;
    }
}
