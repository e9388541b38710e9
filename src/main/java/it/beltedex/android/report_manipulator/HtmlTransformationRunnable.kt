/*
 * Transforms an XML file with an XSL file into an HTML destination file and reports the outcome
 * through LiveData. run opens both inputs, ensures the destination directory exists, then
 * transforms. If the transform fails, it writes an HTML error page into the destination instead.
 * Each outcome maps to a string resource id, with 0 meaning success, and the final post turns that
 * into (true, null) or (false, localized message). canExecute lets callers check that both inputs
 * exist before scheduling the runnable.
 */
package it.beltedex.android.report_manipulator

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException

import javax.xml.transform.TransformerException
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

class HtmlTransformationRunnable(
    val context:Context,
    val fileXml:File,
    val fileXsl:File,
    val fileDst:File,
    val ldResult:MutableLiveData<Pair<Boolean,String?>>
) :Runnable {

    /**
     * Only checks that the files exist; run still handles files that cannot be opened.
     */
    fun canExecute() = fileXml.exists() && fileXsl.exists()

    private fun openFileInputStream(f:File):BufferedInputStream?{
        return try {
            BufferedInputStream(FileInputStream(f))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    override fun run() {
        val isXml = openFileInputStream(fileXml)
        val isXsl = openFileInputStream(fileXsl)
        // The first true branch yields a string resource id, or 0 on success. For example, a
        // missing XSL file gives warning_not_readable_report_xsl, which is posted as false with
        // its text.
        val warningIncoming = when (true) {
            (isXml == null || isXsl == null) -> {
                if (isXml == null) {
                    R.string.warning_not_readable_report_xml
                } else if (isXsl == null) {
                    R.string.warning_not_readable_report_xsl
                } else  R.string.warning_unknown_error
            }
            else -> {
                val directoryDest = fileDst.parentFile
                when (true) {
                    (directoryDest.exists() || directoryDest.mkdirs()) -> {
                        val writer = try {
                            FileWriter(fileDst)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                        // resDest is built before the null check because the catch block reads the
                        // writer back from it.
                        val resDest = StreamResult(writer)
                        val srcXsl = StreamSource(isXsl)
                        val srcXml = StreamSource(isXml)

                        if (writer == null) R.string.warning_error_report_generation else try {
                            val transformer =
                                ConstantsReport.FACTORY_TRANSFORMER.newTransformer(srcXsl)
                            transformer.transform(srcXml, resDest)
                            0
                        } catch (e: TransformerException) {
                            val errorMsg = e.message ?: "Unknown error"
                            // This is the same FileWriter the transformer used, so the error page
                            // is appended after any partial output.
                            val bw = resDest.writer
                            // Write an HTML error page in place of the report
                            try {
                                val msgError = String.format(
                                    ConstantsReport.TEMPLATE_REPORT_ERROR,
                                    context.getString(R.string.warning_error_report_generation),
                                    errorMsg
                                )
                                bw.write(msgError)
                                bw.flush()
                            } catch (ioE: IOException) {
                                ioE.printStackTrace()
                            }
                            e.printStackTrace()
                            // The file still receives the error page, but the posted result
                            // reports failure.
                            R.string.warning_error_report_generation
                        } finally {
                            try {
                                // Closing in finally releases the destination file on both success
                                // and error.
                                writer.close()
                            } catch (ioE: IOException) {
                                ioE.printStackTrace()
                            }
                        }
                    }
                    else -> R.string.warning_cannot_create_parents
                }
            }

        }

        // The inputs are closed after every branch, null-safely, since either may have failed to
        // open.
        isXml?.close()
        isXsl?.close()

        // postValue lets run execute on a background thread while observers still receive the
        // pair.
        ldResult.postValue(
            when (warningIncoming!=0) {
                true -> false to context.getString(warningIncoming)
                else -> true to null
            }
        )
    }
}
