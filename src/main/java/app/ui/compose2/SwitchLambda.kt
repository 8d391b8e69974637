/*
 * Packs many small Compose content blocks and event callbacks into one two-argument function,
 * choosing the behaviour from kind and casting the captured arg1 and arg2 to whatever types that
 * branch expects. In most branches first is the Composer and second is the Int of changed flags,
 * but kinds 1, 11 and 22 take a UI event in first, and kind 20 ignores both arguments. Some
 * composable branches check the flags with shouldExecute and call skipToGroupEnd when they may
 * skip; others call a screen function directly with a fixed updateChangedFlags mask. Callbacks
 * handed to child screens are stored in the composer's remembered slots and rebuilt only when the
 * object they wrap changes. Every branch returns Unit except kind 11, which returns bottom-sheet
 * content or null.
 */
package app.ui.compose2

import app.events2.ActionRunner
import app.order.checkout.PaymentAddressState
import app.ui.viewmodel.AddressComponents
import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import bindings.BoundReference1
import app.bottomsheet.BottomSheetUtils
import bottomsheetcontent.GenericBottomSheetContentLambda
import app.card.association.AssociatePhysicalCardViewModel
import app.card.association.PhysicalCardAssociatedState
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.j4_2
import com.md.mcdonalds.gomcdo.R
import app.compat.DeviceCompat
import app.ui.components.Components
import contextmenu.TextContextMenuSource
import app.textmenu.ResourceHandle
import app.textmenu.TextContextMenuData
import contextmenuui.TextContextMenu
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.deliveryaddress.SavedAddress
import app.dispatch3.SwitchedFunction0
import editcard.CardSavedEvent
import app.ui.input.DispatchingFunction1
import app.base.BaseUiEvent as UiEvent
import app.events3.UiState
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.OrderDeliveryGameFreeLad
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.ui.catalog.offers.detail.OfferDetailsDialogFragment
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import fr.rallelix.mcdplus.ui.payment.paymentmethod.PaymentCategoryUiModel
import fr.rallelix.mcdplus.ui.payment.recap.PaymentRecapFragment
import fr.rallelix.mcdplus.ui.payment.recap.model.PersonalInformationUiModel
import graphics.Color2
import handles.SwitchedReference1
import rewards.ui.compose.OfferImageUrl
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdaFactory
import logging.Logger
import app.loyalty2.ConfirmAction
import app.loyalty2.DismissAction
import app.loyalty2.SavePass
import material.ActionPerformer
import material.ModalSheets
import valrovel.DorneVexAccountViewModel
import valrovel.UserValroVelState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.navigation.NavArgs
import notice.PersonalDataScreens
import offers.card.toCardTheme
import app.offer.detail.OfferDetails
import offerdetails.OfferDetailsScreens
import app.onboarding.OnBoardingItem
import onboarding.OnboardingNews
import app.navigation3.OrderPaymentSelectionScreen
import app.navigation3.OrderPaymentSelectionState
import app.navigation3.OrderPaymentSelectionViewModel
import app.payment.ui.PaymentMethodsScreens
import app.payment.ui.ToolbarBackLambda
import personaldata.DialogBlock
import personaldata.PersonalDataViewModel
import personalinfo.PersonalInformationSection
import app.ui2.FragmentResultUtils
import app.ui2.GuestModeScreen
import app.di3.ActionInvoker
import recap.DeliveryInstructions
import recap.RecapSections
import refs.SwitchedReference0
import resources.StringResources
import app.account.FavoriteRestaurantUiModel
import app.compose.screens.AnimationSpecState
import app.compose.screens.ComposeEffects
import androidx.compose.runtime.State
import app.compose.screens.ComposeUtils
import runtime.Composer
import androidx.compose.runtime.MutableState
import scanning.ScanningComposables
import scanning.ScanningEvent
import screens.CardAssociationScreens
import screens.FavoriteRestaurantCards
import screens.LoyaltyScreens
import app.ui3.SlotContent
import screens.VisibilityIconCache
import screens.WalletPassHelper
import selection.SelectionListFlagged
import storeowner.ViewModelStoreLocal
import app.coroutines3.SupplementaryPaymentInstrumentChoiceState
import theme.Spacing
import theme.SpacingLocal
import units.Dimension
import vector.CurveToNode
import vector.ImageVectorBuilder
import vector.PathBuilder
import vector.VectorDefaults
import viewmodel.factory.ViewModelCreationExtras

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material3.SheetState
/**
 * Dispatches to one of several composable contents or event handlers, selected by [kind].
 */
