/*
 * Holds one call log entry (name, call state, number, duration and timestamp) and turns its
 * timestamp into date and time strings that follow the device's locale and clock settings through
 * Android's DateFormat helpers.
 */
package ads;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import java.sql.Date;

public class CardCallLogHolder {
    private String name;
    private int callState;
    private String number;
    private String duration;
    private boolean selected = false;
    private Date date;
    private View viewHolder;
    private long longDate = 0;

    /**
     * The timestamp is kept twice: as raw milliseconds in longDate and as a Date that formatDate
     * and formatTime read.
     */
    public CardCallLogHolder(String name, int callState, String number, long longDate, String duration) {
        this.name = name;
        this.callState = callState;
        this.number = number;
        this.date = toDate(longDate);
        this.longDate = longDate;
        this.duration = duration;
    }

    /**
     * getDateFormat returns a java.text.DateFormat built from the user's date format preference,
     * so the output changes with the device settings.
     */
    public String formatDate(Context c) {

        java.text.DateFormat dateFormat = DateFormat.getDateFormat(c);
        return dateFormat.format(date);
    }

    /**
     * getTimeFormat follows the device's 12 or 24 hour setting.
     */
    public String formatTime(Context c) {

        java.text.DateFormat dateFormat = DateFormat.getTimeFormat(c);
        return dateFormat.format(date);
    }

    public int getCallState() {
        return callState;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only longDate changes here; the Date read by formatDate and formatTime keeps the value set
     * in the constructor.
     */
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    private Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Leaves every field unset, with longDate 0 and date null, while the format methods read date.
     */
    public CardCallLogHolder() {

    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CardCallLogHolder{" +
                "name='" + name + '\'' +
                ", callState=" + callState +
                ", number='" + number + '\'' +
                ", duration='" + duration + '\'' +
                ", selected=" + selected +
                ", date=" + date +
                ", viewHolder=" + viewHolder +
                ", longDate=" + longDate +
                '}';
    }

    public String getNumber() {
        return number;
    }
}
