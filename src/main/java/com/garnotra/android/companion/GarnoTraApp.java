/*
 * Application subclass that sets up process-wide services on creation. It initialises time-zone
 * data and vector-drawable support, stores itself in a static field and runs the base setup. It
 * then starts the Bluetooth service connection and account utilities, opens private shared
 * preferences and re-registers any saved Firebase token. Static helpers read and write string
 * preferences through the stored instance. The class also supplies the base with a map from model
 * classes to Gson type adapters, plus empty exclusion strategy arrays. onTerminate drops the
 * preferences handle and ends the Bluetooth connection.
 */
package com.garnotra.android.companion;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.garnotra.android.companion.authmanager.GarnoTraTopicSubscription;
import com.garnotra.android.companion.authmanager.GarnoTraUser;
import com.garnotra.android.companion.bin.FwRemoteInfo;
import com.garnotra.android.companion.bin.gson.conversions.FwRemoteInfoTypeAdapter;
import com.garnotra.android.companion.bin.network.bodies.DeviceRegistrationRequestBody;
import com.garnotra.android.companion.bin.network.bodies.UserLoginRequestBody;
import com.garnotra.android.companion.bin.network.bodies.UserRegistrationRequestBody;
import com.garnotra.android.companion.bin.network.payloads.UserLoginPayload;
import com.garnotra.android.companion.bin.network.payloads.UserRegistrationPayload;
import com.garnotra.android.companion.bin.network.responses.DeviceRegistrationResponse;
import com.garnotra.android.companion.bin.network.responses.UserLoginResponse;
import com.garnotra.android.companion.bin.network.responses.UserRegistrationResponse;
import com.garnotra.android.companion.lib.ble.exchange.BLEReportDownloadMetas;
import com.garnotra.android.companion.lib.ble.typeadapters.BLEReportDownloadMetasTypeAdapter;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceFwUpdateResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceReportResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStylesheetResponsePayload;
import com.garnotra.android.companion.lib.bt.typeadapters.payloads.response.BtDeviceFwUpdateResponsePayloadTypeAdapter;
import com.garnotra.android.companion.lib.bt.typeadapters.payloads.response.BtDeviceReportResponsePayloadTypeAdapter;
import com.garnotra.android.companion.lib.bt.typeadapters.payloads.response.BtDeviceStatusResponsePayloadAdapter;
import com.garnotra.android.companion.lib.bt.typeadapters.payloads.response.BtDeviceStylesheetResponsePayloadTypeAdapter;
import com.garnotra.android.companion.typeadapters.GarnoTraTopicSubscriptionAdapter;
import com.garnotra.android.companion.typeadapters.GarnoTraUserAdapter;
import com.garnotra.android.companion.typeadapters.DeviceRegistrationRequestBodyAdapter;
import com.garnotra.android.companion.typeadapters.DeviceRegistrationResponseAdapter;
import com.garnotra.android.companion.typeadapters.UserLoginPayloadAdapter;
import com.garnotra.android.companion.typeadapters.UserLoginRequestBodyAdapter;
import com.garnotra.android.companion.typeadapters.UserLoginResponseAdapter;
import com.garnotra.android.companion.typeadapters.UserRegistrationPayloadAdapter;
import com.garnotra.android.companion.typeadapters.UserRegistrationRequestBodyAdapter;
import com.garnotra.android.companion.typeadapters.UserRegistrationResponseAdapter;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;
import com.google.gson.ExclusionStrategy;
import com.jakewharton.threetenabp.AndroidThreeTen;

