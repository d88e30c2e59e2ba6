package access

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** What the app shows on start: the paywall, a spinner, the review prompt or its content. */
class AccessViewModel(val billing: ProductSource, private val preferences: SharedPreferences) : ViewModel() {
    val showPaywall = mutableStateOf(true)
    val isLoading = mutableStateOf(false)
    val promptEnabled = mutableStateOf(preferences.getBoolean(PROMPT_ENABLED, true))
    var launchCount = preferences.getInt(LAUNCH_COUNT, 0)
        private set

    fun dismissPaywall() {
        showPaywall.value = false
    }

    fun recordLaunch() {
        launchCount++
        preferences.edit().putInt(LAUNCH_COUNT, launchCount).apply()
    }

    fun dismissPrompt() {
        promptEnabled.value = false
        preferences.edit().putBoolean(PROMPT_ENABLED, false).apply()
    }

    private companion object {
        const val LAUNCH_COUNT = "LAUNCH_COUNT"
        const val PROMPT_ENABLED = "REVIEW_PROMPT_ENABLED"
    }
}

/** The store's side of the gate: `state.products()` lists the products loaded so far. */
interface ProductSource {
    val state: ProductState
}

fun interface ProductState {
    fun products(): List<Any>
}
