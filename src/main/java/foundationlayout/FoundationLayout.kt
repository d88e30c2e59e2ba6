@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundationlayout

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import runtime.call

object BoxPolicies {
    fun rememberBoxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        composer.call { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
