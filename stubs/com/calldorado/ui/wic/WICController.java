// Stand-in for the Calldorado SDK's incoming-call window controller: it holds the window's layout.
package com.calldorado.ui.wic;

public class WICController {

    private WicLayoutBase wicLayout;

    public WicLayoutBase getWicLayout() {
        return wicLayout;
    }

    public void refreshLayout() {
        if (wicLayout != null) {
            wicLayout.requestLayout();
        }
    }
}
