/*
 * Builds two screens straight on the Compose Composer: a deletion screen for an ANCV account and a
 * location-permission bottom sheet. Each opens a restart group, merges the caller's flags with its
 * own change checks into a dirty mask, and skips its body when every input reads unchanged. The
 * deletion screen collects the view model's ui state and events and fills a scaffold with
 * remembered top bar and content lambdas. It routes events to a remembered navigation callback and
 * shows a confirmation dialog bound to the view model. Both end by storing a restart block holding
 * their arguments.
 */
package app.ui2

import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.quanofen.AncvAccountDeletionViewModel
import app.viewmodel.base.LoadState
import app.ancvstate.Loaded
import app.ancvui.DeletionContentLambda
import app.callbacks.TopBarLambda
import app.common.AppResources
import app.ui3.DialogHelpers
import androidx.compose.runtime.Composer
import app.compose.NavigateLambda
import app.defaults.DefaultLambda
import app.deletion.DeletionScreenRestart
import app.dialog.BottomSheets
import app.events.EventEffects
import kotlinx.coroutines.flow.StateFlow
import app.lambda.ComposableLambdas
import app.location.LocationSheetRestart
import app.material.Scaffolds
import app.references.ConfirmDeletionReference
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import kotlin.reflect.KFunction

object AccountDeletionScreens {
    @JvmStatic
    fun AncvAccountDeletionScreen(
        ancvAccountDeletionViewModel: AncvAccountDeletionViewModel,
        navigateBack: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1034259319)
        val dirty = changed or (if (composerImpl.changedInstance(ancvAccountDeletionViewModel)) 4 else 2) or
            (if (composerImpl.changedInstance(navigateBack)) 32 else 16)
        // Slots are 4 or 32 for a new instance and 2 or 16 otherwise. 0x13 keeps bit 0 and each
        // slot's low bit, so 18 means both are unchanged. A new view model gives 4 or 16 = 20,
        // which masks to 16, so the body runs.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val title = AppResources.stringResource(composerImpl, R.string.payment_method_ancv_complete_name)
            val shiftedFlags = ((dirty shl 3) and 0x380) or (dirty and 0xe)
            val uiState = (ancvAccountDeletionViewModel.uiState.value as StateFlow<*>)
                .collectAsStateWithLifecycle(null, null, null, composerImpl, 0, 7)
            val eventStream = EventEffects.rememberEvents(ancvAccountDeletionViewModel.events, composerImpl)
            Scaffolds.Scaffold(
                Modifier.systemBarsPadding(),
                ComposableLambdas.rememberComposableLambda(
                    -629083180,
                    TopBarLambda(4, title, navigateBack),
                    composerImpl
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdas.rememberComposableLambda(
                    -254950743,
                    DeletionContentLambda(uiState, ancvAccountDeletionViewModel, 1),
                    composerImpl
                ),
                composerImpl,
                805306416,
                508
            )
            // shiftedFlags holds navigateBack's slot in bits 7-9. A new navigateBack (32, shifted
            // to 256) passes (256 and 0x180) == 256 and rebuilds the callback, while an unchanged
            // one (128) keeps it. A slot the caller left 0 gives 0 xor 0x180 = 384 > 256, so the
            // composer is asked directly.
            val invalid = ((shiftedFlags and 0x380) xor 0x180) > 256 && composerImpl.changed(navigateBack) ||
                (shiftedFlags and 0x180) == 256
            // Remembered slots are positional, so this read and the one for onConfirm must keep
            // their order on every pass.
            var onEvent = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (invalid || onEvent === empty) {
                onEvent = NavigateLambda(navigateBack, 6)
                composerImpl.updateRememberedValue(onEvent)
            }
            EventEffects.HandleEvents(eventStream, onEvent as Function1<*, *>, composerImpl, 0)
            val value = uiState.value as LoadState
            // isLoading is true only for a Loaded state with its own flag set; any other state
            // sends false to the dialog.
            val loaded = value as? Loaded
            val isLoading = loaded?.isLoading ?: false
            val viewModelChanged = composerImpl.changedInstance(ancvAccountDeletionViewModel)
            var onConfirm = composerImpl.rememberedValue()
            if (viewModelChanged || onConfirm === empty) {
                onConfirm = ConfirmDeletionReference(ancvAccountDeletionViewModel)
                composerImpl.updateRememberedValue(onConfirm)
            }
            DialogHelpers.ConfirmationDialog(
                isLoading,
                eventStream,
                (onConfirm as KFunction<*>) as () -> Unit,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DeletionScreenRestart(ancvAccountDeletionViewModel, navigateBack, changed, 7)
        }
    }

    @JvmStatic
    fun LocationPermissionSheet(
        close: () -> Unit,
        onValidate: () -> Unit,
        modifier: Modifier?,
        onCancel: (() -> Unit)?,
        visible: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1199143261)
        // Only onValidate is compared. 0xc00 fills onCancel's slot so that its masked bit matches
        // the unchanged pattern. close, modifier and visible rely on the caller's bits alone.
        val dirty = changed or (if (composerImpl.changedInstance(onValidate)) 32 else 16) or 0xc00
        val onCancelAction: (() -> Unit)?
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            var remembered = composerImpl.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = DefaultLambda(15)
                composerImpl.updateRememberedValue(remembered)
            }
            // The default callback stands in only when none was passed in.
            onCancelAction = onCancel ?: remembered as () -> Unit
            // shl 15 and 0x380000 move onValidate's slot from bits 4-6 to bits 19-21 of the
            // sheet's flags.
            BottomSheets.IllustratedSheet(
                AppResources.stringResource(composerImpl, R.string.activate_location),
                AppResources.stringResource(composerImpl, R.string.location_usage_description),
                AppResources.stringResource(composerImpl, R.string.activate_location),
                R.drawable.illustration_location,
                modifier,
                close,
                onValidate,
                onCancelAction,
                visible,
                composerImpl,
                ((dirty shl 15) and 0x380000) or 0x6c36000
            )
        } else {
            composerImpl.skipToGroupEnd()
            // Skipped passes keep the caller's onCancel, possibly null, for the restart block, so
            // the fallback is picked again the next time the body runs.
            onCancelAction = onCancel
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LocationSheetRestart(close, onValidate, modifier, onCancelAction, visible, changed)
        }
    }
}
