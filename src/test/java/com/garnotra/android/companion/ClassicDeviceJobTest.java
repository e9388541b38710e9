package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnotra.android.companion.databinding.FragmentDeviceConnectBinding;
import com.garnotra.android.companion.databinding.ItemBtDeviceDiscoveredBinding;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.ui.activities.MainActivity;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceConnect;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceDataRt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The classic instrument's job as MainActivity joins it: Bluetooth turned on, scan, the instrument
 * listed with its known password, tap, live data of a running job, a change of job state, the
 * instrument falling silent and coming back, the disconnect screen disconnecting it, and a second
 * connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicDeviceJobTest {

    private static final String NAME = "ST5-2024-00017";
    private static final String ADDRESS = "00:11:22:33:44:55";

    private Application app;
    private ClassicInstrument instrument;
    private MainActivity activity;
    private BtCommService service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device status and BluetoothUtils are process-wide singletons: earlier tests may have
        // left a job behind, and Robolectric gives each test a new Bluetooth adapter.
        BtDeviceStatusData.getInstance().reset();
        ReflectionHelpers.setField(BluetoothUtils.getInstance(), "bluetoothAdapter", BluetoothAdapter.getDefaultAdapter());

        instrument = new ClassicInstrument(NAME, ADDRESS, "1.4.0");
        instrument.setPassword("4321");
        instrument.switchOn();

        ContentValues known = new ContentValues();
        known.put("deviceSerialNumber", NAME);
        known.put("name", "Stack lab ST5");
        known.put("password", "4321");
        app.getContentResolver().insert(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE, known);
    }

    @After
    public void tearDown() {
        // Stops the status polling and the reconnect countdown threads.
        if (service != null && service.getBtDevice() != null) {
            BtServiceConnection.getInstance().setBtDevice(null);
        }
    }

    @Test
    public void connectShowsLiveDataAndJobDoneWhenTheInstrumentFallsSilent() throws Exception {
        instrument.setJob(BtDeviceStatusData.TYPE_ISOKINETIC_SAMPLING, BtDeviceStatusData.STATE_RUNNING);
        instrument.setValue("10", "11", "Stack B");
        instrument.setValue("16", "19", 3600);
        instrument.setValue("16", "4", 1800);

        // The user granted the location permission on an earlier start. (Asked together with the
        // storage permission, the answer reaches the fragment under the other request code: the
        // fragment library answers its requests in the order they were made.)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        startCommService();
        FragmentDeviceConnectBinding connect = connectBinding();
        assertTrue(connect.getHasPermissions());
        // The storage permission dialog is answered first.
        grantRequestedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Bluetooth is off: the user turns it on.
        assertEquals(View.VISIBLE, connect.layoutNoBluetooth.getVisibility());
        connect.layoutNoBluetooth.performClick();
        ShadowActivity.IntentForResult enable = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        ClassicInstrument.switchRadio(app, true);
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.GONE, connect.layoutNoBluetooth.getVisibility());
        assertEquals(View.GONE, connect.viewHider.getVisibility());

        // A swipe on the list scans; the instrument is found, the user taps it and the app connects.
        connectFromTheList(connect);

        // Running isokinetic sampling.
        ClassicInstrumentHost.waitFor("the running job shown", () -> "Isokinetic sampling".equals(title()) && shows("Stack B") && shows("00:30:00"));
        assertEquals("Running", subtitle());
        TextView flowLabel = currentFragment().getView().findViewById(R.id.lbl_isokinetic_6_massflow_liters);
        assertEquals("Flow", flowLabel.getText().toString());
        assertToolbarColour(com.garnotra.android.companion.lib.bt.R.color.job_type_isokinetic_sampling);
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertNotNull(foreground);
        assertEquals(NAME + " connected", foreground.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(BtDeviceStatusData.getInstance().getDeviceIsConnected());

        // The instrument pauses a constant flow job on another duct.
        instrument.setJob(BtDeviceStatusData.TYPE_CONSTANT_FLOW, BtDeviceStatusData.STATE_PAUSE);
        instrument.setValue("10", "11", "Stack C");
        instrument.setValue("16", "4", 900);
        ClassicInstrumentHost.waitFor("the paused job shown", () -> "Constant flow".equals(title()) && "Paused".equals(subtitle()) && shows("Stack C") && shows("00:15:00"));
        assertToolbarColour(com.garnotra.android.companion.lib.bt.R.color.job_type_constant_flow);
        assertEquals(NAME + " connected", notificationTitle(100));

        // The job runs with two seconds left, then the instrument stops answering: the app counts
        // the time down itself and tells that the job is probably finished.
        instrument.setJob(BtDeviceStatusData.TYPE_ISOKINETIC_SAMPLING, BtDeviceStatusData.STATE_RUNNING);
        instrument.setValue("16", "4", 2);
        ClassicInstrumentHost.waitFor("two seconds left", () -> "Isokinetic sampling".equals(title()) && shows("00:00:02"));
        instrument.setAnswering(false);
        ClassicInstrumentHost.waitFor("the job-done notification", () -> notification(101) != null);
        assertEquals("Isokinetic sampling", notificationTitle(101));
        assertEquals(app.getString(com.garnotra.android.companion.lib.bt.R.string.btcomm_noty_device_job_done_estimated),
                notification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The instrument answers again and the app reconnects by itself.
        instrument.setAnswering(true);
        instrument.switchOn();
        int polled = instrument.getFramesAnswered();
        ClassicInstrumentHost.waitFor("the polling again", () -> instrument.getFramesAnswered() > polled);

        // The disconnect screen from the menu.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_device_disconnect, 0));
        ClassicInstrumentHost.waitFor("the disconnect screen", () -> app.getString(R.string.frag_device_disconnect_title).equals(title()));

        // The user disconnects: the socket is closed, the polling stops, the notification goes,
        // and the connect screen is back.
        BluetoothSocket socket = ReflectionHelpers.getField(service, "btDeviceSocket");
        assertTrue(socket.isConnected());
        currentFragment().getView().findViewById(R.id.btn_device_disconnect).performClick();
        idle();
        assertFalse(socket.isConnected());
        assertFalse(BtDeviceStatusData.getInstance().getDeviceIsConnected());
        assertNull(notification(100));
        int answered = instrument.getFramesAnswered();
        Thread.sleep(300);
        assertEquals(answered, instrument.getFramesAnswered());

        // The instrument can be connected again.
        instrument.switchOn();
        connectFromTheList(connectBinding());
        assertTrue(BtDeviceStatusData.getInstance().getDeviceIsConnected());
        assertEquals(NAME + " connected", notificationTitle(100));
    }

    /** A swipe on the list scans; the instrument, listed with its known password, is tapped. */
    private void connectFromTheList(FragmentDeviceConnectBinding connect) throws Exception {
        SwipeRefreshLayout.OnRefreshListener rescan = ReflectionHelpers.getField(connect.rvDevicesRescan, "mListener");
        rescan.onRefresh();
        assertTrue(instrument.answerDiscovery(app));
        idle();
        RecyclerView list = connect.rvDevicesDiscovered;
        ClassicInstrumentHost.waitFor("the instrument is listed", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        ItemBtDeviceDiscoveredBinding item = DataBindingUtil.getBinding(row);
        assertTrue(item.lblDeviceName.getText().toString().contains(NAME));
        assertTrue(item.getIsKnownPassword());

        row.performClick();
        assertTrue(instrument.answerSdpFetch(app));
        ClassicInstrumentHost.waitFor("the live data screen", () -> currentFragment() instanceof FragmentDeviceDataRt);
    }

    /** Android creates the service MainActivity started, so the binding BtServiceConnection made at start connects. */
    private void startCommService() {
        // Robolectric lists the binding's intent among the started services too.
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
            assertEquals(BtCommService.class.getName(), started.getComponent().getClassName());
        } while (!started.hasExtra(BtCommService.ARGS_CLASS_MAIN_ACTIVITY));
        service = ClassicInstrumentHost.connectCommService(started);
    }

    /** The permission dialog answered with "allow". */
    private void grantRequestedPermission(String permission) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(permission);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
    }

    private Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    private FragmentDeviceConnectBinding connectBinding() {
        Fragment fragment = currentFragment();
        assertTrue(fragment instanceof FragmentDeviceConnect);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private String title() {
        CharSequence title = ((AppCompatActivity) activity).getSupportActionBar().getTitle();
        return title == null ? null : title.toString();
    }

    private String subtitle() {
        CharSequence subtitle = ((AppCompatActivity) activity).getSupportActionBar().getSubtitle();
        return subtitle == null ? null : subtitle.toString();
    }

    private void assertToolbarColour(int colorId) {
        int colour = app.getColor(colorId);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(colour, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(colour, activity.getWindow().getStatusBarColor());
    }

    /** Whether the current screen shows a text view with exactly this text. */
    private boolean shows(String text) {
        Fragment fragment = currentFragment();
        return fragment != null && fragment.getView() != null && shows(fragment.getView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    private String notificationTitle(int id) {
        Notification notification = notification(id);
        return notification == null ? null : notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    /** Lets the main thread run what the app's background threads posted, in real time. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
