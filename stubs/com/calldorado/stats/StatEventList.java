// Stand-in for the Calldorado SDK's list of stats events, as read from its stats database.
package com.calldorado.stats;

import java.util.ArrayList;
import java.util.List;

import ads.StatsEvent;

public class StatEventList extends ArrayList<StatsEvent> {

    public List<Long> getIds() {
        List<Long> ids = new ArrayList<>();
        for (StatsEvent event : this) {
            ids.add(event.getId());
        }
        return ids;
    }
}
