/*
 * Keeps the server's copy of this device's Firebase messaging token current. On each token refresh
 * it stores the new token in app preferences under "firebaseToken". It then sends that token,
 * together with the user's account token, through NetworkRequestsUtils, and the inner callback
 * handles the asynchronous reply.
 */
package com.garnotra.android.companion.services;

import android.util.Log;

import com.garnotra.android.companion.GarnoTraApp;
import com.garnotra.android.companion.bin.network.responses.DeviceRegistrationResponse;
import com.garnotra.android.companion.utils.AccountUtils;
import com.garnotra.android.companion.utils.NetworkRequestsUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import it.beltedex.android.base.utils.GsonUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GarnotraFirebaseInstanceIDService extends FirebaseInstanceIdService
{

    private static final String TAG = "FirebaseIIDService";

    /**
     * Handles the registration reply on OkHttp's callback thread; a network failure is only
     * logged.
     */
    private class RegistrationToServerCallback implements Callback
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            Log.e(TAG, "onFailure: ", e);
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException
        {
            // The finally block closes the response even when parsing throws, so its connection is
            // always released.
            try
            {
                DeviceRegistrationResponse responseBody = GsonUtils.parseObject(response.body().charStream(), DeviceRegistrationResponse.class);
                if(responseBody != null)
                {
                    responseBody.getStatus();
                }
            }
            finally
            {
                response.close();
            }
        }
    }

    @Override
    public void onTokenRefresh()
    {
        String token = FirebaseInstanceId.getInstance().getToken();
        GarnoTraApp.addToPreferences("firebaseToken", token);
        NetworkRequestsUtils.registerDeviceToken(this, AccountUtils.getUserToken(), token, new RegistrationToServerCallback());
    }

}
