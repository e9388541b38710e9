package it.beltedex.android.base.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Utility class for managing ZIP-related operations.
 */
public final class ZipUtils {

    private ZipUtils() { }

    // Buffer size
    public static final int BUFFER_SIZE = 8192;

    /**
     * Performs the decompression of a ZIP archive inside a target directory.
     *
     * @param input_file
     *          the ZIP archive.
     * @param target_dir
     *          the target directory (write permission must be granted).
     *
     * @throws IOException
     *          in case of problems during the decompression procedure.
     */
    public static void unzipInto (final File input_file, final File target_dir) throws IOException {

        // Performs operations on the current file
        ZipEntry entry;

        // Executes the decompression
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(input_file)))) {

            // Iterates the file entries
            byte[] buffer = new byte[BUFFER_SIZE];
            // getNextEntry closes the previous entry, so directory entries need no closeEntry. A
            // file's parent folders are created even if their own entry comes later in the
            // archive.
            while ((entry = zis.getNextEntry()) != null) {

                // Prepares the output file
                File entry_output = new File(target_dir, entry.getName());

                // Rejects entries resolving outside the target directory
                String target_path = target_dir.getCanonicalPath();
                String output_path = entry_output.getCanonicalPath();
                // Canonical paths resolve ".." and links, so an entry named "../x" is rejected.
                // The separator suffix stops "/data/out2" from passing as inside "/data/out".
                if (!output_path.equals(target_path) && !output_path.startsWith(target_path + File.separator))
                    throw new IOException("Entry outside target directory: " + entry.getName());

                // Resolves the working directory
                File local = entry.isDirectory() ? entry_output : entry_output.getParentFile();

                // Creates the folder entry
                SystemUtils.createContainerFolder(local);

                // Eventually prepares the output file for extraction
                if (!entry.isDirectory()) {
                    // An existing file at the path is overwritten.
                    try (FileOutputStream fos = new FileOutputStream(entry_output)) {
                        int len;
                        // read returns -1 at the end of the current entry, not of the archive.
                        while ((len = zis.read(buffer)) != -1)
                            fos.write(buffer, 0, len);
                    }

                    // Sets the last modification date
                    long lastUpdate = entry.getTime();
                    // getTime returns -1 when the archive stores no time, and the file's existing
                    // timestamp is then kept.
                    if (lastUpdate > 0)
                        entry_output.setLastModified(lastUpdate);

                    // Closes current entry
                    zis.closeEntry();
                }

            }

        }

    }

}
