/*
 * Serializable targeting rule of three strings, component, pattern and matchOperation, each empty
 * by default.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class SurveyTargeting(
        val component: String = "",
        val pattern: String = "",
        val matchOperation: String = ""
)
