/*
 * A click action. Kind 0 clears showWelcomeV2Screen and persists it with apply, which writes
 * asynchronously; every other kind calls dismissWelcomeScreen.
 */
package app.main.ui

class WelcomeDismissAction(private val viewModel: MainViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.settings.showWelcomeV2Screen.value = false
                viewModel.settings.preferencesHolder.sharedPreferences.edit().putBoolean("SHOW_WELCOME_V2_SCREEN", viewModel.settings.showWelcomeV2Screen.value).apply()
            }
            else -> viewModel.dismissWelcomeScreen()
        }
    }
}
