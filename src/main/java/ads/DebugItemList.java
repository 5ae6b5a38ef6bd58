/*
 * Holds debug fragments in a list whose hasPosition reports whether a zero-based index is within
 * the current size.
 */
package ads;

import com.calldorado.ui.debug_dialog_items.debug_fragments.DebugFragment;

import java.util.ArrayList;

public class DebugItemList extends ArrayList<DebugFragment> {

    public boolean hasPosition(int position) {
        return super.size() >= position + 1;
    }
}
