/*
 * Builds the JSON object sent as a request body from an action name and an optional authorization
 * value.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import android.text.TextUtils;

import com.google.gson.JsonObject;

public abstract class AbstractBtMessageRequestPayload {
  public static final String KEY_ACTION = "action";
  public static final String KEY_AUTHORIZATION = "authorization";
  private final String action;
  private final String authorization;

  protected AbstractBtMessageRequestPayload(String action) {
    this(action, null);
  }

  protected AbstractBtMessageRequestPayload(String action, String authorization) {
    this.action = action;
    this.authorization = authorization;
  }

  public JsonObject toJson() {
    JsonObject payloadRequest = new JsonObject();
    payloadRequest.addProperty(KEY_ACTION, action);
    // A null or empty authorization omits the key, so an action "x" alone gives {"action":"x"}.
    if(!TextUtils.isEmpty(authorization)) {
      payloadRequest.addProperty(KEY_AUTHORIZATION, authorization);
    }
    return payloadRequest;
  }
}
