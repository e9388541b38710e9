/*
 * Holds the observable status of a connected instrument for data-bound views: firmware versions,
 * connection flag, serial number, and the current and previous job state and job type. Each setter
 * stores its field and notifies the PropertyChangeRegistry with the matching BR ids, so bound
 * views re-read the getters. Derived getters such as update flags, executing or idle checks, and
 * label and color resources are computed on demand from the stored fields. A shared instance is
 * available through getInstance, and the Parcelable part copies the connection flag, firmware
 * info, serial and job fields in one fixed order.
 */
package com.garnotra.android.companion.lib.bt.bin.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.lib.bt.BR;
import com.garnotra.android.companion.lib.bt.R;
import com.google.common.base.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source of data for a remote bluetooth device connected.
 */
public class BtDeviceStatusData implements Observable, Parcelable {

    /**
     * Job type codes matched in getJobTypeColor and getJobTypeLabel; any code not in this list
     * falls to the idle branch in both.
     */
    public static final int TYPE_IDLE = -1;
    public static final int TYPE_CONSTANT_FLOW = 0;
    public static final int TYPE_ISOKINETIC_SAMPLING = 1;
    public static final int TYPE_VELOCITY_PROFILE = 2;
    public static final int TYPE_LEAK_CHECK = 5;
    public static final int TYPE_AUTOCALIB_OM = 6;
    public static final int TYPE_FLOW_CHECK = 7;
    public static final int TYPE_CONTINUOUS_CONSTANT_FLOW = 16;
    public static final int TYPE_CONTINUOUS_ISOKINETIC_SAMPLING = 17;


    /**
     * Created when the class loads; the constructor is public, so other instances (including
     * parcel-built ones) are separate from this one.
     */
    private static final BtDeviceStatusData instance = new BtDeviceStatusData();

    /**
     * Job state codes; RUNNING, PAUSE and ALARM count as executing in getIsExecuting, and WAIT
     * counts as waiting for the user.
     */
    public static final int STATE_IDLE = -1;
    public static final int STATE_WAIT = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_ALARM = 3;

    /**
     * Holds the callbacks added by data binding; every notifying setter passes this object and a
     * BR id to it.
     */
    private PropertyChangeRegistry pcr = new PropertyChangeRegistry();

    private String fwVersionAvailable;
    private String fwVersionCurrent;
    private boolean deviceIsConnected;
    private String infoFirmware;
    private String infoSerialNumber;
    private int jobState;
    /**
     * State held before the latest setJobState call, compared against jobState by
     * getIsNotificable.
     */
    private int jobStatePrev;
    private int jobType;

    public BtDeviceStatusData() {
        // Starts idle with null identity fields; the firmware version fields start null too, so
        // getIsUpdateCurrent is true and getIsUpdateAvailable false until versions arrive.
        reset();
    }

    public static BtDeviceStatusData getInstance() {
        return instance;
    }

    @Bindable
    public String getFwVersionAvailable() {
        return fwVersionAvailable;
    }

    /**
     * Both update flags are derived from this field, so they are notified as well; otherwise bound
     * views would keep showing the old flag values.
     */
    public void setFwVersionAvailable(String fwVersionAvailable) {
        this.fwVersionAvailable = fwVersionAvailable;
        pcr.notifyChange(this, BR.fwVersionAvailable);
        pcr.notifyChange(this, BR.isUpdateAvailable);
        pcr.notifyChange(this, BR.isUpdateCurrent);
    }

    @Bindable
    public String getFwVersionCurrent() {
        return fwVersionCurrent;
    }

    public void setFwVersionCurrent(String fwVersionCurrent) {
        this.fwVersionCurrent = fwVersionCurrent;
        pcr.notifyChange(this, BR.fwVersionCurrent);
        pcr.notifyChange(this, BR.isUpdateAvailable);
        pcr.notifyChange(this, BR.isUpdateCurrent);
    }

    @Bindable
    public boolean getIsUpdateAvailable() {
        // Needs both versions known and different: available "2.1" with current "2.0" gives true,
        // while a null current gives false.
        return (null != fwVersionAvailable && null != fwVersionCurrent &&
                !Objects.equal(fwVersionAvailable, fwVersionCurrent));
    }

