package app.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import billing.BillingRepository

/**
 * A button's click; [kind] picks the body. 2: hides the restore button and restores the
 * purchases. 6: hands the plan change's result on.
 */
class ButtonAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            (first as E3.ScreenState).dialogVisible.value = false
            val repository = second as BillingRepository
            MainScope().launch { repository.restorePurchases() }
        } else {
            val state = first as G3.TariffChangeState
            (third as CoroutineScope).launch { (second as d4.c_2)(state.result.value) }
        }
    }
}

/** What a screen hands its content to close it. */
class ScreenCallbacks(val onClose: () -> Unit)
