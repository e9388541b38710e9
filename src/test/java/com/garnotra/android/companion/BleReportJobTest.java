/*
 * Runs the BLE report download end to end against the simulated instrument. The test checks the
 * report screen before any connection, connects, and downloads two stored reports. It reads back
 * report.xml by XPath and checks every point against what the instrument kept, along with the
 * averages in final_values. It checks that the same values reach report.html, the two PDFs and the
 * shared zip, all found through FsHelper under the serial's folder. A second download then checks
 * the extra report and a later last_download time in metas.json. Last, the test leaves the screen
 * while a share is pending and checks that nothing is shared. Progress is tracked by the view
 * model's status: -1 before any download, 0 while downloading and 1 when the report is ready.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garnotra.android.companion.databinding.FragmentDeviceReportBleBinding;
import com.garnotra.android.companion.lib.bt.BleTestSupport;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.stubs.ble.BleInstrument;
import com.garnotra.android.companion.stubs.ble.BleInstrumentPoint;
import com.garnotra.android.companion.stubs.ble.BleInstrumentReport;
import com.garnotra.android.companion.stubs.renderer.ShadowRendererWebView;
import com.garnotra.android.companion.ui.activities.MainActivity;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceReportBLE;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceReportViewModel;

import it.beltedex.android.base.utils.DatetimeUtils;
import it.beltedex.android.base.utils.FsHelper;
import it.beltedex.android.base.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.w3c.dom.Document;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

/**
 * The BLE report job: with the BLE instrument (the stand-in) connected, the user opens the BLE
 * report screen from the main menu and downloads; the instrument's reports and points become
 * report.xml with its final values, the HTML shown, the PDFs and, from the menu, the shared zip.
 * A second download brings the instrument's new report and records the new download time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRendererWebView.class)
public class BleReportJobTest {

    /**
     * Fourteen characters starting with ST2, so the XML names the device "ST2". The serial is also
     * the folder name for every file checked.
     */
    private static final String SERIAL = "ST2-SN00000002";

    private Application app;
    private BleInstrument instrument;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BleTestSupport.freshProcessState();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        // FsHelper writes only to mounted external storage, so the state is set to mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        instrument = new BleInstrument(app, SERIAL, "00:80:E1:00:00:02", "GarNoTra");
    }

    @After
    public void tearDown() {
        instrument.powerOff();
    }

    @Test
    public void reportsAreDownloadedShownPrintedAndShared() throws Exception {
        // The first report is 50 hours old and the second 26, so they sort in that order in the
        // XML. Their bases of 1000 and 5000 keep their values apart.
        BleInstrumentReport first = report(hoursAgo(50), "Stack A", 3, 1000);
        BleInstrumentReport second = report(hoursAgo(26), "Stack B", 2, 5000);
        instrument.addReport(first);
        instrument.addReport(second);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BleTestSupport.connectCommService(app, BleTestSupport.startedService(app, BtCommService.class));
        Toolbar toolbar = main.findViewById(R.id.toolbar);

        // Before any instrument has connected the screen opens with no report, waiting to download.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_device_report_ble, 0));
        // Each await gives the screen a budget in real seconds: 5 for a screen to appear and 60
        // for a whole download.
        await("the report screen with no instrument", () -> screen() != null && screen().isResumed(), 5);
        assertEquals(Integer.valueOf(-1), viewModelStatus());
        // Leaves the report screen before connecting, so it is opened again fresh from the menu.
        assertTrue(main.getSupportFragmentManager().popBackStackImmediate());

        // As the device screen does when the user taps the instrument.
        assertTrue(BtServiceConnection.getInstance().setBLEDevice(main, instrument.getDevice()));
        // A non-null clock shows the app has finished its connection exchange, not just the link.
        await("the connection", () -> instrument.isConnected() && instrument.getClock() != null, 10);

        // The BLE report screen, from the main menu.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_device_report_ble, 0));
        await("the report screen", () -> screen() != null && screen().isResumed(), 5);
        View reload = screen().getView().findViewById(R.id.fab_reload);
        assertEquals(View.VISIBLE, reload.getVisibility());

        // First download.
        reload.performClick();
        // Waits for status 1; the first download may take up to 60 seconds of real time.
        await("the report", () -> Integer.valueOf(1).equals(viewModelStatus()), 60);

        File xml = new File(FsHelper.createReportFileName(SERIAL, "report.xml"));
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
        assertEquals("ST2", at(doc, "/device/@name"));
        assertEquals(SERIAL, at(doc, "/device/@mb_sn"));
        // count() returns a double, so both reports are checked as 2.0 with zero tolerance.
        assertEquals(2.0, number(doc, "count(/device/report)"), 0);
        checkReport(doc, 1, first);
        checkReport(doc, 2, second);

        // The HTML shown holds the values.
        FragmentDeviceReportBleBinding binding = ReflectionHelpers.getField(screen(), "binding");
        // The binding is private to the fragment and is read by reflection.
        WebView webView = binding.wvReport;
        File html = new File(FsHelper.createReportFileName(SERIAL, "report.html"));
        // The WebView shows report.html from disk by its file URI.
        assertEquals(Uri.fromFile(html).toString(), shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        String page = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains(SERIAL));
        assertTrue(page.contains(display(first.timestamp)));
        assertTrue(page.contains(display(second.timestamp)));
        assertTrue(page.contains("Stack A"));
        assertTrue(page.contains("Stack B"));
        // Text taken from the XML must appear in the HTML, which ties the page to the same data.
        assertTrue(page.contains(at(doc, "/device/report[1]/final_values/stack_data/velocity/avg")));
        assertTrue(page.contains(at(doc, "/device/report[2]/samples/point_row[2]/stack_data/pstatic_Pa/max")));

        // The PDFs of the report and of the printable page.
        File pdf = FsHelper.createPdfFile(SERIAL, "report.pdf");
        File printerPdf = FsHelper.createPdfFile(SERIAL, "printer.pdf");
        // The PDFs are written after the report loads, so the test waits until both files have
        // content.
        await("the PDFs", () -> pdf.length() > 0 && printerPdf.length() > 0, 10);
        // ISO-8859-1 maps every byte to one character, so the binary PDF decodes without loss. The
        // file must start with the %PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertTrue(new String(Files.readAllBytes(printerPdf.toPath()), StandardCharsets.ISO_8859_1).contains(SERIAL));
        assertTrue(menuItem(toolbar, R.id.mnu_report_pdf).isVisible());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The started-activity queue has just been emptied, so the next activity read is the one
        // this action starts.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_report_pdf, 0));
        Intent view = shadowOf(main).getNextStartedActivity();
        // The started activity is a chooser that wraps the real view intent in EXTRA_INTENT.
        Intent pdfIntent = view.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", pdfIntent.getType());

        // Share: a zip of the report and its stylesheet.
        assertTrue(menuItem(toolbar, R.id.mnu_report_share).isVisible());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_report_share, 0));
        // The zip is built off the main thread, so the share activity appears only later.
        await("the share", () -> shadowOf(main).peekNextStartedActivity() != null, 10);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<String> entries = new ArrayList<>();
        try (ZipFile zip = new ZipFile(new File(FsHelper.createReportFileName(SERIAL, SERIAL + ".zip")))) {
            for (ZipEntry e : Collections.list(zip.entries())) entries.add(e.getName());
        }
        assertEquals(2, entries.size());
        // The XML entry carries a 14-digit stamp, the yyyyMMddHHmmss form, and comes before the
        // stylesheet.
        assertTrue(entries.get(0).matches("reports-" + SERIAL + "-\\d{14}\\.xml"));
        assertEquals("stylesheet.xsl", entries.get(1));

        // Second download, a while later, with one more report on the instrument.
        String firstDownload = lastDownload();
        // The stamps have one-second resolution. Sleeping over a second makes the second download
        // fall in a later second than the first.
        Thread.sleep(1100);
        String beforeSecond = DatetimeUtils.formatCalendar(Calendar.getInstance(), "yyyyMMddHHmmss");
        BleInstrumentReport third = report(hoursAgo(1), "Stack C", 2, 9000);
        instrument.addReport(third);
        reload.performClick();
        // Waiting for 0 first makes sure the wait for 1 below does not pass on the status left
        // from the first download.
        await("the second download", () -> Integer.valueOf(0).equals(viewModelStatus()), 10);
        await("the second report", () -> Integer.valueOf(1).equals(viewModelStatus()), 60);

        String secondDownload = lastDownload();
        // The comparison is by characters. It orders these fixed-width digit stamps in time only
        // while last_download uses the same yyyyMMddHHmmss form as beforeSecond.
        assertTrue(secondDownload.compareTo(firstDownload) > 0);
        assertTrue(secondDownload.compareTo(beforeSecond) >= 0);
        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
        assertEquals(3.0, number(doc, "count(/device/report)"), 0);
        checkReport(doc, 3, third);

        // Share, and go back before the zip is ready: the zip is made, nothing is shared.
        File zipFile = new File(FsHelper.createReportFileName(SERIAL, SERIAL + ".zip"));
        // Deleting the zip lets the wait below see only the zip made by this share.
        assertTrue(zipFile.delete());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_report_share, 0));
        // Leaves the report screen while the zip task is still running.
        assertTrue(main.getSupportFragmentManager().popBackStackImmediate());
        // zipEntries gives 0 while the file is missing or cannot yet be read as a zip, so the wait
        // ends only on a complete two-entry archive.
        await("the zip", () -> zipEntries(zipFile) == 2, 10);
        // Gives the zip task time to post its completion before the main looper is run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();   // the task's end
        // With the screen gone, the finished zip starts no share activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static int zipEntries(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.size();
        } catch (IOException e) {
            // A missing or partly written file counts as empty.
            return 0;
        }
    }

    // ---- what the instrument keeps

    private static String hoursAgo(int hours) {
        Calendar c = Calendar.getInstance();
        // add() carries over into the date, so 50 hours back means two days and two hours back.
        c.add(Calendar.HOUR_OF_DAY, -hours);
        return DatetimeUtils.formatCalendar(c, "yyyyMMddHHmmss");
    }

    /** A report of n points whose values grow from base. */
    private static BleInstrumentReport report(String timestamp, String stack, int n, int base) {
        // Each field gets its own fixed offset from v = base + 100 × i. For base 1000, point 2 has
        // v = 1100, velocity average 1101, minimum 1100 and maximum 1103.
        BleInstrumentReport r = new BleInstrumentReport();
        r.timestamp = timestamp;
        r.status = 1;
        r.type = 2;
        r.lastCalTimestamp = "20240110093000";
        r.stackName = stack;
        r.stackDiameter = 800;
        r.stackPortTotal = 2;
        r.stackPointTotal = n;
        r.pitotName = "Pitot L";
        r.pitotKp[0] = 810;
        r.humidityRelAvg = 45000;
        r.airDensityAvg = 1205;
        r.tNorm = 273150;
        r.pNorm = 101325;
        for (int i = 0; i < n; i++) {
            BleInstrumentPoint p = new BleInstrumentPoint();
            int v = base + 100 * i;
            p.stat = 129;
            p.port = 1;
            // Points are numbered from 1, matching the 1-based point_row positions in XPath.
            p.point = i + 1;
            p.elapsedTime = 30;
            p.date = timestamp;
            p.velocityAvg = v + 1;
            p.velocityMin = v;
            p.velocityMax = v + 3;
            p.staticPaAvg = v + 11;
            p.pitotDiffPAvg = v + 12;
            // Each slot holds a different value, v + 20 + k, so any mix-up between slots shows up
            // in the XML checks.
            for (int k = 0; k < p.valuesAt362.length; k++) p.valuesAt362[k] = v + 20 + k;
            p.airDensityAvg = 1200 + i;
            p.humidityRelAvg = v + 31;
            p.temperatureAvg = v + 41;
            p.temperatureMin = v + 40;
            p.temperatureMax = v + 42;
            p.swirlAngle = 5;
            for (int k = 0; k < p.valuesAt441.length; k++) p.valuesAt441[k] = v + 50 + k;
            p.qVnAvg = v + 61;
            r.points.add(p);
        }
        return r;
    }

    /** The report at the given place in the XML holds what the instrument kept, and its final values. */
    private static void checkReport(Document doc, int index, BleInstrumentReport r) throws Exception {
        // XPath positions start at 1, so index 1 is the first report in the document.
        String rep = "/device/report[" + index + "]";
        assertEquals(r.timestamp, at(doc, rep + "/date"));
        assertEquals("20240110093000", at(doc, rep + "/device/lastcal_ts"));
        assertEquals(r.stackName, at(doc, rep + "/stack_values/name"));
        assertEquals("Pitot L", at(doc, rep + "/pitotdata_values/name"));
        // Numbers are written with three decimals: KP0 of 810 becomes "810.000".
        assertEquals("810.000", at(doc, rep + "/pitotdata_values/KP0"));
        assertEquals("273150.000", at(doc, rep + "/normalization/Tnorm"));
        int n = r.points.size();
        assertEquals(n, number(doc, "count(" + rep + "/samples/point_row)"), 0);

        // Running sums of the per-point values. final_values must hold their mean over the points.
        double velocity = 0, pstaticMax = 0, ambMin = 0, isoAvg = 0, isoOffsetMax = 0;
        for (int i = 0; i < n; i++) {
            BleInstrumentPoint p = r.points.get(i);
            String row = rep + "/samples/point_row[" + (i + 1) + "]";
            assertEquals(f(p.point), at(doc, row + "/point"));
            assertEquals(r.timestamp, at(doc, row + "/date"));
            assertEquals(f(p.velocityAvg), at(doc, row + "/stack_data/velocity/avg"));
            assertEquals(f(p.temperatureMax), at(doc, row + "/stack_data/temperature/max"));
            assertEquals(f(p.qVnAvg), at(doc, row + "/qVn/avg"));
            // The values the instrument sends at 362 to 390 and 441 to 461.
            assertEquals(f(p.valuesAt362[0]), at(doc, row + "/stack_data/pstatic_Pa/avg"));
            assertEquals(f(p.valuesAt362[2]), at(doc, row + "/stack_data/pstatic_Pa/max"));
            assertEquals(f(p.valuesAt362[4]), at(doc, row + "/amb_abs_p/min"));
            assertEquals(f(p.valuesAt362[6]), at(doc, row + "/stack_data/velocity/axis_avg"));
            assertEquals(f(p.valuesAt362[7]), at(doc, row + "/stack_data/temperature/axis_avg"));
            assertEquals(f(p.valuesAt441[0]), at(doc, row + "/isokinetic_dev/avg"));
            assertEquals(f(p.valuesAt441[1]), at(doc, row + "/isokinetic_dev/axis_avg"));
            assertEquals(f(p.valuesAt441[5]), at(doc, row + "/isokinetic_dev/offset/max"));
            velocity += p.velocityAvg;
            pstaticMax += p.valuesAt362[2];
            ambMin += p.valuesAt362[4];
            isoAvg += p.valuesAt441[0];
            isoOffsetMax += p.valuesAt441[5];
        }

        String fin = rep + "/final_values";
        assertEquals(f(n), at(doc, fin + "/points"));
        // Every point lasts 30, so three points give "90.000".
        assertEquals(f(30 * n), at(doc, fin + "/elapsed_time"));
        assertEquals(f(velocity / n), at(doc, fin + "/stack_data/velocity/avg"));
        assertEquals(f(pstaticMax / n), at(doc, fin + "/stack_data/pstatic_Pa/max"));
        assertEquals(f(ambMin / n), at(doc, fin + "/amb_abs_p/min"));
        assertEquals(f(isoAvg / n), at(doc, fin + "/isokinetic_dev/avg"));
        assertEquals(f(isoOffsetMax / n), at(doc, fin + "/isokinetic_dev/offset/max"));
        // Humidity and air density as the instrument gave them with the report.
        assertEquals(f(r.humidityRelAvg), at(doc, fin + "/stack_data/humidity_rel/avg"));
        assertEquals(f(r.airDensityAvg), at(doc, fin + "/stack_data/air_density/avg"));
    }

    private static String f(double value) {
        // Locale.US keeps the decimal point as '.' whatever the default locale.
        return String.format(Locale.US, "%.3f", value);
    }

    private static String display(String ts) {
        // Rewrites a yyyyMMddHHmmss stamp into the yyyy-MM-dd HH:mm:ss form that the HTML shows.
        return ts.substring(0, 4) + "-" + ts.substring(4, 6) + "-" + ts.substring(6, 8) + " "
                + ts.substring(8, 10) + ":" + ts.substring(10, 12) + ":" + ts.substring(12, 14);
    }

    private static String at(Document doc, String xpath) throws Exception {
        // A path that matches nothing gives an empty string, so a wrong path fails as an empty
        // actual value.
        return (String) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.STRING);
    }

    private static double number(Document doc, String xpath) throws Exception {
        // XPath numbers are doubles, so count() results are compared as doubles.
        return (Double) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.NUMBER);
    }

    // ---- the screen

    private FragmentDeviceReportBLE screen() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        // null unless the BLE report fragment fills the container.
        return (shown instanceof FragmentDeviceReportBLE) ? (FragmentDeviceReportBLE) shown : null;
    }

    private Integer viewModelStatus() {
        // Uses the fragment as owner, so it reads the view model stored under that fragment. It
        // fails while screen() is null.
        return new ViewModelProvider(screen()).get(BLEDeviceReportViewModel.class).getStatus().getValue();
    }

    private static MenuItem menuItem(Toolbar toolbar, int id) {
        MenuItem item = toolbar.getMenu().findItem(id);
        assertNotNull(item);
        return item;
    }

    private static String lastDownload() throws Exception {
        // metas.json lives in the serial's folder, and last_download is read from it as a string.
        String json = new String(Files.readAllBytes(new File(FsHelper.createMetasFileName(SERIAL)).toPath()), StandardCharsets.UTF_8);
        return GsonUtils.parseRawObject(json).get("last_download").getAsString();
    }

    /** Runs the main looper, a frame at a time, until the condition holds. */
    private static void await(String what, BooleanSupplier condition, int seconds) {
        // The deadline is on the real clock, so the timeout does not depend on how far the looper
        // clock has advanced.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            // Each round advances the main looper's clock by one 16 ms frame, running timed posts.
            // The short real sleep lets background threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Once the condition holds, one more idle runs whatever was posted by the step that
        // satisfied it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
