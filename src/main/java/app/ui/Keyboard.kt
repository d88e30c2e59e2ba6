package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/** Keyboard options of a compiled call: [capitalization] and [imeAction] by their values (0 none ... 3 sentences; 0 none ... 7 done), the rest defaulted. */
fun KeyboardOptions(capitalization: Int, autoCorrect: Int, imeAction: Int, defaults: Int) =
    androidx.compose.foundation.text.KeyboardOptions(
        listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)[capitalization],
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)[imeAction],
    )

/** Keyboard actions of compiled callbacks: done, go, next, previous, search, send. */
@Suppress("UNCHECKED_CAST")
fun KeyboardActions(
    onDone: Function1<*, *>, onGo: Function1<*, *>, onNext: Function1<*, *>, onPrevious: Function1<*, *>,
    onSearch: Function1<*, *>, onSend: Function1<*, *>,
) = androidx.compose.foundation.text.KeyboardActions(
    onDone as KeyboardActionScope.() -> Unit, onGo as KeyboardActionScope.() -> Unit, onNext as KeyboardActionScope.() -> Unit,
    onPrevious as KeyboardActionScope.() -> Unit, onSearch as KeyboardActionScope.() -> Unit, onSend as KeyboardActionScope.() -> Unit,
)
