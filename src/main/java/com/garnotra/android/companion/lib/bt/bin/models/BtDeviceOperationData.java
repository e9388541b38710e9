/*
 * Keeps a flat set of numeric, boolean and text values as data-binding properties, shared through
 * one eagerly created static instance. Each setter stores its value and then calls the registry
 * with the matching generated BR id, so every callback added through addOnPropertyChangedCallback
 * is told which property changed. One property, ductIsCircular, has no field: it is computed from
 * ductDiameter, and the three duct size setters announce it too. writeToParcel and loadFrom move
 * the same fields through a Parcel in one fixed order, and CREATOR uses that path to build new,
 * separate instances.
 */
package com.garnotra.android.companion.lib.bt.bin.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.garnotra.android.companion.lib.bt.BR;
import com.google.common.base.Objects;

/**
 * Implements Observable by hand with a PropertyChangeRegistry rather than extending
 * BaseObservable, and Parcelable so a snapshot of the values can be passed in a Parcel.
 */
public class BtDeviceOperationData implements Observable, Parcelable {
    /**
     * Android's Parcel machinery finds this field by its exact name, CREATOR, and uses it to
     * rebuild objects; the instances it returns are never the shared one from getInstance.
     */
    public static final Creator<BtDeviceOperationData> CREATOR = new Creator<BtDeviceOperationData>() {
        @Override
        public BtDeviceOperationData createFromParcel(Parcel in) {
            // Goes through the private Parcel constructor, which reads every field back in the
            // order writeToParcel wrote them.
            return new BtDeviceOperationData(in);
        }

        @Override
        public BtDeviceOperationData[] newArray(int size) {
            // The array holds only nulls; the framework fills the slots afterwards.
            return new BtDeviceOperationData[size];
        }
    };

    /**
     * Built when the class is initialised, so before any setter runs the numbers read 0, the flags
     * false and ductName null.
     */
    private static final BtDeviceOperationData instance = new BtDeviceOperationData();

    /**
     * Holds the bound callbacks. It is neither parcelled nor hashed, so an instance rebuilt from a
     * Parcel starts with an empty registry.
     */
    private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Stored and set as an int, but getBatteryLevel widens it to float, so a stored 87 is read as
     * 87.0f.
     */
    private int batteryLevel;
    private float diSamplingAvg;
    private float diSamplingValue;
    private int ductBocchelli;
    /**
     * A value above zero makes getDuctIsCircular true; zero, a negative number or NaN makes it
     * false.
     */
    private float ductDiameter;
    private float ductSquareWidth;
    /**
     * The only reference-typed value field; it may be null, and a null is carried through the
     * Parcel as null.
     */
    private String ductName;
    private float ductNozzle;
    private int ductPorts;
    private float ductSquareHeight;
    private boolean heatersFilterStatus;
    private boolean heatersProbeStatus;
    private float pitotDpValue;
    private float pressionAmbValue;
    private float pressionDelta;
    private float pressionLine;
    private float processDiOffsetValue;
    private float processQVdnRatio;
    private float processQVdnSet;
    private float processQVn;
    private float processQ_Va;
    private float processQ_Vn;
    private float processTotalVgn;
    private float processSlaveQVn;
    private float processVdn;
    private float processVgn;
    /**
     * Reached only through getStackPressure and setStackPressure, and announced under
     * BR.stackPressure, not under a name built from this field.
     */
    private float Pa_static;
    private float pt100Value;
    private int samplingBocchello;
    private int samplingDerivedTimeElapsed;
    private float samplingVelocity;
    /**
     * Each tcN flag is paired with the tcNValue reading below it; the pairs for 1 to 5 are stored,
     * parcelled and announced independently of one another.
     */
    private boolean tc1Connected;
    private float tc1Value;
    private boolean tc2Connected;
    private float tc2Value;
    private boolean tc3Connected;
    private float tc3Value;
    private boolean tc4Connected;
    private float tc4Value;
    private boolean tc5Connected;
    private float tc5Value;
    private float tdgmValue;
    private boolean tempStackForced;
    private float tempStackValue;
    private boolean velocityStackForced;
    private float velocityStackValue;
    private float samplingAffondamento;
    private int samplingJobDuration;
    private int samplingTimeDown;
    private int samplingPunto;


