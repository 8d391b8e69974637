/*
 * Holds one choiceStepName string, compared by value like the see-less class.
 */
package app.events

import app.ui2.StringUtils2

data class CatalogChoiceSeeMoreClick(val choiceStepName: String): StringUtils2()
