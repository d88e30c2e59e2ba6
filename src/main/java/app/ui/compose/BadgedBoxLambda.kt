/*
 * Badged-box content that renders an item's title and marks it selected when the view model's page
 * count equals param2. For example, a page count of 1 with param2 of 1 renders it selected.
 */
package app.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.location.model.BottomNavigationBarItem
import app.ui2.UiHelpers

class BadgedBoxLambda(
    private val param: BottomNavigationBarItem,
    private val param2: Int,
    private val state: StartupViewModel
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        val selected = state.pageCount.value == param2
        UiHelpers.renderItemTitle(param, selected)
    }
}
