/*
 * Packs many small composable bodies and event handlers into one two-argument function object,
 * each sharing the single stored callback, with caseIndex choosing which one runs. In most cases
 * the first argument is a Composer and the second an Int of changed flags, and the case renders a
 * bottom sheet, dialog, top bar, link text, button or column that uses callback as its click or
 * close action. Cases 5 and 24 instead take a CatalogItem and a close function and return a
 * ComposableLambda or null. Cases 20 and 22 take a SerializableUiState and an EventContext and
 * only invoke callback on a matching event. Callers must pass argument types that match the chosen
 * case, or the casts throw ClassCastException.
 */
package app.compose.content

import androidx.compose.foundation.d0_2
import animation.booking.screen.SwitchingComposableLambda
import animation.booking.ui.DismissEvent
import app.auth.login.LogoHeader
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.consent2.ConsentValidationFailure
import app.di3.ErrorDialogContent
import app.events3.SerializableUiState
import app.obdafen.ui.GuestOrderScreens
import app.lambda.ButtonDefaults
import app.lambda.LocalMaterialTheme
import app.lambda.MaterialThemeValues
import app.lambda.Text
import app.message.sheet.MessageBottomSheetPayload
import app.message.sheet.OptionDetails
import app.richtext.LinkWithResource
import app.richtext.clickableText
import app.richtext.htmlText
import app.richtext.linkText
import app.theme.LocalMcDoColors
import app.theme.LocalMcDoSpacing
import app.theme.LocalMcDoTypography
import app.theme.McDoColors
import app.theme.McDoSpacing
import app.theme.SizeTokens
import app.theme.Typography
import app.trusteddevices.DeviceActionState
import app.ui.components.ColoredTopBar
import app.ui.components.showActionButton
import app.ui.components.showTextButton
import compose.layout.ComposeNodeSetters
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import app.ui.modifier.ModifierCompanion
import app.ui.viewmodel.ActionThunk
import app.ui2.padding
import app.ui3.GenericError
import app.ui3.IconBlock
import app.ui3.LoyaltyUnavailableDialog
import app.ui3.Spacer
import app.ui3.dimenToDp
import app.ui3.string
import app.viewmodel.base.ComposeLambda
import app.viewmodel.base.ConsentEvent
import app.viewmodel.base.PromptEvent
import catalog.CatalogItem
import com.google.android.gms.internal.measurement.ActionContent
import com.md.mcdonalds.gomcdo.R
import androidx.compose.runtime.internal.ComposableLambda
import coroutines.handleCreateTransactionResultEvent
import handlers.DismissAction
import personaldata.DialogBlock
import screen.CloseableContent
import state.EventContext
import ui.layout.columnMeasurePolicy

import androidx.compose.runtime.internal.composableLambdaInstance
/**
 * caseIndex is fixed at construction and selects one branch of invoke for the object's whole life.
 * callback is the action handed to that branch; any index outside 0 to 28 falls through to the
 * else branch.
 */
class ScreenContentLambda2(val caseIndex: Int, val callback: Function0<*>) : Function2<Any?, Any?, Any?> {

    /**
     * The extra leading Int is discarded, so both constructors yield objects that behave
     * identically.
     */
    constructor(unused: Int, caseIndex: Int, callback: Function0<*>) : this(caseIndex, callback)

