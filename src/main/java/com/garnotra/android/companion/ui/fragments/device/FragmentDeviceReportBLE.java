/*
 * Shows a Bluetooth device's report inside a WebView and turns its HTML files into PDFs, then
 * offers actions to open the PDFs, open the report folder, or share a zip of the XML report. All
 * shared state lives in BLEDeviceReportViewModel. onCreate must create it before onCreateView
 * binds it and attaches the HTML observers. Setting the report or printer HTML file there triggers
 * PDF generation, and each PdfGenerator callback shows or hides its menu item. A storage
 * permission check on resume and the permission result both write numeric codes into the view
 * model's status.
 */
package com.garnotra.android.companion.ui.fragments.device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.databinding.FragmentDeviceReportBleBinding;
import com.garnotra.android.companion.lib.bt.ConstantsLibBT;
import com.garnotra.android.companion.lib.bt.bin.models.BtDeviceStatusData;
import com.garnotra.android.companion.ui.viewmodels.ble.BLEDeviceReportViewModel;
import com.google.android.material.snackbar.Snackbar;

import it.beltedex.android.base.abstracts.AbstractBelteDexFragment;
import it.beltedex.android.base.utils.DataUtils;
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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jetbrains.annotations.NotNull;

/**
 * The binding type parameter ties the base fragment to the generated data-binding class of
 * fragment_device_report_ble. The field binding is used throughout once onCreateView has run.
 */
public class FragmentDeviceReportBLE extends AbstractBelteDexFragment<FragmentDeviceReportBleBinding> {

    /**
     * Despite its name, this key carries the XSL file path. initFragData reads it into getFileXsl
     * and saveInstanceState writes it back.
     */
    public static final String ARGS_FILE_CSS = "ARGS_FILE_CSS";
    public static final String ARGS_FILE_XML = "ARGS_FILE_XML";
    /**
     * Written by saveInstanceState with -1 when the status LiveData holds null.
     */
    public static final String ARGS_STATUS = "ARGS_STATUS";

    /**
     * Assigned in onCreate. Every lifecycle method and observer after it assumes it is non-null.
     */
    private BLEDeviceReportViewModel viewModel;
    private boolean showOnResume = false;
    /**
     * Set once the storage permission has been requested from onResume, so it is not asked again
     * on every resume. The no-permission views still request it on tap.
     */
    private boolean permissionAskedOnResume = false;

    /**
     * The four menu references are filled in onCreateOptionsMenu. The PDF callbacks later toggle
     * mnuReportPdf and mnuReportPdfPrinter directly as well as through the view model observers.
     */
    private MenuItem mnuReportFolderOpen;
    private MenuItem mnuReportPdf;
    private MenuItem mnuReportPdfPrinter;
    private MenuItem mnuReportShare;

    private View.OnClickListener listenerClick;

    public FragmentDeviceReportBLE() {
        super(R.layout.fragment_device_report_ble);
    }

