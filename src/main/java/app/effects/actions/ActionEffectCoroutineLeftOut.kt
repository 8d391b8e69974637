// Left out of the build (build/left-out.txt): the first commit's lines that ActionEffectCoroutine.kt no longer
// holds (47 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionEffectCoroutine.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0c8681c3, 13e44594.
// What was dropped, and the proof: app.effects.actions.ActionEffectCoroutine is an R8-merged class. Kind 10 is
// Compose's own code, which no project file creates; kinds 1 and 7 are app kinds that no file creates and whose
// classes exist nowhere.
package app.effects.actions
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.getSelectedText
import app.payment.UserValroVelViewModel
import badges.BadgeInfoHolder
import settings.ConsentSettingsViewModel
class ActionEffectCoroutine(
) {
    suspend fun invoke(value: Any): Any? =
        when (caseIndex) {
            0 -> runCase0(target as NetworkResponse)
            1 -> runCase1(target as BadgeInfoHolder)
            5 -> runCase5(target as UserValroVelViewModel)
            7 -> runCase7(target as ConsentSettingsViewModel)
            10 -> runCase10(target as TextFieldSelectionManager)
        }
    private suspend fun runCase0(target: NetworkResponse): Any? {
        return Unit
    }
    private suspend fun runCase1(target: BadgeInfoHolder): Any? {
        val permissions = target.permissions
        permissions.update(flag)
    }
    private suspend fun runCase5(target: UserValroVelViewModel): Any? {
        val state = target.state
    }
    private suspend fun runCase7(target: ConsentSettingsViewModel): Any? {
        val value = target.consentSettings.value
        // The consent is saved directly when the stored value already equals flag or is true. With
        // no stored settings, or a stored value that differs from flag and is not true, consent is
        // requested instead.
        if (value == null || (value.accepted != flag && value.accepted != true)) {
            target.requestConsent(flag)
        } else {
            target.saveConsent(flag)
        }
        return Unit
    }
    private suspend fun runCase9(target: MarketingNotificationsService): Any? {
        return Unit
    }
    private suspend fun runCase10(target: TextFieldSelectionManager): Any? {
        var selectedText: AnnotatedString? = null
        // Collapsed selections and password fields copy nothing and leave the value unchanged.
        if (!target.value.selection.collapsed && target.visualTransformation !is PasswordVisualTransformation) {
            selectedText = target.value.getSelectedText()
            if (flag) {
                // Collapse the selection to its end before copying.
                val cursor = target.value.selection.max
                val result = target.createTextFieldValue(target.value.annotatedString, TextRange(cursor, cursor))
                target.onValueChange(result)
                target.setHandleState(HandleState.None)
            }
        }
        if (selectedText == null) return Unit
        val clipboard = target.clipboard
        if (clipboard != null) {
            clipboard.setClipEntry(w1.b_2.a(selectedText))
        }
    }
    private suspend fun runCase13(target: TutorialViewModel): Any? {
        if (state is RetryState) {
            target.updateState(next)
        }
    }
}
