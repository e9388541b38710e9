/*
 * Shows a device report in a WebView and handles how it is downloaded, rendered and shared. A tap
 * on the reload or error views starts BtReportDownloadIntentService, and its local broadcasts
 * drive a numeric status held by FragmentDeviceReportHandler. The broadcast state that marks a
 * finished download runs two XSL transformations: one builds the on-screen HTML and one builds a
 * print HTML, and each is then turned into a PDF. The transformations run on a static
 * single-thread executor that a second single-thread executor waits on, and their follow-up work
 * is posted back to the UI thread. Options-menu items open the report folder or the PDFs, and
 * share a zip of the XML and stylesheet built in an AsyncTask. Every path comes from the serial
 * number in BtDeviceStatusData at the moment it is used.
 */
package com.garnotra.android.companion.ui.fragments.device;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.bin.ReportTansformerTask;
import com.garnotra.android.companion.bin.StyleCopyTask;
import com.garnotra.android.companion.databinding.FragmentDeviceReportBinding;
import com.garnotra.android.companion.lib.bt.BtServiceConnection;
import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.lib.bt.services.BtReportDownloadIntentService;
import com.garnotra.android.companion.ui.handlers.fragments.FragmentDeviceReportHandler;
import com.google.android.material.snackbar.Snackbar;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.FsHelper;
import it.beltedex.android.base.utils.SystemUtils;
import it.beltedex.android.report_manipulator.PdfGenerator;
import it.beltedex.android.report_manipulator.PdfGeneratorCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jetbrains.annotations.NotNull;

public class FragmentDeviceReport extends AbstractBelteDexFragment<FragmentDeviceReportBinding> {

    /**
     * Argument keys that initFragData(Bundle) reads and saveInstanceState writes, so the same
     * bundle format serves both arguments and saved state.
     */
    public static final String ARGS_FILE_XML = "ARGS_FILE_XML";
    public static final String ARGS_FILE_CSS = "ARGS_FILE_CSS";
    public static final String ARGS_STATUS = "ARGS_STATUS";

    /**
     * Holds one thread, and its queue holds one waiting task. Only whenDone submits here, and it
     * waits for each task before handing over the next, so the transformations and style copies
     * never run in parallel. The field is static, so every instance of the fragment shares it.
     */
    private static final ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(1, 1, 10, TimeUnit.MINUTES, new ArrayBlockingQueue<>(1));

    /**
     * Hands tasks to EXECUTOR_SERVICE one at a time and waits for each, off the UI thread.
     */
    private static final ExecutorService WAITER_SERVICE = Executors.newSingleThreadExecutor();

    /**
     * Menu item
     */
    private MenuItem mnuReportFolderOpen, mnuReportPdf, mnuReportPdfPrinter, mnuReportShare;

    /**
     * Holds the status that the layout binds to; setFragData gives it to the binding. The methods
     * below use it without null checks.
     */
    private FragmentDeviceReportHandler handler;
    private View.OnClickListener listenerClick;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives with the fragment rather
     * than with its view.
     */
    private DownloadReportBroadcastReceiver broadcastUpdates = new DownloadReportBroadcastReceiver();
    private String fileXml, fileXsl;
    /**
     * Becomes true when waiting for the screen or print transformation is cancelled or
     * interrupted, so the next onResume calls showReport again. A success or an ExecutionException
     * clears it.
     */
    private boolean showOnResume = false;
    /**
     * Set once the storage permission has been requested from onResume, so it is not asked again
     * on every resume. The no-permission views still request it on tap.
     */
    private boolean permissionAskedOnResume = false;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FragmentDeviceReport() {
        super(R.layout.fragment_device_report);
    }

