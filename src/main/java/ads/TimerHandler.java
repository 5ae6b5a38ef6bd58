/*
 * Keeps one process-wide Timer that repeatedly notifies a listener. startTimer replaces any
 * pending task with one that fires after the interval and then every interval, calling onComplete
 * with null on the Timer's own thread. cancelTimer stops the task.
 */
package ads;

import com.calldorado.util.GenericCompletedListener;

import java.util.Timer;
import java.util.TimerTask;

public class TimerHandler
{
    private GenericCompletedListener listener;
    private Timer timer;
    private static final String TAG = "HuT";
    private TimerTask task;
    private static TimerHandler instance;

    private TimerHandler()
    {
        DebugLog.log(TAG, "TimerHandler constructed");
        timer = new Timer();
    }

    public static String getTag(){
        return TAG;
    }
    /**
     * Double-checked creation under the class lock, so concurrent first calls build a single
     * instance.
     */
    public static TimerHandler getInstance()
    {
        if(instance==null){
            synchronized (TimerHandler.class){
                if (instance == null) {
                    DebugLog.log(TAG, "New timer handler instance");
                    instance = new TimerHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Cancelling the task and purging removes it from the Timer queue, so at most one task stays
     * scheduled.
     */
    private void clearTask()
    {
        if (task != null)
        {
            task.cancel();
            task = null;
        }
        if (timer != null)
        {
            int timerPurged = timer.purge();
            DebugLog.log(TAG, "cancelTimer timertasks purged from manager=" + timerPurged);
        }
    }

    public void cancelTimer()
    {
        DebugLog.log(TAG, "cancelTimer");
        clearTask();
    }

    public static GenericCompletedListener getListener(TimerHandler t) {
        return t.listener;
    }

    public void setListener(GenericCompletedListener listener){
    this.listener = listener;
    }

    public void startTimer(final long refreshInterval)
    {
        DebugLog.log(TAG, "startTimer " + refreshInterval);

        clearTask();

        task = new TimerTask()
        {
            @Override
            public void run()
            {
                DebugLog.log(getTag(), "TimerHandler - exec at: " + System.currentTimeMillis() + ", refreshInterval=" + refreshInterval);
                // The listener is read on each run, so setListener can swap it without restarting
                // the timer. A null listener just skips the call.
                if (getListener(TimerHandler.this) != null) {
                    getListener(TimerHandler.this).onComplete(null);
                }
            }
        };
        // Both the delay and the period are refreshInterval milliseconds, so 60000 fires at 60 s,
        // 120 s and so on. Timer rejects a zero or negative period with IllegalArgumentException.
        timer.schedule(task, refreshInterval, refreshInterval);
    }

}
