// Stand-in for the Calldorado SDK's ad load outcome.
package com.calldorado.ad;

public class AdLoadResult {

    public enum Status {
        SUCCESS,
        ERROR_GENERIC,
        ERROR_NO_FILL
    }
}
