package app.location.model

import com.telvano.mapcircleapp.R

/** The FAQ topics. */
enum class FaqTopic { MAP, PRO }

/** The FAQ entries: a question [labelRes], its answer [textRes], and its topic. */
enum class FaqEntry(val group: FaqTopic, val labelRes: Int, val textRes: Int) {
    CIRCLES(FaqTopic.MAP, R.string.faq_circles, R.string.faq_circles_answer),
    UNITS(FaqTopic.MAP, R.string.faq_units, R.string.faq_units_answer),
    GROUPS(FaqTopic.MAP, R.string.faq_groups, R.string.faq_groups_answer),
    PRO(FaqTopic.PRO, R.string.faq_pro, R.string.faq_pro_answer),
}
