// Stand-in for the Calldorado SDK's debug dialog page: a plain fragment.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import androidx.fragment.app.Fragment;

public class DebugFragment extends Fragment {
}
