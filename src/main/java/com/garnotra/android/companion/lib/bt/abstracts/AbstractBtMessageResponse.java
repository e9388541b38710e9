/*
 * Validates and decodes one received packet: byte 0 is a direction character, the middle is Base64
 * text and the last four bytes are a hex CRC16. The parsing constructor checks the CRC first and
 * throws StreamCorruptedException on a mismatch. On a match it stores the direction, decodes the
 * middle and parses the JSON into the payload class through GsonUtils.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garnotra.android.companion.lib.bt.utils.CRC16_ModBus;
import com.google.common.base.Objects;

import it.beltedex.android.base.Constants;
import it.beltedex.android.base.utils.GsonUtils;

import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;

public abstract class AbstractBtMessageResponse<PAYLOAD_TYPE> {
  private static final String TAG = "AbstBtMessageResponse";
  protected char direction;
  protected PAYLOAD_TYPE payload;

  protected AbstractBtMessageResponse() { }

  protected AbstractBtMessageResponse(@NonNull Class<PAYLOAD_TYPE> payloadClass, @NonNull byte[] readData) throws StreamCorruptedException {
    if(checkCorrectness(readData)) {
      this.direction = (char)readData[0];
      String payloadData = parsePayload(readData);
      // A decode failure leaves payload null without throwing, so callers must check getPayload.
      if(null != payloadData) {
        this.payload = GsonUtils.parseObject(payloadData, payloadClass);
      }
    }
    else {
      throw new StreamCorruptedException("CRC16 do not match");
    }
  }

  // The last 4 bytes of the packet carry the CRC16 as hex text
  protected static boolean checkCorrectness(@NonNull final byte[] readData) {
    final int checksumStartPos = readData.length - 4;
    final CRC16_ModBus crc = new CRC16_ModBus();
    crc.update(readData, 0, checksumStartPos);
    // Formats the CRC as four uppercase hex digits so it can be compared exactly with the packet
    // text; for example, 0x1A2B gives "1A2B".
    String computedCRC16 = String.format("%04X", (int) crc.getValue());
    // A packet shorter than four bytes gets an empty provided CRC.
    String packetCRC16 = checksumStartPos >= 0 ? new String(readData, checksumStartPos, 4, Constants.CHARSET_OBJECT) : "";
    Log.d("CRC_CHECK", String.format("CRC -> Computed: %1$s Provided %2$s", computedCRC16, packetCRC16));
    return Objects.equal(computedCRC16, packetCRC16);
  }

  protected static String parsePayload(@NonNull final byte[] readData) {
    return parsePayload(readData, true);
  }

  // Decodes the Base64 content between the direction byte and the trailing CRC16
  protected static String parsePayload(@NonNull final byte[] readData, final boolean urlSafe) {
    // More than 5 bytes guarantees at least one content byte. For a 10-byte packet the decoded
    // span starts at offset 1 with length 10 - 1 - 4 = 5, covering bytes 1 to 5.
    if(readData.length > 5) {
      final int contentStartPos = 1;
      final int contentEndPos = readData.length;
      int base64ExtraFlags = urlSafe ? Base64.URL_SAFE : 0;

      try {
        byte[] contentByte = Base64.decode(readData, contentStartPos, (contentEndPos - contentStartPos) - 4, base64ExtraFlags);
        return new String(contentByte, "UTF-8");
      }
      catch (UnsupportedEncodingException | IllegalArgumentException e) {
        Log.e(TAG, "parsePayload: ", e);
      }
    }
    return null;
  }

  public PAYLOAD_TYPE getPayload() {
    return payload;
  }

  public char getDirection() {
    return direction;
  }
}
