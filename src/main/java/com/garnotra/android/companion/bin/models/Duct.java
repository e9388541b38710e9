/*
 * Holds the editable measurements of one duct as an observable data-binding model that can also be
 * written to a Parcel and stored through a content provider. Each public setter delegates to a
 * two-argument form, which changes the field only when the value differs. It then raises change
 * events for the field and for the derived @Bindable flags that read it, so bound views re-query
 * validity, saveability and the consistency checks. The validation getters feed validateObject,
 * which gates both canSaveToDatabase and the canBeSaved property. Rows come in through
 * loadFrom(Cursor) and go out through toContentValues and saveToDatabase, while parcels use
 * loadFrom(Parcel) and writeToParcel, which must keep one field order.
 */
package com.garnotra.android.companion.bin.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.garnotra.android.companion.utils.GarnoTraDataUtils;
import com.garnotra.android.companion.utils.GeometryUtils;
import com.garnotra.android.companion.utils.UiUtils;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexDatabaseModel;
import it.beltedex.android.base.utils.DataUtils;

/**
 * compareTo orders ducts by name only, while equals and hashCode use every stored field, so two
 * ducts with the same name can compare as 0 yet still be unequal.
 */
public class Duct implements AbstractBelteDexDatabaseModel<Duct> {

    private double airDensity;

    private double airHumidity;

    /**
     * Stored as a signed byte, so it holds -128 to 127, and getIsValidBocchelli checks it against
     * the bounds 1 and 100.
     */
    private byte bocchelli;

    private double diameterDuct;

    private double diameterNozzle;

    private byte factorTurbolence;

    /**
     * Zero marks a duct that has not been inserted: saveToDatabase inserts when id is 0 and
     * updates otherwise, and canLoadFromDatabase requires a positive value.
     */
    private long id;

    private long idDevice;

    private long idDuctDevice;

    /**
     * Not a database column: toContentValues uses it only to choose which dimensions to write, and
     * loadFrom(Cursor) rebuilds it from the two side lengths.
     */
    private boolean isDuctCircular;

    /**
     * Used with latoBocchelli for a rectangular section; getEn15259Consistent grades their product
     * when the duct is not circular.
     */
    private double latoAffondamento;

    private double latoBocchelli;

    private String name;

    private double percCo2;

    private double percO2;

    /**
     * Signed byte, so getIsValidPointsMeasure's check for values above zero accepts 1 to 127.
     */
    private byte pointsMeasure;

    /**
     * Holds the data-binding callbacks; the field initialiser runs before the constructor body, so
     * the resetToDefault call in the constructor can already raise change events, with no listener
     * registered yet.
     */
    private PropertyChangeRegistry pcr = new PropertyChangeRegistry();

    private double waf;

    /**
     * Starts from the resetToDefault values rather than Java zero defaults, so a new duct is
     * circular with diameter 3, bocchelli 1, pointsMeasure 1, percO2 21 and waf 0.95.
     */
    public Duct(){

        resetToDefault();

    }

    /**
     * this() runs resetToDefault first, then loadFrom overwrites every field directly from the
     * parcel, so none of the parcel values raise change events.
     */
    protected Duct(Parcel in) {
        this();
        loadFrom(in);
    }

    /**
     * Callbacks added here receive every notifyChange raised by the setters until they are removed
     * through removeOnPropertyChangedCallback.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback cb) {

        this.pcr.add(cb);

    }

    /**
     * Only a positive id identifies a stored row, so a new duct with id 0 returns false.
     */
    @Override
    public boolean canLoadFromDatabase() {

        return (id > 0);

    }

    @Override
    public boolean canSaveToDatabase() {

        return validateObject();

    }

    /**
     * Case-insensitive ordering by name; this.name must be non-null and o.name must be non-null
     * too, because compareToIgnoreCase is called on one and given the other.
     */
    @Override
    public int compareTo(@NonNull Duct o) {

        return name.compareToIgnoreCase(o.name);

    }

