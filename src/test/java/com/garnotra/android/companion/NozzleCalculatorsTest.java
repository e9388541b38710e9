/*
 * Drives the nozzle calculator screens, reached from the main menu and from the duct editor's
 * compute dialog, by typing into fields found by hint or id and reading the result labels. It then
 * checks the Nozzle model's arithmetic directly. The page helper waits until the wanted page
 * fragment is resumed in FragmentComputeNozzle's child fragment manager before handing back its
 * view, so fields are filled only on a live page. The same six reference values are used on the
 * nozzle page and in the dialog, which ties the two results together.
 */
package com.garnotra.android.companion;

import static com.garnotra.android.companion.LibraryScreens.current;
import static com.garnotra.android.companion.LibraryScreens.error;
import static com.garnotra.android.companion.LibraryScreens.field;
import static com.garnotra.android.companion.LibraryScreens.menu;
import static com.garnotra.android.companion.LibraryScreens.start;
import static com.garnotra.android.companion.LibraryScreens.tap;
import static com.garnotra.android.companion.LibraryScreens.texts;
import static com.garnotra.android.companion.LibraryScreens.type;
import static com.garnotra.android.companion.LibraryScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.Nozzle;
import com.garnotra.android.companion.databinding.FragmentComputeNozzleBinding;
import com.garnotra.android.companion.databinding.FragmentDuctListBinding;
import com.garnotra.android.companion.ui.dialogfragment.DialogComputeNozzle;
import com.garnotra.android.companion.ui.fragments.compute.FragmentComputeNozzle;
import com.garnotra.android.companion.ui.fragments.compute.FragmentComputeNozzlePageNozzle;
import com.garnotra.android.companion.ui.fragments.compute.FragmentComputeNozzlePagePumpflow;
import com.garnotra.android.companion.ui.fragments.duct.FragmentDuctEdit;
import com.garnotra.android.companion.ui.fragments.duct.FragmentDuctList;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NozzleCalculatorsTest {

    @Test
    public void nozzlePageComputesTheDiameterOrShowsWhatIsWrong() {
        AppCompatActivity a = start();
        menu(a, R.id.mnu_nozzle_utils);
        View page = page(a, FragmentComputeNozzlePageNozzle.class);
        // With the reference conditions the page shows 7.88 mm; the dialog test below reuses the
        // same six values.
        fillReferenceConditions(a, page);
        TextView result = page.findViewById(R.id.lbl_compute_nozzle);
        assertEquals("Nozzle diameter: 7.88 mm", result.getText().toString());

        TextInputLayout pressure = field(page, a.getString(R.string.compute_hint_pressure));
        // Clearing one field puts that field's own message under it and replaces the result with
        // the compute error text.
        type(pressure, "");
        assertEquals(a.getString(R.string.validate_editor_compute_nozzle_pressure), error(pressure));
        assertEquals(a.getString(R.string.frag_edit_compute_nozzle_error_compute), result.getText().toString());
    }

    @Test
    public void pumpflowPageComputesFromATypedOrASavedDuctNozzle() {
        Duct saved = new Duct();
        saved.setName("Stack N");
        saved.setDiameterNozzle(10);
        // saveToDatabase returns the new row id, so a positive value means the duct is stored
        // before the screen loads its list.
        assertTrue(saved.saveToDatabase(RuntimeEnvironment.getApplication()) > 0);

        AppCompatActivity a = start();
        menu(a, R.id.mnu_nozzle_utils);
        // The pager's binding is private to the fragment and is read by reflection to reach its
        // tabs.
        FragmentComputeNozzleBinding pager = ReflectionHelpers.getField(current(a, FragmentComputeNozzle.class), "binding");
        // Tab 1 is the pump-flow page; its title is confirmed before the tap.
        TabLayout.Tab tab = pager.tabs.getTabAt(1);
        assertEquals(a.getString(R.string.nozzle_utils_compute_pumpflow), tab.getText().toString());
        tap(tab.view);
        View page = page(a, FragmentComputeNozzlePagePumpflow.class);
        TextView result = page.findViewById(R.id.lbl_compute_pumpflow);
        // The defaults: 20 °C and 101.3 kPa ambient.
        assertEquals("Isokinetic pump flow: 14.82 l/min", result.getText().toString());
        // These inputs are the ones the model test uses with an 8 mm nozzle, here with 6.5 mm.
        type(page.findViewById(R.id.til_compute_diameter_nozzle), "6.5");
        type(page.findViewById(R.id.til_compute_flow_speed), "12");
        type(page.findViewById(R.id.til_compute_humidity), "5");
        type(page.findViewById(R.id.til_compute_temperature_environment), "20");
        type(page.findViewById(R.id.til_compute_temperature), "120");
        type(page.findViewById(R.id.til_compute_pression), "98");
        type(page.findViewById(R.id.til_compute_pression_environment), "101");
        assertEquals("Isokinetic pump flow: 16.42 l/min", result.getText().toString());

        // The saved-duct option stays disabled until the saved ducts have loaded, so it is polled
        // before the tap.
        waitUntil("saved ducts loaded", () -> page.findViewById(R.id.rdb_saved_duct).isEnabled());
        tap(page.findViewById(R.id.rdb_saved_duct));
        Spinner ducts = page.findViewById(R.id.spin_duct);
        waitUntil("saved duct chosen", () -> texts(ducts).contains("Stack N"));
        // Once a saved duct is chosen, its nozzle diameter is used in place of the typed one,
        // whose field is hidden.
        assertFalse(page.findViewById(R.id.til_compute_diameter_nozzle).isShown());
        // Flow goes with nozzle area: 16.42 at 6.5 mm times (10 / 6.5)² ≈ 2.367 gives 38.86 for
        // the saved 10 mm nozzle, and times (8 / 6.5)² gives the model test's 24.87.
        assertEquals("Isokinetic pump flow: 38.86 l/min", result.getText().toString());

        TextInputLayout velocity = page.findViewById(R.id.til_compute_flow_speed);
        type(velocity, "");
        assertEquals(a.getString(R.string.validate_editor_compute_nozzle_velocity), error(velocity));
        // Velocity is still read when a saved duct is chosen, so clearing it turns the result into
        // the pump-flow error text.
        assertEquals(a.getString(R.string.frag_edit_compute_pumpflow_error_compute), result.getText().toString());
    }

    @Test
    public void dialogHandsItsDiameterToTheDuctBeingEdited() {
        AppCompatActivity a = start();
        menu(a, R.id.mnu_duct_list);
        FragmentDuctListBinding list = ReflectionHelpers.getField(current(a, FragmentDuctList.class), "binding");
        tap(list.fabAddDuct);
        // Waits for the edit screen before reaching its compute button.
        current(a, FragmentDuctEdit.class);
        tap(a.findViewById(R.id.btn_compute_nozzle));
        FragmentManager fm = a.getSupportFragmentManager();
        // The dialog is looked up by a tag made from its class name.
        waitUntil("dialog shown", () -> fm.findFragmentByTag(DialogComputeNozzle.class.getName()) != null);
        View dialog = fm.findFragmentByTag(DialogComputeNozzle.class.getName()).getView();
        View use = dialog.findViewById(R.id.btn_use);
        // Use stays disabled until the dialog can compute a diameter.
        assertFalse(use.isEnabled());

        // Partial entries, on the way to a number, are taken as 0 until the number is complete.
        TextInputLayout temperature = field(dialog, a.getString(R.string.compute_hint_temperature));
        type(temperature, "-");
        type(temperature, "150");
        TextInputLayout humidity = field(dialog, a.getString(R.string.compute_hint_humidity));
        type(humidity, ".");
        assertNull(error(humidity));
        // The reference values overwrite the partial entries, so the dialog works from the same
        // inputs as the nozzle page.
        fillReferenceConditions(a, dialog);

        tap(use);
        waitUntil("dialog closed", () -> fm.findFragmentByTag(DialogComputeNozzle.class.getName()) == null);
        TextInputLayout nozzle = a.findViewById(R.id.duct_diameter_nozzle);
        // The conditions that read 7.88 mm on the nozzle page put 7.8 in the duct's field, with no
        // validation error.
        assertEquals("7.8", nozzle.getEditText().getText().toString());
        assertNull(error(nozzle));
    }

    @Test
    public void nozzleDiameterAndPumpFlowAreInverseComputations() {
        Nozzle n = new Nozzle();
        n.setDiameterNozzle(8);
        n.setVelocity(12);
        n.setHumidity(5);
        n.setTemperatureEnvironment(20);
        n.setTemperature(120);
        n.setPressure(98);
        n.setPressureEnvironment(101);
        assertTrue(n.getCanComputePumpflow());
        // The double form gives 24.8717 l/min. The long form takes each input in thousandths (12
        // m/s as 12000) and returns 24871, the thousandths of 24.8717 with the remainder cut off.
        assertEquals(24.8717, n.getComputedPumpFlow(), 1e-4);
        assertEquals(24871L, Nozzle.computeIsokineticPumpFlow(12000L, 8000L, 5000L, 20000L, 120000L, 98000L, 101000L));

        // The nozzle that keeps that flow isokinetic is the one it came from.
        n.setDiameterNozzle(0);
        n.computeNozzle();
        assertEquals(8.0, n.getDiameterNozzle(), 1e-9);

        // A wetter gas leaves less dry flow through the same nozzle.
        n.setHumidity(50);
        // Dry flow scales with 100 minus the humidity, so going from 5 % to 50 % multiplies it by
        // 50 / 95.
        assertEquals(24.8717 * 50 / 95, n.getComputedPumpFlow(), 1e-4);

        n.setPressure(0);
        // A pressure of 0 blocks the computation: the flow reads 0 and computeNozzle throws
        // IllegalArgumentException.
        assertFalse(n.getCanComputePumpflow());
        assertEquals(0.0, n.getComputedPumpFlow(), 0.0);
        assertThrows(IllegalArgumentException.class, n::computeNozzle);
    }

    /** Pump flow 20 l/min at 8 m/s, gas at 95 kPa and 150 °C with 10 % humidity, air at 100 kPa. */
    private static void fillReferenceConditions(AppCompatActivity a, View root) {
        // Fields are found by hint text, so the same helper fills both the nozzle page and the
        // dialog.
        type(field(root, a.getString(R.string.compute_hint_pump_flow)), "20");
        type(field(root, a.getString(R.string.compute_hint_velocity)), "8");
        type(field(root, a.getString(R.string.compute_hint_pressure)), "95");
        type(field(root, a.getString(R.string.compute_hint_pressure_environment)), "100");
        type(field(root, a.getString(R.string.compute_hint_temperature)), "150");
        type(field(root, a.getString(R.string.compute_hint_humidity)), "10");
    }

    /**
     * Waits until an instance of cls is resumed among the pager's child fragments, then returns
     * the view of the first instance found.
     */
    private static View page(AppCompatActivity a, Class<? extends Fragment> cls) {
        FragmentManager pages = current(a, FragmentComputeNozzle.class).getChildFragmentManager();
        waitUntil(cls.getSimpleName(), () -> {
            for (Fragment f : pages.getFragments()) if (cls.isInstance(f) && f.isResumed()) return true;
            return false;
        });
        for (Fragment f : pages.getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError();
    }
}
