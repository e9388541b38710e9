/*
 * Tests DataUtils: isInRange with each bound included or excluded for int, double and byte values,
 * and the parse helpers, which return the given default when the text does not parse.
 */
package it.beltedex.android.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataUtilsTest {

    @Test
    public void isInRangeIncludesOrExcludesEachBound() {
        // A list position: 0 included, the size excluded.
        assertTrue(DataUtils.isInRange(0, 0, 3, true, false));
        // Here 3 equals the upper bound, which is excluded.
        assertFalse(DataUtils.isInRange(3, 0, 3, true, false));
        // A duct diameter band (0.0, 0.35].
        assertFalse(DataUtils.isInRange(0.0, 0.0, 0.35, false, true));
        // The lower bound 0.0 is excluded (tested just above), and the upper bound 0.35 is
        // included.
        assertTrue(DataUtils.isInRange(0.35, 0.0, 0.35, false, true));
        // A byte count with both bounds included.
        assertTrue(DataUtils.isInRange((byte) 10, (byte) 1, (byte) 10, true, true));
        // Here 0 lies below the lower bound 1.
        assertFalse(DataUtils.isInRange((byte) 0, (byte) 1, (byte) 10, true, true));
    }

    @Test
    public void parseFallsBackOnUnparsableText() {
        // Text typed in a field, as the text watchers hand it over.
        assertEquals(1.25, DataUtils.parseDoubleValue(new SpannableStringBuilder("1.25"), 0), 0.0);
        // Text that does not parse as a double gives the default, 0.
        assertEquals(0.0, DataUtils.parseDoubleValue(new SpannableStringBuilder("1,25x"), 0), 0.0);
        assertEquals((byte) 4, DataUtils.parseByteValue(new SpannableStringBuilder("4"), (byte) 0));
        // Empty text gives the default.
        assertEquals((byte) 0, DataUtils.parseByteValue(new SpannableStringBuilder(""), (byte) 0));
        // Values of the device status.
        assertEquals(12.5f, DataUtils.parseFloatValue("125", 0) / 10.0f, 0.0f);
        // "125" parses as 125, and the division by ten on the line above gives 12.5; a word such
        // as "idle" gives the default -1.
        assertEquals(-1, DataUtils.parseIntValue("idle", -1));
        assertTrue(DataUtils.parseDadoBooleanValue("1", false));
        // "0" gives false even though the default is true.
        assertFalse(DataUtils.parseDadoBooleanValue("0", true));
        // Text other than "1" or "0" gives the default, false here.
        assertFalse(DataUtils.parseDadoBooleanValue("on?", false));
    }
}
