package ads;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.views.CdoEdgeEffect;

/**
 * Supplies {@link CdoEdgeEffect} as the overscroll effect of a RecyclerView.
 */
public class CdoEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        // Every edge gets the same effect; direction is not used.
        return new CdoEdgeEffect(view.getContext());
    }
}
