/*
 * Runs BtFirmwareUpdateIntentService against a ClassicInstrument connected through
 * ClassicInstrumentHost, then checks how the firmware file was split and delivered, using the
 * instrument's recorded packets and the service's local broadcasts. It also checks that
 * FwRemoteInfo reports firmware data only when all three keys are present. Before every test the
 * host's process state is reset, the comm service is connected and the receiver is registered, in
 * that order. tearDown unregisters the receiver and disconnects.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.bin.FwRemoteInfo;
import com.garnotra.android.companion.lib.bt.services.BtFirmwareUpdateIntentService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.stubs.host.ShadowSleepingSystemClock;

import it.beltedex.android.base.utils.FsHelper;
import it.beltedex.android.base.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules of the firmware job: BtFirmwareUpdateIntentService cuts the firmware into 2048-byte
 * packets, the last one holding the rest, and the instrument stand-in takes them in turn; the
 * server's firmware description is refused when a key is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSleepingSystemClock.class)
public class FirmwareRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** In-progress broadcasts, and the last one's success. */
    private int progressCount;
    /**
     * Stays null until a broadcast without the in-progress flag arrives, which is what
     * assertUpload waits for. From then on it holds that broadcast's success flag, which is false
     * when the extra is absent.
     */
    private Boolean uploaded;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each in-progress broadcast counts once, so the count can be compared with the number
            // of packets the instrument received.
            if (intent.getBooleanExtra("ARGS.BT.FIRMWARE_UPLOAD.INPROGRESS", false)) progressCount++;
            else uploaded = intent.getBooleanExtra("ARGS.BT.FIRMWARE_UPLOAD.SUCCESS", false);
        }
    };

    @Before
    public void setUp() {
        ClassicInstrumentHost.freshProcessState();
        ClassicInstrumentHost.connectCommService(null);
        // Registered before any upload starts, so the first progress broadcast is counted too.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("com.garnotra.android.companion.ACTION.FIRMWARE_UPDATE"));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        ClassicInstrumentHost.disconnect();
    }

    @Test
    public void anExactMultipleOf2048GoesInFullPackets() throws Exception {
        assertUpload(3 * 2048, 2048, 2048, 2048);
    }

    @Test
    public void theLastPacketHoldsTheRest() throws Exception {
        // 5000 = 2 × 2048 + 904, so two full packets are followed by one of 904 bytes.
        assertUpload(5000, 2048, 2048, 904);
    }

    @Test
    public void aOnePacketFirmwareIsUploaded() throws Exception {
        // 700 is below 2048, so the whole file goes as one short packet.
        assertUpload(700, 700);
    }

    @Test
    public void aServerAnswerWithAMissingKeyIsRefused() {
        String[] keys = {"fw", "firmware-url", "description-url"};
        String[] values = {"1.5.0", "http://www.firmware.example/st5/firmware-1.5.0.bin", "http://www.firmware.example/st5/firmware-1.5.0.txt"};
        // Leaves out each of the three keys in turn; hasFwData must be false for all three partial
        // answers.
        for (int missing = 0; missing < keys.length; missing++) {
            StringBuilder json = new StringBuilder("{");
            for (int i = 0; i < keys.length; i++)
                if (i != missing) json.append(json.length() > 1 ? "," : "").append('"').append(keys[i]).append("\":\"").append(values[i]).append('"');
            FwRemoteInfo info = GsonUtils.parseObject(json.append('}').toString(), FwRemoteInfo.class);
            assertFalse("without " + keys[missing], info.hasFwData());
        }
        // The same values with all three keys are accepted, which shows that each refusal above
        // comes from the missing key alone.
        String complete = "{\"fw\":\"1.5.0\",\"firmware-url\":\"" + values[1] + "\",\"description-url\":\"" + values[2] + "\"}";
        assertTrue(GsonUtils.parseObject(complete, FwRemoteInfo.class).hasFwData());
    }

    /** Uploads a firmware of {@code size} bytes, as the firmware screen starts it, to a connected instrument. */
    private void assertUpload(int size, Integer... packetSizes) throws Exception {
        byte[] firmware = new byte[size];
        // Each byte depends on its position, so a lost, repeated or shifted byte changes the array
        // compared at the end.
        for (int i = 0; i < size; i++) firmware[i] = (byte) (i * 31 + 7);
        Files.write(FsHelper.createDeviceFile("firmware", "firmware", true).toPath(), firmware);
        ClassicInstrument instrument = new ClassicInstrument("ST5-2024-00017", "00:11:22:33:44:55", "1.4.0");
        // The version the instrument reports once the update completes; it is checked against
        // "1.5.0" at the end.
        instrument.setFirmwareVersionAfterUpdate("1.5.0");
        // The instrument's password is the same value the intent passes to the service as the
        // known password.
        instrument.setPassword(ClassicInstrumentHost.AUTHORIZATION);
        instrument.switchOn();
        ClassicInstrumentHost.connect(instrument);

        Intent intent = new Intent(app, BtFirmwareUpdateIntentService.class).putExtra("btDevice_PasswordKnown", ClassicInstrumentHost.AUTHORIZATION);
        ClassicInstrumentHost.runIntentService(BtFirmwareUpdateIntentService.class, intent);
        // Polls until the final broadcast sets uploaded; progress broadcasts alone leave it null.
        ClassicInstrumentHost.waitFor("the end of the upload", () -> uploaded != null);

        assertTrue("the upload succeeds", uploaded);
        // Compares the packet sizes in order, so the split itself is checked, not just the total.
        assertEquals(new ArrayList<>(Arrays.asList(packetSizes)), instrument.getUploadPacketSizes());
        // Expects one in-progress broadcast per packet.
        assertEquals(packetSizes.length, progressCount);
        assertArrayEquals(firmware, instrument.getUploadedFirmware());
        assertEquals("1.5.0", instrument.getFirmwareVersion());
    }
}
