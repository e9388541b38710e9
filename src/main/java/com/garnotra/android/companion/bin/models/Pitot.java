/*
 * Models a named pitot configuration with up to five coefficient and speed pairs, of which only
 * the first maxIndexSize are active, and exposes it to data binding, a content provider and
 * parcels. Each two-argument setter stores a changed value, optionally notifies its own property
 * through the shared PropertyChangeRegistry, and on any change also refreshes canBeSaved plus
 * whichever derived flags depend on that field. loadFrom(Cursor) and toContentValues map the
 * active pairs to numbered columns and mark the rest as -1 in memory or null in the row.
 * saveToDatabase chooses update or insert from the id, and the parcel methods write and read the
 * fields in one fixed order.
 */
package com.garnotra.android.companion.bin.models;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.BR;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.providers.GarnoTraContentProviderContracts;
import com.google.common.base.Objects;

import it.beltedex.android.base.abstracts.AbstractBelteDexDatabaseModel;
import it.beltedex.android.base.utils.DataUtils;

import java.util.Arrays;

public class Pitot implements AbstractBelteDexDatabaseModel<Pitot> {

    /**
     * Upper bound on active pairs: every loop over the column-name arrays runs to this value, so
     * both name arrays and both value arrays must hold at least this many entries.
     */
    public static final int MAX_KP = 5;

    public static final Parcelable.Creator<Pitot> CREATOR = new Parcelable.Creator<Pitot>() {
        @Override
        public Pitot createFromParcel(Parcel in) {
            return new Pitot(in);
        }

        @Override
        public Pitot[] newArray(int size) {
            return new Pitot[size];
        }
    };

    /**
     * Column names indexed by pair position: entry i here is the coefficient column for pair i and
     * is matched by index with entry i of PITOT_SPEEDS.
     */
    private static final String[] PITOT_COEFFICIENTS = new String[]{
            "pitotCoefficient1",
            "pitotCoefficient2",
            "pitotCoefficient3",
            "pitotCoefficient4",
            "pitotCoefficient5",
    };
    private static final String[] PITOT_SPEEDS = new String[]{
            "pitotSpeed1",
            "pitotSpeed2",
            "pitotSpeed3",
            "pitotSpeed4",
            "pitotSpeed5",
    };

    private long id;
    private long idDevice;
    private long idPitotDevice;
    /**
     * Count of active pairs, where slot i is active when i < maxIndexSize. It starts at 1, so a
     * new object edits a single pair.
     */
    private byte maxIndexSize = 1;
    private String name;
    /**
     * Fixed five-slot arrays: loops use MAX_KP rather than their length, and slots past
     * maxIndexSize keep whatever they hold.
     */
    private double[] pitotCoefficient = new double[5];
    private double[] pitotVam = new double[5];
    private PropertyChangeRegistry pcr;

    /**
     * Seeds every slot with coefficient 0.83 and speed 1, so once a name is set the single default
     * active pair already passes validateObject.
     */
    public Pitot() {

        Arrays.fill(pitotCoefficient, 0.83d);
        Arrays.fill(pitotVam, 1d);

        pcr = new PropertyChangeRegistry();
    }

