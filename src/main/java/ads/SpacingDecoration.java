/*
 * Adds equal left, right and bottom spacing to each RecyclerView item, and sets the top offset of
 * the first item to zero. The spacing value is applied unchanged, with no unit conversion.
 */
package ads;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;
    public SpacingDecoration(@IntRange int spacingDP){
        spacing = spacingDP;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        if(pos == 0){
            outRect.top = 0;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
