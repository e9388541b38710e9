/*
 * Runs an XSLT transformation of an XML file with an XSL stylesheet and returns a pair of a
 * success flag and the produced text. When an output path is given, the text is also written to
 * that file. If either input cannot be opened, call returns false with a small HTML page holding a
 * localized warning. Transformation errors propagate out of call after the input streams are
 * closed.
 */
package com.garnotra.android.companion.bin;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garnotra.android.companion.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.concurrent.Callable;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * <p>
 *     This task applies an XSLT transformation in order to shape data in a desired format.<br>
 *     This task expects following parameters:<br>
 *     {@code fileXml} - it's the file which contains values to transform.<br>
 *     {@code fileXsl} - it's the file which defines the transformation to apply.<br>
 *     {@code fileHtml} - it's the optional file which will have the result.<br>
 * </p>
 */
public class ReportTansformerTask implements Callable<Pair<Boolean,String>>
{
    private String fileXml;
    private String fileXsl;
    private String fileHtml;
    private Context context;

    public ReportTansformerTask(@NonNull Context context, @NonNull String fileXml, @NonNull String fileXsl)
    {
        this(context, fileXml, fileXsl, null);
    }
    public ReportTansformerTask(@NonNull Context context, @NonNull String fileXml, @NonNull String fileXsl, @Nullable String fileHtml)
    {
        this.context = context;
        this.fileHtml = fileHtml;
        this.fileXml = fileXml;
        this.fileXsl = fileXsl;
    }

    @Override
    public Pair<Boolean, String> call() throws Exception
    {
        Pair<Boolean,String> result = new Pair<>(false, null);
        StringWriter content = null;
        BufferedInputStream xmlIs = null;
        BufferedInputStream xslIs = null;
        // Zero means no error; a non-zero string resource id set below later replaces the result
        // with an error page.
        @StringRes int errorCode = 0;
        try
        {
            // Both files are opened before checking either, so a missing XML file still leaves an
            // open XSL stream for the finally block to close.
            xmlIs = openFileInputStream(fileXml);
            xslIs = openFileInputStream(fileXsl);
            if (xmlIs != null && xslIs != null)
            {
                StreamSource xml = new StreamSource(xmlIs);
                StreamSource xsl = new StreamSource(xslIs);
                content = new StringWriter();
                StreamResult html = new StreamResult(content);
                TransformerFactory factory = TransformerFactory.newInstance();
                // Compiling the stylesheet and transforming can throw; such exceptions leave call
                // uncaught, after the finally block runs.
                javax.xml.transform.Transformer transformer = factory.newTransformer(xsl);
                transformer.transform(xml, html);
                // Success is recorded before the optional file write, so a failure writing
                // fileHtml only prints a stack trace and still returns true with the content.
                result = new Pair<>(true, content.toString());
                if (!TextUtils.isEmpty(fileHtml))
                {
                    File file = new File(fileHtml);
                    // Missing parent directories are created first so FileOutputStream can create
                    // the output file.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    // OutputStreamWriter here uses the platform default charset; any existing file
                    // at the path is overwritten.
                    try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file)))
                    {
                        out.write(result.second);
                        out.flush();
                    }
                    catch (IOException ioe)
                    {
                        ioe.printStackTrace();
                    }
                }
            }
            else
            {
                // When both files fail to open, the XML warning is chosen because the XML stream
                // is checked first.
                if (xmlIs == null)
                {
                    errorCode = R.string.warning_not_readable_report_xml;
                }
                else
                {
                    errorCode = R.string.warning_not_readable_report_xsl;
                }
            }
        }
        finally
        {
            // Runs on every path, including a thrown transformation error; the helper skips null
            // streams, so a stream that failed to open needs no check here.
            closeFileInputStream(xmlIs);
            closeFileInputStream(xslIs);
        }
        if (errorCode != 0)
        {
            // Wraps the localized warning in a minimal page, so callers can display the second
            // value on failure too, e.g. (false, "<html><body><h1>…</h1></body></html>").
            String error = String.format("<html><body><h1>%1$s</h1></body></html>", context.getString(errorCode));
            result = new Pair<>(false, error);
        }
        return result;
    }

    // === USEFUL ======================================================================================================
    private void closeFileInputStream(@Nullable BufferedInputStream is)
    {
        try
        {
            if (is != null)
                is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    private BufferedInputStream openFileInputStream(@NonNull String path)
    {
        BufferedInputStream result = null;
        try
        {
            result = new BufferedInputStream(new FileInputStream(path));
        }
        catch (FileNotFoundException e)
        {
            // A missing or unreadable file yields null instead of an exception; call treats null
            // as the signal to report the error.
            e.printStackTrace();
        }
        return result;
    }
}
