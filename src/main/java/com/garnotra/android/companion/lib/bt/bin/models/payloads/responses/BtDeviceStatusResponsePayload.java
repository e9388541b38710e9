/*
 * Holds one snapshot of device state as a flat set of readings: duct geometry, heater and
 * thermocouple flags, firmware and serial strings, job codes, and pressure, temperature, velocity,
 * process and sampling figures. Every field has exactly one getter and one setter, which store or
 * return the value as given. There are no checks, conversions or links between fields. Unlike the
 * firmware update reply, no setter here changes the inherited success flag. Until a setter runs,
 * numbers read as 0, flags as false and strings as null.
 */
package com.garnotra.android.companion.lib.bt.bin.models.payloads.responses;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageResponsePayload;

@SuppressWarnings("unused")
public class BtDeviceStatusResponsePayload extends AbstractBtMessageResponsePayload
{
    /**
     * Duct geometry carries both a diameter and a square width and height. Nothing here picks one
     * shape or clears the other, so callers decide which values apply.
     */
    private String ductName;
    private float ductNozzle;
    private float ductDiameter;
    private float ductSquareWidth;
    private float ductSquareHeight;
    private int ductPorts;
    private int ductBocchelli;
    /**
     * Heater status flags are independent booleans; nothing ties them to other fields.
     */
    private boolean heatersFilterStatus;
    private boolean heatersProbeStatus;
    /**
     * The firmware and serial strings stay null until set. Callers must handle null before
     * displaying or comparing them.
     */
    private String infoFirmware;
    private String infoSerialNumber;
    /**
     * Job state and type are raw int codes. No enum or range check limits the values stored.
     */
    private int jobState;
    private int jobType;
    private float pressionAmbientStack;
    private float pressionAmbValue;
    /**
     * Each stack value has a matching forced flag, and the two are stored separately. Setting a
     * value does not change its flag, and the reverse holds too.
     */
    private float tempStackValue;
    private boolean tempStackForced;
    private float pressionDelta;
    private float velocityStackValue;
    private boolean velocityStackForced;
    private float pitotDpValue;
    private float processDiOffsetValue;
    /**
     * processQ_Va and processQ_Vn, with underscores, are separate fields from processQVn. Renaming
     * or merging them would mix up distinct readings.
     */
    private float processQ_Va;
    private float processQ_Vn;
    private float processQVdnRatio;
    private float processQVdnSet;
    private float processQVn;
    private float processSlaveQVn;
    private float processTotalVgn;
    private float processVdn;
    private float processVgn;
    private float pressionLine;
    private float pt100Value;
    /**
     * diSamplingAvg is stored as given, not computed from diSamplingValue, so the two can
     * disagree.
     */
    private float diSamplingValue;
    private float diSamplingAvg;
    private int samplingBocchello;
    /**
     * Despite the name, nothing in this class derives samplingDerivedTimeElapsed; it is only set
     * and read like the other ints.
     */
    private int samplingDerivedTimeElapsed;
    private float samplingAffondamento;
    private int samplingJobDuration;
    private int samplingTimeDown;
    private int samplingPunto;
    private float samplingVelocity;
    private float tdgmValue;
    /**
     * Each thermocouple has a connected flag and a value that are stored separately. A value stays
     * readable even when its flag is false, so callers must check the flag themselves.
     */
    private boolean tc1Connected;
    private boolean tc2Connected;
    private boolean tc3Connected;
    private boolean tc4Connected;
    private boolean tc5Connected;
    private float tc1Value;
    private float tc2Value;
    private float tc3Value;
    private float tc4Value;
    private float tc5Value;

    /**
     * The accessors below follow a different order from the field list. Search by name rather than
     * by position when editing them.
     */
    public float getDiSamplingAvg()
    {
        return diSamplingAvg;
    }

    /**
     * No other setter in the class runs when this one is called, so averages and derived figures
     * are never refreshed here.
     */
    public void setDiSamplingAvg(float value)
    {
        this.diSamplingAvg = value;
    }

    public float getDiSamplingValue()
    {
        return diSamplingValue;
    }

    public void setDiSamplingValue(float value)
    {
        this.diSamplingValue = value;
    }

    /**
     * ductBocchelli and samplingBocchello are distinct ints. Nothing checks one against the other.
     */
    public int getDuctBocchelli()
    {
        return ductBocchelli;
    }

    public void setDuctBocchelli(int value)
    {
        this.ductBocchelli = value;
    }

    /**
     * Floats are stored unchanged, so NaN or negative readings pass through to callers as they
     * arrive.
     */
    public float getDuctDiameter()
    {
        return ductDiameter;
    }

    public void setDuctDiameter(float value)
    {
        this.ductDiameter = value;
    }