    /**
     * Objects.equal boxes each primitive, so doubles compare through Double.equals: NaN equals NaN
     * while 0.0 and -0.0 differ, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o instanceof Duct) {

            Duct that = (Duct) o;

            return Objects.equal(airDensity, that.airDensity)
                   && Objects.equal(airHumidity, that.airHumidity)
                   && Objects.equal(bocchelli, that.bocchelli)
                   && Objects.equal(diameterDuct, that.diameterDuct)
                   && Objects.equal(diameterNozzle, that.diameterNozzle)
                   && Objects.equal(factorTurbolence, that.factorTurbolence)
                   && Objects.equal(id, that.id)
                   && Objects.equal(idDevice, that.idDevice)
                   && Objects.equal(idDuctDevice, that.idDuctDevice)
                   && Objects.equal(isDuctCircular, that.isDuctCircular)
                   && Objects.equal(latoAffondamento, that.latoAffondamento)
                   && Objects.equal(latoBocchelli, that.latoBocchelli)
                   && Objects.equal(name, that.name)
                   && Objects.equal(percCo2, that.percCo2)
                   && Objects.equal(percO2, that.percO2)
                   && Objects.equal(pointsMeasure, that.pointsMeasure)
                   && Objects.equal(waf, that.waf);

        }

        return false;

    }

    @Bindable
    public double getAirDensity() {

        return airDensity;

    }

    public void setAirDensity(double airDensity) {

        setAirDensity(airDensity, true);

    }

    @Bindable
    public double getAirHumidity() {

        return airHumidity;

    }

    public void setAirHumidity(double airHumidity) {

        setAirHumidity(airHumidity, true);

    }

    @Bindable
    public byte getBocchelli() {

        return bocchelli;

    }

    public void setBocchelli(byte bocchelli) {

        setBocchelli(bocchelli, true);

    }

    /**
     * Recomputed on every read; each setter of a validated field notifies canBeSaved, so a bound
     * view re-reads it after any real change.
     */
    @Bindable
    public boolean getCanBeSaved(){

        return validateObject();

    }

    /**
     * Checks that bocchelli and pointsMeasure match the size band of the duct. For a circular
     * duct, diameterDuct picks the band: 0.8 lies between 0.35 and 1.1 and needs bocchelli 2 and
     * pointsMeasure 4. The defaults (diameter 3, bocchelli 1, pointsMeasure 1) match no band,
     * because every band above 1.6 needs bocchelli 2, so they return false.
     */
    @Bindable
    public boolean getEn15259Consistent() {

        if (isDuctCircular) {

            // Only the branches for diameters above 1.6 read this value. It is the result of
            // GeometryUtils.computeCircularArea for the radius, truncated by the byte cast, and it
            // selects 12 points below 4, 16 at exactly 4, and at least 20 from 5 upward.
            byte optimumPointsByM2 = (byte) GeometryUtils.computeCircularArea(diameterDuct / 2);

            return
                (DataUtils.isInRange(diameterDuct, 0.0, 0.35, false, true) && bocchelli == 1 && pointsMeasure == 1)
                || (DataUtils.isInRange(diameterDuct, 0.35, 1.1, false, true) && bocchelli == 2 && pointsMeasure == 4)
                || (DataUtils.isInRange(diameterDuct, 1.1, 1.6, false, true) && bocchelli == 2 && pointsMeasure == 8)
                || (diameterDuct > 1.6 && bocchelli == 2 && optimumPointsByM2 < 4 && pointsMeasure == 12)
                || (diameterDuct > 1.6 && bocchelli == 2 && optimumPointsByM2 == 4 && pointsMeasure == 16)
                || (diameterDuct > 1.6 && bocchelli == 2 && optimumPointsByM2 >= 5 && pointsMeasure >= 20);

        } else {

            // Rectangular ducts are graded by the product of the two sides. For example, 0.5 × 1.2
            // = 0.6 falls in the 0.1–1.0 band and needs bocchelli 2 and pointsMeasure 4; from 4
            // upward, at least 3 bocchelli and at least 20 points are accepted.
            double lato = latoAffondamento * latoBocchelli;

            return
                (DataUtils.isInRange(lato, 0.0, 0.1, false, true) && bocchelli == 1 && pointsMeasure == 1)
                || (DataUtils.isInRange(lato, 0.1, 1.0, false, true) && bocchelli == 2 && pointsMeasure == 4)
                || (DataUtils.isInRange(lato, 1.0, 2.0, false, true) && bocchelli == 3 && pointsMeasure == 9)
                || (DataUtils.isInRange(lato, 2.0, 4.0, false, false) && bocchelli == 3 && pointsMeasure == 12)
                || (lato >= 4 && bocchelli >= 3 && pointsMeasure >= 20);

        }

    }

