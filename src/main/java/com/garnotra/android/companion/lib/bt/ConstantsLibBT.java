package com.garnotra.android.companion.lib.bt;

import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Valori costanti per il funzionamento tra Lib e App in genere.
 */
public class ConstantsLibBT {

	//// Intents Constants
	public static final String ACTION_BLE_DOWNLOAD_REPORT = "ACTION.ble_download_report";
	public static final String ACTION_BT2_DOWNLOAD_REPORT = "ACTION.bt2_download_report";
	//// static intentfilter
	public static final IntentFilter INTENT_FILTER_BLE_REPORT_DOWNLOAD    = new IntentFilter(ACTION_BLE_DOWNLOAD_REPORT);
	public static final IntentFilter INTENT_FILTER_BT2_REPORT_DOWNLOAD    = new IntentFilter(ACTION_BT2_DOWNLOAD_REPORT);

	/**
	 * Intent constant for firmware update
	 */
	public static final String ACTION_BT_FIRMWARE_UPDATE = "com.garnotra.android.companion.ACTION.FIRMWARE_UPDATE";
	public static final String ARGS_FIRMWARE_UPLOAD_STATUS = "com.garnotra.android.companion.ARG.FIRMWARE_UPLOAD_STATUS";
	public static final String ARGS_FIRMWARE_UPLOAD = "com.garnotra.android.companion.ARG.FIRMWARE_UPLOAD";
	public static final String ARGS_FIRMWARE_UPLOAD_PACKET_CURRENT = "com.garnotra.android.companion.ARG.FIRMWARE_UPLOAD_PACKET_CURRENT";
	public static final String ARGS_FIRMWARE_UPLOAD_PACKET_TOTAL = "com.garnotra.android.companion.ARG.FIRMWARE_UPLOAD_PACKET_TOTAL";
	//// Intents Process Requests
	public static final int CODE_DEVICE_CONNECTION_ACTIVITY     = 15000;
	public static final int CODE_GMS                            = 1100;

	//// Broadcast variables FIRMWARE UPLOAD
	/** Firmware upload */
	public static final int STATUS_FIRMWARE_UPLOAD_PROGRESS  = 0;
	public static final int STATUS_FIRMWARE_UPLOAD_VALID     = 1;
	public static final int STATUS_FIRMWARE_UPLOAD_ERROR     = 2;
	/**
	 * Upload and download statuses reuse the values 0, 1, 2, 4 and -1, so a receiver must know
	 * which broadcast it is handling before reading the status. Upload never uses 3.
	 */
	public static final int STATUS_FIRMWARE_UPLOAD_CANCELLED = -1;
	public static final int STATUS_FIRMWARE_UPLOAD_NO_PERMISSION = 4;
	/** Download */
	public static final int STATUS_FILE_DOWNLOAD_PROGRESS  = 0;
	public static final int STATUS_FILE_DOWNLOAD_REPORT_VALID = 1;
	public static final int STATUS_FILE_DOWNLOAD_REPORT_ERROR = 2;
	public static final int STATUS_FILE_DOWNLOAD_ISREADY = 3;
	public static final int STATUS_FILE_DOWNLOAD_NO_PERMISSION = 4;
	public static final int STATUS_FILE_DOWNLOAD_ISSAMPLING = 5;
	/**
	 * ISWAIT is -1, outside the 0 to 5 range of the other download states.
	 */
	public static final int STATUS_FILE_DOWNLOAD_ISWAIT = -1;
	public static final String ARGS_BT_REPORT_DOWNLOAD_MESSAGE = "ARGS.BT.REPORT_DOWNLOAD.MESSAGE";
	public static final String ARGS_BT_REPORT_DOWNLOAD_STATE = "ARGS.BT.REPORT_DOWNLOAD.STATE";
	public static final String ARGS_BT_REPORT_DOWNLOAD_PERCENTAGE = "ARGS.BT.REPORT_DOWNLOAD.PERCENTAGE";
	public static final String ARGS_BT_FIRMWARE_UPLOAD_PROGRESS = "ARGS.BT.FIRMWARE_UPLOAD.PROGRESS";
	public static final String ARGS_BT_FIRMWARE_UPLOAD_INPROGRESS = "ARGS.BT.FIRMWARE_UPLOAD.INPROGRESS";
	public static final String ARGS_BT_FIRMWARE_UPLOAD_SUCCESS = "ARGS.BT.FIRMWARE_UPLOAD.SUCCESS";
	/**
	 * Common intent args
	*/
	public static final String ARGS_BT_DEVICES_FOUND            = "btDevicesFound";
	public static final String ARGS_BT_DEVICE_UUID              = "btDevice_UUID";
	public static final String ARGS_BT_ST5_STATUS               = "btDevice_ST5_status";
	public static final String ARGS_BT_DEVICE                   = "Lib.Bluetooth.ARGS_btDevice";
	public static final String ARGS_BT_DEVICE_PASSWORD_KNOWN    = "btDevice_PasswordKnown";
	public static final String ARGS_COMM_SERVICE_FROM_NOTIFICATION = "commService_fromNotification";
	/**
	 * Pattern for device SSID
	 */
	public static final  Pattern GARNOTRA_SSID = Pattern.compile("((s)[gt][0-9]([a-z0-9\\-]{11}))|((st)[0-9]([a-z0-9\\-]{9}))", Pattern.CASE_INSENSITIVE);
    /**
     * This is the first branch of GARNOTRA_SSID with the digit fixed at 5, so both "SG5" and "ST5"
     * prefixes qualify.
     */
    public static final  Pattern ST5_SSID = Pattern.compile("((s)[gt](5)([a-z0-9\\-]{11}))", Pattern.CASE_INSENSITIVE);
    /**
     * This needs 11 characters after "st2". A 12-character name such as "st2" followed by 9
     * characters passes isGarnotraDeviceByName but resolves to GARNOTRA_UNKNOWN.
     */
    public static final  Pattern ST2_SSID = Pattern.compile("((st2)([a-z0-9\\-]{11}))", Pattern.CASE_INSENSITIVE);