    @Bindable
    public boolean getIsUpdateCurrent() {
        // True when no available version is known or both match: available null gives true even if
        // current is also null. With available set and current null, both this and
        // getIsUpdateAvailable return false.
        return (null == fwVersionAvailable ||
                Objects.equal(fwVersionAvailable, fwVersionCurrent));
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.add(callback);
    }

    @Bindable
    public boolean getDeviceIsConnected() {
        return deviceIsConnected;
    }

    public void setDeviceIsConnected(boolean deviceIsConnected) {
        this.deviceIsConnected = deviceIsConnected;
        pcr.notifyChange(this, BR.deviceIsConnected);
    }

    @Bindable
    public String getInfoFirmware() {
        return infoFirmware;
    }

    public void setInfoFirmware(String infoFirmware) {
        this.infoFirmware = infoFirmware;
        pcr.notifyChange(this, BR.infoFirmware);
        // The instrument's version is the current one the firmware screen compares.
        setFwVersionCurrent(infoFirmware);
    }

    @Bindable
    public String getInfoSerialNumber() {
        return infoSerialNumber;
    }

    public void setInfoSerialNumber(String infoSerialNumber) {
        this.infoSerialNumber = infoSerialNumber;
        pcr.notifyChange(this, BR.infoSerialNumber);
    }

    @Bindable
    public boolean getIsExecuting() {
        // PAUSE and ALARM still count as executing, so only WAIT, IDLE and unknown codes return
        // false.
        switch (jobState) {
            case STATE_RUNNING:
            case STATE_PAUSE:
            case STATE_ALARM:
                return true;
            default:
                return false;
        }
    }

    @Bindable
    public boolean getIsIdle() {
        return (STATE_IDLE == jobState);
    }

    @Bindable
    public boolean getIsNotificable() {
        // True only on a move into WAIT from a non-idle state: prev RUNNING and now WAIT gives
        // true; prev IDLE and now WAIT gives false. Calling setJobState(WAIT) twice makes prev
        // WAIT, so the second call gives false.
        return (jobState != jobStatePrev && STATE_WAIT == jobState && STATE_IDLE != jobStatePrev);
    }

    @Bindable
    public boolean getIsWaitingUser() {
        return STATE_WAIT == jobState;
    }

    @Bindable
    public int getJobState() {
        return jobState;
    }

    public void setJobState(int jobState) {
        // The old value must be saved before it is overwritten, or getIsNotificable would compare
        // the new state with itself.
        setJobStatePrev(this.jobState);
        this.jobState = jobState;

        pcr.notifyChange(this, BR.jobState);
    }

    @Bindable
    @StringRes
    public int getJobStateLabel() {
        // Unknown state codes get the idle label instead of failing.
        switch (jobState) {
            case STATE_WAIT:
                return R.string.job_state_wait;
            case STATE_RUNNING:
                return R.string.job_state_running;
            case STATE_PAUSE:
                return R.string.job_state_pause;
            case STATE_ALARM:
                return R.string.job_state_alarm;
            case STATE_IDLE:
            default:
                return R.string.job_state_idle;
        }
    }

    @Bindable
    public int getJobStatePrev() {
        return jobStatePrev;
    }

    public void setJobStatePrev(int jobStatePrev) {
        // Stores the value without notifying any bound view.
        this.jobStatePrev = jobStatePrev;
    }

