package app.delivery.cgu

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.components.DeliverySupportActionsFragmentDirections
import app.ui2.FragmentResultUtils
import app.di6.NavigateToDeliveryCgu
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu

/**
 * Returns this label as annotated text. When [isExpand] is true, a "*" is appended
 * and [highlighted] is slightly raised within the result.
 */
internal fun String.annotateWithSuffix(
    highlighted: String,
    isExpand: Boolean,
): AnnotatedString =
    if (isExpand) {
        "$this*".highlightSubstring(highlighted)
    } else {
        AnnotatedString(this)
    }

internal fun Fragment.showDeliveryCguSheet(
    deliveryCgu: DeliveryCgu,
    onValidate: () -> Unit,
    resultGenerator: (() -> Unit)?,
) {
    // Clearing first keeps repeated calls from stacking listeners on this key.
    parentFragmentManager.clearFragmentResultListener(DELIVERY_CGU_REQUEST_KEY)
    // Only accepted terms go on (the sheet answers false when closed any other way); when resultGenerator is
    // given it runs instead of onValidate.
    FragmentResultUtils.setFragmentResultListener(this, DELIVERY_CGU_REQUEST_KEY) { requestKey, result ->
        if (!result.getBoolean("DELIVERY_CGU_REQUEST_RESULT")) return@setFragmentResultListener Unit
        (resultGenerator?.invoke() ?: onValidate.invoke())
    }
    findNavController().navigate(NavigateToDeliveryCgu(deliveryCgu))
}

private const val DELIVERY_CGU_REQUEST_KEY = "DELIVERY_CGU_REQUEST_KEY"

/**
 * Splits the external reference into chunks of half its length, joined by spaces.
 * A blank reference is returned unchanged.
 */
internal fun formatExternalRef(externalRef: String): String =
    if (externalRef.isBlank()) {
        externalRef
    } else {
        // Chunk size is half the length, rounded down: "AB12CD34" gives "AB12 CD34", while "ABCDE"
        // gives "AB CD E".
        externalRef
            .chunked(externalRef.length / 2)
            .joinToString(separator = " ")
    }

fun Fragment.showContentSheet(content: String) {
    findNavController().navigate(
        DeliverySupportActionsFragmentDirections.navigateToContentSheet(content)
    )
}

internal fun String.highlightSubstring(subString: String) = buildAnnotatedString {
    append(this@highlightSubstring)
    // Only the first occurrence of the substring is styled.
    val substringStart = this@highlightSubstring.indexOf(subString)
    val substringEnd = substringStart + subString.length
    // Slightly raise the highlighted part
    addStyle(
        SpanStyle(baselineShift = BaselineShift(0.1f)),
        substringStart,
        substringEnd
    )
}
