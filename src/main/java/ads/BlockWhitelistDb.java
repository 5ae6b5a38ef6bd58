package ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper for the block/whitelist database.
 */
public class BlockWhitelistDb extends SQLiteOpenHelper {

    /**
     * Instance of this DB class
     */
    private static BlockWhitelistDb instance = null;

    /**
     * constructor
     *
     * @param context context
     */
    private BlockWhitelistDb(Context context) {
        // Database version 1. Because onUpgrade does nothing, raising the version would leave the
        // existing table as it is.
        super(context, "cdoblockwhitedb", null, 1);
    }

    /**
     * One shared helper per process. The context from the first call is kept, and contexts passed
     * later are ignored.
     */
    public static synchronized BlockWhitelistDb getInstance(Context context) {
        if (instance == null) {
            instance = new BlockWhitelistDb(context);
        }

        return instance;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite
     * .SQLiteDatabase)
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The key covers prefix, number, list flag and profile. The same number may therefore sit
        // on both lists and in several profiles, and block_type, contact_name and block_item_id
        // play no part in uniqueness.
        db.execSQL("CREATE TABLE tbl_block_whitelist(block_prefix TEXT, "
                + "block_phoneno TEXT, block_type INTEGER, contact_name TEXT,"
                + " is_whitelist BOOLEAN, block_profile INTEGER,"
                + " block_item_id INTEGER, "
                + "PRIMARY KEY (block_prefix,block_phoneno,is_whitelist,"
                + "block_profile))");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite
     * .SQLiteDatabase, int, int)
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //No upgrade to DB
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            //Nothing to do when DB is opened
        }
    }

    /**
     * Whether the number is to be blocked by the list: with whitelist true, when it is not on the whitelist;
     * with whitelist false, when it is on the blacklist.
     */
    public boolean matches(Context context, String prefix, String number, boolean whitelist) {
        boolean listed;
        try (Cursor cursor = getReadableDatabase().query("tbl_block_whitelist", new String[]{"block_phoneno"},
                "block_prefix = ? AND block_phoneno = ? AND is_whitelist = ?",
                new String[]{prefix == null ? "" : prefix, number == null ? "" : number, whitelist ? "1" : "0"},
                null, null, null)) {
            listed = cursor.moveToFirst();
        }
        // block_profile is not queried, so a row in any profile counts. Examples: whitelist true
        // and listed gives false; whitelist true and unlisted gives true; whitelist false and
        // listed gives true.
        return whitelist != listed;
    }
}
