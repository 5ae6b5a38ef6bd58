/*
 * Runs one-off preference migrations and day checks. Each method keeps its own marker in a
 * preference file, so repeated calls see the earlier outcome. migrateSecuredPrefs sets a boolean
 * once a migration succeeds. migrateFromCdo7 stores the migration time, which isCdo7MigratedToday
 * later compares with today, and consumeShouldSendCdo7Dau flips a flag after its first read.
 * isServerTimeToday asks a remote service for the current time and reports through a callback
 * whether it falls on the device's current day.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import com.calldorado.util.crypt.CalldoradoPreferences;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MigrationHelper {

    private static final String TAG = "tbW";

    private static final List<String>  excludedList = Arrays.asList(
            "clientone",
            "clienttwo",
            "clientthree",
            "clientfour",
            "clientfive",
            "clientsix",
            "clientseven",
            "clienteight",
            "clientnine",
            "clientten",
            "clienteleven",
            "clienttwelve",
            "clientthirteen");


    /**
     * When no client key is stored, the callback gets false synchronously. Otherwise the answer
     * arrives later through Retrofit's callback after a network round trip, and a failed call also
     * gives false.
     */
    public static void isServerTimeToday(Context context, BoolCallback callback) {
        String prefsFileName = "doraSdk";

        String prefsClientKey = "client_key";

        SharedPreferences dauFlag = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        String clientKey = dauFlag.getString(prefsClientKey, "");

        if (clientKey.isEmpty()) {
            callback.onResult(false);
            return;
        }

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://server-time.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ServerTimeApi apiService = retrofit.create(ServerTimeApi.class);

        ClientKeyRequest clientKeyRequest = new ClientKeyRequest(clientKey);

        Call<ServerTimeResponse> call = apiService.getServerTime(clientKeyRequest);

        call.enqueue(new Callback<ServerTimeResponse>() {
            @Override
            public void onResponse(@NonNull Call<ServerTimeResponse> call, @NonNull Response<ServerTimeResponse> response) {
                // body() is null for unsuccessful HTTP responses, which this treats the same as a
                // failed call.
                ServerTimeResponse serverTimeResponse = response.body();

                if (serverTimeResponse == null) {
                    callback.onResult(false);
                    return;
                }

                // Get the today's date:
                long serverTimeInMillis = serverTimeResponse.getTimeMillis();

                Calendar calendarToday = Calendar.getInstance();

                Calendar calendarServerTime = Calendar.getInstance();
                calendarServerTime.setTimeInMillis(serverTimeInMillis);

                // Only DAY_OF_YEAR is compared, both in the device's default time zone, and the
                // year is not checked. A server time exactly one year from today also counts as
                // the same day.
                boolean sameDay = calendarToday.get(Calendar.DAY_OF_YEAR) == calendarServerTime.get(Calendar.DAY_OF_YEAR);

                callback.onResult(sameDay);
            }

            @Override
            public void onFailure(@NonNull Call<ServerTimeResponse> call, @NonNull Throwable t) {
                callback.onResult(false);
            }
        });
    }

    public static boolean migrateSecuredPrefs(Context context) {
        String prefsFileName = "calldorado_migration";
        String migrationKey = "hasMigratedFromSecPref";
        SharedPreferences migrationFlagPrefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        boolean migrated = false;
        // The stored flag is checked first, so migratePreferences runs only while the flag is
        // unset. The flag is written only when that call reports success, so a failed migration is
        // attempted again on the next call.
        if (!migrationFlagPrefs.getBoolean(migrationKey, false)
                && CalldoradoPreferences.migratePreferences(context, "cdo_prefs_unsec")) {
            migrationFlagPrefs.edit().putBoolean(migrationKey, true).apply();
            migrated = true;
        }
        AdLogger.log(TAG, "shouldMigrateSecuredPrefs " + migrated);
        return migrated;
    }

    public static boolean migrateFromCdo7(Context context) {
        SharedPreferences configSharedPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
        // The marker's presence alone, whatever its value, ends this migration for good.
        if (configSharedPrefs.contains("user_migrated_from_cdo7")) {
            return false;
        }
        SharedPreferences preferences = context.getSharedPreferences("cdo_preferences", Context.MODE_PRIVATE);
        if (preferences.getAll() == null) {
            return false;
        }
        // An empty legacy store means there is nothing to migrate and no marker is written, so the
        // check repeats on later calls.
        if (preferences.getAll().isEmpty()) {
            return false;
        }

        // The marker doubles as the migration time read by isCdo7MigratedToday.
        configSharedPrefs.edit().putLong("user_migrated_from_cdo7", System.currentTimeMillis()).apply();

        // Work tagged DAU_REPORT_TAG is cancelled only on this first successful migration.
        WorkManager.getInstance(context).cancelAllWorkByTag("DAU_REPORT_TAG");
        return true;
    }

    public static boolean isCdo7MigratedToday(Context context) {
        SharedPreferences configSharedPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
        long migratedTime = configSharedPrefs.getLong("user_migrated_from_cdo7", 0);

        if (migratedTime == 0) { // No migration
            return false;
        }

        // Get the today's date:
        Calendar calendarToday = Calendar.getInstance();

        Calendar calendarOfMigrated = Calendar.getInstance();
        calendarOfMigrated.setTimeInMillis(migratedTime);

        // Same day-of-year test as isServerTimeToday, in local time and without checking the year.
        return calendarToday.get(Calendar.DAY_OF_YEAR) == calendarOfMigrated.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * This is a onetime boolean method
     * It returns the should_check_cdo7_dau_sent flag stored in the preferences
     * Then it overwrites/sets this flag to false (which means that next time the function will return false)
     * return true on first run (if the preference does not exist) and false for the rest of the times
     */
    public static boolean consumeShouldSendCdo7Dau(Context context) {
        SharedPreferences configSharedPrefs = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
        boolean flag = configSharedPrefs.getBoolean("should_check_cdo7_dau_sent", true);
        configSharedPrefs.edit().putBoolean("should_check_cdo7_dau_sent", false).apply();
        return flag;
    }
}
