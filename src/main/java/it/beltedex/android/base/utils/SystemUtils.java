package it.beltedex.android.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Base system utilities
 */
public class SystemUtils {

    /**
     * Base constructor
     */
    protected SystemUtils () { }

    //*********************************************************************************************
    // UTILITY FUNCTIONS

    /**
     * Checks if the all the user permission have been granted to the application.
     *
     * @param grant_result
     *          array of grant results.
     *
     * @return
     *      {@code true} if the result array is not empty and all the entries are set to
     *      {@link PackageManager#PERMISSION_GRANTED}, {@code false} otherwise.
     */
    public static boolean areAllPermissionsGranted (@NonNull final int[] grant_result) {
        // An empty result array counts as not granted.
        boolean check = grant_result.length > 0;
        // Stops at the first entry that is not granted. For example, {GRANTED, DENIED, GRANTED}
        // gives false after two checks.
        for (int index = 0; check && index < grant_result.length; ++index)
            check &= (grant_result[index] == PackageManager.PERMISSION_GRANTED);
        return check;
    }

    /**
     * Create the directory specified by the input argument (if it not exists).
     *
     * @param dir
     *      the folder to be created.
     *
     * @return
     *      {@code true} if the directory is already existing or it is created without problems.
     *
     * @throws FileNotFoundException
     *      in case of directory creation problems.
     */
    public static boolean createContainerFolder(final File dir) throws FileNotFoundException {
        // isDirectory is tried first so an existing folder is not touched. If the path is a
        // regular file, mkdirs fails and this throws. The method never returns false, and a null
        // dir throws NullPointerException.
        if (!(dir.isDirectory() || dir.mkdirs()))
            throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
        return true;
    }

    /**
     * Check if the specified {@link File} instance points to a valid directory.
     *
     * @param fd
     *          the {@link File} instance.
     *
     * @return
     *      {@code true} if the file points to an existing directory, {@code false} otherwise.
     */
    public static boolean existsDirectory (@Nullable final File fd) {
        return (fd != null && fd.exists() && fd.isDirectory());
    }

    /**
     * Check if the specified {@link File} instance points to a valid file.
     *
     * @param fd
     *      the {@link File} instance.
     *
     * @return
     *      {@code true} if the file points to an existing file, {@code false} otherwise.
     */
    public static boolean existsFile (@Nullable final File fd) {
        // A directory at the path gives false.
        return (fd != null && fd.exists() && fd.isFile());
    }

    /**
     * Retrieves the unique device id.
     *
     * @param cr
     *          the current content resolver.
     *
     * @return
     *      the unique device ID.
     */
    public static String getDeviceId (@NonNull final ContentResolver cr) {
        // Returns null if the setting is absent.
        return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
    }

    /**
     * Checks if current device is a tablet.
     *
     * @return
     *      {@code true} is the current device is a tablet.
     */
    public static boolean isTablet(Context context) {
        // Only the size bits of screenLayout are compared, so large and xlarge screens count as
        // tablets while normal and small ones do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
