/*
 * A 3x3 pattern-lock view in which touch events only record the finger position and ask for a
 * redraw, while onDraw does all hit testing against the nine dot bitmaps. The first dot hit turns
 * touching on and starts the ordered path of dot indices. Each later dot entered is joined to
 * currentDot, and a midpoint test plus the getSkippedDot lookup also add the middle dot of a
 * straight row, column or diagonal. Lifting or cancelling calls reset, which turns the path into a
 * string of 1-based dot numbers, passes it to the listener and clears all drawing state. path,
 * selected, dotStates and currentDot are shared between onDraw and reset and must change together.
 */
package version_3.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class MyPatternView extends View {
    public Paint paint;
    /**
     * Top-left corners of the nine dot bitmaps, indexed row * 3 + column so that 0-2 is the top
     * row; setupPaths fills them.
     */
    public float[] dotX = new float[9];
    public float[] dotY = new float[9];
    /**
     * Ends of the rubber-band line from the last joined dot to the finger; reset sets them to -50,
     * off screen.
     */
    public float lineStartX, lineStartY, lineEndX, lineEndY;
    public int vibrateMillis;
    public boolean vibrateEnabled;
    /**
     * Touch point tested by onDraw; -100 lies left of and above every dot as long as the offsets
     * are not negative, so nothing is hit before a finger comes down.
     */
    public float touchX = -100, touchY = -100;

    /**
     * When true, selected bitmaps and all lines are skipped, but every dot still gets its plain
     * bitmap.
     */
    public boolean hideDots = false;

    /**
     * Set when the first dot is hit; it picks onDraw's hit-test branch and decides whether
     * handleTouchUp reports a pattern.
     */
    public boolean touching = false;
    /**
     * Most recently joined dot and the near end of the midpoint test; -1 until the first dot is
     * hit.
     */
    public int currentDot = -1;
    // 1 once a dot has been joined while dragging
    public int[] dotStates = new int[9];

    public float offsetY;

    public float offsetX;
    public Bitmap dot ;

    public boolean[] selected = new boolean[9];
    /**
     * reset fills this with the 1-based dot numbers and empties it again right after the listener
     * call.
     */
    public ArrayList hitList = new ArrayList();
    public float anchorX, anchorY;
    public float prevX, prevY;

    /**
     * Joined dots in drawing order as Integer indices 0-8, each at most once; onDraw links
     * consecutive entries.
     */
    public ArrayList path = new ArrayList();

    /**
     * Rebuilt by reset as 1-based digits, e.g. path [0, 4, 8] gives "159".
     */
    public String lockData = "";

    /**
     * Must be set before a gesture hits a dot, because reset calls it without a null check.
     */
    public OnDrawPattern listener;

    public void setListener(OnDrawPattern listener) {
        this.listener = listener;
    }

    public Bitmap background,selectedDot;

    public Vibrator vibrator;

    public Canvas canvas;

    /**
     * Fired once per gesture that hit at least one dot.
     */
    public interface OnDrawPattern {
        void onPatternDetected(String pattern);
    }

    // Returns the dot lying between the last dot of the path and the given one, or "nodata".
    public String getSkippedDot(int currentDotPath) {
        // Reads only the last path entry, so path must be non-empty; in onDraw's touching branch
        // it always holds the first dot. Each branch pairs the target with an end dot in a
        // straight line, e.g. target 0 with last 2 gives "1" unless 1 is already in path; a target
        // of 4 or an unlisted pair gives "nodata".
        if (currentDotPath == 0) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 2) {
                if (!this.path.contains(Integer.valueOf(1))) {
                    return "1";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 6) {
                if (!this.path.contains(Integer.valueOf(3))) {
                    return "3";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 8) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            }
        } else if (currentDotPath == 3) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 5) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            }
        } else if (currentDotPath == 6) {


            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 0) {
                if (!this.path.contains(Integer.valueOf(3))) {
                    return "3";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 2) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 8) {
                if (!this.path.contains(Integer.valueOf(7))) {
                    return "7";
                }
            }
        } else if (currentDotPath == 1) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 7) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            }
        } else if (currentDotPath == 7) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 1) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            }
        } else if (currentDotPath == 2) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 0) {
                if (!this.path.contains(Integer.valueOf(1))) {
                    return "1";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 6) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 8) {
                if (!this.path.contains(Integer.valueOf(5))) {
                    return "5";
                }
            }
        } else if (currentDotPath == 5) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 3) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            }
        } else if (currentDotPath == 8) {
            if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 0) {
                if (!this.path.contains(Integer.valueOf(4))) {
                    return "4";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 2) {
                if (!this.path.contains(Integer.valueOf(5))) {
                    return "5";
                }
            } else if (((Integer) this.path.get(this.path.size() - 1)).intValue() == 6) {
                if (!this.path.contains(Integer.valueOf(7))) {
                    return "7";
                }
            }
        }
        // Also reached when the middle dot is already in path, so it is never joined twice.
        return "nodata";
    }


    /**
     * The listener runs before path is cleared, so it sees the whole pattern. touchX and touchY
     * are left alone here, which is why handleTouchUp moves them first.
     */
    public final void reset() {

        // Emptied first, or the previous pattern's digits would come before this one.
        lockData = "";
        for (int i = 0; i < path.size(); i++) {
            hitList.add(((Integer) path.get(i)).intValue() + 1);
            // The index plus one is appended as a decimal digit, so index 8 becomes "9".
            lockData += ((Integer) this.path.get(i)).intValue() + 1;

        }

        // pass the drawn pattern to the listener
        this.listener.onPatternDetected(lockData);

        hitList.clear();

        // -50 puts the line and anchors off screen until the next first dot.
        lineStartX = -50;
        lineStartY = -50;
        lineEndX = -50;
        lineEndY = -50;

        anchorX = -50;
        anchorY = -50;
        prevX = -50;
        prevY = -50;

        path.clear();

        this.dotStates = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
        touching = false;
        // Clears selected one entry at a time and returns once all nine are false.
        int i = 0;
        while (true) {
            if (i >= this.selected.length) {
                return;
            }
            this.selected[i] = false;
            i++;
        }
    }

    /**
     * Only stores the point; hit testing waits for the onDraw that invalidate triggers.
     */
    public final void moveTouch(float x, float y) {
        touchX = x;
        touchY = y;
    }

    /**
     * The first dot is found later in onDraw's non-touching branch, not here.
     */
    public final void startTouch(float x, float y) {
        touchX = x;
        touchY = y;
    }

    /**
     * Without a hit dot the path is empty, nothing is reported, and touchX and touchY keep the
     * lift point.
     */
    public final void handleTouchUp() {


        System.out.println("On Touch Up " + this.touching);
        if (this.touching) {
            // Moves the point off every dot so the next draw, back in the non-touching branch,
            // does not start a new pattern at the lift point.
            this.touchX = -100.0f;
            this.touchY = -100.0f;
            reset();
            invalidate();
        }

    }


    public MyPatternView(Context context, float offsetX, float offsetY, Bitmap dot, Bitmap background, Bitmap selectedDot,
                         int color, float lineWidth,int pinLength, boolean hideDots,
                         int vibrateDuration) {
        super(context);

        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.background = background;
        this.selectedDot = selectedDot;
        this.dot = dot;

        this.hideDots = hideDots;
        this.vibrateMillis = vibrateDuration;
        // A duration of zero or less turns vibration off.
        this.vibrateEnabled = vibrateDuration > 0;


        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);


        // One shared Paint draws the bitmaps, the rubber-band line and the path segments; STROKE
        // matters only for the lines.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);

        setupPaths(lineWidth, color);
    }

    /**
     * Places the dots 200 px apart in three rows; e.g. offsets (50, 100) put dot 5, row 1 column
     * 2, at (450, 300).
     */
    private void setupPaths(float lineWidth, int color) {

        for (int i = 0; i < 3; i++) {
            this.dotY[i] = this.offsetY + 0.0f;

            this.dotX[i] = this.offsetX + (((float) i) * 200.0f);
        }
        for (int i2 = 3; i2 < 6; i2++) {
            this.dotY[i2] = this.offsetY + 200.0f;
            this.dotX[i2] = this.offsetX + (((float) (i2 - 3)) * 200.0f);
        }
        for (int i3 = 6; i3 < 9; i3++) {
            this.dotY[i3] = this.offsetY + 400.0f;
            this.dotX[i3] = this.offsetX + (((float) (i3 - 6)) * 200.0f);
        }
        // This runs only from the constructor, so once a drag draws its rubber-band line the pale
        // yellow set in onDraw replaces this color for the rest of the view's life.
        this.paint.setColor(color);
        this.paint.setStrokeWidth(lineWidth);
    }


    /**
     * Holds the gesture logic as well as the drawing: every draw tests the latest touch point
     * against each dot, updates path and selection, then paints. Only the point at draw time is
     * tested, so a dot crossed between two draws is joined only through the midpoint or
     * skipped-dot checks.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         this.canvas = canvas;
        // The background goes at the view origin, then all nine plain dots as a base layer; the
        // loops below draw selected dots over it.
        canvas.drawBitmap(background, 0, 0, paint);


        for (int i = 0; i < this.dotX.length; i++) {

            canvas.drawBitmap(dot, dotX[i], dotY[i], this.paint);
        }
        if (!this.touching) {
            for (int idx = 0; idx < 9; idx++) {
                // The hit box is the dot bitmap's bounds, edges included.
                if (this.touchX >= this.dotX[idx] && this.touchX <= dot.getWidth() + this.dotX[idx]) {
                    float currentY = this.touchY;
                    float[] ys = this.dotY;
                    if (currentY >= ys[idx] && currentY <= ys[idx] + dot.getHeight()) {
                        this.currentDot = idx;
                        this.selected[idx] = true;
                        this.touching = true;
                        float[] xs = this.dotX;
                        // Line points are the dot corner plus the offset added again, the same as
                        // the path segments drawn at the end.
                        this.anchorX = xs[idx] + this.offsetX;
                        float[] anchorYs = this.dotY;
                        this.anchorY = anchorYs[idx] + this.offsetY;
                        this.lineStartX = xs[idx] + this.offsetX;
                        this.lineStartY = anchorYs[idx] + this.offsetY;

                        System.out.println("adding here 1 ");

                        if (!this.path.contains(Integer.valueOf(idx))) {
                            this.path.add(Integer.valueOf(idx));
                        }
                    }
                }
                // With hideDots the selected bitmap is skipped, so the plain dot from the base
                // layer stays visible.
                if (this.selected[idx]) {
                    if (!this.hideDots) {
                        canvas.drawBitmap(selectedDot, this.dotX[idx], this.dotY[idx], this.paint);
                    }
                } else {
                    canvas.drawBitmap(dot, this.dotX[idx], this.dotY[idx], this.paint);
                }
            }
        } else {
            for (int idx = 0; idx < 9; idx++) {
                boolean insideDot = false;
                if (this.touchX >= this.dotX[idx] && this.touchX <= dot.getWidth() + this.dotX[idx]) {
                    float currentY = this.touchY;
                    float[] dotY2 = this.dotY;
                    if (currentY >= dotY2[idx] && currentY <= dotY2[idx] + dot.getHeight()) {
                        insideDot = true;
                        // Only a dot that is neither joined nor selected starts a new segment;
                        // going back into the current dot or an earlier one does nothing.
                        if (this.dotStates[idx] == 0 && !this.selected[idx]) {
                            int midIndex = 0;
                            // a dot lying exactly between the previous dot and this one is joined too
                            float midX = (dotX[this.currentDot] + dotX[idx]) / 2.0f;
                            float midY = (dotY[this.currentDot] + dotY[idx]) / 2.0f;
                            // Compares the float midpoint exactly with each dot. For example, from
                            // dot 0 at (ox, oy) to dot 2 at (ox + 400, oy) the midpoint (ox + 200,
                            // oy) is dot 1, which is added before 2. From 0 to 5 it is (ox + 200,
                            // oy + 100), which matches no dot.
                            while (true) {
                                if (midIndex >= 9) {
                                    break;
                                } else if (midX == this.dotX[midIndex] && midY == this.dotY[midIndex]) {
                                    if (!this.path.contains(Integer.valueOf(midIndex))) {
                                        this.path.add(Integer.valueOf(midIndex));
                                    }
                                    this.selected[midIndex] = true;
                                    this.dotStates[midIndex] = 1;
                                    break;
                                } else {
                                    midIndex++;
                                }
                            }
                            System.out.println("adding here 2 ");

                            // Marks the entered dot and moves currentDot to it, so the next
                            // midpoint test starts here.
                            this.dotStates[idx] = 1;
                            this.selected[idx] = true;

                            this.prevX = dotX[idx] + this.offsetX;
                            float prevY = dotY[idx] + this.offsetY;
                            this.prevY = prevY;
                            this.lineStartX = this.prevX;
                            this.lineStartY = prevY;
                            this.anchorX = dotX[this.currentDot] + this.offsetX;
                            this.anchorY = dotY[this.currentDot] + this.offsetY;
                            this.currentDot = idx;
                        }
                        // Only the first entry into a dot vibrates and extends path.
                        if (!this.path.contains(Integer.valueOf(idx))) {
                            if (this.vibrateEnabled) {
                                this.vibrator.vibrate((long) this.vibrateMillis);
                            }

                            // The == test works because getSkippedDot returns this same string
                            // literal. It gives a digit only when the midpoint test above did not
                            // add the middle dot.
                            if (getSkippedDot(idx) == "nodata") {
                                this.path.add(Integer.valueOf(idx));

                            } else {
                                // The skipped dot is selected and added before idx, so the
                                // segments pass through it in order.
                                this.selected[Integer.parseInt(getSkippedDot(idx))] = true;
                                this.path.add(Integer.valueOf(Integer.parseInt(getSkippedDot(idx))));
                                this.path.add(Integer.valueOf(idx));

                            }
                        }
                    }
                }
                // Runs for each dot the point is outside, so the same rubber-band line is drawn up
                // to nine times per frame.
                if (!insideDot) {
                    this.lineEndX = this.touchX;
                    this.lineEndY = this.touchY;
                    // This fixed pale yellow stays on the shared paint, so the path segments below
                    // use it too.
                    paint.setColor(Color.rgb(255, 255, 204));
                    if (!this.hideDots) {
                        canvas.drawLine(this.lineStartX, this.lineStartY, this.lineEndX, this.lineEndY, paint);
                    }
                }
                if (this.selected[idx]) {
                    if (!this.hideDots) {
                        canvas.drawBitmap(selectedDot, this.dotX[idx], this.dotY[idx], this.paint);
                    }
                } else {
                    canvas.drawBitmap(dot, this.dotX[idx], this.dotY[idx], this.paint);
                }
            }
        }
        // Joins consecutive entries, e.g. path [0, 1, 4] draws 0-1 and 1-4; a single entry draws
        // nothing.
        int size = this.path.size();
        if (size > 1) {
            for (int seg = 0; seg < size - 1; seg++) {
                if (!this.hideDots) {

                    canvas.drawLine(this.dotX[((Integer) this.path.get(seg)).intValue()] + this.offsetX, this.dotY[((Integer) this.path.get(seg)).intValue()] + this.offsetY, this.dotX[((Integer) this.path.get(seg + 1)).intValue()] + this.offsetX, this.dotY[((Integer) this.path.get(seg + 1)).intValue()] + this.offsetY, this.paint);
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Treated like a lift, so an interrupted gesture still reports the dots joined so far.
            case MotionEvent.ACTION_CANCEL:
                System.out.println("In To action can");

                handleTouchUp();
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                startTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                moveTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                invalidate();
                break;
        }
        return true;
    }
}
