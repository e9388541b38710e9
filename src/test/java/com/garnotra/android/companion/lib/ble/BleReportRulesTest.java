/*
 * Checks the BLE report model and its serialization. XmlReport.generateAvgData folds a report's
 * points into its final values. The Kotlin toXml extensions write a point and a whole XmlDocument
 * through an Android XmlSerializer. The download metas pass through GsonUtils and
 * BLEReportDownloadMetasTypeAdapter. The XML tests parse the written text back into a DOM and
 * query it with XPath, so they check element paths and number formatting rather than raw text. The
 * last test writes metas into the folder FsHelper names for a serial number, then reads the
 * timestamps a new BleXmlDeviceRetriver derives from them.
 */
package com.garnotra.android.companion.lib.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Xml;

import androidx.lifecycle.MutableLiveData;

import com.garnotra.android.companion.lib.ble.exchange.BLEReportDownloadMetas;
import com.garnotra.android.companion.lib.ble.exchange.XmlDocument;
import com.garnotra.android.companion.lib.ble.exchange.XmlPoint;
import com.garnotra.android.companion.lib.ble.exchange.XmlPointLog;
import com.garnotra.android.companion.lib.ble.exchange.XmlReport;
import com.garnotra.android.companion.lib.ble.exchange.XmlReportFinalValues;
import com.garnotra.android.companion.lib.ble.report.BleXmlDeviceRetriver;
import com.garnotra.android.companion.lib.ble.typeadapters.BLEReportDownloadMetasTypeAdapter;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import it.beltedex.android.base.utils.DatetimeUtils;
import it.beltedex.android.base.utils.FsHelper;
import it.beltedex.android.base.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.w3c.dom.Document;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

