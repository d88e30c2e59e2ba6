package q3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.telvano.mapcircleapp.R

/** A click of A.r0 body 19's two buttons: body 0 runs [p]'s first action, 1 its second. */
class c_2(val p: I.i0_2, val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) p.a() else p.b()
}

object h {
    /** The first button's label. */
    val a = composableLambdaInstance(-1, false) { composer: Composer, _: Int -> composeWith(composer) { Text(stringResource(R.string.tab_map)) } }

    /** The second button's label. */
    val b = composableLambdaInstance(-2, false) { composer: Composer, _: Int -> composeWith(composer) { Text(stringResource(R.string.tab_list)) } }
}
