/*
 * Creates the SQLite event table and rebuilds it whenever the schema version changes in either
 * direction.
 */
package ads;

import android.database.sqlite.SQLiteDatabase;

public class EventTable {
    public static void createTable(SQLiteDatabase db) {
        // Builds one CREATE TABLE statement with an autoincrement _id key; date is stored as text,
        // and rating as integer.
        StringBuilder createTable = new StringBuilder();
        createTable.append("create table event(");
        createTable.append("_id integer primary key autoincrement not null, ");
        createTable.append("screen text, ");
        createTable.append("type integer, ");
        createTable.append("phonebook integer, ");
        createTable.append("incoming integer, ");
        createTable.append("action text, ");
        createTable.append("date text, ");
        createTable.append("datasource_id text, ");
        createTable.append("phone text, ");
        createTable.append("rating integer, ");
        createTable.append("review text ");

        createTable.append(");");
        db.execSQL(createTable.toString());
    }

    /**
     * The version numbers are ignored: the table is dropped and recreated, so every stored event
     * row is lost.
     */
    public static void upgradeTable(SQLiteDatabase db, int v1, int v2) {
        db.execSQL("drop table if exists event");

        createTable(db);

    }

    public static void downgradeTable(SQLiteDatabase db, int v1, int v2) {
        db.execSQL("drop table if exists event");

        createTable(db);
    }
}
