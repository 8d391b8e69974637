/*
 * Three modes for an address screen: adding, editing, or unknown.
 */
package fr.rallelix.mcdplus.ui.delivery.detail

import androidx.annotation.Keep

@Keep
enum class AddEditMode {
    ADD,
    EDIT,
    UNKNOWN
}
