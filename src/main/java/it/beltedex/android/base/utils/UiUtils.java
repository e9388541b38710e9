package it.beltedex.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputLayout;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Support class for UI primitive management.
 */
public class UiUtils {

    // Reference handler for performing operations on the main UI thread
    public static Handler UI_HANDLER;

    // Predefined formatters
    public static final NumberFormat formatter_3dig;
    public static final NumberFormat formatter_2dig;
    public static final NumberFormat formatter_1dig;

    static {
        // The English locale fixes '.' as the decimal separator and ',' for grouping whatever the
        // device locale. DOWN truncates toward zero and the minimum pads, so 1234.5678 gives
        // "1,234.567" and 1.5 gives "1.500". NumberFormat instances are not thread-safe, and these
        // are shared.
        formatter_3dig = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formatter_3dig.setMinimumFractionDigits(3);
        formatter_3dig.setMaximumFractionDigits(3);
        formatter_3dig.setRoundingMode(RoundingMode.DOWN);
        // 0.129 gives "0.12" and -0.129 gives "-0.12".
        formatter_2dig = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formatter_2dig.setMinimumFractionDigits(2);
        formatter_2dig.setMaximumFractionDigits(2);
        formatter_2dig.setRoundingMode(RoundingMode.DOWN);
        // 9.99 gives "9.9".
        formatter_1dig = NumberFormat.getNumberInstance(Locale.ENGLISH);
        formatter_1dig.setMinimumFractionDigits(1);
        formatter_1dig.setMaximumFractionDigits(1);
        formatter_1dig.setRoundingMode(RoundingMode.DOWN);
    }


    /**
     * Base constructor
     */
    protected UiUtils() { }

    //*********************************************************************************************
    // SUPPORT CLASSES

    /**
     * Shows a toast notification on the UI layer.
     */
    private static class UiNotification implements Runnable {

        // Attributes
        private final Context ctx;
        private final CharSequence message;

        // Constructors
        private UiNotification (@NonNull final Context ctx, @NonNull final CharSequence message) {
            this.ctx = ctx;
            this.message = message;
        }

        @Override
        public void run() {
            // Runs on the handler's thread, so the toast is shown from there.
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Implements back button handling on the UI layer.
     */
    private static class UiBackpress implements Runnable {

        // Current context
        private final Activity ctx;

        /**
         * Creates a new instance.
         *
         * @param ctx
         *          the activity reference.
         */
        private UiBackpress (@NonNull final Activity ctx) {
            this.ctx = ctx;
        }

        /**
         * Perform the operation on the UI thread.
         */
        @Override
        public void run() {
            // The activity may already be finishing by the time this runs.
            ctx.onBackPressed();
        }

    }


    //*********************************************************************************************
    // UTILITY FUNCTIONS

    /**
     * Perform a back button press from the current activity.
     *
     * @param activity
     *          the activity to be closed.
     */
    public static void backpress (@NonNull final Activity activity) {
        // Posted through UI_HANDLER, which must be set before use. The press happens later on the
        // handler's thread, not before this returns.
        UI_HANDLER.post(new UiBackpress(activity));
    }

    /**
     * Convert a dp value to pixels.
     *
     * @param metrics
     *          the Android metrics.
     * @param pixelValue
     *          the value to be converted.
     *
     * @return
     *      the converted value for metrics reported by the specified metrics.
     */
    public static float convertDpToPx (DisplayMetrics metrics, int pixelValue) {
        // The factor comes from the measured horizontal dpi, not metrics.density, so it can differ
        // from the framework's own dp scaling. At xdpi 320, 10 gives 20.
        return pixelValue * (metrics.xdpi / DisplayMetrics.DENSITY_MEDIUM);
    }

    /**
     * Convert a pixel value to dp.
     *
     * @param metrics
     *          the Android metrics.
     * @param pixelValue
     *          the value to be converted.
     *
     * @return
     *      the converted value for metrics reported by the specified metrics.
     */
    public static float convertPxToDp (DisplayMetrics metrics, int pixelValue) {
        // Inverse of convertDpToPx. At xdpi 320, 20 gives 10, and an xdpi of 0 gives infinity.
        return pixelValue / (metrics.xdpi / DisplayMetrics.DENSITY_MEDIUM);
    }

    /**
     * Formats the specified string resource by applying the specified arguments
     * with the English locale.
     *
     * @param ctx
     *          the application context.
     * @param string_id
     *          the string resource identifier.
     * @param args
     *          the arguments to be applied on the string.
     *
     * @return
     *      the formatted string.
     */
    public static String formatInEnglish(@NonNull final Context ctx, @StringRes final int string_id, final Object... args) {
        // The English locale makes number conversions use '.', so "%.2f" with 3.14159 gives "3.14"
        // on any device.
        return String.format(Locale.ENGLISH, ctx.getString(string_id), args);
    }

    /**
     * Sets an error inside a layout.
     *
     * @param til
     *             the container layout instance.
     * @param conditionToClear
     *             {@code true} removes the error from the input layout.
     * @param error
     *             the error message.
     */
    public static void setTilError(@NonNull final TextInputLayout til, final boolean conditionToClear, @NonNull final String error) {
        // Clearing disables the error so its space is released. setError with a message enables it
        // again.
        if (conditionToClear)
            til.setErrorEnabled(false);
        else
            til.setError(error);
    }

    /**
     * Displays the specified message.
     *
     * @param ctx
     *          the application context.
     * @param resId
     *          the {@link android.widget.Toast} message identifier.
     * @param args
     *          the arguments used to format the message.
     */
    public static void toast (@NonNull final Context ctx, @StringRes final int resId, final Object... args) {
        // Arguments are substituted before HTML parsing, so markup inside an argument, such as
        // "<b>x</b>", is rendered as well.
        UiUtils.UI_HANDLER.post(new UiUtils.UiNotification(ctx, UiUtils.toHtmlString(ctx, resId, args)));
    }

    /**
     * Displays the specified message.
     *
     * @param ctx
     *          the application context.
     * @param message
     *          the {@link android.widget.Toast} string message.
     */
    public static void toast (@NonNull final Context ctx, @NonNull final String message) {
        // The message is parsed as HTML, so a literal '<' or '&' may be taken as markup.
        UiUtils.UI_HANDLER.post(new UiUtils.UiNotification(ctx, UiUtils.toHtmlString(message)));
    }

    /**
     * Converts the specified resource to an HTML string by applying the specified arguments.
     *
     * @param ctx
     *          the application context.
     * @param string_id
     *          the string resource identifier.
     * @param args
     *          the arguments to be applied on the string.
     *
     * @return
     *      the HTML-ready string.
     */
    public static CharSequence toHtmlString(@NonNull final Context ctx, @StringRes final int string_id, final Object... args) {
        // getString formats the arguments with the device locale, unlike formatInEnglish.
        return Html.fromHtml(ctx.getString(string_id, args));
    }

    /**
     * Converts the specified text to an HTML string.
     *
     * @param input
     *          the text to be converted.
     *
     * @return
     *      the HTML-ready string.
     */
    public static CharSequence toHtmlString(@NonNull final CharSequence input) {
        // toString drops any spans already on the input before it is parsed again.
        return Html.fromHtml(input.toString());
    }

}