/**
 * The rules of the BLE report: the final values of a report from its points, the XML written for
 * a point and for a whole document, and the download metas kept between downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class BleReportRulesTest {

    /**
     * Floats are compared within this tolerance, which is enough for means such as 13 / 3 that
     * have no exact float form.
     */
    private static final float DELTA = 0.0001f;

    /**
     * Builds a point from the given velocities, elapsed time, humidity bounds and flowrates. The
     * humidity average 50 and air density 1200 are the same for every point and differ from the
     * 41000 and 1286 set on the report, which is how the test sees that generateAvgData keeps the
     * report's own values.
     */
    private static XmlPoint point(float velocityAvg, float velocityMin, float velocityMax, float elapsed,
                                  float humidityMin, float humidityMax,
                                  float moistActual, float standard) {
        XmlPoint p = new XmlPoint();
        p.setStackDataVelocityAvg(velocityAvg);
        p.setStackDataVelocityMin(velocityMin);
        p.setStackDataVelocityMax(velocityMax);
        p.setElapsedTime(elapsed);
        p.setStackDataHumidityRelAvg(50f);
        p.setStackDataHumidityRelMin(humidityMin);
        p.setStackDataHumidityRelMax(humidityMax);
        p.setStackDataAirDensityAvg(1200f);
        p.setStackDataFlowrateMoistActual(moistActual);
        p.setStackDataFlowrateStandard(standard);
        return p;
    }

    @Test
    public void finalValuesOfAReportFromItsPoints() {
        XmlReport report = new XmlReport();
        // As read with the report, before its points.
        report.getFinalValues().setStackDataHumidityRelAvg(41000f);
        report.getFinalValues().setStackDataAirDensityAvg(1286f);

        report.addPoint(point(10f, 8f, 12f, 30f, 40f, 60f, 2f, 4f));
        report.addPoint(point(20f, 18f, 22f, 30f, 42f, 62f, 6f, 9f));
        // An XmlPointLog sits among the points, yet the final count is 3, so generateAvgData
        // leaves it out of the count and the means checked here.
        report.addPoint(new XmlPointLog());
        report.addPoint(point(30f, 28f, 35f, 40f, 44f, 64f, 4f, 0f));
        report.generateAvgData();

        XmlReportFinalValues f = report.getFinalValues();
        assertEquals(3, f.getPoints());
        // Averages, minimums and maximums of the points' own values are their means.
        assertEquals(20f, f.getStackDataVelocityAvg(), DELTA);
        // Minimum velocities 8, 18 and 28 give 18, and maximums 12, 22 and 35 give 69 / 3 = 23:
        // the mean of the points' extremes, not the largest value 35.
        assertEquals(18f, f.getStackDataVelocityMin(), DELTA);
        assertEquals(23f, f.getStackDataVelocityMax(), DELTA);
        // Humidity minimums 40, 42 and 44 average to 42, and maximums 60, 62 and 64 average to 62.
        assertEquals(42f, f.getStackDataHumidityRelMin(), DELTA);
        assertEquals(62f, f.getStackDataHumidityRelMax(), DELTA);
        // The elapsed time is the total.
        assertEquals(100f, f.getElapsedTime(), DELTA);
        // The humidity and air density read with the report stay.
        assertEquals(41000f, f.getStackDataHumidityRelAvg(), DELTA);
        assertEquals(1286f, f.getStackDataAirDensityAvg(), DELTA);
        // The flowrates: mean, and the smallest and largest reading.
        assertEquals(4f, f.getStackDataFlowrateMoistActualAvg(), DELTA);
        // Moist actual flowrates 2, 6 and 4 give a mean of 4, a smallest reading of 2 and a
        // largest of 6.
        assertEquals(2f, f.getStackDataFlowrateMoistActualMin(), DELTA);
        assertEquals(6f, f.getStackDataFlowrateMoistActualMax(), DELTA);
        // Standard flowrates 4, 9 and 0 give a mean of 13 / 3 and a minimum of 0, so a zero
        // reading counts as a value and is not skipped.
        assertEquals(13f / 3f, f.getStackDataFlowrateStandardAvg(), DELTA);
        assertEquals(0f, f.getStackDataFlowrateStandardMin(), DELTA);
        assertEquals(9f, f.getStackDataFlowrateStandardMax(), DELTA);

        // Computing again gives the same values.
        report.generateAvgData();
        // Checking the elapsed total and the kept humidity again shows that a second call neither
        // adds to the earlier results nor replaces the values read with the report.
        assertEquals(20f, f.getStackDataVelocityAvg(), DELTA);
        assertEquals(9f, f.getStackDataFlowrateStandardMax(), DELTA);
        assertEquals(41000f, f.getStackDataHumidityRelAvg(), DELTA);
        assertEquals(100f, f.getElapsedTime(), DELTA);
    }

    /**
     * Parses the written XML from its UTF-8 bytes into a DOM that XPath can address.
     */
    private static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Evaluates the XPath as a string, which yields the text of the first matching node or an
     * empty string when nothing matches.
     */
    private static String at(Document doc, String xpath) throws Exception {
        return (String) XPathFactory.newInstance().newXPath().evaluate(xpath, doc, XPathConstants.STRING);
    }

    /**
     * Wraps the expression in count() so XPath returns the number of matching nodes as a Double.
     */
    private static double count(Document doc, String xpath) throws Exception {
        return (Double) XPathFactory.newInstance().newXPath().evaluate("count(" + xpath + ")", doc, XPathConstants.NUMBER);
    }

    @Test
    public void xmlOfAPoint() throws Exception {
        XmlPoint p = new XmlPoint();
        p.setPort(2f);
        p.setPoint(3f);
        p.setDate("20240305101112");
        p.setStackDataVelocityAvg(1.5f);
        p.setStackDataVelocityAxisAvg(1.25f);
        p.setStackDataPStaticPaMax(101325f);
        p.setStackDataFlowrateActualMax(360f);
        p.setStackDataFlowrateMoistStandard(355.5f);
        p.setIsokineticDevOffsetMin(-12f);
        p.setFlowrateDevMin(-850f);
        p.setFlowrateDevMax(920f);

        StringWriter out = new StringWriter();
        // toXml only writes the element; endDocument then closes any open tags and flushes to the
        // writer, so the text is complete before parsing.
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out);
        XmlReportGeneratorExtensionsKt.toXml(p, serializer);
        serializer.endDocument();
        Document doc = parse(out.toString());

        assertEquals("point_row", doc.getDocumentElement().getNodeName());
        // Every float is written with three decimals, so port 2f reads 2.000 and point 3f reads
        // 3.000.
        assertEquals("2.000", at(doc, "/point_row/port"));
        assertEquals("3.000", at(doc, "/point_row/point"));
        assertEquals("20240305101112", at(doc, "/point_row/date"));
        assertEquals("1.500", at(doc, "/point_row/stack_data/velocity/avg"));
        assertEquals("1.250", at(doc, "/point_row/stack_data/velocity/axis_avg"));
        // Large and negative values keep all their digits and their sign, as in 101325.000 and
        // -12.000, with no grouping or exponent.
        assertEquals("101325.000", at(doc, "/point_row/stack_data/pstatic_Pa/max"));
        assertEquals("360.000", at(doc, "/point_row/stack_data/flowrate_actual/max"));
        assertEquals("355.500", at(doc, "/point_row/stack_data/flowrate_moist_standard"));
        assertEquals("-12.000", at(doc, "/point_row/isokinetic_dev/offset/min"));
        assertEquals("-850.000", at(doc, "/point_row/flowrate_dev/min"));
        assertEquals("920.000", at(doc, "/point_row/flowrate_dev/max"));
        // qpVa was never set, yet its element is present and holds 0.000, so unset values are
        // written as zero instead of being left out.
        assertEquals("0.000", at(doc, "/point_row/qpVa/avg"));
    }

    @Test
    public void xmlOfAReportInItsDocument() throws Exception {
        XmlReport report = new XmlReport();
        report.setTimestamp("20240305100000");
        report.setLastCalTimestamp("20231201080000");
        report.setStatus(1f);
        report.setType(2f);
        // The ampersand tests escaping: the parser would reject a raw &, and the XPath reads the
        // name back unescaped.
        report.getStackValues().setName("Stack & 1");
        report.getStackValues().setO2(21000f);
        report.getPitotDataValues().setVKP0(810f);
        report.getNormalizationValues().setTNorm(273150f);
        XmlPoint a = new XmlPoint();
        a.setPoint(1f);
        a.setStackDataTemperatureAvg(180f);
        XmlPoint b = new XmlPoint();
        b.setPoint(2f);
        b.setStackDataTemperatureAvg(190f);
        report.addPoint(a);
        report.addPoint(b);
        // generateAvgData runs before serializing so that final_values holds the two-point figures
        // checked at the end.
        report.generateAvgData();
        XmlDocument document = new XmlDocument("ST2", "v1.8.7000", "ST2-SN00000001");
        document.addReport(report);

        StringWriter out = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out);
        // toXml on a whole document returns a boolean, which must be true here.
        assertTrue(XmlReportGeneratorExtensionsKt.toXml(document, serializer));
        serializer.endDocument();
        String xml = out.toString();
        // The processing instruction is checked on the raw text because the DOM queries below do
        // not look at it; it links the report to a stylesheet.xsl by relative href.
        assertTrue(xml, xml.contains("<?xml-stylesheet type=\"text/xsl\" href=\"stylesheet.xsl\"?>"));
        Document doc = parse(xml);

        // The three constructor arguments become the name, mb_fw and mb_sn attributes of the
        // device root.
        assertEquals("ST2", at(doc, "/device/@name"));
        assertEquals("v1.8.7000", at(doc, "/device/@mb_fw"));
        assertEquals("ST2-SN00000001", at(doc, "/device/@mb_sn"));
        assertEquals("EU", at(doc, "/device/sampling_output/@format"));
        assertEquals(1.0, count(doc, "/device/report"), 0);
        assertEquals("20240305100000", at(doc, "/device/report/date"));
        // The last calibration timestamp lands under a nested device element inside report,
        // separate from the root.
        assertEquals("20231201080000", at(doc, "/device/report/device/lastcal_ts"));
        assertEquals("1.000", at(doc, "/device/report/status"));
        assertEquals("2.000", at(doc, "/device/report/type"));
        assertEquals(2.0, count(doc, "/device/report/samples/point_row"), 0);
        assertEquals("190.000", at(doc, "/device/report/samples/point_row[2]/stack_data/temperature/avg"));
        assertEquals("Stack & 1", at(doc, "/device/report/stack_values/name"));
        assertEquals("21000.000", at(doc, "/device/report/stack_values/O2"));
        // Setter names differ from element names: setVKP0 writes KP0 under pitotdata_values, and
        // setTNorm writes Tnorm under normalization.
        assertEquals("810.000", at(doc, "/device/report/pitotdata_values/KP0"));
        assertEquals("273150.000", at(doc, "/device/report/normalization/Tnorm"));
        assertEquals("2.000", at(doc, "/device/report/final_values/points"));
        // Temperatures 180 and 190 average to 185.000 in final_values, alongside a points count of
        // 2.000.
        assertEquals("185.000", at(doc, "/device/report/final_values/stack_data/temperature/avg"));
    }

    @Test
    public void metasRoundTrip() throws Exception {
        BLEReportDownloadMetas metas = new BLEReportDownloadMetas();
        // A new metas object starts with a fixed default timestamp in the yyyyMMddHHmmss form.
        assertEquals("20000101000000", metas.getLastDownloadReport());
        metas.setLastDownloadReport("20240305101112");

        String json = GsonUtils.toJson(metas);
        // Reads the raw JSON property under the adapter's constant, so the key written on
        // serializing is the one the adapter reads.
        assertEquals("20240305101112", GsonUtils.parseRawObject(json).get(BLEReportDownloadMetasTypeAdapter.Companion.getPROP_LAST_DOWNLOAD()).getAsString());
        BLEReportDownloadMetas back = GsonUtils.parseObject(new StringReader(json), BLEReportDownloadMetas.class);
        assertEquals("20240305101112", back.getLastDownloadReport());

        BLEReportDownloadMetasTypeAdapter adapter = new BLEReportDownloadMetasTypeAdapter();
        // An empty JSON object deserializes to metas holding the default timestamp, JSON null
        // deserializes to null, and null metas serialize to JsonNull; these calls succeed with
        // null type and context.
        assertEquals("20000101000000", adapter.deserialize(new JsonObject(), null, null).getLastDownloadReport());
        assertNull(adapter.deserialize(JsonNull.INSTANCE, null, null));
        assertEquals(JsonNull.INSTANCE, adapter.serialize(null, null, null));

        // The download reads the metas kept in the device folder: it asks from the later of now
        // and the last download, and looks a week back from there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The metas file path is derived from the serial number, and its parent folder is created
        // before writing because it need not exist yet.
        File metasFile = new File(FsHelper.createMetasFileName("ST2-SN00000009"));
        metasFile.getParentFile().mkdirs();
        // A last download far in the future is later than now, so the request timestamp equals it
        // and the look-back starts exactly seven days earlier.
        metas.setLastDownloadReport("20991231120000");
        try (FileWriter writer = new FileWriter(metasFile)) {
            writer.write(GsonUtils.toJson(metas));
        }
        BleXmlDeviceRetriver retriever = new BleXmlDeviceRetriver(RuntimeEnvironment.getApplication(), "ST2", "", "ST2-SN00000009",
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());
        assertEquals("20991231120000", retriever.getTimestampRequest());
        assertEquals("20991224120000", retriever.getTimestamp());

        // With the file removed, the request time is not known in advance, so the expected
        // look-back is computed from the retriever's own request timestamp minus seven calendar
        // days.
        metasFile.delete();
        retriever = new BleXmlDeviceRetriver(RuntimeEnvironment.getApplication(), "ST2", "", "ST2-SN00000009",
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());
        Calendar weekAgo = DatetimeUtils.parseCalendar(retriever.getTimestampRequest(), "yyyyMMddHHmmss");
        weekAgo.add(Calendar.DATE, -7);
        assertEquals(DatetimeUtils.formatCalendar(weekAgo, "yyyyMMddHHmmss"), retriever.getTimestamp());
    }
}
