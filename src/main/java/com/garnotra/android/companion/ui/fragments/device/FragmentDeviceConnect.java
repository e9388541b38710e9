/*
 * Lists nearby Bluetooth devices and connects to the one the user taps, then opens a live-data
 * fragment for it. Two broadcast receivers registered on the activity drive the screen: one
 * follows the adapter's on/off and discovery state, and the other adds found devices to the list
 * and reacts to UUID and bonding broadcasts. A tap cancels discovery and classifies the device by
 * name: kind 1 connects at once as a BLE device, while kind 0 first starts an SDP UUID query and
 * finishes when ACTION_UUID arrives. btConnectingProgress stops a second tap from starting another
 * attempt until one of these paths clears it. Setup also asks for location and storage
 * permissions, and on a bonded device's icon, when a camera exists, a QR reader stores a password
 * for that device.
 */
package com.garnotra.android.companion.ui.fragments.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnotra.android.companion.Constants;
import com.garnotra.android.companion.GarnoTraApp;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentDeviceConnectBinding;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.services.FirmwareCheckIntentService;
import com.garnotra.android.companion.ui.activities.QrCodeReadActivity;
import com.garnotra.android.companion.ui.adapters.RVBluetoothDeviceDiscoveredAdapter;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceConnectHandler;
import com.garnotra.android.companion.utils.UiUtils;
import com.google.android.material.snackbar.Snackbar;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;
import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.SystemUtils;

import java.util.ArrayList;

public class FragmentDeviceConnect extends AbstractBelteDexFragment<FragmentDeviceConnectBinding> {

    /**
     * Used by the adapter-state receiver, which stays registered from onCreate to onDestroy so the
     * fragment notices Bluetooth being switched on later.
     */
    private static final IntentFilter FILTER_BT_ADAPTER;
    /**
     * Both discovery filters go to the same receiver, through two registerReceiver calls, and only
     * while Bluetooth is on.
     */
    private static final IntentFilter FILTER_BT_DISCOVER_RECEIVER;
    private static final IntentFilter FILTER_BT_DISCOVER_SERVICE_RECEIVER;
    static {
        FILTER_BT_ADAPTER = new IntentFilter();
        FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        FILTER_BT_ADAPTER.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        FILTER_BT_DISCOVER_RECEIVER = new IntentFilter();
        FILTER_BT_DISCOVER_RECEIVER.addAction(BluetoothDevice.ACTION_FOUND);
        FILTER_BT_DISCOVER_RECEIVER.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        FILTER_BT_DISCOVER_SERVICE_RECEIVER = new IntentFilter();
        FILTER_BT_DISCOVER_SERVICE_RECEIVER.addAction(BluetoothDevice.ACTION_UUID);
    }

    // Private members

    private BluetoothUtils btUtils;

    /**
     * Holds the discovered devices; initFragData() creates it with no data and
     * initFragData(Bundle) adds to it, so it must already exist when saved devices are restored.
     */
    private RVBluetoothDeviceDiscoveredAdapter adapter;

    /**
     * True while btDiscoverResultReceiver is registered; it prevents a double registration and an
     * unregister of a receiver that is not registered, which Android rejects with an
     * IllegalArgumentException.
     */
    private boolean isBtDiscoverResultReceiverEnabled;

    /**
     * Set by a list tap and cleared when the connection path ends: in connectToDevice for kind 1,
     * unknown kinds or a failed UUID query, otherwise in the ACTION_UUID broadcast. While it is
     * true, further list taps do nothing.
     */
    private boolean btConnectingProgress;

    private BtAdapterResultReceiver btAdapterResultReceiver;

    private BtDiscoverResultReceiver btDiscoverResultReceiver;

    /**
     * Receives the adapter in setFragData and is bound to the layout.
     */
    private FragmentDeviceConnectHandler handler;

    // The device whose QR code is being read, for the reader's result.
    private BluetoothDevice qrCodeDevice;


