/*
 * Gathers six reference inputs (humidity, pump flow, pressure, ambient pressure, temperature,
 * velocity) and computes one value from them with a square-root formula, exposing each input, its
 * validity flag and an error string id to data binding. Each setter stores a changed value and
 * notifies the value, its validity flag and canCompute through the inherited registry pcr.
 * getComputationResult reruns all validity checks and returns -1 when any fails. A separate
 * nozzleDiameter property is bindable and has its own validity check, but it takes no part in
 * getCanCompute, the formula or the parcel.
 */
package com.garnotra.android.companion.bin.models.editors;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.utils.DataValidationUtils;
import com.garnotra.android.companion.utils.GeometryUtils;

import it.beltedex.android.base.abstracts.AbstractBelteDexComputationEditor;

/**
 * Editor used to compute the nozzle diameter from the given reference conditions.
 */
public class DialogComputeNozzleEditor extends AbstractBelteDexComputationEditor<Double>
{
    // Constants / Variables
    // ... Attributes
    public static final Parcelable.Creator<DialogComputeNozzleEditor> CREATOR = new Parcelable.Creator<DialogComputeNozzleEditor>() {
        @Override
        public DialogComputeNozzleEditor createFromParcel(Parcel in) {
            return new DialogComputeNozzleEditor(in);
        }

        @Override
        public DialogComputeNozzleEditor[] newArray(int size) {
            return new DialogComputeNozzleEditor[size];
        }
    };

    private double humidity;
    private double isoPumpFlow;
    /**
     * Read only by its getter and its validity check; neither getCanCompute nor
     * getComputationResult uses it.
     */
    private double nozzleDiameter;
    private double pressure;
    private double pressureEnvironment;
    private double temperature;
    private double velocity;

    // Properties Methods
    // ... reference conditions
    @Bindable
    @StringRes
    public int getErrorForHumidity() {
        // Every error id is returned whatever the current value; each pairs with the getIsValid
        // getter of the same input.
        return R.string.validate_editor_compute_nozzle_humidity;
    }

    @Bindable
    @StringRes
    public int getErrorForIsoPumpFlow() {
        return R.string.validate_editor_compute_nozzle_pumpflow;
    }

    @Bindable
    @StringRes
    public int getErrorForNozzleDiameter() {
        return R.string.validate_editor_compute_nozzle_diameter_nozzle;
    }

    @Bindable
    @StringRes
    public int getErrorForPressure() {
        return R.string.validate_editor_compute_nozzle_pressure;
    }

    @Bindable
    @StringRes
    public int getErrorForPressureEnvironment() {
        return R.string.validate_editor_compute_nozzle_pressure_environment;
    }

    @Bindable
    @StringRes
    public int getErrorForTemperature() {
        return R.string.validate_editor_compute_nozzle_temperature;
    }

    @Bindable
    @StringRes
    public int getErrorForVelocity() {
        return R.string.validate_editor_compute_nozzle_velocity;
    }

    @Bindable
    public double getHumidity() {
        return humidity;
    }

    @Bindable
    public double getIsoPumpFlow() {
        return isoPumpFlow;
    }

    @Bindable
    public double getNozzleDiameter() {
        return nozzleDiameter;
    }

    @Bindable
    public double getPressure() {
        return pressure;
    }

    @Bindable
    public double getPressureEnvironment() {
        return pressureEnvironment;
    }

    @Bindable
    public double getTemperature() {
        return temperature;
    }

    @Bindable
    public double getVelocity() {
        return velocity;
    }

    @Bindable
    public boolean getIsValidHumidity() {
        // Bounded 0 to 100 through DataValidationUtils; the formula turns it into the dry fraction
        // (100 - humidity) / 100, e.g. 25 gives 0.75.
        return DataValidationUtils.isInRange(humidity, 0, 100, true, false);
    }

    @Bindable
    public boolean getIsValidIsoPumpFlow() {
        return (isoPumpFlow > 0);
    }

    @Bindable
    public boolean getIsValidNozzleDiameter() {
        return (nozzleDiameter > 0);
    }

    @Bindable
    public boolean getIsValidPressure() {
        return (pressure > 0);
    }

    @Bindable
    public boolean getIsValidPressureEnvironment() {
        return (pressureEnvironment > 0);
    }

    @Bindable
    public boolean getIsValidTemperature() {
        // Unlike the other inputs, temperature is not required to be positive: zero and values
        // down to -40 pass.
        return (temperature >= -40);
    }

    @Bindable
    public boolean getIsValidVelocity() {
        return (velocity > 0);
    }

    // Contract Implementation
    // ... AbstractBelteDexComputationEditor<Double>
    @Override
    @Bindable
    public boolean getCanCompute() {
        // All six input checks must pass; nozzleDiameter is not among them, so its value never
        // blocks a computation.
        return (this.getIsValidPressure() && this.getIsValidTemperature() && this.getIsValidVelocity()
                && this.getIsValidIsoPumpFlow() && this.getIsValidPressureEnvironment() && this.getIsValidHumidity());
    }

