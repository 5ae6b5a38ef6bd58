// Stand-in for the Calldorado SDK's ad result: where a loaded ad is shown.
package com.calldorado.ad;

public class AdResultSet {

    public enum LoadedFrom {
        CARD_LIST
    }
}
