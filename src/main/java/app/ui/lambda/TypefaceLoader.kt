package app.ui.lambda

import androidx.compose.ui.text.font.FontFamily
import app.common.FontCache

/** A paragraph's typeface lookups: the resolver, and the results that may still change, newest first. */
class TypefaceLoader(val loadContext: FontFamily.Resolver) {
    var cache: FontCache? = null
}
