/*
 * Static Android data-binding adapters that turn values named in layout attributes into text,
 * hints, error messages and drawables on views. Numbers are formatted with String.format under
 * Locale.ENGLISH, so decimals use a dot whatever the device locale. Most results then pass through
 * Html.fromHtml, letting string resources and literal formats carry markup such as <sup>.
 * Overloads that share one attribute name differ by view class and by primitive or boxed
 * parameter, and the binding compiler picks one from the types of the layout expression.
 */
package com.garnotra.android.companion.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.garnotra.android.companion.R;
import com.google.android.material.textfield.TextInputLayout;

import it.beltedex.android.base.utils.DatetimeUtils;

import java.util.Locale;

public class BindingAdapters {
    /**
     * Private so the class cannot be instantiated; every adapter is static and called by generated
     * binding code.
     */
    private BindingAdapters() {}

    /** Loads an Html string (from string resources) on an EditText as Hint. */
    @BindingAdapter("android:hint")
    public static void toHtmlText(@NonNull EditText tv, final int htmlResId) {
        // The resource is resolved to its raw string first and its tags are then parsed, so markup
        // stored in the resource shows as styled hint text.
        tv.setHint(Html.fromHtml(tv.getContext().getString(htmlResId)));
    }

    /** Loads an Html string on an EditText as Hint. */
    @BindingAdapter("android:hint")
    public static void toHtmlHint(@NonNull EditText tv, final CharSequence text) {
        // The bound value must be non-null, since toString() is called on it directly.
        tv.setHint(Html.fromHtml(text.toString()));
    }

    /** Loads an Html string (from string resources) on an TextInputLayout's Hint property. */
    @BindingAdapter("android:hint")
    public static void toHtmlText(@NonNull TextInputLayout til, final int htmlResId) {
        // The hint is set on the TextInputLayout itself rather than on the EditText inside it.
        til.setHint(Html.fromHtml(til.getContext().getString(htmlResId)));
    }

    /** Loads an Html string on an TextInputLayout Hint property. */
    @BindingAdapter("android:hint")
    public static void toHtmlHint(@NonNull TextInputLayout til, final CharSequence text) {
        til.setHint(Html.fromHtml(text.toString()));
    }

