/*
 * Holds the shared settings for report rendering: one XSLT factory, an HTML error page template,
 * and the encoding, MIME type and A4 print attributes used when producing PDFs.
 */
package it.beltedex.android.report_manipulator

import android.print.PrintAttributes

import javax.xml.transform.TransformerFactory

object ConstantsReport {

    val FACTORY_TRANSFORMER:TransformerFactory = TransformerFactory.newInstance()
    /**
     * The first placeholder takes a heading and the second a message body;
     * HtmlTransformationRunnable fills them with a localized title and the exception text.
     */
    val TEMPLATE_REPORT_ERROR = "<html><body><h1>%1\$s</h1><p>%2\$s</p></body></html>"

    val PDF_GENERATION_ENCODING = "utf-8"
    val PDF_GENERATION_MIME_TYPE = "text/html"

    val PDF_GENERATION_PRINT_ATTRIBUTES_DEFAULT:PrintAttributes = PrintAttributes.Builder()
        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
        .setResolution(PrintAttributes.Resolution("pdf","pdf", 600, 600))
        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        .build()
}
