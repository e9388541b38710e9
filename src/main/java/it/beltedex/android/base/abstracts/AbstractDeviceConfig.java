/*
 * Parcelable base holding a device name, a list of ConfigBlock and two maps to ConfigBlock, one
 * keyed by String and one keyed by Integer, for subclasses to fill and use.
 */
package it.beltedex.android.base.abstracts;

import android.os.Parcelable;

import it.beltedex.android.base.device.ConfigBlock;

import java.util.List;
import java.util.Map;

public abstract class AbstractDeviceConfig implements Parcelable{

    protected List<ConfigBlock> configBlocks;
    protected Map<String,ConfigBlock> mapKeysConfigBlocks;
    protected Map<Integer,ConfigBlock> mapValuesConfigBlocks;
    protected String deviceName;
    
}
