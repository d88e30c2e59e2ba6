package D3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.composeWith

/** The icon button of A.r0 body 4; [a] is its action. */
class c_2(val a: () -> Unit)

/** The button's click; body 0 runs [p]'s action. */
class e_2(val p: c_2, val kind: Int) : () -> Unit {
    override fun invoke() = p.a()
}

object b_2 {
    /** The button's icon. */
    val a = composableLambdaInstance(-1, false) { composer: Composer, _: Int -> composeWith(composer) { Icon(Icons.Default.Close, null) } }
}
