/*
 * Holds the inputs and results of an isokinetic sampling calculation as an observable, parcelable
 * data-binding model: nozzle diameter, pump flow, gas and ambient pressure and temperature,
 * humidity and velocity. The static formula derives pump flow from the other values, and
 * computeNozzle rearranges that formula to get the diameter from a known pump flow. The isValid
 * getters and the two canCompute flags read the same fields to gate these calculations.
 * Two-argument setters push change events through the shared PropertyChangeRegistry. One-argument
 * setters, apart from setDiameterNozzle, only assign, so callers use notifyChanges to refresh
 * bindings. Parcel writing and reading walk the eight fields in one fixed order.
 */
package com.garnotra.android.companion.bin.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.utils.DataValidationUtils;
import com.garnotra.android.companion.utils.GeometryUtils;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexModel;

/**
 * Represents a model used to compute the nozzle value for an {@link Duct}.
 */
@SuppressWarnings("WeakerAccess")
public class Nozzle implements AbstractBelteDexModel<Nozzle> {
    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<Nozzle> CREATOR = new Parcelable.Creator<Nozzle>() {
        @Override
        public Nozzle createFromParcel(Parcel source) {
            return new Nozzle(source);
        }

        @Override
        public Nozzle[] newArray(int size) {
            return new Nozzle[size];
        }
    };

    /**
     * These eight fields make up the whole state. equals, hashCode, isDefaultValue,
     * resetToDefault, loadFrom and writeToParcel each list all of them, so a new field has to be
     * added to every one.
     */
    private double diameterNozzle;
    private double isoPumpFlow;
    private double pressure;
    private double temperature;
    private double humidity;
    private double pressureEnvironment;
    private double temperatureEnvironment;
    private double velocity;

    /**
     * Listener registry for data binding. It is not parceled and not compared in equals, so an
     * instance rebuilt from a Parcel starts with no callbacks.
     */
    private PropertyChangeRegistry pcr = new PropertyChangeRegistry();

    public Nozzle() {
    }

    /**
     * Every field value comes from the parcel through loadFrom, and no listeners are notified.
     */
    protected Nozzle(Parcel source) {
        this();
        loadFrom(source);
    }

    /**
     * Computes the isokinetic pump flow for the given gas and environment conditions.
     *
     * @param velocity            gas velocity in the duct
     * @param diameterNozzle      nozzle diameter
     * @param humidity            water vapor content in the air (%)
     * @param temperatureEnv      temperature of the environs (C)
     * @param temperature         temperature of the gas (C)
     * @param pressure            pressure of the gas
     * @param pressureEnvironment atmospheric pressure
     * @return the pump flow, or 0 when the atmospheric pressure is 0
     */
    public static double computeIsokineticPumpFlow(double velocity, double diameterNozzle,
                                                   double humidity,
                                                   double temperatureEnv, double temperature,
                                                   double pressure, double pressureEnvironment) {
        // 0.0471238898038469 = PI / 4 * 0.06
        return ((pressureEnvironment != 0.0 ?
                (0.0471238898038469 * velocity * Math.pow(diameterNozzle, 2.0) * ((100 - humidity) / 100d) *
                        (GeometryUtils.fromCelsiusToKelvin(temperatureEnv) / pressureEnvironment) * (pressure / GeometryUtils.fromCelsiusToKelvin(temperature))) :
                0));
    }

    /**
     * Same as {@link #computeIsokineticPumpFlow(double, double, double, double, double, double, double)},
     * with all values scaled by 1000.
     */
    public static long computeIsokineticPumpFlow(long velocity, long diameterNozzle,
                                                 long humidity,
                                                 long temperatureEnv, long temperature,
                                                 long pressure, long pressureEnvironment) {
        // The flow formula is Q = k * v * d^2 * (100 - h) / 100 * (Tenv_K / Penv) * (P / T_K),
        // using the Kelvin values of both temperatures. For v = 10, d = 2 and h = 20, the first
        // part is k * 10 * 4 * 0.8, about 1.508, before the pressure/temperature ratios are
        // applied. Here each long is divided by 1000 and the double result is multiplied by 1000,
        // then truncated toward zero by the cast; 1.2345 becomes 1234.
        double result = computeIsokineticPumpFlow(velocity / 1000.0, diameterNozzle / 1000.0, humidity / 1000.0, temperatureEnv / 1000.0, temperature / 1000.0, pressure / 1000.0, pressureEnvironment / 1000.0);
        return (long) (result * 1000);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks added here receive every notifyChange sent by the two-argument setters and by
        // notifyChanges.
        pcr.add(onPropertyChangedCallback);
    }

