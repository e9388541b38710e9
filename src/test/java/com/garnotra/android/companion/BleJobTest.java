/*
 * Drives MainActivity against the simulated BLE instrument through one whole job. The test saves a
 * circular duct, a rectangular duct and a pitot to the database, then connects through the
 * discovered-devices list. It uploads the duct and pitot through their chooser activities, steps
 * the instrument through start, pause, resume, stop and next, then disconnects and reconnects.
 * Every check on the instrument or the screen goes through BleTestSupport.waitFor, because the
 * app's Bluetooth work completes asynchronously. The helpers at the end find views only inside the
 * real-time fragment, so they are used only after that fragment is shown.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.lib.ble.BLESampling;
import com.garnotra.android.companion.lib.bt.BleTestSupport;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.stubs.ble.BleInstrument;
import com.garnotra.android.companion.ui.activities.ChooserDuctResultActivity;
import com.garnotra.android.companion.ui.activities.ChooserPitotResultActivity;
import com.garnotra.android.companion.ui.activities.MainActivity;
import com.garnotra.android.companion.ui.fragments.device.FragmentBLEDataRt;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceConnect;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceDisconnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Predicate;

/**
 * The BLE job as MainActivity joins it: the device screen finds and connects the BLE instrument
 * (the stand-in), the real-time screen shows what the instrument reports, each job button changes
 * the instrument's state, the duct and pitot picked in the choosers reach the instrument, and the
 * disconnect screen disconnects it.
 */
@RunWith(RobolectricTestRunner.class)
public class BleJobTest {

