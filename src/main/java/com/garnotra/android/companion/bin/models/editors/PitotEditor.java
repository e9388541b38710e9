/*
 * Edits a Pitot model through a working copy and keeps a temporary list of coefficient-speed pairs
 * that stands in for the model's two parallel arrays while the user edits. Every list change calls
 * syncCoefficientSpeedList, which writes the list size and up to five pairs into the working copy
 * and pads unused slots with -1. resetWorkingCopy does the reverse and rebuilds the list from the
 * original's arrays. The list is parcelled after the base state, and at least one pair is ensured
 * after construction.
 */
package com.garnotra.android.companion.bin.models.editors;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.bin.models.Pitot;
import com.garnotra.android.companion.bin.models.datacontainer.PitotCoefficientSpeed;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelEditor;

import java.util.LinkedList;
import java.util.List;

public class PitotEditor extends AbstractBelteDexModelEditor<Pitot> {

    /**
     * getCanAddNew and getCanRemove are derived from the size of this list.
     */
    private List<PitotCoefficientSpeed> coefficientSpeedList;

    public PitotEditor(Pitot model) {
        super(model);
        this.initTempData();
    }

    protected PitotEditor(Parcel parcel) {
        super(parcel);
        this.initTempData();
    }

    public static Parcelable.Creator<PitotEditor> CREATOR = new Parcelable.Creator<PitotEditor>() {

        public PitotEditor createFromParcel(Parcel parcel ) {
            return new PitotEditor(parcel);
        }

        public PitotEditor[] newArray(int size) {
            return new PitotEditor[size];
        }

    };

    @Override
    public void writeToParcel(Parcel output, int i) {
        super.writeToParcel(output, i);
        output.writeList(this.coefficientSpeedList);
    }

    @Override
    protected void loadFrom(Parcel input) {
        // The base state is read first, then the list, mirroring writeToParcel; items are rebuilt
        // with this class's class loader.
        super.loadFrom(input);
        // This runs inside the base constructor, before the list exists.
        this.coefficientSpeedList = new LinkedList<>();
        input.readList(this.coefficientSpeedList, this.getClass().getClassLoader());
    }

    @Override
    protected Pitot createNewModel() {
        return new Pitot();
    }

    @Override
    public boolean performSave(Context context) {
        // The database save runs only if canSaveToDatabase passes; success means saveToDatabase
        // returned a positive value.
        return this.workingCopy.canSaveToDatabase() && this.workingCopy.saveToDatabase(context) > 0;
    }

    @Bindable
    public List<PitotCoefficientSpeed> getCoefficientSpeedList() {
        return coefficientSpeedList;
    }

    @Bindable
    public boolean getCanAddNew() {
        // There are five slots: at size 4 one more may be added, at size 5 none.
        return this.coefficientSpeedList.size() < 5;
    }

    @Bindable
    public boolean getCanRemove() {
        // At least one pair stays; removal is allowed from size 2 up.
        return this.coefficientSpeedList.size() > 1;
    }

    public void addCoefficientSpeed(int index) {
        // Inserts an empty (0, 0) pair at the given position; LinkedList throws
        // IndexOutOfBoundsException if index is negative or greater than the size.
        this.coefficientSpeedList.add(index, new PitotCoefficientSpeed(0, 0));
        this.syncCoefficientSpeedList();
        this.pcr.notifyChange(this, BR.canAddNew);
        this.pcr.notifyChange(this, BR.canRemove);
    }

    public void addCoefficientSpeed(float coefficient, float speed) {
        this.coefficientSpeedList.add(new PitotCoefficientSpeed(coefficient, speed));
        this.syncCoefficientSpeedList();
        this.pcr.notifyChange(this, BR.canAddNew);
        this.pcr.notifyChange(this, BR.canRemove);
    }

    public void removeCoefficientSpeed(int index) {
        // An index past the end removes nothing, but both flags are still notified below; a
        // negative index passes this check and LinkedList throws.
        if (this.coefficientSpeedList.size() > index) {
            this.coefficientSpeedList.remove(index);
            this.syncCoefficientSpeedList();
        }

        this.pcr.notifyChange(this, BR.canAddNew);
        this.pcr.notifyChange(this, BR.canRemove);
    }

    private void initTempData() {
        // This runs after the base constructor, so loadFrom may already have filled the list; a
        // default pair is added only when it is still empty.
        if (this.coefficientSpeedList == null) {
            this.coefficientSpeedList = new LinkedList<>();
        }

        if (this.coefficientSpeedList.isEmpty()) {
            this.coefficientSpeedList.add(new PitotCoefficientSpeed());
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void resetWorkingCopy() {
        // 1.
        final double[] pitotCoeff = original.getPitotCoefficient();
        final double[] pitotVam = original.getPitotVam();

        if (this.workingCopy == null) {
            this.workingCopy = this.createNewModel();
        }

        // 2.
        this.workingCopy.setId(original.getId());
        this.workingCopy.setIdDevice(original.getIdDevice());
        this.workingCopy.setIdPitotDevice(original.getIdPitotDevice());
        this.workingCopy.setMaxIndexSize(original.getMaxIndexSize()); // no checks!
        this.workingCopy.setName(original.getName());
        this.workingCopy.setPitotCoefficient(pitotCoeff);
        this.workingCopy.setPitotVam(pitotVam);

        // 3. At this point, re-sync the temporary object list of coefficients-speeds.
        //    By getting all useful informations, just need to cycle over them.
        if (this.coefficientSpeedList == null) {
            this.coefficientSpeedList = new LinkedList<>();
        }

        // The list is emptied first, so it holds only the original's pairs.
        this.coefficientSpeedList.clear();
        // Reads pitotCoeff[i] and pitotVam[i] for every i below maxIndexSize, so both arrays must
        // hold at least that many entries; a maxIndexSize of 3 needs indices 0 to 2.
        for (int i = 0; i < original.getMaxIndexSize() ; i++) {
            this.coefficientSpeedList.add(new PitotCoefficientSpeed(pitotCoeff[i], pitotVam[i]));
        }
    }

    public void syncCoefficientSpeedList() {
        // 1.
        final int size = this.coefficientSpeedList.size();

        // 2. Update the working copy with data from the list.
        this.workingCopy.setMaxIndexSize((byte)size);

        // All five slots are written. With size 3, slots 0 to 2 take the list's pairs and slots 3
        // and 4 are set to -1, so values left over from a longer list do not remain.
        for (int i = 0; i < 5; i++) {
            if (i < size) {
                final PitotCoefficientSpeed cs = this.coefficientSpeedList.get(i);
                this.workingCopy.updateCoeff(i, cs.getCoefficient());
                this.workingCopy.updateVam(i, cs.getSpeed());
            }
            else {
                this.workingCopy.updateCoeff(i, -1);
                this.workingCopy.updateVam(i, -1);
            }
        }

        // 3. Notify the update.
        this.pcr.notifyChange(this.workingCopy, BR.pitotCoefficient);
        // These notifications target the working copy, not the editor; the editor's own flags are
        // notified by the add and remove methods.
        this.pcr.notifyChange(this.workingCopy, BR.pitotVam);
        this.pcr.notifyChange(this.workingCopy, BR.canAddNewCoefficientSpeedItem);
    }

}
