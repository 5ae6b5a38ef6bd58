/*
 * Stand-in for the maker's purchase and remote-value holder (engine library, not available).
 * Nothing is bought here: hasPurchased answers unpaid. The remote values
 * ETC_1..ETC_5 hold plain defaults ("0": counts zero, switches off, no poster URL).
 */
package engine.app.server.v2;

import android.content.Context;

public class Slave {
    public static String ETC_1 = "0";
    public static String ETC_2 = "0";
    public static String ETC_3 = "0";
    public static String ETC_4 = "0";
    public static String ETC_5 = "0";

    public static boolean hasPurchased(Context context) {
        return false;
    }
}
