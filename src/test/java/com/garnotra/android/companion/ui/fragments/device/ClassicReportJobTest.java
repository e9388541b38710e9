/*
 * Drives the report screen of MainActivity under Robolectric, from the menu tap to the shared zip.
 * Each test builds a ClassicInstrument from report XML and the device stylesheet and connects it
 * through ClassicInstrumentHost. The shared steps then open the screen, start the download and run
 * the download service by hand. The screen does its work after that call returns, so every check
 * on views, files or menu items polls with ClassicInstrumentHost.waitFor instead of asserting at
 * once. runJob finds each result file through the same FsHelper paths the app writes: report.xml,
 * report.html, the two PDFs and the zip.
 */
package com.garnotra.android.companion.ui.fragments.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.services.BtReportDownloadIntentService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.stubs.host.ShadowSleepingSystemClock;
import com.garnotra.android.companion.stubs.renderer.ShadowRendererWebView;
import com.garnotra.android.companion.ui.activities.MainActivity;

import it.beltedex.android.base.utils.FsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The classic report job as a user runs it: with the instrument connected, the main menu opens the
 * report screen, a tap downloads the report and its stylesheet, the screen shows the report as
 * HTML, makes its PDFs, and its menu shares a zip of the report. The WebView renderer and its
 * printing are the renderer stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowRendererWebView.class, ShadowSleepingSystemClock.class})
public class ClassicReportJobTest {

