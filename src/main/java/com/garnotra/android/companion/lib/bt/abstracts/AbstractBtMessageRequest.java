/*
 * Base for one Bluetooth request: a subclass builds its payload in the constructor, the caller
 * attaches a connected socket, and performRequest then runs the exchange. A reply is read as one
 * packet string from the socket input, turned into bytes and handed to createResponse.
 * CallbackExecutor later reports the parsed payload, or its absence, to an OnRequestPerformed
 * listener.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import android.bluetooth.BluetoothSocket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AbstractBtMessageRequest<Payload extends AbstractBtMessageRequestPayload,
                                               ResponseContent extends AbstractBtMessageResponsePayload,
                                               Response extends AbstractBtMessageResponse> {
  public interface OnRequestPerformed<P extends AbstractBtMessageResponsePayload> {
    void onRequestSuccess(P payload);
    void onRequestFail(@Nullable String reason);
  }

  protected InputStream btSocketIn;
  protected OutputStream btSocketOut;

  protected Payload requestPayload;
  protected boolean closedByApp;
  /**
   * Shared scratch buffer of 16 * 1024 = 16384 bytes for subclasses.
   */
  protected byte[] byteBuffer = new byte[1024 * 16];
  protected boolean hasNestedRequests;

  public AbstractBtMessageRequest(final boolean nestable) {
    this(nestable, null);
  }

  public AbstractBtMessageRequest(final boolean nestable, final String requestPayloadData) {
    this.hasNestedRequests = nestable;
    // buildPayload runs inside the base constructor, before any subclass field initializers, so an
    // override must not rely on subclass fields.
    this.requestPayload = buildPayload(requestPayloadData);
  }

  protected abstract Payload buildPayload(@Nullable final String requestPayloadData);
  protected abstract Response createResponse(@NonNull final byte[] dataRead);
  public abstract int performRequest() throws IOException;

  /**
   * The streams are taken only from a connected socket. Otherwise IOException is thrown and any
   * previously set streams stay in place.
   */
  public void setBtSocket(BluetoothSocket btSocket) throws IOException {
    if (null != btSocket && btSocket.isConnected()) {
      setBtSocketIn(btSocket.getInputStream());
      setBtSocketOut(btSocket.getOutputStream());
    }
    else {
      throw new IOException("Socket is null or not connected");
    }
  }

  protected void setBtSocketIn(InputStream btSocketIn) {
    this.btSocketIn = btSocketIn;
  }

  protected void setBtSocketOut(OutputStream btSocketOut) {
    this.btSocketOut = btSocketOut;
  }

  public void setClosedByApp(boolean closed) {
    this.closedByApp = closed;
  }

  /**
   * Returns null when packetRead throws, after printing the trace, or when it returns null. The
   * string is turned back into bytes with the platform default charset by getBytes().
   */
  protected Response readMessage() {
    Response result = null;
    String dataReaded = null;
    try {
      dataReaded = BluetoothUtils.packetRead(btSocketIn);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
    if(null != dataReaded) {
      result = createResponse(dataReaded.getBytes());
    }
    return result;
  }

  protected final class CallbackExecutor<P extends AbstractBtMessageResponsePayload> implements Runnable {
    private P payload;
    private OnRequestPerformed<P> callback;

    public CallbackExecutor(final OnRequestPerformed callback, final P payload) {
      this.callback = callback;
      this.payload = payload;
    }

    @Override
    public void run() {
      // A null payload is reported as a failure with no reason.
      if(null != payload) {
        callback.onRequestSuccess(payload);
      }
      else {
        callback.onRequestFail(null);
      }
    }
  }
}
