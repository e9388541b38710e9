<?xml version="1.0" encoding="UTF-8"?>
<!--
  Printable page of a report, for the PDF. It reads any report XML by its shape alone, so it serves
  both the classic instrument's report (whatever its root) and the BLE report that
  XmlReportGeneratorExtensions.kt writes (root "device", with report, samples/point_row,
  final_values ...):
  - the root and each element holding elements are sections, headed by their name (numbered when
    repeated) with a name/value table of their attributes and single values;
  - elements holding only single values (such as a point's velocity, or a run of points) are
    tables with a column for each value and a row for each element of that name;
  - values are shown as the XML holds them.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

    <xsl:output method="html" encoding="UTF-8" indent="yes"/>

    <xsl:template match="/">
        <html>
            <head>
                <title>Report <xsl:value-of select="translate(name(*), '_', ' ')"/></title>
                <style>
                    body { font-family: sans-serif; font-size: 11px; margin: 0; }
                    table { border-collapse: collapse; margin: 2px 0 8px 0; page-break-inside: avoid; }
                    caption { text-align: left; font-weight: bold; }
                    th, td { border: 1px solid #888888; padding: 1px 4px; text-align: right; }
                    th { background-color: #e0e0e0; }
                    .name { text-align: left; }
                </style>
            </head>
            <body>
                <xsl:apply-templates select="*" mode="section"/>
            </body>
        </html>
    </xsl:template>

    <!-- An element holding elements: heading, its single values, then what it holds in order. -->
    <xsl:template match="*" mode="section">
        <xsl:param name="level" select="1"/>
        <xsl:variable name="n" select="name()"/>
        <xsl:element name="{concat('h', $level)}">
            <xsl:value-of select="translate($n, '_', ' ')"/>
            <xsl:if test="count(../*[name() = $n]) &gt; 1">
                <xsl:value-of select="concat(' ', count(preceding-sibling::*[name() = $n]) + 1)"/>
            </xsl:if>
        </xsl:element>
        <xsl:if test="@* or *[not(*)]">
            <table>
                <xsl:for-each select="@*">
                    <tr>
                        <td class="name"><xsl:value-of select="translate(name(), '_', ' ')"/></td>
                        <td><xsl:value-of select="."/></td>
                    </tr>
                </xsl:for-each>
                <xsl:for-each select="*[not(*)]">
                    <xsl:if test="not(@*) or normalize-space(.) != ''">
                        <tr>
                            <td class="name"><xsl:value-of select="translate(name(), '_', ' ')"/></td>
                            <td><xsl:value-of select="."/></td>
                        </tr>
                    </xsl:if>
                    <xsl:variable name="leaf" select="name()"/>
                    <xsl:for-each select="@*">
                        <tr>
                            <td class="name"><xsl:value-of select="translate(concat($leaf, ' ', name()), '_', ' ')"/></td>
                            <td><xsl:value-of select="."/></td>
                        </tr>
                    </xsl:for-each>
                </xsl:for-each>
            </table>
        </xsl:if>
        <xsl:for-each select="*[*]">
            <xsl:variable name="g" select="name()"/>
            <xsl:choose>
                <xsl:when test="*/*">
                    <xsl:apply-templates select="." mode="section">
                        <xsl:with-param name="level">
                            <xsl:choose>
                                <xsl:when test="$level &lt; 6"><xsl:value-of select="$level + 1"/></xsl:when>
                                <xsl:otherwise>6</xsl:otherwise>
                            </xsl:choose>
                        </xsl:with-param>
                    </xsl:apply-templates>
                </xsl:when>
                <xsl:when test="not(preceding-sibling::*[name() = $g][not(*/*)])">
                    <xsl:call-template name="rows">
                        <xsl:with-param name="rows" select="../*[name() = $g][not(*/*)]"/>
                    </xsl:call-template>
                </xsl:when>
            </xsl:choose>
        </xsl:for-each>
    </xsl:template>

    <!-- Elements of one name holding single values: a column for each value, a row for each. -->
    <xsl:template name="rows">
        <xsl:param name="rows"/>
        <table>
            <caption>
                <xsl:value-of select="translate(name($rows[1]), '_', ' ')"/>
                <xsl:if test="count($rows) &gt; 1">
                    <xsl:value-of select="concat(' (', count($rows), ')')"/>
                </xsl:if>
            </caption>
            <tr>
                <xsl:for-each select="$rows[1]/@* | $rows[1]/*">
                    <th><xsl:value-of select="translate(name(), '_', ' ')"/></th>
                </xsl:for-each>
            </tr>
            <xsl:for-each select="$rows">
                <xsl:variable name="row" select="."/>
                <tr>
                    <xsl:for-each select="$rows[1]/@*">
                        <xsl:variable name="c" select="name()"/>
                        <td><xsl:value-of select="$row/@*[name() = $c]"/></td>
                    </xsl:for-each>
                    <xsl:for-each select="$rows[1]/*">
                        <xsl:variable name="c" select="name()"/>
                        <td><xsl:value-of select="$row/*[name() = $c]"/></td>
                    </xsl:for-each>
                </tr>
            </xsl:for-each>
        </table>
    </xsl:template>

</xsl:stylesheet>
