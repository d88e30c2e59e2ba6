package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda
import app.compose.composeWith

/** CompositionLocalProvider as compiled code calls it (with its composer). */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) =
    composeWith(composer) { CompositionLocalProvider(value) { content.invoke(currentComposer, 0) } }
