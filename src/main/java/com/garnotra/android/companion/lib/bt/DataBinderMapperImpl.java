/*
 * Maps this module's data binding layout ids and binding variable ids, and chains to two other
 * mappers. getDataBinder looks up a layout id in an internal table and checks the view tag only
 * when the id maps to a positive value. In every case it returns null, so binding creation is left
 * to the mappers that collectDependencies returns. getLayoutId and convertBrIdToString read static
 * tables held in nested holder classes, which the JVM initializes on first access.
 */
package com.garnotra.android.companion.lib.bt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty, and SparseIntArray.get returns 0 for an absent key, so a layout id with no
   * entry fails the > 0 tests below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids present with a positive value reach the tag check, and a missing tag then throws
    // instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned both when no entry exists and when the tag is present.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For several root views, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map starts empty, so an unknown tag gives a null Integer. It is mapped to 0 below rather
    // than unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 102 or -1, while 0 maps to
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new it.beltedex.android.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 103 leaves room for the 102 entries, ids 0 to 101, put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Ids are dense and ascending, so each put lands after every existing key in the
      // SparseArray's sorted key array.
      sKeys.put(0, "_all");
      sKeys.put(1, "canCompute");
      sKeys.put(2, "original");
      sKeys.put(3, "areEquals");
      sKeys.put(4, "workingCopy");
      sKeys.put(5, "computationResult");
      sKeys.put(6, "canBeSaved");
      sKeys.put(7, "pressionLine");
      sKeys.put(8, "tc5Value");
      sKeys.put(9, "jobStateLabel");
      sKeys.put(10, "samplingJobDuration");
      sKeys.put(11, "varPaStatic");
      sKeys.put(12, "processQVdnRatio");
      sKeys.put(13, "varO2");
      sKeys.put(14, "isWaitingUser");
      sKeys.put(15, "tempStackConnected");
      sKeys.put(16, "diSamplingValue");
      sKeys.put(17, "diSamplingAvg");
      sKeys.put(18, "ductNozzle");
      sKeys.put(19, "tc2Connected");
      sKeys.put(20, "tc5Connected");
      sKeys.put(21, "diameter");
      sKeys.put(22, "isUpdateAvailable");
      sKeys.put(23, "varFT");
      sKeys.put(24, "ductBocchelli");
      sKeys.put(25, "stackPressure");
      sKeys.put(26, "processQVdnSet");
      sKeys.put(27, "tc4Connected");
      sKeys.put(28, "jobTypeColor");
      sKeys.put(29, "punto");
      sKeys.put(30, "isUpdateCurrent");
      sKeys.put(31, "sampling");
      sKeys.put(32, "ductDiameter");
      sKeys.put(33, "timeDown");
      sKeys.put(34, "circular");
      sKeys.put(35, "jobDuration");
      sKeys.put(36, "samplingPunto");
      sKeys.put(37, "fwVersionCurrent");
      sKeys.put(38, "deviceIsConnected");
      sKeys.put(39, "ductSquareHeight");
      sKeys.put(40, "tc3Value");
      sKeys.put(41, "affondamento");
      sKeys.put(42, "velocityStackValue");
      sKeys.put(43, "squareWidth");
      sKeys.put(44, "tempStackValue");
      sKeys.put(45, "bocchello");
      sKeys.put(46, "processQVn");
      sKeys.put(47, "samplingVelocity");
      sKeys.put(48, "samplingAffondamento");
      sKeys.put(49, "name");
      sKeys.put(50, "processVdn");
      sKeys.put(51, "tc3Connected");
      sKeys.put(52, "tdgmValue");
      sKeys.put(53, "infoSerialNumber");
      sKeys.put(54, "isIdle");
      sKeys.put(55, "jobTypeLabel");
      sKeys.put(56, "pt100Value");
      sKeys.put(57, "samplingDerivedTimeElapsed");
      sKeys.put(58, "tc2Value");
      sKeys.put(59, "rw");
      sKeys.put(60, "ductSquareWidth");
      sKeys.put(61, "processVgn");
      sKeys.put(62, "jobState");
      sKeys.put(63, "ductName");
      sKeys.put(64, "bocchelli");
      sKeys.put(65, "ductPorts");
      sKeys.put(66, "processSlaveQVn");
      sKeys.put(67, "tempStackForced");
      sKeys.put(68, "processDiOffsetValue");
      sKeys.put(69, "fwVersionAvailable");
      sKeys.put(70, "squareHeight");
      sKeys.put(71, "pitotDpValue");
      sKeys.put(72, "samplingTimeDown");
      sKeys.put(73, "jobStatePrev");
      sKeys.put(74, "varCO2");
      sKeys.put(75, "heatersProbeStatus");
      sKeys.put(76, "infoFirmware");
      sKeys.put(77, "excPitot");
      sKeys.put(78, "excDuct");
      sKeys.put(79, "ductIsCircular");
      sKeys.put(80, "jobType");
      sKeys.put(81, "waf");
      sKeys.put(82, "isExecuting");
      sKeys.put(83, "punti");
      sKeys.put(84, "timestamp");
      sKeys.put(85, "batteryLevel");
      sKeys.put(86, "isNotificable");
      sKeys.put(87, "pressionDelta");
      sKeys.put(88, "processQ_Vn");
      sKeys.put(89, "processTotalVgn");
      sKeys.put(90, "velocity");
      sKeys.put(91, "tc1Connected");
      sKeys.put(92, "duct");
      sKeys.put(93, "nozzle");
      sKeys.put(94, "velocityStackForced");
      sKeys.put(95, "pressionAmbValue");
      sKeys.put(96, "tc1Value");
      sKeys.put(97, "processQ_Va");
      sKeys.put(98, "heatersFilterStatus");
      sKeys.put(99, "tc4Value");
      sKeys.put(100, "samplingBocchello");
      sKeys.put(101, "pn");
    }
  }
}
