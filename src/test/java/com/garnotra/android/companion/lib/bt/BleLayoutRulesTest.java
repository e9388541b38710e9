/*
 * Drives the BtServiceConnection singleton against a BleInstrument over Robolectric's Bluetooth
 * shadows and checks the byte layouts in both directions. It covers the duct and pitot records the
 * connection writes, the sampling values and state it parses, the point datasets it sends while a
 * job runs, and the report records it turns into XmlReport. Each test switches the shadow adapter
 * on, connects, and waits for the first state read before sending anything. Results are observed
 * through the instrument's recorded writes and through the BLESampling and BLEDeviceOperationData
 * singletons, polled with BleTestSupport.waitFor.
 */
package com.garnotra.android.companion.lib.bt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;

import com.garnotra.android.companion.lib.ble.BLEDeviceOperationData;
import com.garnotra.android.companion.lib.ble.BLEDeviceStatus;
import com.garnotra.android.companion.lib.ble.BLESampling;
import com.garnotra.android.companion.lib.ble.exchange.ExcDuct;
import com.garnotra.android.companion.lib.ble.exchange.ExcPitot;
import com.garnotra.android.companion.lib.ble.exchange.XmlReport;
import com.garnotra.android.companion.stubs.ble.BleInstrument;
import com.garnotra.android.companion.stubs.ble.BleInstrumentPoint;
import com.garnotra.android.companion.stubs.ble.BleInstrumentReport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The byte layouts BtServiceConnection writes to and parses from the BLE instrument, checked
 * against the instrument stand-in over Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class BleLayoutRulesTest {

    /**
     * A new instrument is made for each test and powered off after it.
     */
    private BleInstrument instrument;
    private BtServiceConnection connection;

    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        BleTestSupport.freshProcessState();
        // The default adapter is put in the on state through its shadow before any device or
        // connection is created.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        instrument = new BleInstrument(app, "ST2-SN00000002", "00:80:E1:00:00:02", "GarNoTra");
        BleTestSupport.connectCommService(app, null);
        connection = BtServiceConnection.getInstance();

        assertTrue(connection.setBLEDevice(app, instrument.getDevice()));
        // The loop clears any request at its start (the manufacturer read), so requests wait for
        // the first state read.
        BleTestSupport.waitFor("the first state read", () -> BLESampling.INSTANCE.getHmi_sampling() == BleInstrument.STATE_STOPPED);
        // The instrument holds a clock value once the connection's startup has run.
        assertTrue(instrument.getClock() != null);
    }

    @After
    public void switchOff() {
        instrument.powerOff();
    }

    @Test
    public void ductIsWrittenAsLongsInThousandthsInSixteenByteBlocks() {
        // Each float goes out multiplied by 1000 as a whole number: 0.8 gives diameter 800, 6.5
        // gives nozzle 6500, 1.2 gives pn 1200, 0.5 gives rw 500, 4.5 gives co2 4500, 1 gives ft
        // 1000, 20.9 gives o2 20900 and 0.95 gives waf 950. Counts such as 3 points and 2 ports
        // stay as they are.
        connection.askForUpdateSt2Duct(new ExcDuct("Stack 1", 2, 0.8f, 6.5f, 1.2f, 3, 0.5f, 0f, 0f, 4.5f, 1, 20.9f, 0.95f));
        BleTestSupport.waitFor("the duct record", () -> instrument.getDuct() != null);

        BleInstrument.Duct duct = instrument.getDuct();
        assertEquals("Stack 1", duct.name);
        assertEquals(800, duct.diameter);
        assertEquals(0, duct.height);
        assertEquals(0, duct.width);
        assertEquals(3, duct.points);
        assertEquals(2, duct.ports);
        assertEquals(500, duct.rw);
        assertEquals(1200, duct.pn);
        assertEquals(1000, duct.ft);
        assertEquals(950, duct.waf);
        assertEquals(20900, duct.o2);
        assertEquals(4500, duct.co2);
        assertEquals(6500, duct.nozzle);

        // 84 bytes (type 2 first): six packets, each a block number and three zero bytes before
        // its 16 bytes, then the end marker.
        List<byte[]> packets = instrument.getWrites(BleInstrument.DATA_WRITE);
        // 84 bytes need 84 / 16 rounded up = 6 blocks, each sent as 4 header bytes plus 16 data
        // bytes = 20; the seventh packet is the end marker, whose first byte is -1.
        assertEquals(7, packets.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(20, packets.get(i).length);
            // The four header bytes are the block index 0 to 5 followed by three zeros.
            assertArrayEquals(new byte[]{(byte) i, 0, 0, 0}, Arrays.copyOf(packets.get(i), 4));
        }
        // The record starts right after the first header, with the type 2 in four bytes, low byte
        // first.
        assertArrayEquals(new byte[]{2, 0, 0, 0}, Arrays.copyOfRange(packets.get(0), 4, 8));
        assertEquals(-1, packets.get(6)[0]);
    }

    @Test
    public void pitotIsWrittenAsLongsInThousandthsInSixteenByteBlocks() {
        connection.askForUpdateSt2Pitot(new ExcPitot("Pitot L", 3, 0.81f, 0.82f, 0.83f, 0.84f, 0.85f, 2f, 5f, 10f, 20f, 40f));
        BleTestSupport.waitFor("the pitot record", () -> instrument.getPitot() != null);

        BleInstrument.Pitot pitot = instrument.getPitot();
        assertEquals("Pitot L", pitot.name);
        // The five coefficients 0.81 to 0.85 arrive as thousandths 810 to 850, and the values 2 to
        // 40 arrive as 2000 to 40000.
        assertArrayEquals(new long[]{810, 820, 830, 840, 850}, pitot.kp);
        assertArrayEquals(new long[]{2000, 5000, 10000, 20000, 40000}, pitot.vam);
        assertEquals(3, pitot.quanti);

        List<byte[]> packets = instrument.getWrites(BleInstrument.DATA_WRITE);
        assertEquals(7, packets.size());
        // A pitot record opens with type 1 where a duct record has 2, and it also fills seven
        // packets.
        assertArrayEquals(new byte[]{1, 0, 0, 0}, Arrays.copyOfRange(packets.get(0), 4, 8));
        assertEquals(-1, packets.get(6)[0]);
    }

    @Test
    public void aNameCharacterOutsideTheBasicPlaneIsWrittenAsOneQuestionMark() {
        // The name ends in one character written as a surrogate pair; both halves become a single
        // question mark, not two.
        connection.askForUpdateSt2Pitot(new ExcPitot("Pitot \uD83D\uDD25", 1, 0.81f, 0f, 0f, 0f, 0f, 2f, 0f, 0f, 0f, 0f));
        BleTestSupport.waitFor("the pitot record", () -> instrument.getPitot() != null);
        assertEquals("Pitot ?", instrument.getPitot().name);
    }

    @Test
    public void statusIsParsedFromTheSamplingValues() {
        // Each reading is compared below with zero tolerance, so the parsed layout must return
        // these exact float values.
        instrument.setReadings(180.5, 1013.25, 1012.0, 35.2, 7.6);
        // With both a duct and a pitot held in BLESampling, the status parsed from the values is
        // READY.
        BLESampling.INSTANCE.setExcDuct(new ExcDuct("Stack 1", 2, 0.8f, 6.5f, 1.2f, 3, 0.5f, 0f, 0f, 4.5f, 1, 20.9f, 0.95f));
        BLESampling.INSTANCE.setExcPitot(new ExcPitot("Pitot L", 3, 0.81f, 0.82f, 0.83f, 0.84f, 0.85f, 2f, 5f, 10f, 20f, 40f));

        BLEDeviceOperationData values = BLEDeviceOperationData.INSTANCE;
        // Waits until the stack temperature has been parsed before checking the other readings.
        BleTestSupport.waitFor("the readings", () -> values.getTempStackValue() == 180.5f);
        assertEquals(BLEDeviceStatus.READY, BLESampling.INSTANCE.getStatus());
        assertEquals(1013.25f, values.getPressionAmbValue(), 0f);
        assertEquals(1012.0f, values.getStackPressure(), 0f);
        assertEquals(35.2f, values.getPitotDpValue(), 0f);
        assertEquals(7.6f, values.getVelocityStackValue(), 0f);
        assertEquals(100, values.getBatteryLevel());

        // The status is polled after each command; once RUNNING is reached, hmi_sampling also
        // holds the instrument's running state.
        connection.askForJobStartSt2();
        BleTestSupport.waitFor("the running state", () -> BLESampling.INSTANCE.getStatus() == BLEDeviceStatus.RUNNING);
        assertEquals(BleInstrument.STATE_RUNNING, BLESampling.INSTANCE.getHmi_sampling());

        connection.askForJobPauseSt2();
        BleTestSupport.waitFor("the paused state", () -> BLESampling.INSTANCE.getStatus() == BLEDeviceStatus.PAUSED);
    }

    @Test
    public void pointsOfACircularDuctReachTheInstrumentWithItsCentreOnce() {
        // Diameter 0.5 with 3 points on each of 2 ports gives 3 + 3 = 6 positions; the centre,
        // point 2, is sampled on port 1 only, which leaves the five datasets expected at the end.
        ExcDuct duct = new ExcDuct("Stack 1", 2, 0.5f, 6.5f, 1.2f, 3, 0.5f, 0f, 0f, 4.5f, 1, 20.9f, 0.95f);
        connection.askForUpdateSt2Duct(duct);
        BleTestSupport.waitFor("the duct record", () -> instrument.getDuct() != null);
        // Sampling starts only after the duct record has reached the instrument, and the given
        // timestamp is copied into the first dataset.
        connection.askForSamplingInit(duct, "20240105093000");
        BleTestSupport.waitFor("the first point", () -> instrument.getSamplingDataset() != null);
        assertEquals("20240105093000", instrument.getSamplingDataset().timestamp);

        // No real-time screen is attached: the job still ends after the last point.
        while (BLESampling.INSTANCE.getExcDuct() != null) {
            // Counts the datasets written so far, so the wait below can tell when the next one
            // arrives.
            int sent = instrument.getWrites(BleInstrument.STATUS_COMMAND_VALUES[3]).size();
            connection.askForJobNextSt2();
            // The wait also ends once BLESampling holds no duct, which is also the loop's exit
            // condition after the last point.
            BleTestSupport.waitFor("the next point", () -> instrument.getWrites(BleInstrument.STATUS_COMMAND_VALUES[3]).size() > sent
                    || BLESampling.INSTANCE.getExcDuct() == null);
        }
        // A job state of 0 after the loop shows that the job ended.
        assertEquals(0, BLESampling.INSTANCE.getJob_state());

        // Each dataset: word year, five bytes, word point at 7, word port at 9, long depth at 11.
        List<String> sampled = new ArrayList<>();
        for (byte[] dataset : instrument.getWrites(BleInstrument.STATUS_COMMAND_VALUES[3]))
            sampled.add(((dataset[7] & 0xff) | (dataset[8] & 0xff) << 8) + "/" + ((dataset[9] & 0xff) | (dataset[10] & 0xff) << 8));
        assertEquals(Arrays.asList("1/1", "2/1", "3/1", "1/2", "3/2"), sampled);
    }

    @Test
    public void shortSamplingStateIsRefused() {
        // The state is the long at offset 8: ten bytes hold only half of it.
        BtServiceConnection bare = new BtServiceConnection();
        BluetoothGattCharacteristic vals01 = new BluetoothGattCharacteristic(bare.S00_VALS01_CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        bare.p_s00_vals01_blec = vals01;
        vals01.setValue(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 3, 0});
        // A known state is stored first, so the assertion after the throw can show that the short
        // value left it unchanged.
        BLESampling.INSTANCE.setHmi_sampling(1L);

        // The state needs offsets 8 to 11, but only 8 and 9 exist, so the read throws
        // ArrayIndexOutOfBoundsException before hmi_sampling changes.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> bare.update_process(vals01));
        assertEquals(1L, BLESampling.INSTANCE.getHmi_sampling());
    }

    @Test
    public void reportRecordGivesTheDuctAndRecordsWithoutTheirMarkGiveNoReport() {
        BleInstrumentReport circle = new BleInstrumentReport();
        circle.timestamp = "20240105093000";
        circle.stackName = "Stack 1";
        // Diameter 850 gives π × 850² / 4 ≈ 567450, which the report gives divided by 1000 as the
        // area section 567.45 checked below.
        circle.stackDiameter = 850;
        circle.stackPointTotal = 3;
        circle.stackPortTotal = 2;
        circle.points.add(new BleInstrumentPoint());
        instrument.addReport(circle);

        BleInstrumentReport square = new BleInstrumentReport();
        square.timestamp = "20240106100000";
        square.stackName = "Stack 2";
        // A rectangular duct: the diameter stays 0 and the area section is 1200 × 800 / 1000 =
        // 960.
        square.stackPointSide = 1200;
        square.stackDeepSide = 800;
        square.points.add(new BleInstrumentPoint());
        instrument.addReport(square);

        // Asking with a timestamp that falls between the two reports returns the second one, so
        // each request finds the next report after the timestamp given.
        XmlReport first = connection.askForXmlReportSt2("20240101000000");
        assertEquals("20240105093000", first.getTimestamp());
        assertEquals("Stack 1", first.getStackValues().getName());
        assertEquals(850f, first.getStackValues().getDiameter(), 0f);
        assertEquals(3, first.getStackValues().getPointTotal());
        assertEquals(2f, first.getStackValues().getPortTotal(), 0f);
        assertEquals(567.45f, first.getStackValues().getAreaSection(), 0.01f);

        XmlReport second = connection.askForXmlReportSt2("20240105093001");
        assertEquals("20240106100000", second.getTimestamp());
        assertEquals(0f, second.getStackValues().getDiameter(), 0f);
        assertEquals(1200f, second.getStackValues().getPointSide(), 0f);
        assertEquals(800f, second.getStackValues().getDeepSide(), 0f);
        assertEquals(960f, second.getStackValues().getAreaSection(), 0.01f);

        // Nothing after the last report: the record comes without its mark at byte 15.
        assertNull(connection.askForXmlReportSt2("20240106100001"));
    }
}
