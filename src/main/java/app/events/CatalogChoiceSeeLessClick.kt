/*
 * Holds one choiceStepName string, so equal instances share that name.
 */
package app.events

import app.ui2.StringUtils2

data class CatalogChoiceSeeLessClick(val choiceStepName: String): StringUtils2()
