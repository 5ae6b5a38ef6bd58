/*
 * Stores analytics events in a local SQLite file and lets callers count, read, size-bound, age out
 * and delete them. One helper instance is shared. Each read method reassigns the shared database
 * field from getReadableDatabase before querying, while writes go straight to getWritableDatabase.
 * Each query catches and logs its exceptions, so callers get an empty list, 0 or -1 instead of an
 * error. Active-user timestamps live in session config, with a seeded active_users row as the
 * fallback when reading.
 */
package ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatEventList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StatsDatabase extends SQLiteOpenHelper {



	private static final String TAG = "c03";


	/**
	 * Returns one row per distinct event name, with how many times that name was recorded.
	 */
	private String countEventsQuery = "select distinct(event), count(event) from events group by event";
	/**
	 * Shared handle, last set by a read method and closed by closeDb; write methods never assign
	 * it.
	 */
	private SQLiteDatabase database;

	private StatsDatabase(Context context)
	{
		// Schema version 1 of a database file named "stats.db".
		super(context, "stats.db", null, 1);
	}

	public void closeDb()
	{
		try {
			// Closing is skipped when no read has opened the handle yet or it is already closed.
			if (database != null && database.isOpen()) {
				database.close();
			} else {
				AdLogger.info(TAG, "closeDb: not open");
			}
		} catch (Exception e) {
			e.printStackTrace();
			AdLogger.error(TAG, "closeDb: " + e.getMessage());
		}

	}

	private static StatsDatabase instance;

	/**
	 * The method lock already serializes callers, so the inner check always runs under a lock. The
	 * first caller's context is the one the helper keeps.
	 */
	public static synchronized StatsDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (StatsDatabase.class) {
				if (instance == null) {
					instance = new StatsDatabase(context);
				}
			}
		}
		return instance;
	}


	public List<StringPair> getCountedEvents()
	{
		AdLogger.debug(TAG, "testGetCountedEvents");

		try
		{
			// If opening fails, the field keeps its previous value, possibly null. A null then
			// makes rawQuery throw, which is caught and leaves cursor null.
			database = this.getReadableDatabase();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		Cursor cursor = null;
		try
		{
			cursor = database.rawQuery(countEventsQuery, null);
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		List<StringPair> list = new ArrayList<>();

		try
		{
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					// The count column is read as text, so each pair holds the event name and its
					// count as a string, e.g. ("click", "3").
					list.add(new StringPair(cursor.getString(0), cursor.getString(1)));
					AdLogger.debug(TAG, "cursor.getString(0) = " + cursor.getString(0));
					AdLogger.debug(TAG, "cursor.getString(1) = " + cursor.getString(1));
				} while (cursor.moveToNext());
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return list;
	}


	public StatEventList getEvents(int maxSize)
	{
		// maxSize is appended straight into LIMIT. With no ORDER BY, SQLite decides which rows
		// come back.
		String getPartialEventsQuery = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + maxSize;
		try
		{
			database = this.getReadableDatabase();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		Cursor cursor = null;
		try
		{
			cursor = database.rawQuery(getPartialEventsQuery, null);
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		StatEventList list = new StatEventList();
		try
		{

			// If the query failed, the null cursor throws here; the exception is caught and
			// logged, and an empty list is returned.
			while (cursor.moveToNext())
			{
				list.add(new StatsEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4)));
			}
			AdLogger.debug(TAG, list.toString());
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return list;
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		// Events get auto-increment ids. timestamp holds epoch milliseconds, since
		// deleteEventsOlderThan compares it with currentTimeMillis.
		String statsbuilder = "create table " +
				"events(_id integer primary key autoincrement, " +
				"event text not null, " +
				"timestamp integer, " +
				"ad_unit text, " +
				"cdo_version text);";

		// active_users holds one row whose four columns mirror the four timestamps kept in session
		// config.
		String user_builder = "create table " +
				"active_users(_id integer primary key, " +
				"daily_active integer, " +
				"monthly_active integer, " +
				"daily_inactive integer, " +
				"monthly_inactive integer" +
				");";
		db.execSQL(statsbuilder);
		db.execSQL(user_builder);
		// Seeds that row right after both tables exist.
		initActiveUsers(db);

	}

	public int getEventCount()
	{
		try
		{
			database = this.getReadableDatabase();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		int count = 0;
		Cursor cursor = null;
		try
		{
			// Returns 0 when the database could not be opened or the count query fails.
			if (database != null)
			{
				cursor = database.rawQuery("Select COUNT(*) from events", null);
				if (cursor != null && cursor.moveToFirst())
				{

					count = cursor.getInt(0);

				}
			}

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		return count;
	}


	/**
	 * Ensures row _id 1 exists in active_users, inserting it with all four columns set to zero
	 * when it is absent.
	 */
	private void initActiveUsers(SQLiteDatabase db)
	{
		boolean exists = false;

		Cursor cursor = null;
		try
		{
			if (db != null)
			{
				// Existence is judged by row count. Any query error leaves exists false, so the
				// code falls through to the insert.
				cursor = db.rawQuery("Select * from active_users where _id = 1", null);

				if (cursor != null)
				{
					if (cursor.getCount() > 0)
					{
						exists = true;
					}
				}

			}

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}

		if (exists)
		{
			AdLogger.debug(TAG, "Column exists already, returning");
			return;
		}


		AdLogger.debug(TAG, "Creating one column with 0 data");

		int defaultValue = 0;

		ContentValues values = new ContentValues();
		values.put("daily_active", defaultValue);
		values.put("monthly_active", defaultValue);
		values.put("daily_inactive", defaultValue);
		values.put("monthly_inactive", defaultValue);

		try
		{
			if (db != null)
			{
				// _id is left unset. In an empty table SQLite assigns rowid 1, which is the row
				// getActiveUserTimestamp later selects.
				db.insert("active_users", null, values);
			}

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}
	}


	/**
	 * Same read as getEvents but without a LIMIT, so every stored event is loaded into memory.
	 */
	public StatEventList getAllEvents()
	{

		String getAllEventsQuery = "select _id, event, timestamp, ad_unit, cdo_version from events";
		try
		{
			database = this.getReadableDatabase();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		Cursor cursor = null;
		try
		{

			cursor = database.rawQuery(getAllEventsQuery, null);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		StatEventList list = new StatEventList();
		try
		{
			while (cursor.moveToNext())
			{
				list.add(new StatsEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4)));
			}
			AdLogger.debug(TAG, list.toString());
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}


		return list;
	}


	public void setActiveUserTimestamp(Context context, int column, long value)
	{
		// Writes only to session config; the active_users table is not updated here.
		Configs config = CalldoradoApplication.getInstance(context).getConfigs();
		// column: 0 daily active, 1 monthly active, 2 daily inactive, 3 monthly inactive
		switch (column)
		{
			case 0:
				config.getSessionConfig().setDailyActiveTimestamp(value);
				break;
			case 1:
				config.getSessionConfig().setMonthlyActiveTimestamp(value);
				break;
			case 2:
				config.getSessionConfig().setDailyInactiveTimestamp(value);
				break;
			case 3:
				config.getSessionConfig().setMonthlyInactiveTimestamp(value);
				break;
			default:
				AdLogger.warn(TAG, "no type value for active user timestamp");
				break;
		}

	}

	/**
	 * Uses the same column codes as setActiveUserTimestamp. A non-zero session config value wins.
	 * Only when that value is 0 is row 1 of active_users read, and 0 is returned if that read
	 * fails.
	 */
	public long getActiveUserTimestamp(Context context, int column)
	{
		Configs config = CalldoradoApplication.getInstance(context).getConfigs();
		long timestampValue = 0;
		String name = null;
		Cursor cursor = null;

		switch (column)
		{
			case 0:

				name = "daily_active";
				timestampValue = config.getSessionConfig().getDailyActiveTimestamp();
				break;
			case 1:
				name = "monthly_active";
				timestampValue = config.getSessionConfig().getMonthlyActiveTimestamp();
				break;
			case 2:
				name = "daily_inactive";
				timestampValue = config.getSessionConfig().getDailyInactiveTimestamp();
				break;
			case 3:
				name = "monthly_inactive";
				timestampValue = config.getSessionConfig().getMonthlyInactiveTimestamp();
				break;
			default:
				AdLogger.warn(TAG, "no type value for active user timestamp");
				break;
		}

		// Zero means unset, so a stored timestamp of 0 always leads to the table lookup.
		if (timestampValue != 0)
		{
			return timestampValue;
		}


		try
		{
			database = this.getReadableDatabase();
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}


		try
		{

			cursor = database.rawQuery("select " + name + " from active_users where _id = 1", null);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		try
		{
			cursor.moveToFirst();
			timestampValue = cursor.getLong(0);

		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}


		return timestampValue;
	}

	/**
	 * Returns the new row id, or -1 when the insert fails or throws.
	 */
	public long insertEvent(StatsEvent statEvent) {

		ContentValues values = new ContentValues();
		values.put("event", statEvent.getEvent());
		values.put("timestamp", statEvent.getTimestamp());
		values.put("ad_unit", statEvent.getAdUnit());
		values.put("cdo_version", statEvent.getCdoVersion());
		long newRowId = -1;

		try {
			newRowId = this.getWritableDatabase().insert("events", null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}
		return newRowId;
	}

	public void deleteEvents(StatEventList statEventModels)
	{
		try
		{
			// Builds a single IN clause from the event ids; e.g. ids 4, 7 and 9 give "_id IN
			// (4,7,9)".
			String deletionPredicate = "_id IN (" + TextUtils.join(",", statEventModels.getIds()) + ")";
			int rowsDeleted = this.getWritableDatabase().delete("events", deletionPredicate, null);
			AdLogger.info(TAG, "rowsDeleted = " + rowsDeleted);
		} catch (Exception ex)
		{
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}
	}

	/**
	 * maxTime is measured in hours.
	 */
	public void deleteEventsOlderThan(int maxTime)
	{
		// Example: maxTime 24 gives 86,400,000 ms. An event stamped 25 hours ago is queued for
		// deletion, and one stamped 23 hours ago is kept.
		long timeDiff = TimeUnit.HOURS.toMillis(maxTime);
		long now = System.currentTimeMillis();

		StatEventList statEventModelsQueue = new StatEventList();
		StatEventList fullqueue = getAllEvents();

		for (StatsEvent statEvent : fullqueue) {
			// Events with timestamps at or after now are never deleted by this method.
			if (statEvent.getTimestamp() >= now) {
				AdLogger.error(TAG, "deleteEventsOlderThan: recorded timestamp newer than now. Someone tampered with time");
				continue;
			}
			// An event exactly maxTime hours old is kept; only strictly older events are removed.
			if ((now - statEvent.getTimestamp()) > timeDiff) {
				statEventModelsQueue.add(statEvent);
			}
		}

		deleteEvents(statEventModelsQueue);
	}

	/**
	 * Collects events up to a byte budget, keeping only those with the same cdo_version as the
	 * first row read.
	 */
	public StatEventList getEventsWithinBytes(long byteslimit, int maxSize) {
		String getPartialEventsQuery = "select _id, event, timestamp, ad_unit, cdo_version from events limit " + maxSize;
		try {
			database = this.getReadableDatabase();
		} catch (Exception ex) {
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		Cursor cursor = null;
		try {
			cursor = database.rawQuery(getPartialEventsQuery, null);
		} catch (Exception ex) {
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		}

		StatEventList list = new StatEventList();
		// Set from the first row. If that row's version is null, it stays null and the next row
		// sets it.
		String compareCdoVersion = null;

		try {
			StatsEvent statEvent;
			int queueSize = 0;
			AdLogger.debug(TAG, "byteslimit = " + byteslimit);
			// Stops once the running size reaches byteslimit, or after maxSize rows.
			while (cursor != null && cursor.moveToNext() && (queueSize < byteslimit)) {
				if (compareCdoVersion == null) {
					compareCdoVersion = cursor.getString(4);
				}
				statEvent = new StatsEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4));
				AdLogger.debug(TAG, "Statmodel = " + statEvent.toString());
				// Size is the byte length of the event's toString in the platform default charset.
				// It is added even for rows skipped below, so rows with a different version still
				// use up the budget.
				queueSize += statEvent.toString().getBytes().length;

				// Example: with a limit of 100 and rows of 40, 40 and 30 bytes, the first two are
				// added (running totals 40 and 80). The third brings the total to 110, so it is
				// dropped and the loop ends.
				if ((queueSize < byteslimit) && statEvent.getCdoVersion() != null && statEvent.getCdoVersion().equals(compareCdoVersion)) {
					list.add(statEvent);
				}
			}
			AdLogger.debug(TAG, list.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
			AdLogger.error(TAG, ex.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}

}
