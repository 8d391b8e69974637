/*
 * Shows the marketing consent screen and its validation-failure sheet, and finds a view by id
 * among a group's children. The consent screen forwards state and events to the shared consent
 * content, with the skip callback wrapped in a remembered action. The failure sheet fills a
 * message sheet payload with resource strings and the caller's visibility, sheet state and
 * callbacks. Both composables skip their bodies when the dirty mask reads all unchanged, and both
 * store restart blocks carrying their arguments.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import app.actions.ActionLambda
import app.common.AppResources
import androidx.compose.runtime.Composer
import app.consent.ConsentComponents
import app.consentui.ConsentScreenRestart
import app.dialog.BottomSheets
import app.message.sheet.MessageBottomSheetPayload
import app.failure.ValidationFailureRestart
import kotlinx.coroutines.flow.Flow
import app.marketing.MarketingConsentState
import app.sheet.SheetState
import com.md.mcdonalds.gomcdo.R

object MarketingScreens {
    @JvmStatic
    fun MarketingConsentScreen(
        state: MarketingConsentState?,
        events: Flow<*>,
        skipValidation: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-178511911)
        // Each parameter owns a bit group telling whether it changed since the last composition.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(events)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(skipValidation)) 256 else 128)
        }
        // 0x93 keeps bit 0 and three slot low bits; 146 (0x92) means all three are unchanged.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Only skipValidation's slot (bits 7-9, which read 256 when changed) rebuilds the
            // wrapper, because skipValidation is the only argument the wrapper captures. A new
            // state or event flow keeps the old wrapper.
            val invalid = (dirty and 0x380) == 256
            var onValidation = composerImpl.rememberedValue()
            if (invalid || onValidation === Composer.Empty) {
                onValidation = ActionLambda(24, skipValidation)
                composerImpl.updateRememberedValue(onValidation)
            }
            // dirty and 0x7e passes the state and events slots in place, because they are also
            // ConsentContent's first two parameters.
            ConsentComponents.ConsentContent(
                state,
                events,
                false,
                onValidation as Function2<*, *, *>,
                composerImpl,
                dirty and 0x7e,
                4
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ConsentScreenRestart(state, events, skipValidation, changed, 10)
        }
    }

    @JvmStatic
    fun ConsentValidationFailureSheet(
        visible: Boolean,
        sheetState: SheetState?,
        onPrimaryClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1266813829)
        val dirty = changed or (if (composerImpl.changed(visible)) 4 else 2) or
            (if (composerImpl.changedInstance(sheetState)) 32 else 16) or
            (if (composerImpl.changedInstance(onPrimaryClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
        // 0x493 keeps bit 0 and four slot low bits, and 1170 (0x492) means all four are unchanged.
        // visible goes through changed, which compares the Boolean by value.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val title = AppResources.stringResource(
                composerImpl,
                R.string.marketing_operations_consent_validation_failure_title
            )
            val text = AppResources.stringResource(
                composerImpl,
                R.string.marketing_operations_consent_validation_failure_text
            )
            val retry = AppResources.stringResource(composerImpl, R.string.all_retry)
            val continueWithoutSaving = AppResources.stringResource(composerImpl, R.string.continue_without_saving)
            // The sheet is composed on every run of the body; visible travels inside the payload
            // instead of gating the call.
            BottomSheets.MessageSheet(
                MessageBottomSheetPayload(
                    onDismiss,
                    title,
                    text,
                    retry,
                    continueWithoutSaving,
                    true,
                    onPrimaryClick,
                    sheetState,
                    R.drawable.ic_alert,
                    true,
                    null,
                    visible,
                    2112
                ),
                null,
                composerImpl,
                0,
                2
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ValidationFailureRestart(visible, sheetState, onPrimaryClick, onDismiss, changed)
        }
    }

    @JvmStatic
    fun findViewInChildren(view: View?, contentViewId: Int): View? {
        // Only direct children are searched, each through findViewById, which also checks the
        // child's descendants; the given view itself is never matched. The lowest-index child
        // holding the id wins, and a null or non-group view yields null.
        if (view is ViewGroup) {
            val vg = view
            for (i in 0 until vg.getChildCount()) {
                val child = vg.getChildAt(i)
                val result = child.findViewById<View?>(contentViewId)
                if (result != null) return result
            }
        }
        return null
    }
}