    /**
     * Computes the nozzle diameter and stores it in the {@link #getDiameterNozzle()}
     */
    public void computeNozzle() {
        // first check if we can compute it!
        if (!getIsValidPressure())
            throw new IllegalArgumentException("Pressure");

        // Rearranges the flow formula to d = sqrt(Q * (Penv / Tenv_K) * (T_K / P) / irw / (k *
        // v)), so computePumpFlow run afterwards gives back about the same Q. Only pressure is
        // checked up front with > 0. The other divisors are rejected only when exactly zero. A
        // negative product under the root makes Math.sqrt return NaN, which is stored as the
        // diameter.
        double calculatedTm = GeometryUtils.fromCelsiusToKelvin(this.temperatureEnvironment);
        double calculatedIrw = (100 - this.humidity) / 100.0;
        // Zero exactly when velocity is zero. In the same way, calculatedIrw is zero exactly when
        // humidity is 100.
        double calculatedDensity = 0.0471238898038469 * this.velocity;
        // check if there's no errors on denominator
        if (calculatedTm == 0)
            throw new IllegalArgumentException("calculatedTm");
        if (calculatedIrw == 0)
            throw new IllegalArgumentException("calculatedIrw");
        if (calculatedDensity == 0)
            throw new IllegalArgumentException("calculatedDensity");
        // all ok, let's compute
        diameterNozzle = Math.sqrt(
                isoPumpFlow *
                        (pressureEnvironment / calculatedTm) *
                        (GeometryUtils.fromCelsiusToKelvin(this.temperature) / pressure)
                        / calculatedIrw / calculatedDensity
        );

    }

    /**
     * Computes the pump flow and store it on the {@link #getIsoPumpFlow()}
     */
    public void computePumpFlow() {
        // computed pump flow
        isoPumpFlow = computeIsokineticPumpFlow(velocity, diameterNozzle, humidity, temperatureEnvironment, temperature, pressure, pressureEnvironment);
    }

    /**
     * Assign default values to the model
     *
     * @param duct the duct (must not be null) to get some default values (nozzle diameter, air humidity)
     */
    private void defaultValues(@NonNull Duct duct) {
        // Only diameter and humidity come from the duct. The other inputs get fixed starting
        // values: gas pressure 100 at temperature 100, ambient pressure 101.3 at temperature 0,
        // and velocity 10.
        diameterNozzle = duct.getDiameterNozzle();
        humidity = duct.getAirHumidity();

        pressure = 100.0;
        pressureEnvironment = 101.3;
        temperature = 100;
        temperatureEnvironment = 0;
        velocity = 10;

        // Pump flow is derived last, after every input is set, so it matches them. The fields are
        // assigned directly, so no listener is told.
        computePumpFlow();
    }

    @Override
    public boolean equals(Object o) {
        // Starts true for the same reference. Otherwise the assignment inside the if both tests
        // the type and seeds the result. Objects.equal compares boxed Doubles with Double.equals,
        // so NaN equals NaN while 0.0 and -0.0 differ, which matches hashCode.
        boolean result = o == this;
        if (!result)
        if (result = o instanceof Nozzle) {
            Nozzle nozzle = (Nozzle) o;
            result = Objects.equal(this.diameterNozzle, nozzle.diameterNozzle) &&
                    Objects.equal(this.humidity, nozzle.humidity) &&
                    Objects.equal(this.isoPumpFlow, nozzle.isoPumpFlow) &&
                    Objects.equal(this.pressure, nozzle.pressure) &&
                    Objects.equal(this.pressureEnvironment, nozzle.pressureEnvironment) &&
                    Objects.equal(this.temperature, nozzle.temperature) &&
                    Objects.equal(this.temperatureEnvironment, nozzle.temperatureEnvironment) &&
                    Objects.equal(this.velocity, nozzle.velocity);
        }
        return result;
    }

    @Bindable
    public boolean getCanComputeNozzle() {
        // Needs velocity, both pressures and both temperatures to pass. Diameter, humidity and
        // pump flow are not checked here, even though computeNozzle throws when humidity is 100.
        return getIsValidPressure() &&
                getIsValidPressureEnvironment() &&
                getIsValidTemperature() &&
                getIsValidTemperatureEnvironment() &&
                getIsValidVelocity();
    }

    @Bindable
    public boolean getCanComputePumpflow() {
        // Same checks as canComputeNozzle plus diameter and humidity, the two extra inputs of the
        // flow formula.
        return getIsValidDiameterNozzle() &&
                getIsValidHumidity() &&
                getIsValidPressure() &&
                getIsValidPressureEnvironment() &&
                getIsValidTemperature() &&
                getIsValidTemperatureEnvironment() &&
                getIsValidVelocity();
    }

