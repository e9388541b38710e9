/*
 * Turns a layout resource id plus an inflated view into the matching binding object, and answers
 * the reverse lookups a data binding runtime asks of a mapper. A resource id is first reduced to a
 * local code from 1 to 49 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * code and checks the root view's tag against the one expected tag string before it constructs a
 * binding. getLayoutId reads the tag-to-resource table in InnerLayoutIdLookup, convertBrIdToString
 * reads the id-to-name table in InnerBrLookup, and collectDependencies hands back the other
 * mappers to consult. Every table is static and filled once by a static initializer, so no
 * instance state is carried between calls.
 */
package com.garnotra.android.companion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnotra.android.companion.databinding.ActivityChooserDuctResultBindingImpl;
import com.garnotra.android.companion.databinding.ActivityChooserPitotResultBindingImpl;
import com.garnotra.android.companion.databinding.ActivityMainBindingImpl;
import com.garnotra.android.companion.databinding.ActivityNotificationBindingImpl;
import com.garnotra.android.companion.databinding.ActivityQrCodeReadBindingImpl;
import com.garnotra.android.companion.databinding.ActivitySettingsBindingImpl;
import com.garnotra.android.companion.databinding.ActivityUserAccessBindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData1BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData2BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData3BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData4BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData5BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceData6BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle1BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle2BindingImpl;
import com.garnotra.android.companion.databinding.ComponentFragmentDeviceDataBle5BindingImpl;
import com.garnotra.android.companion.databinding.ComponentItemEditPitotCoefficientSpeedBindingImpl;
import com.garnotra.android.companion.databinding.ComponentNoItemFoundBindingImpl;
import com.garnotra.android.companion.databinding.ComponentPermissionRequiredBindingImpl;
import com.garnotra.android.companion.databinding.DialogComputeNozzleBindingImpl;
import com.garnotra.android.companion.databinding.DialogCreditsBindingImpl;
import com.garnotra.android.companion.databinding.DialogInfoBindingImpl;
import com.garnotra.android.companion.databinding.FragmentBledataRtBindingImpl;
import com.garnotra.android.companion.databinding.FragmentComputeNozzleBindingImpl;
import com.garnotra.android.companion.databinding.FragmentComputeNozzlePageNozzleBindingImpl;
import com.garnotra.android.companion.databinding.FragmentComputeNozzlePagePumpflowBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceConnectBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceDataRtBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceDisconnectBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceFirmwareUpdateBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceReportBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDeviceReportBleBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDuctDetailBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDuctEditBindingImpl;
import com.garnotra.android.companion.databinding.FragmentDuctListBindingImpl;
import com.garnotra.android.companion.databinding.FragmentPitotDetailBindingImpl;
import com.garnotra.android.companion.databinding.FragmentPitotEditBindingImpl;
import com.garnotra.android.companion.databinding.FragmentPitotListBindingImpl;
import com.garnotra.android.companion.databinding.FragmentUserAccessLoginBindingImpl;
import com.garnotra.android.companion.databinding.FragmentUserAccessSignupBindingImpl;
import com.garnotra.android.companion.databinding.FragmentUserProfileBindingImpl;
import com.garnotra.android.companion.databinding.FragmentUserProfileEditBindingImpl;
import com.garnotra.android.companion.databinding.FragmentUserSubscriptionsBindingImpl;
import com.garnotra.android.companion.databinding.ItemBtDeviceDiscoveredBindingImpl;
import com.garnotra.android.companion.databinding.ItemDuctListBindingImpl;
import com.garnotra.android.companion.databinding.ItemEditPitotCoefficientSpeedBindingImpl;
import com.garnotra.android.companion.databinding.ItemPitotCoefficientSpeedBindingImpl;
import com.garnotra.android.companion.databinding.ItemPitotListBindingImpl;
import com.garnotra.android.companion.databinding.ItemSubscriptionListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here must appear in four places that agree: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a put in
 * InnerLayoutIdLookup whose tag matches the case's tag string. Without the lookup put,
 * getDataBinder returns null for that layout. Without the case, a positive code falls out of the
 * switch and also returns null. If the tags disagree, every bind of that layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as an unknown layout, so a code of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHOOSERDUCTRESULT = 1;

  /**
   * Only two things matter to the lookup and the switch: each code is unique, and each is above 0.
   * The constants are private, so renumbering them stays inside this class as long as the lookup
   * puts and the cases change with them.
   */
  private static final int LAYOUT_ACTIVITYCHOOSERPITOTRESULT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYQRCODEREAD = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_ACTIVITYUSERACCESS = 7;

  /**
   * Codes 8 to 16 cover the device data components. The ble variants take 14, 15 and 16 even
   * though their layout names end in 1, 2 and 5, because a code is a running count and does not
   * follow the name's number.
   */
  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA1 = 8;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA2 = 9;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA3 = 10;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA4 = 11;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA5 = 12;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATA6 = 13;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE1 = 14;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE2 = 15;

  private static final int LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE5 = 16;

  /**
   * Code 17 and code 46 belong to two separate layouts whose names differ only by the component_
   * prefix. Each has its own tag and its own binding class, so a view inflated from one never
   * binds as the other.
   */
  private static final int LAYOUT_COMPONENTITEMEDITPITOTCOEFFICIENTSPEED = 17;

  private static final int LAYOUT_COMPONENTNOITEMFOUND = 18;

  private static final int LAYOUT_COMPONENTPERMISSIONREQUIRED = 19;

  private static final int LAYOUT_DIALOGCOMPUTENOZZLE = 20;

  private static final int LAYOUT_DIALOGCREDITS = 21;

  private static final int LAYOUT_DIALOGINFO = 22;

  private static final int LAYOUT_FRAGMENTBLEDATART = 23;

  private static final int LAYOUT_FRAGMENTCOMPUTENOZZLE = 24;

  private static final int LAYOUT_FRAGMENTCOMPUTENOZZLEPAGENOZZLE = 25;

  private static final int LAYOUT_FRAGMENTCOMPUTENOZZLEPAGEPUMPFLOW = 26;

  private static final int LAYOUT_FRAGMENTDEVICECONNECT = 27;

  private static final int LAYOUT_FRAGMENTDEVICEDATART = 28;

  private static final int LAYOUT_FRAGMENTDEVICEDISCONNECT = 29;

  private static final int LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE = 30;

  private static final int LAYOUT_FRAGMENTDEVICEREPORT = 31;

  private static final int LAYOUT_FRAGMENTDEVICEREPORTBLE = 32;

  private static final int LAYOUT_FRAGMENTDUCTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTDUCTEDIT = 34;

  private static final int LAYOUT_FRAGMENTDUCTLIST = 35;

  private static final int LAYOUT_FRAGMENTPITOTDETAIL = 36;

  private static final int LAYOUT_FRAGMENTPITOTEDIT = 37;

  private static final int LAYOUT_FRAGMENTPITOTLIST = 38;

  private static final int LAYOUT_FRAGMENTUSERACCESSLOGIN = 39;

  private static final int LAYOUT_FRAGMENTUSERACCESSSIGNUP = 40;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 41;

  private static final int LAYOUT_FRAGMENTUSERPROFILEEDIT = 42;

  private static final int LAYOUT_FRAGMENTUSERSUBSCRIPTIONS = 43;

  private static final int LAYOUT_ITEMBTDEVICEDISCOVERED = 44;

  private static final int LAYOUT_ITEMDUCTLIST = 45;

  private static final int LAYOUT_ITEMEDITPITOTCOEFFICIENTSPEED = 46;

  private static final int LAYOUT_ITEMPITOTCOEFFICIENTSPEED = 47;

  private static final int LAYOUT_ITEMPITOTLIST = 48;

  /**
   * 49 is the highest code, and each table in this class covers exactly these 49 layouts. A new
   * layout would take 50 and needs the matching put, case and tag entry.
   */
  private static final int LAYOUT_ITEMSUBSCRIPTIONLIST = 49;

  /**
   * Keys are R.layout resource ids and values are the local codes above; reading a missing key
   * yields 0. The 49 is only an initial capacity, so the array can still grow past it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs one resource id with one code. Putting the same resource id
    // twice would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooser_duct_result, LAYOUT_ACTIVITYCHOOSERDUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chooser_pitot_result, LAYOUT_ACTIVITYCHOOSERPITOTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code_read, LAYOUT_ACTIVITYQRCODEREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_access, LAYOUT_ACTIVITYUSERACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_1, LAYOUT_COMPONENTFRAGMENTDEVICEDATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_2, LAYOUT_COMPONENTFRAGMENTDEVICEDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_3, LAYOUT_COMPONENTFRAGMENTDEVICEDATA3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_4, LAYOUT_COMPONENTFRAGMENTDEVICEDATA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_5, LAYOUT_COMPONENTFRAGMENTDEVICEDATA5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_6, LAYOUT_COMPONENTFRAGMENTDEVICEDATA6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_ble_1, LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_ble_2, LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_fragment_device_data_ble_5, LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_item_edit_pitot_coefficient_speed, LAYOUT_COMPONENTITEMEDITPITOTCOEFFICIENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_no_item_found, LAYOUT_COMPONENTNOITEMFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_permission_required, LAYOUT_COMPONENTPERMISSIONREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compute_nozzle, LAYOUT_DIALOGCOMPUTENOZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credits, LAYOUT_DIALOGCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    // The layout name here is fragment_bledata_rt, with no underscore between ble and data. Its
    // tag further down follows that exact spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bledata_rt, LAYOUT_FRAGMENTBLEDATART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compute_nozzle, LAYOUT_FRAGMENTCOMPUTENOZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compute_nozzle_page_nozzle, LAYOUT_FRAGMENTCOMPUTENOZZLEPAGENOZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compute_nozzle_page_pumpflow, LAYOUT_FRAGMENTCOMPUTENOZZLEPAGEPUMPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_connect, LAYOUT_FRAGMENTDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_data_rt, LAYOUT_FRAGMENTDEVICEDATART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_disconnect, LAYOUT_FRAGMENTDEVICEDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_firmware_update, LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_report, LAYOUT_FRAGMENTDEVICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_report_ble, LAYOUT_FRAGMENTDEVICEREPORTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duct_detail, LAYOUT_FRAGMENTDUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duct_edit, LAYOUT_FRAGMENTDUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duct_list, LAYOUT_FRAGMENTDUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitot_detail, LAYOUT_FRAGMENTPITOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitot_edit, LAYOUT_FRAGMENTPITOTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitot_list, LAYOUT_FRAGMENTPITOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_access_login, LAYOUT_FRAGMENTUSERACCESSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_access_signup, LAYOUT_FRAGMENTUSERACCESSSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_edit, LAYOUT_FRAGMENTUSERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_subscriptions, LAYOUT_FRAGMENTUSERSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bt_device_discovered, LAYOUT_ITEMBTDEVICEDISCOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duct_list, LAYOUT_ITEMDUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_pitot_coefficient_speed, LAYOUT_ITEMEDITPITOTCOEFFICIENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pitot_coefficient_speed, LAYOUT_ITEMPITOTCOEFFICIENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pitot_list, LAYOUT_ITEMPITOTLIST);
    // The number of puts here must equal the number of LAYOUT_ constants. A constant with no put
    // is never returned by the lookup, so its case can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_list, LAYOUT_ITEMSUBSCRIPTIONLIST);
  }

  /**
   * Builds the binding for a single root view in three steps: the resource id is mapped to a local
   * code, the view's tag is required, and the tag must equal the one string expected for that
   * layout. For example, R.layout.dialog_info maps to 22. A view tagged "layout/dialog_info_0"
   * then yields a DialogInfoBindingImpl, while a view tagged "layout/dialog_info_1" throws
   * IllegalArgumentException. A resource id missing from the table returns null without the view
   * being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table reads back as 0 rather than throwing. That 0 fails the test
    // below and leads straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this class does not
      // list are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a plain RuntimeException, before
      // the switch, instead of being reported as a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every code stored in the lookup has a case, so a
      // positive code always ends in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSERDUCTRESULT: {
          // equals is called on the string literal, so a tag that is not a String, such as an
          // Integer, compares unequal. That leads to the IllegalArgumentException below rather
          // than a ClassCastException.
          if("layout/activity_chooser_duct_result_0".equals(tag)) {
            return new ActivityChooserDuctResultBindingImpl(component, view);
          }
          // The message appends the received tag after the layout name. For example, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_chooser_duct_result reports
          // that tag, which names the layout whose tag the view carries.
          throw new IllegalArgumentException("The tag for activity_chooser_duct_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSERPITOTRESULT: {
          if("layout/activity_chooser_pitot_result_0".equals(tag)) {
            return new ActivityChooserPitotResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chooser_pitot_result is invalid. Received: " + tag);
        }
        // Code 3 lands here. Only the exact text "layout/activity_main_0" is accepted, so a tag
        // for the same layout with another suffix, such as _1, is rejected as well.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEREAD: {
          if("layout/activity_qr_code_read_0".equals(tag)) {
            return new ActivityQrCodeReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCESS: {
          if("layout/activity_user_access_0".equals(tag)) {
            return new ActivityUserAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_access is invalid. Received: " + tag);
        }
        // Each of the six numbered device data components accepts only its own numbered tag.
        // Passing R.layout.component_fragment_device_data_2 with a view tagged for the _1 layout
        // throws instead of building the wrong binding.
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA1: {
          if("layout/component_fragment_device_data_1_0".equals(tag)) {
            return new ComponentFragmentDeviceData1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA2: {
          if("layout/component_fragment_device_data_2_0".equals(tag)) {
            return new ComponentFragmentDeviceData2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA3: {
          if("layout/component_fragment_device_data_3_0".equals(tag)) {
            return new ComponentFragmentDeviceData3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA4: {
          if("layout/component_fragment_device_data_4_0".equals(tag)) {
            return new ComponentFragmentDeviceData4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA5: {
          if("layout/component_fragment_device_data_5_0".equals(tag)) {
            return new ComponentFragmentDeviceData5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATA6: {
          if("layout/component_fragment_device_data_6_0".equals(tag)) {
            return new ComponentFragmentDeviceData6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_6 is invalid. Received: " + tag);
        }
        // The ble cases follow the numbered ones, with _ble_ in both the expected tag and the
        // binding class. Their tags end in _1_0, _2_0 and _5_0, where the trailing _0 is the same
        // suffix every tag in this class carries.
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE1: {
          if("layout/component_fragment_device_data_ble_1_0".equals(tag)) {
            return new ComponentFragmentDeviceDataBle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_ble_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE2: {
          if("layout/component_fragment_device_data_ble_2_0".equals(tag)) {
            return new ComponentFragmentDeviceDataBle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_ble_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFRAGMENTDEVICEDATABLE5: {
          if("layout/component_fragment_device_data_ble_5_0".equals(tag)) {
            return new ComponentFragmentDeviceDataBle5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_fragment_device_data_ble_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTITEMEDITPITOTCOEFFICIENTSPEED: {
          if("layout/component_item_edit_pitot_coefficient_speed_0".equals(tag)) {
            return new ComponentItemEditPitotCoefficientSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_item_edit_pitot_coefficient_speed is invalid. Received: " + tag);
        }
        // Codes 18 and 19 bind small shared component layouts. As in every case, a new binding
        // object is constructed on each call, and nothing is kept between calls.
        case  LAYOUT_COMPONENTNOITEMFOUND: {
          if("layout/component_no_item_found_0".equals(tag)) {
            return new ComponentNoItemFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_no_item_found is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPERMISSIONREQUIRED: {
          if("layout/component_permission_required_0".equals(tag)) {
            return new ComponentPermissionRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_permission_required is invalid. Received: " + tag);
        }
        // The three dialog layouts take codes 20 to 22. The dialog_compute_nozzle tag differs from
        // the fragment_compute_nozzle tag at code 24 only by its prefix, so the two never match
        // each other.
        case  LAYOUT_DIALOGCOMPUTENOZZLE: {
          if("layout/dialog_compute_nozzle_0".equals(tag)) {
            return new DialogComputeNozzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compute_nozzle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREDITS: {
          if("layout/dialog_credits_0".equals(tag)) {
            return new DialogCreditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credits is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        // For code 23 the tag must read "layout/fragment_bledata_rt_0" exactly. A tag spelled with
        // fragment_ble_data_rt would fail equals and throw.
        case  LAYOUT_FRAGMENTBLEDATART: {
          if("layout/fragment_bledata_rt_0".equals(tag)) {
            return new FragmentBledataRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bledata_rt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPUTENOZZLE: {
          if("layout/fragment_compute_nozzle_0".equals(tag)) {
            return new FragmentComputeNozzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compute_nozzle is invalid. Received: " + tag);
        }
        // Codes 24 to 26 share the prefix fragment_compute_nozzle. Matching compares the whole
        // tag, so a view tagged for the parent layout is rejected by the page cases, and a
        // page-tagged view is rejected by case 24.
        case  LAYOUT_FRAGMENTCOMPUTENOZZLEPAGENOZZLE: {
          if("layout/fragment_compute_nozzle_page_nozzle_0".equals(tag)) {
            return new FragmentComputeNozzlePageNozzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compute_nozzle_page_nozzle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPUTENOZZLEPAGEPUMPFLOW: {
          if("layout/fragment_compute_nozzle_page_pumpflow_0".equals(tag)) {
            return new FragmentComputeNozzlePagePumpflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compute_nozzle_page_pumpflow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECT: {
          if("layout/fragment_device_connect_0".equals(tag)) {
            return new FragmentDeviceConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connect is invalid. Received: " + tag);
        }
        // Code 28 is fragment_device_data_rt, separate from fragment_bledata_rt at code 23. Each
        // checks its own tag and builds its own binding class.
        case  LAYOUT_FRAGMENTDEVICEDATART: {
          if("layout/fragment_device_data_rt_0".equals(tag)) {
            return new FragmentDeviceDataRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_data_rt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDISCONNECT: {
          if("layout/fragment_device_disconnect_0".equals(tag)) {
            return new FragmentDeviceDisconnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEFIRMWAREUPDATE: {
          if("layout/fragment_device_firmware_update_0".equals(tag)) {
            return new FragmentDeviceFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEREPORT: {
          if("layout/fragment_device_report_0".equals(tag)) {
            return new FragmentDeviceReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_report is invalid. Received: " + tag);
        }
        // fragment_device_report at 31 and fragment_device_report_ble at 32 differ only by the
        // _ble suffix. The longer tag is not equal to the shorter one, so neither case accepts the
        // other's view.
        case  LAYOUT_FRAGMENTDEVICEREPORTBLE: {
          if("layout/fragment_device_report_ble_0".equals(tag)) {
            return new FragmentDeviceReportBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_report_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUCTDETAIL: {
          if("layout/fragment_duct_detail_0".equals(tag)) {
            return new FragmentDuctDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duct_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUCTEDIT: {
          if("layout/fragment_duct_edit_0".equals(tag)) {
            return new FragmentDuctEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duct_edit is invalid. Received: " + tag);
        }
        // The duct layouts take codes 33 to 35 and the matching pitot layouts take 36 to 38. Each
        // detail, edit and list variant has its own tag and binding class.
        case  LAYOUT_FRAGMENTDUCTLIST: {
          if("layout/fragment_duct_list_0".equals(tag)) {
            return new FragmentDuctListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duct_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITOTDETAIL: {
          if("layout/fragment_pitot_detail_0".equals(tag)) {
            return new FragmentPitotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITOTEDIT: {
          if("layout/fragment_pitot_edit_0".equals(tag)) {
            return new FragmentPitotEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitot_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITOTLIST: {
          if("layout/fragment_pitot_list_0".equals(tag)) {
            return new FragmentPitotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitot_list is invalid. Received: " + tag);
        }
        // Codes 39 to 43 cover the user access and user profile layouts. Like the others, each
        // constructs a binding only for a root view carrying its own tag.
        case  LAYOUT_FRAGMENTUSERACCESSLOGIN: {
          if("layout/fragment_user_access_login_0".equals(tag)) {
            return new FragmentUserAccessLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_access_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERACCESSSIGNUP: {
          if("layout/fragment_user_access_signup_0".equals(tag)) {
            return new FragmentUserAccessSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_access_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILEEDIT: {
          if("layout/fragment_user_profile_edit_0".equals(tag)) {
            return new FragmentUserProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSUBSCRIPTIONS: {
          if("layout/fragment_user_subscriptions_0".equals(tag)) {
            return new FragmentUserSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_subscriptions is invalid. Received: " + tag);
        }
        // Codes 44 to 49 are the item layouts. Each case builds a binding for one item view, with
        // the same tag check as every other case.
        case  LAYOUT_ITEMBTDEVICEDISCOVERED: {
          if("layout/item_bt_device_discovered_0".equals(tag)) {
            return new ItemBtDeviceDiscoveredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bt_device_discovered is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUCTLIST: {
          if("layout/item_duct_list_0".equals(tag)) {
            return new ItemDuctListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duct_list is invalid. Received: " + tag);
        }
        // Code 46 expects the tag without the component_ prefix. A view inflated from
        // component_item_edit_pitot_coefficient_speed (code 17) therefore throws here instead of
        // binding.
        case  LAYOUT_ITEMEDITPITOTCOEFFICIENTSPEED: {
          if("layout/item_edit_pitot_coefficient_speed_0".equals(tag)) {
            return new ItemEditPitotCoefficientSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_pitot_coefficient_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITOTCOEFFICIENTSPEED: {
          if("layout/item_pitot_coefficient_speed_0".equals(tag)) {
            return new ItemPitotCoefficientSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pitot_coefficient_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPITOTLIST: {
          if("layout/item_pitot_list_0".equals(tag)) {
            return new ItemPitotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pitot_list is invalid. Received: " + tag);
        }
        // Code 49, the last case, matches the highest code in the lookup. A new layout's case
        // would follow here with code 50.
        case  LAYOUT_ITEMSUBSCRIPTIONLIST: {
          if("layout/item_subscription_list_0".equals(tag)) {
            return new ItemSubscriptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, for example the id of a
    // layout that belongs to another module, so this class neither reads the tag nor throws.
    return null;
  }

  /**
   * This overload takes a binding that spans several root views. A null or empty array returns
   * null at once, before any lookup. For a known layout it only checks that views[0] carries a tag
   * and throws RuntimeException if not. Every other input returns null, because no branch here
   * builds a multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-code mapping as the single-view overload, where 0 means the
    // layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged. The
    // caller gets null either way and cannot tell the two cases apart from the result.
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: given the tag
   * "layout/fragment_duct_list_0", it returns R.layout.fragment_duct_list from
   * InnerLayoutIdLookup. A null tag returns 0 without the map being touched. Any tag not in the
   * map also returns 0, including a known layout name with a different suffix such as _1.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The map is therefore filled on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Returning tmpVal directly when the tag is absent
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name from InnerBrLookup. For example, 0 gives
   * "_all", 43 gives "name" and 239 gives "pointsMeasure". An id with no entry, such as a negative
   * one or 240, yields null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, InnerBrLookup's table is built the first time this line runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of each of four other mappers: the
   * base adapters mapper from the androidx data binding library, plus one mapper from each of
   * three other packages. This class's own tables cover only the layouts listed here, and for any
   * other resource id getDataBinder returns null and getLayoutId returns 0, so answers for those
   * layouts must come from elsewhere, such as these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below. Adding a fifth dependency only needs
    // another add, since the list grows past 4 on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garnotra.android.companion.lib.bt.DataBinderMapperImpl());
    result.add(new it.beltedex.android.base.DataBinderMapperImpl());
    result.add(new it.beltedex.android.report_manipulator.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables keyed by their numeric ids, and only convertBrIdToString
   * reads it. As a nested static class it is initialized on first use, so its 240 entries are
   * built only if a name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * The keys stored below run from 0 to 239 with none skipped. The number passed in is only a
     * starting capacity, so any id outside 0 to 239 reads back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(241);

    static {
      // Key 0 holds "_all", unlike the later entries, which read as property names.
      // convertBrIdToString(0) still returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "pressionLine");
      sKeys.put(2, "tc5Value");
      sKeys.put(3, "jobStateLabel");
      sKeys.put(4, "samplingJobDuration");
      sKeys.put(5, "varPaStatic");
      sKeys.put(6, "processQVdnRatio");
      sKeys.put(7, "varO2");
      sKeys.put(8, "isWaitingUser");
      sKeys.put(9, "tempStackConnected");
      sKeys.put(10, "diSamplingValue");
      sKeys.put(11, "diSamplingAvg");
      sKeys.put(12, "ductNozzle");
      sKeys.put(13, "tc2Connected");
      sKeys.put(14, "tc5Connected");
      sKeys.put(15, "diameter");
      sKeys.put(16, "isUpdateAvailable");
      sKeys.put(17, "varFT");
      sKeys.put(18, "ductBocchelli");
      sKeys.put(19, "stackPressure");
      sKeys.put(20, "processQVdnSet");
      sKeys.put(21, "tc4Connected");
      sKeys.put(22, "jobTypeColor");
      sKeys.put(23, "punto");
      sKeys.put(24, "isUpdateCurrent");
      sKeys.put(25, "sampling");
      sKeys.put(26, "ductDiameter");
      sKeys.put(27, "timeDown");
      sKeys.put(28, "circular");
      sKeys.put(29, "jobDuration");
      sKeys.put(30, "samplingPunto");
      sKeys.put(31, "fwVersionCurrent");
      sKeys.put(32, "deviceIsConnected");
      sKeys.put(33, "ductSquareHeight");
      sKeys.put(34, "tc3Value");
      sKeys.put(35, "affondamento");
      sKeys.put(36, "velocityStackValue");
      sKeys.put(37, "squareWidth");
      sKeys.put(38, "tempStackValue");
      sKeys.put(39, "bocchello");
      sKeys.put(40, "processQVn");
      sKeys.put(41, "samplingVelocity");
      sKeys.put(42, "samplingAffondamento");
      sKeys.put(43, "name");
      sKeys.put(44, "processVdn");
      sKeys.put(45, "tc3Connected");
      sKeys.put(46, "tdgmValue");
      sKeys.put(47, "infoSerialNumber");
      sKeys.put(48, "isIdle");
      sKeys.put(49, "jobTypeLabel");
      sKeys.put(50, "pt100Value");
      sKeys.put(51, "samplingDerivedTimeElapsed");
      sKeys.put(52, "tc2Value");
      sKeys.put(53, "rw");
      sKeys.put(54, "ductSquareWidth");
      sKeys.put(55, "processVgn");
      sKeys.put(56, "jobState");
      sKeys.put(57, "ductName");
      sKeys.put(58, "bocchelli");
      sKeys.put(59, "ductPorts");
      sKeys.put(60, "processSlaveQVn");
      sKeys.put(61, "tempStackForced");
      sKeys.put(62, "processDiOffsetValue");
      sKeys.put(63, "fwVersionAvailable");
      sKeys.put(64, "squareHeight");
      sKeys.put(65, "pitotDpValue");
      sKeys.put(66, "samplingTimeDown");
      sKeys.put(67, "jobStatePrev");
      sKeys.put(68, "varCO2");
      sKeys.put(69, "heatersProbeStatus");
      sKeys.put(70, "infoFirmware");
      sKeys.put(71, "excPitot");
      sKeys.put(72, "excDuct");
      sKeys.put(73, "ductIsCircular");
      sKeys.put(74, "jobType");
      sKeys.put(75, "waf");
      sKeys.put(76, "isExecuting");
      sKeys.put(77, "punti");
      sKeys.put(78, "timestamp");
      sKeys.put(79, "batteryLevel");
      sKeys.put(80, "isNotificable");
      sKeys.put(81, "pressionDelta");
      // Names are stored exactly as written, underscores and case included. "processQ_Vn" at 82
      // and "processQVn" at 40 are therefore separate entries, and which one comes back depends
      // only on the id asked for.
      sKeys.put(82, "processQ_Vn");
      sKeys.put(83, "processTotalVgn");
      sKeys.put(84, "velocity");
      sKeys.put(85, "tc1Connected");
      sKeys.put(86, "duct");
      sKeys.put(87, "nozzle");
      sKeys.put(88, "velocityStackForced");
      sKeys.put(89, "pressionAmbValue");
      sKeys.put(90, "tc1Value");
      sKeys.put(91, "processQ_Va");
      sKeys.put(92, "heatersFilterStatus");
      sKeys.put(93, "tc4Value");
      sKeys.put(94, "samplingBocchello");
      sKeys.put(95, "pn");
      sKeys.put(96, "canCompute");
      sKeys.put(97, "original");
      sKeys.put(98, "areEquals");
      sKeys.put(99, "workingCopy");
      sKeys.put(100, "computationResult");
      sKeys.put(101, "canBeSaved");
      sKeys.put(102, "handler");
      sKeys.put(103, "idDuctDevice");
      sKeys.put(104, "isoPumpFlow");
      sKeys.put(105, "hasPermissions");
      sKeys.put(106, "listenerAddNew");
      sKeys.put(107, "isBluetoothConnecting");
      sKeys.put(108, "percCo2");
      sKeys.put(109, "isValidHumidity");
      sKeys.put(110, "subscribed");
      sKeys.put(111, "isValidCoefficient");
      sKeys.put(112, "password");
      sKeys.put(113, "canRemove");
      sKeys.put(114, "isDownloading");
      sKeys.put(115, "currentDuct");
      sKeys.put(116, "listenerEditProfile");
      sKeys.put(117, "errorForBocchelli");
      sKeys.put(118, "nozzleDiameter");
      sKeys.put(119, "isValidFactorTurbolence");
      sKeys.put(120, "isPaired");
      sKeys.put(121, "humidity");
      sKeys.put(122, "id");
      sKeys.put(123, "canComputeNozzle");
      sKeys.put(124, "factorTurbolence");
      sKeys.put(125, "isValidPercO2");
      sKeys.put(126, "hasBluetoothEnabled");
      sKeys.put(127, "item");
      sKeys.put(128, "errorForHumidity");
      sKeys.put(129, "isReportValid");
      sKeys.put(130, "listenerItemClick");
      sKeys.put(131, "isValidNozzleDiameter");
      sKeys.put(132, "listenerViewClick");
      sKeys.put(133, "errorForWaf");
      sKeys.put(134, "isValidPointsMeasure");
      sKeys.put(135, "errorForAirHumidity");
      sKeys.put(136, "errorForFactorTurbolence");
      sKeys.put(137, "pressureEnvironment");
      sKeys.put(138, "errorForAirDensity");
      sKeys.put(139, "device");
      sKeys.put(140, "diameterNozzle");
      sKeys.put(141, "isValidDiameterNozzle");
      sKeys.put(142, "lastName");
      sKeys.put(143, "isDuctRectangular");
      sKeys.put(144, "errorForVelocity");
      sKeys.put(145, "isValidPressure");
      sKeys.put(146, "errorForPointsMeasure");
      sKeys.put(147, "errorForPressureEnvironment");
      sKeys.put(148, "isDuctCircular");
      sKeys.put(149, "idDevice");
      sKeys.put(150, "confirmed");
      sKeys.put(151, "latoAffondamento");
      sKeys.put(152, "isValidDiameterDuct");
      sKeys.put(153, "computedPumpFlow");
      sKeys.put(154, "isValidLatoAffondamento");
      sKeys.put(155, "errorForTemperatureEnvironment");
      sKeys.put(156, "temperature");
      sKeys.put(157, "errorForLatoBocchelli");
      sKeys.put(158, "email");
      sKeys.put(159, "editor");
      sKeys.put(160, "isFwUploading");
      sKeys.put(161, "isBluetoothDiscovering");
      sKeys.put(162, "isValid");
      sKeys.put(163, "isSamplingRunning");
      sKeys.put(164, "itemCount");
      sKeys.put(165, "token");
      sKeys.put(166, "isCameraAvailable");
      sKeys.put(167, "notyLink");
      sKeys.put(168, "pitotVam");
      sKeys.put(169, "isReportError");
      sKeys.put(170, "ratioO2Co2Consistent");
      sKeys.put(171, "isValidSpeed");
      sKeys.put(172, "canAddNew");
      sKeys.put(173, "errorForNozzleDiameter");
      sKeys.put(174, "errorForCoefficient");
      sKeys.put(175, "isKnownPassword");
      sKeys.put(176, "isValidBocchelli");
      sKeys.put(177, "isValidWaf");
      sKeys.put(178, "errorForSpeed");
      // Many names come in pairs, such as isValidSpeed at 171 and errorForSpeed at 178. The two
      // ids of a pair are not adjacent, so neither id can be worked out from the other.
      sKeys.put(179, "errorForName");
      sKeys.put(180, "isValidLatoBocchelli");
      sKeys.put(181, "isValidName");
      sKeys.put(182, "errorForPressure");
      sKeys.put(183, "isDownloadReady");
      sKeys.put(184, "latoBocchelli");
      sKeys.put(185, "idPitotDevice");
      sKeys.put(186, "pitot");
      sKeys.put(187, "errorForDiameterDuct");
      sKeys.put(188, "temperatureEnvironment");
      sKeys.put(189, "topicsCount");
      sKeys.put(190, "errorForDiameterNozzle");
      sKeys.put(191, "en15259Consistent");
      sKeys.put(192, "pressure");
      sKeys.put(193, "listenerItemsClick");
      sKeys.put(194, "coefficientSpeedList");
      sKeys.put(195, "deviceSerialNumber");
      sKeys.put(196, "isNoPermission");
      sKeys.put(197, "isValidTemperature");
      sKeys.put(198, "canComputePumpflow");
      sKeys.put(199, "firstName");
      sKeys.put(200, "subscribeDate");
      sKeys.put(201, "isValidVelocity");
      sKeys.put(202, "isValidIsoPumpFlow");
      sKeys.put(203, "coefficient");
      sKeys.put(204, "viewModel");
      sKeys.put(205, "listenerComputeNozzleClick");
      sKeys.put(206, "topic");
      sKeys.put(207, "position");
      sKeys.put(208, "pitotCoefficient");
      sKeys.put(209, "isDownloadWaiting");
      sKeys.put(210, "isValidPercCo2");
      sKeys.put(211, "listenerButton");
      sKeys.put(212, "canAddNewCoefficientSpeedItem");
      sKeys.put(213, "canAdd");
      sKeys.put(214, "admin");
      sKeys.put(215, "percO2");
      sKeys.put(216, "errorForPercCo2");
      sKeys.put(217, "airDensity");
      sKeys.put(218, "speed");
      sKeys.put(219, "itemHandler");
      sKeys.put(220, "errorForPercO2");
      sKeys.put(221, "isValidPressureEnvironment");
      sKeys.put(222, "listenerSaveClick");
      sKeys.put(223, "airHumidity");
      sKeys.put(224, "isValidTemperatureEnvironment");
      sKeys.put(225, "btDeviceOperation");
      sKeys.put(226, "fromSaved");
      sKeys.put(227, "isValidAirHumidity");
      sKeys.put(228, "pcs");
      sKeys.put(229, "btDeviceStatus");
      sKeys.put(230, "errorForIsoPumpFlow");
      sKeys.put(231, "maxIndexSize");
      sKeys.put(232, "notyContent");
      sKeys.put(233, "currentDiameterNozzle");
      sKeys.put(234, "errorForLatoAffondamento");
      sKeys.put(235, "diameterDuct");
      sKeys.put(236, "errorForTemperature");
      sKeys.put(237, "user");
      sKeys.put(238, "isValidAirDensity");
      // 239 is the last and highest key, so a new name would be put at 240.
      sKeys.put(239, "pointsMeasure");
    }
  }

  /**
   * Maps each tag string back to its R.layout resource id for getLayoutId. Its 49 keys are the
   * same strings the switch in getDataBinder compares against. So for any layout listed here,
   * passing the id from getLayoutId(tag) to getDataBinder with a view carrying that tag builds the
   * binding instead of throwing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is keyed by the full tag text, so lookups are exact and case sensitive. The 49 is an
     * initial capacity only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each tag is "layout/", then the layout name, then "_0". For example,
      // "layout/activity_chooser_duct_result_0" maps to R.layout.activity_chooser_duct_result.
      sKeys.put("layout/activity_chooser_duct_result_0", R.layout.activity_chooser_duct_result);
      sKeys.put("layout/activity_chooser_pitot_result_0", R.layout.activity_chooser_pitot_result);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_qr_code_read_0", R.layout.activity_qr_code_read);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_user_access_0", R.layout.activity_user_access);
      sKeys.put("layout/component_fragment_device_data_1_0", R.layout.component_fragment_device_data_1);
      sKeys.put("layout/component_fragment_device_data_2_0", R.layout.component_fragment_device_data_2);
      sKeys.put("layout/component_fragment_device_data_3_0", R.layout.component_fragment_device_data_3);
      sKeys.put("layout/component_fragment_device_data_4_0", R.layout.component_fragment_device_data_4);
      sKeys.put("layout/component_fragment_device_data_5_0", R.layout.component_fragment_device_data_5);
      sKeys.put("layout/component_fragment_device_data_6_0", R.layout.component_fragment_device_data_6);
      sKeys.put("layout/component_fragment_device_data_ble_1_0", R.layout.component_fragment_device_data_ble_1);
      sKeys.put("layout/component_fragment_device_data_ble_2_0", R.layout.component_fragment_device_data_ble_2);
      sKeys.put("layout/component_fragment_device_data_ble_5_0", R.layout.component_fragment_device_data_ble_5);
      sKeys.put("layout/component_item_edit_pitot_coefficient_speed_0", R.layout.component_item_edit_pitot_coefficient_speed);
      sKeys.put("layout/component_no_item_found_0", R.layout.component_no_item_found);
      sKeys.put("layout/component_permission_required_0", R.layout.component_permission_required);
      sKeys.put("layout/dialog_compute_nozzle_0", R.layout.dialog_compute_nozzle);
      sKeys.put("layout/dialog_credits_0", R.layout.dialog_credits);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/fragment_bledata_rt_0", R.layout.fragment_bledata_rt);
      sKeys.put("layout/fragment_compute_nozzle_0", R.layout.fragment_compute_nozzle);
      sKeys.put("layout/fragment_compute_nozzle_page_nozzle_0", R.layout.fragment_compute_nozzle_page_nozzle);
      sKeys.put("layout/fragment_compute_nozzle_page_pumpflow_0", R.layout.fragment_compute_nozzle_page_pumpflow);
      sKeys.put("layout/fragment_device_connect_0", R.layout.fragment_device_connect);
      sKeys.put("layout/fragment_device_data_rt_0", R.layout.fragment_device_data_rt);
      sKeys.put("layout/fragment_device_disconnect_0", R.layout.fragment_device_disconnect);
      sKeys.put("layout/fragment_device_firmware_update_0", R.layout.fragment_device_firmware_update);
      sKeys.put("layout/fragment_device_report_0", R.layout.fragment_device_report);
      sKeys.put("layout/fragment_device_report_ble_0", R.layout.fragment_device_report_ble);
      sKeys.put("layout/fragment_duct_detail_0", R.layout.fragment_duct_detail);
      sKeys.put("layout/fragment_duct_edit_0", R.layout.fragment_duct_edit);
      sKeys.put("layout/fragment_duct_list_0", R.layout.fragment_duct_list);
      sKeys.put("layout/fragment_pitot_detail_0", R.layout.fragment_pitot_detail);
      sKeys.put("layout/fragment_pitot_edit_0", R.layout.fragment_pitot_edit);
      sKeys.put("layout/fragment_pitot_list_0", R.layout.fragment_pitot_list);
      sKeys.put("layout/fragment_user_access_login_0", R.layout.fragment_user_access_login);
      sKeys.put("layout/fragment_user_access_signup_0", R.layout.fragment_user_access_signup);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_edit_0", R.layout.fragment_user_profile_edit);
      sKeys.put("layout/fragment_user_subscriptions_0", R.layout.fragment_user_subscriptions);
      sKeys.put("layout/item_bt_device_discovered_0", R.layout.item_bt_device_discovered);
      sKeys.put("layout/item_duct_list_0", R.layout.item_duct_list);
      sKeys.put("layout/item_edit_pitot_coefficient_speed_0", R.layout.item_edit_pitot_coefficient_speed);
      sKeys.put("layout/item_pitot_coefficient_speed_0", R.layout.item_pitot_coefficient_speed);
      sKeys.put("layout/item_pitot_list_0", R.layout.item_pitot_list);
      // This is the last of the 49 entries, matching code 49 in INTERNAL_LAYOUT_ID_LOOKUP. The two
      // tables run in different directions: that one from resource id to local code, this one from
      // tag to resource id.
      sKeys.put("layout/item_subscription_list_0", R.layout.item_subscription_list);
    }
  }
}