	/**
	 * Return if a device is recognized by checking if its name matches GARNOTRA_SSID
	 * @param name Name of device discovered
	 * @return True if matched
	 */
	public static boolean isGarnotraDeviceByName(@Nullable final String name) {
		// A null name returns false before the pattern is used.
		return name != null && GARNOTRA_SSID.matcher(name).matches();
	}

    /**
	 * Return index kind of device
	 * @param name Name of device discovered
	 * @return Index found
	 */
	public static int whichGarnotraDeviceByName(@Nullable final String name) {
		// Null and "" both skip the checks and return GARNOTRA_UNKNOWN. The two patterns differ at
		// the third character ('5' vs '2'), so their order does not change the result.
		if (!TextUtils.isEmpty(name)) {
			if (ST5_SSID.matcher(name).matches())
				return GARNOTRA_BT2;
			else if (ST2_SSID.matcher(name).matches()) {
				return GARNOTRA_BLE;
			}
		}
		return GARNOTRA_UNKNOWN;
	}

	/**
	 * These are the return values of whichGarnotraDeviceByName. -1 means no pattern matched.
	 */
	public static final int GARNOTRA_BT2 = 0;
    public static final int GARNOTRA_BLE = 1;
	public static final int GARNOTRA_UNKNOWN = -1;
	/**
	 * Permissions header
	 * RequestCode permissions
	 */
	public static final int PERMISSIONS_BLUETOOTH               = 51000;
	/**
	 * RequestCode permission for storage
	 */
	public static final int PERMISSIONS_BLUETOOTH_STORAGE       = 51001;
	/**
	 * Download file report
	 */
	public static final int PERMISSIONS_BLUETOOTH_STORAGE_DOWNLOAD = 51002;
	public static final int REQUEST_BT_ENABLE                   = 15200;
	/**
	 * BT timeouts for waiting threads
	 */
	public static final int TIMEOUT_BT_RECONNECTION_THREAD      = 5000;
	public static final int TIMEOUT_BT_STATUS_THREAD            = 500;
	public static final int TIMEOUT_BT_WORKLOAD_ESTIMATED_THREAD = 500;
	/**
	 * ID Notification values
	 */
	public static final int NOTIFICATION_ID_SERVICE_BT          = 100;
	public static final int NOTIFICATION_ID_DEVICE_JOB_BT       = 101;
    /**
     * Status for download report
     */
    public static final byte REPORTDOWNLOAD_E_WAIT = 0x00;
    public static final byte REPORTDOWNLOAD_E_ST5_NOTIDLE = 0x01;
    public static final byte REPORTDOWNLOAD_E_READY = 0x02;
    public static final byte REPORTDOWNLOAD_E_DOWNLOADING_REPORT = 0x03;
    public static final byte REPORTDOWNLOAD_E_DOWNLOADING_STYLESHEET = 0x04;
    public static final byte REPORTDOWNLOAD_E_SUCCESS = 0x05;
    public static final byte REPORTDOWNLOAD_E_FAILED = 0x06;
    /**
     * 0x7F is the largest positive byte value, well clear of the other states, which run from 0x00
     * to 0x06.
     */
    public static final byte REPORTDOWNLOAD_E_UNKNOWN = 0x7F;
}
