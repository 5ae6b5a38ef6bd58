// Stand-in for the Calldorado SDK's round image view: the CircleImageView library's, with its fill colour.
package com.calldorado.ui.views;

import android.content.Context;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public void setFillColor(int color) {
        setCircleBackgroundColor(color);
    }
}