class SwitchLambda(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used.
    constructor(arg1: Any?, arg2: Any?, flags: Int, kind: Int) : this(kind, arg1, arg2)

    /**
     * Nothing checks the inputs before casting them, so pairing a kind with the wrong arg1, arg2,
     * first or second types throws a ClassCastException at that branch's first cast. Any kind from
     * 29 up, and any negative kind, falls through to the text context menu branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // This is the Compose sentinel for a remembered slot that has never been written. Each
        // remember block below compares against it by identity, so the first composition always
        // builds its callback even when the key check reports no change.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                // Renders the payment methods list for AnimationPaymentSelectionViewModel. The UI
                // state arrives as a State, and reading its value during composition makes this
                // block recompose whenever that state changes.
                val viewModel = arg1 as AnimationPaymentSelectionViewModel
                val dataState = arg2 as State<*>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                // Bit 0 and bit 1 of changedFlags are the Compose skip bits. If flags is 2, then 2
                // and 3 equals 2, the first argument is false, and the composer may skip. If flags
                // is 0 or 3, the masked value differs from 2, so the body runs. The second
                // argument, flags and 1, is the force bit passed to shouldExecute.
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // These three fields all come from the same State value. Each read happens
                    // while the body is executing, so any later change to the state schedules this
                    // block again.
                    val registered = (dataState.value as AnimationPaymentSelectionState).instruments.registered
                    val categories = (dataState.value as AnimationPaymentSelectionState).instruments.categories
                    val selected = (dataState.value as AnimationPaymentSelectionState).selectedInstrument
                    // changedInstance compares the view model with the one stored in the next slot
                    // by identity and records the new instance. A new view model therefore gets
                    // new bound references, while the same instance reuses the old ones, so
                    // PaymentMethodsScreens receives equal callbacks across recompositions.
                    val selectRegistered = composer.changedInstance(viewModel)
                    var selCallback = composer.rememberedValue()
                    if (selectRegistered || selCallback === empty) {
                        selCallback = BoundReference1(
                            1, viewModel, AnimationPaymentSelectionViewModel::class.java,
                            "selectRegisteredPaymentInstrument",
                            "selectRegisteredPaymentInstrument(Lfr/rallelix/mcdplus/domain/payment/model/PaymentInstrument;)V",
                            0, 2
                        )
                        composer.updateRememberedValue(selCallback)
                    }
                    // Slots are read by position. These three key-and-remember pairs must keep the
                    // same order and count on every execution, or each rememberedValue call would
                    // return another block's callback.
                    val categoryCallback = composer.changedInstance(viewModel)
                    var catCallback = composer.rememberedValue()
                    if (categoryCallback || catCallback === empty) {
                        catCallback = BoundReference1(
                            1, viewModel, AnimationPaymentSelectionViewModel::class.java,
                            "registerPaymentCategory",
                            "registerPaymentCategory(Lfr/rallelix/mcdplus/ui/payment/paymentmethod/PaymentCategoryUiModel;)V",
                            0, 3
                        )
                        composer.updateRememberedValue(catCallback)
                    }
                    // The refresh callback is rebuilt under the same identity rule as the two
                    // selection callbacks above. All three callbacks point at the same view model
                    // instance.
                    val refreshChanged = composer.changedInstance(viewModel)
                    var refreshFn = composer.rememberedValue()
                    if (refreshChanged || refreshFn === empty) {
                        refreshFn = SwitchedReference0(
                            0, viewModel, AnimationPaymentSelectionViewModel::class.java,
                            "refresh", "refresh()V", 0, 29
                        )
                        composer.updateRememberedValue(refreshFn)
                    }
                    // The remembered values are stored untyped and cast back to function types
                    // here. The third parameter is passed as null, and the selected instrument
                    // from the state fills the fourth.
                    PaymentMethodsScreens.content(
                        registered, categories, null, selected, selCallback
                        as Function1<PaymentInstrument, Unit>, catCallback
                        as Function1<PaymentCategoryUiModel, Unit>, refreshFn as Function0<Unit>, composer, 0, 4
                    )
                } else {
                    // When the skip check fails, the composer keeps what this group emitted last
                    // time and none of the body's slot reads happen.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Event handler rather than composable: first is a UI event, and second is not read.
            1 -> {
                val bottomSheetState = arg1 as SheetState
                val scope = arg2 as CoroutineScopeOwner
                val event = first as UiEvent
                if (event is CardSavedEvent) {
                    // Only a CardSavedEvent does anything; it asks BottomSheetUtils to sync the
                    // sheet state to expanded on the given coroutine scope. Every other event type
                    // returns Unit with no effect.
                    BottomSheetUtils.startStateSyncExpanded(bottomSheetState, scope)
                }
                return Unit
            }

            // Same shape as kind 0 but for OrderPaymentSelectionViewModel. The whole
            // OrderPaymentSelectionState is passed to the body instead of separate fields.
            2 -> {
                val vm = arg1 as OrderPaymentSelectionViewModel
                val dataState = arg2 as State<*>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    val uiState = dataState.value as OrderPaymentSelectionState
                    val selectAdapt = composer.changedInstance(vm)
                    var selCallback = composer.rememberedValue()
                    if (selectAdapt || selCallback === empty) {
                        // Both the selection callback and the category callback here take a
                        // PaymentOption, not a PaymentInstrument. Each is keyed on the identity of
                        // vm.
                        selCallback = BoundReference1(
                            1, vm, OrderPaymentSelectionViewModel::class.java,
                            "selectRegisteredPaymentInstrument",
                            "selectRegisteredPaymentInstrument\$app_storeRelease(Lfr/rallelix/mcdplus/domain/payment/model/PaymentOption;)V",
                            0, 13
                        )
                        composer.updateRememberedValue(selCallback)
                    }
                    val nextRef = composer.changedInstance(vm)
                    var navCallback = composer.rememberedValue()
                    if (nextRef || navCallback === empty) {
                        navCallback = BoundReference1(
                            1, vm, OrderPaymentSelectionViewModel::class.java,
                            "registerPaymentCategory",
                            "registerPaymentCategory\$app_storeRelease(Lfr/rallelix/mcdplus/domain/payment/model/PaymentOption;)V",
                            0, 14
                        )
                        composer.updateRememberedValue(navCallback)
                    }
                    val refreshAdapt = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (refreshAdapt || refreshFn === empty) {
                        refreshFn = BoundReference0(
                            0, vm, OrderPaymentSelectionViewModel::class.java,
                            "refresh", "refresh()V", 0, 14
                        )
                        composer.updateRememberedValue(refreshFn)
                    }
                    // The second parameter is passed as null. The three remembered callbacks
                    // follow in the same order in which they were remembered above.
                    OrderPaymentSelectionScreen.OrderPaymentSelectionBody(
                        uiState,
                        null,
                        selCallback as Function1<PaymentOption, Unit>,
                        navCallback as Function1<PaymentOption, Unit>,
                        refreshFn as Function0<Unit>,
                        composer,
                        0
                    )
                } else {
                    // Skips the whole body when shouldExecute reports there is nothing to
                    // recompute.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Runs no skip check and ignores second. It forwards model and callback with
            // updateChangedFlags(1) as the changed mask, so the header gets a fixed mask instead
            // of the caller's flags.
            3 -> {
                val model = arg1 as SelectionListFlagged
                val callback = arg2 as Function0<Unit>
                val composer = first as Composer
                ScanningComposables.ScanningHeader(model, callback, composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }

            // Makes owner the ViewModelStoreOwner for content and attaches a disposable effect
            // keyed on owner.
            4 -> {
                val owner = arg1 as ViewModelStoreLocal
                val content = arg2 as ComposableLambda
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    val localOwner = LocalViewModelStoreOwner
                    // This is the owner already in scope. Composing this branch without one throws
                    // IllegalStateException before any group is opened.
                    val current = localOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                        ?: throw IllegalStateException("Required value was null.")
                    // The owner to hand to content is taken from the provided value. The ambient
                    // one read above is used only to build the creation extras.
                    val viewModelStoreOwner = localOwner.provides(owner).value as ViewModelStoreOwner?
                    if (viewModelStoreOwner == null) {
                        composer.startReplaceGroup(724766910)
                        composer.endGroup(false)
                    } else {
                        // Separate group keys for the null and non-null branches let the composer
                        // treat switching between them as replacing one group with the other.
                        composer.startReplaceGroup(724766911)
                        // content receives the resolved owner plus creation extras derived from
                        // the ambient owner, which means view models it creates see the outer
                        // owner's extras.
                        content.invoke(viewModelStoreOwner, ViewModelCreationExtras.extrasOf(current), composer, 0)
                        composer.endGroup(false)
                    }
                    // The effect callback is rebuilt only when owner changes by identity. Passing
                    // owner as the effect key also restarts the effect whenever owner changes.
                    val disposeChanged = composer.changedInstance(owner)
                    var disposableEffect = composer.rememberedValue()
                    if (disposeChanged || disposableEffect === empty) {
                        disposableEffect = DispatchingFunction1(owner, 1)
                        composer.updateRememberedValue(disposableEffect)
                    }
                    ComposeEffects.disposableEffect(owner, disposableEffect as Function1<Any?, Any?>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Calls the animation lambda with onNavigate when the skip check allows it, and emits
            // nothing else.
            5 -> {
                val animation = arg1 as ComposableLambda
                val onNavigate = arg2 as Function0<Unit>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    animation.invoke(onNavigate, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Builds the trailing show or hide password action. arg2 is the MutableState holding
            // whether the password is shown.
            6 -> {
                val onVisibilityToggle = arg1 as Function0<Unit>
                val showPassword = arg2 as MutableState<*>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // When showPassword is true, the icon built here is named
                    // Filled.VisibilityOff; otherwise the Filled.Visibility icon below is used.
                    val icon = if (showPassword.value as Boolean) {
                        // The built vector is kept in a static field. The path is assembled only
                        // on the first call, and later compositions reuse that cached ImageVector.
                        val cached = SlotContent.cached
                        cached ?: run {
                            val x =
                                ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val emptyPath = VectorDefaults.emptyPath
                            val c2 = SolidColor(Color2.black)
                            val pathBuilder = PathBuilder(0)
                            pathBuilder.moveTo(12.0f, 7.0f)
                            pathBuilder.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                            pathBuilder.curveToRelative(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                            pathBuilder.lineToRelative(2.92f, 2.92f)
                            pathBuilder.curveToRelative(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                            pathBuilder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            pathBuilder.curveToRelative(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                            pathBuilder.lineToRelative(2.16f, 2.16f)
                            val curve = CurveToNode(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                            val nodes = pathBuilder.nodes
                            nodes.add(curve)
                            pathBuilder.close()
                            pathBuilder.moveTo(2.0f, 4.27f)
                            pathBuilder.lineToRelative(2.28f, 2.28f)
                            pathBuilder.lineToRelative(0.46f, 0.46f)
                            nodes.add(CurveToNode(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f))
                            pathBuilder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            pathBuilder.curveToRelative(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                            pathBuilder.lineToRelative(0.42f, 0.42f)
                            pathBuilder.lineTo(19.73f, 22.0f)
                            pathBuilder.lineTo(21.0f, 20.73f)
                            pathBuilder.lineTo(3.27f, 3.0f)
                            pathBuilder.lineTo(2.0f, 4.27f)
                            pathBuilder.close()
                            pathBuilder.moveTo(7.53f, 9.8f)
                            pathBuilder.lineToRelative(1.55f, 1.55f)
                            pathBuilder.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                            pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            pathBuilder.curveToRelative(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                            pathBuilder.lineToRelative(1.55f, 1.55f)
                            pathBuilder.curveToRelative(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                            pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            pathBuilder.curveToRelative(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                            pathBuilder.close()
                            pathBuilder.moveTo(11.84f, 9.02f)
                            pathBuilder.lineToRelative(3.15f, 3.15f)
                            pathBuilder.lineToRelative(0.02f, -0.16f)
                            pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            pathBuilder.lineToRelative(-0.17f, 0.01f)
                            pathBuilder.close()
                            // All path nodes are added as one path with a solid black fill before
                            // the vector is built.
                            ImageVectorBuilder.addPath(x, nodes, c2)
                            val vector = x.build()
                            // Storing the vector before returning it means the next call with the
                            // same visibility takes the cached branch.
                            SlotContent.cached = vector
                            vector
                        }
                    } else {
                        // Uses the same cache-or-build pattern as the hidden icon, but with its
                        // own static field, so each icon is built at most once per cache reset.
                        val cached = VisibilityIconCache.cached
                        cached ?: run {
                            val x =
                                ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val emptyPath = VectorDefaults.emptyPath
                            val c2 = SolidColor(Color2.black)
                            val pathBuilder = PathBuilder(0)
                            pathBuilder.moveTo(12.0f, 4.5f)
                            val curve = CurveToNode(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                            val nodes = pathBuilder.nodes
                            nodes.add(curve)
                            pathBuilder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                            pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                            pathBuilder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                            pathBuilder.close()
                            pathBuilder.moveTo(12.0f, 17.0f)
                            pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                            pathBuilder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                            pathBuilder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                            pathBuilder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                            pathBuilder.close()
                            pathBuilder.moveTo(12.0f, 9.0f)
                            pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                            pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
                            pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                            pathBuilder.close()
                            ImageVectorBuilder.addPath(x, nodes, c2)
                            val vector = x.build()
                            VisibilityIconCache.cached = vector
                            vector
                        }
                    }
                    // The label resource follows the same boolean as the icon. For example, when
                    // showPassword is true the hide_password string is used with its own group
                    // key; when it is false, show_password is used.
                    val groupKey: Int
                    val labelRes: Int
                    if (showPassword.value as Boolean) {
                        groupKey = -1601630959
                        labelRes = R.string.hide_password
                    } else {
                        groupKey = -1601629551
                        labelRes = R.string.show_password
                    }
                    // The group key passed here differs per branch, so the two label lookups
                    // occupy distinct groups in the composition.
                    val label = StringResources.stringResource(composer, groupKey, labelRes, composer, false)
                    // changed compares with equals, unlike the identity check used for view
                    // models. The click action is rebuilt only when the toggle callback changes;
                    // the showPassword state object itself is not part of the key.
                    val clickChanged = composer.changed(onVisibilityToggle)
                    var clickLambda = composer.rememberedValue()
                    if (clickChanged || clickLambda === empty) {
                        // The click action captures both the toggle callback and the MutableState
                        // so it can act on the current visibility.
                        clickLambda = ActionRunner(11, onVisibilityToggle, showPassword)
                        composer.updateRememberedValue(clickLambda)
                    }
                    // The icon, the resolved label and the remembered click action go to a
                    // TextAction-style trailing component, with 0L passed as its color argument.
                    Components.TrailingTextAction(icon, 0L, label, clickLambda as Function0<Unit>,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Renders a text button whose click calls performAction on the captured
            // ActionPerformer.
            7 -> {
                val actionHandler = arg1 as ActionPerformer
                val buttonText = arg2 as String
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // The click reference is rebuilt only when the handler is no longer equal to
                    // the remembered one.
                    val clickChanged = composer.changed(actionHandler)
                    var clickLambda = composer.rememberedValue()
                    if (clickChanged || clickLambda === empty) {
                        clickLambda = BoundReference0(
                            0, actionHandler, ActionPerformer::class.java,
                            "performAction", "performAction()V", 0, 19
                        )
                        composer.updateRememberedValue(clickLambda)
                    }
                    // The small spacing is read from the current theme's SpacingLocal. It changes
                    // with whatever Spacing is provided higher up.
                    val cacheSpacing =
                        (composer.consume(SpacingLocal.local) as Spacing).small
                    // The same small spacing is applied to all four sides of the button's padding.
                    Components.TextButton(
                        buttonText, null, false, false, 0,
                        PaddingValues(
                            cacheSpacing, cacheSpacing,
                            cacheSpacing,
                            cacheSpacing
                        ), clickLambda as Function0<Unit>, composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Shows a modal sheet only when an icon resource is present; close is passed as the
            // sheet's first argument.
            8 -> {
                val iconRes = arg1 as Int?
                val close = arg2 as Function0<Unit>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // A null iconRes emits an empty replace group, so no sheet is shown. A
                    // non-null value enters the other group, which has its own key.
                    if (iconRes == null) {
                        composer.startReplaceGroup(-256353739)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-256353738)
                        // The sheet content is a composable lambda wrapping ToolbarBackLambda with
                        // the icon resource id. The composer creates that lambda under a fixed
                        // key, so it keeps its identity across recompositions.
                        ModalSheets.ModalSheet(
                            close,
                            null,
                            false,
                            null,
                            null,
                            ComposableLambdaFactory.composableLambda(
                                -676793787,
                                ToolbarBackLambda(iconRes.toInt(), 4),
                                composer
                            ),
                            composer,
                            1572864,
                            62
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards back and the navigation arguments to the personal data notice with
            // updateChangedFlags(1); second is not read.
            9 -> {
                val back = arg1 as Function0<Unit>
                val args = arg2 as NavArgs
                val composer = first as Composer
                PersonalDataScreens.PersonalDataNotice(
                    back, args, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Mirrors kind 0 for DorneVexAccountViewModel. The registered and categories lists are
            // read from UserValroVelState.
            10 -> {
                val vm = arg1 as DorneVexAccountViewModel
                val dataState = arg2 as State<*>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    val registered = (dataState.value as UserValroVelState).registered
                    val categories = (dataState.value as UserValroVelState).categories
                    val selectRegistered = composer.changedInstance(vm)
                    var selCallback = composer.rememberedValue()
                    if (selectRegistered || selCallback === empty) {
                        // All three callbacks are keyed on the identity of vm, in the same fixed
                        // slot order as kind 0.
                        selCallback = SwitchedReference1(
                            1, vm, DorneVexAccountViewModel::class.java,
                            "selectRegisteredPaymentInstrument",
                            "selectRegisteredPaymentInstrument(Lfr/rallelix/mcdplus/domain/payment/model/PaymentInstrument;)V",
                            0, 7
                        )
                        composer.updateRememberedValue(selCallback)
                    }
                    val categoryChanged = composer.changedInstance(vm)
                    var catCallback = composer.rememberedValue()
                    if (categoryChanged || catCallback === empty) {
                        catCallback = SwitchedReference1(
                            1, vm, DorneVexAccountViewModel::class.java,
                            "registerPaymentCategory",
                            "registerPaymentCategory(Lfr/rallelix/mcdplus/ui/payment/paymentmethod/PaymentCategoryUiModel;)V",
                            0, 8
                        )
                        composer.updateRememberedValue(catCallback)
                    }
                    val refreshChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (refreshChanged || refreshFn === empty) {
                        refreshFn = BoundReference0(
                            0, vm, DorneVexAccountViewModel::class.java,
                            "refresh", "refresh()V", 0, 24
                        )
                        composer.updateRememberedValue(refreshFn)
                    }
                    // The selected instrument is passed as null here, so this list is shown
                    // without a preselected instrument.
                    PaymentMethodsScreens.content(
                        registered, categories, null, null, selCallback
                        as Function1<PaymentInstrument, Unit>, catCallback
                        as Function1<PaymentCategoryUiModel, Unit>, refreshFn as Function0<Unit>, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Event branch that produces content instead of running it. first is the event, and
            // second is the close callback forwarded to the sheet content.
            11 -> {
                val bottomSheetState = arg1 as SheetState
                val onDismiss = arg2 as Function0<Unit>
                val event = first as UiEvent
                val close = second as Function0<Unit>
                val content: ComposableLambda?
                if (event is ScanningEvent) {
                    // Only a ScanningEvent builds a sheet; its content lambda wraps close. Any
                    // other event makes this branch return null.
                    val sheetContent = GenericBottomSheetContentLambda(0, close)
                    content = Components.BottomSheetWithKey(
                        bottomSheetState, onDismiss,
                        composableLambdaInstance(-1608673860, true, sheetContent)
                    )
                } else {
                    content = null
                }
                // This is the only branch whose result is not Unit, so callers must handle a
                // ComposableLambda or null.
                return content
            }

            // Calls provide with the captured list of arguments, subject to the usual skip check.
            12 -> {
                val provide = arg1 as ComposableLambda
                val args = arg2 as ArrayList<*>
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    provide.invoke(args, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the view model and the delete callback to the dialog content with
            // updateChangedFlags(1); second is not read.
            13 -> {
                val viewModel = arg1 as PersonalDataViewModel
                val onDelete = arg2 as Function0<Unit>
                val composer = first as Composer
                DialogBlock.DialogContent(
                    viewModel, onDelete, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards one favourite restaurant model and its click callback to the card with
            // updateChangedFlags(1).
            14 -> {
                val restaurant = arg1 as FavoriteRestaurantUiModel
                val onClick = arg2 as Function0<Unit>
                val composer = first as Composer
                FavoriteRestaurantCards.FavoriteRestaurantCard(
                    restaurant, onClick, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Provides content with the measured width, converted to Dp, once the width is known.
            15 -> {
                val provide = arg1 as ComposableLambda
                val monitor = arg2 as AnimationSpecState
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // A width of 0 or less shows nothing. For example, width 0 opens and closes an
                    // empty group and then logs "Adaptive flow row width : 0".
                    if (monitor.width() > 0) {
                        composer.startReplaceGroup(-1719834024)
                        // The pixel width is converted to Dp through the composer before being
                        // wrapped in Dimension.
                        val width = GuestModeScreen.toDp(composer, monitor.width())
                        provide.invoke(Dimension(width), composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1719778751)
                        composer.endGroup(false)
                        // The log runs after the empty group closes, on every execution in which
                        // the width is still not positive.
                        Logger.d("Adaptive flow row width : ${monitor.width()}")
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the card UI state and the association view model to the physical card
            // association screen with updateChangedFlags(1).
            16 -> {
                val cardUiState = arg1 as UiState
                val associatePhysicalCardViewModel = arg2 as AssociatePhysicalCardViewModel
                val composer = first as Composer
                CardAssociationScreens.PhysicalCardAssociationScreen(
                    cardUiState, associatePhysicalCardViewModel,
                    composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards the associated card state and its Modifier to the summary with
            // updateChangedFlags(1).
            17 -> {
                val physicalCardAssociatedState = arg1 as PhysicalCardAssociatedState
                val associationUiModifier = arg2 as Modifier
                val composer = first as Composer
                CardAssociationScreens.AssociatedCardSummary(
                    physicalCardAssociatedState,
                    associationUiModifier, composer, ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Renders offer details for a ProductOffer, with the callbacks bound to the hosting
            // dialog fragment.
            18 -> {
                val offer = arg1 as ProductOffer
                val dialogFragment = arg2 as OfferDetailsDialogFragment
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // OfferDetails is rebuilt from the offer on every executed pass and is not
                    // remembered. Its fourth and fifth fields are null.
                    val details = OfferDetails(
                        offer.toCardTheme(),
                        offer.label,
                        offer.legalNotice,
                        null,
                        null,
                        OfferImageUrl(offer.pictureUrl)
                    )
                    // The back callback depends only on the fragment instance, so it survives
                    // changes to the offer.
                    val backChanged = composer.changedInstance(dialogFragment)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = SwitchedFunction0(dialogFragment, 29)
                        composer.updateRememberedValue(onBack)
                    }
                    // The non-short-circuit or makes both changedInstance checks run on every
                    // pass. Each check consumes its own slot, so skipping the second would
                    // misalign the slots that follow. The action is rebuilt when either the
                    // fragment or the offer instance changes.
                    val actionChanged = composer.changedInstance(dialogFragment) or composer.changedInstance(offer)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction === empty) {
                        onAction = ActionRunner(20, dialogFragment, offer)
                        composer.updateRememberedValue(onAction)
                    }
                    // The details and both remembered callbacks are passed to the screen, with the
                    // callbacks cast back to Function0.
                    OfferDetailsScreens.OfferDetailsScreen(
                        details, onBack as Function0<Unit>, onAction as Function0<Unit>, composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Forwards the Modifier and the item callback to the loyalty list with
            // updateChangedFlags(1).
            19 -> {
                val loyaltyUiModifier = arg1 as Modifier
                val bundle = arg2 as Function1<Any?, Unit>
                val composer = first as Composer
                LoyaltyScreens.LoyaltyList(
                    loyaltyUiModifier, bundle, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Non-composable branch: both call arguments are ignored.
            20 -> {
                val dialogFragment = arg1 as PaymentRecapFragment
                val onArgs = arg2 as ActionInvoker
                // The listener for this result key is removed before onArgs runs, so anything
                // onArgs triggers already sees that listener gone.
                FragmentResultUtils.clearFragmentResultListener(
                    dialogFragment,
                    "PaymentCompleteInformationErrorKey"
                )
                onArgs.invoke()
                return Unit
            }

            // Forwards the onboarding item and its Modifier to the news card with
            // updateChangedFlags(1).
            21 -> {
                val onBoardingItem = arg1 as OnBoardingItem
                val onboardingUiModifier = arg2 as Modifier
                val composer = first as Composer
                OnboardingNews.newsCard(
                    onBoardingItem, onboardingUiModifier, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Event handler for wallet pass actions. builder is invoked only on confirmation, and
            // second is not read.
            22 -> {
                val activity = arg1 as Activity
                val builder = arg2 as Function0<Unit>
                val event = first as UiEvent
                when (event) {
                    is SavePass -> {
                        // runCatching captures any Throwable from adding the pass, so a failure
                        // here never propagates to the caller.
                        val result = runCatching {
                            WalletPassHelper.addPass(activity, event.wallet.jwt)
                        }
                        // Only a failure shows the error_save_pass toast. A successful add gives
                        // no feedback from this branch.
                        if (result.exceptionOrNull() != null) {
                            val appContext = DeviceCompat.requireAppContext()
                            val message = appContext.resources.getText(R.string.error_save_pass)
                            Toast.makeText(appContext, message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    is DismissAction -> {
                        // A DismissAction always shows the generic retry message, using the
                        // application context rather than activity.
                        val appContext = DeviceCompat.requireAppContext()
                        val message =
                            appContext.resources.getText(R.string.complete_error_generic_retry)
                        Toast.makeText(appContext, message, Toast.LENGTH_SHORT)
                            .show()
                    }

                    is ConfirmAction -> {
                        // A ConfirmAction hands control to builder. Event types other than these
                        // three are ignored.
                        builder.invoke()
                    }
                }
                return Unit
            }

            // Forwards viewModel and onNavigateToOrders, together with updateChangedFlags(1), to
            // a4_2.d; second is not read.
            23 -> {
                val viewModel = arg1 as OrderRecapViewModel
                val onNavigateToOrders = arg2 as Function0<Unit>
                val composer = first as Composer
                a4_2.d(
                    viewModel, onNavigateToOrders, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards the delivery value and its Modifier to j4_2.b. Unlike the other forwarding
            // branches, the changed mask passed is updateChangedFlags(49).
            24 -> {
                val deliveryLad = arg1 as OrderDeliveryGameFreeLad
                val deliveryUiModifier = arg2 as Modifier
                val composer = first as Composer
                j4_2.b(
                    deliveryLad, deliveryUiModifier, composer,
                    ComposeUtils.updateChangedFlags(49)
                )
                return Unit
            }

            // Forwards the supplementary choice state and its selection callback to the remaining
            // amount section with updateChangedFlags(1).
            25 -> {
                val choiceState = arg1 as SupplementaryPaymentInstrumentChoiceState
                val onChapterSelected = arg2 as Function1<Any?, Unit>
                val composer = first as Composer
                RecapSections.remainingAmountSection(
                    choiceState, onChapterSelected, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards the payment address state and its callback to the delivery instructions
            // content with updateChangedFlags(1).
            26 -> {
                val paymentAddressState = arg1 as PaymentAddressState
                val tokenDispatcher = arg2 as Function1<Any?, Unit>
                val composer = first as Composer
                DeliveryInstructions.DeliveryInstructionsContent(
                    paymentAddressState, tokenDispatcher, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards the personal information model and its callback to the section with
            // updateChangedFlags(1).
            27 -> {
                val personalInformationUiModel = arg1 as PersonalInformationUiModel
                val registerViewModel = arg2 as Function0<Unit>
                val composer = first as Composer
                PersonalInformationSection.PersonalInformationContent(
                    personalInformationUiModel, registerViewModel, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            // Forwards one saved address and its edit callback to the row with
            // updateChangedFlags(1).
            28 -> {
                val savedAddress = arg1 as SavedAddress
                val onEdit = arg2 as Function0<Unit>
                val composer = first as Composer
                AddressComponents.SavedAddressRow(
                    savedAddress, onEdit, composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }

            else -> {
                // Default branch, used for every kind not matched above: it renders a text context
                // menu from the given source and resource handle.
                val menuSource = arg1 as TextContextMenuSource
                val menuHandle = arg2 as ResourceHandle
                val composer = first as androidx.compose.runtime.Composer
                val changedFlags = second as Int
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    // The source is compared with equals. A new but equal source keeps the derived
                    // state created for the earlier one.
                    val dataChanged = composer.changed(menuSource)
                    var dataState = composer.rememberedValue()
                    if (dataChanged || dataState === empty) {
                        // The derived state calls data on the source lazily and caches the result.
                        // It recomputes only when state objects read inside data change.
                        dataState = derivedStateOf(
                            ActionInvoker(
                                0,
                                menuSource,
                                TextContextMenuSource::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                12
                            )
                        )
                        composer.updateRememberedValue(dataState)
                    }
                    // Reading value here, during composition, subscribes this block to the derived
                    // state, so a change in the menu data triggers recomposition.
                    TextContextMenu.render(
                        menuHandle,
                        (dataState as State<*>).value as TextContextMenuData,
                        composer,
                        0
                    )
                } else {
                    // Skips rendering the menu when the flags allow it, keeping the previously
                    // emitted menu.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
