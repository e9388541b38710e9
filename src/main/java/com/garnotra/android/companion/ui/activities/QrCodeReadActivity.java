/*
 * Scans QR codes with the camera and hands the text of the first one found back to the calling
 * activity. Each onResume builds a fresh detector and camera source, and startCameraSource
 * attaches that source to the preview view. onPause stops the preview and the source, and
 * onDestroy releases the preview. When a detection arrives, the result is posted to the main
 * thread, which sets RESULT_OK with the "PASS" extra and finishes. Closing without a scan goes
 * through askForClose and returns RESULT_CANCELED.
 */
package com.garnotra.android.companion.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.garnotra.android.companion.Constants;
import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.ActivityQrCodeReadBinding;
import com.garnotra.android.companion.ui.components.vision.VisionCameraSource_Camera1;
import com.garnotra.android.companion.utils.UiUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import it.beltedex.android.base.abstracts.AbstractBelteDexActivity;

import java.io.IOException;

public class QrCodeReadActivity extends AbstractBelteDexActivity<ActivityQrCodeReadBinding> {


	private static final String TAG = "QrCodeReadActivity";
	/**
	 * Rebuilt on every resume. It is null when the detector was not operational or when starting
	 * the preview failed.
	 */
	private VisionCameraSource_Camera1 cameraSource;

	public QrCodeReadActivity() {
		super(R.layout.activity_qr_code_read, 0);
	}

	@Override
	protected void askForClose() {
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected void bindEvents() {

	}

	@Override
	protected void bindViews() {
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Only QR_CODE is enabled, so other barcode formats never reach the processor. If the detector
	 * is not operational, no source is built, a toast is shown and the activity closes with
	 * RESULT_CANCELED, so cameraSource stays null.
	 */
	private void createCameraSource() {
		BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this)
				.setBarcodeFormats(Barcode.QR_CODE)
				.build();
		if (barcodeDetector.isOperational()) {
			barcodeDetector.setProcessor(new QrCodeProcessor());

			cameraSource = new VisionCameraSource_Camera1.Builder(this, barcodeDetector)
					.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
					.build();
		} else {
			UiUtils.toast(this, R.string.vision_not_operational_yet);
			askForClose();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binding.cameraSourcePreview.release();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The preview is stopped before the source. The source itself is kept so that the next
		// onResume can release it.
		binding.cameraSourcePreview.stop();
		if (cameraSource != null) {
			cameraSource.stop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A source left over from an earlier resume is released before a new one is built, so two
		// sources never hold the camera at once.
		if (cameraSource != null) {
			cameraSource.release();
			cameraSource = null;
		}
		createCameraSource();
		startCameraSource();
	}

	private void startCameraSource() throws SecurityException {
		// check that the device has play services available.
		int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
		if (code != ConnectionResult.SUCCESS) {
			// CODE_GMS is the request code passed with the Play services error dialog. Execution
			// continues after showing it.
			Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, Constants.CODE_GMS);
			dlg.show();
		}

		// A null source, when the detector was not operational, skips the start. On IOException
		// the source is released and set to null, so the preview stays empty until the next
		// resume.
		if (cameraSource != null) {
			try {
				binding.cameraSourcePreview.start(cameraSource);
			} catch (IOException e) {
				Log.e(TAG, "Unable to start camera source.", e);
				cameraSource.release();
				cameraSource = null;
			}
		}
	}

	@Override
	protected boolean shouldAskForClose() {
		return true;
	}



	@Override
	protected void saveInstanceState(Bundle outState) {

	}

	/**
	 * Feeds each batch of detections from the barcode detector into the activity's result.
	 */
	private class QrCodeProcessor implements Detector.Processor<Barcode> {

		@Override
		public void receiveDetections(final Detector.Detections<Barcode> detections) {
			final SparseArray<Barcode> barcodes = detections.getDetectedItems();
			// When several codes are seen in one frame, only the item at valueAt(0) is used. The
			// work is posted to the root view so that setResult and finish run on the main thread.
			if (barcodes.size() > 0) {
				// if you received the code, define an intent, put the string code
				// and call a feedback to end the activity.
				binding.getRoot().post(new Runnable() {
					@Override
					public void run() {
						Intent data = new Intent();
						data.putExtra("PASS", barcodes.valueAt(0).displayValue);
						setResult(RESULT_OK, data);
						finish();
					}
				});
			}
		}

		@Override
		public void release() {
			// do nothing
		}
	}
}