    @Bindable
    public byte getFactorTurbolence() {

        return factorTurbolence;

    }

    public void setFactorTurbolence(byte factorTurbolence) {

        setFactorTurbolence(factorTurbolence, true);

    }

    @Bindable
    public double getDiameterDuct() {

        return diameterDuct;

    }

    public void setDiameterDuct(double diameterDuct) {

        setDiameterDuct(diameterDuct, true);

    }

    @Bindable
    public double getDiameterNozzle() {

        return diameterNozzle;

    }

    public void setDiameterNozzle(double diameterNozzle) {

        setDiameterNozzle(diameterNozzle, true);

    }

    @Override
    @Bindable
    public long getId() {

        return id;

    }

    public void setId(long id) {

        setId(id, true);

    }

    @Bindable
    public long getIdDevice() {

        return idDevice;

    }

    public void setIdDevice(long idDevice) {

        setIdDevice(idDevice, true);

    }

    @Bindable
    public long getIdDuctDevice() {

        return idDuctDevice;

    }

    public void setIdDuctDevice(long idDuctDevice) {

        setIdDuctDevice(idDuctDevice, true);

    }

    @Bindable
    public boolean getIsDuctCircular() {

        return isDuctCircular;

    }

    /**
     * Unlike the other setters, this one has no change check and always notifies. The events
     * include isDuctRectangular, which is its negation, plus canBeSaved and en15259Consistent,
     * whose results depend on the shape.
     */
    public void setIsDuctCircular(boolean isDuctCircular) {

        this.isDuctCircular = isDuctCircular;
        this.pcr.notifyChange(this, BR.isDuctCircular);
        this.pcr.notifyChange(this, BR.isDuctRectangular);
        this.pcr.notifyChange(this, BR.canBeSaved);
        this.pcr.notifyChange(this, BR.en15259Consistent);

    }

    @Bindable
    public boolean getIsDuctRectangular() {

        return !isDuctCircular;

    }

    /**
     * Each validated setter notifies only the isValid flag of its own field, plus canBeSaved,
     * which validateObject derives from these getters.
     */
    @Bindable
    public boolean getIsValidAirDensity() {

        return airDensity > 0;

    }

    @Bindable
    public boolean getIsValidAirHumidity() {

        return DataUtils.isInRange(airHumidity, 0.0, 1.0, true, true);

    }

    @Bindable
    public boolean getIsValidBocchelli() {

        return DataUtils.isInRange(bocchelli, (byte) 1, (byte) 100, true, false);

    }

    @Bindable
    public boolean getIsValidDiameterDuct() {

        return DataUtils.isInRange(diameterDuct, 0.0, 100.0, false, false);

    }

    @Bindable
    public boolean getIsValidDiameterNozzle() {

        return diameterNozzle > 0;

    }

    @Bindable
    public boolean getIsValidFactorTurbolence() {

        return DataUtils.isInRange(factorTurbolence, (byte) 1, (byte) 10, true, true);

    }

    @Bindable
    public boolean getIsValidLatoAffondamento() {

        return DataUtils.isInRange(latoAffondamento, 0.0, 100.0, false, false);

    }

    @Bindable
    public boolean getIsValidLatoBocchelli() {

        return DataUtils.isInRange(latoBocchelli, 0.0, 100.0, false, false);

    }

    @Bindable
    public boolean getIsValidName() {

        return !TextUtils.isEmpty(name);

    }

    @Bindable
    public boolean getIsValidPercCo2() {

        return DataUtils.isInRange(percCo2, 0.0, 100.0, true, true);

    }

    @Bindable
    public boolean getIsValidPercO2() {

        return DataUtils.isInRange(percO2, 0.0, 100.0, true, true);

    }

    /**
     * A byte above zero, so any count from 1 to 127 passes.
     */
    @Bindable
    public boolean getIsValidPointsMeasure() {

        return pointsMeasure > 0;

    }

