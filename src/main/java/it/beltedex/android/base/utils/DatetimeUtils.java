package it.beltedex.android.base.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Base date and time utilities
 */
public class DatetimeUtils {

    /**
     * Pattern of the date-time text exchanged with the server and kept in the account data.
     */
    public static final String PATTERN_DATETIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Base constructor
     */
    protected DatetimeUtils () { }

    //*********************************************************************************************
    // UTILITY FUNCTIONS

    /**
     * Formats a calendar with the specified pattern, in the calendar's own time zone.
     *
     * @param calendar
     *      the calendar to format.
     * @param pattern
     *      a {@link SimpleDateFormat} pattern, e.g. "yyyyMMddHHmmss".
     *
     * @return
     *      the formatted text.
     */
    public static String formatCalendar (@NonNull final Calendar calendar, @NonNull final String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * Formats a calendar with {@link #PATTERN_DATETIME}.
     *
     * @return
     *      the formatted text, or {@code null} for a {@code null} calendar.
     */
    @Nullable
    public static String formatDateTime (@Nullable final Calendar calendar) {
        return calendar != null ? formatCalendar(calendar, PATTERN_DATETIME) : null;
    }

    /**
     * Formats a duration as hours, minutes and seconds, e.g. 3725 gives "01:02:05". Hours are not
     * wrapped at 24.
     *
     * @param seconds
     *      the duration in seconds.
     *
     * @return
     *      the formatted text.
     */
    public static String formatDuration (final int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Parses a text with the specified pattern, in the default time zone. Fields out of range
     * (e.g. month 13) make the text unparsable.
     *
     * @param text
     *      the text to parse.
     * @param pattern
     *      a {@link SimpleDateFormat} pattern, e.g. "yyyyMMddHHmmss".
     *
     * @return
     *      the parsed calendar, or {@code null} for null or unparsable text.
     */
    public static Calendar parseCalendar (@Nullable final String text, @NonNull final String pattern) {
        Calendar result = null;
        if (text != null) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                Date date = format.parse(text);
                result = Calendar.getInstance();
                result.setTime(date);
            } catch (ParseException e) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Parses a text written with {@link #PATTERN_DATETIME}.
     *
     * @return
     *      the parsed calendar, or {@code null} for null or unparsable text.
     */
    @Nullable
    public static Calendar parseDateTime (@Nullable final String text) {
        return parseCalendar(text, PATTERN_DATETIME);
    }
}
