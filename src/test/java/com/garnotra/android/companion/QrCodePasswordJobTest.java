/*
 * Follows a password from the device list to the QR reader and back. Two paired instruments are
 * broadcast as found, and the first one's QR icon starts QrCodeReadActivity for a result. The
 * reader's camera is started by firing the preview surface's callbacks, and a single preview frame
 * is fed so that BarcodeEngineStandIn reports whatever code was set with showCode. Because
 * Robolectric does not route results on its own, the activity result is handed to MainActivity by
 * hand, and the stored passwords are then queried through GarnoTraDataUtils. A second pass leaves
 * the reader with back and no code. The order matters: showCode comes before the frame, and the
 * reader must have finished before its result is forwarded.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.databinding.FragmentDeviceConnectBinding;
import com.garnotra.android.companion.databinding.ItemBtDeviceDiscoveredBinding;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.stubs.vision.BarcodeEngineStandIn;
import com.garnotra.android.companion.ui.activities.MainActivity;
import com.garnotra.android.companion.ui.activities.QrCodeReadActivity;
import com.garnotra.android.companion.ui.components.vision.CameraSourcePreview;
import com.garnotra.android.companion.utils.GarnoTraDataUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Reading an instrument's password from its QR code, from the device list's QR icon to the reader
 * and back. The camera is Robolectric's camera shadow; Play services' barcode engine is
 * BarcodeEngineStandIn, which reads the code the test holds in front of the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BarcodeEngineStandIn.class)
public class QrCodePasswordJobTest {

    /**
     * These strings serve both as the Bluetooth names of the paired devices and as serial numbers.
     * Rows are found by name, while the password store is written and queried by the same string.
     */
    private static final String FIRST = "ST5-2024-00017";
    private static final String SECOND = "ST5-2024-00018";

    private Application app;
    /**
     * Set by the test and read by row(), so row() can only be used after the activity is built.
     */
    private MainActivity activity;

    @Test
    public void qrCodeReadBecomesThatInstrumentsPassword() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // BluetoothUtils is a singleton with its own adapter field; the shadowed default adapter
        // is put into it so the app uses the same adapter the test enables.
        ReflectionHelpers.setField(BluetoothUtils.getInstance(), "bluetoothAdapter", BluetoothAdapter.getDefaultAdapter());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Granted up front for the Bluetooth scan, the storage and the camera the reader opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The phone has a back camera.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Camera id 0 is registered as back-facing, which gives the reader a camera to open under
        // Robolectric.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // The second instrument's password is known already.
        ContentValues known = new ContentValues();
        // Only the second instrument is stored, so the two rows start in different states: no
        // known password for the first, a known one for the second.
        known.put("deviceSerialNumber", SECOND);
        known.put("name", "Stack lab ST5");
        known.put("password", "2222");
        app.getContentResolver().insert(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_REGISTERED_DEVICE, known);

        // setup runs the activity through resume, and idle runs queued work, so the device
        // fragment is showing before the found broadcasts arrive.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The scan finds two paired instruments.
        found(paired(FIRST, "00:11:22:33:44:55"));
        found(paired(SECOND, "00:11:22:33:44:66"));
        // Polled rather than asserted at once, since rows appear only after the found broadcasts
        // have been handled.
        ClassicInstrumentHost.waitFor("both listed", () -> row(FIRST) != null && row(SECOND) != null);
        // A paired row shows the QR icon; getCreatedFromResId tells which resource the drawable
        // was made from.
        assertEquals(R.drawable.ic_qr_code, shadowOf(row(FIRST).imgDevicePaired.getDrawable()).getCreatedFromResId());
        assertFalse(row(FIRST).getIsKnownPassword());
        assertTrue(row(SECOND).getIsKnownPassword());

        // The QR icon of the first opens the reader, with the camera preview on its surface.
        row(FIRST).imgDevicePaired.performClick();
        // The IntentForResult keeps the request code. Its intent is later passed to receiveResult
        // so MainActivity gets the result under this request.
        ShadowActivity.IntentForResult reader = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QrCodeReadActivity.class.getName(), reader.intent.getComponent().getClassName());
        // The reader is built from the very intent MainActivity started, so whatever extras that
        // intent carries reach the reader.
        ActivityController<QrCodeReadActivity> controller = Robolectric.buildActivity(QrCodeReadActivity.class, reader.intent).setup();
        Camera camera = startedCamera(controller.get());
        assertTrue(shadowOf(camera).isPreviewing());

        // Its QR code comes in front of the camera: the next frame is read and the reader returns it.
        BarcodeEngineStandIn.showCode("QR-7731");
        // The buffer is 640*480*3/2 = 460800 bytes, the size of a 640x480 NV21 frame at 12 bits
        // per pixel. Its contents stay zero, because the code comes from showCode.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        // The reader is expected to finish on its own once a code is read; the test waits for
        // that.
        ClassicInstrumentHost.waitFor("the reader finished", () -> controller.get().isFinishing());
        // Running pause, stop and destroy is what lets the reader release the camera, which the
        // next line checks.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // The reader's result is forwarded by hand with the original request intent and the
        // reader's result intent.
        shadowOf(activity).receiveResult(reader.intent, Activity.RESULT_OK, shadowOf(controller.get()).getResultIntent());
        idle();

        // It is the first instrument's known password now; the second keeps its own.
        assertEquals("QR-7731", GarnoTraDataUtils.queryDevicePasswordFromKnowns(app, FIRST));
        assertEquals("2222", GarnoTraDataUtils.queryDevicePasswordFromKnowns(app, SECOND));
        // The list shows the new state only after the write, so the row is polled until it reads
        // as known.
        ClassicInstrumentHost.waitFor("the first listed with a known password", () -> row(FIRST).getIsKnownPassword());

        // Leaving the reader of the second without a code changes nothing.
        BarcodeEngineStandIn.showCode(null);
        row(SECOND).imgDevicePaired.performClick();
        reader = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<QrCodeReadActivity> second = Robolectric.buildActivity(QrCodeReadActivity.class, reader.intent).setup();
        camera = startedCamera(second.get());
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        idle();
        assertFalse(second.get().isFinishing());
        // Back is the only way out of this reader. It must finish with RESULT_CANCELED, which
        // MainActivity receives and must not turn into a password change.
        second.get().onBackPressed();
        assertTrue(second.get().isFinishing());
        second.pause().stop().destroy();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second.get()).getResultCode());
        shadowOf(activity).receiveResult(reader.intent, Activity.RESULT_CANCELED, shadowOf(second.get()).getResultIntent());
        idle();
        // After the cancelled read, the first password is not cleared and the second is untouched.
        assertEquals("QR-7731", GarnoTraDataUtils.queryDevicePasswordFromKnowns(app, FIRST));
        assertEquals("2222", GarnoTraDataUtils.queryDevicePasswordFromKnowns(app, SECOND));
    }

    private static BluetoothDevice paired(String name, String address) {
        // The device comes from the shadowed default adapter. Its name is set because row()
        // matches on it, and BOND_BONDED makes it a paired device.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        return device;
    }

    /** What the radio's discovery broadcasts for a device it finds. */
    private void found(BluetoothDevice device) {
        Intent intent = new Intent(BluetoothDevice.ACTION_FOUND);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        // Delivered as a broadcast, so the app receives it as it would a device found during
        // discovery.
        app.sendBroadcast(intent);
        idle();
    }

    private ItemBtDeviceDiscoveredBinding row(String name) {
        // Reads the device list through the data binding of the fragment in the main container,
        // which must be the device-connect screen at that moment.
        FragmentDeviceConnectBinding connect = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.frag_container).getView());
        RecyclerView list = connect.rvDevicesDiscovered;
        // Only rows currently laid out as children are searched. A null result means "not there
        // yet" for the waits that call this method.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            ItemBtDeviceDiscoveredBinding item = DataBindingUtil.getBinding(child);
            // Each row's icon carries its BluetoothDevice as a tag under R.id.vh_item, and that
            // tag is what ties a row to a name.
            if (name.equals(((BluetoothDevice) item.imgDevicePaired.getTag(R.id.vh_item)).getName())) {
                return item;
            }
        }
        return null;
    }

    /** The window creates the preview's surface, and the reader's camera starts on it. */
    private static Camera startedCamera(QrCodeReadActivity reader) {
        CameraSourcePreview preview = reader.findViewById(R.id.camera_source_preview);
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        SurfaceHolder holder = surface.getHolder();
        // Robolectric creates no real surface, so every surfaceCreated callback registered on the
        // fake holder is called by hand; this is what lets the preview start its camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The reader's private cameraSource, and that object's camera, are read by reflection.
        // Both must be set once the surface exists, and the camera's preview display must be this
        // holder.
        Object source = ReflectionHelpers.getField(reader, "cameraSource");
        assertNotNull(source);
        Camera camera = ReflectionHelpers.getField(source, "camera");
        assertNotNull(camera);
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        return camera;
    }

    private static void idle() {
        // Advances the main looper's clock by 20 ms and runs what falls due, so work posted with
        // short delays runs too. This file uses this method in place of LibraryScreens.idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
