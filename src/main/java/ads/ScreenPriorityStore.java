/*
 * Works out the effective call-screen settings and caches a Subscription persisted as JSON in a
 * private SharedPreferences file. resolveSettings returns either the client settings whole or a
 * merge of server and client values. The Subscription is loaded lazily on first read and written
 * through on every set. One lock guards both, so the cache and the stored string change together.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.data_models.Setting;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenPriorityStore
{

    private static final String TAG = "IMC";
    private Subscription screenPriority = null;
    private Object lock = new Object();
    private Context context;

    public ScreenPriorityStore(Context context)
    {
        this.context = context;
    }

    public Setting resolveSettings()
    {
        Setting clientSetting = CalldoradoApplication.H(context).u().d().x();

        // A mismatch between b0() and J() returns the client settings unmerged. For example, b0()
        // 4 and J() 5 returns clientSetting.
        if (CalldoradoApplication.H(context).u().f().b0() != CalldoradoApplication.H(context).u().f().J())
        {
            DebugLog.log(TAG, "Settings were changed while offline -Using client settings");
            return clientSetting;
        }

        Setting serverSetting = CalldoradoApplication.H(context).u().l().l();

        // With equal counters, the first seven values, the call switches, come from the server.
        // The last three, location, tutorials and notifications, come from the client, in the same
        // order DevSettingsApplier passes its extras.
        Setting actualSetting = new Setting(
                serverSetting.k(),
                serverSetting.l(),
                serverSetting.i(),
                serverSetting.j(),
                serverSetting.d(),
                serverSetting.e(),
                serverSetting.o(),
                clientSetting.h(),
                clientSetting.n(),
                clientSetting.m()
        );

        DebugLog.log(TAG, "clientSetting = " + clientSetting.toString());
        DebugLog.log(TAG, "serverSetting = " + serverSetting.toString());
        DebugLog.log(TAG, "actualSetting = " + actualSetting.toString());

        return actualSetting;
    }

    public String getPriorityValue()
    {
        // Returns "0" when nothing is stored or the stored JSON failed to parse. getScreenPriority
        // is called twice here, each time under the lock.
        if (getScreenPriority() != null)
        {
            return getScreenPriority().getSpid();
        }
        else
        {
            return "0";
        }
    }

    public Subscription getScreenPriority()
    {
        synchronized (lock)
        {
            // Only an empty cache reads the preferences, so a stored value is parsed once. An
            // empty string leaves the cache null, and the next call reads again.
            if (screenPriority == null)
            {
                try
                {
                    JSONObject jsonObject;
                    SharedPreferences prefs = context
                            .getSharedPreferences("calldorado.screenPrio", Context.MODE_PRIVATE);
                    String priorityString = prefs.getString("screenPrio", "");

                    if (priorityString != null && !priorityString.isEmpty())
                    {
                        jsonObject = new JSONObject(priorityString);
                        screenPriority = Subscription.fromJson(jsonObject);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    screenPriority = null;

                }
            }
        }
        return screenPriority;
    }

    public void setScreenPriority(final Subscription screenPriority)
    {
        synchronized (lock)
        {
            this.screenPriority = screenPriority;

            SharedPreferences.Editor mEditor = context
                    .getSharedPreferences("calldorado.screenPrio", Context.MODE_PRIVATE).edit();
            // A null Subscription is stored as the empty string, which getScreenPriority treats as
            // nothing stored. commit writes synchronously while the lock is held.
            if (this.screenPriority != null)
            {
                mEditor.putString("screenPrio", String.valueOf(Subscription.toJson(screenPriority)));
            }
            else
            {
                mEditor.putString("screenPrio", "");
            }
            mEditor.commit();
        }
    }
}
