// Stand-in for the Calldorado SDK's icon view: an icon glyph drawn from a font resource, in a colour and size.
package com.calldorado.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

public class SvgFontView extends AppCompatTextView {

    public SvgFontView(Context context, int fontRes) {
        super(context);
        setGravity(Gravity.CENTER);
        try {
            setTypeface(ResourcesCompat.getFont(context, fontRes));
        } catch (Resources.NotFoundException e) {
            // the platform font stays
        }
    }

    public void setColor(int color) {
        setTextColor(color);
    }

    public void setSize(int px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}
