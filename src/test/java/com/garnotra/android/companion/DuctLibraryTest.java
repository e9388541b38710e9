/*
 * Drives the duct library both through its screens and straight through the content provider,
 * under Robolectric. The two screen tests start an activity with the LibraryScreens helpers, open
 * the list from the menu, reach the editor through the add button, type into its fields and save,
 * then read back the texts of the detail and list screens. The third test skips the screens and
 * works on the provider's table and item URIs. count queries the duct table, and openList waits
 * until the list matches that count, so later list checks see every row. The screen tests end by
 * checking the row count, so a saved or rejected edit is proven in storage and not only on screen.
 */
package com.garnotra.android.companion;

import static com.garnotra.android.companion.LibraryScreens.action;
import static com.garnotra.android.companion.LibraryScreens.current;
import static com.garnotra.android.companion.LibraryScreens.error;
import static com.garnotra.android.companion.LibraryScreens.longTap;
import static com.garnotra.android.companion.LibraryScreens.menu;
import static com.garnotra.android.companion.LibraryScreens.start;
import static com.garnotra.android.companion.LibraryScreens.tap;
import static com.garnotra.android.companion.LibraryScreens.texts;
import static com.garnotra.android.companion.LibraryScreens.type;
import static com.garnotra.android.companion.LibraryScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.databinding.FragmentDuctListBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.fragments.duct.FragmentDuctDetail;
import com.garnotra.android.companion.ui.fragments.duct.FragmentDuctEdit;
import com.garnotra.android.companion.ui.fragments.duct.FragmentDuctList;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DuctLibraryTest {

    /**
     * Table URI of the ducts; insert returns an item URI whose last segment is the new row id,
     * which ContentUris.parseId reads.
     */
    private static final Uri DUCTS = GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT;

    @Test
    public void userCreatesListsEditsAndDeletesDucts() {
        AppCompatActivity a = start();

        openList(a);
        tap(listBinding(a).fabAddDuct);
        current(a, FragmentDuctEdit.class);
        // No shape is tapped, so the diameter fields are used; the detail text "Circular duct"
        // below confirms that the editor starts on the circular shape.
        type(a.findViewById(R.id.duct_name), "Chimney A");
        type(a.findViewById(R.id.duct_diameter_duct), "0.5");
        type(a.findViewById(R.id.duct_diameter_nozzle), "8");
        type(a.findViewById(R.id.duct_bocchelli), "2");
        type(a.findViewById(R.id.duct_points_measure), "4");
        // O2 and CO2 that don't match the air density: the hint's tap fills the density it computes.
        type(a.findViewById(R.id.duct_perc_o2), "18.5");
        type(a.findViewById(R.id.duct_perc_co2), "2.4");
        View hint = a.findViewById(R.id.duct_ratio_o2_co2_consistent);
        assertTrue(hint.isShown());
        tap(hint);
        assertEquals("1.254", ((TextInputLayout) a.findViewById(R.id.duct_air_density)).getEditText().getText().toString());
        // Once the computed density fills the field, O2, CO2 and density agree and the hint hides.
        assertFalse(hint.isShown());
        tap(a.findViewById(R.id.fab_add_duct));
        View detail = current(a, FragmentDuctDetail.class).getView();
        assertEquals("Chimney A", a.getSupportActionBar().getTitle().toString());
        // The texts are passed as the failure message, so a failing check prints everything the
        // detail screen showed.
        assertTrue(texts(detail), texts(detail).contains("Circular duct, diameter 0.50 m"));

        openList(a);
        tap(listBinding(a).fabAddDuct);
        current(a, FragmentDuctEdit.class);
        type(a.findViewById(R.id.duct_name), "Flue B");
        // The rectangular shape swaps the diameter fields for the depth and port side fields typed
        // next.
        tap(a.findViewById(R.id.radio_duct_rectangular));
        type(a.findViewById(R.id.duct_lato_affondamento), "1.2");
        type(a.findViewById(R.id.duct_lato_bocchelli), "0.8");
        type(a.findViewById(R.id.duct_bocchelli), "3");
        type(a.findViewById(R.id.duct_points_measure), "9");
        tap(a.findViewById(R.id.fab_add_duct));
        detail = current(a, FragmentDuctDetail.class).getView();
        assertTrue(texts(detail), texts(detail).contains("Rectangular duct, depth 1.20 m × port side 0.80 m"));

        openList(a);
        String list = texts(listBinding(a).rvDuct);
        // The list row shows the diameter in metres and the nozzle in millimetres, both with two
        // decimals.
        assertTrue(list, list.contains("Chimney A") && list.contains("Ø 0.50 m") && list.contains("Nozzle 8.00 mm"));
        assertTrue(list, list.contains("Flue B") && list.contains("1.20 × 0.80 m") && list.contains("3 ports, 9 points"));

        // Edit the first duct from its detail screen.
        tap(item(a, "Chimney A"));
        current(a, FragmentDuctDetail.class);
        action(a, R.id.mnu_edit);
        current(a, FragmentDuctEdit.class);
        assertEquals("Chimney A", ((TextInputLayout) a.findViewById(R.id.duct_name)).getEditText().getText().toString());
        type(a.findViewById(R.id.duct_name), "Chimney C");
        type(a.findViewById(R.id.duct_diameter_nozzle), "10");
        tap(a.findViewById(R.id.fab_add_duct));
        detail = current(a, FragmentDuctDetail.class).getView();
        assertEquals("Chimney C", a.getSupportActionBar().getTitle().toString());
        assertTrue(texts(detail), texts(detail).contains("Nozzle diameter: 10.00 mm"));

        // Delete the second one from the list's selection mode.
        openList(a);
        longTap(item(a, "Flue B"));
        action(a, R.id.mnu_duct_delete);
        // The positive button confirms the deletion; the list reloads later, so the check waits
        // for the adapter instead of asserting at once.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("one duct listed", () -> listBinding(a).rvDuct.getAdapter().getItemCount() == 1);
        list = texts(listBinding(a).rvDuct);
        assertTrue(list, list.contains("Chimney C") && !list.contains("Flue B"));
        // Counting all rows checks the provider, not only the adapter, after the deletion.
        assertEquals(1, count(null));
    }

    @Test
    public void anEmptyOrOutOfRangeFieldShowsItsMessageAndStopsTheSave() {
        AppCompatActivity a = start();
        openList(a);
        tap(listBinding(a).fabAddDuct);
        current(a, FragmentDuctEdit.class);
        TextInputLayout name = a.findViewById(R.id.duct_name);
        TextInputLayout waf = a.findViewById(R.id.duct_waf);
        View save = a.findViewById(R.id.fab_add_duct);

        // Clearing the name sets the name error and disables the save button.
        type(name, "");
        assertEquals(a.getString(R.string.validate_editor_duct_name), error(name));
        assertFalse(save.isEnabled());

        type(name, "Stack");
        type(waf, "1.5");
        // A valid name clears its own error even while another field, here the WAF of 1.5, is out
        // of range.
        assertNull(error(name));
        assertEquals(a.getString(R.string.validate_editor_duct_waf), error(waf));
        assertFalse(save.isEnabled());

        // A rectangular duct needs both sides.
        type(waf, "0.9");
        tap(a.findViewById(R.id.radio_duct_rectangular));
        TextInputLayout depth = a.findViewById(R.id.duct_lato_affondamento);
        assertEquals(a.getString(R.string.validate_editor_duct_lato_affondamento), error(depth));
        // A shape switch refreshes the save button.
        assertFalse(save.isEnabled());
        // Nothing has been stored while the form was invalid.
        assertEquals(0, count(null));

        type(depth, "1");
        type(a.findViewById(R.id.duct_lato_bocchelli), "1");
        assertTrue(save.isEnabled());
        // An enabled save button stores nothing until it is tapped.
        assertEquals(0, count(null));
    }

    @Test
    public void providerQueriesUpdatesAndDeletesOnlyTheRowOfAnItemUri() {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Uri first = cr.insert(DUCTS, newDuct("First").toContentValues());
        Uri second = cr.insert(DUCTS, newDuct("Second").toContentValues());
        // Two inserts in a row get consecutive ids.
        assertEquals(ContentUris.parseId(first) + 1, ContentUris.parseId(second));

        // A query on an item URI returns just that row, which loadFrom maps back onto a Duct with
        // the same id.
        try (Cursor c = cr.query(second, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            Duct loaded = new Duct();
            assertTrue(loaded.loadFrom(c));
            assertEquals("Second", loaded.getName());
            assertEquals(ContentUris.parseId(second), loaded.getId());
        }

        ContentValues rename = new ContentValues();
        rename.put(GarnoTraContentProviderContracts.Duct.NAME, "Renamed");
        assertEquals(1, cr.update(first, rename, null, null));
        // A selection adds to the item's id rather than replacing it.
        assertEquals(0, cr.update(first, rename, "name = ?", new String[]{"Second"}));
        // Only the first row was renamed; the second keeps its name.
        assertEquals(1, count("Renamed"));
        assertEquals(1, count("Second"));

        // Deleting through an item URI removes exactly one row and leaves the other.
        assertEquals(1, cr.delete(second, null, null));
        assertEquals(0, count("Second"));
        assertEquals(1, count(null));
    }

    private static Duct newDuct(String name) {
        Duct d = new Duct();
        d.setName(name);
        return d;
    }

    /**
     * A null name counts every duct row; otherwise it counts the rows whose name column equals the
     * given name.
     */
    private static int count(String name) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(DUCTS, null,
                name == null ? null : "name = ?", name == null ? null : new String[]{name}, null)) {
            return c.getCount();
        }
    }

    private static void openList(AppCompatActivity a) {
        menu(a, R.id.mnu_duct_list);
        current(a, FragmentDuctList.class);
        // Both counts must match, because the adapter can hold the rows before RecyclerView has
        // laid them out, and item searches only the laid-out children.
        waitUntil("ducts loaded", () -> listBinding(a).rvDuct.getAdapter().getItemCount() == count(null)
                && listBinding(a).rvDuct.getChildCount() == count(null));
    }

    private static FragmentDuctListBinding listBinding(AppCompatActivity a) {
        // The binding is read by reflection from the fragment's field named binding.
        return ReflectionHelpers.getField(current(a, FragmentDuctList.class), "binding");
    }

    /**
     * Only rows currently laid out are searched; if none holds the name, the AssertionError fails
     * the test and names the missing duct.
     */
    private static View item(AppCompatActivity a, String name) {
        RecyclerView rv = listBinding(a).rvDuct;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        }
        throw new AssertionError("no duct " + name + " listed");
    }
}
