@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package node

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's node factory and setters. */
object NodeUpdaters {
    val factory = ComposeUiNode.Constructor

    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals

    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}

/** The same factory and setters under the names app/motion uses. */
object NodeSetters {
    val CONSTRUCTOR = ComposeUiNode.Constructor

    val SET_MEASURE_POLICY = ComposeUiNode.SetMeasurePolicy

    val SET_LOCALS = ComposeUiNode.SetResolvedCompositionLocals

    val SET_KEY_HASH = ComposeUiNode.SetCompositeKeyHash
}

typealias NodeFactory = () -> ComposeUiNode
typealias KeyHashSetter = ComposeUiNode.(Int) -> Unit

/** The same factory and setters under the names app.ui.compose uses. */
object NodeCompanion {
    val nodeConstructor = ComposeUiNode.Constructor

    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy

    val localMapSetter = ComposeUiNode.SetResolvedCompositionLocals

    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
}
