package com.garnotra.android.companion.ui.fragments.device;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.Constants;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.FwRemoteInfo;
import com.garnotra.android.companion.databinding.FragmentDeviceFirmwareUpdateBinding;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtFirmwareUpdateIntentService;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceFirmwareUpdateHandler;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.SystemUtils;

/**
 * This class implements the UI controller to update the firmware file.
 */
public class FragmentDeviceFirmwareUpdate
        extends AbstractBelteDexFragment<FragmentDeviceFirmwareUpdateBinding> {

    // Widgets bindings.
    private FragmentDeviceFirmwareUpdateHandler handler;
    /**
     * Created together with the fragment. It is registered in onCreate() and unregistered in
     * onDestroy(), so broadcasts also arrive while the fragment is paused or stopped.
     */
    private FirmwareUpdateBroadcastReceiver broadcastUpdates = new FirmwareUpdateBroadcastReceiver();

    // Listeners.
    private View.OnClickListener listenerClick;

    // Some flags constant.
    /** Provide the firmware update package. */
    public static final String ARGS_FILE_FIRMWARE_UPDATE = "ARGS_FILE_FIRMWARE_UPDATE";

    // Data model.
    private String fileFirmwareUpdate;
    private boolean showOnResume = false;
    /**
     * Set once the storage permission has been requested from onResume, so it is not asked again
     * on every resume.
     */
    private boolean permissionAskedOnResume = false;


    /** This class implements the Broadcast receiver of data transmission from the BT background service. */
    private class FirmwareUpdateBroadcastReceiver extends BroadcastReceiver {
        /** {@inheritDoc} */
        @Override
        public void onReceive(Context context, Intent intent) {
            String strAction = intent.getAction();
            // The filter from onCreate() admits only the two actions handled below.
            switch (strAction) {
            case "com.garnotra.android.companion.ACTION.FIRMWARE_UPDATE":
                String message = intent.getStringExtra("ARGS.BT.FIRMWARE_UPLOAD.PROGRESS");
                boolean completed = intent.getBooleanExtra("ARGS.BT.FIRMWARE_UPLOAD.SUCCESS", false);
                boolean inProgress = intent.getBooleanExtra("ARGS.BT.FIRMWARE_UPLOAD.INPROGRESS", false);

                // Only a non-completed, in-progress update shows just the message. Every other
                // combination also sets status 1: for example completed=true, or completed=false
                // with inProgress=false.
                if (!completed && inProgress) {
                    showMessage(message);
                } else {
                    showMessage(message);
                    updateStatus(1);
                }
                break;

            case "com.garnotra.android.companion.ACTION.FIRMWARE_CHECK":
                // message and completed are declared in the first case and reused here, since
                // switch cases share one scope.
                message = intent.getStringExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_MESSAGE");
                showMessage(message);
                completed = intent.getBooleanExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_COMPLETED", false);
                // The remote firmware version is copied into the device status only when the check
                // reports completion with the firmware downloaded.
                if (completed && intent.getBooleanExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_SUCCESS", false)) {
                    // Update the Firmware remote version.
                    BtDeviceStatusData.getInstance().setFwVersionAvailable(FwRemoteInfo.getInstance().getFwVersion());
                }
                break;
            }
        }
    }


    /** This class implements the click event listener. */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View clickedView) {
            int clickedViewId = clickedView.getId();
            switch (clickedViewId) {
            // Write permission is checked on every click. Its own request code keeps this request
            // apart from the one made in onResume().
            case R.id.ic_firmware_update_available:
                // Check if the write to SD is granted.
                int writePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, Constants.PERMISSIONS_FIRMWARE_STORAGE_DOWNLOAD);
                } else {
                    // Upload firmware.
                    performFirmwareUpdatePush();
                }
                break;

            default:
                break;

            }
        }
    }


    /** Initialize a newly created fragment expecting da layout resource. */
    public FragmentDeviceFirmwareUpdate() {
        super(R.layout.fragment_device_firmware_update);
    }

    /** {@inheritDoc} */
    @Override
    protected FragmentDeviceFirmwareUpdateBinding buildFragView(@LayoutRes int fragLayoutID,
            LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, fragLayoutID, parent, false);
    }

    /** {@inheritDoc} */
    @Override
    public String getFragTitle() {
        return getString(R.string.frag_device_firmware_update_title);
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData() {
        // Allocate handler.
        handler = new FragmentDeviceFirmwareUpdateHandler();
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragData(@NonNull Bundle argsBundle) {
        // Retrieve firmware file locator.
        fileFirmwareUpdate = argsBundle.getString(ARGS_FILE_FIRMWARE_UPDATE, null);
    }

    /** {@inheritDoc} */
    @Override
    protected void initFragEventListeners() {
        // Assign listeners.
        listenerClick = new ClickListener();
        // The handler must already exist here. It is allocated in initFragData().
        handler.setListenerItemsClick(listenerClick);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Register receivers.
        IntentFilter intentFilter = new IntentFilter();
        // These action strings must match the cases in
        // FirmwareUpdateBroadcastReceiver.onReceive().
        intentFilter.addAction("com.garnotra.android.companion.ACTION.FIRMWARE_UPDATE");
        intentFilter.addAction("com.garnotra.android.companion.ACTION.FIRMWARE_CHECK");
        // Registration happens before super.onCreate(), so broadcasts are received from creation
        // on.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastUpdates, intentFilter);

        super.onCreate(savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public void onDestroy() {
        // Unregister receivers.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastUpdates);

        super.onDestroy();
    }

    /** {@inheritDoc} */
    @Override
    public void onPause() {
        super.onPause();

        // The handler is unbound on pause and bound again in onResume(), so it holds the device
        // status only while the fragment is resumed.
        handler.bindDeviceStatusData(null);
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();

        // The check may have ended before this screen was open: the firmware it downloaded is the
        // one available.
        BtDeviceStatusData.getInstance().setFwVersionAvailable(FwRemoteInfo.getInstance().getFwDownloaded() ? FwRemoteInfo.getInstance().getFwVersion() : null);
        // Bind data model.
        handler.bindDeviceStatusData(BtDeviceStatusData.getInstance());

        // Check if permission WRITE_EXTERNAL_STORAGE is granted.
        int readPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // While the permission is not granted, it is requested automatically only once.
        if (readPermission != PackageManager.PERMISSION_GRANTED && !permissionAskedOnResume) {
            permissionAskedOnResume = true;
            requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, Constants.PERMISSIONS_FIRMWARE_STORAGE);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Storage granted after a tap on the update button: the upload starts.
        if (requestCode == Constants.PERMISSIONS_FIRMWARE_STORAGE_DOWNLOAD && SystemUtils.areAllPermissionsGranted(grantResults)) {
            performFirmwareUpdatePush();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void saveInstanceState(Bundle outState) {
        // The firmware locator is saved under the same key that initFragData(Bundle) reads.
        outState.putString(ARGS_FILE_FIRMWARE_UPDATE, fileFirmwareUpdate);
    }

    /** {@inheritDoc} */
    @Override
    protected void setFragData() {
        // The handler is bound to the layout, which takes its status and click listener from it.
        binding.setHandler(handler);
    }

    // -------------------------------------------------------------------------/

    /**
     * Change/Show status into the UI.
     *
     * @param newStatus The new status to show into the UI.
     */
    private void updateStatus(int newStatus) {
        // Update handler.
        handler.setStatus(newStatus);
    }

    /**
     * Perform the update firmware to BT device using
     * the {@link BtFirmwareUpdateIntentService} IntentService.
     */
    private void performFirmwareUpdatePush() {
        // Start firmware transmission.
        updateStatus(0);

        // Launch firmware upload.
        Context context = getContext();
        // Status 0 is set just before the upload service starts.
        Intent serviceIntent = new Intent(context, BtFirmwareUpdateIntentService.class);
        serviceIntent.putExtra("btDevice_PasswordKnown", "AUTHORIZATION");
        context.startService(serviceIntent);
    }

    private void closeProgDialog() {
    }

    /** Show the firmware update progress status. */
    private void showMessage(String message) {
        ((FragmentDeviceFirmwareUpdateBinding) binding).lblFirmwareUpdateAvailable.setText(message);
    }

}
