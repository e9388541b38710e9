/*
 * Creates and opens the app's SQLite database file, building all three tables at version 1 from a
 * fixed list of CREATE TABLE statements. The schema enforces its own rules through NOT NULL and
 * CHECK constraints, for example bocchelli between 1 and 99, factorTurbolence between 1 and 10,
 * and waf between 0 and 1. A write from the provider that breaks one of these rules fails inside
 * SQLite.
 */
package com.garnotra.android.companion.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

public class GarnoTraDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "GarnoTra-DB.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * RegisteredDevice comes first; Duct and Pitot each refer to its _id through idDevice.
     */
    private static final String[] QUERY_CREATE_TABLES_V1 = {
            "CREATE TABLE RegisteredDevice (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "deviceSerialNumber TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "password TEXT NOT NULL);"
            ,
            "CREATE TABLE Duct (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "idDevice INTEGER," +
                    "idDuctDevice INTEGER," +
                    "name TEXT NOT NULL," +
                    "bocchelli INTEGER NOT NULL CHECK(bocchelli > 0 AND bocchelli < 100)," +
                    "pointsMeasure INTEGER NOT NULL CHECK(pointsMeasure > 0)," +
                    "factorTurbolence INTEGER NOT NULL CHECK(factorTurbolence > 0 AND factorTurbolence <= 10)," +
                    "diameterDuct REAL NOT NULL DEFAULT '0' CHECK(diameterDuct >= 0)," +
                    "latoAffondamento REAL NOT NULL DEFAULT '0' CHECK(latoAffondamento >= 0)," +
                    "latoBocchelli REAL NOT NULL DEFAULT '0' CHECK(latoBocchelli >= 0)," +
                    "diameterNozzle REAL NOT NULL CHECK(diameterNozzle > 0)," +
                    "airDensity REAL NOT NULL," +
                    "airHumidity REAL NOT NULL," +
                    "percCo2 REAL NOT NULL CHECK(percCo2 >= 0)," +
                    "percO2 REAL NOT NULL CHECK(percO2 >= 0)," +
                    "ratioO2Co2Consistent INTEGER NOT NULL," +
                    "waf REAL NOT NULL CHECK(waf >= 0 AND waf <= 1), FOREIGN KEY(idDevice) REFERENCES RegisteredDevice(_id));"
            ,
            "CREATE TABLE Pitot (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "idDevice INTEGER," +
                    "idPitotDevice INTEGER," +
                    "name TEXT NOT NULL," +
                    "maxIndexSize INTEGER NOT NULL CHECK(maxIndexSize > 0 AND maxIndexSize <= 5)," +
                    "pitotCoefficient1 FLOAT," +
                    "pitotCoefficient2 FLOAT," +
                    "pitotCoefficient3 FLOAT," +
                    "pitotCoefficient4 FLOAT," +
                    "pitotCoefficient5 FLOAT," +
                    "pitotSpeed1 FLOAT," +
                    "pitotSpeed2 FLOAT," +
                    "pitotSpeed3 FLOAT," +
                    "pitotSpeed4 FLOAT," +
                    "pitotSpeed5 FLOAT, FOREIGN KEY(idDevice) REFERENCES RegisteredDevice(_id));"
    };

    public GarnoTraDatabase(@NonNull Context context) {
        // The name fixes the database file, and the version decides whether SQLiteOpenHelper calls
        // onCreate, onUpgrade or onDowngrade when the file is opened.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the file does not exist yet, inside the transaction that SQLiteOpenHelper
        // opens, so if one statement fails none of the tables remain.
        for(String q : QUERY_CREATE_TABLES_V1)
            sqLiteDatabase.execSQL(q);
    }

    /**
     * An empty override stops the default behaviour of throwing when the stored version is higher,
     * so the existing schema is kept as it is.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * With no body, raising DATABASE_VERSION would leave an existing schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