    public float getDuctSquareWidth()
    {
        return ductSquareWidth;
    }

    public void setDuctSquareWidth(float value)
    {
        this.ductSquareWidth = value;
    }

    public String getDuctName()
    {
        return ductName;
    }

    public void setDuctName(String value)
    {
        this.ductName = value;
    }

    public float getDuctNozzle()
    {
        return ductNozzle;
    }

    public void setDuctNozzle(float value)
    {
        this.ductNozzle = value;
    }

    public int getDuctPorts()
    {
        return ductPorts;
    }

    public void setDuctPorts(int value)
    {
        this.ductPorts = value;
    }

    public float getDuctSquareHeight()
    {
        return ductSquareHeight;
    }

    public void setDuctSquareHeight(float value)
    {
        this.ductSquareHeight = value;
    }

    public float getPitotDpValue()
    {
        return pitotDpValue;
    }

    public void setPitotDpValue(float value)
    {
        this.pitotDpValue = value;
    }

    /**
     * Boolean accessors here use the get prefix, not is. Any tool or code that looks for is-style
     * names will not find these properties.
     */
    public boolean getHeatersFilterStatus()
    {
        return heatersFilterStatus;
    }

    public void setHeatersFilterStatus(boolean value)
    {
        this.heatersFilterStatus = value;
    }

    public boolean getHeatersProbeStatus()
    {
        return heatersProbeStatus;
    }

    public void setHeatersProbeStatus(boolean value)
    {
        this.heatersProbeStatus = value;
    }

    public String getInfoFirmware()
    {
        return infoFirmware;
    }

    public void setInfoFirmware(String value)
    {
        this.infoFirmware = value;
    }

    public String getInfoSerialNumber()
    {
        return infoSerialNumber;
    }

    public void setInfoSerialNumber(String value)
    {
        this.infoSerialNumber = value;
    }

    /**
     * Returns the raw int code exactly as set, 0 if never set.
     */
    public int getJobState()
    {
        return jobState;
    }

    public void setJobState(int value)
    {
        this.jobState = value;
    }

    public int getJobType()
    {
        return jobType;
    }

    public void setJobType(int value)
    {
        this.jobType = value;
    }

    public float getPressionAmbValue()
    {
        return pressionAmbValue;
    }

    public void setPressionAmbValue(float value)
    {
        this.pressionAmbValue = value;
    }

    public float getPressionAmbientStack()
    {
        return pressionAmbientStack;
    }

    public void setPressionAmbientStack(float value)
    {
        this.pressionAmbientStack = value;
    }

    public float getPressionDelta()
    {
        return pressionDelta;
    }

    public void setPressionDelta(float value)
    {
        this.pressionDelta = value;
    }

    public float getPressionLine()
    {
        return pressionLine;
    }

    public void setPressionLine(float value)
    {
        this.pressionLine = value;
    }

    public float getProcessDiOffsetValue()
    {
        return processDiOffsetValue;
    }

    public void setProcessDiOffsetValue(float value)
    {
        this.processDiOffsetValue = value;
    }

    /**
     * This getter and its setter touch only processQ_Va; processQVn further down is a different
     * field.
     */
    public float getProcessQ_Va()
    {
        return processQ_Va;
    }

    public void setProcessQ_Va(float value)
    {
        this.processQ_Va = value;
    }

    public float getProcessQ_Vn()
    {
        return processQ_Vn;
    }

    public void setProcessQ_Vn(float value)
    {
        this.processQ_Vn = value;
    }

    /**
     * processQVn is separate from processQ_Vn above and from processSlaveQVn. Each has its own
     * setter.
     */
    public float getProcessQVn()
    {
        return processQVn;
    }

    public void setProcessQVn(float value)
    {
        this.processQVn = value;
    }

    public float getProcessQVdnRatio()
    {
        return processQVdnRatio;
    }

    public void setProcessQVdnRatio(float value)
    {
        this.processQVdnRatio = value;
    }

    public float getProcessQVdnSet()
    {
        return processQVdnSet;
    }

    public void setProcessQVdnSet(float value)
    {
        this.processQVdnSet = value;
    }

    public float getProcessSlaveQVn()
    {
        return processSlaveQVn;
    }

    public void setProcessSlaveQVn(float value)
    {
        this.processSlaveQVn = value;
    }

    public float getProcessTotalVgn()
    {
        return processTotalVgn;
    }

    public void setProcessTotalVgn(float value)
    {
        this.processTotalVgn = value;
    }

    public float getProcessVdn()
    {
        return processVdn;
    }

    public void setProcessVdn(float value)
    {
        this.processVdn = value;
    }

    public float getProcessVgn()
    {
        return processVgn;
    }

