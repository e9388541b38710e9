/*
 * Exercises the pitot tube library through its list, edit, detail and delete screens, and through
 * PitotEditor directly, comparing what is shown with what the content provider stores. Edit rows
 * are reached as RecyclerView children, so helpers wait until the expected number of rows is laid
 * out before typing. count and load query the provider to confirm saves, updates and deletions.
 * Every save made on screen first closes the keyboard and then taps the edit screen's save button,
 * after which the detail screen is awaited.
 */
package com.garnotra.android.companion;

import static com.garnotra.android.companion.LibraryScreens.action;
import static com.garnotra.android.companion.LibraryScreens.closeKeyboard;
import static com.garnotra.android.companion.LibraryScreens.current;
import static com.garnotra.android.companion.LibraryScreens.error;
import static com.garnotra.android.companion.LibraryScreens.find;
import static com.garnotra.android.companion.LibraryScreens.longTap;
import static com.garnotra.android.companion.LibraryScreens.menu;
import static com.garnotra.android.companion.LibraryScreens.start;
import static com.garnotra.android.companion.LibraryScreens.tap;
import static com.garnotra.android.companion.LibraryScreens.texts;
import static com.garnotra.android.companion.LibraryScreens.type;
import static com.garnotra.android.companion.LibraryScreens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.editors.PitotEditor;
import com.garnotra.android.companion.databinding.FragmentPitotEditBinding;
import com.garnotra.android.companion.databinding.FragmentPitotListBinding;
import com.garnotra.android.companion.databinding.ItemEditPitotCoefficientSpeedBinding;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.ui.fragments.pitot.FragmentPitotDetail;
import com.garnotra.android.companion.ui.fragments.pitot.FragmentPitotEdit;
import com.garnotra.android.companion.ui.fragments.pitot.FragmentPitotList;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PitotLibraryTest {

    @Test
    public void userCreatesListsEditsAndDeletesPitotTubes() {
        AppCompatActivity a = start();

        openList(a);
        tap(listBinding(a).fabAddPitot);
        // Three pairs, added with each row's own add button, all appear on the detail screen with
        // speeds to two decimals and coefficients to three.
        editPitot(a, "Tube L", new String[][]{{"5", "0.80"}, {"10", "0.82"}, {"15", "0.84"}});
        String detail = texts(current(a, FragmentPitotDetail.class).getView());
        assertTrue(detail, detail.contains("Tube L") && detail.contains("5.00 m/s") && detail.contains("10.00 m/s")
                && detail.contains("0.820") && detail.contains("15.00 m/s") && detail.contains("0.840"));

        openList(a);
        tap(listBinding(a).fabAddPitot);
        editPitot(a, "Tube S", new String[][]{{"7", "0.90"}});
        detail = texts(current(a, FragmentPitotDetail.class).getView());
        // The second tube shows only its single row and none of the first tube's values.
        assertTrue(detail, detail.contains("7.00 m/s") && detail.contains("0.900") && !detail.contains("0.800"));

        openList(a);
        String list = texts(listBinding(a).rvPitot);
        assertTrue(list, list.contains("Tube L") && list.contains("Tube S"));

        // Edit the middle row of the first tube from its detail screen.
        tap(item(a, "Tube L"));
        // Opening a listed tube leads to its detail screen, whose edit action opens the editor
        // with the saved rows.
        current(a, FragmentPitotDetail.class);
        action(a, R.id.mnu_edit);
        current(a, FragmentPitotEdit.class);
        assertEquals(3, rows(a).getChildCount());
        // Row 1, field 1 is the middle row's coefficient, which held 0.82 before this edit.
        type(rowField(a, 1, 1), "0.86");
        closeKeyboard(a);
        tap(editBinding(a).fabAddPitot);
        detail = texts(current(a, FragmentPitotDetail.class).getView());
        assertTrue(detail, detail.contains("0.860") && !detail.contains("0.820") && detail.contains("0.840"));
        // The edit updated the existing tube, so the provider still holds two tubes.
        assertEquals(2, count());

        openList(a);
        // A long tap starts a selection holding only this tube, so the delete action and its
        // confirmation concern one item.
        longTap(item(a, "Tube S"));
        action(a, R.id.mnu_pitot_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("Delete the 1 selected pitot tubes?"));
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the list to reload after the delete before reading which tube remains.
        waitUntil("one pitot listed", () -> listBinding(a).rvPitot.getAdapter().getItemCount() == 1);
        list = texts(listBinding(a).rvPitot);
        assertTrue(list, list.contains("Tube L") && !list.contains("Tube S"));
    }

    @Test
    public void aRowWithAnEmptyCoefficientOrSpeedIsRefusedWithItsMessage() {
        AppCompatActivity a = start();
        openList(a);
        tap(listBinding(a).fabAddPitot);
        current(a, FragmentPitotEdit.class);
        type(a.findViewById(R.id.pitot_name), "Tube E");
        // Clearing the only row's coefficient shows the coefficient message and keeps saving
        // disabled.
        type(rowField(a, 0, 1), "");
        assertEquals(a.getString(R.string.validate_editor_pitot_coefficient), error(rowField(a, 0, 1)));
        closeKeyboard(a);
        assertFalse(editBinding(a).fabAddPitot.isEnabled());

        type(rowField(a, 0, 1), "0.8");
        // With the coefficient restored, clearing the speed shows the speed message instead, and
        // saving stays disabled.
        type(rowField(a, 0, 0), "");
        assertEquals(a.getString(R.string.validate_editor_pitot_speed), error(rowField(a, 0, 0)));
        closeKeyboard(a);
        assertFalse(editBinding(a).fabAddPitot.isEnabled());

        type(rowField(a, 0, 0), "4");
        closeKeyboard(a);
        // Saving is enabled once both fields of the row are filled. Nothing was saved along the
        // way, so the provider holds no tube.
        assertTrue(editBinding(a).fabAddPitot.isEnabled());
        assertEquals(0, count());
    }

    @Test
    public void aPairAddedBetweenTwoLeavesTheRowsBelowItTheirOwnButtons() {
        AppCompatActivity a = start();
        openList(a);
        tap(listBinding(a).fabAddPitot);
        current(a, FragmentPitotEdit.class);
        type(a.findViewById(R.id.pitot_name), "Tube M");
        type(rowField(a, 0, 0), "5");
        type(rowField(a, 0, 1), "0.80");
        // A row's add button inserts a new row directly after that row.
        tap(row(a, 0).btnAddItem);
        waitUntil("second row", () -> rows(a).getChildCount() == 2);
        type(rowField(a, 1, 0), "10");
        type(rowField(a, 1, 1), "0.82");

        // A pair goes in after the first; the remove button of the 10 m/s row, now third, removes that row.
        tap(row(a, 0).btnAddItem);
        waitUntil("third row", () -> rows(a).getChildCount() == 3);
        // After the second insert the rows are 5 m/s, the new empty row, then 10 m/s, so index 2
        // is the 10 m/s row and its own button must remove it.
        tap(row(a, 2).btnRemoveItem);
        // Both the adapter and the laid-out children must drop to two before rows are read by
        // index.
        waitUntil("two rows", () -> rows(a).getAdapter().getItemCount() == 2 && rows(a).getChildCount() == 2);
        String shown = texts(rows(a));
        assertFalse(shown, shown.contains("10"));

        // Row 1 is now the inserted row, which is filled with the second pair.
        type(rowField(a, 1, 0), "7");
        type(rowField(a, 1, 1), "0.90");
        closeKeyboard(a);
        tap(editBinding(a).fabAddPitot);
        String detail = texts(current(a, FragmentPitotDetail.class).getView());
        assertTrue(detail, detail.contains("5.00 m/s") && detail.contains("7.00 m/s") && !detail.contains("10.00 m/s"));
    }

    @Test
    public void rowsSurviveTheDatabaseAndAParcel() {
        PitotEditor editor = new PitotEditor(new Pitot());
        editor.getWorkingCopy().setName("Tube R");
        // The editor starts with one row, set here; each addCoefficientSpeed call adds one more,
        // giving three.
        editor.getCoefficientSpeedList().get(0).setCoefficient(0.81);
        editor.getCoefficientSpeedList().get(0).setSpeed(3);
        editor.addCoefficientSpeed(0.83f, 6f);
        editor.addCoefficientSpeed(0.85f, 9f);

        // An editor restored from a parcel (state kept across a configuration change) keeps its rows.
        Parcel parcel = Parcel.obtain();
        // The parcel is rewound to position 0 after writing, so the read starts at the written
        // editor.
        parcel.writeParcelable(editor, 0);
        parcel.setDataPosition(0);
        PitotEditor restored = parcel.readParcelable(PitotEditor.class.getClassLoader());
        parcel.recycle();
        assertEquals(editor.getCoefficientSpeedList(), restored.getCoefficientSpeedList());

        // The editor and its restored copy are saved separately and each adds its own tube, so the
        // restored one gets the next id.
        assertTrue(editor.performSave(RuntimeEnvironment.getApplication()));
        assertTrue(restored.performSave(RuntimeEnvironment.getApplication()));
        Pitot saved = restored.getWorkingCopy();
        long id = saved.getId();
        assertEquals(editor.getWorkingCopy().getId() + 1, id);

        Pitot loaded = load(id);
        assertEquals(3, loaded.getMaxIndexSize());
        // Stored arrays have five slots: the three used slots hold the rows in order and the
        // unused ones read back as -1.
        assertArrayEquals(new double[]{0.81, 0.83, 0.85, -1, -1}, loaded.getPitotCoefficient(), 1e-6);
        assertArrayEquals(new double[]{3, 6, 9, -1, -1}, loaded.getPitotVam(), 1e-6);

        // Saving again updates the same row and hands back its id; dropped rows are cleared.
        PitotEditor edit = new PitotEditor(loaded);
        // Removing the third row leaves two. Saving the loaded tube updates its row, returns the
        // same id and sets the freed slot back to -1.
        edit.removeCoefficientSpeed(2);
        assertEquals(id, edit.getWorkingCopy().saveToDatabase(RuntimeEnvironment.getApplication()));
        // Still two tubes: the editor's and the restored copy's.
        assertEquals(2, count());
        assertArrayEquals(new double[]{0.81, 0.83, -1, -1, -1}, load(id).getPitotCoefficient(), 1e-6);
    }

    private static Pitot load(long id) {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // Queries one tube by appending its id to the pitot content URI; the row must exist.
        try (Cursor c = cr.query(ContentUris.withAppendedId(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT, id), null, null, null, null)) {
            assertTrue(c.moveToFirst());
            Pitot p = new Pitot();
            assertTrue(p.loadFrom(c));
            return p;
        }
    }

    /** Names the tube, fills one row per pair (speed, coefficient), adding rows with the row's add button, and saves. */
    private static void editPitot(AppCompatActivity a, String name, String[][] rows) {
        // Waits for the edit screen before typing the name.
        current(a, FragmentPitotEdit.class);
        type(a.findViewById(R.id.pitot_name), name);
        // All rows are added first and filled afterwards; each add waits until the new row is laid
        // out as a child.
        for (int i = 0; i < rows.length; i++) {
            if (i > 0) {
                // The row's add button comes last, after those inside its fields.
                List<ImageButton> buttons = find(rows(a).getChildAt(i - 1), ImageButton.class);
                tap(buttons.get(buttons.size() - 1));
                // Holds the expected child count as a final value for the lambda.
                final int shown = i + 1;
                waitUntil("row added", () -> rows(a).getChildCount() == shown);
            }
        }
        for (int i = 0; i < rows.length; i++) {
            type(rowField(a, i, 0), rows[i][0]);
            type(rowField(a, i, 1), rows[i][1]);
        }
        closeKeyboard(a);
        tap(editBinding(a).fabAddPitot);
        current(a, FragmentPitotDetail.class);
    }

    private static RecyclerView rows(AppCompatActivity a) {
        return a.findViewById(R.id.rv_pitot_values);
    }

    private static ItemEditPitotCoefficientSpeedBinding row(AppCompatActivity a, int row) {
        // Works only for laid-out rows, because row is a child index, not an adapter position.
        return DataBindingUtil.getBinding(rows(a).getChildAt(row));
    }

    /** Field 0 of a row is its speed, field 1 its coefficient. */
    private static TextInputLayout rowField(AppCompatActivity a, int row, int field) {
        // Fields are collected depth-first in layout order within the row.
        List<TextInputLayout> fields = find(rows(a).getChildAt(row), TextInputLayout.class);
        return fields.get(field);
    }

    private static int count() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT, null, null, null, null)) {
            // The number of stored tubes, used to check saves, updates and deletions.
            return c.getCount();
        }
    }

    private static void openList(AppCompatActivity a) {
        menu(a, R.id.mnu_pitot_list);
        current(a, FragmentPitotList.class);
        // Adapter items and laid-out children must both equal the stored count, so that item() can
        // search the children by text.
        waitUntil("pitot tubes loaded", () -> listBinding(a).rvPitot.getAdapter().getItemCount() == count()
                && listBinding(a).rvPitot.getChildCount() == count());
    }

    private static FragmentPitotListBinding listBinding(AppCompatActivity a) {
        // The binding is private to the list fragment and is read by reflection from the current
        // fragment on each call.
        return ReflectionHelpers.getField(current(a, FragmentPitotList.class), "binding");
    }

    private static FragmentPitotEditBinding editBinding(AppCompatActivity a) {
        return ReflectionHelpers.getField(current(a, FragmentPitotEdit.class), "binding");
    }

    private static View item(AppCompatActivity a, String name) {
        RecyclerView rv = listBinding(a).rvPitot;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Matches by contained text, so the first laid-out row that holds the name is
            // returned.
            if (texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        }
        throw new AssertionError("no pitot tube " + name + " listed");
    }
}
