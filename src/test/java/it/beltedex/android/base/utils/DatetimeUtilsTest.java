/*
 * Tests DatetimeUtils: parsing and formatting with a pattern round-trip, including a leap day and
 * a date rollover, and the date-time format parses back to the same instant, with empty text
 * giving null.
 */
package it.beltedex.android.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatetimeUtilsTest {

    @Test
    public void formatAndParseRoundTrip() {
        // The report cursor: parsed, moved one second on, formatted again.
        Calendar cal = DatetimeUtils.parseCalendar("20240229235959", "yyyyMMddHHmmss");
        // 2024-02-29 is a leap day and survives the round trip.
        assertEquals("20240229235959", DatetimeUtils.formatCalendar(cal, "yyyyMMddHHmmss"));
        cal.add(Calendar.SECOND, 1);
        // One second past 23:59:59 on 29 February rolls the day, month and time over to 2024-03-01
        // 00:00:00.
        assertEquals("20240301000000", DatetimeUtils.formatCalendar(cal, "yyyyMMddHHmmss"));

        // The subscribe date as kept in the account data.
        Calendar back = DatetimeUtils.parseDateTime(DatetimeUtils.formatDateTime(cal));
        // The round trip keeps the same instant in milliseconds.
        assertEquals(cal.getTimeInMillis(), back.getTimeInMillis());
        assertNull(DatetimeUtils.parseDateTime(""));
    }
}
