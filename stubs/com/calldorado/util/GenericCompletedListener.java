// Stand-in for the Calldorado SDK's completion callback.
package com.calldorado.util;

public interface GenericCompletedListener {

    void onComplete(Object result);
}
