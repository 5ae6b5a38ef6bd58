// Stand-in for the Calldorado SDK's ad result kinds (obfuscated names).
package com.calldorado.ad;

public class Xkc {

    public enum GAE {
        ERROR_GENERIC,
        ERROR_NO_FILL
    }
}
