package app.message.sheet

/**
 * Only onClose is required; both callbacks default to no-ops, so a sheet without actions needs no
 * handlers.
 */
data class MessageBottomSheetPayload(
    val onClose: () -> Unit,
    val headline: String? = null,
    val contentText: String? = null,
    val positiveButtonLabel: String? = null,
    val negativeButtonLabel: String? = null,
    val displayAllButtons: Boolean = true,
    val isLoading: Boolean = false,
    val onCancel: () -> Unit = {},
    val onValidate: () -> Unit = {},
    val illustrationResId: Int? = null,
    val buttonsOnTwoLines: Boolean = false,
    val noticeText: String? = null,
    val closeOnValidate: Boolean = true,
    val isPositiveButtonLoading: Boolean = false,
)
