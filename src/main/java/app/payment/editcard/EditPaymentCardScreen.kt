/*
 * Composes the edit-card screen: a top bar titled from the card, and a body where the card's name
 * can be edited and saved or the card deleted. EditPaymentCardContent remembers a coroutine scope
 * and a sheet state. It hands a handler built from both to ObserveEventsWithLifecycle along with
 * scopeHolder. It then gives LifecycleAwareContainer two remembered lambdas: one built from the
 * sheet state, the scope and the delete confirmation, and one built from the state, back and card
 * callbacks. Each function closes its restart group by registering a block that recomposes it with
 * the same arguments and the caller's flags.
 */
package app.payment.editcard

import androidx.lifecycle.LifecycleOwner
import app.bottomsheet.LifecycleAwareContainer
import app.bottomsheet.rememberSheetState
import app.compose.DispatchingFunction2
import app.compose.lambda.ComposeLambdaFactory
import compose.layout.ComposeNodeSetters
import app.compose.screens.ComposeEffects
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.compose.screens.ImmutableMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.events2.ObserveEventsWithLifecycle
import app.events3.UiState
import app.register.CoroutineScopeHolder
import app.lambdas.SelectorLambda
import app.lambda.MaterialTextComponents
import app.product.choice.ScreenContentLambda
import app.ui.compose2.SwitchLambda
import app.ui.components.ColoredTopBar
import app.ui.components.TextInputField
import app.ui.components.showTextButton
import ui.layout.AlignmentProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import app.ui3.CardFields
import app.ui3.DimenResources
import app.ui3.WalletCardDeleteButton
import app.ui3.dimenToDp
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import java.time.ZonedDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SheetState
public fun LoadedContent(loaded: LoadedState, modifier: Modifier, onUpdateCardClicked: (String) -> Unit, onDeleteCardClicked: () -> Unit, changed: Composer, index: Int) {
    val composer = changed as Composer
    composer.startRestartGroup(-1472872130)
    // Each parameter gets two bits ORed onto the caller's flags: the lower one (2, 16, 128, 1024)
    // if it is unchanged and the upper one (4, 32, 256, 2048) if it changed.
    val dirty = index or (if (composer.changedInstance(loaded)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or (if (composer.changedInstance(onUpdateCardClicked)) 256 else 128) or (if (composer.changedInstance(onDeleteCardClicked)) 2048 else 1024)
    // 1171 is bit 1 plus the four unchanged bits (2+16+128+1024). The body can be skipped only
    // when all four parameters are unchanged and bit 1 is clear, which gives 1170.
    if (composer.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        val columnModifier = androidx.compose.foundation.s.l(
            modifier.then(Modifier.fillMaxWidth()).padding(horizontal = dimenToDp(composer, R.dimen.large)),
            androidx.compose.foundation.s.k(composer),
            true
        )
        val measurePolicy: MeasurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
        val localMap: ImmutableMap = composer.currentCompositionLocalMap()
        val materialized = composer.materializeModifier(columnModifier)
        // Emits the column's layout node inline. A node is created while inserting and reused
        // otherwise, and then the measure policy, composition locals, key hash and modifier are
        // written to it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeNodeSetters.Constructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        ComposeUtils.set(composer, currentCompositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
        ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
        var nameState2 = composer.rememberedValue()
        val empty: Any = Composer.Empty
        // The edited name starts as the card's name and is remembered once. A later `loaded`
        // holding another card does not reset it.
        if (nameState2 == empty) {
            nameState2 = mutableStateOf(loaded.walletCard.name)
            composer.updateRememberedValue(nameState2)
        }
        val nameState = nameState2 as MutableState
        // The update button starts enabled only if the remembered name is non-blank and differs from the card's name
        var enabledState2 = composer.rememberedValue()
        if (enabledState2 == empty) {
            val name = loaded.walletCard.name
            val value = nameState.value as String
            // Both states are created in the same first composition, so the value equals the
            // card's name at that point and the button starts disabled.
            enabledState2 = mutableStateOf(!value.isBlank() && value != name)
            composer.updateRememberedValue(enabledState2)
        }
        val updateEnabledState = enabledState2 as MutableState
        val nameModifier = Modifier.fillMaxWidth(1.0f).padding(vertical = dimenToDp(composer, R.dimen.large))
        val currentName = nameState.value as String
        val hint = string(composer, R.string.payment_add_card_hint_name)
        val loadedChanged = composer.changedInstance(loaded)
        var onNameChanged = composer.rememberedValue()
        // This is rebuilt whenever `loaded` is a different instance, so the text field's handler
        // always holds the current state together with the name and enabled states.
        if (loadedChanged || onNameChanged == empty) {
            onNameChanged = SelectorLambda(nameState, updateEnabledState, loaded, 16)
            composer.updateRememberedValue(onNameChanged)
        }
        TextInputField(currentName, hint, onNameChanged as (String) -> Unit, nameModifier, null, null, null, 0, 0, 1, null, null, composer, 805306368, 15856)
        val walletCard = loaded.walletCard
        // take and takeLast return whatever digits exist, so a number "123" would show as "123
        // •••• •••• ••23".
        val number = walletCard.number
        // Masked card number: only the first 4 and last 2 digits are shown
        CardFields.showCardNumberField("${number.take(4)} •••• •••• ••${number.takeLast(2)}", walletCard.cardType, composer, 0)
        DimenResources.spacer(R.dimen.large, composer, 0)
        val expiry: ZonedDateTime = walletCard.expiry
        // March 2027 gives "03/27". %02d only pads, so two year digits come out only for years
        // 2000 to 2099; 2105 would give "03/105".
        CardFields.showExpiryField(String.format("%02d/%02d", expiry.month.value, abs(expiry.year) - 2000), composer, 0)
        DimenResources.spacer(R.dimen.xxlarge, composer, 0)
        val updateLabel = string(composer, R.string.payment_edit_wallet_card_update)
        val isUpdateBtnLoading = loaded.isUpdateBtnLoading
        val isUpdateEnabled = updateEnabledState.value as Boolean
        // 0x380 covers the update callback's bits (128, 256, 512). The click handler, which holds
        // that callback and the name state, is rebuilt only when those bits equal 256 (changed) or
        // nothing is remembered yet.
        val onUpdateChanged = (dirty and 0x380) == 256
        var onUpdateClick = composer.rememberedValue()
        if (onUpdateChanged || onUpdateClick == empty) {
            onUpdateClick = EditCardLambda(onUpdateCardClicked, nameState, 0)
            composer.updateRememberedValue(onUpdateClick)
        }
        showTextButton(updateLabel, null, null, isUpdateEnabled, isUpdateBtnLoading, 0.0f, null, onUpdateClick as () -> Unit, composer, 0, 102)
        DimenResources.spacer(R.dimen.large, composer, 0)
        // Shifting right by 6 moves the delete callback's bits 1024/2048 down to 16/32, and
        // masking with 0x70 keeps only that slot.
        WalletCardDeleteButton(dirty shr 6 and 0x70, composer, onDeleteCardClicked, null)
        DimenResources.spacer(R.dimen.xxlarge, composer, 0)
        MaterialTextComponents.text(string(composer, R.string.payment_legals_introduction), Modifier.fillMaxWidth(1.0f).padding(0.0f, 0.0f, 0.0f, dimenToDp(composer, R.dimen.normal)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A scope is returned only if this group can restart. Its block reruns LoadedContent with the
    // same arguments and the original `index`.
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DispatchingFunction2(loaded, modifier, onUpdateCardClicked, onDeleteCardClicked, index, 17)
    }
}

public fun EditPaymentCardContent(state: UiState, scopeHolder: CoroutineScopeHolder?, lifeCycleOwner: LifecycleOwner?, onBack: () -> Unit, onUpdateCardClicked: (String) -> Unit, onDeleteCardClicked: () -> Unit, onConfirmDeleteCardClicked: () -> Unit, changed: Composer, changedFlags: Int) {
    val composer = changed as Composer
    composer.startRestartGroup(-684083108)
    // Seven parameters, two bits each: state 2/4, scopeHolder 16/32, lifeCycleOwner 128/256,
    // onBack 1024/2048, update 8192/16384, delete 65536/131072, confirm 524288/1048576.
    val dirty = changedFlags or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(scopeHolder)) 32 else 16) or (if (composer.changedInstance(lifeCycleOwner)) 256 else 128) or (if (composer.changedInstance(onBack)) 2048 else 1024) or (if (composer.changedInstance(onUpdateCardClicked)) 16384 else 8192) or (if (composer.changedInstance(onDeleteCardClicked)) 131072 else 65536) or (if (composer.changedInstance(onConfirmDeleteCardClicked)) 1048576 else 524288)
    // The unchanged bits add up to 599186, and bit 1 makes the mask 599187. The body can be
    // skipped only when every parameter is unchanged.
    if (composer.shouldExecute((599187 and dirty) != 599186, dirty and 1)) {
        var coroutineScopeV3 = composer.rememberedValue()
        val empty: Any = Composer.Empty
        // The scope is created on first composition and the same instance is reused afterwards.
        if (coroutineScopeV3 == empty) {
            coroutineScopeV3 = ComposeEffects.createCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(coroutineScopeV3)
        }
        val coroutineScope2 = coroutineScopeV3 as CoroutineScopeOwner
        val viewModelState1: SheetState = rememberSheetState(composer)
        val scopeChanged = composer.changedInstance(viewModelState1) or composer.changedInstance(coroutineScope2)
        var sState = composer.rememberedValue()
        // The event handler is rebuilt when either the sheet state or the scope is a different
        // instance, so it stays bound to the current pair.
        if (scopeChanged || sState == empty) {
            sState = SwitchLambda(1, viewModelState1, coroutineScope2)
            composer.updateRememberedValue(sState)
        }
        // dirty shr 3 and 14 moves scopeHolder's bits 16/32 to 2/4, the slot of the callee's first
        // parameter.
        ObserveEventsWithLifecycle(
            scopeHolder,
            null,
            sState as Function2<Any?, Any?, Any?>,
            composer,
            dirty shr 3 and 14,
            2
        )
        // dirty shr 6 and 14 moves lifeCycleOwner's bits 128/256 to 2/4 for the first parameter,
        // and the result is ORed with the fixed 0xd80040.
        LifecycleAwareContainer(
            lifeCycleOwner,
            viewModelState1,
            null,
            null,
            null,
            ComposeLambdaFactory.rememberLambda(
                717583713,
                AncvErrorCode(viewModelState1, coroutineScope2, onConfirmDeleteCardClicked),
                composer
            ),
            ComposeLambdaFactory.rememberLambda(
                357124002,
                AuthRepository(state, onBack, onUpdateCardClicked, onDeleteCardClicked),
                composer
            ),
            composer,
            dirty shr 6 and 14 or 0xd80040,
            60
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenContentLambda(
            state,
            scopeHolder,
            lifeCycleOwner,
            onBack,
            onUpdateCardClicked,
            onDeleteCardClicked,
            onConfirmDeleteCardClicked,
            changedFlags
        )
    }
}

public fun EditPaymentCardTopBar(state: UiState, onBack: () -> Unit, onRelease: Composer, changed: Int) {
    val composer = onRelease as Composer
    composer.startRestartGroup(-376275441)
    val currentCompositeKeyHash = (if (composer.changedInstance(state)) 4 else 2) or changed or (if (composer.changedInstance(onBack)) 32 else 16)
    if (composer.shouldExecute((currentCompositeKeyHash and 19) != 18, currentCompositeKeyHash and 1)) {
        var drawerValue: String
        // Any state other than LoadedState gives an empty title.
        if (state is LoadedState) {
            val cardDetail = state.walletCard
            drawerValue = cardDetail.name
            // Cards without a name are titled with their masked number
            if (drawerValue.length == 0) {
                val number = cardDetail.number
                drawerValue = "${number.take(4)} •••• •••• ••${number.takeLast(2)}"
            }
        } else {
            drawerValue = ""
        }
        // Shifting left by 6 moves onBack's bits 16/32 to 1024/2048, the slot of ColoredTopBar's
        // fourth parameter, where onBack is passed, and the mask 7168 keeps only that slot.
        ColoredTopBar(drawerValue, 0.0f, 0, onBack, 0L, null, composer, currentCompositeKeyHash shl 6 and 7168, 54)
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // The bar recomposes with the same state and onBack and the caller's original flags.
        scope.block = RecapTopBarLambda(state, onBack, changed, 1)
    }
}