    // Used only to resolve string resources that the screen shows.
    private final Application app = RuntimeEnvironment.getApplication();
    // Kept so tearDown can take the activity through pause, stop and destroy.
    private ActivityController<MainActivity> controller;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built, so the activity and the services built below start
        // from the state this call resets.
        ClassicInstrumentHost.freshProcessState();
        // setup() takes the activity through create, start and resume, so its menu and fragment
        // container exist before any click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Comes after setup(), because the BtCommService it passes on is one that the built
        // activity has started.
        ClassicInstrumentHost.connectCommService(ClassicInstrumentHost.startedService(BtCommService.class));
    }

    @After
    public void tearDown() {
        ClassicInstrumentHost.disconnect();
        // The report screen listens to the download's broadcasts until it is destroyed.
        controller.pause().stop().destroy();
    }

    @Test
    public void aReportDownloadsAndGivesItsHtmlPdfAndZip() throws Exception {
        // The arguments after the serial are the stack name, the diameter and then the measured
        // values; runJob expects the name, the first value "12.5" and the last value "81.2" in
        // every output.
        String report = ClassicInstrumentHost.report("ST5-2024-00017", "Stack B", "400", "12.5", "80.1", "13.5", "81.2");
        ClassicInstrument instrument = ClassicInstrumentHost.instrument("ST5-2024-00017", "00:11:22:33:44:55", report, ClassicInstrumentHost.DEVICE_XSL, 128);
        // The refusing test sets a different password and ends in the failure message; the second
        // test sets none.
        instrument.setPassword(ClassicInstrumentHost.AUTHORIZATION);
        ClassicInstrumentHost.connect(instrument);

        // The sentence joins the stack name and the diameter given to report(): "Stack B" and
        // "400" give "Duct Stack B, diameter 400 mm".
        runJob("ST5-2024-00017", report, "Duct Stack B, diameter 400 mm", "Stack B", "12.5", "81.2");
    }

    /** Another instrument (Robolectric's Bluetooth gives one socket a process, so another run). */
    @Test
    public void anotherReportDownloadsAndGivesItsOwnHtmlPdfAndZip() throws Exception {
        String report = ClassicInstrumentHost.report("ST5-2024-00042", "Chimney 7", "650", "21.25", "95.5", "22.75", "96.0", "23.5", "97.25");
        ClassicInstrument instrument = ClassicInstrumentHost.instrument("ST5-2024-00042", "00:11:22:33:44:66", report, ClassicInstrumentHost.DEVICE_XSL, 200);
        ClassicInstrumentHost.connect(instrument);

        // Here the values to find are "21.25" and "97.25", the first and last of the six measured
        // values.
        runJob("ST5-2024-00042", report, "Duct Chimney 7, diameter 650 mm", "Chimney 7", "21.25", "97.25");
        // No file from the first test's serial may exist here, whichever order the two tests run
        // in.
        assertFalse(new File(FsHelper.createReportFileName("ST5-2024-00017", "report.xml")).exists());

        // Share again, and go back before the zip is ready: the zip is made, nothing is shared.
        File zipFile = new File(FsHelper.createReportFileName("ST5-2024-00042", "ST5-2024-00042.zip"));
        // The zip runJob wrote is deleted, so the wait below can only succeed on a zip made by
        // this second share; the assertion also proves the first zip was there.
        assertTrue(zipFile.delete());
        shadowOf(activity).clickMenuItem(R.id.mnu_report_share);
        // The screen is popped right after the share tap, so it is gone while the zip is still
        // being made.
        assertTrue(activity.getSupportFragmentManager().popBackStackImmediate());
        // An IOException means the file is still missing or half written, and counts as not ready;
        // three entries matches the count runJob checks.
        ClassicInstrumentHost.waitFor("the zip", () -> {
            try (ZipFile zip = new ZipFile(zipFile)) {
                return zip.size() == 3;
            } catch (IOException e) {
                return false;
            }
        });
        // The pause gives the background work time to post its completion to the main thread, and
        // idling the main looper runs it, so the null check below covers what that completion did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();   // the task's end
        // No chooser is started once the screen is gone, unlike in runJob.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRefusingInstrumentEndsInTheFailureMessage() throws Exception {
        String report = ClassicInstrumentHost.report("ST5-2024-00099", "Stack C", "300", "9.5", "60.0");
        ClassicInstrument instrument = ClassicInstrumentHost.instrument("ST5-2024-00099", "00:11:22:33:44:77", report, ClassicInstrumentHost.DEVICE_XSL, 128);
        // The password differs from ClassicInstrumentHost.AUTHORIZATION, which the succeeding test
        // uses.
        instrument.setPassword("0000");
        // Before any instrument has connected the screen opens on its download button.
        openReportScreen();
        // The first screen is popped, so the call below builds a new screen with the instrument
        // already connected.
        assertTrue(activity.getSupportFragmentManager().popBackStackImmediate());
        ClassicInstrumentHost.connect(instrument);
        View screen = openReportScreen();

        download(screen);

        ClassicInstrumentHost.waitFor("the error state", () -> screen.findViewById(R.id.ic_report_error).isShown());
        assertEquals(app.getString(R.string.msg_download_report_fail), ((TextView) screen.findViewById(R.id.lbl_downloading)).getText().toString());
        assertTrue(screen.findViewById(R.id.lbl_report_error).isShown());
        // The failure path never loads a URL into the WebView.
        assertNull(shadowOf(webView(screen)).getLastLoadedUrl());

        // A tap on the error message tries again.
        screen.findViewById(R.id.lbl_report_error).performClick();
        // The tap on the error label starts the download service again.
        assertNotNull(ClassicInstrumentHost.startedService(BtReportDownloadIntentService.class));
    }

    // Waits until the container holds a resumed FragmentDeviceReport, because the menu click
    // commits the fragment asynchronously. It then waits for the download button, which download()
    // needs to click. The screen's root view is returned.
    private View openReportScreen() {
        shadowOf(activity).clickMenuItem(R.id.mnu_device_report);
        ClassicInstrumentHost.waitFor("the report screen", () -> activity.getSupportFragmentManager().findFragmentById(R.id.frag_container) instanceof FragmentDeviceReport
                && activity.getSupportFragmentManager().findFragmentById(R.id.frag_container).isResumed());
        View screen = activity.getSupportFragmentManager().findFragmentById(R.id.frag_container).getView();
        ClassicInstrumentHost.waitFor("the download button", () -> screen.findViewById(R.id.ic_download_waiting).isShown());
        return screen;
    }

    /** The user taps the download button; the system runs the service the screen starts. */
    private void download(View screen) {
        screen.findViewById(R.id.ic_download_waiting).performClick();
        Intent started = ClassicInstrumentHost.startedService(BtReportDownloadIntentService.class);
        assertNotNull("the screen starts the download", started);
        // Robolectric records started services without running them, so the service runs here with
        // the very intent the screen built.
        ClassicInstrumentHost.runIntentService(BtReportDownloadIntentService.class, started);
    }

    /**
     * The job for the connected instrument: the sentence its stylesheet makes of the report, and
     * values of the report that every page and PDF made of it must hold.
     */
    private void runJob(String sn, String report, String sentence, String... values) throws Exception {
        View screen = openReportScreen();

        download(screen);

        // The report shown is the HTML made with the instrument's stylesheet.
        File html = new File(FsHelper.createReportFileName(sn, "report.html"));
        // Searched from the screen's root view, because the test has no id for the WebView.
        WebView webView = webView(screen);
        // Both conditions are needed: the URL must be the file URI of report.html, and the view
        // must be shown.
        ClassicInstrumentHost.waitFor("the report shown", () -> webView.isShown() && Uri.fromFile(html).toString().equals(shadowOf(webView).getLastLoadedUrl()));
        String shown = ClassicInstrumentHost.read(html);
        assertTrue(shown, shown.contains(sentence));
        for (String value : values) assertTrue(value + " in " + shown, shown.contains(value));
        // The XML kept on disk must equal the report the instrument served, character for
        // character.
        assertEquals(report, ClassicInstrumentHost.read(new File(FsHelper.createReportFileName(sn, "report.xml"))));

        // The PDFs: the report's, and the printable one (xslt/stylesheet_print.xsl).
        File pdf = FsHelper.createPdfFile(sn, "report.pdf");
        File printerPdf = FsHelper.createPdfFile(sn, "printer.pdf");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Both PDF menu items turning visible is the only sign the test has that both PDFs are
        // ready.
        ClassicInstrumentHost.waitFor("the PDFs", () -> toolbar.getMenu().findItem(R.id.mnu_report_pdf).isVisible()
                && toolbar.getMenu().findItem(R.id.mnu_report_pdf_printer).isVisible());
        // Only the report PDF is checked for the sentence; the printer PDF and printer.html are
        // checked for the values alone.
        assertTrue(ClassicInstrumentHost.readPdf(pdf).contains(sentence));
        for (File file : new File[]{pdf, printerPdf, new File(FsHelper.createReportFileName(sn, "printer.html"))}) {
            String text = ClassicInstrumentHost.readPdf(file);
            for (String value : values) assertTrue(value + " in " + file, text.contains(value));
        }
        // Both files must start with the "%PDF-" header, so they are real PDF files.
        assertTrue(ClassicInstrumentHost.readPdf(pdf).startsWith("%PDF-"));
        assertTrue(ClassicInstrumentHost.readPdf(printerPdf).startsWith("%PDF-"));

        // Share: a zip of the report, offered to other apps through the FileProvider.
        assertTrue(toolbar.getMenu().findItem(R.id.mnu_report_share).isVisible());
        shadowOf(activity).clickMenuItem(R.id.mnu_report_share);
        // A one-element array, because the lambda below can only assign through an effectively
        // final reference.
        Intent[] chooser = new Intent[1];
        ClassicInstrumentHost.waitFor("the share chooser", () -> {
            // Other screens' earlier starts (such as permission requests) come first.
            while ((chooser[0] = shadowOf(activity).getNextStartedActivity()) != null && !Intent.ACTION_CHOOSER.equals(chooser[0].getAction())) ;
            // The loop above drops every started intent that is not ACTION_CHOOSER; null here
            // means the queue ran out before a chooser came, and the wait goes on.
            return chooser[0] != null;
        });
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // The single stream is a content URI for the zip under the serial's folder; for serial
        // ST5-2024-00017 the path ends in "/ST5-2024-00017/ST5-2024-00017.zip".
        assertEquals("content://com.garnotra.android.companion/external/" + FsHelper.ROOT_FOLDER + "/" + sn + "/" + sn + ".zip", streams.get(0).toString());

        try (ZipFile zip = new ZipFile(FsHelper.createReportFileName(sn, sn + ".zip"))) {
            ArrayList<String> names = new ArrayList<>();
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) names.add(e.nextElement().getName());
            assertEquals(3, names.size());
            // The XML entry must come first in the zip, and its name must carry the serial and 14
            // digits.
            assertTrue(names.get(0), names.get(0).matches("reports-" + sn + "-\\d{14}\\.xml"));
            assertEquals(report, new String(zip.getInputStream(zip.getEntry(names.get(0))).readAllBytes(), StandardCharsets.UTF_8));
            // The stylesheet entry must hold the instrument's stylesheet unchanged; the third
            // entry is counted but not checked.
            assertEquals(ClassicInstrumentHost.DEVICE_XSL, new String(zip.getInputStream(zip.getEntry("stylesheet.xsl")).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    // Searches depth first in child order, returns the first WebView found, and returns null when
    // the tree has none.
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