    /** Loads a Byte value on TextView. */
    @BindingAdapter("byteValue")
    public static void formatByteValue(@NonNull TextView tv, final byte value) {
        // R.string.byte_value is used as the format with the value as its only argument, so its
        // specifier must accept an integral value such as %d; a floating specifier would throw
        // IllegalFormatConversionException.
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.byte_value), value));
    }

    /** Loads a Byte value on TextView. */
    @BindingAdapter("byteValue")
    public static void formatByteValue(@NonNull TextView tv, @NonNull final Byte value) {
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Byte value on EditText. */
    @BindingAdapter("byteValue")
    public static void formatByteValue(@NonNull EditText edt, final byte value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Byte value on EditText. */
    @BindingAdapter("byteValue")
    public static void formatByteValue(@NonNull EditText edt, @NonNull final Byte value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.byte_value), value));
    }

    /** Loads a Double value on TextView. */
    @BindingAdapter("doubleValue")
    public static void formatDoubleValue(@NonNull TextView tv, final double value) {
        // R.string.float_value is shared by the double and float adapters, so its specifier must
        // accept both; a %f style specifier does, while %d would throw
        // IllegalFormatConversionException.
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.float_value), value));
    }

    /** Loads a Double value on TextView. */
    @BindingAdapter("doubleValue")
    public static void formatDoubleValue(@NonNull TextView tv, @NonNull final Double value) {
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.float_value), value));
    }

    /** Loads an Double value on EditText. */
    @BindingAdapter("doubleValue")
    public static void formatDoubleValue(@NonNull EditText edt, final double value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.float_value), value));
    }

    /** Loads an Double value on EditText. */
    @BindingAdapter("doubleValue")
    public static void formatDoubleValue(@NonNull EditText edt, @NonNull final Double value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.float_value), value));
    }

    /** Parameters follow the order of the attribute names (bottom, end, start, top). */
    @BindingAdapter(value = {"drawableBottomCompat", "drawableEndCompat", "drawableStartCompat", "drawableTopCompat"}, requireAll = false)
    public static void setVectorDrawables(@NonNull TextView textView,
                                  @Nullable Drawable dBottom, @Nullable Drawable dEnd,
                                  @Nullable Drawable dStart, @Nullable Drawable dTop) {
        // The platform setter takes start, top, end, bottom, hence the reordering. With requireAll
        // false, any attribute missing from the layout arrives as null and that side is cleared,
        // so each binding replaces all four drawables at once.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(dStart, dTop, dEnd, dBottom);
    }

    /** Loads a Float value on TextView. */
    @BindingAdapter("floatValue")
    public static void formatFloatValue(@NonNull TextView tv, final float value) {
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.float_value), value));
    }

    /** Loads a Float value on TextView. */
    @BindingAdapter("floatValue")
    public static void formatFloatValue(@NonNull TextView tv, @NonNull final Float value) {
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.float_value), value));
    }

    /** Loads an Float value on EditText. */
    @BindingAdapter("floatValue")
    public static void formatFloatValue(@NonNull EditText edt, final float value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.float_value), value));
    }

    /** Loads an Float value on EditText. */
    @BindingAdapter("floatValue")
    public static void formatFloatValue(@NonNull EditText edt, @NonNull final Float value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.float_value), value));
    }

    /** Loads a Integer value on TextView. */
    @BindingAdapter("intValue")
    public static void formatIntValue(@NonNull TextView tv, final int value) {
        // Reuses the byte format string, so a change to R.string.byte_value alters both byte and
        // int displays.
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Integer value on TextView. */
    @BindingAdapter("intValue")
    public static void formatIntValue(@NonNull TextView tv, @NonNull final Integer value) {
        tv.setText(String.format(Locale.ENGLISH, tv.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Integer value on EditText. */
    @BindingAdapter("intValue")
    public static void formatIntValue(@NonNull EditText edt, final int value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Integer value on EditText. */
    @BindingAdapter("intValue")
    public static void formatIntValue(@NonNull EditText edt, @NonNull final Integer value) {
        edt.setText(String.format(Locale.ENGLISH, edt.getContext().getString(R.string.byte_value), value));
    }

    /** Loads an Html string on a TextView/Button. */
    @BindingAdapter("htmlText")
    public static void toHtmlText(@NonNull TextView tv, @NonNull final String htmlString) {
        tv.setText(Html.fromHtml(htmlString));
    }

    @BindingAdapter("htmlText")
    public static void toHtmlText(@NonNull TextView tv, int htmlResId) {
        // The resource id is resolved before parsing, so markup stored in the string resource is
        // rendered.
        tv.setText(Html.fromHtml(tv.getContext().getString(htmlResId)));
    }

    @BindingAdapter({"validationResult", "validationError"})
    public static void showTilError(@NonNull TextInputLayout tIL, boolean result, @NonNull int resId) {
        Spanned html = null;
        if (!result) {
            html = Html.fromHtml(tIL.getContext().getString(resId));
        }

        // Error enabling follows !result and setError receives null when valid, so a field that
        // turns valid loses any message shown earlier.
        tIL.setErrorEnabled(!result);
        tIL.setError(html);
    }

    /** Formats Duct Points pair. */
    @BindingAdapter({"rt_duct_point_current", "rt_duct_point_total"})
    public static void formatDuctPoints(@NonNull TextView ctl, int pointCur, int pointTotal) {
        // %02d pads to at least two digits: current 3 of total 12 shows as "03/12", while values
        // of 100 or more print in full.
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$02d/%2$02d", pointCur, pointTotal)));
    }

    /** Formats Duct Ports pair. */
    @BindingAdapter({"rt_duct_port_current", "rt_duct_port_total"})
    public static void formatDuctPorts(@NonNull TextView ctl, int portCur, int portTotal) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$02d/%2$02d", portCur, portTotal)));
    }

    /** Formats Duct Dimensions. */
    @BindingAdapter({"rt_duct_size_circle", "rt_duct_size_square_w", "rt_duct_size_square_h"})
    public static void formatDuctSize(@NonNull TextView ctl, float sizeCircle, float sizeSquareW, float sizeSquareH) {
        Context context = ctl.getContext();
        // A positive circle size wins and the square sizes are ignored. With sizeCircle 0 (or
        // negative) and sides 300 and 200, the square format receives width then height in that
        // order.
        ctl.setText(Html.fromHtml(sizeCircle > 0 ? String.format(Locale.ENGLISH, context.getString(R.string.rt_duct_size_circle), sizeCircle) :
                String.format(Locale.ENGLISH, context.getString(R.string.rt_duct_size_square), sizeSquareW, sizeSquareH)
        ));
    }

    /** Formats Duration time. */
    @BindingAdapter("rt_duration")
    public static void formatDuration(@NonNull TextView ctl, int duration) {
        ctl.setText(Html.fromHtml(DatetimeUtils.formatDuration(duration)));
    }

    /** Formats Percentage value. */
    @BindingAdapter("rt_percentage")
    public static void formatPercentage(@NonNull TextView ctl, float perc) {
        Context context = ctl.getContext();
        // The format lives in a resource and goes through String.format, so a literal percent sign
        // there must be written as %%.
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, context.getString(R.string.rt_percentage), perc)));
    }

    /** Formats Percentage value. */
    @BindingAdapter("rt_percentage_01")
    public static void formatPercentage_01(@NonNull TextView ctl, float perc) {
        Context context = ctl.getContext();
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, context.getString(R.string.rt_percentage_01), perc)));
    }

    /** Formats Pressure value as Pascal. */
    @BindingAdapter("rt_pressure_pa")
    public static void formatPressurePa(@NonNull TextView ctl, float value) {
        Context context = ctl.getContext();
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, context.getString(R.string.rt_pressure_pa), value)));
    }

    /** Formats Pressure value as kPa. */
    @BindingAdapter("rt_pressure_kpa")
    public static void formatPressureKPa(@NonNull TextView ctl, float value) {
        Context context = ctl.getContext();
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, context.getString(R.string.rt_pressure_kpa), value)));
    }

    /** Formats Probe data. */
    @BindingAdapter("rt_probe_pos")
    public static void formatProbe(@NonNull TextView ctl, float differenceValue) {
        // %1$.02f rounds to two decimals, so 1.234 shows as "1.23m".
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02fm", differenceValue)));
    }

    /** Formats sensor Temperature value. */
    @BindingAdapter({"rt_sensor_temp_celsius", "rt_sensor_connected"})
    public static void formatSensorTemperatureCelsius(@NonNull TextView ctl, float value, boolean connected) {
        // When disconnected the value is ignored and the resource string is shown as plain text
        // without HTML parsing. When connected, 21.456 becomes "21.46 °C".
        ctl.setText(connected ? Html.fromHtml(String.format(Locale.ENGLISH, "%1$.2f °C", value)) : ctl.getContext().getString(R.string.rt_sensor_disconnected));
    }

    /** Formats Temperature value. */
    @BindingAdapter("rt_temp_celsius")
    public static void formatTemperatureCelsius(@NonNull TextView ctl, float value) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.2f °C", value)));
    }

    /** Formats Velocity value. */
    @BindingAdapter("rt_velocity")
    public static void formatVelocity(@NonNull TextView ctl, float value) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02f m/s", value)));
    }

    /** Formats Volume value. */
    @BindingAdapter("rt_volume_liter")
    public static void formatVolumeLiter(@NonNull TextView ctl, float value) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02f Nlt", value)));
    }

    /** Formats Volume/minute value. */
    @BindingAdapter("rt_volume_liter_minute")
    public static void formatVolumeLiterMin(@NonNull TextView ctl, float value) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02f Nlt/min", value)));
    }

    /** Formats Volume value. */
    @BindingAdapter("rt_volume_meter3")
    public static void formatVolumeMeter3(@NonNull TextView ctl, float value) {
        // Html.fromHtml is what renders <sup>3</sup> as a superscript; 2.5 shows as "2.50 m"
        // followed by a raised 3.
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02f m<sup>3</sup>", value)));
    }

    /** Formats Volume value. */
    @BindingAdapter("rt_volume_meter3_00")
    public static void formatVolumeMeter3_00(@NonNull TextView ctl, float value) {
        // The cast truncates toward zero, so 12.9 shows as 12 and -0.5 as 0. Floats beyond int
        // range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$d m<sup>3</sup>", (int) value)));
    }

    /** Formats Volume value. */
    @BindingAdapter("rt_volume_normalized")
    public static void formatVolumeNormalized(@NonNull TextView ctl, float value) {
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02f Nm<sup>3</sup>", value)));
    }

    /** Formats Volume value. */
    @BindingAdapter("rt_volume_normalized_03")
    public static void formatVolumeNormalized_03(@NonNull TextView ctl, float value) {
        // Three decimals instead of two, so 0.0456 shows as "0.046 Nm" with a raised 3.
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.03f Nm<sup>3</sup>", value)));
    }
    /** Formats size meter value. */
    @BindingAdapter("size_meter")
    public static void formatSizeMeter(@NonNull TextView ctl, float differenceValue) {
        // Same output as formatProbe: 2.345 becomes "2.35m".
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.02fm", differenceValue)));
    }

    /** Formats size millimeter value. */
    @BindingAdapter("size_millimeter")
    public static void formatSizeMillimeter(@NonNull TextView ctl, float differenceValue) {
        // One decimal, so 12.34 shows as "12.3mm".
        ctl.setText(Html.fromHtml(String.format(Locale.ENGLISH, "%1$.01fmm", differenceValue)));
    }

    @BindingAdapter(value = "srcCompat")
    public static void setDrawableWithSrcCompat(@NonNull final ImageView iView,
                                                @Nullable final Drawable drawable) {
        // A null drawable clears whatever image the view held.
        iView.setImageDrawable(drawable);
    }
}
