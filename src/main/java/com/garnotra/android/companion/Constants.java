/*
 * Collects the app's intent action and extra keys, request codes, numeric constants, preference
 * names and result codes, all as static final members. It extends the base library's Constants
 * class, so both sets can be reached through this one name. A private constructor prevents
 * instances.
 */
package com.garnotra.android.companion;

public final class Constants extends it.beltedex.android.base.Constants {
    /**
     * The ARGS_FIRMWARE_CHECK keys below share this prefix but use ARG instead of ACTION, so the
     * action string and the argument keys never compare equal.
     */
    public static final String ACTION_FIRMWARE_CHECK = "com.garnotra.android.companion.ACTION.FIRMWARE_CHECK";

    public static final String ARGS_COMM_SERVICE_FROM_NOTIFICATION = "commService_fromNotification";
    public static final String ARGS_DEVICE = "device";
    public static final String ARGS_DUCT = "duct";
    public static final String ARGS_DUCT_EDITOR = "ductEditor";
    public static final String ARGS_FIRMWARE_CHECK = "com.garnotra.android.companion.ARG.FIRMWARE_CHECK";
    public static final String ARGS_FIRMWARE_CHECK_COMPLETED = "com.garnotra.android.companion.ARG.FIRMWARE_CHECK_COMPLETED";
    public static final String ARGS_FIRMWARE_CHECK_MESSAGE = "com.garnotra.android.companion.ARG.FIRMWARE_CHECK_MESSAGE";
    public static final String ARGS_FIRMWARE_CHECK_SUCCESS = "com.garnotra.android.companion.ARG.FIRMWARE_CHECK_SUCCESS";
    public static final String ARGS_LOGIN_EMAIL = "LoginEmail";
    public static final String ARGS_LOGIN_PASSWORD = "loginPassword";
    public static final String ARGS_NOZZLE_DIAMETER = "nozzleDiameter";
    public static final String ARGS_NOZZLE_EDITOR = "nozzleEditor";
    public static final String ARGS_PITOT = "pitot";
    public static final String ARGS_PITOT_EDITOR = "pitotEditor";
    public static final String ARGS_RT_DATA = "rtData";
    public static final String ARGS_RT_OPERATION = "rtOperation";

    /**
     * Each request code is a distinct int: 2100 and 2101 for the choosers, 1000 for device
     * connection and 1100 for GMS. A returned result can then be matched to the request that
     * started it.
     */
    public static final int CODE_CHOOSER_DUCT = 2100;
    public static final int CODE_CHOOSER_PITOT = 2101;
    public static final int CODE_DEVICE_CONNECTION_ACTIVITY = 1000;
    public static final int CODE_GMS = 1100;

    public static final double CONST_COEFF_DENSITY = 0.0471238898038469;
    public static final double CONST_PRESSURE_1_ATM = 101.3;
    /**
     * A whole-number offset, so 20 °C becomes 293 when this value is added.
     */
    public static final double CONST_TEMP_ZERO_KELVIN_ABS = 273d;

    /**
     * These permission request codes (50001, 51003 and 51004) sit apart from the other request
     * codes, so permission callbacks cannot be mistaken for activity results.
     */
    public static final int PERMISSIONS_CAMERA = 50001;
    public static final int PERMISSIONS_FIRMWARE_STORAGE = 51003;
    public static final int PERMISSIONS_FIRMWARE_STORAGE_DOWNLOAD = 51004;

    public static final String PREF_KEY_FIREBASE_TOKEN = "firebaseToken";
    public static final String PREF_NAME_GENERAL = "GARNOTRA_APP_PREFS";

    /**
     * RESULT_CANCEL is -1 and RESULT_ERROR is 0. A success check must therefore compare against
     * RESULT_SUCCESS (1), since a nonzero test would also accept a cancel.
     */
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_SUCCESS = 1;

    /**
     * Being private, this constructor can only run from inside this class; it just calls the base
     * constructor.
     */
    private Constants() {
        super();
    }

}
