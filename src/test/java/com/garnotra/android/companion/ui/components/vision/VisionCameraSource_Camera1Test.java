/*
 * Drives VisionCameraSource_Camera1 through Robolectric's ShadowCamera. It registers a front
 * camera at id 0 and a back camera at id 1 with orientation 90, then starts the source on a
 * SurfaceView's holder. It feeds NV21 buffers through the shadow's preview callback and reads the
 * Frames that RecordingDetector queues in detect. Waiting on a blocking queue with a timeout lets
 * the test work whichever thread calls detect.
 */
package com.garnotra.android.companion.ui.components.vision;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The camera source over Robolectric's camera shadow: the back camera's preview frames reach the
 * detector as vision Frames, and none after stop.
 */
@RunWith(RobolectricTestRunner.class)
public class VisionCameraSource_Camera1Test {

    @Test
    public void previewFramesReachTheDetectorUntilStopped() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // The back camera is not at id 0, so the check on the last opened id shows the source
        // chooses by facing rather than taking the first camera.
        ShadowCamera.addCameraInfo(1, back);

        RecordingDetector detector = new RecordingDetector();
        VisionCameraSource_Camera1 source = new VisionCameraSource_Camera1.Builder(RuntimeEnvironment.getApplication(), detector)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .build();
        SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
        source.start(holder);

        // The back camera shows its preview upright on the portrait display, on the given surface.
        Camera camera = ReflectionHelpers.getField(source, "camera");
        ShadowCamera shadowCamera = shadowOf(camera);
        // Camera id 1 is the back camera registered above.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowCamera.isPreviewing());
        assertSame(holder, shadowCamera.getPreviewDisplay());
        assertEquals(90, shadowCamera.getDisplayOrientation());
        // The source's chosen preview size sets the buffer sizes used below.
        Camera.Size size = camera.getParameters().getPreviewSize();
        assertEquals(ImageFormat.NV21, camera.getParameters().getPreviewFormat());

        // Two preview frames: each reaches the detector with its size, rotation, order and pixels.
        byte[] first = nv21(size, (byte) 10);
        shadowCamera.invokePreviewCallback(first);
        // Returns null after 5 seconds if no frame arrives, which assertNotNull then reports.
        Frame frame = detector.frames.poll(5, TimeUnit.SECONDS);
        assertNotNull(frame);
        assertEquals(size.width, frame.getMetadata().getWidth());
        assertEquals(size.height, frame.getMetadata().getHeight());
        assertEquals(Frame.ROTATION_90, frame.getMetadata().getRotation());
        assertEquals(ImageFormat.NV21, frame.getMetadata().getFormat());
        // In NV21 the first width × height bytes are the luminance plane. Comparing against that
        // prefix of the buffer shows the pixels arrive unchanged and in order.
        byte[] luminance = new byte[size.width * size.height];
        frame.getGrayscaleImageData().get(luminance);
        assertArrayEquals(Arrays.copyOf(first, luminance.length), luminance);

        shadowCamera.invokePreviewCallback(nv21(size, (byte) 20));
        Frame second = detector.frames.poll(5, TimeUnit.SECONDS);
        assertNotNull(second);
        // Frame ids must increase from one preview frame to the next.
        assertTrue(second.getMetadata().getId() > frame.getMetadata().getId());
        // Pixel 0 is 20 + 0 % 7 = 20.
        assertEquals(20, second.getGrayscaleImageData().get(0));

        // Stopped: the camera is free and frames no longer reach the detector.
        source.stop();
        assertTrue(shadowCamera.isReleased());
        shadowCamera.invokePreviewCallback(nv21(size, (byte) 30));
        // The callback fires after stop, yet within 200 ms nothing must reach the detector.
        assertNull(detector.frames.poll(200, TimeUnit.MILLISECONDS));
        // Stopping frees the camera but keeps the detector; only release() releases it.
        assertFalse(detector.released);

        source.release();
        assertTrue(detector.released);
    }

    private static byte[] nv21(Camera.Size size, byte luminance) {
        // NV21 needs width × height × 3/2 bytes: a full luminance plane and then chroma at half
        // resolution, left at 0 here.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(data, 0, size.width * size.height, luminance);
        for (int i = 0; i < size.width; i++) {
            // The first row varies as luminance + i % 7. For example, luminance 10 gives 10, 11,
            // …, 16, 10, …, so a shifted row would fail the comparison.
            data[i] = (byte) (luminance + i % 7);
        }
        return data;
    }

    /** A detector that keeps the frames it is given and finds nothing in them. */
    private static class RecordingDetector extends Detector<Object> {

        /**
         * A thread-safe queue lets the test wait for frames with a timeout.
         */
        final BlockingQueue<Frame> frames = new LinkedBlockingQueue<>();

        /**
         * volatile makes a release on another thread visible to the test's checks.
         */
        volatile boolean released;

        RecordingDetector() {
            // The processor ignores detections and has nothing of its own to release.
            setProcessor(new Detector.Processor<Object>() {
                @Override
                public void receiveDetections(Detector.Detections<Object> detections) {
                }

                @Override
                public void release() {
                }
            });
        }

        @Override
        public SparseArray<Object> detect(Frame frame) {
            // Records the frame and reports no detections.
            frames.add(frame);
            return new SparseArray<>();
        }

        @Override
        public void release() {
            // Flags the release before releasing the base detector.
            released = true;
            super.release();
        }
    }
}
