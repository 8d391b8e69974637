package fr.rallelix.mcdplus.catalog

/** A service's opening hours as the restaurants api gives them: one slot a day of the week, from [begin] to [end]. */
fun everyDay(begin: String, end: String): String = (1..7).joinToString(prefix = "[", postfix = "]") {
    "{\"day\": $it, \"beginHour\": \"$begin\", \"endHour\": \"$end\", \"slotDetails\": []}"
}
