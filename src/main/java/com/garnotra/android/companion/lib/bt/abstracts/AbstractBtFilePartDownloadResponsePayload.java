/*
 * Keeps the success flag of a file-part download reply derived from its four fields. Each setter
 * stores its value and then recomputes success, so the setters can be called in any order. Success
 * holds only when sent matches the constructor's expected value and all three counts are above
 * zero.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import androidx.annotation.NonNull;

import com.google.common.base.Objects;

public abstract class AbstractBtFilePartDownloadResponsePayload extends AbstractBtMessageResponsePayload {
  private final String successSentValue;

  private String sent;
  private int packetSize;
  private long size;
  private int totalPackets;

  protected AbstractBtFilePartDownloadResponsePayload(@NonNull final String successSentValue) {
    this.successSentValue = successSentValue;
  }

  /**
   * Until a setter runs, success keeps its default false.
   */
  private void computeSuccess() {
    this.success = Objects.equal(sent, successSentValue) && packetSize > 0 && size > 0 && totalPackets > 0;
  }

  /**
   * Example: size 0 with the other counts positive makes this true and success false.
   */
  public boolean getHasInvalidContent() {
    return packetSize == 0 || size == 0 || totalPackets == 0;
  }

  public int getPacketSize() {
    return packetSize;
  }

  public void setPacketSize(int packetSize) {
    this.packetSize = packetSize;
    computeSuccess();
  }

  public String getSent() {
    return sent;
  }

  public void setSent(String sent) {
    this.sent = sent;
    computeSuccess();
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
    computeSuccess();
  }

  public int getTotalPackets() {
    return totalPackets;
  }

  public void setTotalPackets(int totalPackets) {
    this.totalPackets = totalPackets;
    computeSuccess();
  }
}
