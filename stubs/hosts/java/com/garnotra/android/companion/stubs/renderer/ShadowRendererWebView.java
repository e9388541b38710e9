/*
 * STAND-IN for the WebView renderer and its print pipeline (Chromium's page loading and its PDF
 * printing), which Robolectric's WebView does not have. Not part of the app: tests install it with
 * @Config(shadows = ShadowRendererWebView.class) so that the app's own code around the renderer
 * (PdfGenerator, android.print.PdfPrint, the report screens' WebViews) runs as written.
 *
 * What it does, and only this:
 * - a page load (loadUrl, loadDataWithBaseURL, loadData) ends as on a device: the WebViewClient
 *   set on the WebView, even after the load call, gets onPageStarted and onPageFinished on the
 *   main thread (Robolectric's own successful-load callbacks);
 * - createPrintDocumentAdapter gives a PrintDocumentAdapter that lays the last loaded page out as
 *   plain text (the HTML's text without tags: a line for each block or table row, table cells
 *   side by side) and writes it as a simple PDF (one Helvetica text object a page, A4). The PDF is
 *   written out by hand: android.graphics.pdf.PdfDocument draws through Skia's PDF backend, which
 *   Robolectric's native runtime does not carry.
 */
package com.garnotra.android.companion.stubs.renderer;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class ShadowRendererWebView extends ShadowWebView {

    /** A4 in PostScript points, the text's margin, size and line height. */
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842, MARGIN = 40, FONT_SIZE = 9, LEADING = 11;
    private static final int LINES_PER_PAGE = (PAGE_HEIGHT - 2 * MARGIN) / LEADING;
    private static final int CHARS_PER_LINE = 100;

    /** The last page loaded: its HTML, or the URL it was loaded from. */
    private String loadedHtml;
    private String loadedUrl;

    @Implementation
    protected void loadUrl(String url) {
        loadedUrl = url;
        loadedHtml = null;
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url);
    }

    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        loadedUrl = url;
        loadedHtml = null;
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Implementation
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        loadedUrl = null;
        loadedHtml = data;
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    protected void loadData(String data, String mimeType, String encoding) {
        loadedUrl = null;
        loadedHtml = data;
        performSuccessfulPageLoadClientCallbacks();
        super.loadData(data, mimeType, encoding);
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(final String documentName) {
        return new PrintDocumentAdapter() {
            private byte[] pdf;
            private int pages;

            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                List<String> lines;
                try {
                    lines = textLines(pageHtml());
                } catch (IOException e) {
                    callback.onLayoutFailed(e.getMessage());
                    return;
                }
                pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
                pdf = writePdf(lines, pages);
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(pages)
                        .build(), true);
            }

            @Override
            public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    out.write(pdf);
                    out.flush();
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                    return;
                }
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        };
    }

    private String pageHtml() throws IOException {
        if (loadedHtml != null) {
            return loadedHtml;
        }
        if (loadedUrl != null && loadedUrl.startsWith("file:")) {
            return new String(Files.readAllBytes(new File(URI.create(loadedUrl)).toPath()), StandardCharsets.UTF_8);
        }
        throw new IOException("nothing loaded that the renderer stand-in can read: " + loadedUrl);
    }

    /** The HTML's text: a line for each block element or table row, cells apart by " | ", tags dropped. */
    static List<String> textLines(String html) {
        String text = html.replaceAll("(?is)<(style|script|head)\\b.*?</\\1>", " ")
                .replaceAll("(?is)<!--.*?-->", " ")
                .replaceAll("(?i)</?(p|div|br|tr|table|caption|h[1-6]|li|ul|ol|section|body|html)\\b[^>]*>", "\n")
                .replaceAll("(?i)</(td|th)>", "\u0001")
                .replaceAll("(?s)<[^>]*>", " ");
        text = unescape(text);
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\n")) {
            line = line.replaceAll("[ \\t\\r\\u00A0]+", " ").replaceAll(" ?\u0001 ?$", "").replaceAll(" ?\u0001 ?", " | ").trim();
            while (line.length() > CHARS_PER_LINE) {
                lines.add(line.substring(0, CHARS_PER_LINE));
                line = line.substring(CHARS_PER_LINE);
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static String unescape(String text) {
        Matcher m = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos|nbsp);").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String r;
            switch (e) {
                case "amp": r = "&"; break;
                case "lt": r = "<"; break;
                case "gt": r = ">"; break;
                case "quot": r = "\""; break;
                case "apos": r = "'"; break;
                case "nbsp": r = " "; break;
                default:
                    r = new String(Character.toChars(e.startsWith("#x") ? Integer.parseInt(e.substring(2), 16) : Integer.parseInt(e.substring(1))));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(r));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** A PDF 1.4 file: catalog, page tree, one font, and a page with its text stream each. */
    private static byte[] writePdf(List<String> lines, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder content = new StringBuilder();
            content.append("BT /F1 ").append(FONT_SIZE).append(" Tf ").append(LEADING).append(" TL ")
                    .append(MARGIN).append(' ').append(PAGE_HEIGHT - MARGIN).append(" Td\n");
            for (int i = p * LINES_PER_PAGE; i < Math.min(lines.size(), (p + 1) * LINES_PER_PAGE); i++) {
                content.append('(').append(pdfString(lines.get(i))).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream");
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder trailer = new StringBuilder();
        trailer.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            trailer.append(String.format("%010d 00000 n \n", offset));
        }
        trailer.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, trailer.toString());
        return out.toByteArray();
    }

    /** Latin-1 text in a PDF string: \, ( and ) escaped, other characters as '?'. */
    private static String pdfString(String line) {
        StringBuilder s = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                s.append('\\').append(c);
            } else if (c >= 0x20 && c <= 0xFF && c != 0x7F) {
                s.append(c);
            } else {
                s.append('?');
            }
        }
        return s.toString();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
