/*
 * Loaded form state: name, field type and rules, plus the overridden UiState button-enabled and
 * loading flags.
 */
package app.account.validation

import app.gesture.ui.FieldType

data class LoadedState(
    val name: String?,
    val fieldType: FieldType,
    override val isButtonEnabled: Boolean,
    val rules: Map<*, *>,
    override val isLoading: Boolean
) : UiState()
