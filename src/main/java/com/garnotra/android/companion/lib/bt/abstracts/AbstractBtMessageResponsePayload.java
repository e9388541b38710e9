/*
 * Base for reply payloads, exposing a success flag that subclasses set and getIsSuccess reads.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;

public abstract class AbstractBtMessageResponsePayload implements AbstractBelteDexModelBase {
  protected boolean success;

  public boolean getIsSuccess() {
    return success;
  }
}
