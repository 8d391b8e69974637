/*
 * Serializable error payload holding a description and optional meta, with title and subtitle
 * copied from the current action context when one exists at construction.
 */
package app.diagnostics

import crashlog.AppHolder
import kotlinx.serialization.Serializable

@Serializable
class ErrorMessage
    (val description: String = "", val meta: qj0.m_2? =
    null) {

    var title: String = ""

    var subtitle: String = ""

    init {
        val holder = AppHolder.instance
        if (holder != null) {
            title = holder.actionContext.title ?: ""
            subtitle = holder.actionContext.subtitle ?: ""
        }
    }
}
