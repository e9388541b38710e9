/*
 * Receives the outcome of PdfGenerator: the saved file path or an error message.
 */
package it.beltedex.android.report_manipulator

interface PdfGeneratorCallback {
    fun onSuccess(filePath: String)
    fun onFailure(errorMsg: String)
}
