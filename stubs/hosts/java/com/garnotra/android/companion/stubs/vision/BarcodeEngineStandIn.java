/*
 * STAND-IN for Play services' barcode engine, for tests run under Robolectric. Not part of the app.
 *
 * A BarcodeDetector does its work in a module that Google Play services loads at run time; with no
 * Play services the detector is never operational and reads nothing. Installed as a Robolectric
 * shadow of BarcodeDetector (@Config(shadows = BarcodeEngineStandIn.class)), it stands for a
 * loaded engine: the detector is operational, and each frame it is given is "read" as the QR code
 * the test has put in front of the camera (showCode), or as nothing. The rest of the detector
 * (receiveFrame, the processor) is the real library's.
 */
package com.garnotra.android.companion.stubs.vision;

import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(BarcodeDetector.class)
public class BarcodeEngineStandIn {

    private static volatile String codeInView;

    /** The QR code in front of the camera from now on; null for none. */
    public static void showCode(String code) {
        codeInView = code;
    }

    @Resetter
    public static void reset() {
        codeInView = null;
    }

    @Implementation
    protected boolean isOperational() {
        return true;
    }

    @Implementation
    protected SparseArray<Barcode> detect(Frame frame) {
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        SparseArray<Barcode> barcodes = new SparseArray<>();
        String code = codeInView;
        if (code != null) {
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.valueFormat = Barcode.TEXT;
            barcode.rawValue = code;
            barcode.displayValue = code;
            barcodes.append(0, barcode);
        }
        return barcodes;
    }
}
