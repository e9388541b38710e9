/*
 * Frames, sends and receives line-based Bluetooth messages, and wraps the device's default
 * Bluetooth adapter. An outgoing frame is the byte 0x30, then the payload, then the CRC-16 of
 * those bytes as four uppercase hex characters, then CRLF. encodeNetworkMessage builds a frame in
 * one buffer, packetWrite sends it, and packetWriteStart/Append/End stream the same layout in
 * pieces. packetRead polls a stream into one static buffer until the data ends in CRLF or the
 * timeout passes. All framing methods share one static CRC calculator, so they must not
 * interleave.
 */
package com.garnotra.android.companion.lib.bt.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import it.beltedex.android.base.Constants;
import it.beltedex.android.base.utils.DataUtils;
import it.beltedex.android.base.utils.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

@SuppressWarnings ({"unused", "WeakerAccess", "SameParameterValue"})
public class BluetoothUtils {

	public static final int BT_MESSAGE_DIRECTION_OFFSET		= 0;
	public static final int BT_MESSAGE_DIRECTION_SIZE		= 1;
	public static final int BT_MESSAGE_PAYLOAD_OFFSET		= BT_MESSAGE_DIRECTION_OFFSET + BT_MESSAGE_DIRECTION_SIZE;
	public static final int BT_MESSAGE_CRC_SIZE				= 4;
	public static final int BT_MESSAGE_END_SIZE				= 2;
	// The smallest frame, with an empty payload, is 1 mark byte + 4 CRC characters + 2 terminator
	// bytes = 7.
	public static final int BT_PACKET_MINIMUM_SIZE			= BT_MESSAGE_DIRECTION_SIZE
			+ BT_MESSAGE_CRC_SIZE
			+ BT_MESSAGE_END_SIZE;
    private static final byte[] BT_END_PACKET_TERMINATOR = {(byte) 0x0D, (byte) 0x0A}; // CRLF (Carriage return + Line feed)
	// These read timeouts are public and non-final, so a change made by any caller applies to
	// every later packetRead that passes them; packetRead(InputStream) uses the standard one.
	public static long			BT_TIMEOUT_READ_FIRMWARE =  2000L; // Used for Firmware update
	public static long			BT_TIMEOUT_READ_REPORT_PACKET =  2000L; // Used for Report packet request
	public static long			BT_TIMEOUT_READ_REPORT_PREPARE =  60000L; // Used for Report prepare request
	public static long			BT_TIMEOUT_READ_STANDARD =  2000L; // Used for all other commands
	// The buffer holds 6144 bytes. A reply longer than that, terminator included, can never
	// complete, and packetRead returns null after its timeout.
	public static final int     BT_BUFFER_SIZE = 3*2048;

	// Every framing method uses this one calculator. encodeNetworkMessage and packetWriteStart
	// both reset it, so a Start/Append/End sequence breaks if another frame is encoded between its
	// calls.
	private static CRC16_ModBus CRC16_calc = new CRC16_ModBus();
    // Every packetRead call reuses this buffer from index 0, so reads on two streams at once would
    // overwrite each other's data.
    private static byte[]       byteBuffer = new byte[BT_BUFFER_SIZE];

	// Created as soon as the class loads. The adapter is null on hardware without Bluetooth, and
	// every instance method checks for that.
	private static BluetoothUtils instance = new BluetoothUtils();
	private BluetoothAdapter bluetoothAdapter;

