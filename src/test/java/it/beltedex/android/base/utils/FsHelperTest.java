/*
 * Tests FsHelper: the path createReportFileName gives matches the file createDeviceFile makes, and
 * createDeviceFile empties its file only when its last argument is true.
 */
package it.beltedex.android.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FsHelperTest {

    @Test
    public void reportFileNameNamesTheDeviceFile() throws IOException {
        // The download services write through createDeviceFile, the report screens read through
        // createReportFileName.
        File written = FsHelper.createDeviceFile("SN0042", "report.xml", true);

        // Both paths are compared as absolute paths.
        assertEquals(written.getAbsolutePath(), FsHelper.createReportFileName("SN0042", "report.xml"));
    }

    @Test
    public void createDeviceFileEmptiesOnlyWhenAsked() throws IOException {
        // true makes the file empty; the ten characters written below give a length of 10.
        File file = FsHelper.createDeviceFile("firmware", "firmware", true);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("0123456789");
        }

        // false keeps the content, 10 bytes.
        assertEquals(10, FsHelper.createDeviceFile("firmware", "firmware", false).length());
        // true empties the file again.
        assertEquals(0, FsHelper.createDeviceFile("firmware", "firmware", true).length());
    }
}
