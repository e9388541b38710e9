/*
 * STAND-IN for the app's server, which can't be had here: https://api.companion.example/api/mobile/
 * (user_register, user_login, user_logout, device_register) and https://www.firmware.example/st5/
 * (update.json and the firmware file it names). Used by the tests only.
 *
 * It keeps users, their session tokens, the device tokens registered per user token and one
 * firmware file, and answers every request from what it is sent and what it holds. The JSON keys
 * are the ones the app's type adapters write and read (companion/typeadapters,
 * bin/gson/conversions/FwRemoteInfoTypeAdapter). It listens on the loopback address, HTTPS on 443
 * (system property stub.server.httpsPort changes it); the app reaches it through a hosts file and
 * a trust store given to the test JVM (see the README).
 */
package com.garnotra.android.companion.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AppServerStandIn {

    /** Path of the PKCS12 key store holding the server's key pair (certificate for both host names). */
    public static final String PROP_KEYSTORE = "stub.server.keystore";
    public static final String PROP_KEYSTORE_PASSWORD = "stub.server.keystorePassword";
    public static final String PROP_HTTPS_PORT = "stub.server.httpsPort";

    /** Format of the user's subscribeDate as this server writes it (read by DatetimeUtils.parseDateTime). */
    public static final String SUBSCRIBE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final String FIRMWARE_BASE_URL = "https://www.firmware.example/st5/";

    private static final class User {
        String email;
        String password;
        String firstName;
        String lastName;
        String subscribeDate;
        boolean admin;
        boolean confirmed;
    }

    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    /** Key null: device tokens registered without a user token. */
    private final Map<String, List<String>> deviceTokens = new HashMap<>();
    /** The model each device token was registered with. */
    private final Map<String, String> deviceModels = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private String firmwareVersion;
    private byte[] firmwareData;

    private HttpsServer httpsServer;
    private ExecutorService executor;

    private AppServerStandIn() {
    }

    //*********************************************************************************************
    // Start, stop and what tests read or give

    /**
     * Starts the listener. The key store and its password come from the system properties
     * {@link #PROP_KEYSTORE} and {@link #PROP_KEYSTORE_PASSWORD}.
     */
    public static AppServerStandIn start() throws IOException, GeneralSecurityException {
        AppServerStandIn server = new AppServerStandIn();
        server.listen();
        return server;
    }

    private void listen() throws IOException, GeneralSecurityException {
        String keyStorePath = System.getProperty(PROP_KEYSTORE);
        String keyStorePassword = System.getProperty(PROP_KEYSTORE_PASSWORD);
        if (keyStorePath == null || keyStorePassword == null)
            throw new IllegalStateException("System properties " + PROP_KEYSTORE + " and " + PROP_KEYSTORE_PASSWORD + " must be set");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, keyStorePassword.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keyStore, keyStorePassword.toCharArray());
        // Robolectric makes Conscrypt the first security provider; a SunJSSE server engine then
        // fails its handshakes, so the server's TLS is Conscrypt's too.
        SSLContext sslContext = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        sslContext.init(kmf.getKeyManagers(), null, null);

        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "AppServerStandIn");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();

        httpsServer = HttpsServer.create(new InetSocketAddress(loopback, Integer.getInteger(PROP_HTTPS_PORT, 443)), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        httpsServer.createContext("/api/mobile/", this::handleApi);
        httpsServer.createContext("/st5/", this::handleFirmware);
        httpsServer.setExecutor(executor);

        httpsServer.start();
    }

    public void stop() {
        httpsServer.stop(0);
        executor.shutdownNow();
    }

    /** The firmware that update.json describes and the firmware URL serves. */
    public synchronized void setFirmware(String version, byte[] data) {
        firmwareVersion = version;
        firmwareData = data.clone();
    }

    /** Device tokens registered with this user token (null: registered without one), oldest first. */
    public synchronized List<String> getDeviceTokens(String userToken) {
        List<String> tokens = deviceTokens.get(userToken);
        return tokens != null ? new ArrayList<>(tokens) : new ArrayList<>();
    }

    public synchronized String getDeviceModel(String deviceToken) {
        return deviceModels.get(deviceToken);
    }

    /** The e-mail of the user this token was issued to, or null when it is unknown or logged out. */
    public synchronized String getUserEmail(String userToken) {
        User user = usersByToken.get(userToken);
        return user != null ? user.email : null;
    }

    public synchronized boolean hasUser(String email) {
        return usersByEmail.containsKey(email);
    }

    //*********************************************************************************************
    // https://api.companion.example/api/mobile/...

    private void handleApi(HttpExchange exchange) throws IOException {
        String op = exchange.getRequestURI().getPath().substring("/api/mobile/".length());
        if (!"POST".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 405, error("Only POST is accepted"));
            return;
        }
        JsonObject body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            body = element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            body = null;
        }
        if (body == null) {
            sendJson(exchange, 400, error("The request body is not a JSON object"));
            return;
        }
        String userToken = exchange.getRequestHeaders().getFirst("X-User-Token");
        synchronized (this) {
            switch (op) {
                case "user_register":
                    register(exchange, body);
                    break;
                case "user_login":
                    login(exchange, body);
                    break;
                case "user_logout":
                    logout(exchange, userToken);
                    break;
                case "device_register":
                    registerDevice(exchange, body, userToken);
                    break;
                default:
                    sendJson(exchange, 404, error("Unknown operation " + op));
            }
        }
    }

    /** Keys of UserRegistrationRequestBodyAdapter; answer read by UserRegistrationResponseAdapter / UserRegistrationPayloadAdapter. */
    private void register(HttpExchange exchange, JsonObject body) throws IOException {
        String email = text(body, "register_email");
        String password = text(body, "register_password");
        if (email.isEmpty() || password.isEmpty()) {
            sendJson(exchange, 400, error("register_email and register_password are required"));
            return;
        }
        if (!password.equals(text(body, "register_passwordConfirm"))) {
            sendJson(exchange, 400, error("The password and its confirmation differ"));
            return;
        }
        if (usersByEmail.containsKey(email)) {
            sendJson(exchange, 409, error("The e-mail " + email + " is already registered"));
            return;
        }
        User user = new User();
        user.email = email;
        user.password = password;
        user.firstName = text(body, "register_firstName");
        user.lastName = text(body, "register_lastName");
        user.subscribeDate = new SimpleDateFormat(SUBSCRIBE_DATE_FORMAT, Locale.US).format(new Date());
        usersByEmail.put(email, user);
        // A new user starts with a session, as after a login.
        String token = newSession(user, text(body, "register_deviceToken"));

        JsonObject data = new JsonObject();
        data.addProperty("message", "User " + email + " registered");
        data.add("user", userJson(user, token));
        sendJson(exchange, 200, success(data));
    }

    /** Keys of UserLoginRequestBodyAdapter; answer read by UserLoginResponseAdapter / UserLoginPayloadAdapter. */
    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        User user = usersByEmail.get(text(body, "login_email"));
        if (user == null || !user.password.equals(text(body, "login_password"))) {
            sendJson(exchange, 401, error("Wrong e-mail or password"));
            return;
        }
        String token = newSession(user, text(body, "gcm_token"));

        JsonObject data = new JsonObject();
        data.add("user", userJson(user, token));
        // One entry per topic subscription of the user: this server keeps no topics.
        data.add("registration", new JsonObject());
        sendJson(exchange, 200, success(data));
    }

    /** The session is the X-User-Token header; the body (UserLogoutRequestBody) names nothing more. */
    private void logout(HttpExchange exchange, String userToken) throws IOException {
        if (userToken == null || usersByToken.remove(userToken) == null) {
            sendJson(exchange, 401, error("Unknown user token"));
            return;
        }
        sendJson(exchange, 200, success(new JsonObject()));
    }

    /** Keys of DeviceRegistrationRequestBodyAdapter; answer read by DeviceRegistrationResponseAdapter (data: name to boolean). */
    private void registerDevice(HttpExchange exchange, JsonObject body, String userToken) throws IOException {
        String deviceToken = text(body, "token");
        if (deviceToken.isEmpty()) {
            sendJson(exchange, 400, error("token is required"));
            return;
        }
        if (userToken != null && !usersByToken.containsKey(userToken)) {
            sendJson(exchange, 401, error("Unknown user token"));
            return;
        }
        recordDeviceToken(userToken, deviceToken);
        deviceModels.put(deviceToken, text(body, "model"));
        JsonObject data = new JsonObject();
        data.addProperty("registered", true);
        data.addProperty("linkedToUser", userToken != null);
        sendJson(exchange, 200, success(data));
    }

    private String newSession(User user, String deviceToken) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes)
            token.append(String.format("%02x", b));
        usersByToken.put(token.toString(), user);
        if (!deviceToken.isEmpty())
            recordDeviceToken(token.toString(), deviceToken);
        return token.toString();
    }

    private void recordDeviceToken(String userToken, String deviceToken) {
        List<String> tokens = deviceTokens.computeIfAbsent(userToken, k -> new ArrayList<>());
        if (!tokens.contains(deviceToken))
            tokens.add(deviceToken);
    }

    /** Keys of GarnoTraUserAdapter. */
    private static JsonObject userJson(User user, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("admin", user.admin);
        json.addProperty("confirmed", user.confirmed);
        json.addProperty("email", user.email);
        json.addProperty("firstName", user.firstName);
        json.addProperty("lastName", user.lastName);
        json.addProperty("subscribeDate", user.subscribeDate);
        json.addProperty("token", token);
        return json;
    }

    /** The envelope of AbstractBelteDexApiResponse: status, data, errors. */
    private static JsonObject success(JsonObject data) {
        JsonObject json = new JsonObject();
        json.addProperty("status", true);
        json.add("data", data);
        json.add("errors", new JsonArray());
        return json;
    }

    /** status false, no data, one error (the app's adapters read only the status). */
    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(err);
        json.addProperty("status", false);
        json.add("errors", errors);
        return json;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    //*********************************************************************************************
    // https://www.firmware.example/st5/...

    private void handleFirmware(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/st5/".length());
        String version;
        byte[] data;
        synchronized (this) {
            version = firmwareVersion;
            data = firmwareData;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "Only GET is accepted".getBytes(StandardCharsets.UTF_8));
        } else if (version == null) {
            send(exchange, 404, "text/plain", "No firmware published".getBytes(StandardCharsets.UTF_8));
        } else if (name.equals("update.json")) {
            // Keys of FwRemoteInfoTypeAdapter.
            JsonObject json = new JsonObject();
            json.addProperty("fw", version);
            json.addProperty("firmware-url", FIRMWARE_BASE_URL + firmwareFileName(version));
            json.addProperty("description-url", FIRMWARE_BASE_URL + descriptionFileName(version));
            sendJson(exchange, 200, json);
        } else if (name.equals(firmwareFileName(version))) {
            send(exchange, 200, "application/octet-stream", data);
        } else if (name.equals(descriptionFileName(version))) {
            String text = "Firmware " + version + " (" + data.length + " bytes)";
            send(exchange, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String firmwareFileName(String version) {
        return "firmware-" + version + ".bin";
    }

    private static String descriptionFileName(String version) {
        return "firmware-" + version + ".txt";
    }

    //*********************************************************************************************

    private static void sendJson(HttpExchange exchange, int code, JsonObject json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
