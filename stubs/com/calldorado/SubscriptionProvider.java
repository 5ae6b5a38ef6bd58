// Stand-in for the Calldorado SDK's subscription source: the user has bought none.
package com.calldorado;

import ads.Subscription;

public class SubscriptionProvider {

    public Subscription getSubscription() {
        return null;
    }
}
