/*
 * Suspend callback that shows the fetched subcategory list in the trending fragment, then hides
 * the error view and stops and hides the loading shimmer.
 */
package com.example.posterlibs.ui

import com.example.posterlibs.utils.hide
import kotlinx.coroutines.CoroutineScope

// カテゴリー取得後にUIを更新する
internal class TrendingFragmentInitObserverClosure1x2x2x1x1(
    private val fragment: TrendingFragment,
    private val list: List<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadSubCatView(list as List<com.example.posterlibs.retrofit.response.subcategories.Data>)
        // When binding is null, the list is still loaded but all view updates are skipped.
        fragment.binding?.apply {
            errorView.hide()
            subCategoryShimmerViewContainer.stopShimmer()
            subCategoryShimmerViewContainer.hide()
        }
    }
}
