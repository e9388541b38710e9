<?xml version="1.0" encoding="UTF-8"?>
<!--
  Report page of a BLE instrument: turns the report XML that BleXmlDeviceRetriver writes
  (XmlReportGeneratorExtensions.kt: device, report, point_row, final_values ...) into HTML.
  Values are shown as the XML holds them.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

    <xsl:output method="html" encoding="UTF-8" indent="yes"/>

    <xsl:template match="/device">
        <html>
            <head>
                <title>Report <xsl:value-of select="@mb_sn"/></title>
                <style>
                    body { font-family: sans-serif; font-size: 14px; margin: 8px; }
                    table { border-collapse: collapse; margin-bottom: 12px; }
                    th, td { border: 1px solid #999999; padding: 2px 6px; text-align: right; }
                    th { background-color: #dddddd; }
                    .name { text-align: left; }
                </style>
            </head>
            <body>
                <h1>Device <xsl:value-of select="@name"/></h1>
                <table>
                    <tr><td class="name">Serial number</td><td><xsl:value-of select="@mb_sn"/></td></tr>
                    <tr><td class="name">Firmware</td><td><xsl:value-of select="@mb_fw"/></td></tr>
                    <tr><td class="name">Sampling output</td><td><xsl:value-of select="sampling_output/@format"/></td></tr>
                    <tr><td class="name">Reports</td><td><xsl:value-of select="count(report)"/></td></tr>
                </table>
                <xsl:if test="not(report)">
                    <p>No reports.</p>
                </xsl:if>
                <xsl:apply-templates select="report"/>
            </body>
        </html>
    </xsl:template>

    <xsl:template match="report">
        <h2>Report <xsl:call-template name="timestamp"><xsl:with-param name="ts" select="date"/></xsl:call-template></h2>
        <table>
            <tr><td class="name">Status</td><td><xsl:value-of select="status"/></td></tr>
            <tr><td class="name">Type</td><td><xsl:value-of select="type"/></td></tr>
            <tr><td class="name">Continuous mode</td><td><xsl:value-of select="continuous_mode"/></td></tr>
            <tr><td class="name">Last calibration</td><td><xsl:call-template name="timestamp"><xsl:with-param name="ts" select="device/lastcal_ts"/></xsl:call-template></td></tr>
        </table>

        <h3>Stack</h3>
        <xsl:apply-templates select="stack_values" mode="list"/>
        <h3>Pitot tube</h3>
        <xsl:apply-templates select="pitotdata_values" mode="list"/>
        <h3>Normalization</h3>
        <xsl:apply-templates select="normalization" mode="list"/>

        <h3>Final values</h3>
        <xsl:apply-templates select="final_values" mode="measures"/>

        <h3>Points (<xsl:value-of select="count(samples/point_row)"/>)</h3>
        <xsl:for-each select="samples/point_row">
            <h4>Port <xsl:value-of select="number(port)"/>, point <xsl:value-of select="number(point)"/></h4>
            <xsl:apply-templates select="." mode="measures"/>
        </xsl:for-each>
    </xsl:template>

    <!-- A flat group: one row per child. -->
    <xsl:template match="*" mode="list">
        <table>
            <xsl:for-each select="*">
                <tr>
                    <td class="name"><xsl:value-of select="translate(name(), '_', ' ')"/></td>
                    <td><xsl:value-of select="."/></td>
                </tr>
            </xsl:for-each>
        </table>
    </xsl:template>

    <!--
      Final values and points: a row for each quantity with average/minimum/maximum, and a row for
      each single value, named by its path below the point or the final values.
    -->
    <xsl:template match="*" mode="measures">
        <table>
            <tr>
                <th class="name">Quantity</th>
                <th>Value</th>
                <th>Average</th>
                <th>Minimum</th>
                <th>Maximum</th>
                <th>Axis average</th>
            </tr>
            <xsl:for-each select=".//*[avg or axis_avg] | .//*[not(*)][not(self::avg or self::min or self::max or self::axis_avg)]">
                <tr>
                    <td class="name">
                        <xsl:for-each select="ancestor-or-self::*[ancestor::final_values or ancestor::point_row]">
                            <xsl:if test="position() &gt; 1"><xsl:text> </xsl:text></xsl:if>
                            <xsl:value-of select="translate(name(), '_', ' ')"/>
                        </xsl:for-each>
                    </td>
                    <xsl:choose>
                        <xsl:when test="avg or axis_avg">
                            <td></td>
                            <td><xsl:value-of select="avg"/></td>
                            <td><xsl:value-of select="min"/></td>
                            <td><xsl:value-of select="max"/></td>
                            <td><xsl:value-of select="axis_avg"/></td>
                        </xsl:when>
                        <xsl:when test="self::date">
                            <td><xsl:call-template name="timestamp"><xsl:with-param name="ts" select="."/></xsl:call-template></td>
                            <td></td><td></td><td></td><td></td>
                        </xsl:when>
                        <xsl:otherwise>
                            <td><xsl:value-of select="."/></td>
                            <td></td><td></td><td></td><td></td>
                        </xsl:otherwise>
                    </xsl:choose>
                </tr>
            </xsl:for-each>
        </table>
    </xsl:template>

    <!-- yyyyMMddHHmmss as yyyy-MM-dd HH:mm:ss; anything else as written. -->
    <xsl:template name="timestamp">
        <xsl:param name="ts"/>
        <xsl:choose>
            <xsl:when test="string-length($ts) = 14">
                <xsl:value-of select="concat(substring($ts, 1, 4), '-', substring($ts, 5, 2), '-', substring($ts, 7, 2), ' ', substring($ts, 9, 2), ':', substring($ts, 11, 2), ':', substring($ts, 13, 2))"/>
            </xsl:when>
            <xsl:otherwise>
                <xsl:value-of select="$ts"/>
            </xsl:otherwise>
        </xsl:choose>
    </xsl:template>

</xsl:stylesheet>
