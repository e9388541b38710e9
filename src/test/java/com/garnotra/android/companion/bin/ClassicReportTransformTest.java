/*
 * Runs ReportTansformerTask on reports written into a JUnit temporary folder and checks the pair
 * it returns: the first value tells whether the transform succeeded, and the second holds the
 * page. On success that page also matches the file written to the output path. Reports come either
 * from ClassicInstrumentHost's classic report text or from an XmlReport serialized by
 * XmlReportSerializer. Stylesheets come either from ClassicInstrumentHost or from the print
 * stylesheet that StyleCopyTask copies out of the assets. Page checks first collapse or strip
 * whitespace, so the assertions do not depend on how a stylesheet indents its output.
 */
package com.garnotra.android.companion.bin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.garnotra.android.companion.R;
import com.garnotra.android.companion.lib.ble.exchange.XmlDocument;
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint;
import com.garnotra.android.companion.lib.ble.exchange.XmlReport;
import com.garnotra.android.companion.lib.ble.report.XmlReportSerializer;
import com.garnotra.android.companion.lib.bt.services.ClassicInstrumentHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The XSLT transform of a given report (ReportTansformerTask): the instrument's report with the
 * instrument's stylesheet, and the printable page (xslt/stylesheet_print.xsl, copied from the
 * assets by StyleCopyTask) of the classic report and of the BLE report the app writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicReportTransformTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so files
     * written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes the text as UTF-8 bytes directly under the folder root; callers pass plain names with
     * no subdirectory, so no parent needs creating.
     */
    private File write(String name, String content) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * The target sits in a print subfolder that the test never creates, and the assertion requires
     * StyleCopyTask to report success for that path before any transform uses the file.
     */
    private File printStylesheet() throws Exception {
        File xsl = new File(folder.getRoot(), "print/stylesheet_print.xsl");
        assertTrue(new StyleCopyTask(app, "xslt/stylesheet_print.xsl", xsl.getAbsolutePath()).call());
        return xsl;
    }

    /**
     * Absolute paths are passed, so the outcome does not depend on the process working directory.
     */
    private Pair<Boolean, String> transform(File xml, File xsl, File html) throws Exception {
        return new ReportTansformerTask(app, xml.getAbsolutePath(), xsl.getAbsolutePath(), html.getAbsolutePath()).call();
    }

    @Test
    public void theInstrumentStylesheetShowsTheReportValues() throws Exception {
        // The two velocity and temperature pairs after the duct values become the numbered table
        // rows 1 and 2 asserted below.
        File xml = write("report.xml", ClassicInstrumentHost.report("ST5-2024-00017", "Stack B", "400", "12.5", "80.1", "13.5", "81.2"));
        File xsl = write("stylesheet.xsl", ClassicInstrumentHost.DEVICE_XSL);
        // The output lies in an out subfolder that does not exist beforehand, and the file is read
        // back below, so the transform must write it there.
        File html = new File(folder.getRoot(), "out/report.html");

        Pair<Boolean, String> result = transform(xml, xsl, html);

        assertTrue(result.first);
        // The returned page must equal the written file's contents, so a caller can use either.
        assertEquals(result.second, ClassicInstrumentHost.read(html));
        // Runs of whitespace collapse to one space, which keeps words such as the duct name apart
        // while ignoring line breaks and indentation.
        String page = result.second.replaceAll("\\s+", " ");
        assertTrue(page, page.contains("Report ST5-2024-00017"));
        assertTrue(page, page.contains("Duct Stack B, diameter 400 mm"));
        assertTrue(page, page.contains("<td>1</td><td>12.5</td><td>80.1</td>"));
        assertTrue(page, page.contains("<td>2</td><td>13.5</td><td>81.2</td>"));
    }

    @Test
    public void aMissingStylesheetGivesAnErrorPage() throws Exception {
        File xml = write("report.xml", ClassicInstrumentHost.report("ST5-2024-00017", "Stack B", "400", "12.5", "80.1"));

        // The stylesheet path names a file that was never written.
        Pair<Boolean, String> result = transform(xml, new File(folder.getRoot(), "none.xsl"), new File(folder.getRoot(), "report.html"));

        assertFalse(result.first);
        // On failure the second value is an error page carrying the localized not-readable
        // stylesheet warning instead of a transformed report.
        assertTrue(result.second, result.second.contains(app.getString(R.string.warning_not_readable_report_xsl)));
    }

    @Test
    public void thePrintStylesheetShowsTheClassicReportValuesAndPoints() throws Exception {
        File xml = write("report.xml", ClassicInstrumentHost.report("ST5-2024-00017", "Stack B", "400", "12.5", "80.1", "13.5", "81.2"));

        Pair<Boolean, String> result = transform(xml, printStylesheet(), new File(folder.getRoot(), "printer.html"));

        assertTrue(result.first);
        // Whitespace is removed entirely here, so the expected strings are written without spaces:
        // Stack B becomes StackB, and the td class attribute loses its space.
        String page = result.second.replaceAll("\\s+", "");
        assertTrue(page, page.contains("<h1>st5report</h1>"));
        assertTrue(page, page.contains("<tdclass=\"name\">sn</td><td>ST5-2024-00017</td>"));
        assertTrue(page, page.contains("<td>StackB</td><td>400</td>"));
        // The points: one table, a row each.
        assertTrue(page, page.contains("<caption>point(2)</caption>"));
        // The header row names the columns that the two data rows then fill in order.
        assertTrue(page, page.contains("<th>n</th><th>velocity</th><th>temperature</th>"));
        assertTrue(page, page.contains("<td>1</td><td>12.5</td><td>80.1</td>"));
        assertTrue(page, page.contains("<td>2</td><td>13.5</td><td>81.2</td>"));
    }

    @Test
    public void thePrintStylesheetShowsTheBleReportValuesAndPoints() throws Exception {
        // Builds the report the app itself writes, a document with one report of two points,
        // serializes it to XML text and hands it to the same print stylesheet as the classic
        // report.
        XmlDocument document = new XmlDocument("ST2", "2.1.0", "SN-BLE-77");
        XmlReport report = new XmlReport();
        report.setTimestamp("20240502101010");
        report.getStackValues().setName("Chimney 7");
        report.getStackValues().setDiameter(650f);
        for (int i = 1; i <= 2; i++) {
            XmlPoint point = new XmlPoint();
            point.setPort(1f);
            point.setPoint(i);
            // Point i gets a date ending in i, and the second point's date is checked below to
            // tell the rows apart.
            point.setDate("2024050210101" + i);
            // Velocity 10 + i and temperature 70 + i give 11 and 71 for the first point and
            // velocity 12 for the second, the values asserted below with three decimals.
            point.setStackDataVelocityAvg(10f + i);
            point.setStackDataTemperatureAvg(70f + i);
            report.addPoint(point);
        }
        document.addReport(report);
        StringWriter writer = new StringWriter();
        new XmlReportSerializer(writer).serializeDocument(document);
        File xml = write("report.xml", writer.toString());

        Pair<Boolean, String> result = transform(xml, printStylesheet(), new File(folder.getRoot(), "printer.html"));

        assertTrue(result.first);
        String page = result.second.replaceAll("\\s+", "");
        assertTrue(page, page.contains("<h1>device</h1>"));
        assertTrue(page, page.contains("<tdclass=\"name\">mbsn</td><td>SN-BLE-77</td>"));
        // The output format is never set in this test yet appears as EU, so it comes from the
        // document or serializer defaults.
        assertTrue(page, page.contains("<tdclass=\"name\">samplingoutputformat</td><td>EU</td>"));
        // The 650f diameter appears as 650.000 because the serialized report writes numbers with
        // three decimals.
        assertTrue(page, page.contains("<td>Chimney7</td><td>650.000</td>"));
        assertTrue(page, page.contains("<h4>pointrow1</h4>"));
        assertTrue(page, page.contains("<h4>pointrow2</h4>"));
        assertTrue(page, page.contains("<tdclass=\"name\">date</td><td>20240502101012</td>"));
        assertTrue(page, page.contains("<caption>velocity</caption><tr><th>avg</th><th>min</th><th>max</th><th>axisavg</th></tr><tr><td>11.000</td>"));
        assertTrue(page, page.contains("<caption>velocity</caption><tr><th>avg</th><th>min</th><th>max</th><th>axisavg</th></tr><tr><td>12.000</td>"));
        assertTrue(page, page.contains("<caption>temperature</caption><tr><th>avg</th><th>min</th><th>max</th><th>axisavg</th></tr><tr><td>71.000</td>"));
    }
}