    /**
     * Returns Unit for rendering and event cases, and a ComposableLambda or null for cases 5 and
     * 24, so callers of those two cases must check the result.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Composer.Empty is the value rememberedValue returns for a slot that was never written,
        // and the remember blocks below compare against it to detect first composition.
        val empty = Composer.Empty
        val modifier = ModifierCompanion
        // Stays null unless case 5 or 24 finds a matching event type.
        var content: ComposableLambda? = null
        val callback = this.callback
        when (caseIndex) {
            0 -> {
                val composer = obj as Composer
                // The first argument to shouldExecute is false only when the low two bits of
                // changed equal 2. For example, changed = 2 gives (2 and 3) = 2, so the body may
                // be skipped, while changed = 0 or 1 passes true.
                val changed = obj2 as Int
                // Skips recomposition when nothing changed
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = string(composer, R.string.sat_qr_code_failure_title)
                    val description = string(composer, R.string.sat_qr_code_failure_description)
                    val button = string(composer, R.string.sat_qr_code_failure_button)
                    // Remembering keeps one DismissAction instance at this position across
                    // recompositions; without the Empty check, a new object would be built and
                    // passed on every pass.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DismissAction(16)
                        composer.updateRememberedValue(dismiss)
                    }
                    // The same callback fills two slots of the payload, one before the title and
                    // one after the dismiss action, so both trigger the same action, while the
                    // dismiss slot gets the remembered DismissAction.
                    OptionDetails(
                        MessageBottomSheetPayload(
                            callback, title, description, button, null, false, dismiss as Function0<*>, callback,
                            R.drawable.ic_alert, true, null, false, 14400
                        ), null, composer, 0, 2
                    )
                } else {
                    // Taken when shouldExecute reports that nothing needs redrawing, so the
                    // group's earlier output is kept as is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    DialogBlock(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = obj as Composer
                obj2 as Int
                // The incoming flags are ignored, and the cast only checks their type. DialogBlock
                // runs with flags computed from 1 and no skip check. Cases 4, 6, 8, 10, 14, 16 and
                // 19 and the else branch follow the same pattern.
                DialogBlock(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LogoHeader(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = obj as Composer
                obj2 as Int
                LogoHeader(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val event = obj as CatalogItem
                val close = obj2 as Function0<*>
                // Only PromptEvent and ConsentEvent produce content; any other CatalogItem leaves
                // content null.
                if (event is PromptEvent) {
                    // The PromptEvent body receives both callback and close, while the
                    // ConsentEvent body gets close alone, so callback never reaches the consent
                    // content.
                    val body = ComposeLambda(callback, close, 0)
                    // The integer is the group key for the wrapped lambda and true turns on its
                    // recomposition tracking; the other wrapped lambdas in this class use
                    // different keys.
                    content = composableLambdaInstance(425625507, true, body)
                } else if (event is ConsentEvent) {
                    val body = d0_2(3, close)
                    content = composableLambdaInstance(1290594892, true, body)
                }
                return content
            }
            6 -> {
                val composer = obj as Composer
                obj2 as Int
                GenericError(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    LoyaltyUnavailableDialog(callback, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = obj as Composer
                obj2 as Int
                LoyaltyUnavailableDialog(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Cases 9 and 21 show the register title with default elevation, but only 9
                    // and 17 pass the close icon. The last integer given to ColoredTopBar differs
                    // along with which arguments are supplied.
                    ColoredTopBar(
                        string(composer, R.string.register_toolbar_title), SizeTokens.ELEVATION_DEFAULT,
                        R.drawable.ic_close_24, callback, 0L, null, composer, 0, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = obj as Composer
                obj2 as Int
                IconBlock(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.account_my_information), 0.0f, 0, callback, 0L, null,
                        composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.account_legals), 0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // No title and no icon are passed here; the bar only wires callback as its
                    // action.
                    ColoredTopBar(null, 0.0f, 0, callback, 0L, null, composer, 0, 55)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = obj as Composer
                obj2 as Int
                ActionContent(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The sale conditions text carries one link, whose resource string runs
                    // callback when tapped. Body typography is read from LocalMcDoTypography at
                    // this point in composition.
                    linkText(
                        R.string.payment_sale_conditions,
                        listOf(LinkWithResource(R.string.payment_sale_conditions_link, callback)),
                        null, 0L, (composer.consume(LocalMcDoTypography) as Typography).body, false, 0, null,
                        composer, 0, 236
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = obj as Composer
                obj2 as Int
                ErrorDialogContent(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(null, 0.0f, R.drawable.ic_close_24, callback, 0L, null, composer, 0, 51)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = string(composer, R.string.resend_email)
                    // The small and large dimension resources are converted to Dp and applied as
                    // padding to the base modifier.
                    val paddedModifier = padding(
                        modifier, dimenToDp(composer, R.dimen.small), dimenToDp(composer, R.dimen.large), 4
                    )
                    val style = (composer.consume(LocalMaterialTheme) as MaterialThemeValues).labelLarge
                    // composer.changed records the current callback and reports whether it differs
                    // from the one seen in the previous composition.
                    val callbackChanged = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    // The click thunk is rebuilt when callback changed or on first composition;
                    // keying only on Empty would keep a thunk that holds an old callback.
                    if (callbackChanged || onClick === empty) {
                        onClick = ActionThunk(6, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    clickableText(text, paddedModifier, style, onClick as Function0<*>, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = obj as Composer
                obj2 as Int
                handleCreateTransactionResultEvent(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val event = obj as SerializableUiState
                obj2 as EventContext
                // Only a DismissEvent runs callback; other states are ignored, and the
                // EventContext is not used beyond its cast.
                if (event is DismissEvent) {
                    callback.invoke()
                }
                return Unit
            }
            21 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.register_toolbar_title), SizeTokens.ELEVATION_DEFAULT, 0,
                        callback, 0L, null, composer, 0, 52
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val event = obj as SerializableUiState
                obj2 as EventContext
                // Compares with equality against DeviceActionState rather than a type check, so
                // only that value triggers callback.
                if (event == DeviceActionState) {
                    callback.invoke()
                }
                return Unit
            }
            23 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.trusted_device_and_access), 0.0f, 0, callback, 0L, null,
                        composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val event = obj as CatalogItem
                val close = obj2 as Function0<*>
                if (event is ConsentValidationFailure) {
                    // Only ConsentValidationFailure yields content, and the body receives the
                    // failure itself plus close and callback; other items return null.
                    val body = SwitchingComposableLambda(14, event, close, callback)
                    content = composableLambdaInstance(-1309040140, true, body)
                }
                return content
            }
            25 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.marketing_operations_title), 0.0f, 0, callback, 0L, null,
                        composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The OK text button runs callback on click; the remaining arguments are left
                    // at their defaults.
                    showTextButton(
                        string(composer, R.string.error_generic_buttons_ok), null, null, false, false, 0.0f,
                        null, callback, composer, 0, 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val spacingLocal = LocalMcDoSpacing
                    // The column is padded horizontally by the theme's screen margin and stretched
                    // to full width.
                    val columnModifier = (modifier.padding(horizontal = (composer.consume(spacingLocal) as McDoSpacing).screenMargin)).fillMaxWidth(1.0f)
                    // Children stack from the top and align to the start edge.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeNodeSetters.Constructor
                    // Emits the column layout node and applies its properties
                    composer.startReusableNode()
                    // On first insertion a new layout node is built from the factory; on
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are applied to
                    // the node before any child is emitted, so the children attach to a fully
                    // configured column.
                    ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    ComposeUtils.set(composer, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    ComposeUtils.reconcile(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    ComposeUtils.set(composer, materialized, ComposeNodeSetters.SetModifier)
                    val title = string(composer, R.string.guest_register_bloc_title)
                    val typographyLocal = LocalMcDoTypography
                    // The title text uses the theme's title typography, and every other Text
                    // parameter keeps its default.
                    Text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).title, composer, 0, 0, 65534
                    )
                    htmlText(
                        string(composer, R.string.guest_register_bloc_description), null,
                        (composer.consume(typographyLocal) as Typography).body, null, false, 0, 0, null, null,
                        composer, 0, 506
                    )
                    // A spacer of one screen margin separates the description from the button
                    // below.
                    Spacer((composer.consume(spacingLocal) as McDoSpacing).screenMargin, composer, 0)
                    val contentPadding = ButtonDefaults.contentPadding
                    // The button background uses the primary main color from LocalMcDoColors.
                    val colors = ButtonDefaults.buttonColors(
                        (composer.consume(LocalMcDoColors) as McDoColors).primary.main, 0L, composer, 0, 14
                    )
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    // The button's inner content is a shared cached composable from
                    // GuestOrderScreens and is not built here.
                    val buttonContent = GuestOrderScreens.cachedComposableTwo
                    // callback becomes the button's click action.
                    showActionButton(
                        buttonModifier, false, callback, colors, null, 0.0f, buttonContent, composer, 1572870, 50
                    )
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // column group open and unbalance the composer's group nesting.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = obj as Composer
                val changed = obj2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ColoredTopBar(
                        string(composer, R.string.account_legals), 0.0f, 0, callback, 0L, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = obj as Composer
                obj2 as Int
                // Reached for caseIndex 29 and above and for negative values, rendering
                // CloseableContent with callback.
                CloseableContent(callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
