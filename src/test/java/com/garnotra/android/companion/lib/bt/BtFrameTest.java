/*
 * Checks the classic Bluetooth frame from both ends. It tests the CRC class against its check
 * value, and checks that the three-call streaming writer and encodeNetworkMessage give identical
 * bytes. It checks that a status frame read back through packetRead parses into the expected
 * payload fields, and that a damaged CRC or content byte is refused with StreamCorruptedException.
 * It also checks that a status request sent to a ClassicInstrument reports a timeout on a
 * corrupted reply and succeeds on the next one. BtDeviceStatusData is a process-wide singleton, so
 * each test resets it first.
 */
package com.garnotra.android.companion.lib.bt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.util.Base64;

import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.requests.BtDeviceStatusRequest;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStatusResponse;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.garnotra.android.companion.lib.bt.utils.CRC16_ModBus;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StreamCorruptedException;
import java.nio.charset.StandardCharsets;

/**
 * The classic frame: '0', URL-safe Base64 of the JSON, CRC-16/MODBUS as four hex digits, CR LF,
 * built by the app's BluetoothUtils and read back by its response classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BtFrameTest {

    /**
     * The status JSON the tests encode. The assertions in statusFrameRoundTrip tie its keys to
     * payload fields: job type "1" reads as TYPE_ISOKINETIC_SAMPLING and state "2" as STATE_PAUSE.
     * Under "data", "10"/"11" is the duct name and "10"/"0" the diameter. "16"/"19" is the job
     * duration and "16"/"4" the time down.
     */
    private static final String STATUS_JSON = "{\"info\":{\"sn\":\"ST5-2024-00017\",\"fw\":\"1.4.0\"},"
            + "\"job\":{\"type\":\"1\",\"state\":\"2\"},"
            + "\"data\":{\"10\":{\"11\":\"Stack B\",\"0\":\"400\"},\"16\":{\"19\":\"3600\",\"4\":\"1800\"}}}";

    @Before
    public void resetDeviceData() {
        // Without this reset, a job state left by an earlier test would remain, and the STATE_IDLE
        // check after the refused reply in statusRequestRefusesACorruptedReply would depend on
        // test order.
        BtDeviceStatusData.getInstance().reset();
    }

    @Test
    public void crcIsModbus() {
        CRC16_ModBus crc = new CRC16_ModBus();
        // The check string is taken as ASCII bytes, so each digit counts as one byte.
        crc.update("123456789".getBytes(StandardCharsets.US_ASCII));
        // The CRC-16/MODBUS check value.
        assertEquals(0x4B37, crc.getValue());
        // Bytes of 0x80 and above count unsigned.
        crc.reset();
        // Both bytes are above 0x7F; a CRC that sign-extended them would not produce the expected
        // value below.
        crc.update(new byte[]{(byte) 0xC3, (byte) 0x98});
        assertEquals(0xEA50, crc.getValue());
    }

    @Test
    public void streamedFrameIsTheEncodedFrame() throws Exception {
        // NO_WRAP keeps the Base64 text on one line, so no line break appears inside a frame that
        // ends in CR LF. URL_SAFE uses '-' and '_' in place of '+' and '/'.
        byte[] base64 = Base64.encode(STATUS_JSON.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        ByteArrayOutputStream streamed = new ByteArrayOutputStream();
        // The start, append and end calls must together write exactly what encodeNetworkMessage
        // returns for the same content.
        BluetoothUtils.packetWriteStart(streamed);
        BluetoothUtils.packetWriteAppend(streamed, base64);
        BluetoothUtils.packetWriteEnd(streamed);

        byte[] encoded = BluetoothUtils.encodeNetworkMessage(base64);
        assertArrayEquals(encoded, streamed.toByteArray());
        assertEquals('0', encoded[0]);
        assertEquals(0x0D, encoded[encoded.length - 2]);
        assertEquals(0x0A, encoded[encoded.length - 1]);
        // The CRC is the four bytes just before CR LF, so it starts six bytes from the end.
        String crc = new String(encoded, encoded.length - 6, 4, StandardCharsets.US_ASCII);
        // The CRC digits must be uppercase hex, exactly four.
        assertTrue(crc, crc.matches("[0-9A-F]{4}"));
    }

    @Test
    public void statusFrameRoundTrip() throws Exception {
        String base64 = Base64.encodeToString(STATUS_JSON.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        byte[] frame = BluetoothUtils.encodeNetworkMessage(base64);

        // packetRead takes one frame from the stream. The response constructor then parses that
        // text again, including the leading direction character that getDirection returns.
        String read = BluetoothUtils.packetRead(new ByteArrayInputStream(frame));
        BtDeviceStatusResponse response = new BtDeviceStatusResponse(read.getBytes(StandardCharsets.US_ASCII));

        BtDeviceStatusResponsePayload payload = response.getPayload();
        assertEquals('0', response.getDirection());
        assertEquals("ST5-2024-00017", payload.getInfoSerialNumber());
        assertEquals("1.4.0", payload.getInfoFirmware());
        assertEquals(BtDeviceStatusData.TYPE_ISOKINETIC_SAMPLING, payload.getJobType());
        assertEquals(BtDeviceStatusData.STATE_PAUSE, payload.getJobState());
        assertEquals("Stack B", payload.getDuctName());
        // A delta of 0 requires the diameter to parse to exactly 400.
        assertEquals(400f, payload.getDuctDiameter(), 0f);
        assertEquals(3600, payload.getSamplingJobDuration());
        assertEquals(1800, payload.getSamplingTimeDown());
    }

    @Test
    public void frameWithWrongCrcIsRefused() throws Exception {
        String base64 = Base64.encodeToString(STATUS_JSON.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        String read = BluetoothUtils.packetRead(new ByteArrayInputStream(BluetoothUtils.encodeNetworkMessage(base64)));

        // A wrong CRC digit, then a changed content byte under the right CRC.
        byte[] wrongCrc = read.getBytes(StandardCharsets.US_ASCII);
        // Replaces the last character with '0', or with '1' if it already was '0', so it always
        // differs from the original.
        wrongCrc[wrongCrc.length - 1] = (byte) (wrongCrc[wrongCrc.length - 1] == '0' ? '1' : '0');
        byte[] wrongContent = read.getBytes(StandardCharsets.US_ASCII);
        // Index 5 lies inside the Base64 content after the direction character. The CRC is left
        // untouched, so it no longer matches the content.
        wrongContent[5] = (byte) (wrongContent[5] == 'A' ? 'B' : 'A');
        // Both damaged frames must throw StreamCorruptedException from the constructor; reaching
        // fail means one was parsed.
        for (byte[] frame : new byte[][]{wrongCrc, wrongContent}) {
            try {
                new BtDeviceStatusResponse(frame);
                fail("a frame with a wrong CRC was accepted");
            } catch (StreamCorruptedException expected) {
            }
        }
    }

    @Test
    public void statusRequestRefusesACorruptedReply() throws Exception {
        ClassicInstrument instrument = new ClassicInstrument("ST5-2024-00017", "00:11:22:33:44:55", "1.4.0");
        // The job and the duct name set here are what the successful request must copy into the
        // app's status and operation data.
        instrument.setJob(BtDeviceStatusData.TYPE_CONSTANT_FLOW, BtDeviceStatusData.STATE_RUNNING);
        instrument.setValue("10", "11", "Stack D");
        instrument.switchOn();

        Intent intent = new Intent().putExtra(BtCommService.ARGS_CLASS_MAIN_ACTIVITY, MainActivity.class);
        // The service is built and started directly, without BtServiceConnection, and is given the
        // device and a socket by hand.
        BtCommService service = Robolectric.buildService(BtCommService.class, intent).create().startCommand(0, 1).get();
        service.setCommServiceBtDevice(instrument.getDevice());
        BluetoothSocket socket = instrument.getDevice().createRfcommSocketToServiceRecord(ClassicInstrument.SERVICE_UUID);
        // Opens the link to the instrument over its RFCOMM service record; both requests below
        // share this socket.
        socket.connect();

        BtDeviceStatusRequest request = new BtDeviceStatusRequest(service);
        request.setBtSocket(socket);
        // Captured so the test can show that the refused reply changed nothing in the operation
        // data.
        String ductBefore = BtDeviceOperationData.getInstance().getDuctName();
        // Only the next reply is corrupted, so the second request gets a correct frame.
        instrument.corruptNextReplies(1);
        // A reply that fails its CRC check surfaces as BT_TIMEOUT rather than an exception, and
        // the status stays at the STATE_IDLE left by the reset.
        assertEquals(BtDeviceStatusRequest.BT_TIMEOUT, request.performRequest());
        assertEquals(ductBefore, BtDeviceOperationData.getInstance().getDuctName());
        assertEquals(BtDeviceStatusData.STATE_IDLE, BtDeviceStatusData.getInstance().getJobState());

        // Each attempt uses a new request object, while the socket stays open across them.
        request = new BtDeviceStatusRequest(service);
        request.setBtSocket(socket);
        assertEquals(BtDeviceStatusRequest.BT_SUCCESS, request.performRequest());
        assertEquals("Stack D", BtDeviceOperationData.getInstance().getDuctName());
        assertEquals(BtDeviceStatusData.STATE_RUNNING, BtDeviceStatusData.getInstance().getJobState());
        assertEquals(BtDeviceStatusData.TYPE_CONSTANT_FLOW, BtDeviceStatusData.getInstance().getJobType());
        // The instrument refused none of the app's frames and answered both requests, including
        // the one whose reply it corrupted.
        assertEquals(0, instrument.getFramesRefused());
        assertEquals(2, instrument.getFramesAnswered());
    }
}