    @Override
    protected FragmentDeviceReportBleBinding buildFragView(@LayoutRes int layoutId, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public String getFragTitle() {
        return getString(R.string.frag_device_report_title);
    }

    @Override
    protected void setFragData() {
    }

    @Override
    protected void initFragData(@NonNull Bundle fragData) {
        // Both paths may be null when the bundle lacks the keys, and null is stored as is.
        String fileXsl = fragData.getString(ARGS_FILE_CSS, null);
        String fileXml = fragData.getString(ARGS_FILE_XML, null);
        viewModel.getFileXsl().setValue(fileXsl);
        viewModel.getFileXml().setValue(fileXml);

        // The serial number from the shared device status singleton names both the device and the
        // report file path.
        String serialNumber = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        viewModel.getDeviceName().setValue(serialNumber);

        // If the HTML report already exists on disk, it is published at once with status 1.
        // ObserverHtmlReport then loads and converts it without a new download.
        File fileReport = new File(FsHelper.createReportFileName(serialNumber, "report.html"));
        if (fileReport.exists()) {
            viewModel.getFileRefHtmlReport().setValue(fileReport);
            viewModel.getStatus().setValue(1);
        }
    }

    @Override
    protected void initFragData() {}

    @Override
    protected void initFragEventListeners() {
        listenerClick = new ClickListener();
        binding.setListenerItemClick(listenerClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to this fragment keeps the same view model instance across configuration
        // changes, so restored views see the existing LiveData values.
        viewModel = ViewModelProviders.of(this).get(BLEDeviceReportViewModel.class);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the binding here, so binding is only usable after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setViewModel(viewModel);

        binding.wvReport.getSettings().setBuiltInZoomControls(true);
        binding.wvReport.getSettings().setSupportZoom(true);

        String serialNumber = BtDeviceStatusData.getInstance().getInfoSerialNumber();
        // Only for a fresh creation with no arguments and no saved state, this repeats the report
        // lookup of initFragData. Otherwise the report would never be loaded when the fragment is
        // opened without a bundle.
        if (getArguments() == null && savedInstanceState == null) {
            viewModel.getDeviceName().setValue(serialNumber);

            File fileReport = new File(FsHelper.createReportFileName(serialNumber, "report.html"));
            if (fileReport.exists()) {
                viewModel.getFileRefHtmlReport().setValue(fileReport);
                viewModel.getStatus().setValue(1);
            }
        }

        // Both observers are bound to the view's lifecycle, so a recreated view does not add to
        // the ones before it.
        viewModel.getFileRefHtmlReport().observe(getViewLifecycleOwner(), new ObserverHtmlReport());
        viewModel.getFileRefHtmlPrinter().observe(getViewLifecycleOwner(), new ObserverHtmlPrint());
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The four visibility observers use the fragment, not the view, as lifecycle owner.
        // Repeated menu creation adds more of them, which onDestroy clears through the view model.
        inflater.inflate(R.menu.mnu_report_download, menu);

        mnuReportFolderOpen = menu.findItem(R.id.mnu_report_folder_open);
        viewModel.getMnuReportFolderOpenShow().observe(this, new ObserverMenuItemVisibility(mnuReportFolderOpen));
        mnuReportPdf = menu.findItem(R.id.mnu_report_pdf);
        viewModel.getMnuReportPdfShow().observe(this, new ObserverMenuItemVisibility(mnuReportPdf));
        mnuReportPdfPrinter = menu.findItem(R.id.mnu_report_pdf_printer);
        viewModel.getMnuReportPdfPrinterShow().observe(this, new ObserverMenuItemVisibility(mnuReportPdfPrinter));
        mnuReportShare = menu.findItem(R.id.mnu_report_share);
        viewModel.getMnuReportShareShow().observe(this, new ObserverMenuItemVisibility(mnuReportShare));
    }

    @Override
    public void onDestroy() {
        // Observers are cleared before super.onDestroy so the view model drops them while the
        // fragment is still valid.
        viewModel.clearObserversFor(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item reports true even when nothing could be opened. Only unknown ids
        // defer to the superclass.
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.mnu_report_folder_open:
                // Nothing happens when no folder has been published or it was deleted.
                File folder = viewModel.getFileRefFolder().getValue();
                if (folder != null && folder.exists()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority string must match the FileProvider declared by the app, and
                    // the folder must lie under one of its configured paths, or getUriForFile
                    // throws.
                    Uri fileUri = FileProvider.getUriForFile(getContext(), "com.garnotra.android.companion", folder);
                    intent.setDataAndType(fileUri, "resource/folder");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Resolving first avoids starting a chooser with no handler for the
                    // "resource/folder" type. In that case an explanatory alert is shown instead.
                    if (intent.resolveActivityInfo(getContext().getPackageManager(), 0) != null) {
                        startActivity(Intent.createChooser(intent, getString(R.string.action_report_folder_open)));
                    } else {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                        alert.setTitle(R.string.warning_error_cant_open_folder)
                                .setMessage(R.string.warning_error_cant_open_folder_message)
                                .setPositiveButton(R.string.lbl_ok, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                    }
                }
                break;
            case R.id.mnu_report_pdf:
                // The PDF path is rebuilt from the device name. The file exists only after
                // ObserverHtmlReport's generator has written it.
                File filePdfReport = FsHelper.createPdfFile(viewModel.getDeviceName().getValue(), "report.pdf");
                if (filePdfReport.exists()) {
                    openPdf(filePdfReport);
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    alert.setTitle(R.string.warning_error_cant_open_file)
                            .setMessage(R.string.warning_error_cant_open_file_message)
                            .setPositiveButton(R.string.lbl_ok, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case R.id.mnu_report_pdf_printer:
                // Same check as the report PDF, but for the printer PDF produced by
                // ObserverHtmlPrint.
                File filePdfPrinter = FsHelper.createPdfFile(viewModel.getDeviceName().getValue(), "printer.pdf");
                if (filePdfPrinter.exists()) {
                    openPdf(filePdfPrinter);
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    alert.setTitle(R.string.warning_error_cant_open_file)
                            .setMessage(R.string.warning_error_cant_open_file_message)
                            .setPositiveButton(R.string.lbl_ok, (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            case R.id.mnu_report_share:
                // Zipping runs off the main thread. The share chooser is started from
                // onPostExecute.
                new ZipAsyncTask().execute();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Grants the chosen viewer temporary read access to the content URI. It always wraps the
     * intent in a chooser titled open_pdf_with.
     */
    private void openPdf(File filePdf) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri fileUri = FileProvider.getUriForFile(getContext(), "com.garnotra.android.companion", filePdf);
        intent.setDataAndType(fileUri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, getString(R.string.open_pdf_with));
        startActivity(chooser);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both storage request codes are treated the same: status -1 when SystemUtils reports
        // every result granted, status 4 otherwise.
        switch (requestCode) {
            case ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE:
                if (SystemUtils.areAllPermissionsGranted(grantResults)) {
                    viewModel.getStatus().setValue(-1);
                } else {
                    viewModel.getStatus().setValue(4);
                }
                break;
            case ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE_DOWNLOAD:
                if (SystemUtils.areAllPermissionsGranted(grantResults)) {
                    viewModel.getStatus().setValue(-1);
                } else {
                    viewModel.getStatus().setValue(4);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume without write permission, status is set to 4. This is the same value a
        // denial produces in onRequestPermissionsResult. The request itself is shown automatically
        // only once.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The flag lives only as long as this fragment instance, so a recreated fragment asks
            // once more.
            if (!permissionAskedOnResume) {
                permissionAskedOnResume = true;
                requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE);
            }
            viewModel.getStatus().setValue(4);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // The keys match the ones initFragData reads, so the saved values use the same bundle
        // layout as the arguments.
        outState.putString(ARGS_FILE_CSS, viewModel.getFileXsl().getValue());
        outState.putString(ARGS_FILE_XML, viewModel.getFileXml().getValue());
        Integer status = viewModel.getStatus().getValue();
        outState.putInt(ARGS_STATUS, status != null ? status : -1);
    }


    /**
     * Handles taps on the views bound through setListenerItemClick. The permission views request
     * storage access only while it is still missing. The reload, waiting and error views all start
     * a new report download through the view model.
     */
    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ic_no_permission:
                case R.id.lbl_no_permission: //Button: no permission
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, ConstantsLibBT.PERMISSIONS_BLUETOOTH_STORAGE);
                    }
                    break;
                case R.id.fab_reload:
                case R.id.ic_download_waiting:
                case R.id.ic_report_error:
                case R.id.lbl_report_error:
                    viewModel.performReportDownload();
                    break;
            }
        }
    }

    /**
     * Builds "<serial>.zip" holding the XML report and the BLE stylesheet asset, then offers it
     * through a send chooser. As an inner class it uses the fragment's context, which must be
     * attached when the task is constructed because assets is read then.
     */
    private class ZipAsyncTask extends AsyncTask<Void, Integer, Boolean> { //<InputType, ProcessType, OutputType>
        /**
         * 512 KiB (524288 bytes) is used both as the copy buffer and as the BufferedInputStream
         * size.
         */
        private int bufferSize = 512 * 1024;
        /**
         * Set in doInBackground as soon as the zip file is created. onPostExecute reads it only
         * when result is true, which implies it was set.
         */
        private String pathZupFile;
        private final AssetManager assets = getContext().getAssets();

        /**
         * Writes one zip entry from a file: open entry, copy all bytes, close the input, close the
         * entry. The entry must be closed before the next putNextEntry.
         */
        private void compressFile(ZipOutputStream zos, ZipEntry entry, File file)
            throws
            IOException {

            byte[] buffer = new byte[this.bufferSize];
            zos.putNextEntry(entry);
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file), this.bufferSize);
            int count;
            // Copies in chunks of at most bufferSize. For example, a 1,200,000-byte file could
            // arrive as 524288, 524288 and 151424 bytes until read returns -1.
            while ((count = bis.read(buffer, 0, buffer.length)) != -1) {
                zos.write(buffer, 0, count);
            }
            bis.close();
            zos.closeEntry();
        }

        /**
         * Same as the file overload but reads from a supplied stream. Closing the
         * BufferedInputStream also closes that stream, here the asset stream.
         */
        private void compressFile(ZipOutputStream zos, ZipEntry entry, InputStream is)
            throws IOException {
            byte[] buffer = new byte[this.bufferSize];
            zos.putNextEntry(entry);
            BufferedInputStream bis = new BufferedInputStream(is, this.bufferSize);
            int count;
            while ((count = bis.read(buffer, 0, buffer.length)) != -1) {
                zos.write(buffer, 0, count);
            }
            bis.close();
            zos.closeEntry();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean result = true;
            // Progress steps 0 to 3 mark start, zip created, XML added and stylesheet added.
            // onProgressUpdate ignores them.
            publishProgress(0);

            File fileXml = new File(FsHelper.createReportFileName(BtDeviceStatusData.getInstance().getInfoSerialNumber(),"report.xml"));
            // File.length returns 0 for a missing file. The space check then passes, and the
            // missing file fails later in compressFile with an IOException, giving result false.
            long length = fileXml.length();
            if (!FsHelper.isExternalStorageWritable() || !FsHelper.isEnoughSpaceExternalStorage(length)) {
                result = false;
            } else {
                String serialNumber = BtDeviceStatusData.getInstance().getInfoSerialNumber();
                ZipOutputStream zipOutputStream = null;
                try {
                    // The zip is named after the serial number, so a serial "A1" yields "A1.zip"
                    // in that device's folder.
                    File fileZip = FsHelper.createDeviceFile(serialNumber, String.format("%1$s.zip", serialNumber), true);
                    pathZupFile = fileZip.getAbsolutePath();
                    zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(fileZip)));
                    publishProgress(1);

                    long timeMillis = System.currentTimeMillis();
                    Date today = new Date(timeMillis);
                    // The 14-digit timestamp uses the default locale and time zone. The entry
                    // becomes "reports-<serial>-<timestamp>.xml", so each share has a distinct XML
                    // name inside the archive.
                    String timeFormatted = new SimpleDateFormat("yyyyMMddHHmmss").format(today);

                    String fileNameXml = String.format("reports-%1$s-%2$s.xml", serialNumber, timeFormatted);
                    compressFile(zipOutputStream, new ZipEntry(fileNameXml), fileXml);
                    publishProgress(2);

                    // The stylesheet always goes in as "stylesheet.xsl", so the archive holds the
                    // XML and its XSL side by side.
                    compressFile(zipOutputStream, new ZipEntry("stylesheet.xsl"), assets.open("xslt/stylesheet_ble.xsl"));
                    publishProgress(3);
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                } finally {
                    if (zipOutputStream != null) {
                        try {
                            zipOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return result;
        }

        @Override
        protected void onProgressUpdate(Integer... integers) {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The task can finish after the fragment is detached. getString, getActivity and
            // startActivity need an attached fragment, so it returns early.
            if (!isAdded()) {
                return;
            }
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");

            if (result) {
                ArrayList<Uri> fileToSend = new ArrayList<>();
                File zipFile = new File(pathZupFile);
                // The zip must lie under a path the FileProvider exposes. The URI goes into an
                // ArrayList because ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list.
                Uri fileUri = FileProvider.getUriForFile(FragmentDeviceReportBLE.this.getActivity(), "com.garnotra.android.companion", zipFile);
                fileToSend.add(fileUri);

                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, new StringBuilder().append("Report [").append(BtDeviceStatusData.getInstance().getInfoSerialNumber()).append("]").toString());
                // The body gives the serial number and the creation time formatted as dd/MM/yyyy
                // HH:mm, separated by CRLF line breaks.
                intent.putExtra(Intent.EXTRA_TEXT, new StringBuilder().append("Report \r\nsn: ").append(BtDeviceStatusData.getInstance().getInfoSerialNumber()).append("\r\n").append("Created on: ").append(formatter.format(new Date(System.currentTimeMillis()))).toString());
                intent.putExtra(Intent.EXTRA_STREAM, fileToSend);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.chooser_email_send)));
            } else {
                // Any failure from doInBackground, whether from storage or an IOException, ends in
                // this one short Snackbar.
                Snackbar.make(FragmentDeviceReportBLE.this.binding.getRoot(), R.string.warning_compress_report_error, Snackbar.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * Converts the printer HTML into a PDF named "printer" inside the folder of the printer.pdf
     * path. The printer menu item is shown only when the generated file exists and is non-empty.
     */
    private class ObserverHtmlPrint implements Observer<File> {
        @Override
        public void onChanged(File file) {
            if (file != null && file.exists()) {
                File fileDevice = FsHelper.createPdfFile(viewModel.getDeviceName().getValue(), "printer.pdf");
                new PdfGenerator()
                    .setContentFile(file)
                    .setDocumentName("printer")
                    .addCallback(new PdfGeneratorCallback() {
                        @Override
                        public void onSuccess(@NotNull String filePath) {
                            File file = new File(filePath);
                            // A zero-length output counts as failure for visibility, even though
                            // onSuccess was called.
                            mnuReportPdfPrinter.setVisible(file.exists() && file.length() > 0);
                        }

                        @Override
                        public void onFailure(@NotNull String message) {
                            mnuReportPdfPrinter.setVisible(false);
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    })
                    .create(getContext(), fileDevice.getParentFile(), null);
            }
        }
    }


    private class ObserverHtmlReport implements Observer<File> {
        @Override
        public void onChanged(File file) {
            if (file != null && file.exists()) {
                // The WebView loads the local file directly. Zoom controls were enabled in
                // onCreateView.
                binding.wvReport.loadUrl(Uri.fromFile(file).toString());
                File fileDevice = FsHelper.createPdfFile(viewModel.getDeviceName().getValue(), "report.pdf");
                new PdfGenerator()
                    .setContentFile(file)
                    .setDocumentName("report")
                    .addCallback(new PdfGeneratorCallback() {
                        @Override
                        public void onSuccess(@NotNull String filePath) {
                            File file = new File(filePath);
                            mnuReportPdf.setVisible(file.exists() && file.length() > 0);
                        }

                        @Override
                        public void onFailure(@NotNull String message) {
                            mnuReportPdf.setVisible(false);
                            // On failure the item stays hidden and the generator's message is
                            // shown as a long Toast.
                            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    })
                    .create(getContext(), fileDevice.getParentFile(), null);
            }
        }
    }


    /**
     * Binds one menu item's visibility to a Boolean LiveData. DataUtils.isTrue turns the value
     * into the flag passed to setVisible.
     */
    private class ObserverMenuItemVisibility implements Observer<Boolean> {
        private MenuItem item;

        public ObserverMenuItemVisibility(@NonNull MenuItem item) {
            this.item = item;
        }

        @Override
        public void onChanged(Boolean value) {
            item.setVisible(DataUtils.isTrue(value));
        }
    }
}
