/*
 * An oval ShapeDrawable that fills with one colour and draws a text centred on it. Builder
 * collects size, text colour, font size and boldness. buildRound copies those values into the
 * drawable once, along with the text and fill colour, so later builder changes do not reach
 * drawables already built.
 */
package ads;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/** A round drawable with a caller's initials, set up through a builder. */
public class InitialsDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;

    /**
     * Fill colour goes to the shape's own paint; the text gets a separate anti-aliased paint,
     * centred horizontally so x can be the bounds' centre.
     */
    private InitialsDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float x = getBounds().exactCenterX();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down until the glyphs sit centred; with ascent -28 and descent 8, y is centreY + 10.
        float y = getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Stays -1 unless width was set; -1 tells layouts the drawable has no intrinsic size and
        // takes its bounds from the view.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public static class Builder {
        /**
         * Defaults: no intrinsic size, opaque white text, font size -1 and regular weight.
         */
        private int width = -1;
        private int height = -1;
        private int textColor = 0xFFFFFFFF;
        private int fontSize = -1;
        private boolean bold;

        /**
         * beginConfig and endConfig change nothing and only return the builder so calls can chain.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        /**
         * Bold can only be switched on; a builder has no call to turn it off again.
         */
        public Builder bold() {
            bold = true;
            return this;
        }

        public InitialsDrawable buildRound(String text, int color) {
            return new InitialsDrawable(this, text, color);
        }
    }
}
