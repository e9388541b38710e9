/*
 * Polls the device for its live status and copies the result into app-wide singletons.
 * performRequest writes one framed packet holding a Base64-encoded JSON command and reads the
 * reply through the inherited readMessage. It passes the reply's payload to updateFromPayload,
 * which fills BtDeviceOperationData and BtDeviceStatusData; only after that is the service told to
 * notify. The outcome is folded into one of the BT_* integer codes. The inherited btSocketOut must
 * be usable before performRequest runs, and service must be non-null, because it is dereferenced
 * whenever a read completes.
 */
package com.garnotra.android.companion.lib.bt.bin.models.requests;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnotra.android.companion.lib.bt.abstracts.AbstractBtMessageRequest;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceOperationData;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.requests.BtDeviceStatusRequestPayload;
import com.garnotra.android.companion.lib.bt.bin.models.payloads.responses.BtDeviceStatusResponsePayload;
import com.garnotra.android.companion.lib.bt.bin.models.responses.BtDeviceStatusResponse;
import com.garnotra.android.companion.lib.bt.services.BtCommService;
import com.garnotra.android.companion.lib.bt.utils.BluetoothUtils;
import com.google.gson.JsonObject;

import it.beltedex.android.base.Constants;

import java.io.IOException;
import java.io.StreamCorruptedException;

public class BtDeviceStatusRequest extends AbstractBtMessageRequest<BtDeviceStatusRequestPayload, BtDeviceStatusResponsePayload, BtDeviceStatusResponse> {

    /**
     * Result codes of performRequest. BT_NOSOCKET equals the starting return value 0, which is
     * also the value an IOException leaves behind.
     */
    public static final int BT_ERROR = -1;
    public static final int BT_NOSOCKET = 0;
    public static final int BT_TIMEOUT = 1;
    public static final int BT_SUCCESS = 2;
    public static final int BT_INVALIDDATA = 3;
    private static String TAG = "BtDeviceStatusRequest";
    /**
     * Set once by the constructor. It is used to check for a connected device and to trigger the
     * status notification.
     */
    private BtCommService service;

    public BtDeviceStatusRequest(BtCommService service) {
        super(false);
        this.service = service;
    }

    @Override
    protected BtDeviceStatusRequestPayload buildPayload(@Nullable String authToken) {
        // The status command needs no token, so authToken is ignored.
        return new BtDeviceStatusRequestPayload();
    }

    @Override
    protected BtDeviceStatusResponse createResponse(@NonNull byte[] responseBytes) {
        BtDeviceStatusResponse response = null;
        try {
            // A StreamCorruptedException is logged and swallowed, returning null; other exceptions
            // propagate.
            response = new BtDeviceStatusResponse(responseBytes);
        } catch (StreamCorruptedException e) {
            Log.e(TAG, "createResponse: ", e);
        }
        return response;
    }

    /**
     * Builds the JSON command object. With Gson, a null action is stored as a JSON null rather
     * than being omitted.
     */
    private JsonObject createPayload(@Nullable String action, @Nullable String bocchello, int porta) {
        JsonObject payload = new JsonObject();
        payload.addProperty("action", action);
        // A negative porta means no extra entry. For example, createPayload("ist_data", null, -1)
        // gives {"action":"ist_data"}, while createPayload("x", "b1", 2) gives
        // {"action":"x","b1":2}.
        if( porta >= 0 )
            payload.addProperty(bocchello, porta);
        return payload;
    }

