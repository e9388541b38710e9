/*
 * Turns HTML content or a local file into a PDF. It loads the source into an off-screen WebView,
 * waits for the page to finish, then prints it to a file through PdfPrint and reports the result
 * to the registered callbacks. The chained setters must be called before create, because create
 * reads the current state. The callbacks set passed to the web client is the same object, so
 * adding or removing callbacks before loading ends still changes who gets notified.
 */
package it.beltedex.android.report_manipulator

import android.annotation.SuppressLint
import android.content.Context
import android.print.PdfPrint
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File

class PdfGenerator{
    private var contentBaseUrl: String? = null
    private var contentFile: File? = null
    private val callbacks: MutableSet<PdfGeneratorCallback> = mutableSetOf()
    private var content: String = ""
    private var documentName: String = ""

    /**
     * Adding a callback that is already registered leaves a single entry, so it is notified once.
     */
    fun addCallback(callback: PdfGeneratorCallback): PdfGenerator{
        if (!callbacks.contains(callback))
            callbacks.add(callback)
        return this
    }

    fun clearCallbacks(): PdfGenerator{
        callbacks.clear()
        return this
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun create(context: Context, destFolder: File, printAttributes: PrintAttributes?) {
        // An existing regular file wins over the content string, and a missing path or a directory
        // counts as no file.
        val file = contentFile?.let {
            if(it.exists() && it.isFile)
                it
            else
                null
        }
        val contentAvailable = content.isNotEmpty()

        // With neither source, every callback gets onFailure and no WebView is created.
        if(file == null && !contentAvailable){
            for(callback in callbacks){
                callback.onFailure(context.getString(R.string.error_pdf_generator_empty_content))
            }
        } else {
            WebView(context).apply {
                settings.javaScriptEnabled = true
                clearCache(true)
                // A file is loaded by its file URL; otherwise the string is loaded with
                // contentBaseUrl so that relative references in it resolve against that base.
                file?.let {
                    loadUrl(it.toURI().toURL().toString())
                } ?: apply{
                    loadDataWithBaseURL(
                        contentBaseUrl,
                        content,
                        ConstantsReport.PDF_GENERATION_MIME_TYPE,
                        ConstantsReport.PDF_GENERATION_ENCODING,
                        null
                    )
                }
                // Printing starts only when this client sees the page finish, and it falls back to
                // the default attributes when none are given.
                webViewClient = PdfGeneratorWebClient(
                    context,
                    destFolder,
                    documentName,
                    callbacks,
                    printAttributes?: ConstantsReport.PDF_GENERATION_PRINT_ATTRIBUTES_DEFAULT
                )
            }
        }
    }

    fun removeCallback(callback: PdfGeneratorCallback): PdfGenerator{
        if (callbacks.contains(callback))
            callbacks.remove(callback)
        return this
    }

    fun setContent(content: String?): PdfGenerator{
        this.content = content ?: ""
        return this
    }

    fun setContentBaseUrl(baseUrl: String?): PdfGenerator{
        this.contentBaseUrl = baseUrl
        return this
    }

    fun setContentFile(contentFile: File?): PdfGenerator{
        this.contentFile = contentFile
        return this
    }

    fun setDocumentName(pdfName: String): PdfGenerator{
        // For example, "report" becomes "report.pdf", which is used both as the print job name and
        // as the output file name.
        this.documentName = "$pdfName.pdf"
        return this
    }

    private class PdfGeneratorWebClient(
        val context: Context,
        val documentFolder: File,
        val documentName: String,
        val callbacks: Set<PdfGeneratorCallback>,
        val printAttributes: PrintAttributes,
    ): WebViewClient(){
        /**
         * Builds a print adapter from the loaded view and writes documentName into documentFolder,
         * then forwards the resulting path or error to every callback.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            val pdfPrint = PdfPrint(printAttributes)
            val printAdapter: PrintDocumentAdapter = view.createPrintDocumentAdapter(documentName)
            pdfPrint.print(
                printAdapter,
                documentFolder,
                documentName,
                object: PdfPrint.CallbackPrint{
                    override fun success(path: String) {
                        for (callback in callbacks)
                            callback.onSuccess(path)
                    }

                    // A null error is replaced with a generic localized message, so callbacks
                    // always get non-null text.
                    override fun onFailure(error: String?) {
                        for (callback in callbacks)
                            callback.onFailure(
                                error
                                    ?: context.getString(R.string.error_pdf_generator_unknown)
                            )
                    }
                }
            )
        }

    }
}
