package it.beltedex.android.base.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Network utilities
 */
public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    /**
     * Null until init runs. Every request method dereferences it, so init must come first, and
     * calling init again replaces the client.
     */
    private static OkHttpClient httpClient;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Initialize the NetworkUtil stuff
     */
    public static void init () {
        httpClient = new OkHttpClient.Builder().build();
    }

    /**
     * Add JSON headers and, if present, the user token to the request
     */
    private static Request.Builder addHeaders (@NonNull final Request.Builder requestBuilder, @Nullable final String userToken) {
        requestBuilder.addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json");
        // Only a null token omits the header; an empty string is still sent.
        if (userToken != null)
            requestBuilder.addHeader("X-User-Token", userToken);
        return requestBuilder;
    }

    /**
     * Create a GET request
     * @param url The url of request
     * @return The GET request created
     */
    public static Request createGetRequest(@NonNull final String url, @Nullable final String userToken) {
        Request.Builder requestBuilde = addHeaders(new Request.Builder(), userToken)
                .url(url);
        return requestBuilde.get().build();
    }

    /**
     * Create a POST request
     * @param url The url of request
     * @param params The POST params passed as {@link Object}
     * @return The POST request created
     */
    public static Request createPostRequest(@NonNull final String url, @NonNull final Object params, @Nullable final String userToken) {
        // Serialized through GsonUtils, so its adapters and serialization exclusions apply and
        // GsonUtils.init must have run.
        RequestBody formBody = RequestBody.create(JSON, GsonUtils.toJson(params));
        Request.Builder requestBuilder = addHeaders(new Request.Builder(), userToken)
                .url(url);
        return requestBuilder.post(formBody).build();
    }

    /**
     * Create a POST request
     * @param url The url of request
     * @param params The POST params passed as {@link String}
     * @return The POST request created
     */
    public static Request createPostRequest(@NonNull final String url, @NonNull final String params, @Nullable final String userToken) {
        // The string is sent as given, without checking that it is valid JSON.
        RequestBody formBody = RequestBody.create(JSON, params);
        Request.Builder requestBuilder = addHeaders(new Request.Builder(), userToken)
                .url(url);
        return requestBuilder.post(formBody).build();
    }

    /**
     * Performes the request specified
     * @param request The request to be performed
     * @return The response, or {@code null} on I/O errors
     */
    public static Response performRequestSync(final Request request) {
        Response response = null;
        try {
            // Error statuses such as 404 still return a Response, and only I/O failures yield
            // null. The caller must close the returned response.
            response = httpClient.newCall(request).execute();
        } catch (IOException e) {
            Log.e(TAG, "performRequestSync: ", e);
        }
        return response;
    }

    public static void performRequestAsync(final Request request, final Callback callback) {
        // The callback runs on an OkHttp worker thread, not the main thread.
        httpClient.newCall(request).enqueue(callback);
    }
}