    public void setProcessVgn(float value)
    {
        this.processVgn = value;
    }

    public float getPt100Value()
    {
        return pt100Value;
    }

    public void setPt100Value(float value)
    {
        this.pt100Value = value;
    }

    public float getSamplingAffondamento()
    {
        return samplingAffondamento;
    }

    public void setSamplingAffondamento(float value)
    {
        this.samplingAffondamento = value;
    }

    /**
     * Returns the stored int unchanged. No lower or upper bound is applied, so negative values are
     * possible.
     */
    public int getSamplingBocchello()
    {
        return samplingBocchello;
    }

    public void setSamplingBocchello(int value)
    {
        this.samplingBocchello = value;
    }

    public int getSamplingPunto()
    {
        return samplingPunto;
    }

    public void setSamplingPunto(int value)
    {
        this.samplingPunto = value;
    }

    public int getSamplingJobDuration()
    {
        return samplingJobDuration;
    }

    public void setSamplingJobDuration(int value)
    {
        this.samplingJobDuration = value;
    }

    public int getSamplingTimeDown()
    {
        return samplingTimeDown;
    }

    public void setSamplingTimeDown(int value)
    {
        this.samplingTimeDown = value;
    }

    /**
     * Only returns what setSamplingDerivedTimeElapsed stored; there is no timer or calculation
     * behind it.
     */
    public int getSamplingDerivedTimeElapsed()
    {
        return samplingDerivedTimeElapsed;
    }

    public void setSamplingDerivedTimeElapsed(int value)
    {
        this.samplingDerivedTimeElapsed = value;
    }

    public float getSamplingVelocity()
    {
        return samplingVelocity;
    }

    public void setSamplingVelocity(float value)
    {
        this.samplingVelocity = value;
    }

    /**
     * tc1 through tc5 repeat the same pattern of flag and value accessors. A new thermocouple
     * would need its own pair of fields and four accessors.
     */
    public boolean getTc1Connected()
    {
        return tc1Connected;
    }

    public void setTc1Connected(boolean value)
    {
        this.tc1Connected = value;
    }

    public float getTc1Value()
    {
        return tc1Value;
    }

    public void setTc1Value(float value)
    {
        this.tc1Value = value;
    }

    public boolean getTc2Connected()
    {
        return tc2Connected;
    }

    public void setTc2Connected(boolean value)
    {
        this.tc2Connected = value;
    }

    public float getTc2Value()
    {
        return tc2Value;
    }

    public void setTc2Value(float value)
    {
        this.tc2Value = value;
    }

    public boolean getTc3Connected()
    {
        return tc3Connected;
    }

    public void setTc3Connected(boolean value)
    {
        this.tc3Connected = value;
    }

    public float getTc3Value()
    {
        return tc3Value;
    }

    public void setTc3Value(float value)
    {
        this.tc3Value = value;
    }

    public boolean getTc4Connected()
    {
        return tc4Connected;
    }

    public void setTc4Connected(boolean value)
    {
        this.tc4Connected = value;
    }

    public float getTc4Value()
    {
        return tc4Value;
    }

    public void setTc4Value(float value)
    {
        this.tc4Value = value;
    }

    public boolean getTc5Connected()
    {
        return tc5Connected;
    }

    public void setTc5Connected(boolean value)
    {
        this.tc5Connected = value;
    }

    /**
     * Returns the last value set for tc5 even if tc5Connected is false.
     */
    public float getTc5Value()
    {
        return tc5Value;
    }

    public void setTc5Value(float value)
    {
        this.tc5Value = value;
    }

    public float getTdgmValue()
    {
        return tdgmValue;
    }

    public void setTdgmValue(float value)
    {
        this.tdgmValue = value;
    }

    public float getTempStackValue()
    {
        return tempStackValue;
    }

    /**
     * Setting the temperature here leaves tempStackForced as it was; update both if they must
     * match.
     */
    public void setTempStackValue(float value)
    {
        this.tempStackValue = value;
    }

    public boolean getTempStackForced()
    {
        return tempStackForced;
    }

    public void setTempStackForced(boolean value)
    {
        this.tempStackForced = value;
    }

    /**
     * velocityStackValue and velocityStackForced are independent, just like the temperature pair.
     */
    public float getVelocityStackValue()
    {
        return velocityStackValue;
    }

    public void setVelocityStackValue(float value)
    {
        this.velocityStackValue = value;
    }

    public boolean getVelocityStackForced()
    {
        return velocityStackForced;
    }

    /**
     * Like every setter in this class, this one only assigns and returns nothing derived.
     */
    public void setVelocityStackForced(boolean value)
    {
        this.velocityStackForced = value;
    }
}
