package com.garnotra.android.companion.ui.components.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the back camera through the Camera1 API and hands its preview frames to a vision Detector.
 * Frames are passed on from a worker thread; while the detector is busy only the newest frame is
 * kept, older ones are dropped.
 */
public class VisionCameraSource_Camera1 {

	private final Object cameraLock = new Object();

	private Context context;

	private Detector<?> detector;

	private String focusMode;

	private Camera camera;

	private Camera.Size previewSize;

	// Frame rotation as one of the Frame.ROTATION_* values (0 to 3).
	private int rotation;

	private Thread processingThread;

	private FrameProcessingRunnable frameProcessor;

	private VisionCameraSource_Camera1() {

	}

	/**
	 * Opens the camera, shows its preview on the holder's surface and starts passing frames to the
	 * detector. Calling it again while running does nothing.
	 *
	 * @throws IOException when the camera can't be opened or can't use the surface
	 */
	public void start(SurfaceHolder surfaceHolder) throws IOException {
		synchronized (cameraLock) {
			if (camera == null) {
				camera = createCamera();
				camera.setPreviewDisplay(surfaceHolder);
				camera.startPreview();

				frameProcessor.setActive(true);
				processingThread = new Thread(frameProcessor);
				processingThread.start();
			}
		}
	}

	/**
	 * Stops the frames and the preview and frees the camera for other apps. The detector is kept, so
	 * start can be called again. Calling it when stopped does nothing.
	 */
	public void stop() {
		synchronized (cameraLock) {
			frameProcessor.setActive(false);
			if (processingThread != null) {
				// Waits for a frame still in the detector, so no frame is delivered after stop.
				try {
					processingThread.join();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				processingThread = null;
			}

			if (camera != null) {
				camera.stopPreview();
				camera.setPreviewCallback(null);
				camera.release();
				camera = null;
			}
		}
	}

	/**
	 * Stops the source and releases its detector. The source can't be started again.
	 */
	public void release() {
		synchronized (cameraLock) {
			stop();
			frameProcessor.release();
		}
	}

	/**
	 * Opens the first back-facing camera, sets the focus mode when the camera has it, turns the
	 * preview upright for the current display rotation and registers for preview frames.
	 */
	private Camera createCamera() throws IOException {
		int cameraId = -1;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				cameraId = i;
			}
		}
		if (cameraId < 0) {
			throw new IOException("No back-facing camera found.");
		}

		Camera camera;
		try {
			camera = Camera.open(cameraId);
		} catch (RuntimeException e) {
			// Thrown when the camera is in use by another app or the permission is missing.
			throw new IOException("Unable to open the camera.", e);
		}

		Camera.Parameters parameters = camera.getParameters();
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusMode != null && focusModes != null && focusModes.contains(focusMode)) {
			parameters.setFocusMode(focusMode);
		}
		parameters.setPreviewFormat(ImageFormat.NV21);
		camera.setParameters(parameters);
		previewSize = camera.getParameters().getPreviewSize();

		int degrees = 0;
		switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
		}
		// For a back-facing camera the sensor angle minus the display angle gives the turn needed.
		int angle = (cameraInfo.orientation - degrees + 360) % 360;
		camera.setDisplayOrientation(angle);
		rotation = angle / 90;

		camera.setPreviewCallback(new CameraPreviewCallback());
		return camera;
	}

	public static class Builder {

		private final VisionCameraSource_Camera1 cameraSource = new VisionCameraSource_Camera1();

		public Builder(Context context, Detector<?> detector) {
			cameraSource.context = context;
			cameraSource.detector = detector;
		}

		/**
		 * One of the Camera.Parameters.FOCUS_MODE_* values. A mode the camera lacks is left out and
		 * the camera keeps its own.
		 */
		public Builder setFocusMode(String focusMode) {
			cameraSource.focusMode = focusMode;
			return this;
		}

		public VisionCameraSource_Camera1 build() {
			cameraSource.frameProcessor = cameraSource.new FrameProcessingRunnable(cameraSource.detector);
			return cameraSource;
		}
	}

	/**
	 * Called on the thread that opened the camera for every preview frame.
	 */
	private class CameraPreviewCallback implements Camera.PreviewCallback {

		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			frameProcessor.setNextFrame(data);
		}
	}

	/**
	 * Waits for the next preview frame, wraps it as a vision Frame and gives it to the detector,
	 * until made inactive.
	 */
	private class FrameProcessingRunnable implements Runnable {

		private final Object lock = new Object();

		private final long startTimeMillis = SystemClock.elapsedRealtime();

		private Detector<?> detector;

		private boolean active;

		private byte[] pendingFrameData;

		private int pendingFrameId;

		FrameProcessingRunnable(Detector<?> detector) {
			this.detector = detector;
		}

		void release() {
			if (detector != null) {
				detector.release();
				detector = null;
			}
		}

		void setActive(boolean active) {
			synchronized (lock) {
				this.active = active;
				// A frame left from the last run is not delivered in the next one.
				pendingFrameData = null;
				lock.notifyAll();
			}
		}

		void setNextFrame(byte[] data) {
			synchronized (lock) {
				// Replaces a frame the detector has not taken yet.
				pendingFrameData = data;
				lock.notifyAll();
			}
		}

		@Override
		public void run() {
			Frame frame;
			while (true) {
				synchronized (lock) {
					while (active && pendingFrameData == null) {
						try {
							lock.wait();
						} catch (InterruptedException e) {
							return;
						}
					}
					if (!active) {
						return;
					}

					frame = new Frame.Builder()
							.setImageData(ByteBuffer.wrap(pendingFrameData), previewSize.width, previewSize.height, ImageFormat.NV21)
							.setId(pendingFrameId++)
							.setTimestampMillis(SystemClock.elapsedRealtime() - startTimeMillis)
							.setRotation(rotation)
							.build();
					pendingFrameData = null;
				}

				detector.receiveFrame(frame);
			}
		}
	}
}