    private byte[] encodeToBase64b (JsonObject payload) {
        // Converts the JSON to text and then to bytes with Constants.CHARSET_OBJECT. It
        // Base64-encodes those bytes with the URL-safe alphabet ('-' and '_' in place of '+' and
        // '/') and NO_WRAP, so the packet body contains no line breaks.
        return Base64.encode(payload.toString().getBytes(Constants.CHARSET_OBJECT), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    @Override
    public int performRequest() throws IOException {
        // Stays 0 (BT_NOSOCKET) unless the read finishes without an IOException.
        int returnCode = 0;
        try {
            // Start, append and end must come in this order so the command goes out as one framed
            // packet before the reply is awaited.
            BluetoothUtils.packetWriteStart(btSocketOut);
            BluetoothUtils.packetWriteAppend(btSocketOut, encodeToBase64b (createPayload("ist_data", null, -1)));
            BluetoothUtils.packetWriteEnd(btSocketOut);

            // An IOException here or during the writes skips every assignment below, so the method
            // returns 0. Exceptions of other types are not caught.
            BtDeviceStatusResponse rsp = readMessage();
            // The device check comes first. A missing device and a null reply both give
            // BT_TIMEOUT, so the caller cannot tell them apart.
            if (service.getBtDevice() == null || rsp == null) {
                returnCode = BT_TIMEOUT;
            } else {
                // notificateStatus runs only once the singletons hold the new values. A null
                // payload gives BT_INVALIDDATA and leaves the singletons untouched.
                if (updateFromPayload(rsp.getPayload())) {
                    service.notificateStatus();
                    returnCode = BT_SUCCESS;
                } else
                    returnCode = BT_INVALIDDATA;
            }
        } catch(IOException e) {
            // I/O failure leaves the current return code
        }
        return returnCode;
    }

    /**
     * Public, so a payload from any source can be applied. It returns false and writes nothing for
     * null. Otherwise each setter replaces the previous value with the payload's value, with no
     * merging.
     */
    public boolean updateFromPayload(BtDeviceStatusResponsePayload payload) {
        boolean result = (payload != null);
        if( result ) {
            // A process-wide instance, so these writes are what later readers of
            // BtDeviceOperationData see.
            BtDeviceOperationData data = BtDeviceOperationData.getInstance();
            data.setDiSamplingAvg(payload.getDiSamplingAvg());
            data.setDiSamplingValue(payload.getDiSamplingValue());

            data.setDuctBocchelli(payload.getDuctBocchelli());
            data.setDuctDiameter(payload.getDuctDiameter());
            data.setDuctSquareWidth(payload.getDuctSquareWidth());
            data.setDuctName(payload.getDuctName());
            data.setDuctNozzle(payload.getDuctNozzle());
            data.setDuctPorts(payload.getDuctPorts());
            data.setDuctSquareHeight(payload.getDuctSquareHeight());

            data.setPitotDpValue(payload.getPitotDpValue());

            data.setHeatersFilterStatus(payload.getHeatersFilterStatus());
            data.setHeatersProbeStatus(payload.getHeatersProbeStatus());

            data.setPressionAmbValue(payload.getPressionAmbValue());
            // The stack pressure setter takes its value from getPressionAmbientStack.
            data.setStackPressure(payload.getPressionAmbientStack());
            data.setPressionDelta(payload.getPressionDelta());
            data.setPressionLine(payload.getPressionLine());

            data.setProcessDiOffsetValue(payload.getProcessDiOffsetValue());
            data.setProcessQ_Va(payload.getProcessQ_Va());
            data.setProcessQ_Vn(payload.getProcessQ_Vn());
            data.setProcessQVn(payload.getProcessQVn());
            data.setProcessQVdnRatio(payload.getProcessQVdnRatio());
            data.setProcessQVdnSet(payload.getProcessQVdnSet());
            data.setProcessSlaveQVn(payload.getProcessSlaveQVn());
            data.setProcessTotalVgn(payload.getProcessTotalVgn());
            data.setProcessVdn(payload.getProcessVdn());
            data.setProcessVgn(payload.getProcessVgn());

            data.setPt100Value(payload.getPt100Value());

            data.setSamplingAffondamento(payload.getSamplingAffondamento());
            data.setSamplingBocchello(payload.getSamplingBocchello());
            data.setSamplingPunto(payload.getSamplingPunto());
            data.setSamplingJobDuration(payload.getSamplingJobDuration());
            data.setSamplingTimeDown(payload.getSamplingTimeDown());
            data.setSamplingDerivedTimeElapsed(payload.getSamplingDerivedTimeElapsed());
            data.setSamplingVelocity(payload.getSamplingVelocity());

            data.setTc1Connected(payload.getTc1Connected());
            data.setTc1Value(payload.getTc1Value());
            data.setTc2Connected(payload.getTc2Connected());
            data.setTc2Value(payload.getTc2Value());
            data.setTc3Connected(payload.getTc3Connected());
            data.setTc3Value(payload.getTc3Value());
            data.setTc4Connected(payload.getTc4Connected());
            data.setTc4Value(payload.getTc4Value());
            data.setTc5Connected(payload.getTc5Connected());
            data.setTc5Value(payload.getTc5Value());
            data.setTdgmValue(payload.getTdgmValue());

            data.setTempStackValue(payload.getTempStackValue());
            data.setTempStackForced(payload.getTempStackForced());
            data.setVelocityStackValue(payload.getVelocityStackValue());
            data.setVelocityStackForced(payload.getVelocityStackForced());

            // Identity and job fields go to a separate singleton, written after all of the
            // operation data.
            BtDeviceStatusData statusData = BtDeviceStatusData.getInstance();
            statusData.setInfoSerialNumber(payload.getInfoSerialNumber());
            statusData.setInfoFirmware(payload.getInfoFirmware());
            statusData.setJobState(payload.getJobState());
            statusData.setJobType(payload.getJobType());
        }
        return result;
    }

}
