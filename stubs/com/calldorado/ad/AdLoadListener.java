// Stand-in for the Calldorado SDK's ad load callback (obfuscated names): AQ6() loaded, AQ6(reason) failed.
package com.calldorado.ad;

public interface AdLoadListener {

    void AQ6();

    void AQ6(String reason);
}
