/*
 * Copies one file from the app's bundled assets to a destination path, creating parent directories
 * and the file first. It returns true once the whole asset has been streamed across, and false
 * when opening, reading or writing raises an IOException.
 */
package com.garnotra.android.companion.bin;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * <p>
 *     This is a simple asset copy task.
 * </p>
 */
public class StyleCopyTask implements Callable<Boolean>
{
    private Context context;
    private String assetPath;
    private String destPath;

    public StyleCopyTask(@NonNull Context context, @NonNull String assetPath, @NonNull String destPath)
    {
        this.context = context;
        this.assetPath = assetPath;
        this.destPath = destPath;
    }

    @Override
    public Boolean call() throws Exception
    {
        boolean result = false;
        File file = new File(this.destPath);
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        // FileOutputStream truncates any existing content, so an earlier copy at destPath is
        // replaced.
        if (!file.exists())
            file.createNewFile();
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
             InputStream in = context.getAssets().open(assetPath);)
        {
            byte[] buffer= new byte[8192];
            int count;
            // read returns -1 only at end of stream; a count of zero just writes nothing and the
            // loop continues.
            while ((count = in.read(buffer)) >= 0)
                out.write(buffer, 0, count);
            // Reached only after the full asset is copied; an IOException during the copy skips it
            // and leaves result false.
            result = true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return result;
    }
}
