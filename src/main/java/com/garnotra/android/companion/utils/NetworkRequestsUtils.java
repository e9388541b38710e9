/*
 * Sends the companion API's device-registration, user-registration, login and logout calls as
 * asynchronous POST requests. Each method builds a request body, passes it to
 * NetworkUtils.createPostRequest along with an optional auth token, and hands the request to
 * performRequestAsync. The caller's okhttp Callback receives the response or the failure. Only
 * device registration and logout pass an auth token, and user registration and login pass null.
 */
package com.garnotra.android.companion.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.bin.network.bodies.DeviceRegistrationRequestBody;
import com.garnotra.android.companion.bin.network.bodies.UserLoginRequestBody;
import com.garnotra.android.companion.bin.network.bodies.UserLogoutRequestBody;
import com.garnotra.android.companion.bin.network.bodies.UserRegistrationRequestBody;

import it.beltedex.android.base.utils.NetworkUtils;
import it.beltedex.android.base.utils.SystemUtils;

import okhttp3.Callback;

public final class NetworkRequestsUtils {
    private NetworkRequestsUtils() {

    }

    /**
     * The device id is read through SystemUtils from the content resolver and sent in the body
     * together with deviceToken, while authToken may be null.
     */
    public static void registerDeviceToken(@NonNull Context context, @Nullable String authToken, @NonNull String deviceToken, @NonNull Callback callback) {
        String deviceId = SystemUtils.getDeviceId(context.getContentResolver());
        NetworkUtils.performRequestAsync(
                NetworkUtils.createPostRequest("https://api.companion.example/api/mobile/device_register", new DeviceRegistrationRequestBody(context, deviceId, deviceToken), authToken),
                callback
        );
    }

    public static void registerUser(@NonNull Context context, @NonNull String userEmail, @NonNull String userPassword, @NonNull String firstName, @NonNull String lastName, @NonNull String companyName, @NonNull String country, @NonNull Callback callback) {
        NetworkUtils.performRequestAsync(
                NetworkUtils.createPostRequest("https://api.companion.example/api/mobile/user_register", new UserRegistrationRequestBody(userEmail, userPassword, firstName, lastName, companyName, country), null),
                callback
        );
    }

    /**
     * The device token travels with the credentials, so the login request also carries the device
     * token for this device.
     */
    public static void userLogin(@NonNull Context context, @NonNull String userEmail, @NonNull String userPassword, @NonNull String deviceToken, @NonNull Callback callback) {
        NetworkUtils.performRequestAsync(
                NetworkUtils.createPostRequest("https://api.companion.example/api/mobile/user_login", new UserLoginRequestBody(deviceToken, userEmail, userPassword), null),
                callback
        );
    }

    public static void userLogout(@NonNull Context context, @NonNull String authToken, @NonNull String email, @NonNull Callback callback) {
        NetworkUtils.performRequestAsync(
                NetworkUtils.createPostRequest("https://api.companion.example/api/mobile/user_logout", new UserLogoutRequestBody(email), authToken),
                callback
        );
    }
}