    /**
     * The base class inflates this layout through buildFragView.
     */
    public FragmentDeviceConnect() {
        super(R.layout.fragment_device_connect);
    }

    @Override
    protected FragmentDeviceConnectBinding buildFragView(@LayoutRes int idFragLayout, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment container adds the returned root view
        // itself.
        return DataBindingUtil.inflate(inflater, idFragLayout, container, false);
    }

    /**
     * Shared by a list tap, through performConnectionDevice, and by the bond-completion broadcast,
     * so a device paired from the system dialog connects just as a tapped one would.
     */
    private void connectToDevice(BluetoothDevice device){
        if(device != null){
            int i;
            // evaluate if is board (1) or dongle (0)
            switch( i=ConstantsLibBT.whichGarnotraDeviceByName(device.getName()) ){

                // fetchUuidsWithSdp only starts an asynchronous query; its answer arrives as
                // ACTION_UUID in BtDiscoverResultReceiver, which completes the connection. A false
                // return means no query started, so the UI and the flag are reset here, because no
                // broadcast would do it.
                case 0:
                    // fetch uuids on device
                    if( !device.fetchUuidsWithSdp() ){
                        binding.setIsBluetoothConnecting(false);
                        btConnectingProgress = false;
                        UiUtils.toast(getContext(), R.string.error_bluetooth_no_uuids_fetched);
                    }
                    break;
                // Kind 1 needs no UUID query: setBLEDevice connects straight away, and the flag is
                // reset after either outcome because no later broadcast is awaited.
                case 1:
                    // Connect to device
                    if( BtServiceConnection.getInstance().setBLEDevice(getContext(), device) ) {
                        // Move to next fragment
                        ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentBLEDataRt.class, null, true, 0);
                    }else{
                        binding.setIsBluetoothConnecting(false);
                        Snackbar.make(binding.rvDevicesDiscovered, R.string.error_bluetooth_no_uuids, Snackbar.LENGTH_SHORT).show();
                    }

                    // reset connection progress
                    btConnectingProgress = false;
                    break;

                // A listed name of no known kind cannot be connected.
                default:
                    // Only the indicator and the flag are reset; the user sees no message.
                    binding.setIsBluetoothConnecting(false);
                    btConnectingProgress = false;
                    break;
            }

        }

    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_device_connect_title);
    }

    @Override
    protected void initFragData() {
        // The click listener gets every item tap; each item view carries its BluetoothDevice in
        // the R.id.vh_item tag.
        adapter = new RVBluetoothDeviceDiscoveredAdapter(getContext(), null, new BtDeviceItemClickListener());
        handler = new FragmentDeviceConnectHandler();
    }

    @Override
    protected void initFragData(@NonNull Bundle extras) {
        // Reads the list saveInstanceState stored under the same key. Because onResume scans only
        // when the list is empty, a restored list also suppresses the automatic rescan.
        ArrayList<BluetoothDevice> devices = extras.getParcelableArrayList("btDevicesFound");
        if( devices != null ){
            adapter.add(devices);
        }
    }

    /**
     * The no-Bluetooth layout starts the enable request, and the permission notice re-runs the
     * location permission check.
     */
    @Override
    protected void initFragEventListeners() {
        // add bt enabler click listener
        binding.layoutNoBluetooth.setOnClickListener(new BtEnableClickListener());

        // add permission enabler click listener
        binding.layoutPermissionNotification.layoutNoPermission.setOnClickListener(new PermissionRequestClickListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The enable request is answered, whether Bluetooth was turned on or not.
        if( requestCode == ConstantsLibBT.REQUEST_BT_ENABLE ){
            // Clears the connecting indicator set by BtEnableClickListener; the real adapter state
            // reaches the binding through the ACTION_STATE_CHANGED broadcast.
            binding.setIsBluetoothConnecting(false);
        }
        // The QR code read becomes the device's known password, replacing the one it had.
        if( requestCode == 50002 && resultCode == Activity.RESULT_OK ){
            // 50002 is the request code requestCameraPermission starts QrCodeReadActivity with,
            // and qrCodeDevice was set by the icon tap just before.
            ContentValues values = new ContentValues();
            values.put("password", data.getStringExtra("PASS"));
            String[] serialNumber = { qrCodeDevice.getName() };
            // Update first, keyed on the device name as serial number; 0 rows changed means the
            // device is not registered, so a row is inserted. For a device named "A1" that is
            // unknown, the update returns 0 and the insert stores deviceSerialNumber "A1", name
            // "A1" and the read password.
            if( getContext().getContentResolver().update(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE, values, "deviceSerialNumber = ?", serialNumber) == 0 ){
                values.put("deviceSerialNumber", qrCodeDevice.getName());
                values.put("name", qrCodeDevice.getName());
                getContext().getContentResolver().insert(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE, values);
            }
            // Redraws the list so items pick up the new registration.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receivers are created once and registered on the activity, not on the view, so their
        // lifetime is paired with onCreate and onDestroy.
        super.onCreate(savedInstanceState);
        // prepare bluetooth utilities
        btUtils = BluetoothUtils.getInstance();

        // build result bluetooth receivers
        btAdapterResultReceiver = new BtAdapterResultReceiver();
        btDiscoverResultReceiver = new BtDiscoverResultReceiver();

        // do registration on bluetooth
        getActivity().registerReceiver(btAdapterResultReceiver, FILTER_BT_ADAPTER);

        // do registration on device discovery
        // if enabled, listen for discovery results
        if(btUtils.isBluetoothEnabled() && !isBtDiscoverResultReceiverEnabled){
            getActivity().registerReceiver(btDiscoverResultReceiver, FILTER_BT_DISCOVER_RECEIVER);
            getActivity().registerReceiver(btDiscoverResultReceiver, FILTER_BT_DISCOVER_SERVICE_RECEIVER);
            isBtDiscoverResultReceiverEnabled = true;
        }
    }

    @Override
    public void onDestroy() {
        // do unregister from Bluetooth
        getActivity().unregisterReceiver(btAdapterResultReceiver);

        // do unregister from Discover Bluetooth
        if( isBtDiscoverResultReceiverEnabled ){
            getActivity().unregisterReceiver(btDiscoverResultReceiver);
            isBtDiscoverResultReceiverEnabled = false;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Discovery stops while the screen is not in the foreground; onResume starts a new scan
        // only when the list is empty.
        super.onPause();
        // cancel discovery on bluetooth
        if( btUtils.isBluetoothDiscovering() ){
            btUtils.cancelBluetoothDiscovery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The location request only updates hasPermissions. The storage request gates the firmware
        // check.
        switch (requestCode){


            // The camera result only shows a toast; the QR reader is not launched here, so the
            // user taps the icon again, and the permission check then passes and opens the reader.
            case Constants.PERMISSIONS_CAMERA:
                if( SystemUtils.areAllPermissionsGranted(grantResults) ){
                    UiUtils.toast(getContext(), R.string.vision_camera_enabled);
                }else{
                    UiUtils.toast(getContext(), R.string.vision_camera_disabled);
                }
                break;

            // Sets hasPermissions from the grant results; this is the only effect of the location
            // request.
            case ConstantsLibBT.PERMISSIONS_BLUETOOTH:
                binding.setHasPermissions(SystemUtils.areAllPermissionsGranted(grantResults));
                break;

            case Constants.PERMISSIONS_FIRMWARE_STORAGE_DOWNLOAD:
                if( SystemUtils.areAllPermissionsGranted(grantResults) ){
                    performFirmwareUpdateCheck();
                }

                break;

            // Consumed with no action, so these results never reach the base class.
            case Constants.PERMISSIONS_FIRMWARE_STORAGE:

                break;

            // Any other request code is left to the base fragment.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Starts the service with no extras; setFragData calls it when storage is already granted, and
     * the permission result calls it after a storage grant.
     */
    private void performFirmwareUpdateCheck(){
        // prepare intent
        Intent intent = new Intent(getContext(), FirmwareCheckIntentService.class);
        getContext().startService(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start discovery on bluetooth
        if( adapter.getItemCount() == 0 ) {
            btUtils.discoverBluetoothDevices(getContext());
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Stored under the key initFragData(Bundle) reads back.
        outState.putParcelableArrayList("btDevicesFound", (ArrayList<? extends Parcelable>) adapter.getData());
    }

    private void requestCameraPermission(){
        // When the permission is granted, the reader opens straight away. Otherwise the code shows
        // a rationale dialog if Android asks for one, or else the system permission request, and
        // either way the reader waits for another tap.
        if( ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            // check if the app should show rationale
            if( shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ){
                // create dialog for alerting need
                DialogCameraRationaleExplanationClickListener listener;
                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setMessage(R.string.permissions_explanation_camera)
                        .setNegativeButton(R.string.action_permissions_cancel, (listener = new DialogCameraRationaleExplanationClickListener()))
                        .setPositiveButton(R.string.action_permissions_grant, listener)
                        .setTitle(R.string.dialog_permissions_explanation_title)
                        .show();

            }else{
                // do dialog request permission
                requestPermissions( new String[]{Manifest.permission.CAMERA}, Constants.PERMISSIONS_CAMERA);
            }
        }else{
            // Sets the same hasPermissions flag the location check drives.
            binding.setHasPermissions(true);
            startActivityForResult(new Intent(getContext(), QrCodeReadActivity.class), 50002);
        }
    }

    private void requestLocationPermission(){
        // request location coarse permission
        if( ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ){

            // hasPermissions stays false until a PERMISSIONS_BLUETOOTH result reports a grant.
            binding.setHasPermissions(false);

            // The dialog cannot be cancelled, so one button must be pressed; both buttons share
            // one listener, which requests the permission only for the positive button.
            if( shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) ){
                // create dialog for alerting need
                DialogLocationRationaleExplanationClickListener listener;
                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setMessage(R.string.permissions_explanation_bluetooth)
                        .setNegativeButton(R.string.action_permissions_cancel, (listener = new DialogLocationRationaleExplanationClickListener()))
                        .setPositiveButton(R.string.action_permissions_grant, listener)
                        .setTitle(R.string.dialog_permissions_explanation_title)
                        .show();

            }else{
                // do dialog request permission
                requestPermissions( new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, ConstantsLibBT.PERMISSIONS_BLUETOOTH);
            }

        }else{
            binding.setHasPermissions(true);
        }
    }

    @Override
    protected void setFragData() {
        // check location permission
        requestLocationPermission();

        // check storage permission
        if( ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ){
            // The firmware check runs now if storage is already granted. Otherwise it waits for
            // the storage request's result.
            requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERMISSIONS_FIRMWARE_STORAGE_DOWNLOAD);
        }else{
            performFirmwareUpdateCheck();
        }

        // set data on handler
        handler.setAdapter(adapter);

        // main binding data
        binding.setHandler(handler);
        // Initial value only; BtAdapterResultReceiver updates it whenever the adapter state
        // changes.
        binding.setHasBluetoothEnabled(btUtils.isBluetoothEnabled());

        binding.rvDevicesDiscovered.setAdapter(adapter);
        binding.rvDevicesDiscovered.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvDevicesRescan.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A new scan clears the list only when Bluetooth is on and idle. When Bluetooth is
                // off, the spinner stops at once. During a running scan the spinner keeps going
                // until ACTION_DISCOVERY_FINISHED stops it.
                if( btUtils.isBluetoothEnabled() && !btUtils.isBluetoothDiscovering() ){
                    // clear current
                    adapter.clear();
                    // do discover
                    btUtils.discoverBluetoothDevices(GarnoTraApp.getAppContext());
                }else if( !btUtils.isBluetoothEnabled() ){
                    binding.rvDevicesRescan.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Handles the three actions from the two discovery filters, all delivered on the main thread
     * to this single instance.
     */
    private class BtDiscoverResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // define message
            BluetoothDevice device;
            switch(intent.getAction()){

                // Every found device is handed to the adapter as soon as it is reported, while the
                // scan is still running.
                case BluetoothDevice.ACTION_FOUND:
                    // extract devices
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // adding event on devices view
                    adapter.add(device);
                    break;

                // Completes the kind-0 path that connectToDevice started with fetchUuidsWithSdp.
                // The kind is worked out again from the name, and btConnectingProgress is cleared
                // after any UUID broadcast, even one with no device.
                case BluetoothDevice.ACTION_UUID:
                    // extract devices
                    if( (device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)) != null ) {
                        Parcelable[] uuidsParcels;
                        int i = ConstantsLibBT.whichGarnotraDeviceByName(device.getName());
                        switch( i ){
                            case 0:
                                // A null EXTRA_UUID array means the query returned no services;
                                // the connecting indicator is cleared and a toast shown instead of
                                // connecting.
                                if( (uuidsParcels = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID)) != null ){

                                    // check async set UUIDs
                                    if( BtServiceConnection.getInstance().setBtDevice(device) ) {
                                        // Move to next fragment
                                        ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentDeviceDataRt.class, null, true, 0);
                                    }else{
                                        binding.setIsBluetoothConnecting(false);
                                        Snackbar.make(binding.rvDevicesDiscovered, R.string.error_bluetooth_no_uuids, Snackbar.LENGTH_SHORT).show();
                                    }

                                }else{
                                    binding.setIsBluetoothConnecting(false);
                                    UiUtils.toast(getContext(), R.string.error_bluetooth_disabled);
                                }
                                break;

                            // A kind-1 device reaching this broadcast takes the same BLE
                            // connection connectToDevice uses.
                            case 1:
                                // check async set UUIDs
                                if( BtServiceConnection.getInstance().setBLEDevice(getContext(), device) ) {
                                    // Move to next fragment
                                    ((AbstractBelteDexActivity) getActivity()).showFragment(FragmentBLEDataRt.class, null, true, 0);
                                }else{
                                    binding.setIsBluetoothConnecting(false);
                                    Snackbar.make(binding.rvDevicesDiscovered, R.string.error_bluetooth_no_uuids, Snackbar.LENGTH_SHORT).show();
                                }
                                break;

                            default:
                                binding.setIsBluetoothConnecting(false);
                                break;
                        }
                    }

                    // reset connection progress
                    btConnectingProgress = false;
                    break;

                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // Only a change from BONDING to BONDED starts a connection. Integer.MIN_VALUE
                    // never equals a bond state, so a missing extra fails the test; an unpairing,
                    // BONDED to NONE, is ignored.
                    if(
                            (BluetoothDevice.BOND_BONDED == intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE))
                            &&
                            (BluetoothDevice.BOND_BONDING == intent.getIntExtra( BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, Integer.MIN_VALUE))
                    ){
                        // fetch bluetooth device
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        connectToDevice(device);
                    }
                    break;

            }

        }
    }

    /**
     * Keeps the binding and the discovery receiver's registration in step with the adapter;
     * registered for the whole fragment lifetime.
     */
    private class BtAdapterResultReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            switch(intent.getAction()){
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                case BluetoothAdapter.ACTION_REQUEST_ENABLE:
                    // The current adapter state is read again instead of the intent's extras, so
                    // intermediate states such as turning on simply fail both tests until the
                    // final state arrives.
                    binding.setHasBluetoothEnabled(btUtils.isBluetoothEnabled());
                    // if enabled, register discovery receivers
                    if (btUtils.isBluetoothEnabled() && !isBtDiscoverResultReceiverEnabled) {
                        getActivity().registerReceiver(btDiscoverResultReceiver, FILTER_BT_DISCOVER_RECEIVER);
                        getActivity().registerReceiver(btDiscoverResultReceiver, FILTER_BT_DISCOVER_SERVICE_RECEIVER);
                        isBtDiscoverResultReceiverEnabled = true;
                    }
                    // Unregistering when Bluetooth goes off and registering again when it comes
                    // back lets the flag follow any number of off/on cycles.
                    if( !btUtils.isBluetoothEnabled() && isBtDiscoverResultReceiverEnabled ){
                        getActivity().unregisterReceiver(btDiscoverResultReceiver);
                        isBtDiscoverResultReceiverEnabled = false;
                    }
                    break;

                case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    // The discovery broadcasts drive the spinner, so scans started from onResume,
                    // from a refresh or from elsewhere all show it.
                    binding.setIsBluetoothDiscovering(true);
                    binding.rvDevicesRescan.setRefreshing(true);
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    binding.setIsBluetoothDiscovering(false);
                    binding.rvDevicesRescan.setRefreshing(false);
                    break;

            }

        }
    }

    private class BtDeviceItemClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // The paired icon shows ic_qr_code when there is a camera: it reads the device password
            // from the device's QR code instead of connecting.
            BluetoothDevice tagged = (BluetoothDevice) v.getTag(R.id.vh_item);
            // All three conditions are needed for the QR branch; otherwise the tap falls through
            // to a connection attempt. The return skips that attempt and leaves
            // btConnectingProgress untouched.
            if( v instanceof ImageView && BluetoothDevice.BOND_BONDED == tagged.getBondState() && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ){
                // Lets onActivityResult know which device the read password belongs to.
                qrCodeDevice = tagged;
                requestCameraPermission();
                return;
            }
            // check if a connection is already in progress
            if( !btConnectingProgress ){
                // Set before the tag is checked, so a tap on any item blocks further taps until a
                // connection path clears the flag.
                btConnectingProgress = true;

                BluetoothDevice device = (BluetoothDevice) v.getTag(R.id.vh_item);
                if( device != null ) {
                    // show connecting state
                    binding.setIsBluetoothConnecting(true);
                    performConnectionDevice(device, BluetoothDevice.BOND_BONDED == device.getBondState());

                }
            }
        }

        /**
         * Discovery is cancelled, the calling thread waits 100 ms, and connectToDevice then runs
         * on that same thread; an interruption only cuts the wait short.
         */
        private void performConnectionDevice(BluetoothDevice device, boolean isConnected) {
            // cancel discovery on bluetooth
            btUtils.cancelBluetoothDiscovery();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {}
            // dispatch action
            connectToDevice(device);
        }
    }

    private class BtEnableClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // With no adapter, only a snackbar is shown. Otherwise the enable request uses
            // REQUEST_BT_ENABLE, which onActivityResult answers by clearing the connecting
            // indicator set here.
            if( btUtils.hasBluetoothAdapter() ) {
                btUtils.enableBluetooth(FragmentDeviceConnect.this, ConstantsLibBT.REQUEST_BT_ENABLE);
                binding.setIsBluetoothConnecting(true);
            }else{
                Snackbar.make(binding.getRoot(), R.string.error_bluetooth_no_adapter, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the positive button requests the permission; any button dismisses the dialog.
     */
    private class DialogCameraRationaleExplanationClickListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which){
                case Dialog.BUTTON_POSITIVE:
                    // The request code is the same as the direct request, so a grant after the
                    // rationale shows a toast instead of updating hasPermissions.
                    requestPermissions( new String[]{Manifest.permission.CAMERA}, Constants.PERMISSIONS_CAMERA);
                    break;
            }
            dialog.dismiss();
        }
    }

    private class DialogLocationRationaleExplanationClickListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which){
                case Dialog.BUTTON_POSITIVE:
                    // Uses the same code as the direct request, so the result updates
                    // hasPermissions. After a negative answer hasPermissions stays false, as
                    // requestLocationPermission set it.
                    requestPermissions( new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, ConstantsLibBT.PERMISSIONS_BLUETOOTH);
                    break;
            }
            dialog.dismiss();
        }
    }

    private class PermissionRequestClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // If the permission was granted in the meantime, this only sets hasPermissions to
            // true.
            requestLocationPermission();
        }
    }



}