    @Override
    @Bindable
    public Double getComputationResult() {
        // Math.sqrt never returns a negative number, so -1 cannot collide with a computed result.
        double tmpMinPressSumDryGas = -1;

        // Returns -1 when the inputs are not valid
        if (this.getCanCompute()) {
            // The Kelvin value is used once as a divisor and once as a multiplier, so it cancels
            // and the flow term reduces to isoPumpFlow * pressureEnvironment / pressure;
            // temperature matters mainly through its validity check.
            double tmpTDuctimeter = GeometryUtils.fromCelsiusToKelvin(temperature);
            // Example: flow 12.26, ambient pressure 101.3, pressure 90, humidity 50 and velocity
            // 10 give 13.80 after the pressure ratio, 27.60 after dividing by the dry fraction
            // 0.5, about 58.57 after dividing by velocity times the constant, and a result of
            // about 7.65.
            tmpMinPressSumDryGas = (Math.sqrt(
                    ((isoPumpFlow
                            * (pressureEnvironment / tmpTDuctimeter) * (tmpTDuctimeter / pressure))   // Q (slm)
                            / ((100 - humidity) / 100))                                  // Q (dryGas)
                            / (velocity * 0.0471238898038469))
            );
        }
        return tmpMinPressSumDryGas;
    }

    // Public Methods
    // ... reference conditions
    public void setHumidity(double humidity) {
        this.setHumidity(humidity, true);
    }

    public void setHumidity(double humidity, boolean callNotify) {
        // Every setter below follows this pattern: an equal value returns with no events, and
        // callNotify false suppresses only the value's own event while the validity flag and
        // canCompute are still notified.
        if (this.humidity != humidity)
        {
            this.humidity = humidity;
            // Generated data binding field ids
            if (callNotify) {
                this.pcr.notifyChange(this, BR.humidity);
            }

            this.pcr.notifyChange(this, BR.isValidHumidity);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    public void setIsoPumpFlow(double isoPumpFlow) {
        this.setIsoPumpFlow(isoPumpFlow, true);
    }

    public void setIsoPumpFlow(double isoPumpFlow, boolean callNotify) {
        if (this.isoPumpFlow != isoPumpFlow)
        {
            this.isoPumpFlow = isoPumpFlow;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.isoPumpFlow);
            }

            this.pcr.notifyChange(this, BR.isValidIsoPumpFlow);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    public void setNozzleDiameter(double nozzleDiameter) {
        this.setNozzleDiameter(nozzleDiameter, true);
    }

    public void setNozzleDiameter(double nozzleDiameter, boolean callNotify) {
        // Unlike the other setters, this one fires no validity or canCompute event; getCanCompute
        // does not read nozzleDiameter.
        if (this.nozzleDiameter != nozzleDiameter)
        {
            this.nozzleDiameter = nozzleDiameter;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.nozzleDiameter);
            }
        }
    }

    public void setPressure(double pressure) {
        this.setPressure(pressure, true);
    }

    public void setPressure(double pressure, boolean callNotify) {
        if (this.pressure != pressure)
        {
            this.pressure = pressure;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.pressure);
            }

            this.pcr.notifyChange(this, BR.isValidPressure);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    public void setPressureEnvironment(double pressureEnvironment) {
        this.setPressureEnvironment(pressureEnvironment, true);
    }

    public void setPressureEnvironment(double pressureEnvironment, boolean callNotify) {
        if (this.pressureEnvironment != pressureEnvironment)
        {
            this.pressureEnvironment = pressureEnvironment;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.pressureEnvironment);
            }

            this.pcr.notifyChange(this, BR.isValidPressureEnvironment);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    public void setTemperature(double temperature) {
        this.setTemperature(temperature, true);
    }

    public void setTemperature(double temperature, boolean callNotify) {
        if (this.temperature != temperature)
        {
            this.temperature = temperature;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.temperature);
            }

            this.pcr.notifyChange(this, BR.isValidTemperature);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    public void setVelocity(double velocity) {
        this.setVelocity(velocity, true);
    }

    public void setVelocity(double velocity, boolean callNotify) {
        if (this.velocity != velocity)
        {
            this.velocity = velocity;
            if (callNotify) {
                this.pcr.notifyChange(this, BR.velocity);
            }

            this.pcr.notifyChange(this, BR.isValidVelocity);
            this.pcr.notifyChange(this, BR.canCompute);
        }
    }

    // Internal Methods
    // ... Constructor
    public DialogComputeNozzleEditor() {
        super();
    }

    protected DialogComputeNozzleEditor(Parcel in) {
        super(in);
    }

    // Internal methods
    // ... Contract Implementation
    // Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six doubles in a fixed order that loadFrom reads back one for one, without
        // nozzleDiameter; any change to the order here must be made there too.
        dest.writeDouble(this.humidity);
        dest.writeDouble(this.isoPumpFlow);
        dest.writeDouble(this.pressure);
        dest.writeDouble(this.pressureEnvironment);
        dest.writeDouble(this.temperature);
        dest.writeDouble(this.velocity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void loadFrom(Parcel in) {
        // Restores through the public setters, so each value that differs from the current one
        // fires its value, validity and canCompute events.
        this.setHumidity(in.readDouble());
        this.setIsoPumpFlow(in.readDouble());
        this.setPressure(in.readDouble());
        this.setPressureEnvironment(in.readDouble());
        this.setTemperature(in.readDouble());
        this.setVelocity(in.readDouble());
    }
}
