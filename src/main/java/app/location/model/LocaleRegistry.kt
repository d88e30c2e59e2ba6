package app.location.model

import com.telvano.mapcircleapp.R

/** The FAQ topics. */
enum class LocaleGroup { MAP, PRO }

/** The FAQ entries: a question [labelRes], its answer [textRes], and its topic. */
enum class LocaleRegistry(val group: LocaleGroup, val labelRes: Int, val textRes: Int) {
    CIRCLES(LocaleGroup.MAP, R.string.faq_circles, R.string.faq_circles_answer),
    UNITS(LocaleGroup.MAP, R.string.faq_units, R.string.faq_units_answer),
    GROUPS(LocaleGroup.MAP, R.string.faq_groups, R.string.faq_groups_answer),
    PRO(LocaleGroup.PRO, R.string.faq_pro, R.string.faq_pro_answer),
}

/** The FAQ entry that ComposableWrapperLambda shows. */
typealias LocationItem = LocaleRegistry