    @Bindable
    public boolean getIsValidWaf() {

        return DataUtils.isInRange(waf, 0.0, 1.0, false, true);

    }

    @Bindable
    public double getLatoAffondamento() {

        return latoAffondamento;

    }

    public void setLatoAffondamento(double latoAffondamento) {

        setLatoAffondamento(latoAffondamento, true);

    }

    @Bindable
    public double getLatoBocchelli() {

        return latoBocchelli;

    }

    public void setLatoBocchelli(double latoBocchelli) {

        setLatoBocchelli(latoBocchelli, true);

    }

    @Bindable
    public String getName() {

        return name;

    }

    public void setName(String name) {

        setName(name, true);

    }

    @Bindable
    public double getPercCo2() {

        return percCo2;

    }

    public void setPercCo2(double percCo2) {

        setPercCo2(percCo2, true);

    }

    @Bindable
    public double getPercO2() {

        return percO2;

    }

    public void setPercO2(double percO2) {

        setPercO2(percO2, true);

    }

    @Bindable
    public byte getPointsMeasure() {

        return pointsMeasure;

    }

    public void setPointsMeasure(byte pointsMeasure) {

        setPointsMeasure(pointsMeasure, true);

    }

    /**
     * Comparing the formatted text rather than the doubles treats two densities as equal when they
     * format identically, even if their raw values differ. The airDensity, percCo2 and percO2
     * setters notify this flag.
     */
    @Bindable
    public boolean getRatioO2Co2Consistent() {

        // consistent when the stored air density matches the one computed from the gas percentages (3 digits)
        return Objects.equal(UiUtils.formatter_3dig.format(airDensity), UiUtils.formatter_3dig.format(GarnoTraDataUtils.ductComputeAirDensity(this)));

    }

    @Bindable
    public double getWaf() {

        return waf;

    }

