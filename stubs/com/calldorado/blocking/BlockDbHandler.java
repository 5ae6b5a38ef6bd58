// Stand-in for the Calldorado SDK's blocked numbers store: numbers the user blocked in the SDK's screens,
// which are not here, so it holds none.
package com.calldorado.blocking;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BlockDbHandler {

    private static BlockDbHandler instance;

    private final Set<String> blocked = new HashSet<>();

    public static synchronized BlockDbHandler c(Context context) {
        if (instance == null) {
            instance = new BlockDbHandler();
        }
        return instance;
    }

    /** Whether the number with that country prefix is blocked. */
    public boolean d(String prefix, String number) {
        return blocked.contains(prefix + ":" + number);
    }
}
