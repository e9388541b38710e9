/*
 * Edits a Duct through a working copy kept apart from the original model held by the base editor.
 * resetWorkingCopy creates the copy on first use and overwrites its fields from the original
 * through setters, so edits are discarded by resetting again, and performSave writes only the
 * working copy to the database.
 */
package com.garnotra.android.companion.bin.models.editors;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.garnotra.android.companion.bin.models.Duct;

import it.beltedex.android.base.abstracts.AbstractBelteDexModelEditor;

/**
 * Object used to edit a single duct.
 */
public class DuctEditor extends AbstractBelteDexModelEditor<Duct> {
    // Constants / Variables
    // ... Attributes
    public static final Parcelable.Creator<DuctEditor> CREATOR = new Parcelable.Creator<DuctEditor>() {
        @Override
        public DuctEditor createFromParcel(Parcel in) {
            return new DuctEditor(in);
        }

        @Override
        public DuctEditor[] newArray(int size) {
            return new DuctEditor[size];
        }
    };

    // Contract Implementation
    // ... AbstractBelteDexModelEditor<Duct>
    @Override
    public boolean performSave(Context context) {
        // Short-circuit evaluation means the save runs only when canSaveToDatabase allows it, and
        // it counts as done only when saveToDatabase returns a value above zero.
        return (workingCopy.canSaveToDatabase() && (workingCopy.saveToDatabase(context) > 0));
    }

    @Override
    protected Duct createNewModel() {
        return new Duct();
    }

    @Override
    protected void resetWorkingCopy() {
        // The copy is created once and then reused, so references to it stay valid across resets.
        if (workingCopy == null) {
            workingCopy = createNewModel();
        }

        // Copies field by field, ids included; a property added to Duct is not copied unless a
        // line for it is added here.
        workingCopy.setAirDensity(original.getAirDensity());
        workingCopy.setAirHumidity(original.getAirHumidity());
        workingCopy.setBocchelli(original.getBocchelli());
        workingCopy.setDiameterDuct(original.getDiameterDuct());
        workingCopy.setDiameterNozzle(original.getDiameterNozzle());
        workingCopy.setFactorTurbolence(original.getFactorTurbolence());
        workingCopy.setId(original.getId());
        workingCopy.setIdDevice(original.getIdDevice());
        workingCopy.setIdDuctDevice(original.getIdDuctDevice());
        workingCopy.setIsDuctCircular(original.getIsDuctCircular());
        workingCopy.setLatoAffondamento(original.getLatoAffondamento());
        workingCopy.setLatoBocchelli(original.getLatoBocchelli());
        workingCopy.setName(original.getName());
        workingCopy.setPercCo2(original.getPercCo2());
        workingCopy.setPercO2(original.getPercO2());
        workingCopy.setPointsMeasure(original.getPointsMeasure());
        workingCopy.setWaf(original.getWaf());
    }

    // Internal Methods
    // ... Constructor
    public DuctEditor(Duct originalPlant) {
        super(originalPlant);
    }

    protected DuctEditor(Parcel in) {
        super(in);
    }
}
