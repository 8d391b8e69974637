/*
 * Each function combines per-argument change checks into a dirty bit mask, runs its body only when
 * the y.P test on that mask passes and otherwise calls y.S, and then gives the scope returned by
 * y.s a restart object. That object is built from the caller's original changed value, not from
 * dirty. The prompt keeps one EventRouter for both email callbacks, the info card hands a
 * MessageBottomSheetPayload to OptionDetails, and the detail text restyles the embedded detail.
 */
@file:JvmName("AuthDialogsKt")

package app.ui3

import app.booking.flow.WrappedInvoker
import app.compose.ComposeLambda
import app.loyalty.ui.RestartScopeLambda
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import app.startup.EventRouter
import app.ui.components.ShowBottomSheet
import kotlin.jvm.functions.Function2

fun showResendAndResetPrompt(
    events: dj0.i_2<Boolean>,
    resendEmail: (email: String) -> Unit,
    resetPassword: (email: String) -> Unit,
    composer: a3.s?,
    changed: Int
) {
    val y = composer as a3.y_2
    y.a0(1911725853)
    // Fields are events bits 1–3, resendEmail bits 4–6 and resetPassword bits 7–9, each set to the
    // high value (4, 32, 256) when y.i reports true, else the low value.
    val dirty = changed or
            (if (y.i(events)) 4 else 2) or
            (if (y.i(resendEmail)) 32 else 16) or
            (if (y.i(resetPassword)) 256 else 128)
    // Mask 147 keeps bit 0 and the three low values, so with changed 0 and every y.i false dirty
    // is 146, the test is false and y.S runs.
    if (y.P(dirty and 1, (dirty and 147) != 146)) {
        var content = y.M()
        // Rebuild the remembered handler when either callback changed or nothing is stored yet
        if ((dirty and 112) == 32 || (dirty and 896) == 256 || content === a3.r_2.a) {
            content = EventRouter(resendEmail, resetPassword, 1, 0.toByte())
            y.j0(content)
        }
        @Suppress("UNCHECKED_CAST")
        ShowBottomSheet(events, false, content as Function2<Any?, Any?, Unit>?, y, dirty and 14)
    } else {
        y.S()
    }
    val scope = y.s()
    if (scope != null) {
        scope.d = WrappedInvoker(events, resendEmail, resetPassword, changed, 0)
    }
}

fun showInfoCard(
    title: String?,
    message: String?,
    buttonText: String?,
    onConfirm: kotlin.jvm.functions.Function0<Unit>?,
    onDismiss: kotlin.jvm.functions.Function0<Unit>?,
    composer: a3.s?,
    changed: Int
) {
    val y = composer as a3.y_2
    y.a0(-1444487260)
    val dirty = changed or
            (if (y.g(title)) 4 else 2) or
            (if (y.g(message)) 32 else 16) or
            (if (y.g(buttonText)) 256 else 128) or
            (if (y.i(onConfirm)) 2048 else 1024) or
            (if (y.i(onDismiss)) 16384 else 8192)
    // 9363 is bit 0 plus the five low values, so the body is skipped only when all five fields are
    // low and bit 0 is clear.
    if (y.P(dirty and 1, (dirty and 9363) != 9362)) {
        OptionDetails(
            MessageBottomSheetPayload(
                onDismiss, title, "", message, buttonText, true, onDismiss, onConfirm, null, true, null, false, 14912
            ),
            null, y, 0, 2
        )
    } else {
        y.S()
    }
    val scope = y.s()
    if (scope != null) {
        scope.d = ComposeLambda(changed, 6, title, message, buttonText, onConfirm, onDismiss)
    }
}

fun showHighlightedDetail(textRes: Int, changed: Int, composer: a3.s?, detail: String) {
    val y = composer as a3.y_2
    y.a0(-2013704516)
    val dirty = changed or
            (if (y.e(textRes)) 4 else 2) or
            (if (y.g(detail)) 32 else 16)
    if (y.P(dirty and 1, (dirty and 19) != 18)) {
        val string = StringResources.formatString(textRes, arrayOf<Any?>(detail), y)
        y.Y(1860214738)
        val builder = StringBuilder(16)
        val styles = ArrayList<z4.c_2>()
        builder.append(string)
        // The text is restyled from the start of the detail up to the end of the string
        val style = z4.h0_2.a((y.k(s2.x3_2.b) as s2.w3_2).i.a, 0L, d5.t_2.j, 0L, null, 65531)
        val start = string.indexOf(detail)
        styles.add(z4.c_2(start, string.length, 8, style, null))
        val composeText = builder.toString()
        val ranges = styles.map { it.a(builder.length) }
        val annotatedText = z4.g_2(composeText, ranges)
        y.q(false)
        s2.v3_2.c(
            annotatedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
            (y.k(s2.x3_2.b) as s2.w3_2).i, y, 0, 0, 131070
        )
    } else {
        y.S()
    }
    val scope = y.s()
    if (scope != null) {
        scope.d = RestartScopeLambda(textRes, changed, 4, detail)
    }
}