    /**
     * The application, shared by the database saves, the permission grants and the string lookups.
     */
    private Application app;
    /**
     * The simulated instrument; it is created in setUp and powered off in tearDown.
     */
    private BleInstrument instrument;
    /**
     * Built inside the test, after the ducts and pitot are saved, so the choosers can list them.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // freshProcessState runs first, so singletons left by an earlier test do not carry over.
        // The permissions and the adapter state let the device screen start scanning without
        // prompts.
        app = RuntimeEnvironment.getApplication();
        BleTestSupport.freshProcessState();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);

        // "st2" and eleven more characters: an ST2 to ConstantsLibBT.
        instrument = new BleInstrument(app, "ST2-SN00000001", "00:80:E1:00:00:01", "GarNoTra");
        // The last of the five readings, 7.6, is the one that appears on screen as "7.60 m/s".
        instrument.setBatteryLevel(87);
        instrument.setReadings(180.5, 1013.25, 1012.0, 35.2, 7.6);
    }

    @After
    public void tearDown() {
        // Powering off after each test keeps the instrument from answering into the next test's
        // process state.
        instrument.powerOff();
    }

    @Test
    public void jobIsControlledFromTheScreenAndDuctsAndPitotReachTheInstrument() {
        // Stack 1 is circular with diameter 0.5. Stack 2 is rectangular, with 1.2 on the deep side
        // and 0.6 on the port side. Both have a 6.5 nozzle, so every metre value reaches the
        // instrument multiplied by 1000.
        saveDuct("Stack 1", true, 0.5, 0, 0, 3, 2);
        saveDuct("Stack 2", false, 0, 1.2, 0.6, 4, 3);
        savePitot("Pitot L");

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Plays the host's part: the service that MainActivity started is connected to the
        // application's binding.
        BleTestSupport.connectCommService(app, BleTestSupport.startedService(app, BtCommService.class));

        // The device screen scans, finds the instrument; the user taps it.
        BleTestSupport.waitFor("the scan", () -> BluetoothAdapter.getDefaultAdapter().isDiscovering());
        // advertise returns true once the instrument has been put in front of the running scan.
        assertTrue(instrument.advertise(main));
        // The row's tag is matched against the instrument's BluetoothDevice by equals.
        row(main.findViewById(R.id.rv_devices_discovered), instrument.getDevice()::equals).performClick();

        BleTestSupport.waitFor("the connection", instrument::isConnected);
        BleTestSupport.waitFor("the real-time screen", () -> screen() != null);
        // Waiting for the velocity value shows that live readings are flowing. Only then is the
        // duct-and-pitot waiting message checked.
        BleTestSupport.waitFor("the live values", () -> text(R.id.lbl_isokinetic_2_velocity_value).equals("7.60 m/s"));
        assertEquals(app.getString(R.string.ble_status_wait_duct_pitot), text(R.id.lbl_status_message));
        assertTrue(instrument.getClock() != null);

        // A circular duct.
        view(R.id.btn_upload_duct).performClick();
        pick(ChooserDuctResultActivity.class, R.id.rv_ducts, "Stack 1");
        BleTestSupport.waitFor("the circular duct on the instrument", () -> instrument.getDuct() != null);
        BleInstrument.Duct circle = instrument.getDuct();
        assertEquals("Stack 1", circle.name);
        // Worked through the scaling: a diameter of 0.5 gives 500, and a nozzle of 6.5 gives 6500.
        assertEquals(500, circle.diameter);
        assertEquals(3, circle.points);
        assertEquals(2, circle.ports);
        assertEquals(6500, circle.nozzle);
        // With only the duct loaded, the status moves on to waiting for the pitot.
        BleTestSupport.waitFor("waiting for the pitot", () -> text(R.id.lbl_status_message).equals(app.getString(R.string.ble_status_wait_pitot)));
        assertEquals("Stack 1", text(R.id.lbl_isokinetic_1_duct_name));
        assertEquals("Ø 0.50 m", text(R.id.lbl_isokinetic_1_duct_size_value));

        // The pitot.
        view(R.id.btn_upload_pitot).performClick();
        pick(ChooserPitotResultActivity.class, R.id.rv_pitots, "Pitot L");
        BleTestSupport.waitFor("the pitot on the instrument", () -> instrument.getPitot() != null);
        assertEquals("Pitot L", instrument.getPitot().name);
        // quanti is the pitot's max index size of 3. Coefficients 0.81 and 0.83 arrive as 810 and
        // 830, and vam 2 and 10 arrive as 2000 and 10000.
        assertEquals(3, instrument.getPitot().quanti);
        assertEquals(810, instrument.getPitot().kp[0]);
        assertEquals(830, instrument.getPitot().kp[2]);
        assertEquals(2000, instrument.getPitot().vam[0]);
        assertEquals(10000, instrument.getPitot().vam[2]);
        // Point 1 on port 1 at depth 0.057, the same depth the instrument receives as 57 at start.
        String pointOne = app.getString(R.string.ble_status_progress, 1, 1, 0.057f);
        BleTestSupport.waitFor("ready", () -> text(R.id.lbl_status_message).equals(pointOne) && usable(R.id.btn_job_start));

        // Start: the point to sample, then START.
        view(R.id.btn_job_start).performClick();
        // Waits for both the instrument's state and the pause button, so the dataset read next is
        // the one sent with START.
        BleTestSupport.waitFor("running", () -> instrument.getState() == BleInstrument.STATE_RUNNING && usable(R.id.btn_job_pause));
        BleInstrument.SamplingDataset dataset = instrument.getSamplingDataset();
        assertEquals(1, dataset.point);
        assertEquals(1, dataset.port);
        assertEquals(57, dataset.depth);
        // The timestamp sent with the dataset is the one held by the app's BLESampling singleton.
        assertEquals(BLESampling.INSTANCE.getTimestamp(), dataset.timestamp);
        assertTrue(usable(R.id.btn_job_stop));
        assertEquals(View.INVISIBLE, view(R.id.btn_job_unpause).getVisibility());

        // Pause.
        view(R.id.btn_job_pause).performClick();
        // While paused, the unpause button takes the pause button's place.
        BleTestSupport.waitFor("paused", () -> instrument.getState() == BleInstrument.STATE_PAUSED && usable(R.id.btn_job_unpause));
        assertEquals(app.getString(R.string.ble_status_paused), text(R.id.lbl_status_message));
        assertEquals(View.INVISIBLE, view(R.id.btn_job_pause).getVisibility());

        // Resume.
        view(R.id.btn_job_unpause).performClick();
        BleTestSupport.waitFor("running again", () -> instrument.getState() == BleInstrument.STATE_RUNNING && usable(R.id.btn_job_pause));
        // Resuming restores the same point-one progress message.
        assertEquals(pointOne, text(R.id.lbl_status_message));

        // Stop.
        view(R.id.btn_job_stop).performClick();
        // After the final stop, both next and start are usable again.
        BleTestSupport.waitFor("stopped", () -> instrument.getState() == BleInstrument.STATE_STOPPED_FINAL && usable(R.id.btn_job_next));
        assertTrue(usable(R.id.btn_job_start));
        assertEquals(View.INVISIBLE, view(R.id.btn_job_pause).getVisibility());

        // Next: the centre of the duct, sent to the instrument.
        view(R.id.btn_job_next).performClick();
        BleTestSupport.waitFor("the next point on the instrument", () -> instrument.getPoint() == 2);
        assertEquals(1, instrument.getPort());
        // The centre of the 500 diameter is 250, shown on screen as 0.25.
        assertEquals(250, instrument.getSamplingDataset().depth);
        String pointTwo = app.getString(R.string.ble_status_progress, 2, 1, 0.25f);
        BleTestSupport.waitFor("the next point on screen", () -> text(R.id.lbl_status_message).equals(pointTwo));

        // A rectangular duct.
        view(R.id.btn_upload_duct).performClick();
        pick(ChooserDuctResultActivity.class, R.id.rv_ducts, "Stack 2");
        BleTestSupport.waitFor("the rectangular duct on the instrument", () -> "Stack 2".equals(instrument.getDuct().name));
        BleInstrument.Duct square = instrument.getDuct();
        assertEquals(0, square.diameter);
        // The deep side of 1.2 becomes height 1200 and the port side of 0.6 becomes width 600. The
        // diameter is 0 for a rectangle.
        assertEquals(1200, square.height);
        assertEquals(600, square.width);
        assertEquals(4, square.points);
        assertEquals(3, square.ports);
        // The screen writes the size as width × height, giving "0.60 × 1.20 m".
        BleTestSupport.waitFor("the rectangular duct on screen", () -> text(R.id.lbl_isokinetic_1_duct_size_value).equals("0.60 × 1.20 m"));
        assertEquals("Stack 2", text(R.id.lbl_isokinetic_1_duct_name));

        // The disconnect screen from the menu closes the link and goes back to the connect screen.
        BluetoothGatt gatt = BtServiceConnection.getInstance().mBluetoothGatt;
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the toolbar menu handled the item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.mnu_device_disconnect, 0));
        BleTestSupport.waitFor("the disconnect screen", () -> shown() instanceof FragmentDeviceDisconnect);
        shown().getView().findViewById(R.id.btn_device_disconnect).performClick();
        BleTestSupport.waitFor("the link closed", () -> !instrument.isConnected() && shown() instanceof FragmentDeviceConnect);
        // The gatt object was read before the disconnect, so this checks that the link open at
        // that time was closed.
        assertTrue(shadowOf(gatt).isClosed());
        assertFalse(BtDeviceStatusData.getInstance().getDeviceIsConnected());

        // The instrument can be connected again.
        assertTrue(instrument.advertise(main));
        row(main.findViewById(R.id.rv_devices_discovered), instrument.getDevice()::equals).performClick();
        BleTestSupport.waitFor("the connection again", () -> instrument.isConnected() && screen() != null);
    }

    /**
     * Saves a duct through the model's own database path. A positive return value means a row was
     * stored.
     */
    private void saveDuct(String name, boolean circular, double diameter, double deepSide, double portSide, int points, int ports) {
        Duct duct = new Duct();
        duct.setName(name);
        duct.setIsDuctCircular(circular);
        duct.setDiameterDuct(diameter);
        duct.setLatoAffondamento(deepSide);
        duct.setLatoBocchelli(portSide);
        duct.setPointsMeasure((byte) points);
        duct.setBocchelli((byte) ports);
        duct.setDiameterNozzle(6.5);
        assertTrue(duct.saveToDatabase(app) > 0);
    }

