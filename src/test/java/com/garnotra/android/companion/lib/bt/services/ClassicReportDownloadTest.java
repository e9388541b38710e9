/*
 * Runs BtReportDownloadIntentService against a ClassicInstrument that serves a four-point report
 * and the stylesheet in 32-byte packets, and records every progress broadcast as a state, a
 * percentage and a message. Each test starts from a fresh process state and a bound BtCommService,
 * then connects an instrument whose password either matches the authorization the download sends
 * or does not. download() starts the service and waits until the last broadcast state is neither 3
 * nor 4, the report and stylesheet phases. The tests then check the files written under
 * FsHelper.createReportFileName and the order of the broadcasts.
 */
package com.garnotra.android.companion.lib.bt.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.stubs.host.ShadowSleepingSystemClock;

import it.beltedex.android.base.utils.FsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rules of BtReportDownloadIntentService against the classic instrument stand-in: the report
 * and the stylesheet are put back together from their packets, a missing packet fails the
 * download, and the progress is broadcast in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSleepingSystemClock.class)
public class ClassicReportDownloadTest {

    private static final String SN = "ST5-2024-00017";
    /**
     * The instrument's file packet size; the byte counts and percentages the tests expect are
     * derived from it.
     */
    private static final int PACKET = 32;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each entry is {state, percentage}. The defaults 127 and -1 are kept when a broadcast lacks
     * the extra, which makes a missing extra show up in the comparisons.
     */
    private final List<int[]> states = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final BroadcastReceiver progress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            states.add(new int[]{intent.getIntExtra("ARGS.BT.REPORT_DOWNLOAD.STATE", 127), intent.getIntExtra("ARGS.BT.REPORT_DOWNLOAD.PERCENTAGE", -1)});
            messages.add(intent.getStringExtra("ARGS.BT.REPORT_DOWNLOAD.MESSAGE"));
        }
    };
    private String report;

    @Before
    public void setUp() {
        // Process state is reset before the service is bound, so the connection starts from empty
        // status data. The receiver is registered before any download, so no broadcast is missed.
        ClassicInstrumentHost.freshProcessState();
        ClassicInstrumentHost.connectCommService(null);
        LocalBroadcastManager.getInstance(app).registerReceiver(progress, ConstantsLibBT.INTENT_FILTER_BT2_REPORT_DOWNLOAD);
        // Four points, given as velocity/temperature pairs.
        report = ClassicInstrumentHost.report(SN, "Stack B", "400", "12.5", "80.1", "13.5", "81.2", "14.25", "82.0", "15.0", "83.5");
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(progress);
        // Disconnecting stops the status polling, so it does not keep running into the next test.
        ClassicInstrumentHost.disconnect();
    }

    private ClassicInstrument connected(String password) throws Exception {
        ClassicInstrument instrument = ClassicInstrumentHost.instrument(SN, "00:11:22:33:44:55", report, ClassicInstrumentHost.DEVICE_XSL, PACKET);
        // The instrument compares this password with the AUTHORIZATION the download sends; any
        // other value makes it refuse.
        instrument.setPassword(password);
        ClassicInstrumentHost.connect(instrument);
        return instrument;
    }

    /** Runs the download as the report screen starts it and waits for its last broadcast. */
    private void download() {
        Intent intent = new Intent(app, BtReportDownloadIntentService.class).putExtra("btDevice_PasswordKnown", ClassicInstrumentHost.AUTHORIZATION);
        ClassicInstrumentHost.runIntentService(BtReportDownloadIntentService.class, intent);
        // Only states 3 and 4 mean the download is still going, so the wait ends at the first
        // broadcast in any other state. It times out if no broadcast ever arrives.
        ClassicInstrumentHost.waitFor("the end of the download", () -> !states.isEmpty() && states.get(states.size() - 1)[0] != 3 && states.get(states.size() - 1)[0] != 4);
    }

    private static List<Integer> stateList(List<int[]> states) {
        List<Integer> list = new ArrayList<>();
        for (int[] s : states) list.add(s[0]);
        return list;
    }

    @Test
    public void reportAndStylesheetArePutBackTogetherFromTheirPackets() throws Exception {
        // Ensures the report spans more than ten packets, so reassembly across many packets is
        // exercised.
        assertTrue(report.length() > 10 * PACKET);
        connected(ClassicInstrumentHost.AUTHORIZATION);

        download();

        assertEquals(5, states.get(states.size() - 1)[0]);
        // The saved report and stylesheet must match the served bytes exactly.
        assertArrayEquals(report.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(FsHelper.createReportFileName(SN, "report.xml")).toPath()));
        assertArrayEquals(ClassicInstrumentHost.DEVICE_XSL.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(FsHelper.createReportFileName(SN, "stylesheet.xsl")).toPath()));
    }

    @Test
    public void aMissingReportPacketFailsTheDownload() throws Exception {
        ClassicInstrument instrument = connected(ClassicInstrumentHost.AUTHORIZATION);
        // Packet 3 is the fourth packet of the report.
        instrument.losePacket("report", 3);

        download();

        // Packets 0..2 arrive, packet 3 never does: no stylesheet phase, and the download fails.
        List<Integer> seen = stateList(states);
        assertEquals(Integer.valueOf(6), seen.get(seen.size() - 1));
        assertFalse(seen.contains(4));
        assertFalse(seen.contains(5));
        // Packets 0 to 2 are kept: 3 × 32 = 96 bytes.
        assertEquals(3 * PACKET, new File(FsHelper.createReportFileName(SN, "report.xml")).length());
        assertEquals(app.getString(R.string.msg_download_report_fail), messages.get(messages.size() - 1));
    }

    @Test
    public void aMissingStylesheetPacketFailsTheDownload() throws Exception {
        ClassicInstrument instrument = connected(ClassicInstrumentHost.AUTHORIZATION);
        instrument.losePacket("stylesheet", 0);

        download();

        List<Integer> seen = stateList(states);
        assertTrue(seen.contains(4));
        assertEquals(Integer.valueOf(6), seen.get(seen.size() - 1));
        // File.length() is 0 for an empty or missing file, so this only shows that no stylesheet
        // byte is kept.
        assertEquals(0, new File(FsHelper.createReportFileName(SN, "stylesheet.xsl")).length());
    }

    @Test
    public void progressIsBroadcastInOrder() throws Exception {
        connected(ClassicInstrumentHost.AUTHORIZATION);
        // Rounds the packet count up. For example, a 1000-character report gives (1000 + 31) / 32
        // = 32 packets. Characters equal bytes here because the report is ASCII.
        int reportPackets = (report.length() + PACKET - 1) / PACKET;
        int xslPackets = (ClassicInstrumentHost.DEVICE_XSL.length() + PACKET - 1) / PACKET;

        download();

        // 3 (report) from 0 through each packet's percentage, 4 (stylesheet) likewise, then 5.
        List<int[]> expected = new ArrayList<>();
        expected.add(new int[]{3, 0});
        // The percentage is truncated after each packet. With 32 packets, the first gives 3 (from
        // 3.125) and the last gives 100.
        for (int i = 1; i <= reportPackets; i++) expected.add(new int[]{3, (int) (i * 100.0f / reportPackets)});
        expected.add(new int[]{4, 0});
        for (int i = 1; i <= xslPackets; i++) expected.add(new int[]{4, (int) (i * 100.0f / xslPackets)});
        expected.add(new int[]{5, 0});
        // Compared as strings because list equality would compare the int arrays by reference.
        assertEquals(toString(expected), toString(states));
        // Index 0 is the start broadcast and indexes 1 to reportPackets are the report packets, so
        // this is the broadcast after the last report packet, at 100.
        assertEquals(app.getString(R.string.msg_download_report_report_dowload, 100), messages.get(reportPackets));
        assertEquals(app.getString(R.string.msg_download_report_success), messages.get(messages.size() - 1));
    }

    @Test
    public void aRefusedDownloadEndsInFailureOrNotIdle() throws Exception {
        ClassicInstrument instrument = connected("0000");

        download();
        // The refusal gives one start broadcast and then state 6, with no packet progress.
        assertEquals("[3:0, 6:0]", toString(states));

        // The same refusal while the instrument runs a job ends in "not idle".
        states.clear();
        instrument.setJob(BtDeviceStatusData.TYPE_ISOKINETIC_SAMPLING, BtDeviceStatusData.STATE_RUNNING);
        // Waits until the polled status shows the job running; otherwise the second download would
        // still see the instrument as idle.
        ClassicInstrumentHost.waitFor("the running job in the status", () -> !BtDeviceStatusData.getInstance().getIsIdle());
        download();
        // A refusal while a job runs ends in state 1, paired with the not-idle message.
        assertEquals("[3:0, 1:0]", toString(states));
        assertEquals(app.getString(R.string.msg_download_report_notinidle), messages.get(messages.size() - 1));
    }

    /**
     * Formats each entry as "state:percentage", for example "[3:0, 6:0]".
     */
    private static String toString(List<int[]> states) {
        List<String> list = new ArrayList<>();
        for (int[] s : states) list.add(s[0] + ":" + s[1]);
        return Arrays.toString(list.toArray());
    }
}
