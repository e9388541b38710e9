/*
 * Checks the name rules in ConstantsLibBT. isGarnotraDeviceByName decides whether a discovered
 * name is listed, and whichGarnotraDeviceByName picks GARNOTRA_BT2, GARNOTRA_BLE or
 * GARNOTRA_UNKNOWN. A listed name can still be of unknown kind.
 */
package com.garnotra.android.companion.lib.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules by which a discovered name is listed (isGarnotraDeviceByName) and picks the classic or
 * the BLE connection (whichGarnotraDeviceByName).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConstantsLibBTTest {

    @Test
    public void st5AndSg5NamesAreClassicDevices() {
        // The mixed-case names show the match ignores case, and any fourteen characters of the
        // right shape pass, not only digits and dashes.
        for (String name : new String[]{"ST5-2024-00017", "SG5-2024-00017", "st5abcdefghijk", "Sg5A1B2C3D4E5F"}) {
            assertTrue(name, ConstantsLibBT.isGarnotraDeviceByName(name));
            assertEquals(name, ConstantsLibBT.GARNOTRA_BT2, ConstantsLibBT.whichGarnotraDeviceByName(name));
        }
    }

    @Test
    public void st2NamesAreBleDevices() {
        assertTrue(ConstantsLibBT.isGarnotraDeviceByName("ST2-2024-00017"));
        assertEquals(ConstantsLibBT.GARNOTRA_BLE, ConstantsLibBT.whichGarnotraDeviceByName("ST2-2024-00017"));
        // SG2 is listed (first branch of the name pattern) but is no known kind.
        assertTrue(ConstantsLibBT.isGarnotraDeviceByName("SG2-2024-00017"));
        // Listing a name and picking its connection kind are separate rules, so SG2 passes the
        // first and fails the second.
        assertEquals(ConstantsLibBT.GARNOTRA_UNKNOWN, ConstantsLibBT.whichGarnotraDeviceByName("SG2-2024-00017"));
    }

    @Test
    public void shortNamesAreListedButOfNoKnownKind() {
        // "st" + digit + 9 characters: the second branch of the name pattern.
        for (String name : new String[]{"ST5-24-00017", "ST2-24-00017", "ST7-24-00017"}) {
            assertTrue(name, ConstantsLibBT.isGarnotraDeviceByName(name));
            assertEquals(name, ConstantsLibBT.GARNOTRA_UNKNOWN, ConstantsLibBT.whichGarnotraDeviceByName(name));
        }
    }

    @Test
    public void otherNamesAreNotListed() {
        // The thirteen- and fifteen-character names around the accepted fourteen show that the
        // length is exact. The underscored name shows that the separators matter.
        for (String name : new String[]{"", "ST5", "ST5-2024-000177", "ST5_2024_00017", "XT5-2024-00017", "Headset", "ST5-2024-0001"}) {
            assertFalse(name, ConstantsLibBT.isGarnotraDeviceByName(name));
            assertEquals(name, ConstantsLibBT.GARNOTRA_UNKNOWN, ConstantsLibBT.whichGarnotraDeviceByName(name));
        }
        // A null name is answered as not listed and unknown rather than throwing.
        assertFalse(ConstantsLibBT.isGarnotraDeviceByName(null));
        assertEquals(ConstantsLibBT.GARNOTRA_UNKNOWN, ConstantsLibBT.whichGarnotraDeviceByName(null));
    }
}