    @Override
    protected FragmentDeviceReportBinding buildFragView(@LayoutRes int layoutId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_device_report_title);
    }

    @Override
    protected void initFragData() {
        // Built here because initFragData(Bundle), the listeners and updateStatus all call handler
        // directly.
        handler = new FragmentDeviceReportHandler();
    }

    @Override
    protected void initFragData(@NonNull Bundle fragArgs) {
        // ARGS_FILE_CSS holds the XSL name, so fileXsl and fileXml come back under the keys they
        // were saved with.
        fileXsl = fragArgs.getString(ARGS_FILE_CSS, null);
        fileXml = fragArgs.getString(ARGS_FILE_XML, null);

        // If an HTML report already exists for the current serial, it is shown at once with status
        // 1, the status in which the share item is visible. Otherwise the saved status is used,
        // and -1 is the default.
        String sn = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        File created = new File(FsHelper.createReportFileName(sn, "report.html"));
        if (created.exists()) {
            binding.wvReport.loadUrl(Uri.fromFile(created).toString());
            binding.wvReport.getSettings().setBuiltInZoomControls(true);
            binding.wvReport.getSettings().setSupportZoom(true);
            updateStatus(1);
        } else {
            updateStatus(fragArgs.getInt(ARGS_STATUS, -1));
        }
    }

    @Override
    protected void initFragEventListeners() {
        // The handler passes this one listener to the bound reload, waiting and ready views.
        listenerClick = new ClickListener();
        handler.setListenerItemsClick(listenerClick);
        // The binding gives the listener only to the reload, waiting and ready views.
        binding.icReportError.setOnClickListener(listenerClick);
        binding.lblReportError.setOnClickListener(listenerClick);
        binding.icNoPermission.setOnClickListener(listenerClick);
        binding.lblNoPermission.setOnClickListener(listenerClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext is available here because onCreate runs after the fragment is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastUpdates, ConstantsLibBT.INTENT_FILTER_BT2_REPORT_DOWNLOAD);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View toReturn = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only on a fresh creation without arguments, where no bundle restores the status. It
        // repeats the loading of an existing report.html.
        if (getArguments() == null && savedInstanceState == null) {
            String sn = BtDeviceStatusData.getInstance().getInfoSerialNumber();
            File created = new File(FsHelper.createReportFileName(sn, "report.html"));
            if (created.exists()) {
                binding.wvReport.loadUrl(Uri.fromFile(created).toString());
                binding.wvReport.getSettings().setBuiltInZoomControls(true);
                binding.wvReport.getSettings().setSupportZoom(true);
                updateStatus(1);
            }
        }

        return toReturn;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.mnu_report_download, menu);

        mnuReportFolderOpen = menu.findItem(R.id.mnu_report_folder_open);
        // "ghost" is only a name that gives the report directory through getParentFile; that file
        // itself need not exist. The folder item is shown only when the directory exists.
        File fileFolder = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "ghost")).getParentFile();
        mnuReportFolderOpen.setVisible(fileFolder.exists());

        mnuReportPdf = menu.findItem(R.id.mnu_report_pdf);
        File filePdf = FsHelper.createPdfFile(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "report.pdf");
        // Both PDF items are shown only if their files already exist; showReport and
        // showReportPrint change this visibility later.
        mnuReportPdf.setVisible(filePdf.exists());

        mnuReportPdfPrinter = menu.findItem(R.id.mnu_report_pdf_printer);
        File filePdfPrinter = FsHelper.createPdfFile(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "printer.pdf");
        mnuReportPdfPrinter.setVisible(filePdfPrinter.exists());

        mnuReportShare = menu.findItem(R.id.mnu_report_share);
        // The share item is visible only when the handler says the report is valid; updateStatus
        // and onResume change it afterwards.
        mnuReportShare.setVisible(handler.getIsReportValid());
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastUpdates);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the four items handled here; any other item goes to the superclass, and
        // its result is returned.
        boolean toReturn = true;
        switch (item.getItemId()) {
            case R.id.mnu_report_pdf:
                openPdf(FsHelper.createPdfFile(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "report.pdf"));

                break;
            case R.id.mnu_report_pdf_printer:
                openPdf(FsHelper.createPdfFile(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "printer.pdf"));

                break;
            case R.id.mnu_report_folder_open:
                File file = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "ghost")).getParentFile();

                Intent intentOpenFolder = new Intent(Intent.ACTION_VIEW);
                // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                // with this authority is declared and covers the path. The same authority string
                // appears in openPdf and in the share task.
                Uri uriFolder = FileProvider.getUriForFile(getContext(), "com.garnotra.android.companion", file);
                intentOpenFolder.setDataAndType(uriFolder, "resource/folder");
                intentOpenFolder.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The folder intent is checked before it starts, because some devices have no app
                // for the "resource/folder" type; in that case a dialog tells the user.
                if (intentOpenFolder.resolveActivityInfo(getContext().getPackageManager(), 0) != null) {
                    // if exists an app for ACTION_VIEW intent, use it
                    Intent sectionedIntent = Intent.createChooser(intentOpenFolder, getString(R.string.action_report_folder_open));
                    startActivity(sectionedIntent);
                } else {
                    // if exists no app to manage ACTION_VIEW intent, inform the user
                    new AlertDialog.Builder(getContext()).setTitle(R.string.warning_error_cant_open_folder).setMessage(R.string.warning_error_cant_open_folder_message).setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }

                break;
            case R.id.mnu_report_share:

                // A new task is created on each tap, because an AsyncTask instance can be executed
                // only once.
                ZipAsyncTask async = new ZipAsyncTask();
                async.execute();
                break;
            default:
                toReturn = super.onOptionsItemSelected(item);
        }

        return toReturn;
    }

    /**
     * Opens the given PDF through a chooser. The content URI carries a read grant, so the
     * receiving app can open a file inside this app's storage.
     */
    private void openPdf(File toOpen) {
        Intent intentOpenFolder = new Intent(Intent.ACTION_VIEW);
        Uri uriFolder = FileProvider.getUriForFile(getContext(), "com.garnotra.android.companion", toOpen);
        intentOpenFolder.setDataAndType(uriFolder, "application/pdf");
        intentOpenFolder.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent sectionedIntent = Intent.createChooser(intentOpenFolder, getString(R.string.open_pdf_with));
        startActivity(sectionedIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both request codes get the same handling: a full grant moves the status to -1, and
        // anything else moves it to 4.
        switch (requestCode) {
            case ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (SystemUtils.areAllPermissionsGranted(grantResults)) {
                    // permission was granted, yay!
                    updateStatus(-1);
                } else {
                    updateStatus(4);
                }
            }
            break;
            case ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE_DOWNLOAD: {
                // If request is cancelled, the result arrays are empty.
                if (SystemUtils.areAllPermissionsGranted(grantResults)) {
                    // permission was granted, yay!
                    updateStatus(-1);
                } else {
                    updateStatus(4);
                }
            }
            break;
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so revoking the permission in system settings puts the screen
        // back into status 4. The request itself is shown automatically only once.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only the first resume without the permission shows the request. Later resumes just
            // set status 4, and the user must tap the no-permission views to be asked again.
            if (!permissionAskedOnResume) {
                permissionAskedOnResume = true;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE);
            }
            updateStatus(4);
        }

        if (mnuReportShare != null) {
            // The menu exists only after onCreateOptionsMenu, hence the null check.
            mnuReportShare.setVisible(handler.getStatus() == 1);
        }

        if (showOnResume) {
            showReport();
        }
    }

    /**
     * Starts a download only when the device reports idle; a busy device gets status 5 and nothing
     * is started.
     */
    private void performReportDowload() {
        if (!BtDeviceStatusData.getInstance().getIsIdle()) {
            updateStatus(5);

        } else {
            updateStatus(0);
            // Marks the Bluetooth service as busy for other users. DownloadReportBroadcastReceiver
            // releases it with false for most broadcast states.
            BtServiceConnection.getInstance().getService().waitStatusForOther(true);

            Intent fromMeIntent = new Intent(getContext(), BtReportDownloadIntentService.class);
            fromMeIntent.putExtra("btDevice_PasswordKnown", "AUTHORIZATION");

            getContext().startService(fromMeIntent);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Writes the same keys and status that initFragData(Bundle) reads back.
        outState.putString(ARGS_FILE_CSS, fileXsl);
        outState.putString(ARGS_FILE_XML, fileXml);

        outState.putInt(ARGS_STATUS, handler.getStatus());
    }

    @Override
    protected void setFragData() {
        binding.setHandler(handler);
    }

    private void showMessage(String message) {
        // Fills the downloading label with each message the service broadcasts; the message may be
        // null when the extra is absent.
        binding.lblDownloading.setText(message);
    }

    /**
     * The XSL transformation runs on the executor and the rest on the UI thread once it ends. The
     * PDF item stays hidden until PdfGenerator reports a non-empty file.
     */
    private void showReport() {
        if (mnuReportPdf != null)
            mnuReportPdf.setVisible(false);

        String sn = BtDeviceStatusData.getInstance().getInfoSerialNumber();

        // Transforms report.xml with stylesheet.xsl into report.html, all in the folder for the
        // current serial.
        ReportTansformerTask generator = new ReportTansformerTask(getContext(), FsHelper.createReportFileName(sn, "report.xml"), FsHelper.createReportFileName(sn, "stylesheet.xsl"), FsHelper.createReportFileName(sn, "report.html"));
        FutureTask result = new FutureTask(generator);

        whenDone(result, () -> {
        try {
            // The task has already finished by the time this runs, because whenDone waited for it,
            // so get returns at once and only rethrows any failure.
            Pair<File, File> temp = (Pair<File, File>) result.get();

            File created = new File(FsHelper.createReportFileName(sn, "report.html"));
            binding.wvReport.loadUrl(Uri.fromFile(created).toString());
            binding.wvReport.getSettings().setBuiltInZoomControls(true);
            binding.wvReport.getSettings().setSupportZoom(true);
            updateStatus(1);

            // normal report
            File pdfFileDestination = FsHelper.createPdfFile(sn, "report");
            // The PDF is written into the folder of the destination file and named after it. Until
            // onSuccess reports a non-empty file, the PDF item stays hidden.
            new PdfGenerator().setContentFile(created).setDocumentName(pdfFileDestination.getName()).addCallback(new PdfGeneratorCallback() {
                @Override
                public void onFailure(@NotNull String errorMessage) {
                    // Callbacks use mnuReportPdf without a check, so the menu must have been
                    // created by the time the generator reports back.
                    mnuReportPdf.setVisible(false);

                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(@NotNull String path) {
                    File pdf = new File(path);
                    mnuReportPdf.setVisible(pdf.exists() && pdf.length() > 0);
                }
            }).create(getContext(), pdfFileDestination.getParentFile(), null);

            showOnResume = false;

        } catch (ExecutionException e) {
            updateStatus(2);
            showOnResume = false;

        } catch (CancellationException | InterruptedException e) {
            e.printStackTrace();
            showOnResume = true;
        }
        });
    }

    /**
     * Hands task (if any) to the executor once every task handed here before it has ended, and
     * waits for it on WAITER_SERVICE, so the UI thread never blocks on Future.get; then runs
     * onUiThread on the UI thread.
     */
    private void whenDone(@Nullable final FutureTask task, final Runnable onUiThread) {
        // The single waiter thread runs these jobs in the order whenDone was called. A job with no
        // task only waits for the earlier jobs and then posts its runnable.
        WAITER_SERVICE.execute(() -> {
            if (task != null) {
                EXECUTOR_SERVICE.submit(task);
                try {
                    // Blocks the waiter thread, not the UI thread. Errors are only logged here and
                    // are seen again when the runnable calls get.
                    task.get();
                } catch (ExecutionException | CancellationException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Posting through the root view runs the follow-up on the UI thread, where the WebView
            // and the menu can be touched.
            binding.getRoot().post(onUiThread);
        });
    }

    /**
     * Builds printer.html and printer.pdf. First it makes sure the print stylesheet exists,
     * copying it from the app assets when it is missing or empty.
     */
    private void showReportPrint() {
        if (mnuReportPdfPrinter != null)
            mnuReportPdfPrinter.setVisible(false);

        String sn = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        String xsltFile = FsHelper.createReportFileName(sn, "stylesheet_print.xsl");
        File xsltFileIO = new File(xsltFile);
        FutureTask styleResult = null;
        // When the stylesheet exists and is not empty, styleResult stays null and whenDone skips
        // the copy but keeps the order of calls.
        if (!xsltFileIO.exists() || xsltFileIO.length() == 0) {
            StyleCopyTask styleGenerator = new StyleCopyTask(getContext(), "xslt/stylesheet_print.xsl", xsltFile);
            styleResult = new FutureTask(styleGenerator);
        }

        whenDone(styleResult, () -> {
        // Checked again after the copy. If the stylesheet is still missing or empty, nothing more
        // happens and the status stays unchanged.
        if (xsltFileIO.exists() && xsltFileIO.length() > 0) {
            ReportTansformerTask generator = new ReportTansformerTask(getContext(), FsHelper.createReportFileName(sn, "report.xml"), xsltFile, FsHelper.createReportFileName(sn, "printer.html"));
            FutureTask result = new FutureTask(generator);

            // This transformation is queued from the UI thread, so it runs after any task that was
            // queued in the meantime.
            whenDone(result, () -> {
            try {
                Pair<File, File> temp = (Pair<File, File>) result.get();
                File htmlReport = new File(FsHelper.createReportFileName(sn, "printer.html"));

                // printer report
                File pdfFileDestination = FsHelper.createPdfFile(sn, "printer.pdf");
                // The document name is fixed to "printer", and the output goes into the folder of
                // printer.pdf.
                new PdfGenerator().setContentFile(htmlReport).setDocumentName("printer").addCallback(new PdfGeneratorCallback() {
                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        mnuReportPdfPrinter.setVisible(false);

                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(@NotNull String path) {
                        File pdf = new File(path);
                        mnuReportPdfPrinter.setVisible(pdf.exists() && pdf.length() > 0);
                    }
                }).create(getContext(), pdfFileDestination.getParentFile(), null);

            } catch (ExecutionException e) {
                // Print failures use the same status 2 and resume flag as the screen report.
                updateStatus(2);
                showOnResume = false;

            } catch (CancellationException | InterruptedException e) {
                e.printStackTrace();
                showOnResume = true;
            }
            });
        }
        });
    }

    /**
     * Keeps the share item in step with the status: it is visible only for status 1.
     */
    private void updateStatus(int status) {
        handler.setStatus(status);

        if (mnuReportShare != null)
            mnuReportShare.setVisible(status == 1);
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Taps on the reload, waiting and error views all start a new download.
            switch (v.getId()) {
                case R.id.fab_reload:
                case R.id.lbl_report_error:
                case R.id.ic_download_waiting:
                case R.id.ic_report_error:
                    performReportDowload();
                    break;

                case R.id.ic_no_permission:
                case R.id.lbl_no_permission:
                    // Asks for the permission again only if it is still missing. It uses the
                    // onResume request code, so onRequestPermissionsResult handles both alike.
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE);

                    }
                    break;

            }
        }
    }

    private class DownloadReportBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("ARGS.BT.REPORT_DOWNLOAD.MESSAGE");
            // A missing state extra gives 127, which maps to status 2.
            int state = intent.getIntExtra("ARGS.BT.REPORT_DOWNLOAD.STATE", 127);
            intent.getIntExtra("ARGS.BT.REPORT_DOWNLOAD.PERCENTAGE", 0);


            showMessage(message);

            // Every state except 3, 4 and the unknown ones releases the Bluetooth service that
            // performReportDowload marked as busy.
            boolean notifyOthers = true;
            switch (state) {
                case 127:
                    updateStatus(2);
                    break;
                case 0:
                case 2:
                    updateStatus(3);
                    break;
                case 1:
                    updateStatus(5);
                    break;
                case 3:
                case 4:
                    // States 3 and 4 show status 0 and keep the service marked busy, because the
                    // download is still running.
                    updateStatus(0);
                    notifyOthers = false;
                    break;
                case 5:
                    // A finished download can create the report folder, so the folder item's
                    // visibility is checked again before the reports are built.
                    File fileFolderG = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "ghost")).getParentFile();
                    mnuReportFolderOpen.setVisible(fileFolderG.exists());

                    // Both generators are handed to the single-thread executor in turn, so the
                    // screen report is always built before the print report.
                    showReport();
                    showReportPrint();
                    break;
                case 6:
                    File fileFolder = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "ghost")).getParentFile();
                    mnuReportFolderOpen.setVisible(fileFolder.exists());
                    // State 6 shows status 2, the same status used for failures, after updating
                    // the folder item.
                    updateStatus(2);
                    break;
                default:
                    // An unknown state changes neither the status nor the service flag; only its
                    // message is shown.
                    notifyOthers = false;
                    break;
            }

            if (notifyOthers)
                BtServiceConnection.getInstance().getService().waitStatusForOther(false);

        }
    }

    private class ZipAsyncTask extends AsyncTask<Void, Integer, Boolean> {
        /**
         * 512 KiB, or 524,288 bytes, used for both the read buffer and the input stream buffer.
         */
        private int bufferSize = 512 * 1024;
        private String pathZupFile;

        @Override
        protected void onPreExecute() {
        }

        /**
         * Copies one file into a new zip entry in chunks of up to bufferSize. A 1,200,000-byte
         * file takes three reads: 524,288, 524,288 and 151,424 bytes.
         */
        private void compressFile(ZipOutputStream zipOutputStream, ZipEntry zipEntry, File fileToCompress) throws IOException {
            byte[] buffer = new byte[bufferSize];
            int bytesRead;

            zipOutputStream.putNextEntry(zipEntry);

            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(fileToCompress), bufferSize);
            while ((bytesRead = bis.read(buffer, 0, bufferSize)) != -1) {
                zipOutputStream.write(buffer, 0, bytesRead);
            }

            bis.close();
            zipOutputStream.closeEntry();
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            publishProgress(0);

            File reportXml = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "report.xml"));
            File reportXsl = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(), "stylesheet.xsl"));

            // The space check uses the sum of the two source file lengths. If external storage is
            // not writable or has too little space, the task returns false and a snackbar is
            // shown.
            long sizeNeeded = reportXml.length() + reportXsl.length();
            if (!FsHelper.isExternalStorageWritable() || !FsHelper.isEnoughSpaceExternalStorage(sizeNeeded)) {
                return false;
            }

            String sn = BtDeviceStatusData.getInstance().getInfoSerialNumber();

            ZipOutputStream zipOutputStream = null;
            try {
                // The zip is named after the serial and placed in that device's folder.
                File zipFile = FsHelper.createDeviceFile(sn, String.format("%1$s.zip", sn), true);
                pathZupFile = zipFile.getAbsolutePath();

                zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));

                publishProgress(1);
                // The XML entry name carries the serial and a 14-digit timestamp running from year
                // to second, so each share gives a new entry name.
                String entryNameReportXml = String.format("reports-%1$s-%2$s.xml", sn, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())));
                compressFile(zipOutputStream, new ZipEntry(entryNameReportXml), reportXml);

                publishProgress(2);
                compressFile(zipOutputStream, new ZipEntry("st5-stylesheet.xsl"), reportXsl);
                compressFile(zipOutputStream, new ZipEntry("stylesheet.xsl"), reportXsl);

                publishProgress(3);

            } catch (IOException e) {
                e.printStackTrace();
                return false;

            } finally {
                if (zipOutputStream != null) {
                    try {
                        zipOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... args) {
            int perc = args[0];
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The fragment may have been detached while the task ran; without this check getString
            // and startActivity would fail.
            if (!isAdded()) {
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

            if (result) {
                final ArrayList<Uri> multiple = new ArrayList<Uri>();
                File zipFile = new File(pathZupFile);
                // FileProvider gives the zip a content URI, and the read grant lets the chosen app
                // open it.
                Uri zipFileUri = FileProvider.getUriForFile(FragmentDeviceReport.this.getActivity(), "com.garnotra.android.companion", zipFile);
                multiple.add(zipFileUri);

                // A multi-send intent with a single URI in the list, plus a subject and body that
                // name the serial.
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Report [" + BtDeviceStatusData.getInstance().getInfoSerialNumber() + "]");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Report \r\n" + "sn: " + BtDeviceStatusData.getInstance().getInfoSerialNumber() + "\r\nCreated on: " + sdf.format(new Date(System.currentTimeMillis())));
                sendIntent.putExtra(Intent.EXTRA_STREAM, multiple);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sendIntent, getString(R.string.chooser_email_send)));

            } else {
                Snackbar.make(binding.getRoot(), R.string.warning_compress_report_error, Snackbar.LENGTH_SHORT).show();
            }

        }

    }


}
