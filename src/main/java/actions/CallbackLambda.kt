package actions

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import com.telvano.mapcircleapp.R

/**
 * A click that hands on what it captured; [kind] picks the body. Kind 13: [first] (a callback) gets [second] (the
 * picked address). Kind 14: [first] (the UriHandler) opens the search service's page, whose address [second] (a
 * Context) reads from the resources.
 */
class CallbackLambda(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> (first as (Any?) -> Unit).invoke(second)
            14 -> (first as UriHandler).openUri((second as Context).getString(R.string.address_search_page))
        }
    }
}