	private BluetoothUtils() {
		super();

		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	public static BluetoothUtils getInstance() {
		return instance;
	}

	// Begins a streamed frame: it resets the CRC and writes the 0x30 mark, which is also the first
	// byte the checksum covers.
	public static void packetWriteStart(@NonNull OutputStream outputStream) throws IOException {
		// Write RxBt connector mark
		CRC16_calc.reset();
		CRC16_calc.update(0x30);
		outputStream.write(0x30);
	}

	public static void packetWriteAppend(@NonNull OutputStream outputStream, @NonNull byte[] data) throws UnsupportedEncodingException, IOException {
		// Update checksum and write content
		CRC16_calc.update(data);
		outputStream.write(data);
	}

	// Ends a streamed frame with the CRC of the mark and all appended chunks in write order, then
	// CRLF, then flushes.
	public static void packetWriteEnd(@NonNull OutputStream outputStream) throws IOException {
		// Write computed checksum
		outputStream.write(String.format("%04X", (int) CRC16_calc.getValue()).getBytes(Constants.CHARSET_OBJECT));
		// Write terminator
        for (int i = 0; i < BT_MESSAGE_END_SIZE / 2; i++) {
            outputStream.write(BT_END_PACKET_TERMINATOR);
        }

		outputStream.flush();
	}

	// Example: a 5-byte payload gives a 12-byte array, with the mark at 0, the payload at 1-5, the
	// CRC text at 6-9 and CRLF at 10-11.
	public static byte[] encodeNetworkMessage(@NonNull byte[] data) throws UnsupportedEncodingException {
		CRC16_calc.reset();

		ByteBuffer buffer = ByteBuffer.allocate(
				BT_MESSAGE_DIRECTION_SIZE
						+ data.length
						+ BT_MESSAGE_CRC_SIZE
						+ BT_MESSAGE_END_SIZE
		);
		// Write RxBt connector mark
		DataUtils.assignByte((byte) 0x30, BT_MESSAGE_DIRECTION_OFFSET, buffer);
		// Write msg content
		DataUtils.assignBytes(data, BT_MESSAGE_PAYLOAD_OFFSET, buffer);
		// Compute checksum
		// Write RxBt connector mark
		CRC16_calc.update(0x30);
		CRC16_calc.update(data);

		// Write computed checksum
		DataUtils.assignBytes(
				String.format("%04X", (int) CRC16_calc.getValue()).getBytes(Constants.CHARSET_OBJECT),
				BT_MESSAGE_PAYLOAD_OFFSET + data.length,
				buffer
		);
		// Write terminator
		for (int i = 0; i < BT_MESSAGE_END_SIZE / 2; i++) {
			// BT_MESSAGE_END_SIZE / 2 is 1, so the terminator is written once, at offset 1 +
			// length + 4, as the last two bytes.
			DataUtils.assignBytes(BT_END_PACKET_TERMINATOR,BT_MESSAGE_DIRECTION_SIZE + data.length + BT_MESSAGE_CRC_SIZE, buffer);
		}
		return buffer.array();
	}

	// Uses the same framing as the byte[] version after encoding the text with
	// Constants.CHARSET_OBJECT; the buffer is sized from the encoded byte count, not the character
	// count.
	public static byte[] encodeNetworkMessage(@NonNull String data) throws UnsupportedEncodingException {
		CRC16_calc.reset();
		byte[] dataBytes = data.getBytes(Constants.CHARSET_OBJECT);
		ByteBuffer buffer = ByteBuffer.allocate(
				BT_MESSAGE_DIRECTION_SIZE
						+ dataBytes.length
						+ BT_MESSAGE_CRC_SIZE
						+ BT_MESSAGE_END_SIZE
		);
		// Write RxBt connector mark
		DataUtils.assignByte((byte) 0x30, BT_MESSAGE_DIRECTION_OFFSET, buffer);
		// Write msg content
		DataUtils.assignBytes(dataBytes, BT_MESSAGE_PAYLOAD_OFFSET, buffer);
		// Compute checksum
		// Write RxBt connector mark
		CRC16_calc.update(0x30);
		CRC16_calc.update(dataBytes);

		// Write computed checksum
		DataUtils.assignBytes(
				String.format("%04X", (int) CRC16_calc.getValue()).getBytes(Constants.CHARSET_OBJECT),
				BT_MESSAGE_PAYLOAD_OFFSET + dataBytes.length,
				buffer
		);
		// Write terminator
		for (int i = 0; i < BT_MESSAGE_END_SIZE / 2; i++) {
			DataUtils.assignBytes(BT_END_PACKET_TERMINATOR,BT_MESSAGE_DIRECTION_SIZE + dataBytes.length + BT_MESSAGE_CRC_SIZE, buffer);
		}
		return buffer.array();
	}

	public boolean cancelBluetoothDiscovery() {
		if (bluetoothAdapter != null) {
			return bluetoothAdapter.cancelDiscovery();
		} else {
			return false;
		}
	}

	// Cancels any discovery already running before starting a new one, and the toast reports only
	// whether the start request succeeded.
	public void discoverBluetoothDevices(@NonNull Context context) {
		if (bluetoothAdapter != null) {
			if (bluetoothAdapter.isDiscovering())
				bluetoothAdapter.cancelDiscovery();

			boolean res = bluetoothAdapter.startDiscovery();
			String message = (res)? "Discovering Acme Instruments..." : "Discovery failed to start.";
			UiUtils.toast(context, message);
		}
	}

	// Asks the user to turn Bluetooth on unless it is already on or turning on; the answer arrives
	// in onActivityResult with requestCode.
	public void enableBluetooth(Activity activity, int requestCode) {
		if (bluetoothAdapter != null) {
			switch(bluetoothAdapter.getState()) {
				case BluetoothAdapter.STATE_TURNING_ON:
				case BluetoothAdapter.STATE_ON:
				 	// Already on or turning on, nothing to do
					break;
				default:
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					activity.startActivityForResult(enableBtIntent, requestCode);
					break;
			}
		}
	}

	public void enableBluetooth(Fragment fragment, int requestCode) {
		if (bluetoothAdapter != null) {
			switch(bluetoothAdapter.getState()) {
				case BluetoothAdapter.STATE_TURNING_ON:
				case BluetoothAdapter.STATE_ON:
				 	// Already on or turning on, nothing to do
					break;
				default:
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					fragment.startActivityForResult(enableBtIntent, requestCode);
					break;
			}
		}
	}

	public boolean hasBluetoothAdapter() {
		return (bluetoothAdapter != null);
	}

	public boolean isBluetoothDiscovering() {
		return (bluetoothAdapter != null && bluetoothAdapter.isDiscovering());
	}

	public boolean isBluetoothEnabled() {
		return (bluetoothAdapter != null && bluetoothAdapter.isEnabled());
	}

	public static String packetRead(@NonNull InputStream stream) throws IOException {
		return packetRead(stream, BT_TIMEOUT_READ_STANDARD);
	}

    // Returns the received bytes up to, but not including, the final CRLF, so the mark and the CRC
    // text stay in the string. Returns null if no CRLF arrives within timeout milliseconds.
    public static String packetRead(@NonNull InputStream stream, long timeout) throws IOException {
		boolean notTerminated = true;
        long startTime = SystemClock.elapsedRealtime();
        int index = 0;

        while(notTerminated && (SystemClock.elapsedRealtime() - startTime <= timeout )) {
			// Reads only as many bytes as available() reports, so the read never blocks and the
			// elapsed-time check keeps control of the loop.
			int toRead = Math.min(stream.available(), byteBuffer.length - index);
			int read = (toRead > 0) ? stream.read(byteBuffer, index, toRead) : 0;
			if (read > 0) {
				index += read;
				// The terminator is checked only at the end of the data read so far, so a CRLF
				// followed by more bytes in the same chunk does not end the read.
				if(index > 2 && byteBuffer[index-2] == BT_END_PACKET_TERMINATOR[0] && byteBuffer[index-1] == BT_END_PACKET_TERMINATOR[1]){
	                //end found
	                notTerminated = false;
	            }
			}
			SystemClock.sleep(10);
        }
        String content = null;
        if (!notTerminated) {
            content = new String(byteBuffer, 0, index-2);
        }
		Log.d("TIMER", "packetRead ended in: "+(SystemClock.elapsedRealtime()-startTime) + " " + index + ((notTerminated)?" noCRLF":" CRLF"));
        return content;
    }

	public static void packetWrite(@NonNull OutputStream outputStream, @NonNull byte[] data) throws UnsupportedEncodingException, IOException {
		outputStream.write(BluetoothUtils.encodeNetworkMessage(data));
		outputStream.flush();
	}

	public static void packetWrite(@NonNull OutputStream outputStream, @NonNull String data) throws UnsupportedEncodingException, IOException {
		outputStream.write(BluetoothUtils.encodeNetworkMessage(data));
		outputStream.flush();
	}


	// Bytes are little-endian. The top byte is shifted as an int, so values with bit 31 set come
	// out negative. Example: 78 56 34 12 gives 0x12345678 = 305419896.
	public static long getLongValue(@NonNull byte[] data, int offset) throws ArrayIndexOutOfBoundsException {
		long value = 0;

		// Signed 32-bit little-endian value
		value += (data[offset+3] & 0x000000FF) << (3*8);
		value += (data[offset+2] & 0x000000FF) << (2*8);
		value += (data[offset+1] & 0x000000FF) << (1*8);
		value += (data[offset+0] & 0x000000FF);

		return value;
	}

	public static int setLongValue(@NonNull byte[] data, int offset, long value) throws ArrayIndexOutOfBoundsException {
		data[offset++] = (byte) (value & 0x00000000000000FF);
		data[offset++] = (byte) ((value >> (1*8)) & 0x00000000000000FF);
		data[offset++] = (byte) ((value >> (2*8)) & 0x00000000000000FF);
		data[offset++] = (byte) ((value >> (3*8)) & 0x00000000000000FF);

		return 4; // Size of long
	}

	// Stops at the first NUL or after maxStrLength bytes, whichever comes first, and never reads
	// past offset + maxStrLength - 1. Example: 'A','B',0 with a maximum of 8 gives "AB".
	public static String getStringValue(@NonNull byte[] data, int offset, int maxStrLength) throws ArrayIndexOutOfBoundsException {
		int strLength = 0;
		for(int i=offset; strLength<maxStrLength && data[i++]!=0; strLength++);

		return new String(data, offset, strLength, StandardCharsets.US_ASCII);
	}

	// Layout from offset: a 2-byte little-endian year, then month, day, hour, minute and second as
	// one byte each. The output pads the year to four digits and each other field to two.
	public static String getTDataValueAsString(@NonNull byte[] data, int offset) throws ArrayIndexOutOfBoundsException {

		int year = getWordValue(data, offset);
		int month = data[offset+2];
		int day = data[offset+3];
		int hour = data[offset+4];
		int min = data[offset+5];
		int sec = data[offset+6];

		// Return string of Date-Time timecode
		String timestamp = new String();
		timestamp = String.format("%04d%02d%02d%02d%02d%02d", year, month, day, hour, min, sec);

		return timestamp;

	}

	// Unsigned 16-bit little-endian read with a range of 0 to 65535. Example: 34 12 gives 0x1234 =
	// 4660.
	public static int getWordValue(@NonNull byte[] data, int offset) throws ArrayIndexOutOfBoundsException {
		int value = 0;
		value += ((long) data[offset+1] & 0x000000FF) << (1*8);
		value += ((long) data[offset+0] & 0x000000FF);

		return value;
	}

	public static int setWordValue(@NonNull byte[] data, int offset, long value) throws ArrayIndexOutOfBoundsException {
		data[offset++] = (byte) (value & 0x00000000000000FF);
		data[offset++] = (byte) ((value >> (1*8)) & 0x00000000000000FF);

		return 2; // Size of word
	}

	// Always writes exactly fixedLength bytes: "ABC" with length 5 gives 41 42 43 00 00. A longer
	// value is cut off with no NUL, so readers must bound it with a maximum length.
	public static int setStringValue(@NonNull byte[] data, int offset, String value, int fixedLength) throws ArrayIndexOutOfBoundsException {

		byte[] string = value.getBytes(StandardCharsets.US_ASCII);
		for (int i=0; i < fixedLength; i++) {
			if (i < string.length) {
				data[offset++] = string[i];
			} else
				data[offset++] = 0x00;
		}

		return fixedLength; // Size of fixed string
	}

}
