package M3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import com.telvano.mapcircleapp.R

/** The extended floating action button of A.r0 body 12; [a] is its action. */
class v_2(val a: () -> Unit)

/** The button's click; body 8 runs [p]'s action. */
class n_2(val p: v_2, val kind: Int) : () -> Unit {
    override fun invoke() = p.a()
}

object c_2 {
    /** The button's label. */
    val a = { composer: Composer, _: Int -> composeWith(composer) { Text(stringResource(R.string.editor_add)) } }

    /** The button's icon. */
    val b = { composer: Composer, _: Int -> composeWith(composer) { Icon(Icons.Default.Add, null) } }
}