    /**
     * Five coefficients and five vam values are set, but the max index size is 3.
     */
    private void savePitot(String name) {
        Pitot pitot = new Pitot();
        pitot.setName(name);
        pitot.setMaxIndexSize((byte) 3);
        pitot.setPitotCoefficient(new double[]{0.81, 0.82, 0.83, 0.84, 0.85});
        pitot.setPitotVam(new double[]{2, 5, 10, 20, 40});
        assertTrue(pitot.saveToDatabase(app) > 0);
    }

    /** The chooser the screen started: the user taps the named row, its result goes back. */
    private void pick(Class<? extends Activity> chooserClass, int listId, String name) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(chooserClass.getName(), request.intent.getComponent().getClassName());

        Activity chooser = Robolectric.buildActivity(chooserClass, request.intent).setup().get();
        row(chooser.findViewById(listId), tag -> (tag instanceof Duct && name.equals(((Duct) tag).getName()))
                || (tag instanceof Pitot && name.equals(((Pitot) tag).getName()))).performClick();
        // A finishing chooser shows that tapping a row sets the result and closes it.
        assertTrue(chooser.isFinishing());

        shadowOf(main).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The row of a list whose item (tag vh_item) matches, once shown. */
    private View row(RecyclerView list, Predicate<Object> item) {
        // The single-element array lets the lambda hand the matching row out of waitFor.
        View[] found = new View[1];
        // Rows appear only after the RecyclerView lays out, so the search repeats until one
        // matches.
        BleTestSupport.waitFor("a row in the list", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (item.test(list.getChildAt(i).getTag(R.id.vh_item))) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    private View screen() {
        // null while any other fragment fills the container. The helpers below then fail with a
        // null pointer, so they are used only after the screen is seen.
        return (shown() instanceof FragmentBLEDataRt) ? shown().getView() : null;
    }

    private View view(int id) {
        return screen().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean usable(int id) {
        // A button counts as usable only if it is both visible and enabled.
        return view(id).getVisibility() == View.VISIBLE && view(id).isEnabled();
    }
}
