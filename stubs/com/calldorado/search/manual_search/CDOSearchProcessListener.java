// Stand-in for the Calldorado SDK's manual search callback.
package com.calldorado.search.manual_search;

public interface CDOSearchProcessListener {

    void onSearchStarted();

    void onSearchSuccess(boolean saveNotification);

    void onSearchFailed(String errorMessage);
}
