/*
 * Holds a registered device's id, serial number, name and password for data binding, parceling and
 * conversion to ContentValues. The CREATOR builds an empty instance and fills it through
 * initFromParcel, which reads the fields in the order writeToParcel writes them. Every
 * AbstractDatabaseModel method here reports no capability or does nothing, returning false or 0
 * whatever the state.
 */
package com.garnotra.android.companion.bin.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.garnotra.android.companion.abstracts.AbstractDatabaseModel;
import com.garnotra.android.companion.abstracts.AbstractModel;

public class RegisteredDevice extends AbstractModel implements AbstractDatabaseModel {

    public static final Parcelable.Creator<RegisteredDevice> CREATOR = new Parcelable.Creator<RegisteredDevice>() {
        @Override
        public RegisteredDevice createFromParcel(Parcel in) {

            // Uses the no-argument constructor and then initFromParcel, instead of a constructor
            // that takes a parcel.
            RegisteredDevice device = new RegisteredDevice();
            device.initFromParcel(in);

            return device;
        }

        @Override
        public RegisteredDevice[] newArray(int size) {
            return new RegisteredDevice[size];
        }
    };

    private long id;
    private String deviceSerialNumber;
    private String name;
    private String password;

    @Bindable
    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    /**
     * Unlike the other setters, this one sends no property change.
     */
    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    @Bindable
    public long getId() {
        return id;
    }

    public void setId(long id) {

        this.id = id;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {

        this.name = name;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {

        this.password = password;
        notifyPropertyChanged(112);
    }

    @Override
    protected void initFromParcel(Parcel in) {

        // Order must match writeToParcel: id, serial number, name, password.
        id = in.readLong();
        deviceSerialNumber = in.readString();
        name = in.readString();
        password = in.readString();
    }

    @Override
    public ContentValues toContentValues() {

        ContentValues cv = new ContentValues();

        // A non-positive id is omitted, so the values carry no _id. The other three columns are
        // always put, even when their value is null.
        if (id > 0) {
            cv.put("_id", id);
        }

        cv.put("deviceSerialNumber", deviceSerialNumber);
        cv.put("name", name);
        cv.put("password", password);

        return cv;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(id);
        dest.writeString(deviceSerialNumber);
        dest.writeString(name);
        dest.writeString(password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean canLoadFromDatabase() {
        // Both capability checks return false, so callers that test them first never load or save
        // this model.
        return false;
    }

    @Override
    public boolean canSaveToDatabase() {
        return false;
    }

    @Override
    public boolean loadFromDatabase(@NonNull Context context) {
        return false;
    }

    @Override
    public boolean loadFromDatabase(@NonNull Cursor cursor) {
        return false;
    }

    @Override
    public long saveToDatabase(@NonNull Context context) {
        return 0;
    }
}