    /**
     * Private, so objects come only from the static instance or from CREATOR.
     */
    private BtDeviceOperationData() {
    }

    private BtDeviceOperationData(Parcel in) {
        // Runs the field initialisers first, so the registry exists before loadFrom overwrites the
        // value fields.
        this();
        loadFrom(in);
    }

    /**
     * Every caller gets the same object, so a value set in one place is seen, and announced,
     * everywhere that object is bound.
     */
    public static BtDeviceOperationData getInstance() {
        return instance;
    }

    public void reset() {

    }


    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks stay registered until removed; the registry is what each setter calls to
        // announce its change.
        propertyChangeRegistry.add(onPropertyChangedCallback);

    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // After removal the callback gets no more notifications from the setters.
        propertyChangeRegistry.remove(onPropertyChangedCallback);
    }

    @Override
    public String toString() {
        // Object.toString appends the hex of hashCode(), and hashCode is built from the field
        // values, so the text changes whenever any value changes.
        return super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality stays identity: two distinct instances holding the same values are not equal,
        // even though they produce the same hashCode.
        return super.equals(obj);

    }

    @Bindable
    public float getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        // Callbacks are notified on every call, even when the new value equals the old one.
        this.batteryLevel = batteryLevel;
        propertyChangeRegistry.notifyChange(this, BR.batteryLevel);
    }

    @Bindable
    public float getDiSamplingAvg() {
        return diSamplingAvg;
    }

    public void setDiSamplingAvg(float diSamplingAvg) {
        this.diSamplingAvg = diSamplingAvg;
        propertyChangeRegistry.notifyChange(this, BR.diSamplingAvg);
    }

    @Bindable
    public float getDiSamplingValue() {
        return diSamplingValue;
    }

    public void setDiSamplingValue(float diSamplingValue) {
        this.diSamplingValue = diSamplingValue;
        propertyChangeRegistry.notifyChange(this, BR.diSamplingValue);
    }

    @Bindable
    public int getDuctBocchelli() {
        return ductBocchelli;
    }

    public void setDuctBocchelli(int ductBocchelli) {
        this.ductBocchelli = ductBocchelli;
        propertyChangeRegistry.notifyChange(this, BR.ductBocchelli);
    }

    @Bindable
    public float getDuctDiameter() {
        return ductDiameter;
    }

    /**
     * The diameter alone decides ductIsCircular, so this setter raises two notifications: first
     * for the diameter, then for the derived flag.
     */
    public void setDuctDiameter(float ductDiameter) {
        this.ductDiameter = ductDiameter;
        propertyChangeRegistry.notifyChange(this, BR.ductDiameter);
        // Without this, views bound to ductIsCircular would keep a stale value, because nothing
        // stores that flag for them to observe.
        propertyChangeRegistry.notifyChange(this, BR.ductIsCircular);
    }

    /**
     * Computed on each read, e.g. a diameter of 120.5 gives true and 0 gives false; there is no
     * field and no Parcel entry for it.
     */
    @Bindable
    public boolean getDuctIsCircular() {
        return ductDiameter > 0;
    }

    @Bindable
    public String getDuctName() {
        return ductName;
    }

    public void setDuctName(String ductName) {
        this.ductName = ductName;
        propertyChangeRegistry.notifyChange(this, BR.ductName);
    }

    @Bindable
    public float getDuctNozzle() {
        return ductNozzle;
    }

    public void setDuctNozzle(float ductNozzle) {
        this.ductNozzle = ductNozzle;
        propertyChangeRegistry.notifyChange(this, BR.ductNozzle);
    }

    @Bindable
    public int getDuctPorts() {
        return ductPorts;
    }

    public void setDuctPorts(int ductPorts) {
        this.ductPorts = ductPorts;
        propertyChangeRegistry.notifyChange(this, BR.ductPorts);
    }

    @Bindable
    public float getDuctSquareHeight() {
        return ductSquareHeight;
    }

    public void setDuctSquareHeight(float ductSquareHeight) {
        this.ductSquareHeight = ductSquareHeight;
        propertyChangeRegistry.notifyChange(this, BR.ductSquareHeight);
        // Also announces ductIsCircular so bound views re-read it; the getter still looks only at
        // ductDiameter.
        propertyChangeRegistry.notifyChange(this, BR.ductIsCircular);
    }

    @Bindable
    public float getDuctSquareWidth() {
        return ductSquareWidth;
    }

    public void setDuctSquareWidth(float ductSquareWidth) {
        this.ductSquareWidth = ductSquareWidth;
        propertyChangeRegistry.notifyChange(this, BR.ductSquareWidth);
        // Same double notification as the height setter: the width value, then the derived flag.
        propertyChangeRegistry.notifyChange(this, BR.ductIsCircular);

    }

    @Bindable
    public boolean getHeatersFilterStatus() {
        return heatersFilterStatus;
    }

    public void setHeatersFilterStatus(boolean heatersFilterStatus) {
        this.heatersFilterStatus = heatersFilterStatus;
        propertyChangeRegistry.notifyChange(this, BR.heatersFilterStatus);
    }

    @Bindable
    public boolean getHeatersProbeStatus() {
        return heatersProbeStatus;
    }

    public void setHeatersProbeStatus(boolean heatersProbeStatus) {
        this.heatersProbeStatus = heatersProbeStatus;
        propertyChangeRegistry.notifyChange(this, BR.heatersProbeStatus);
    }

    @Bindable
    public float getPitotDpValue() {
        return pitotDpValue;
    }

    public void setPitotDpValue(float pitotDpValue) {
        this.pitotDpValue = pitotDpValue;
        propertyChangeRegistry.notifyChange(this, BR.pitotDpValue);
    }

    @Bindable
    public float getStackPressure() {
        // Returns the Pa_static field, so the property name and the field name differ.
        return Pa_static;
    }

    public void setStackPressure(float pa_static) {
        // The parameter's name differs from the field only by case, so no this. prefix is needed
        // here.
        Pa_static = pa_static;
        // Bound views must use stackPressure; nothing in this class announces a property named
        // after the field.
        propertyChangeRegistry.notifyChange(this, BR.stackPressure);
    }

    @Bindable
    public float getPressionAmbValue() {
        return pressionAmbValue;
    }

    public void setPressionAmbValue(float pressionAmbValue) {
        this.pressionAmbValue = pressionAmbValue;
        propertyChangeRegistry.notifyChange(this, BR.pressionAmbValue);
    }

    @Bindable
    public float getPressionDelta() {
        return pressionDelta;
    }

    public void setPressionDelta(float pressionDelta) {
        this.pressionDelta = pressionDelta;
        propertyChangeRegistry.notifyChange(this, BR.pressionDelta);
    }

    @Bindable
    public float getPressionLine() {
        return pressionLine;
    }

    public void setPressionLine(float pressionLine) {
        this.pressionLine = pressionLine;
        propertyChangeRegistry.notifyChange(this, BR.pressionLine);
    }

    @Bindable
    public float getProcessDiOffsetValue() {
        return processDiOffsetValue;
    }

    public void setProcessDiOffsetValue(float processDiOffsetValue) {
        this.processDiOffsetValue = processDiOffsetValue;
        propertyChangeRegistry.notifyChange(this, BR.processDiOffsetValue);
    }

    @Bindable
    public float getProcessQ_Va() {
        return processQ_Va;
    }

    /**
     * The underscore in the name carries into the generated id, so the notification below uses
     * BR.processQ_Va.
     */
    public void setProcessQ_Va(float processQ_Va) {
        this.processQ_Va = processQ_Va;
        propertyChangeRegistry.notifyChange(this, BR.processQ_Va);
    }

    @Bindable
    public float getProcessQ_Vn() {
        return processQ_Vn;
    }

    public void setProcessQ_Vn(float processQ_Vn) {
        this.processQ_Vn = processQ_Vn;
        propertyChangeRegistry.notifyChange(this, BR.processQ_Vn);
    }

    @Bindable
    public float getProcessQVdnRatio() {
        return processQVdnRatio;
    }

    public void setProcessQVdnRatio(float processQVdnRatio) {
        this.processQVdnRatio = processQVdnRatio;
        propertyChangeRegistry.notifyChange(this, BR.processQVdnRatio);
    }

    @Bindable
    public float getProcessQVdnSet() {
        return processQVdnSet;
    }

    public void setProcessQVdnSet(float processQVdnSet) {
        this.processQVdnSet = processQVdnSet;
        propertyChangeRegistry.notifyChange(this, BR.processQVdnSet);
    }

    @Bindable
    public float getProcessQVn() {
        return processQVn;
    }

    public void setProcessQVn(float processQVn) {
        this.processQVn = processQVn;
        propertyChangeRegistry.notifyChange(this, BR.processQVn);
    }

    @Bindable
    public float getProcessTotalVgn() {
        return processTotalVgn;
    }

    public void setProcessTotalVgn(float processTotalVgn) {
        this.processTotalVgn = processTotalVgn;
        propertyChangeRegistry.notifyChange(this, BR.processTotalVgn);
    }

    @Bindable
    public float getProcessVgn() {
        return processVgn;
    }

    public void setProcessVgn(float processVgn) {
        this.processVgn = processVgn;
        propertyChangeRegistry.notifyChange(this, BR.processVgn);
    }

    @Bindable
    public float getProcessSlaveQVn() {
        return processSlaveQVn;
    }

    /**
     * Stored and announced like the other process values; no other field is derived from it.
     */
    public void setProcessSlaveQVn(float processSlaveQVn) {
        this.processSlaveQVn = processSlaveQVn;
        propertyChangeRegistry.notifyChange(this, BR.processSlaveQVn);

    }

    @Bindable
    public float getProcessVdn() {
        return processVdn;
    }

    public void setProcessVdn(float processVdn) {
        this.processVdn = processVdn;
        propertyChangeRegistry.notifyChange(this, BR.processVdn);
    }

    @Bindable
    public float getPt100Value() {
        return pt100Value;
    }

    public void setPt100Value(float pt100Value) {
        this.pt100Value = pt100Value;
        propertyChangeRegistry.notifyChange(this, BR.pt100Value);

    }

    @Bindable
    public int getSamplingDerivedTimeElapsed() {
        return samplingDerivedTimeElapsed;
    }

    /**
     * Held as an int; the setter stores whatever it receives, with no range check.
     */
    public void setSamplingDerivedTimeElapsed(int samplingDerivedTimeElapsed) {
        this.samplingDerivedTimeElapsed = samplingDerivedTimeElapsed;
        propertyChangeRegistry.notifyChange(this, BR.samplingDerivedTimeElapsed);
    }

    @Bindable
    public float getSamplingAffondamento() {
        return samplingAffondamento;
    }

    public void setSamplingAffondamento(float samplingAffondamento) {
        this.samplingAffondamento = samplingAffondamento;
        propertyChangeRegistry.notifyChange(this, BR.samplingAffondamento);
    }

    @Bindable
    public float getSamplingVelocity() {
        return samplingVelocity;
    }

    public void setSamplingVelocity(float samplingVelocity) {
        this.samplingVelocity = samplingVelocity;
        propertyChangeRegistry.notifyChange(this, BR.samplingVelocity);
    }

    @Bindable
    public int getSamplingBocchello() {
        return samplingBocchello;
    }

    public void setSamplingBocchello(int samplingBocchello) {
        this.samplingBocchello = samplingBocchello;
        propertyChangeRegistry.notifyChange(this, BR.samplingBocchello);
    }


    @Bindable
    public int getSamplingJobDuration() {
        return samplingJobDuration;
    }

    public void setSamplingJobDuration(int samplingJobDuration) {
        this.samplingJobDuration = samplingJobDuration;
        propertyChangeRegistry.notifyChange(this, BR.samplingJobDuration);
    }

    @Bindable
    public int getSamplingTimeDown() {
        return samplingTimeDown;
    }

    public void setSamplingTimeDown(int samplingTimeDown) {
        this.samplingTimeDown = samplingTimeDown;
        propertyChangeRegistry.notifyChange(this, BR.samplingTimeDown);
    }

    @Bindable
    public int getSamplingPunto() {
        return samplingPunto;
    }

    public void setSamplingPunto(int samplingPunto) {
        this.samplingPunto = samplingPunto;
        propertyChangeRegistry.notifyChange(this, BR.samplingPunto);
    }

    @Bindable
    public boolean getTc1Connected() {
        return tc1Connected;
    }

    public void setTc1Connected(boolean tc1Connected) {
        this.tc1Connected = tc1Connected;
        propertyChangeRegistry.notifyChange(this, BR.tc1Connected);
    }

    @Bindable
    public float getTc1Value() {
        return tc1Value;
    }

    public void setTc1Value(float tc1Value) {
        this.tc1Value = tc1Value;
        propertyChangeRegistry.notifyChange(this, BR.tc1Value);
    }

    @Bindable
    public boolean getTc2Connected() {
        return tc2Connected;
    }

    public void setTc2Connected(boolean tc2Connected) {
        this.tc2Connected = tc2Connected;
        propertyChangeRegistry.notifyChange(this, BR.tc2Connected);
    }

    @Bindable
    public float getTc2Value() {
        return tc2Value;
    }

    public void setTc2Value(float tc2Value) {
        this.tc2Value = tc2Value;
        propertyChangeRegistry.notifyChange(this, BR.tc2Value);
    }

    @Bindable
    public boolean getTc3Connected() {
        return tc3Connected;
    }

    public void setTc3Connected(boolean tc3Connected) {
        this.tc3Connected = tc3Connected;
        propertyChangeRegistry.notifyChange(this, BR.tc3Connected);
    }

    @Bindable
    public float getTc3Value() {
        return tc3Value;
    }

    public void setTc3Value(float tc3Value) {
        this.tc3Value = tc3Value;
        propertyChangeRegistry.notifyChange(this, BR.tc3Value);
    }

    @Bindable
    public boolean getTc4Connected() {
        return tc4Connected;
    }

    public void setTc4Connected(boolean tc4Connected) {
        this.tc4Connected = tc4Connected;
        propertyChangeRegistry.notifyChange(this, BR.tc4Connected);
    }

    @Bindable
    public float getTc4Value() {
        return tc4Value;
    }

    public void setTc4Value(float tc4Value) {
        this.tc4Value = tc4Value;
        propertyChangeRegistry.notifyChange(this, BR.tc4Value);
    }

    @Bindable
    public boolean getTc5Connected() {
        return tc5Connected;
    }

    public void setTc5Connected(boolean tc5Connected) {
        this.tc5Connected = tc5Connected;
        propertyChangeRegistry.notifyChange(this, BR.tc5Connected);
    }

    @Bindable
    public float getTc5Value() {
        return tc5Value;
    }

    public void setTc5Value(float tc5Value) {
        this.tc5Value = tc5Value;
        propertyChangeRegistry.notifyChange(this, BR.tc5Value);

    }

    @Bindable
    public float getTdgmValue() {
        return tdgmValue;
    }

    public void setTdgmValue(float tdgmValue) {
        this.tdgmValue = tdgmValue;
        propertyChangeRegistry.notifyChange(this, BR.tdgmValue);
    }

    @Bindable
    public boolean getTempStackForced() {
        return tempStackForced;
    }

    public void setTempStackForced(boolean tempStackForced) {
        this.tempStackForced = tempStackForced;
        propertyChangeRegistry.notifyChange(this, BR.tempStackForced);
    }

    @Bindable
    public float getTempStackValue() {
        return tempStackValue;
    }

    public void setTempStackValue(float tempStackValue) {
        this.tempStackValue = tempStackValue;
        propertyChangeRegistry.notifyChange(this, BR.tempStackValue);
    }

    @Bindable
    public boolean getVelocityStackForced() {
        return velocityStackForced;
    }

    public void setVelocityStackForced(boolean velocityStackForced) {
        this.velocityStackForced = velocityStackForced;
        propertyChangeRegistry.notifyChange(this, BR.velocityStackForced);

    }

    @Bindable
    public float getVelocityStackValue() {
        return velocityStackValue;
    }

    public void setVelocityStackValue(float velocityStackValue) {
        this.velocityStackValue = velocityStackValue;
        propertyChangeRegistry.notifyChange(this, BR.velocityStackValue);
    }

    @Override
    public int hashCode() {
        // Guava's Objects.hashCode boxes each value into a varargs array and hashes it element by
        // element, so the order of arguments changes the result and a null ductName counts as 0.
        // All value fields are included and the registry is left out, which means the hash changes
        // after any setter call.
        return Objects.hashCode(batteryLevel, diSamplingAvg, diSamplingValue, ductBocchelli, ductDiameter, ductSquareWidth, ductName, ductNozzle, ductPorts, ductSquareHeight, pitotDpValue, heatersFilterStatus, heatersProbeStatus, pressionAmbValue, Pa_static, pressionDelta, pressionLine, processDiOffsetValue, processQ_Va, processQ_Vn, processQVn, processQVdnRatio, processQVdnSet, processSlaveQVn, processTotalVgn, processVdn, processVgn, pt100Value, samplingAffondamento, samplingBocchello, samplingPunto, samplingJobDuration, samplingTimeDown, samplingDerivedTimeElapsed, samplingVelocity, tc1Connected, tc1Value, tc2Connected, tc2Value, tc3Connected, tc3Value, tc4Connected, tc4Value, tc5Connected, tc5Value, tdgmValue, tempStackValue, tempStackForced, velocityStackValue, velocityStackForced);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. A Parcel carries no names,
     * so if one read slips out of place every later field takes the wrong bytes. Fields are
     * assigned directly, so no change notifications are sent while loading.
     */
    protected void loadFrom(Parcel in) {
        this.batteryLevel = in.readInt();
        this.diSamplingAvg = in.readFloat();
        this.diSamplingValue = in.readFloat();
        this.ductBocchelli = in.readInt();
        this.ductDiameter = in.readFloat();
        this.ductSquareWidth = in.readFloat();
        // Returns null if a null string was written, which keeps a missing ductName missing.
        this.ductName = in.readString();
        this.ductNozzle = in.readFloat();
        this.ductPorts = in.readInt();
        this.ductSquareHeight = in.readFloat();
        this.pitotDpValue = in.readFloat();
        // Booleans travel as ints; only 1 reads as true, so any other value, such as 0 or 2, gives
        // false.
        this.heatersFilterStatus = in.readInt() == 1;
        this.heatersProbeStatus = in.readInt() == 1;
        this.pressionAmbValue = in.readFloat();
        // Fills the field behind the stackPressure property; its place in the sequence matches the
        // writeFloat of Pa_static in writeToParcel.
        this.Pa_static = in.readFloat();
        this.pressionDelta = in.readFloat();
        this.pressionLine = in.readFloat();
        this.processDiOffsetValue = in.readFloat();
        this.processQ_Va = in.readFloat();
        this.processQ_Vn = in.readFloat();
        this.processQVn = in.readFloat();
        this.processQVdnRatio = in.readFloat();
        this.processQVdnSet = in.readFloat();
        this.processSlaveQVn = in.readFloat();
        this.processTotalVgn = in.readFloat();
        this.processVdn = in.readFloat();
        this.processVgn = in.readFloat();
        this.pt100Value = in.readFloat();
        this.samplingAffondamento = in.readFloat();
        this.samplingBocchello = in.readInt();
        this.samplingPunto = in.readInt();
        this.samplingJobDuration = in.readInt();
        this.samplingTimeDown = in.readInt();
        this.samplingDerivedTimeElapsed = in.readInt();
        this.samplingVelocity = in.readFloat();
        // From here the five tcN flag and value pairs alternate, int then float, to match the
        // write side.
        this.tc1Connected = in.readInt() == 1;
        this.tc1Value = in.readFloat();
        this.tc2Connected = in.readInt() == 1;
        this.tc2Value = in.readFloat();
        this.tc3Connected = in.readInt() == 1;
        this.tc3Value = in.readFloat();
        this.tc4Connected = in.readInt() == 1;
        this.tc4Value = in.readFloat();
        this.tc5Connected = in.readInt() == 1;
        this.tc5Value = in.readFloat();
        this.tdgmValue = in.readFloat();
        this.tempStackValue = in.readFloat();
        this.tempStackForced = in.readInt() == 1;
        this.velocityStackValue = in.readFloat();
        this.velocityStackForced = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        // Zero means the written data has no special objects, such as file descriptors, for the
        // system to track.
        return 0;
    }

    /**
     * Sets the layout that loadFrom reads back: ints and floats in sequence, with ductName as a
     * string in seventh place. The flags argument is not used. A new field has to be added at the
     * same position here and in loadFrom, and to hashCode if it should affect the hash.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.batteryLevel);
        dest.writeFloat(this.diSamplingAvg);
        dest.writeFloat(this.diSamplingValue);
        dest.writeInt(this.ductBocchelli);
        dest.writeFloat(this.ductDiameter);
        dest.writeFloat(this.ductSquareWidth);
        // writeString also accepts null, so an unset ductName can be written without any special
        // handling.
        dest.writeString(this.ductName);
        dest.writeFloat(this.ductNozzle);
        dest.writeInt(this.ductPorts);
        dest.writeFloat(this.ductSquareHeight);
        dest.writeFloat(this.pitotDpValue);
        // Encodes true as 1 and false as 0, the values that loadFrom compares against 1.
        dest.writeInt(this.heatersFilterStatus ? 1 : 0);
        dest.writeInt(this.heatersProbeStatus ? 1 : 0);
        dest.writeFloat(this.pressionAmbValue);
        dest.writeFloat(this.Pa_static);
        dest.writeFloat(this.pressionDelta);
        dest.writeFloat(this.pressionLine);
        dest.writeFloat(this.processDiOffsetValue);
        dest.writeFloat(this.processQ_Va);
        dest.writeFloat(this.processQ_Vn);
        dest.writeFloat(this.processQVn);
        dest.writeFloat(this.processQVdnRatio);
        dest.writeFloat(this.processQVdnSet);
        dest.writeFloat(this.processSlaveQVn);
        dest.writeFloat(this.processTotalVgn);
        dest.writeFloat(this.processVdn);
        dest.writeFloat(this.processVgn);
        dest.writeFloat(this.pt100Value);
        dest.writeFloat(this.samplingAffondamento);
        dest.writeInt(this.samplingBocchello);
        dest.writeInt(this.samplingPunto);
        dest.writeInt(this.samplingJobDuration);
        dest.writeInt(this.samplingTimeDown);
        dest.writeInt(this.samplingDerivedTimeElapsed);
        dest.writeFloat(this.samplingVelocity);
        // Each thermocouple flag is written just before its reading, and loadFrom keeps that same
        // interleaving.
        dest.writeInt(this.tc1Connected ? 1 : 0);
        dest.writeFloat(this.tc1Value);
        dest.writeInt(this.tc2Connected ? 1 : 0);
        dest.writeFloat(this.tc2Value);
        dest.writeInt(this.tc3Connected ? 1 : 0);
        dest.writeFloat(this.tc3Value);
        dest.writeInt(this.tc4Connected ? 1 : 0);
        dest.writeFloat(this.tc4Value);
        dest.writeInt(this.tc5Connected ? 1 : 0);
        dest.writeFloat(this.tc5Value);
        dest.writeFloat(this.tdgmValue);
        dest.writeFloat(this.tempStackValue);
        dest.writeInt(this.tempStackForced ? 1 : 0);
        dest.writeFloat(this.velocityStackValue);
        // The last entry in the layout; loadFrom finishes with the matching readInt.
        dest.writeInt(this.velocityStackForced ? 1 : 0);
    }
}
