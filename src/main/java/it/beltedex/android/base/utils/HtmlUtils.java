package it.beltedex.android.base.utils;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Support class for coping with HTML objects.
 */
public final class HtmlUtils {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private HtmlUtils () { }

    /**
     * Applies the style sheet within the specified file to the specified XML.
     *
     * @param data_file
     *          the XML source.
     * @param style_sheet
     *          the style sheet used for the transformation.
     *
     * @return
     *      the resulting string, or {@code null} if one of the files does not exist.
     */
    public static String transform (@NonNull final File data_file, @NonNull final File style_sheet) throws IOException {
        String result = null;
        // A missing path or a directory skips the transformation and returns null. Both streams
        // are closed by the try block even when the transformation fails.
        if (SystemUtils.existsFile(data_file) && SystemUtils.existsFile(style_sheet))
            try (InputStream xml = new BufferedInputStream(new FileInputStream(data_file)); InputStream xsl = new BufferedInputStream(new FileInputStream(style_sheet))) {
                result = transform(xml, xsl);
            }
        return result;
    }

    /**
     * Applies the input style sheet to the input XML.
     *
     * @param xml
     *          the XML source.
     * @param xsl
     *          the style sheet used for the transformation.
     *
     * @return
     *      the resulting string, or {@code null} if the transformation fails.
     */
    public static String transform (@NonNull final InputStream xml, @NonNull final InputStream xsl) throws IOException {
        StreamSource xml_source = new StreamSource(xml);
        StreamSource xsl_source = new StreamSource(xsl);

        // Prepares the output.
        StringWriter data_writer = new StringWriter();
        StreamResult result = new StreamResult(data_writer);

        // Creates the transformer.
        TransformerFactory factory = TransformerFactory.newInstance();

        // Generates the output.
        String output;
        try {
            // A new factory and compiled stylesheet are built on every call. An invalid stylesheet
            // or XML is printed and turned into a null result, so callers must treat null as
            // failure.
            Transformer transformer = factory.newTransformer(xsl_source);
            transformer.transform(xml_source, result);
            output = data_writer.toString();
        } catch (TransformerException e) {
            e.printStackTrace();
            output = null;
        }

        return output;
    }

}
