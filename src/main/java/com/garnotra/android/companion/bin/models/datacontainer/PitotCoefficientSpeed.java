/*
 * Holds a Pitot coefficient and a speed as one observable, parcelable value for Android data
 * binding. Zero means "not set": each field is valid only when non-zero, the object is valid only
 * when both are, and it counts as default when both are zero. The setters store a changed value
 * and then fire events on the PropertyChangeRegistry for the value, its own validity flag and
 * overall validity, so bound views refresh. Instances sort by speed alone, and a parcel carries
 * coefficient then speed.
 */
package com.garnotra.android.companion.bin.models.datacontainer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModel;

import java.util.Locale;

/**
 * Object which store coefficient and speed of a Pitot.
 */
public class PitotCoefficientSpeed implements AbstractBelteDexModel<PitotCoefficientSpeed>
{
    // Constants / Variables
    // ... Attributes
    public static final Parcelable.Creator<PitotCoefficientSpeed> CREATOR = new Parcelable.Creator<PitotCoefficientSpeed>() {
        @Override
        public PitotCoefficientSpeed createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which builds the registry and then
            // reads the two doubles in the order writeToParcel wrote them.
            return new PitotCoefficientSpeed(in);
        }

        @Override
        public PitotCoefficientSpeed[] newArray(int size) {
            return new PitotCoefficientSpeed[size];
        }
    };

    private double coefficient;

    private double speed;

    // ... Behaviour
    private PropertyChangeRegistry pcr;

    // Properties Methods
    // ... GETTERS
    @Bindable
    public int getErrorForCoefficient() {
        // The same resource id is returned whatever the current value, so it carries no validity
        // information of its own.
        return R.string.validate_editor_pitot_coefficient;
    }

    @Bindable
    public int getErrorForSpeed() {
        return R.string.validate_editor_pitot_speed;
    }

    @Bindable
    public double getCoefficient() {
        return coefficient;
    }

    @Bindable
    public double getSpeed() {
        return speed;
    }

    @Bindable
    public boolean getIsValid() {
        return validateObject();
    }

    @Bindable
    public boolean getIsValidCoefficient() {
        return (coefficient != 0);
    }

    @Bindable
    public boolean getIsValidSpeed() {
        return (speed != 0);
    }

    // Contract Implementation
    // ... AbstractBelteDexModel<T>

    @Override
    public boolean isDefaultValue() {
        // The comparison with zero is exact, so even a tiny value such as 1e-9 makes the object
        // non-default.
        return ((coefficient == 0) && (speed == 0));
    }

    @Override
    public boolean validateObject() {
        // <<NOTE>>>
        // Since zero is not an accepted value for each variable to be valid, the object is
        // correct only if all variables have a value.
        boolean tmpResult = ((coefficient != 0)
                && (speed != 0));
        return tmpResult;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.pcr.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.pcr.remove(callback);
    }

    @Override
    public void notifyChanges() {
        // BR._all makes listeners treat every bindable property as changed.
        this.pcr.notifyChange(this, BR._all);
    }


    // External Contracts
    // ... Object, Comparable<T>
    @Override
    public boolean equals(Object obj)
    {
        // Identity matches at once; otherwise only another PitotCoefficientSpeed whose coefficient
        // and speed are both == equal matches, and null fails the instanceof test and gives false.
        boolean tmpResult = (obj == this);
        if (!tmpResult && (obj instanceof PitotCoefficientSpeed))
        {
            PitotCoefficientSpeed tmpObj = (PitotCoefficientSpeed) obj;
            tmpResult = ((coefficient == tmpObj.coefficient)
                    && (speed == tmpObj.speed));
        }

        return tmpResult;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(coefficient, speed);
    }

    @Override
    public int compareTo(PitotCoefficientSpeed other) {
        // Only speed is compared, so two objects with equal speed and different coefficients
        // compare as 0 while equals returns false.
        return Double.compare(speed, other.speed);
    }

    // Public Methods
    // ... Coefficient
    public void setCoefficient(double coefficient) {
        this.setCoefficient(coefficient, true);
    }

    public void setCoefficient(double coefficient, boolean callNotify) {
        // Unchanged values return early so listeners get no redundant events; callNotify false
        // suppresses only the coefficient event, and the validity flags are still refreshed, e.g.
        // setting 0.84 over 0 turns isValidCoefficient true.
        if (this.coefficient != coefficient)
        {
            this.coefficient = coefficient;
            // Generated data binding field ids
            if (callNotify) {
                this.pcr.notifyChange(this, BR.coefficient);
            }

            this.pcr.notifyChange(this, BR.isValidCoefficient);
            this.pcr.notifyChange(this, BR.isValid);
        }
    }

    // ... Speed
    public void setSpeed(double speed) {
        this.setSpeed(speed, true);
    }

    public void setSpeed(double speed, boolean callNotify) {
        if (this.speed != speed)
        {
            this.speed = speed;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.speed);
            }

            this.pcr.notifyChange(this, BR.isValidSpeed);
            this.pcr.notifyChange(this, BR.isValid);
        }
    }

    // ... Standard Methods
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.coefficient);
        dest.writeDouble(this.speed);
    }

    @Override
    public void loadFrom(Parcel in) {
        // Fields are assigned directly, so no change events fire while reading.
        this.coefficient = in.readDouble();
        this.speed = in.readDouble();
    }

    @Override
    public void resetToDefault() {
        // Uses the notifying setters so bound views see both fields and both validity flags fall
        // back to false; afterwards isDefaultValue is true.
        this.setCoefficient(0, true);
        this.setSpeed(0, true);
    }

    @Override
    public String toString() {
        // Prints speed before coefficient with three decimals and an English locale, so the
        // decimal mark is a dot, e.g. speed 12.5 and coefficient 0.84 give "12.500 => 0.840".
        return String.format(Locale.ENGLISH, "%1$.3f => %2$.3f", this.speed, this.coefficient);
    }

    // Internal Methods
    // ... Constructor
    public PitotCoefficientSpeed() {
        super();

        // Instantiate properties registry
        pcr = new PropertyChangeRegistry();
    }

    public PitotCoefficientSpeed(double coefficient, double speed) {
        // Chaining to this() creates the registry first; the fields are then set directly, so no
        // events fire.
        this();

        this.coefficient = coefficient;
        this.speed = speed;
    }

    protected PitotCoefficientSpeed(Parcel in) {
        // The registry must exist before loadFrom and before any listener is added.
        this();

        this.loadFrom(in);
    }
}
