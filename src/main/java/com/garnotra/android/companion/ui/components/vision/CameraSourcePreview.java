package com.garnotra.android.companion.ui.components.vision;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the preview of a VisionCameraSource_Camera1 on a SurfaceView that fills this view. The
 * source is started once the surface exists, so start may be called before that.
 */
public class CameraSourcePreview extends ViewGroup {

	private static final String TAG = "CameraSourcePreview";

	private final SurfaceView surfaceView;

	private boolean startRequested;

	private boolean surfaceAvailable;

	private VisionCameraSource_Camera1 cameraSource;

	public CameraSourcePreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		surfaceView = new SurfaceView(context);
		surfaceView.getHolder().addCallback(new SurfaceCallback());
		addView(surfaceView);
	}

	/**
	 * Starts the source on this view's surface, now or as soon as the surface is created. A null
	 * source stops the current one.
	 *
	 * @throws IOException when the surface exists and the source fails to start on it
	 */
	public void start(VisionCameraSource_Camera1 cameraSource) throws IOException {
		if (cameraSource == null) {
			stop();
		}

		this.cameraSource = cameraSource;
		if (this.cameraSource != null) {
			startRequested = true;
			startIfReady();
		}
	}

	public void stop() {
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	public void release() {
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
	}

	private void startIfReady() throws IOException {
		if (startRequested && surfaceAvailable) {
			cameraSource.start(surfaceView.getHolder());
			startRequested = false;
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		surfaceView.layout(0, 0, right - left, bottom - top);
	}

	private class SurfaceCallback implements SurfaceHolder.Callback {

		@Override
		public void surfaceCreated(SurfaceHolder surface) {
			surfaceAvailable = true;
			try {
				startIfReady();
			} catch (IOException e) {
				Log.e(TAG, "Could not start camera source.", e);
			}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder surface) {
			surfaceAvailable = false;
		}
	}
}