    /**
     * When the inputs are valid, this getter recomputes and stores isoPumpFlow as a side effect
     * without notifying anyone. Otherwise it returns 0 and leaves the stored value as it was.
     */
    @Bindable
    public double getComputedPumpFlow() {
        // try to compute
        if (getCanComputePumpflow()) {
            computePumpFlow();
            return this.isoPumpFlow;
        }
        else
            return 0;
    }

    @Bindable
    public double getDiameterNozzle() {
        return diameterNozzle;
    }

    /**
     * Unlike the other one-argument setters, this one goes through the notifying overload with
     * autoNotify set to true.
     */
    public void setDiameterNozzle(double diameterNozzle) {
        setDiameterNozzle(diameterNozzle, true);
    }

    @Bindable
    public double getHumidity() {
        return humidity;
    }

    /**
     * Sets the humidity without notifying listeners.
     *
     * @param humidity air humidity of the environment (%)
     */
    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    @Bindable
    public double getIsoPumpFlow() {
        return isoPumpFlow;
    }

    /**
     * Assigns without any notification. Use the two-argument overload or notifyChanges to update
     * bound views.
     */
    public void setIsoPumpFlow(double isoPumpFlow) {
        this.isoPumpFlow = isoPumpFlow;
    }

    @Bindable
    public boolean getIsValidDiameterNozzle() {
        return diameterNozzle > 0;
    }

    @Bindable
    public boolean getIsValidIsoPumpFlow() {
        return isoPumpFlow > 0;
    }

    @Bindable
    public boolean getIsValidPressure() {
        return pressure > 0;
    }

    @Bindable
    public boolean getIsValidPressureEnvironment() {
        return pressureEnvironment > 0;
    }

    @Bindable
    public boolean getIsValidHumidity() {
        // The 0 to 100 range test is delegated to DataValidationUtils with both flags set to true.
        return DataValidationUtils.isInRange(this.humidity, 0, 100.0, true, true);
    }

    @Bindable
    public boolean getIsValidTemperature() {
        // -40 is the lowest accepted value, and the bound is inclusive, for gas and ambient
        // temperature alike.
        return temperature >= -40d;
    }

    @Bindable
    public boolean getIsValidTemperatureEnvironment() {
        return temperatureEnvironment >= -40d;
    }

    @Bindable
    public boolean getIsValidVelocity() {
        return velocity > 0;
    }

    @Bindable
    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    @Bindable
    public double getPressureEnvironment() {
        return pressureEnvironment;
    }

    public void setPressureEnvironment(double pressureEnvironment) {
        this.pressureEnvironment = pressureEnvironment;
    }

    @Bindable
    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    @Bindable
    public double getTemperatureEnvironment() {
        return temperatureEnvironment;
    }

    public void setTemperatureEnvironment(double temperatureEnvironment) {
        this.temperatureEnvironment = temperatureEnvironment;
    }

    @Bindable
    public double getVelocity() {
        return velocity;
    }

    public void setVelocity(double velocity) {
        this.velocity = velocity;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances hash alike.
        return Objects.hashCode(diameterNozzle, velocity, isoPumpFlow, pressure, temperature, humidity, pressureEnvironment, temperatureEnvironment);
    }

    @Override
    public boolean isDefaultValue() {
        // True exactly when all eight fields are 0, as after construction or resetToDefault. The
        // starting values from defaultValues make it false.
        return (diameterNozzle == 0 &&
                isoPumpFlow == 0 &&
                pressure == 0 &&
                temperature == 0 &&
                humidity == 0 &&
                pressureEnvironment == 0 &&
                temperatureEnvironment == 0 &&
                velocity == 0 );
    }

    @Override
    public void loadFrom(Parcel source) {
        // Reads in the order diameter, pump flow, pressure, temperature, humidity, ambient
        // pressure, ambient temperature, velocity. This must match writeToParcel, or values land
        // in the wrong fields. Nothing is notified.
        diameterNozzle = source.readDouble();
        isoPumpFlow = source.readDouble();
        pressure = source.readDouble();
        temperature = source.readDouble();
        humidity = source.readDouble();
        pressureEnvironment = source.readDouble();
        temperatureEnvironment = source.readDouble();
        velocity = source.readDouble();
    }

    @Override
    public void notifyChanges() {
        // 0 notifies a change of all properties
        pcr.notifyChange(this, BR._all);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        pcr.remove(onPropertyChangedCallback);
    }

    @Override
    public void resetToDefault() {
        // Zeroes every field directly without any events, so call notifyChanges afterwards to
        // refresh bound views.
        diameterNozzle = 0; velocity = 0; isoPumpFlow = 0; pressure = 0; temperature = 0; humidity = 0;
        pressureEnvironment = 0; temperatureEnvironment = 0;
    }

