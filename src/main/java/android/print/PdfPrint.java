package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Writes the document of a {@link PrintDocumentAdapter} into a PDF file, without the print
 * dialog: it runs the adapter's layout with the given attributes and then its write of all pages.
 * It lives in android.print because the constructors of the layout and write callbacks are hidden
 * from apps outside this package.
 */
public class PdfPrint {

    /**
     * Outcome of {@link #print}: the absolute path of the written file, or the error text (which
     * may be null).
     */
    public interface CallbackPrint {
        void success(String path);

        void onFailure(String error);
    }

    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Writes the adapter's document to {@code fileName} in {@code folder}, creating the folder if
     * missing and replacing an existing file.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File folder, final String fileName, final CallbackPrint callback) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File output = new File(folder, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    folder.mkdirs();
                    descriptor = ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_READ_WRITE
                            | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    callback.onFailure(e.getMessage());
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        close(descriptor);
                        callback.success(output.getAbsolutePath());
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(descriptor);
                        callback.onFailure(error != null ? error.toString() : null);
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                callback.onFailure(error != null ? error.toString() : null);
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
