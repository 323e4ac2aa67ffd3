// Stand-in for ActiveAndroid (com.activeandroid, not served): only the members this app calls.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the SQLite database and creates a table for each model class that lacks one. */
public final class ActiveAndroid {
    private static SQLiteDatabase database;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        if (database != null) return;
        SQLiteDatabase db = new SQLiteOpenHelper(configuration.context, configuration.databaseName, null,
                configuration.databaseVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // Upgrades run nothing, unlike ActiveAndroid, which applies the assets/migrations
            // scripts; existing tables are never altered here.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        for (Class<? extends Model> type : configuration.modelClasses) db.execSQL(Model.createTableSql(type));
        database = db;
    }

    /** The open database, for the query classes. */
    public static synchronized SQLiteDatabase db() {
        if (database == null) throw new IllegalStateException("ActiveAndroid.initialize has not been called");
        return database;
    }
}