    /**
     * Skips everything when the value is unchanged, so repeated sets fire nothing. The != test
     * treats 0.0 and -0.0 as equal, and treats NaN as always changed.
     */
    public void setDiameterNozzle(double diameterNozzle, boolean autoNotify) {
        if (this.diameterNozzle != diameterNozzle) {
            this.diameterNozzle = diameterNozzle;
            // The field's own id is sent only with autoNotify, but its validity id, canComputeNozzle
            // and canComputePumpflow are sent on every change in these setters.
            if (autoNotify) pcr.notifyChange(this, BR.diameterNozzle);
            pcr.notifyChange(this, BR.isValidDiameterNozzle);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    /**
     * Follows the same steps as setDiameterNozzle, firing the humidity validity id and both
     * canCompute ids on every real change.
     */
    public void setHumidity(double humidity, boolean autoNotify) {
        if (this.humidity != humidity) {
            this.humidity = humidity;
            if (autoNotify) pcr.notifyChange(this, BR.humidity);
            pcr.notifyChange(this, BR.isValidHumidity);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    /**
     * Also fires both canCompute ids, even though neither flag reads isoPumpFlow.
     */
    public void setIsoPumpFlow(double isoPumpFlow, boolean autoNotify) {
        if (this.isoPumpFlow != isoPumpFlow) {
            this.isoPumpFlow = isoPumpFlow;
            if (autoNotify) pcr.notifyChange(this, BR.isoPumpFlow);
            pcr.notifyChange(this, BR.isValidIsoPumpFlow);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    public void setPressure(double pressure, boolean autoNotify) {
        if (this.pressure != pressure) {
            this.pressure = pressure;
            if (autoNotify) pcr.notifyChange(this, BR.pressure);
            pcr.notifyChange(this, BR.isValidPressure);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    /**
     * Ambient pressure is a divisor in both formulas, and both canCompute flags test it, so both
     * ids are sent.
     */
    public void setPressureEnvironment(double pressureEnvironment, boolean autoNotify) {
        if (this.pressureEnvironment != pressureEnvironment) {
            this.pressureEnvironment = pressureEnvironment;
            if (autoNotify) pcr.notifyChange(this, BR.pressureEnvironment);
            pcr.notifyChange(this, BR.isValidPressureEnvironment);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }

    }

    public void setTemperature(double temperature, boolean autoNotify) {
        if (this.temperature != temperature) {
            this.temperature = temperature;
            if (autoNotify) pcr.notifyChange(this, BR.temperature);
            pcr.notifyChange(this, BR.isValidTemperature);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    public void setTemperatureEnvironment(double temperatureEnvironment, boolean autoNotify) {
        if (this.temperatureEnvironment != temperatureEnvironment) {
            this.temperatureEnvironment = temperatureEnvironment;
            if (autoNotify) pcr.notifyChange(this, BR.temperatureEnvironment);
            pcr.notifyChange(this, BR.isValidTemperatureEnvironment);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    /**
     * Velocity feeds both formulas and both canCompute flags, so both ids are sent on each change.
     */
    public void setVelocity(double velocity, boolean autoNotify) {
        if (this.velocity != velocity) {
            this.velocity = velocity;
            if (autoNotify) pcr.notifyChange(this, BR.velocity);
            pcr.notifyChange(this, BR.isValidVelocity);
            pcr.notifyChange(this, BR.canComputeNozzle);
            pcr.notifyChange(this, BR.canComputePumpflow);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match loadFrom field for field, since the Parcel carries no names.
        dest.writeDouble(diameterNozzle);
        dest.writeDouble(isoPumpFlow);
        dest.writeDouble(pressure);
        dest.writeDouble(temperature);
        dest.writeDouble(humidity);
        dest.writeDouble(pressureEnvironment);
        dest.writeDouble(temperatureEnvironment);
        dest.writeDouble(velocity);
    }

    @Bindable
    @StringRes
    public int getErrorForDiameterNozzle() {
        // Each getErrorFor getter returns a fixed string resource id, whatever the field's current
        // value.
        return R.string.validate_editor_compute_nozzle_diameter_nozzle;
    }

    @Bindable
    @StringRes
    public int getErrorForHumidity() {
        return R.string.validate_editor_compute_nozzle_humidity;
    }

    @Bindable
    @StringRes
    public int getErrorForIsoPumpFlow() {
        return R.string.validate_editor_compute_nozzle_pumpflow;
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
    public int getErrorForTemperatureEnvironment() {
        return R.string.validate_editor_compute_nozzle_temperature_environment;
    }

    @Bindable
    @StringRes
    public int getErrorForVelocity() {
        return R.string.validate_editor_compute_nozzle_velocity;
    }

    @Override
    public boolean validateObject() {
        return false;
    }

    @Override
    public int compareTo(Nozzle o) {
        return 0;
    }
}
