package com.garnotra.android.companion.lib.bt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garnotra.android.companion.lib.ble.BLESampling;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * What the BLE tests need from the host around the app: the system's part in starting and binding
 * BtCommService, a fresh start of the process-wide BLE state, and waiting for the instrument's
 * link, which runs on its own thread.
 */
public final class BleTestSupport {

    private BleTestSupport() {
    }

    /**
     * A new process starts with no sampling state, no real-time screen attached and a Bluetooth
     * helper on this test's adapter. Robolectric keeps these singletons between tests.
     */
    public static void freshProcessState() {
        BLESampling.INSTANCE.setExcDuct(null);
        BLESampling.INSTANCE.setExcPitot(null);
        BLESampling.INSTANCE.setHmi_sampling(0L);
        BLESampling.INSTANCE.setJob_state(0);
        BLESampling.INSTANCE.setPunto(0);
        BLESampling.INSTANCE.setBocchello(0);
        BLESampling.INSTANCE.setAffondamento(0f);
        BtServiceConnection.setViewModelBleRt(null);
        ReflectionHelpers.setStaticField(BluetoothUtils.class, "instance",
                ReflectionHelpers.callConstructor(BluetoothUtils.class));
    }

    /**
     * The system's part: creates BtCommService (as started with the given intent, or plainly) and
     * connects the binding BtServiceConnection made at the app's start to it. Robolectric starts
     * no service by itself.
     */
    public static BtCommService connectCommService(Application app, Intent started) {
        return ClassicInstrumentHost.connectCommService((started != null) ? started : new Intent(app, BtCommService.class));
    }

    /** The intent of the service the app asked to start, or null. */
    public static Intent startedService(Application app, Class<?> serviceClass) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() != null && serviceClass.getName().equals(intent.getComponent().getClassName()))
                return intent;
        }
        return null;
    }

    /**
     * Runs the main looper, with its clock moving a frame at a time, until the condition holds;
     * the instrument's link works meanwhile on its own thread.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        ClassicInstrumentHost.waitFor(what, condition);
    }
}
