/*
 * Hides the typed text and cursor, and instead draws one circle per allowed character: filled for
 * each character already typed, outlined for the rest. onDraw reads the current text length on
 * every redraw, so the circles follow input as it changes.
 */
package version_3.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * PIN field that draws one circle per digit, filled once the digit is typed.
 */
public class CirclePinField extends AppCompatEditText {
    public int noOfFields = 4;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        // The limit is read once here, so changing noOfFields later changes how many circles
        // onDraw draws but not how many characters are accepted.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(noOfFields)});
        paint.setStrokeWidth(Util.dpToPx(2));
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getWidth() / noOfFields;
        // Each slot gets an equal share of the width, and the radius fits the smaller of slot and
        // height, less a margin: 200 px wide, 60 px high and four fields give 50 px slots and a 25
        // px radius less 4 dp.
        float radius = Math.min(slot, getHeight()) / 2 - Util.dpToPx(4);
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < noOfFields; i++) {
            paint.setStyle(i < typed ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(slot * i + slot / 2, getHeight() / 2f, radius, paint);
        }
    }
}
