/*
 * Downloads a firmware image to external storage and reports the result through a local broadcast.
 * Each intent runs on the IntentService worker thread. onHandleIntent can first fetch the update
 * JSON into FwRemoteInfo. If that object has firmware data, it downloads its URL, calls createFile
 * to choose a destination path, and streams the body into that file. It ends with an updateUI
 * broadcast whose success flag is true only when the whole file was written and flushed.
 */
package com.garnotra.android.companion.services;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.bin.FwRemoteInfo;

import it.beltedex.android.base.utils.FsHelper;
import it.beltedex.android.base.utils.GsonUtils;
import it.beltedex.android.base.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Response;

public class FirmwareCheckIntentService extends IntentService
{
    /**
     * Set at the start of each onHandleIntent call, before updateUI uses it to send the result.
     */
    private LocalBroadcastManager broadcastManager;

    private boolean shouldCheck;

    /**
     * Absolute path of the file made by the last successful createFile; the download stream opens
     * this path, so createFile must succeed before the stream is created.
     */
    private String fileFw;

    public FirmwareCheckIntentService()
    {
        super("FIRMWARE_CHECK");
    }

    /**
     * Returns true and sets fileFw only when storage is writable, has room for size bytes and file
     * creation doesn't throw; if any of these fails it returns false and leaves fileFw as it was.
     */
    private boolean createFile(final long size)
    {
        if(FsHelper.isExternalStorageWritable() && FsHelper.isEnoughSpaceExternalStorage(size))
        {
            try
            {
                final File result = FsHelper.createDeviceFile("firmware", "firmware", true);
                fileFw = result.getAbsolutePath();
                return true;
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent)
    {
        // Defaults to true, so an intent without this extra performs the update-info request.
        shouldCheck = intent.getBooleanExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK", true);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Starts from the shared instance, so with the check turned off the download below uses
        // whatever firmware data that instance already holds.
        FwRemoteInfo firmwareData = FwRemoteInfo.getInstance();
        if(shouldCheck)
        {
            final Response response = NetworkUtils.performRequestSync(NetworkUtils.createGetRequest("https://www.firmware.example/st5/update.json", null));
            if(response != null && response.isSuccessful())
            {
                // firmwareData now refers to whatever parseObject returns, which may be null; the
                // null test before the download covers that case.
                firmwareData = GsonUtils.parseObject(response.body().charStream(), FwRemoteInfo.class);
            }
            else
            {
                // A failed or missing response clears version, URL and description on the shared
                // instance before the hasFwData test below.
                firmwareData.setFwDescription(null);
                firmwareData.setFwUrl(null);
                firmwareData.setFwVersion(null);
            }
            if(response != null)
            {
                response.close();
            }
        }

        boolean success = false;

        if(firmwareData != null && firmwareData.hasFwData())
        {
            final Response response = NetworkUtils.performRequestSync(NetworkUtils.createGetRequest(firmwareData.getFwUrl(), null));
            // The body's contentLength is the space createFile checks for; if any condition fails,
            // nothing is written and success stays false.
            if(response != null && response.isSuccessful() && createFile(response.body().contentLength()))
            {
                try (FileOutputStream stream = new FileOutputStream(fileFw))
                {
                    int cardinality;
                    // Copies in 32768-byte chunks until read returns 0 or less; a 100000-byte body
                    // needs at least four reads, for example three full chunks and then 1696
                    // bytes.
                    byte[] data = new byte[32768];
                    while(( cardinality = response.body().byteStream().read(data)) > 0 )
                    {
                        stream.write(data, 0, cardinality);
                    }
                    stream.flush();
                    // Reached only after every chunk is written and flushed; an IOException during
                    // the copy skips this and leaves success false.
                    firmwareData.setFwDownloaded(true);
                    success = true;
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Closed on both the success and failure paths so the connection is released.
            if(response != null)
            {
                response.close();
            }
        }
        // Always reports completion; a skipped download and a failed one both send success false.
        updateUI(true, success, 0);
    }

    private void updateUI(final boolean isCompleted, final boolean isSuccess, @StringRes final int messageId)
    {
        // A zero messageId adds no message extra, and the only call here passes 0.
        Intent intent = new Intent("com.garnotra.android.companion.ACTION.FIRMWARE_CHECK");
        if(messageId != 0)
        {
            intent.putExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_MESSAGE", getString(messageId));
        }
        intent.putExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_COMPLETED", isCompleted);
        intent.putExtra("com.garnotra.android.companion.ARG.FIRMWARE_CHECK_SUCCESS", isSuccess);
        broadcastManager.sendBroadcast(intent);
    }
}
