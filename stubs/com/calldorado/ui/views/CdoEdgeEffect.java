// Stand-in for the Calldorado SDK's overscroll effect: the platform's edge effect.
package com.calldorado.ui.views;

import android.content.Context;
import android.widget.EdgeEffect;

public class CdoEdgeEffect extends EdgeEffect {

    public CdoEdgeEffect(Context context) {
        super(context);
    }
}
