// Stand-in for the Calldorado SDK's batch of custom reports sent to its reporting server.
package com.calldorado.network.db;

import java.util.ArrayList;

public class CustomReportingList extends ArrayList<Object> {
}
