/*
 * Starts the activity that the package manager's launch intent names, so the test follows the
 * manifest's launcher rather than a fixed class. It checks that the window shows the connection
 * fragment and that the started Bluetooth service, once connected, is the one the connection
 * singleton holds. It then draws the window into a PNG.
 */
package com.garnotra.android.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;
import com.garnotra.android.companion.ui.fragments.device.FragmentDeviceConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the launcher activity that the manifest declares resumes on the device connection
 * screen with the Bluetooth service bound. Also README's start command: it writes a screenshot of
 * the started window to target/start-screenshot.png (or -Dstart.screenshot=PATH).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartTest {

    @Test
    public void launcherStartsOnDeviceConnection() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // The launch intent names the class only as text, so it is loaded by reflection.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible. Idling the main looper
        // afterwards runs work queued during those steps, such as fragment transactions.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getWindow().getDecorView().isShown());
        Fragment shown = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof FragmentDeviceConnect);
        // The host's part: the system runs the service the activity started and connects the
        // binding that the application made at its start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BtCommService.class.getName(), started.getComponent().getClassName());
        // assertSame requires the singleton connection to hold this very service object, not an
        // equal one.
        BtCommService service = ClassicInstrumentHost.connectCommService(started);
        assertSame(service, BtServiceConnection.getInstance().getService());

        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the laid-out decor size. At 411 by 891 dp and xxhdpi (three pixels per
        // dp) that is at most 1233 by 2673 pixels. Native graphics mode makes draw() paint real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("start.screenshot", "target/start-screenshot.png"));
        // getAbsoluteFile gives a non-null parent even when the property is a bare file name, so
        // mkdirs always has a folder to work on.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