    @Bindable
    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
        pcr.notifyChange(this, BR.jobState);
    }

    @Bindable
    @ColorRes
    public int getJobTypeColor() {
        // Any code not listed, including TYPE_IDLE, maps to the idle color.
        switch (jobType) {
            case TYPE_CONSTANT_FLOW:
                return R.color.job_type_constant_flow;
            case TYPE_ISOKINETIC_SAMPLING:
                return R.color.job_type_isokinetic_sampling;
            case TYPE_VELOCITY_PROFILE:
                return R.color.job_type_velocity_profile;
            case TYPE_LEAK_CHECK:
                return R.color.job_type_leak_check;
            case TYPE_AUTOCALIB_OM:
                return R.color.job_type_autocalib_om;
            case TYPE_FLOW_CHECK:
                return R.color.job_type_flow_check;
            case TYPE_CONTINUOUS_CONSTANT_FLOW:
                return R.color.job_type_continuous_constant_flow;
            case TYPE_CONTINUOUS_ISOKINETIC_SAMPLING:
                return R.color.job_type_continuous_isokinetic_sampling;
            case TYPE_IDLE:
            default:
                return R.color.job_type_idle;
        }
    }

    @Bindable
    @StringRes
    public int getJobTypeLabel() {
        // For TYPE_IDLE and unknown codes this returns 0 instead of a string resource, so a
        // consumer resolving the id needs to handle zero.
        switch (jobType) {
            case TYPE_CONSTANT_FLOW:
                return R.string.job_type_constant_flow;
            case TYPE_ISOKINETIC_SAMPLING:
                return R.string.job_type_isokinetic_sampling;
            case TYPE_VELOCITY_PROFILE:
                return R.string.job_type_velocity_profile;
            case TYPE_LEAK_CHECK:
                return R.string.job_type_leak_check;
            case TYPE_AUTOCALIB_OM:
                return R.string.job_type_autocalib_om;
            case TYPE_FLOW_CHECK:
                return R.string.job_type_flow_check;
            case TYPE_CONTINUOUS_CONSTANT_FLOW:
                return R.string.job_type_continuous_constant_flow;
            case TYPE_CONTINUOUS_ISOKINETIC_SAMPLING:
                return R.string.job_type_continuous_isokinetic_sampling;
            case TYPE_IDLE:
                //no break, return 0 by default.
            default:
                return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality stays Object identity.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Mixes the identity hash with serial number and job state, so the result changes whenever
        // either field changes.
        return Objects.hashCode(super.hashCode(), infoSerialNumber, jobState);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        pcr.remove(callback);
    }

    public void reset() {
        // Clears identity and job fields without notifying; the firmware version fields and the
        // connection flag keep their values.
        infoFirmware = null;
        infoSerialNumber = null;
        jobState = STATE_IDLE;
        jobStatePrev = STATE_IDLE;
        jobType = TYPE_IDLE;
    }

    @Override
    public String toString() {
        // For example, serial "A1" in RUNNING gives "A1 - 1"; a fresh instance gives "null - -1".
        return infoSerialNumber + " - " + jobState;
    }

    //Region Parcelling

    private BtDeviceStatusData(Parcel in) {
        // this() runs reset first, then the fields are overwritten in the order writeToParcel
        // wrote them; the firmware version fields are not in the parcel and stay null.
        this();
        // The boolean travels as an int, 1 for true and 0 for false.
        deviceIsConnected = (1 == in.readInt());
        infoFirmware = in.readString();
        infoSerialNumber = in.readString();
        jobState = in.readInt();
        jobStatePrev = in.readInt();
        jobType = in.readInt();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and typed arrays from a
     * parcel.
     */
    public static final Creator<BtDeviceStatusData> CREATOR = new Creator<BtDeviceStatusData>() {
        @Override
        public BtDeviceStatusData createFromParcel(Parcel in) {
            return new BtDeviceStatusData(in);
        }

        @Override
        public BtDeviceStatusData[] newArray(int size) {
            return new BtDeviceStatusData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the parcel constructor, or fields would be
        // read into the wrong members.
        dest.writeInt(deviceIsConnected ? 1 : 0);
        dest.writeString(infoFirmware);
        dest.writeString(infoSerialNumber);
        dest.writeInt(jobState);
        dest.writeInt(jobStatePrev);
        dest.writeInt(jobType);
    }

    //End Region

    @IntDef({TYPE_IDLE, TYPE_CONSTANT_FLOW, TYPE_ISOKINETIC_SAMPLING, TYPE_VELOCITY_PROFILE, TYPE_LEAK_CHECK,
            TYPE_AUTOCALIB_OM, TYPE_FLOW_CHECK, TYPE_CONTINUOUS_CONSTANT_FLOW, TYPE_CONTINUOUS_ISOKINETIC_SAMPLING})

    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceTypeCode {
    }

    /**
     * Source-retained IntDef lets lint check that only these state constants are passed where it
     * is applied.
     */
    @IntDef({STATE_IDLE, STATE_WAIT, STATE_RUNNING, STATE_PAUSE, STATE_ALARM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceStateCode {
    }
}
