package locale

import androidx.compose.ui.text.intl.LocaleList

object Locales {
    val platform = PlatformLocales
}

object PlatformLocales {
    fun current() = LocaleList.current
}
