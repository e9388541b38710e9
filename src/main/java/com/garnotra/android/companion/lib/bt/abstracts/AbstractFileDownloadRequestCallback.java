/*
 * Turns the outcome of a file download request into user feedback. A request failure releases the
 * service's wait state, passes status 2 to the subclass and shows a request-failed toast. A
 * payload that is not successful passes status 2 and picks its toast by whether its counts are
 * zero, while a successful one goes to performSuccessBeaviour. Each callback ends in
 * terminateCallbackExecution, which shows any pending message and dismisses the dialog.
 */
package com.garnotra.android.companion.lib.bt.abstracts;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.R;

public abstract class AbstractFileDownloadRequestCallback<P extends AbstractBtFileDownloadResponsePayload> implements AbstractBtMessageRequest.OnRequestPerformed<P> {
  protected String deviceName;
  protected Context context;
  protected ProgressDialog progDialog;
  protected String authorization;
  protected String fileName;

  private boolean resultDismissDialog;
  /**
   * Holds 0 for no toast; otherwise it holds a string resource id.
   */
  private int resultMessage;

  public AbstractFileDownloadRequestCallback(@NonNull final Context context, @Nullable final ProgressDialog progDialog, @NonNull final String authorization, @NonNull final String deviceName, @NonNull final String fileName) {
    this.authorization = authorization;
    this.context = context;
    this.deviceName = deviceName;
    this.fileName = fileName;
    this.progDialog = progDialog;
    this.resultDismissDialog = true;
    this.resultMessage = 0;
  }

  @Override
  public final void onRequestFail(@Nullable String reason) {
    BtServiceConnection.getInstance().getService().waitStatusForOther(false);
    updateFromStatus(2);
    resultMessage = R.string.warning_dowload_request_fail;
    terminateCallbackExecution();
  }

  @Override
  public final void onRequestSuccess(P payload) {
    // performSuccessBeaviour may call setResultMessage or setResultDismissDialog, which take
    // effect in the shared ending below.
    if(payload.getIsSuccess()) {
      performSuccessBeaviour(payload);
    }
    else {
      updateFromStatus(2);
      resultMessage = payload.getHasInvalidContent() ? R.string.warning_dowload_no_valid_packet_data : R.string.warning_dowload_denied;
    }
    terminateCallbackExecution();
  }

  protected abstract void performSuccessBeaviour(P payload);

  protected abstract void updateFromStatus(int status);

  protected void setResultDismissDialog(boolean enabled) {
    this.resultDismissDialog = enabled;
  }

  protected void setResultMessage(int resultMessage) {
    this.resultMessage = resultMessage;
  }

  private void terminateCallbackExecution() {
    if(this.resultMessage != 0) {
      Toast.makeText(context, this.resultMessage, Toast.LENGTH_SHORT).show();
    }

    if(this.resultDismissDialog && this.progDialog != null) {
      this.progDialog.dismiss();
    }
  }
}
