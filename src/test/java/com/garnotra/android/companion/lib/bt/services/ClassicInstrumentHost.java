package com.garnotra.android.companion.lib.bt.services;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.stubs.device.ClassicInstrument;
import com.garnotra.android.companion.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * What the classic report tests need around the app: the system's part in starting and binding
 * services, a classic instrument stand-in connected as the connect screen connects it, the
 * reports it serves, and waiting for work the app does on its own threads.
 */
public final class ClassicInstrumentHost {

    /** The password the report screen sends as the download's authorization. */
    public static final String AUTHORIZATION = "AUTHORIZATION";

    /** The stylesheet the instrument serves with its reports. */
    public static final String DEVICE_XSL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">\n"
            + "  <xsl:output method=\"html\" encoding=\"UTF-8\"/>\n"
            + "  <xsl:template match=\"/st5_report\">\n"
            + "    <html><body>\n"
            + "      <h1>Report <xsl:value-of select=\"@sn\"/></h1>\n"
            + "      <p>Duct <xsl:value-of select=\"duct/name\"/>, diameter <xsl:value-of select=\"duct/diameter\"/> mm</p>\n"
            + "      <table>\n"
            + "        <tr><th>Point</th><th>Velocity</th><th>Temperature</th></tr>\n"
            + "        <xsl:for-each select=\"points/point\">\n"
            + "          <tr><td><xsl:value-of select=\"@n\"/></td><td><xsl:value-of select=\"velocity\"/></td>"
            + "<td><xsl:value-of select=\"temperature\"/></td></tr>\n"
            + "        </xsl:for-each>\n"
            + "      </table>\n"
            + "    </body></html>\n"
            + "  </xsl:template>\n"
            + "</xsl:stylesheet>\n";

    private ClassicInstrumentHost() {
    }

    /** A classic instrument's report: serial number, duct, and one velocity/temperature a point. */
    public static String report(String sn, String duct, String diameter, String... velocityTemperature) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<st5_report sn=\"").append(sn).append("\" fw=\"1.4.0\">\n")
                .append("  <duct><name>").append(duct).append("</name><diameter>").append(diameter).append("</diameter></duct>\n")
                .append("  <job type=\"isokinetic\"><start>2024-05-02 10:00</start><duration>3600</duration></job>\n")
                .append("  <points>\n");
        for (int i = 0; i < velocityTemperature.length / 2; i++) {
            xml.append("    <point n=\"").append(i + 1).append("\"><velocity>").append(velocityTemperature[2 * i])
                    .append("</velocity><temperature>").append(velocityTemperature[2 * i + 1]).append("</temperature></point>\n");
        }
        return xml.append("  </points>\n</st5_report>\n").toString();
    }

    /**
     * A new process: no device status, no FileProvider roots kept from an earlier test's storage,
     * mounted external storage and the storage permission the report screen asks for granted.
     */
    public static void freshProcessState() {
        BtDeviceStatusData.getInstance().reset();
        BtDeviceOperationData.getInstance().reset();
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The system's part: creates BtCommService as started with the given intent (or as MainActivity
     * starts it) and connects the binding BtServiceConnection made at the app's start to it.
     */
    public static BtCommService connectCommService(Intent started) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = (started != null) ? started
                : new Intent(app, BtCommService.class).putExtra(BtCommService.ARGS_CLASS_MAIN_ACTIVITY, MainActivity.class);
        BtCommService service = Robolectric.buildService(BtCommService.class, intent).create().startCommand(0, 1).get();
        BtServiceConnection.getInstance().onServiceConnected(new ComponentName(app, BtCommService.class), service.onBind(intent));
        return service;
    }

    /** A switched-on instrument serving the report and stylesheet given, in packets of the size given. */
    public static ClassicInstrument instrument(String sn, String address, String report, String xsl, int packetSize) throws IOException {
        ClassicInstrument instrument = new ClassicInstrument(sn, address, "1.4.0");
        instrument.setReport(report.getBytes(StandardCharsets.UTF_8), xsl.getBytes(StandardCharsets.UTF_8));
        instrument.setFilePacketSize(packetSize);
        instrument.switchOn();
        return instrument;
    }

    /**
     * Connects the instrument as the connect screen does once its SDP answer is in: through
     * BtServiceConnection.setBtDevice, which opens the socket and starts the status polling.
     */
    public static void connect(ClassicInstrument instrument) {
        Application app = RuntimeEnvironment.getApplication();
        instrument.getDevice().fetchUuidsWithSdp();
        instrument.answerSdpFetch(app);
        assertTrue("the instrument connects", BtServiceConnection.getInstance().setBtDevice(instrument.getDevice()));
        waitFor("the first status of the instrument", () -> instrument.getFramesAnswered() > 0);
    }

    /** Disconnects as the disconnect screen does, which also stops the status polling. */
    public static void disconnect() {
        BtServiceConnection connection = BtServiceConnection.getInstance();
        if (connection != null && connection.getService() != null && connection.getService().getBtDevice() != null) {
            connection.setBtDevice(null);
        }
    }

    /** The intent of the service of that class the app asked to start last, or null. */
    public static Intent startedService(Class<?> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && serviceClass.getName().equals(intent.getComponent().getClassName()))
                found = intent;
        }
        return found;
    }

    /**
     * The system's part in starting an IntentService: it handles the intent on its own worker
     * thread.
     */
    public static void runIntentService(Class<? extends android.app.IntentService> serviceClass, Intent intent) {
        Robolectric.buildService(serviceClass, intent).create().startCommand(0, 1);
    }

    /**
     * Runs the main looper, its clock moving a frame at a time, until the condition holds; the
     * app's worker threads and the instrument run meanwhile on their own.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A PDF's bytes as text, in which the stand-in renderer's page text can be found. */
    public static String readPdf(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }
}
