/*
 * Holds the inputs of a pump-flow computation and exposes them for data binding. A Nozzle carries
 * the measured values, while the editor keeps a manually entered diameter, an optional saved Duct
 * and a fromSaved switch that chooses between them. Each setter pushes the chosen diameter into
 * the nozzle without letting the nozzle notify, then notifies this editor's own property only when
 * asked. getCanCompute and getComputationResult ask the nozzle directly, so the result reflects
 * whichever diameter the last setter wrote. The state goes to and from a Parcel in a fixed field
 * order.
 */
package com.garnotra.android.companion.bin.models.editors;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.bin.models.Duct;
import com.garnotra.android.companion.bin.models.Nozzle;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexComputationEditor;

public class NozzleComputePumpflowEditor extends AbstractBelteDexComputationEditor<Double> {

    private Nozzle nozzle;
    private double currentDiameterNozzle;
    private Duct currentDuct;
    private boolean fromSaved;

    public NozzleComputePumpflowEditor() {
        super();

        // The nozzle must exist before the defaults below, because setCurrentDiameterNozzle writes
        // into it. The field starts at 0.0, so the 6.0 default passes that setter's equality check
        // and reaches the nozzle; no listener is notified during construction.
        this.nozzle = new Nozzle();

        // default values
        this.setCurrentDiameterNozzle(6.0, false);
        this.nozzle.setHumidity(0, false);
        this.nozzle.setPressure(90, false);
        this.nozzle.setPressureEnvironment(101.3, false);
        this.nozzle.setTemperature(25, false);
        this.nozzle.setTemperatureEnvironment(20, false);
        this.nozzle.setVelocity(10, false);
    }

    private NozzleComputePumpflowEditor(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<NozzleComputePumpflowEditor> CREATOR = new Parcelable.Creator<NozzleComputePumpflowEditor>() {
        @Override
        public NozzleComputePumpflowEditor createFromParcel(Parcel input) {
            return new NozzleComputePumpflowEditor(input);
        }

        @Override
        public NozzleComputePumpflowEditor[] newArray(int size) {
            return new NozzleComputePumpflowEditor[size];
        }
    };

    @Override
    protected void loadFrom(Parcel input) {
        // Fields are read in exactly the order writeToParcel writes them: diameter, duct, flag as
        // 0 or 1, then nozzle. Changing one side without the other misreads every later field.
        this.currentDiameterNozzle = input.readDouble();
        this.currentDuct = input.readParcelable(getClass().getClassLoader());
        this.fromSaved = input.readInt() == 1;
        this.nozzle = input.readParcelable(getClass().getClassLoader());
    }

    @Override
    @Bindable
    public boolean getCanCompute() {
        return this.nozzle.getCanComputePumpflow();
    }

    @Override
    @Bindable
    public Double getComputationResult() {
        // Comes straight from the nozzle; the editor does no computation of its own.
        return this.nozzle.getIsoPumpFlow();
    }

    @Bindable
    public double getCurrentDiameterNozzle() {
        return currentDiameterNozzle;
    }

    public void setCurrentDiameterNozzle(double currentDiameterNozzle) {
        this.setCurrentDiameterNozzle(currentDiameterNozzle, true);
    }

    public void setCurrentDiameterNozzle(double currentDiameterNozzle, boolean mustNotify) {
        // An equal value returns early, so the nozzle is not rewritten and no change event fires;
        // setting 6.0 twice notifies once.
        if (this.currentDiameterNozzle == currentDiameterNozzle) return; // preliminary check

        this.currentDiameterNozzle = currentDiameterNozzle;
        // The manual diameter is written to the nozzle even while fromSaved is true;
        // setFromSaved(false) reapplies it later.
        this.nozzle.setDiameterNozzle(this.currentDiameterNozzle, false);

        if (mustNotify) {
            this.pcr.notifyChange(this, BR.currentDiameterNozzle);
        }
    }

    @Bindable
    public Duct getCurrentDuct() {
        return currentDuct;
    }

    public void setCurrentDuct(Duct currentDuct) {
        this.setCurrentDuct(currentDuct, true);
    }

    public void setCurrentDuct(Duct currentDuct, boolean mustNotify) {
        // Guava's Objects.equal handles nulls, so clearing a duct that is already null does
        // nothing.
        if (Objects.equal(this.currentDuct, currentDuct)) return;  // preliminary check

        this.currentDuct = currentDuct;

        // Without a duct the diameter becomes 0. The nozzle diameter follows the duct whatever
        // fromSaved says.
        this.nozzle.setDiameterNozzle(currentDuct != null ? currentDuct.getDiameterNozzle() : 0, false);

        if (mustNotify) {
            this.pcr.notifyChange(this, BR.currentDuct);
        }
    }

    @Bindable
    public boolean getFromSaved() {
        return fromSaved;
    }

    public void setFromSaved(boolean fromSaved) {
        this.setFromSaved(fromSaved, true);
    }

    public void setFromSaved(boolean fromSaved, boolean mustNotify) {
        if (this.fromSaved == fromSaved) return;  // preliminary check

        // Switching to true takes the duct's diameter, or 0 when no duct is set. Switching to
        // false restores currentDiameterNozzle, which is 6.0 right after construction.
        this.fromSaved = fromSaved;

        if (mustNotify) {
            this.pcr.notifyChange(this, BR.fromSaved);
        }

        // take the nozzle diameter from the saved duct or from the manual value
        this.nozzle.setDiameterNozzle(fromSaved ? (this.currentDuct != null ? this.currentDuct.getDiameterNozzle() : 0) : this.currentDiameterNozzle, false);
    }

    @Bindable
    public Nozzle getNozzle() {
        return nozzle;
    }

    public void setNozzle(Nozzle nozzle) {
        this.setNozzle(nozzle, true);
    }

    public void setNozzle(Nozzle nozzle, boolean mustNotify) {
        // Replacing the nozzle does not reapply currentDiameterNozzle or the duct diameter; the
        // new nozzle keeps its own values.
        if (Objects.equal(this.nozzle, nozzle)) return;  // preliminary check

        this.nozzle = nozzle;

        if (mustNotify) {
            this.pcr.notifyChange(this, BR.nozzle);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel output, int i) {
        // The order must match loadFrom.
        output.writeDouble(this.currentDiameterNozzle);
        output.writeParcelable(this.currentDuct, i);
        output.writeInt(this.fromSaved ? 1 : 0);
        output.writeParcelable(this.nozzle, i);
    }

}
