/*
 * STAND-IN for the device's clock as the app's threads sleep on it. Not part of the app: tests
 * install it with @Config(shadows = ShadowSleepingSystemClock.class).
 *
 * On a device SystemClock.sleep(ms) holds the calling thread for ms milliseconds. Robolectric's
 * paused clock only moves its time forward and returns at once, so a thread that paces itself with
 * it, such as BtCommService's status polling (a request, then SystemClock.sleep(500)), runs flat
 * out and leaves no pause in which BtCommService.waitStatusForOther can take the socket for a
 * download. Here the thread sleeps for real, then the clock moves forward as Robolectric's does;
 * everything else is Robolectric's paused clock.
 */
package com.garnotra.android.companion.stubs.host;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowSleepingSystemClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        long end = System.nanoTime() + millis * 1000000L;
        boolean interrupted = false;
        // As on a device: the sleep is not cut short by an interrupt, which is kept for later.
        for (long left = millis; left > 0; left = (end - System.nanoTime()) / 1000000L) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        ShadowPausedSystemClock.sleep(millis);
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