import it.beltedex.android.base.BelteDexApp;
import it.beltedex.android.base.abstracts.AbstractBelteDexModelBase;
import it.beltedex.android.base.abstracts.AbstractTypeAdapter;
import it.beltedex.android.base.utils.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GarnoTraApp extends BelteDexApp {

    /**
     * Stays null until onCreate runs. The preference helpers test it, but appPrefs inside it is
     * assigned only near the end of onCreate.
     */
    private static GarnoTraApp instance;
    private SharedPreferences appPrefs;

    /**
     * apply() makes the value visible to later reads at once, while the disk write happens
     * asynchronously. With no instance, the call does nothing and does not throw.
     */
    public static void addToPreferences(String key, String value) {
        if(instance != null) {
            SharedPreferences.Editor prefsEditor = instance.appPrefs.edit();
            prefsEditor.putString(key, value);
            prefsEditor.apply();
        }
    }

    /**
     * Requires onCreate to have run already. While instance is null, this dereference throws a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Passes null as the default, so both a missing key and a missing instance return null.
     */
    public static String getFromPreferences(String key) {
        return getFromPreferences(key, null);
    }

    /**
     * Returns the stored string, or defaultValue when the key is absent or there is no instance.
     * For example, getFromPreferences("x", "d") returns "d" before onCreate.
     */
    public static String getFromPreferences(String key, String defaultValue) {
        if(instance != null) {
            return instance.appPrefs.getString(key, defaultValue);
        }
        else {
            return defaultValue;
        }
    }

    @Override
    public void onCreate() {

        // Runs first so that time-zone data is loaded before the base setup and the later init
        // calls can use it.
        AndroidThreeTen.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Assigned before super.onCreate, so the base setup and the init calls below can already
        // reach the static instance.
        instance = this;

        super.onCreate();

        // Both init calls receive the application context rather than this object.
        BtServiceConnection.init(getApplicationContext());

        AccountUtils.init(getApplicationContext());

        // The preferences are opened only after the init calls. refreshPlatformDeviceToken reads
        // appPrefs, so it must stay after this line.
        appPrefs = getSharedPreferences(Constants.PREF_NAME_GENERAL, Context.MODE_PRIVATE);
        // Runs on every app start, re-sending the saved token whenever one exists.
        refreshPlatformDeviceToken();
    }

    @Override
    public void onTerminate() {
        // Clears the handle before the Bluetooth teardown and before the base class terminates.
        appPrefs = null;

        BtServiceConnection.term(getApplicationContext());

        super.onTerminate();
    }

    /**
     * Does nothing when no token has been saved. Otherwise it sends the saved token together with
     * the current user token from AccountUtils, and the reply goes to RegisterDeviceToken.
     */
    private void refreshPlatformDeviceToken() {
        String firebaseToken = appPrefs.getString(Constants.PREF_KEY_FIREBASE_TOKEN, null);
        if(firebaseToken != null) {
            NetworkRequestsUtils.registerDeviceToken(
                    getApplicationContext(),
                    AccountUtils.getUserToken(),
                    firebaseToken,
                    new RegisterDeviceToken()
            );
        }
    }

    /**
     * Returns an empty array, so the base class receives no deserialization exclusion strategies
     * from this app.
     */
    @Override
    protected ExclusionStrategy[] registerExclusionStrategyDeserialization() {
        return new ExclusionStrategy[0];
    }

    /**
     * Returns an empty array for serialization too, matching the deserialization side.
     */
    @Override
    protected ExclusionStrategy[] registerExclusionStrategySerialization() {
        return new ExclusionStrategy[0];
    }

    /**
     * Builds a new HashMap on each call, with sixteen entries keyed by model class. Because put
     * replaces an earlier value, registering the same class twice would keep only the later
     * adapter.
     */
    @Override
    protected Map<Class<? extends AbstractBelteDexModelBase>, AbstractTypeAdapter<? extends AbstractBelteDexModelBase>> registerTypeAdapters() {

        Map<Class<? extends AbstractBelteDexModelBase>, AbstractTypeAdapter<? extends AbstractBelteDexModelBase>>
                typeAdapterMap = new HashMap<>();

        // The first six entries cover device payloads, report download metadata and remote
        // firmware info. The API adapters follow.
        typeAdapterMap.put(BtDeviceFwUpdateResponsePayload.class,
                new BtDeviceFwUpdateResponsePayloadTypeAdapter());

        typeAdapterMap.put(BtDeviceReportResponsePayload.class,
                new BtDeviceReportResponsePayloadTypeAdapter());

        typeAdapterMap.put(BtDeviceStatusResponsePayload.class,
                new BtDeviceStatusResponsePayloadAdapter());

        typeAdapterMap.put(BtDeviceStylesheetResponsePayload.class,
                new BtDeviceStylesheetResponsePayloadTypeAdapter());

        typeAdapterMap.put(BLEReportDownloadMetas.class,
                new BLEReportDownloadMetasTypeAdapter());

        typeAdapterMap.put(FwRemoteInfo.class,
                new FwRemoteInfoTypeAdapter());

        /* API ADAPTERS */
        typeAdapterMap.put(GarnoTraTopicSubscription.class,
                new GarnoTraTopicSubscriptionAdapter());

        typeAdapterMap.put(GarnoTraUser.class,
                new GarnoTraUserAdapter());

        typeAdapterMap.put(DeviceRegistrationRequestBody.class,
                new DeviceRegistrationRequestBodyAdapter());

        typeAdapterMap.put(DeviceRegistrationResponse.class,
                new DeviceRegistrationResponseAdapter());

        typeAdapterMap.put(UserLoginPayload.class,
                new UserLoginPayloadAdapter());

        typeAdapterMap.put(UserLoginRequestBody.class,
                new UserLoginRequestBodyAdapter());

        typeAdapterMap.put(UserLoginResponse.class,
                new UserLoginResponseAdapter());

        typeAdapterMap.put(UserRegistrationRequestBody.class,
                new UserRegistrationRequestBodyAdapter());

        typeAdapterMap.put(UserRegistrationPayload.class,
                new UserRegistrationPayloadAdapter());

        typeAdapterMap.put(UserRegistrationResponse.class,
                new UserRegistrationResponseAdapter());

        return typeAdapterMap;
    }

    /**
     * Callback for the token registration request. It logs failures and, on a response, parses the
     * body as a DeviceRegistrationResponse.
     */
    private class RegisterDeviceToken implements Callback {

        @Override
        public void onFailure(Call call, IOException e) {
            // Only logs the failure, so a failed registration is retried only on the next app
            // start.
            Log.e("GarnoTraApp", "onFailure: ", e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                // Reads the body as a character stream. parseObject may return null, which the
                // check below handles before getStatus is called.
                DeviceRegistrationResponse deviceRegistrationResponse = GsonUtils.parseObject(response.body().charStream(),
                        DeviceRegistrationResponse.class);
                if(deviceRegistrationResponse != null) {
                    deviceRegistrationResponse.getStatus();
                }
            } finally {
                // Closing the response in finally releases it even when reading or parsing throws.
                response.close();
            }
        }
    }

}
