/*
 * Applies an XSL stylesheet to an XML stream and writes the transformed output to a destination
 * stream, reporting success as a boolean.
 */
package it.beltedex.android.base.utils

import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter

import javax.xml.transform.TransformerConfigurationException
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource

object ReportTransformerUtils {

    /**
     * One factory is created once and reused by every call.
     */
    private val tFactory = TransformerFactory.newInstance()


    /**
     * A stylesheet that cannot be compiled throws out of this method, while an error during the
     * transform itself is caught and returned as false. No stream is closed here, so the caller
     * owns all three.
     */
    @Throws(TransformerConfigurationException::class)
    fun transform(xml:InputStream, xsl:InputStream, dst:OutputStream):Boolean{
        val xmlSrc = StreamSource(xml)
        val xslSrc = StreamSource(xsl)
        val result = StreamResult(OutputStreamWriter(dst))
        val transformer = tFactory.newTransformer(xslSrc)
        return try {
            transformer.transform(xmlSrc, result)
            true
        } catch (e: TransformerException) {
            false
        }
    }
}
