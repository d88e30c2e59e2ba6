@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundationlayout

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object BoxPolicies {
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
