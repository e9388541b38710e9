package it.beltedex.android.base.utils;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File system helper. Every device (named by its serial number or by a fixed name such as
 * "firmware") has its own folder under {@link #ROOT_FOLDER} on the external storage:
 * {@code <external storage>/BelteDex/<device>/<file name>}. Reports, stylesheets, PDFs, archives and
 * the download metas of a device all live in that folder.
 */
public class FsHelper {

    /**
     * Name of the application folder on the external storage.
     */
    public static final String ROOT_FOLDER = "BelteDex";

    /**
     * Name of the file holding a device's report download metas.
     */
    public static final String METAS_FILE_NAME = "metas.json";

    /**
     * Base constructor
     */
    protected FsHelper () { }

    //*********************************************************************************************
    // UTILITY FUNCTIONS

    /**
     * Creates (if missing) the device folder and the named file inside it.
     *
     * @param device
     *      the device name, used as folder name.
     * @param fileName
     *      the file name.
     * @param empty
     *      {@code true} to start from an empty file, {@code false} to keep the content of an
     *      existing file.
     *
     * @return
     *      the file, the same one {@link #createReportFileName(String, String)} names for the same
     *      arguments.
     *
     * @throws IOException
     *      if the folder or the file cannot be created.
     */
    public static File createDeviceFile (final String device, @NonNull final String fileName, final boolean empty) throws IOException {
        final File file = new File(getDeviceFolder(device), fileName);
        SystemUtils.createContainerFolder(file.getParentFile());
        if (empty)
            new FileOutputStream(file).close();
        else
            file.createNewFile();
        return file;
    }

    /**
     * Names the download metas file of a device. Nothing is created.
     *
     * @return
     *      the absolute path of {@link #METAS_FILE_NAME} in the device folder.
     */
    public static String createMetasFileName (final String device) {
        return createReportFileName(device, METAS_FILE_NAME);
    }

    /**
     * Names a PDF file in the device folder. Nothing is created, and no extension is added.
     *
     * @return
     *      the file in the device folder.
     */
    public static File createPdfFile (final String device, @NonNull final String fileName) {
        return new File(getDeviceFolder(device), fileName);
    }

    /**
     * Names a file in the device folder. Nothing is created.
     *
     * @return
     *      the absolute path of the file in the device folder.
     */
    public static String createReportFileName (final String device, @NonNull final String fileName) {
        return new File(getDeviceFolder(device), fileName).getAbsolutePath();
    }

    /**
     * Checks if the free space of the external storage can hold the specified number of bytes.
     */
    public static boolean isEnoughSpaceExternalStorage (final long size) {
        return Environment.getExternalStorageDirectory().getUsableSpace() >= size;
    }

    /**
     * Checks if the external storage is mounted with read and write access.
     */
    public static boolean isExternalStorageWritable () {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Before any device has connected there is no serial number: the app's folder stands in. */
    private static File getDeviceFolder (final String device) {
        File root = new File(Environment.getExternalStorageDirectory(), ROOT_FOLDER);
        return device == null ? root : new File(root, device);
    }
}
