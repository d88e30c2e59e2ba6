/*
 * A suspend block that runs as a LaunchedEffect body. It first makes sure the billing client on
 * the view model's contextProvider is built. If the connection state is Connected, it launches
 * ReinitializeLambda on the IO dispatcher; otherwise it calls startConnection. It then estimates
 * whether the soft keyboard is shown by comparing the full window height with the usable height,
 * using WindowMetrics from SDK 30 and DisplayMetrics below that. The estimate is only logged.
 */
package app.main.ui

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import billing.Connected
import billing.ReinitializeLambda
import com.android.billingclient.api.BillingClient
import com.telvano.mapcircleapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsetsCheckLambda(
    private val viewModel: MainViewModel,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.contextProvider.let { manager ->
            if (!manager.connected) {
                // Build the billing client only once
                manager.client = BillingClient.newBuilder(manager.context)
                    .setListener(manager.purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
                // The flag is set as soon as the client is built, before any connection exists, so
                // later runs skip building a second client.
                manager.connected = true
            }
            when (manager._connectionState.value) {
                Connected -> {
                    // This new scope has its own Job and is not a child of the effect's scope, so
                    // leaving composition does not cancel the reinitialize work.
                    CoroutineScope(Dispatchers.IO).launch(block = ReinitializeLambda(manager))
                }
                else ->{manager.startConnection()}
            }
            val isKeyboardShown: Boolean
            val logMessage: String
            if (Build.VERSION.SDK_INT >= 30) {
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val windowMetrics = windowManager.currentWindowMetrics
                val screenSize = windowMetrics.bounds
                // Ignoring visibility means the bar and cutout sizes are subtracted even while
                // those bars are hidden.
                val displayCutout = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                )
                val realHeight = screenSize.height()
                val usableHeight = realHeight - displayCutout.bottom - displayCutout.top
                // For example, a realHeight of 2400 with a 100 px bottom inset gives a
                // usableHeight of 2300; 2200 > 2300 is false.
                isKeyboardShown = realHeight - 200 > usableHeight
                logMessage = "realHeight: $realHeight, usableHeight: $usableHeight"
            } else {
                val screenMetrics = DisplayMetrics()
                val windowMetrics = DisplayMetrics()
                // With a null window both DisplayMetrics keep heightPixels 0, so 0 - 200 > 0
                // yields false.
                activity.window?.let { window ->
                    window.decorView.display.getMetrics(screenMetrics)
                    // getRealMetrics includes system decoration areas, while getMetrics above
                    // excludes them, so the two heights differ by those areas.
                    window.decorView.display.getRealMetrics(windowMetrics)
                }
                val displayHeight = screenMetrics.heightPixels
                val realHeight = windowMetrics.heightPixels
                isKeyboardShown = realHeight - 200 > displayHeight
                logMessage = "realHeight: $realHeight, usableHeight: $displayHeight"
            }
            Log.d("MainActivity", "$logMessage = $isKeyboardShown")
        }
    }
}