    public void setWaf(double waf) {

        setWaf(waf, true);

    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal ducts produce equal hashes.
     */
    @Override
    public int hashCode() {

        return Objects.hashCode(airDensity, airHumidity, bocchelli, diameterDuct, diameterNozzle,
                                factorTurbolence, id, idDevice, idDuctDevice, isDuctCircular, latoAffondamento, latoBocchelli,
                                name, percCo2, percO2, pointsMeasure, waf);

    }

    /**
     * True only when every numeric field is zero, isDuctCircular is true and name is exactly
     * "duct".
     */
    @Override
    public boolean isDefaultValue() {

        return Objects.equal(airDensity, 0.0)
               && Objects.equal(airHumidity, 0.0)
               && Objects.equal(bocchelli, (byte) 0)
               && Objects.equal(diameterDuct, 0.0)
               && Objects.equal(diameterNozzle, 0.0)
               && Objects.equal(factorTurbolence, (byte) 0)
               && Objects.equal(id, 0L)
               && Objects.equal(idDevice, 0L)
               && Objects.equal(idDuctDevice, 0L)
               && Objects.equal(isDuctCircular, true)
               && Objects.equal(latoAffondamento, 0.0)
               && Objects.equal(latoBocchelli, 0.0)
               && Objects.equal(name, "duct")
               && Objects.equal(percCo2, 0.0)
               && Objects.equal(percO2, 0.0)
               && Objects.equal(pointsMeasure, (byte) 0)
               && Objects.equal(waf, 0.0);

    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or reordering a field in one method
     * without the other shifts every later read. Fields are assigned directly, so no change events
     * fire.
     */
    @Override
    public void loadFrom(Parcel source) {

        airDensity = source.readDouble();
        airHumidity = source.readDouble();
        bocchelli = source.readByte();
        diameterDuct = source.readDouble();
        diameterNozzle = source.readDouble();
        factorTurbolence = source.readByte();
        id = source.readLong();
        idDevice = source.readLong();
        idDuctDevice = source.readLong();
        // The boolean travels as an int, with 1 meaning circular, matching writeToParcel.
        isDuctCircular = source.readInt() == 1;
        latoAffondamento = source.readDouble();
        latoBocchelli = source.readDouble();
        name = source.readString();
        percCo2 = source.readDouble();
        percO2 = source.readDouble();
        pointsMeasure = source.readByte();
        waf = source.readDouble();

    }

    /**
     * Reads the cursor's current row without moving it. It returns false, leaving every field
     * untouched, when the cursor is closed or already past the last row. Values go through the
     * notifying setters, so bound views update as each one changes.
     */
    @Override
    public boolean loadFrom(@NonNull Cursor cursor) {

        if (cursor.isClosed() || cursor.isAfterLast()) {
            return false;
        }

        setAirDensity(DataUtils.getDatabaseValue(cursor, "airDensity", (double) 0));
        setAirHumidity(DataUtils.getDatabaseValue(cursor, "airHumidity", (double) 0));
        setBocchelli(DataUtils.getDatabaseValue(cursor, "bocchelli", (byte) 0));
        setDiameterDuct(DataUtils.getDatabaseValue(cursor, "diameterDuct", (double) 0));
        setDiameterNozzle(DataUtils.getDatabaseValue(cursor, "diameterNozzle", (double) 0));
        setFactorTurbolence(DataUtils.getDatabaseValue(cursor, "factorTurbolence", (byte) 0));
        // The id comes from the "_id" column, the same key toContentValues writes.
        setId(DataUtils.getDatabaseValue(cursor, "_id", (long) 0));
        setIdDevice(DataUtils.getDatabaseValue(cursor, "idDevice", (long) 0));
        setIdDuctDevice(DataUtils.getDatabaseValue(cursor, "idDuctDevice", (long) 0));
        setLatoAffondamento(DataUtils.getDatabaseValue(cursor, "latoAffondamento", (double) 0));
        setLatoBocchelli(DataUtils.getDatabaseValue(cursor, "latoBocchelli", (double) 0));
        setName(DataUtils.getDatabaseValue(cursor, "name", "duct", false));
        setPercCo2(DataUtils.getDatabaseValue(cursor, "percCo2", (double) 0));
        setPercO2(DataUtils.getDatabaseValue(cursor, "percO2", (double) 0));
        setPointsMeasure(DataUtils.getDatabaseValue(cursor, "pointsMeasure", (byte) 0));
        setWaf(DataUtils.getDatabaseValue(cursor, "waf", (double) 0));
        // dimension of duct determination
        setIsDuctCircular(!(getIsValidLatoAffondamento() && getIsValidLatoBocchelli()));

        return true;

    }

    @Override
    public void notifyChanges(){

        // BR._all tells data binding to refresh every bound property of this object at once.
        this.pcr.notifyChange(this, BR._all);

    }

    /**
     * Always returns false and reads nothing.
     */
    @Override
    public boolean loadFromDatabase(@NonNull Context context) {

        return false;

    }

    /**
     * Stops a callback added through addOnPropertyChangedCallback from receiving further change
     * events.
     */
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback cb) {

        this.pcr.remove(cb);

    }

    /**
     * Every field except name goes through its notifying setter; name uses the silent form, though
     * canBeSaved and isValidName still fire when the name changes.
     */
    @Override
    public void resetToDefault() {

        setAirDensity(1.286);
        setAirHumidity(0);
        setBocchelli((byte) 1);
        setDiameterDuct(3);
        setDiameterNozzle(6);
        setFactorTurbolence((byte) 1);
        setId((long) 0);
        setIdDevice((long) 0);
        setIdDuctDevice((long) 0);
        setIsDuctCircular(true);
        setLatoAffondamento(0);
        setLatoBocchelli(0);
        setName("duct", false);
        setPercCo2(0);
        setPercO2(21);
        setPointsMeasure((byte) 1);
        setWaf(0.95);

    }

    /**
     * Does not call validateObject itself. With id 0 it inserts and adopts the id from the
     * returned URI; otherwise it updates the row whose _id equals id, which includes a negative
     * id. It returns the new or existing id on success, and 0 when the insert yields no URI or
     * fails, or the update touches no rows.
     */
    @Override
    public long saveToDatabase(@NonNull Context context) {

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = toContentValues();
        long rows = 0;

        if (id == 0) {

            try {

                Uri resultUri = contentResolver.insert(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT,
                                                       contentValues);

                if (resultUri != null) {

                    // Long.parseLong throws NumberFormatException here, outside the inner try, so
                    // a non-numeric last segment reaches the outer handler and the method returns
                    // 0 with id still 0.
                    long insertedId = Long.parseLong(resultUri.getLastPathSegment());

                    // store the id generated by the provider
                    try {

                        // setId notifies BR.id, so bound views see the id assigned on insert.
                        setId(insertedId);

                    } catch (NumberFormatException nfe) {
                        /* ignored */
                    }

                    rows = insertedId;

                }

            } catch (Exception e) {
                /* insert failures are ignored */
            }

        } else {

            // This call is not wrapped in a try, so an exception thrown by the provider during
            // update reaches the caller, while insert exceptions are swallowed.
            int updated = contentResolver.update(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_DUCT,
                                                 contentValues,
                                                 BaseColumns._ID + " = ?",
                                                 new String[]{ Long.toString(id) });

            if (updated > 0) {
                rows = id;
            }

        }

        return rows;

    }

    /**
     * The notify flag only suppresses the event for airDensity itself; the derived flags are
     * notified on every real change, and nothing fires when the value is unchanged.
     */
    public void setAirDensity(double airDensity, boolean notify) {

        if (!Objects.equal(this.airDensity, airDensity)) {

            this.airDensity = airDensity;

            if (notify) {
                this.pcr.notifyChange(this, BR.airDensity);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidAirDensity);
            this.pcr.notifyChange(this, BR.ratioO2Co2Consistent);

        }

    }

    public void setAirHumidity(double airHumidity, boolean notify) {

        if (!Objects.equal(this.airHumidity, airHumidity)) {

            this.airHumidity = airHumidity;

            if (notify) {
                this.pcr.notifyChange(this, BR.airHumidity);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidAirHumidity);

        }

    }

    /**
     * Besides its own validator, a change here also notifies en15259Consistent, because the band
     * check compares bocchelli directly.
     */
    public void setBocchelli(byte bocchelli, boolean notify) {

        if (!Objects.equal(this.bocchelli, bocchelli)) {

            this.bocchelli = bocchelli;

            if (notify) {
                this.pcr.notifyChange(this, BR.bocchelli);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.en15259Consistent);
            this.pcr.notifyChange(this, BR.isValidBocchelli);

        }

    }

    public void setDiameterDuct(double diameterDuct, boolean notify) {

        if (!Objects.equal(this.diameterDuct, diameterDuct)) {

            this.diameterDuct = diameterDuct;

            if (notify) {
                this.pcr.notifyChange(this, BR.diameterDuct);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.en15259Consistent);
            this.pcr.notifyChange(this, BR.isValidDiameterDuct);

        }

    }

    public void setDiameterNozzle(double diameterNozzle, boolean notify) {

        if (!Objects.equal(this.diameterNozzle, diameterNozzle)) {

            this.diameterNozzle = diameterNozzle;

            if (notify) {
                this.pcr.notifyChange(this, BR.diameterNozzle);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidDiameterNozzle);

        }

    }

    public void setFactorTurbolence(byte factorTurbolence, boolean notify) {

        if (!Objects.equal(this.factorTurbolence, factorTurbolence)) {

            this.factorTurbolence = factorTurbolence;

            if (notify) {
                this.pcr.notifyChange(this, BR.factorTurbolence);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidFactorTurbolence);

        }

    }

    /**
     * Ids carry no validation, so this setter and the two device-id setters notify only their own
     * property and leave canBeSaved untouched.
     */
    public void setId(long id, boolean notify) {

        if (!Objects.equal(this.id, id)) {

            this.id = id;

            if (notify) {
                this.pcr.notifyChange(this, BR.id);
            }

        }

    }

    public void setIdDevice(long idDevice, boolean notify) {

        if (!Objects.equal(this.idDevice, idDevice)){

            this.idDevice = idDevice;

            if (notify) {
                this.pcr.notifyChange(this, BR.idDevice);
            }

        }

    }

    public void setIdDuctDevice(long idDuctDevice, boolean notify) {

        if (!Objects.equal(this.idDuctDevice, idDuctDevice)){

            this.idDuctDevice = idDuctDevice;

            if (notify) {
                this.pcr.notifyChange(this, BR.idDuctDevice);
            }

        }

    }

    public void setLatoAffondamento(double latoAffondamento, boolean notify) {

        if (!Objects.equal(this.latoAffondamento, latoAffondamento)) {

            this.latoAffondamento = latoAffondamento;

            if (notify) {
                this.pcr.notifyChange(this, BR.latoAffondamento);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.en15259Consistent);
            this.pcr.notifyChange(this, BR.isValidLatoAffondamento);

        }

    }

    public void setLatoBocchelli(double latoBocchelli, boolean notify) {

        if (!Objects.equal(this.latoBocchelli, latoBocchelli)) {

            this.latoBocchelli = latoBocchelli;

            if (notify) {
                this.pcr.notifyChange(this, BR.latoBocchelli);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.en15259Consistent);
            this.pcr.notifyChange(this, BR.isValidLatoBocchelli);

        }

    }

    /**
     * Objects.equal handles null, so going from null to a name, as resetToDefault does on a new
     * object, counts as a change.
     */
    public void setName(String name, boolean notify) {

        if (!Objects.equal(this.name, name)) {

            this.name = name;

            if (notify) {
                this.pcr.notifyChange(this, BR.name);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidName);

        }

    }

    public void setPercCo2(double percCo2, boolean notify) {

        if (!Objects.equal(this.percCo2, percCo2)) {

            this.percCo2 = percCo2;

            if (notify) {
                this.pcr.notifyChange(this, BR.percCo2);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidPercCo2);
            this.pcr.notifyChange(this, BR.ratioO2Co2Consistent);

        }

    }

    public void setPercO2(double percO2, boolean notify) {

        if (!Objects.equal(this.percO2, percO2)) {

            this.percO2 = percO2;

            if (notify) {
                this.pcr.notifyChange(this, BR.percO2);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidPercO2);
            this.pcr.notifyChange(this, BR.ratioO2Co2Consistent);

        }

    }

    public void setPointsMeasure(byte pointsMeasure, boolean notify) {

        if (!Objects.equal(this.pointsMeasure, pointsMeasure)) {

            this.pointsMeasure = pointsMeasure;

            if (notify) {
                this.pcr.notifyChange(this, BR.pointsMeasure);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.en15259Consistent);
            this.pcr.notifyChange(this, BR.isValidPointsMeasure);

        }

    }

    public void setWaf(double waf, boolean notify) {

        if (!Objects.equal(this.waf, waf)) {

            this.waf = waf;

            if (notify) {
                this.pcr.notifyChange(this, BR.waf);
            }

            this.pcr.notifyChange(this, BR.canBeSaved);
            this.pcr.notifyChange(this, BR.isValidWaf);

        }

    }

    /**
     * Builds the values passed to the provider, keyed by the same column names that
     * loadFrom(Cursor) reads back.
     */
    @Override
    public ContentValues toContentValues() {

        ContentValues result = new ContentValues();
        result.put("airDensity", airDensity);
        result.put("airHumidity", airHumidity);
        result.put("bocchelli", bocchelli);

        // Only the active shape's dimensions are kept and the others are written as 0.0, which is
        // what lets loadFrom(Cursor) recover the shape.
        if (isDuctCircular) {
            result.put("diameterDuct", diameterDuct);
            result.put("latoAffondamento", 0.0);
            result.put("latoBocchelli", 0.0);
        } else {
            result.put("diameterDuct", 0.0);
            result.put("latoAffondamento", latoAffondamento);
            result.put("latoBocchelli", latoBocchelli);
        }

        result.put("diameterNozzle", diameterNozzle);
        result.put("factorTurbolence", factorTurbolence);
        // An unsaved duct carries no _id, and saveToDatabase then takes its id from the URI
        // returned by the insert.
        if (id > 0){
            result.put("_id", id);
        }
        // The two device ids are written together only when both are positive; otherwise neither
        // key is put.
        if (idDevice > 0 && idDuctDevice > 0){
            result.put("idDevice", idDevice);
            result.put("idDuctDevice", idDuctDevice);
        }
        result.put("name", name);
        result.put("percCo2", percCo2);
        result.put("percO2", percO2);
        result.put("pointsMeasure", pointsMeasure);
        // A derived flag rather than a field, computed at the moment the values are built.
        result.put("ratioO2Co2Consistent", getRatioO2Co2Consistent());
        result.put("waf", waf);

        return result;

    }

    /**
     * The dimension check follows the shape: a circular duct needs only a valid diameter, and a
     * rectangular one needs both sides, so a value left in the unused dimension does not affect
     * the result. Evaluation stops at the first failing check.
     */
    @Override
    public boolean validateObject() {

        return getIsValidAirDensity()
               && getIsValidAirHumidity()
               && getIsValidBocchelli()
               && getIsValidDiameterNozzle()
               && getIsValidFactorTurbolence()
               && (getIsDuctCircular() ? getIsValidDiameterDuct() : getIsValidLatoAffondamento() && getIsValidLatoBocchelli())
               && getIsValidName()
               && getIsValidPercCo2()
               && getIsValidPercO2()
               && getIsValidPointsMeasure()
               && getIsValidWaf();

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;

    }

    /**
     * Writes seventeen values in the order loadFrom(Parcel) reads them; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(airDensity);
        dest.writeDouble(airHumidity);
        dest.writeByte(bocchelli);
        dest.writeDouble(diameterDuct);
        dest.writeDouble(diameterNozzle);
        dest.writeByte(factorTurbolence);
        dest.writeLong(id);
        dest.writeLong(idDevice);
        dest.writeLong(idDuctDevice);
        dest.writeInt(isDuctCircular ? 1 : 0);
        dest.writeDouble(latoAffondamento);
        dest.writeDouble(latoBocchelli);
        dest.writeString(name);
        dest.writeDouble(percCo2);
        dest.writeDouble(percO2);
        dest.writeByte(pointsMeasure);
        dest.writeDouble(waf);

    }

    /**
     * Each of these error getters returns a fixed string resource whatever the current value is;
     * whether the field is valid is reported separately by the matching getIsValid getter.
     */
    @Bindable
    @StringRes
    public int getErrorForAirDensity() {

        return R.string.validate_editor_duct_air_density;

    }

    @Bindable
    @StringRes
    public int getErrorForAirHumidity() {

        return R.string.validate_editor_duct_air_humidity;

    }

    @Bindable
    @StringRes
    public int getErrorForBocchelli() {

        return R.string.validate_editor_duct_bocchelli;

    }

    @Bindable
    @StringRes
    public int getErrorForDiameterDuct() {

        return R.string.validate_editor_duct_diameter_duct;

    }

    @Bindable
    @StringRes
    public int getErrorForDiameterNozzle() {

        return R.string.validate_editor_duct_diameter_nozzle;

    }

    @Bindable
    @StringRes
    public int getErrorForFactorTurbolence() {

        return R.string.validate_editor_duct_factor_turbolence;

    }

    @Bindable
    @StringRes
    public int getErrorForLatoAffondamento() {

        return R.string.validate_editor_duct_lato_affondamento;

    }

    @Bindable
    @StringRes
    public int getErrorForLatoBocchelli() {

        return R.string.validate_editor_duct_lato_bocchelli;

    }

    @Bindable
    @StringRes
    public int getErrorForName() {

        return R.string.validate_editor_duct_name;

    }

    @Bindable
    @StringRes
    public int getErrorForPercCo2() {

        return R.string.validate_editor_duct_perc_co2;

    }

    @Bindable
    @StringRes
    public int getErrorForPercO2() {

        return R.string.validate_editor_duct_perc_o2;

    }

    @Bindable
    @StringRes
    public int getErrorForPointsMeasure() {

        return R.string.validate_editor_duct_points_measure;

    }

    @Bindable
    @StringRes
    public int getErrorForWaf() {

        return R.string.validate_editor_duct_waf;

    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild a Duct through the
     * protected parcel constructor.
     */
    public static final Parcelable.Creator<Duct> CREATOR = new Parcelable.Creator<Duct>() {

        @Override
        public Duct createFromParcel(Parcel source) {
            return new Duct(source);
        }

        @Override
        public Duct[] newArray(int size) {
            // Only allocates the array, so every element starts as null.
            return new Duct[size];
        }
    };

}
