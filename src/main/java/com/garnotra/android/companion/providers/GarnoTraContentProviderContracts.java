/*
 * Holds the constants that the content provider and its clients share: the authority, one base
 * content URI per table, and for each table its path name, MIME types, matcher codes and column
 * names. Each table name serves as the URI path segment, the name in the MIME type and the SQLite
 * table name, so all three stay in agreement. The column names have to match the CREATE TABLE
 * statements in GarnoTraDatabase, because ContentValues and projections pass through to SQLite
 * unchanged.
 */
package com.garnotra.android.companion.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class GarnoTraContentProviderContracts {
    /**
     * The authority that every URI registered in the provider's matcher is built on.
     */
    public static final String PROVIDER_NAME = "com.garnotra.android.companion.contentprovider";

    public static final class ContentUri {
        private ContentUri() {}

        /**
         * Each URI is the authority followed by the table name as its only path segment; appending
         * a numeric id gives the item form the provider matches with "/#".
         */
        public static final Uri CONTENT_URI_DUCT = Uri.parse("content://" + PROVIDER_NAME + "/" + Duct.PROVIDER_TABLE);
        public static final Uri CONTENT_URI_PITOT = Uri.parse("content://" + PROVIDER_NAME + "/" + Pitot.PROVIDER_TABLE);
        public static final Uri CONTENT_URI_REGISTERED_DEVICE = Uri.parse("content://" + PROVIDER_NAME + "/" + RegisteredDevice.PROVIDER_TABLE);
    }

    /**
     * Implementing BaseColumns supplies _ID, which the provider uses to build the item selection
     * and which matches the schema's _id key.
     */
    public static final class Duct implements BaseColumns {
        private Duct() {}

        public static final String PROVIDER_TABLE = "Duct";
        /**
         * The dir type describes a cursor of many rows and the item type a single row; the
         * provider's getType returns one or the other depending on the URI pattern.
         */
        public static final String PROVIDER_MIME_DIR = "vnd.android.cursor.dir/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        public static final String PROVIDER_MIME_ITEM = "vnd.android.cursor.item/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        /**
         * The six matcher codes run from 1 to 6 across the three tables; they have to stay
         * distinct because the provider uses them as case labels in a single switch.
         */
        public static final int PROVIDER_URI_MATCHER_DIR = 0b00001;
        public static final int PROVIDER_URI_MATCHER_ITEM = 0b00010;

        /**
         * In the schema this column references RegisteredDevice._id through a foreign key.
         */
        public static final String ID_DEVICE = "idDevice";
        public static final String ID_DUCT_DEVICE = "idDuctDevice";
        public static final String NAME = "name";
        public static final String BOCCHELLI = "bocchelli";
        public static final String POINTS_MEASURE = "pointsMeasure";
        public static final String FACTOR_TURBOLENCE = "factorTurbolence";
        public static final String DIAMETER_DUCT = "diameterDuct";
        public static final String LATO_AFFONDAMENTO = "latoAffondamento";
        public static final String LATO_BOCCHELLI = "latoBocchelli";
        public static final String DIAMETER_NOZZLE = "diameterNozzle";
        public static final String AIR_DENSITY = "airDensity";
        public static final String AIR_HUMIDITY = "airHumidity";
        public static final String PERC_CO2 = "percCo2";
        public static final String PERC_O2 = "percO2";
        public static final String RATIO_O2_CO2_CONSISTENT = "ratioO2Co2Consistent";
        public static final String WAF = "waf";
    }

    public static final class Pitot implements BaseColumns {
        private Pitot() {}

        public static final String PROVIDER_TABLE = "Pitot";
        public static final String PROVIDER_MIME_DIR = "vnd.android.cursor.dir/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        public static final String PROVIDER_MIME_ITEM = "vnd.android.cursor.item/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        public static final int PROVIDER_URI_MATCHER_DIR = 0b00011;
        public static final int PROVIDER_URI_MATCHER_ITEM = 0b00100;

        public static final String ID_DEVICE = "idDevice";
        public static final String ID_PITOT_DEVICE = "idPitotDevice";
        public static final String NAME = "name";
        /**
         * The schema limits this to the range 1 to 5; there are five numbered coefficient and five
         * numbered speed columns below.
         */
        public static final String MAX_INDEX_SIZE = "maxIndexSize";
        public static final String PITOT_COEFFICIENT_1 = "pitotCoefficient1";
        public static final String PITOT_COEFFICIENT_2 = "pitotCoefficient2";
        public static final String PITOT_COEFFICIENT_3 = "pitotCoefficient3";
        public static final String PITOT_COEFFICIENT_4 = "pitotCoefficient4";
        public static final String PITOT_COEFFICIENT_5 = "pitotCoefficient5";
        public static final String PITOT_SPEED_1 = "pitotSpeed1";
        public static final String PITOT_SPEED_2 = "pitotSpeed2";
        public static final String PITOT_SPEED_3 = "pitotSpeed3";
        public static final String PITOT_SPEED_4 = "pitotSpeed4";
        public static final String PITOT_SPEED_5 = "pitotSpeed5";
    }

    public static final class RegisteredDevice implements BaseColumns {
        private RegisteredDevice() {}

        public static final String PROVIDER_TABLE = "RegisteredDevice";
        public static final String PROVIDER_MIME_DIR = "vnd.android.cursor.dir/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        public static final String PROVIDER_MIME_ITEM = "vnd.android.cursor.item/vnd." + "com.garnotra.android.bin.models." + PROVIDER_TABLE;
        public static final int PROVIDER_URI_MATCHER_DIR = 0b00101;
        public static final int PROVIDER_URI_MATCHER_ITEM = 0b00110;

        /**
         * The value is the column name used by the schema, whatever the constant is called.
         */
        public static final String DEVICE_SERIAL_NOMBER = "deviceSerialNumber";
        public static final String NAME = "name";
        public static final String PASSWORD = "password";
    }
}
