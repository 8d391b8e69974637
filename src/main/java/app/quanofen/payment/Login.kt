/*
 * Editable voucher form state, one variant of TransactionState.
 */
package app.quanofen.payment

data class Login(
    val identifier: String,
    val isValidationReady: Boolean,
    val canSaveIdentifier: Boolean,
    val isAncvIdentifierInvalid: Boolean,
) : TransactionState()