    /**
     * Runs the default constructor first so pcr and the five-slot arrays exist before loadFrom
     * fills them in place.
     */
    protected Pitot(Parcel in) {
        this();
        loadFrom(in);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    @Override
    public boolean canLoadFromDatabase() {
        // A positive id marks a stored row. saveToDatabase relies on this test to choose update
        // over insert.
        return id > 0;
    }

    @Override
    public boolean canSaveToDatabase() {
        return validateObject();
    }

    @Override
    public int compareTo(Pitot o) {
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public boolean equals(Object o) {

        boolean equals = this == o;

        if (!equals && (o instanceof Pitot)) {

            Pitot p = (Pitot) o;

            // Compares the device links, size, name and both arrays element by element, inactive
            // slots included, but not id, so the same data in two rows counts as equal.
            equals = Objects.equal(idDevice, p.idDevice)
                    && Objects.equal(idPitotDevice, p.idPitotDevice)
                    && Objects.equal(maxIndexSize, p.maxIndexSize)
                    && Objects.equal(name, p.name)
                    && Arrays.equals(pitotCoefficient, p.pitotCoefficient)
                    && Arrays.equals(pitotVam, p.pitotVam);
        }

        return equals;
    }

    @Bindable
    public boolean getCanAddNewCoefficientSpeedItem() {
        // Checks maxIndexSize against the range 0 to MAX_KP through DataUtils.isInRange.
        // setMaxIndexSize re-notifies this property on every change, so bound views stay current.
        return DataUtils.isInRange(maxIndexSize, (byte) 0, (byte) MAX_KP, true, false);
    }

    @Bindable
    public boolean getCanBeSaved() {
        return validateObject();
    }

    @Bindable
    @Override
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
    public long getIdPitotDevice() {
        return idPitotDevice;
    }

    public void setIdPitotDevice(long idPitotDevice) {
        setIdPitotDevice(idPitotDevice, true);
    }

    @Bindable
    public boolean getIsValidName() {
        return !TextUtils.isEmpty(name);
    }

    @Bindable
    public byte getMaxIndexSize() {
        return maxIndexSize;
    }

    public void setMaxIndexSize(byte maxIndexSize) {
        setMaxIndexSize(maxIndexSize, true);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        setName(name, true);
    }

    @Bindable
    public double[] getPitotCoefficient() {
        return pitotCoefficient;
    }

    public void setPitotCoefficient(double[] pitotCoefficient) {
        setPitotCoefficient(pitotCoefficient, true);
    }

    @Bindable
    public double[] getPitotVam() {
        return pitotVam;
    }

    public void setPitotVam(double[] pitotVam) {
        setPitotVam(pitotVam, true);
    }

    @Override
    public boolean isDefaultValue() {
        // True only with an empty or null name and zero active pairs.
        return TextUtils.isEmpty(name) && maxIndexSize == 0;
    }

    @Override
    public boolean loadFrom(@NonNull Cursor cursor) {

        // A closed cursor loads nothing and leaves every field unchanged.
        boolean loaded = !cursor.isClosed();

        if (loaded) {

            // Goes through the notifying setters, so each changed field fires its own property and
            // canBeSaved. The third argument is the default handed to DataUtils for that column.
            setId(DataUtils.getDatabaseValue(cursor, "_id", -1L));
            setIdDevice(DataUtils.getDatabaseValue(cursor, "idDevice", -1L));
            setIdPitotDevice(DataUtils.getDatabaseValue(cursor, "idPitotDevice", -1L));
            setMaxIndexSize(DataUtils.getDatabaseValue(cursor, "maxIndexSize", (byte) 0));
            setName(DataUtils.getDatabaseValue(cursor, "name", "NO_NAME", false));

            // maxIndexSize was set just above, so it decides which columns are read: with
            // maxIndexSize 2, slots 0 and 1 come from the cursor and slots 2 to 4 become -1. These
            // array writes fire no notification.
            for (int i = 0; i < MAX_KP; i++) {

                if (i < maxIndexSize) {

                    pitotCoefficient[i] = DataUtils.getDatabaseValue(cursor, PITOT_COEFFICIENTS[i], -1d);
                    pitotVam[i] = DataUtils.getDatabaseValue(cursor, PITOT_SPEEDS[i], -1d);

                } else {

                    pitotCoefficient[i] = -1d;
                    pitotVam[i] = -1d;
                }
            }
        }

        return loaded;
    }

    @Override
    public void loadFrom(Parcel in) {

        // Reads in exactly the order writeToParcel writes; changing one side requires changing the
        // other.
        id = in.readLong();
        idDevice = in.readLong();
        idPitotDevice = in.readLong();
        maxIndexSize = in.readByte();
        name = in.readString();

        // Fills the existing arrays in place, so the parcel's arrays must have the same five-slot
        // length.
        in.readDoubleArray(pitotCoefficient);
        in.readDoubleArray(pitotVam);
    }

    @Override
    public void notifyChanges() {
        // BR._all tells listeners that any property may have changed. This is the only notice
        // after updateCoeff, updateVam or resetToDefault, which change fields silently.
        pcr.notifyChange(this, BR._all);
    }

    @Override
    public void resetToDefault() {

        // Assigns fields directly, so listeners hear nothing until notifyChanges. The id and
        // device links are kept.
        name = "";
        maxIndexSize = 1;

        Arrays.fill(pitotCoefficient, 0.83d);
        Arrays.fill(pitotVam, 1d);
    }

    @Override
    public long saveToDatabase(@NonNull Context context) {

        ContentResolver cr = context.getContentResolver();
        ContentValues cv = toContentValues();
        long rowId = 0;

        // An update returns the id when it changed a row. An insert returns the new id taken from
        // the last path segment of the returned URI, and keeps it. Both return 0 on failure.
        if (canLoadFromDatabase()) {

            rowId = cr.update(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT, cv, "_id = ?", new String[]{
                    Long.toString(id)
            }) > 0 ? id : 0;

        } else {

            Uri uri = cr.insert(GarnoTraContentProviderContracts.ContentUri.CONTENT_URI_PITOT, cv);
            if (uri != null) {
                try {
                    // A missing or non-numeric last segment throws NumberFormatException, which is
                    // swallowed; 0 is then returned and id stays unchanged.
                    rowId = Long.parseLong(uri.getLastPathSegment());
                    setId(rowId);
                } catch (NumberFormatException ignore) {
                }
            }
        }

        return rowId;
    }

    /**
     * Acts only on a real change. trigger false suppresses just the id notification while
     * canBeSaved still fires; the other two-argument setters follow the same pattern.
     */
    public void setId(long id, boolean trigger) {

        if (!Objects.equal(this.id, id)) {

            this.id = id;

            if (trigger) {
                pcr.notifyChange(this, BR.id);
            }

            pcr.notifyChange(this, BR.canBeSaved);
        }
    }

    public void setIdDevice(long idDevice, boolean trigger) {

        if (!Objects.equal(this.idDevice, idDevice)) {

            this.idDevice = idDevice;

            if (trigger) {
                pcr.notifyChange(this, BR.idDevice);
            }

            pcr.notifyChange(this, BR.canBeSaved);
        }
    }

    public void setIdPitotDevice(long idPitotDevice, boolean trigger) {

        if (!Objects.equal(this.idPitotDevice, idPitotDevice)) {

            this.idPitotDevice = idPitotDevice;

            if (trigger) {
                pcr.notifyChange(this, BR.idPitotDevice);
            }

            pcr.notifyChange(this, BR.canBeSaved);
        }
    }

    public void setMaxIndexSize(byte maxIndexSize, boolean trigger) {

        if (!Objects.equal(this.maxIndexSize, maxIndexSize)) {

            this.maxIndexSize = maxIndexSize;

            if (trigger) {
                pcr.notifyChange(this, BR.maxIndexSize);
            }

            // maxIndexSize also drives canAddNewCoefficientSpeedItem, so that flag is refreshed as
            // well.
            pcr.notifyChange(this, BR.canBeSaved);
            pcr.notifyChange(this, BR.canAddNewCoefficientSpeedItem);
        }
    }

    public void setName(String name, boolean trigger) {

        if (!Objects.equal(this.name, name)) {

            this.name = name;

            if (trigger) {
                pcr.notifyChange(this, BR.name);
            }

            pcr.notifyChange(this, BR.canBeSaved);
            // The name also drives isValidName, which is refreshed alongside canBeSaved.
            pcr.notifyChange(this, BR.isValidName);
        }
    }

    public void setPitotCoefficient(double[] pitotCoefficient, boolean trigger) {

        // Objects.equal on arrays compares references. A new array with identical contents counts
        // as a change, while edits made to the same array through updateCoeff are not seen here.
        if (!Objects.equal(this.pitotCoefficient, pitotCoefficient)) {

            this.pitotCoefficient = pitotCoefficient;

            if (trigger) {
                pcr.notifyChange(this, BR.pitotCoefficient);
            }

            pcr.notifyChange(this, BR.canBeSaved);
        }
    }

    public void setPitotVam(double[] pitotVam, boolean trigger) {

        if (!Objects.equal(this.pitotVam, pitotVam)) {

            this.pitotVam = pitotVam;

            if (trigger) {
                pcr.notifyChange(this, BR.pitotVam);
            }

            pcr.notifyChange(this, BR.canBeSaved);
        }
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues cv = new ContentValues();
        // A zero or negative id is omitted, so an insert carries no _id.
        if (id > 0) {
            cv.put("_id", id);
        }
        // Non-positive links, including the -1 defaults used by loadFrom, are stored as NULL
        // rather than as numbers.
        if (idDevice > 0) {
            cv.put("idDevice", idDevice);
        } else {
            cv.putNull("idDevice");
        }
        if (idPitotDevice > 0) {
            cv.put("idPitotDevice", idPitotDevice);
        } else {
            cv.putNull("idPitotDevice");
        }
        cv.put("maxIndexSize", maxIndexSize);
        cv.put("name", name);

        // Mirrors loadFrom: active slots write their values and the rest write null, so shrinking
        // maxIndexSize from 3 to 1 clears slots 1 and 2 in the row on save.
        for (int i = 0; i < MAX_KP; i++) {

            if (i < maxIndexSize) {
                cv.put(PITOT_COEFFICIENTS[i], pitotCoefficient[i]);
                cv.put(PITOT_SPEEDS[i], pitotVam[i]);

            } else {
                cv.putNull(PITOT_COEFFICIENTS[i]);
                cv.putNull(PITOT_SPEEDS[i]);
            }
        }

        return cv;
    }

    public void updateCoeff(int which, double newCoeff) {
        // Edits in place without notifying. which must be 0 to 4, or the array access throws.
        pitotCoefficient[which] = newCoeff;
    }

    public void updateVam(int which, double newVam) {
        pitotVam[which] = newVam;
    }

    @Override
    public boolean validateObject() {

        // Requires a non-empty name, at least one active pair, and every active coefficient and
        // speed above zero; inactive slots, such as the -1 fill from loadFrom, are ignored. For
        // example, maxIndexSize 2 with coefficients 0.83 and 0 fails on slot 1.
        boolean isValid = getIsValidName() && maxIndexSize > 0;

        for (int i = 0; isValid && i < maxIndexSize; i++) {
            isValid &= (pitotCoefficient[i] > 0) && (pitotVam[i] > 0);
        }

        return isValid;
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order must match loadFrom(Parcel).
        dest.writeLong(id);
        dest.writeLong(idDevice);
        dest.writeLong(idPitotDevice);
        dest.writeByte(maxIndexSize);
        dest.writeString(name);
        dest.writeDoubleArray(pitotCoefficient);
        dest.writeDoubleArray(pitotVam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public int getErrorForName() {
        // Returns the same resource id whatever the current name is.
        return R.string.validate_editor_pitot_name;
    }

    @Override
    public boolean loadFromDatabase(@NonNull Context context) {
        // Always reports no load; cursor data comes in through loadFrom(Cursor).
        return false;
    }
}
