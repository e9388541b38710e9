/*
 * Tests the firmware update flow of MainActivity against a local firmware server. setUp clears the
 * firmware versions in the BtDeviceStatusData singleton, starts the server and registers a
 * receiver for the firmware-check broadcast. Each test then chooses what the server offers and
 * calls startCheckAndConnect, which builds the activity, runs the check service by hand and
 * connects an instrument at a given version. Only after that is the firmware screen opened, and
 * its versions are read as TextViews by their child index.
 */
package com.garnotra.android.companion.ui.fragments.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.services.BtFirmwareUpdateIntentService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.services.FirmwareCheckIntentService;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.stubs.host.ShadowSleepingSystemClock;
import com.garnotra.android.companion.stubs.server.AppServerStandIn;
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

import java.nio.file.Files;

/**
 * The firmware job as a user runs it: at start the connect screen has the firmware checked and
 * downloaded from the server stand-in; with the instrument connected, the menu's firmware screen
 * shows its version and the one available, a tap uploads the firmware to the instrument stand-in,
 * which then reports the new version, and no update is offered any more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSleepingSystemClock.class)
public class FirmwareJobTest {

    private static final String SN = "ST5-2024-00017";

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServerStandIn server;
    private ActivityController<MainActivity> controller;
    private AppCompatActivity activity;
    /**
     * Holds the last firmware-check broadcast; it is null until the check reports, and
     * startCheckAndConnect polls it.
     */
    private Intent checkResult;
    private final BroadcastReceiver checkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkResult = intent;
        }
    };

    @Before
    public void setUp() throws Exception {
        ClassicInstrumentHost.freshProcessState();
        // Both fields are cleared, so the versions on screen come only from this test's check and
        // instrument.
        BtDeviceStatusData.getInstance().setInfoFirmware(null);
        BtDeviceStatusData.getInstance().setFwVersionAvailable(null);
        server = AppServerStandIn.start();
        // Registered before the activity exists, so the check's result broadcast cannot arrive
        // unheard.
        LocalBroadcastManager.getInstance(app).registerReceiver(checkReceiver, new IntentFilter("com.garnotra.android.companion.ACTION.FIRMWARE_CHECK"));
    }

    @After
    public void tearDown() {
        ClassicInstrumentHost.disconnect();
        // The controller is null when a test fails before startCheckAndConnect builds the
        // activity.
        if (controller != null) controller.pause().stop().destroy();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(checkReceiver);
        server.stop();
    }

    @Test
    public void newerFirmwareIsCheckedOfferedUploadedAndReported() throws Exception {
        byte[] firmware = firmware(5000);
        // The server offers version 1.5.0, with 5000 bytes that follow the pattern from
        // firmware().
        server.setFirmware("1.5.0", firmware);
        ClassicInstrument instrument = startCheckAndConnect("1.4.0");
        // Set before the upload, so that after it the instrument reports 1.5.0 in its status.
        instrument.setFirmwareVersionAfterUpdate("1.5.0");
        // The check has already stored the downloaded bytes in the device file; false opens it
        // without emptying it, as FsHelperTest shows.
        assertArrayEquals(firmware, Files.readAllBytes(FsHelper.createDeviceFile("firmware", "firmware", false).toPath()));

        ViewGroup screen = openFirmwareScreen();
        View update = screen.findViewById(R.id.ic_firmware_update_available);
        // Child 1 of the screen holds the instrument's version and child 3 the server's; the
        // update icon shows only when they differ.
        ClassicInstrumentHost.waitFor("the update offered", () -> "1.4.0".equals(text(screen, 1)) && "1.5.0".equals(text(screen, 3)) && update.isShown());

        update.performClick();
        Intent started = ClassicInstrumentHost.startedService(BtFirmwareUpdateIntentService.class);
        assertNotNull("the tap starts the upload", started);
        // Robolectric does not run started services on its own, so the upload runs here with the
        // intent the tap built.
        ClassicInstrumentHost.runIntentService(BtFirmwareUpdateIntentService.class, started);

        TextView message = screen.findViewById(R.id.lbl_firmware_update_available);
        // The success message is a string of the Bluetooth library module, so it comes from that
        // module's R class.
        ClassicInstrumentHost.waitFor("the upload's result", () -> app.getString(com.garnotra.android.companion.lib.bt.R.string.msg_upload_firmware_success).equals(message.getText().toString()));
        assertArrayEquals(firmware, instrument.getUploadedFirmware());
        // The instrument runs the new firmware and says so in its status: nothing more to update.
        ClassicInstrumentHost.waitFor("the new version reported", () -> "1.5.0".equals(text(screen, 1)) && update.getVisibility() == View.GONE);
        // The available version stays 1.5.0 after the update.
        assertEquals("1.5.0", text(screen, 3));
    }

    @Test
    public void theSameVersionOnBothSidesOffersNoUpdate() throws Exception {
        server.setFirmware("1.4.0", firmware(3000));
        startCheckAndConnect("1.4.0");

        ViewGroup screen = openFirmwareScreen();
        // The wait is on both texts first, because the icon could already be GONE before any
        // version has loaded.
        ClassicInstrumentHost.waitFor("both versions shown", () -> "1.4.0".equals(text(screen, 1)) && "1.4.0".equals(text(screen, 3)));
        assertEquals(View.GONE, screen.findViewById(R.id.ic_firmware_update_available).getVisibility());
    }

    /**
     * The app starts (its connect screen starts the check, the storage permission being granted),
     * the check runs, then the instrument stand-in running {@code version} is connected.
     */
    private ClassicInstrument startCheckAndConnect(String version) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The loop keeps the last FirmwareCheckIntentService intent among all services started by
        // the app.
        Intent check = null;
        for (Intent intent : shadowOf(app).getAllStartedServices())
            if (FirmwareCheckIntentService.class.getName().equals(intent.getComponent().getClassName())) check = intent;
        assertNotNull("the connect screen starts the check", check);
        // The comm service is connected before the check runs and before the instrument is
        // connected.
        ClassicInstrumentHost.connectCommService(ClassicInstrumentHost.startedService(BtCommService.class));
        ClassicInstrumentHost.runIntentService(FirmwareCheckIntentService.class, check);
        ClassicInstrumentHost.waitFor("the check's result", () -> checkResult != null);
        // The success extra defaults to false, so a broadcast without it fails the test.
        assertTrue(checkResult.getBooleanExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_SUCCESS", false));

        ClassicInstrument instrument = new ClassicInstrument(SN, "00:11:22:33:44:55", version);
        instrument.setPassword(ClassicInstrumentHost.AUTHORIZATION);
        // The instrument is switched on before it is handed to connect.
        instrument.switchOn();
        ClassicInstrumentHost.connect(instrument);
        return instrument;
    }

    private ViewGroup openFirmwareScreen() {
        shadowOf(activity).clickMenuItem(R.id.mnu_device_firmware_update);
        ClassicInstrumentHost.waitFor("the firmware screen", () -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
            return shown instanceof FragmentDeviceFirmwareUpdate && shown.isResumed();
        });
        // Read again after the wait, because the resumed fragment is the one whose view the tests
        // need.
        return (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.frag_container).getView();
    }

    /** The layout's current version is its second child, the available one its fourth. */
    private static String text(ViewGroup screen, int child) {
        // Depends on the layout's child order; a child that is not a TextView makes the cast
        // throw.
        return ((TextView) screen.getChildAt(child)).getText().toString();
    }

    /**
     * Bytes follow a fixed pattern, so the stored and uploaded copies can be compared: i*31+7 is
     * cut to a byte, so i=0 gives 7, i=1 gives 38, and i=9 gives 286, stored as 30.
     */
    static byte[] firmware(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) data[i] = (byte) (i * 31 + 7);
        return data;
    }
}
