/*
 * Bundles many three-argument lambda bodies behind one Function3, whose invoke switches on the
 * branch number fixed at construction. The target and handler fields carry the two values each
 * body closes over, and each body casts them to the types it expects. Most bodies are composable
 * content: p1 is the slot argument (scaffold padding, a scope, a step or snackbar data), p2 is the
 * Composer and p3 is the changed bitmask. These bodies share one pattern: record whether
 * parameters changed, ask the composer whether to run or skip, and cache callbacks in remembered
 * slots. Branch 2 returns a Float and branch 12 returns a Modifier, while branches 21 to 28
 * forward to private render methods and any other unmatched value takes the delivery-info body.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.lambda

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import app.ui.address.AddressLoaded
import app.ui.address.AddressViewModel
import app.ui.addressview.AddressCallbacks
import app.ui.addressview.AddressRetryAction
import app.ui.addressview.AddressScreen
import app.ui.bindings.BoundAction
import app.ui.booking.BookingDetails
import app.ui.booking.BookingLoaded
import app.ui.booking.BookingLoading
import app.animation.booking2.BookingViewModel
import app.ui.callbacks.CallbackLambda
import app.ui.checkout.DorneVexPlaceholder
import app.ui.checkout.ParkingVehicleSelector
import app.product.choice.ChoiceItem
import app.ui.choiceview.ChoiceRow
import app.ui.communications.CommunicationsState
import app.ui.communications.CommunicationsViewModel
import app.ui.communicationsview.CommunicationsContent
import app.ui.components.AnimationSlotCard
import app.ui.components.CardNumberConfirmation
import app.ui.components.CardNumberForm
import app.ui.components.LoadingContent
import app.ui.components.PodChoiceList
import app.ui.components.VerticalSpace
import app.ui.components.dimen
import app.ui.components.dragOffset
import app.ui.components.isForwardFling
import app.ui.components.string
import app.ui.deliverystatus.DeliveryInfoSection
import app.ui.design.FormSection
import app.ui.design.IconSnackbar
import app.ui.design.LoadingIndicator
import app.ui.design.MainButton
import app.ui.design.ToolbarAction
import app.ui.details.DetailsContentState
import app.ui.details.DetailsController
import app.ui.details.DetailsScreen
import app.ui.effects.InteractionEffect
import app.ui.email.EmailContent
import app.compose.wrappers.EmailViewModel
import app.ui.game.GameState
import app.ui.game.GameViewModel
import app.ui.gameview.GameScreenContent
import app.ui.handlers.BoundFunction
import app.ui.handlers.PressInputHandler
import app.ui.loyaltycard.CardNumberAssociated
import app.ui.loyaltycard.CardNumberEntry
import app.ui.loyaltycard.LoyaltyCardViewModel
import app.ui.loyaltycatalog.LoyaltyCatalogContent
import app.loyalty.catalog.LoyaltyCatalogViewModel
import app.ui.dornevex.LoadedMealVouchers
import app.ui.dornevex.LoadingMealVouchers
import app.ui.dornevex.DorneVexState
import app.payment.nav2.DorneVexViewModel
import app.ui.modifiers.ModifierLambda
import app.ui.notice.Notice
import app.ui.noticeview.NoticeBanner
import app.ui.parking.ParkingViewModel
import app.ui.parking.form.ChosenVehicle
import app.ui.parking.steps.ParkingStep
import app.ui.parking.steps.VehicleStep
import app.ui.personaldata.PersonalDataLoading
import app.ui.personaldata.PersonalDataRequested
import personaldata.PersonalDataViewModel
import app.ui.pod.PodChoices
import app.ui.pod.PodLoading
import app.order.checkout.PodViewModel
import app.ui.product.ProductLoaded
import app.ui.product.ProductLoading
import app.ui.product.ProductState
import app.ui.productview.ProductInformation
import app.ui.productview.ProductInformationItem
import app.ui.productview.ProductScreenContent
import app.ui.productview.productInformationStyle
import app.ui.restaurant.RestaurantPrompt
import app.ui.rewards.RewardsContent
import app.ui.rewardsstate.RewardsState
import app.ui.section.SectionState
import app.ui.sectionview.SectionToggle
import app.ui.selection.SelectionState
import app.ui.selection.SelectionViewModel
import app.ui.selectionview.SelectionContent
import app.ui.state.ContentScreenState
import app.ui.state.LoadingScreenState
import app.ui.state.ScreenState
import app.ui.summary.SummaryContent
import app.ui.summary.SummaryViewModel
import app.ui.theme.LocalAppTypography
import app.theme.LocalMcDoSpacing as LocalSpacing
import app.ui.workshop.WorkshopSlotState
import app.animation.workshop.WorkshopViewModel
import app.ui.workshopview.WorkshopSlotItem
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.ui.account.communications.CommunicationCanal
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import app.loyalty2.ProductWithBurnPointUiModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlinx.coroutines.CoroutineScope
import compose.layout.ComposeNodeSetters
import p3.a_2
import p3.c_2

/**
 * Several composable lambda bodies sharing one class; [branch] selects the body,
 * [target] and [handler] hold the captured values.
 */
class SwitchingComposeLambda(
  @JvmField val branch: Int,
  @JvmField val target: Any?,
  @JvmField val handler: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Secondary constructor for bodies that capture a State and a view model. It stores the model as
   * target and the state as handler, which is the order branches 0, 3, 4, 5, 10 and 19 cast them
   * in. Callers therefore pass the state first, while the fields hold the two values swapped. A
   * mismatched pairing fails with a ClassCastException at the first cast.
   */
  constructor(state: State<*>, model: ViewModel, branch: Int) : this(branch, model, state)

  /**
   * Renders one workshop slot item. target must be a WorkshopSlotState (it is cast first to
   * ContentScreenState) and handler a WorkshopViewModel. There is no skip check, so the body runs
   * whenever it is invoked. The event callback is a BoundFunction over the view model and the
   * state, and it is rebuilt only when the composer sees a new instance of either.
   */
  private fun renderWorkshopSlot(p1: Any?, p2: Any?, p3: Any?): Any {
    val state = target as ContentScreenState
    val viewModel = handler as WorkshopViewModel
    val composer = p2 as Composer
    p3 as Int
    val slot = (state as WorkshopSlotState).slot
    // Both changedInstance calls must run on every pass and in this order, because each one reads
    // and records its own slot. Combining them with `or` rather than `||` keeps the second call
    // from being short-circuited.
    val changedKeys = composer.changedInstance(viewModel) or composer.changedInstance(state)
    var onEvent = composer.rememberedValue()
    if (changedKeys || onEvent === Composer.Empty) {
      onEvent = BoundFunction(9, viewModel, state)
      composer.updateRememberedValue(onEvent)
    }
    WorkshopSlotItem(slot, onEvent as Function1<Any?, Unit>, composer, 0)
    return Unit
  }

  /**
   * Renders the loyalty card screen inside scaffold padding p1. It shows a form while the state is
   * CardNumberEntry, a confirmation once it is CardNumberAssociated, and an empty group for any
   * other ScreenState.
   */
  private fun renderCardNumberForm(p1: Any?, p2: Any?, p3: Any?): Any {
    val state = target as ScreenState
    val viewModel = handler as LoyaltyCardViewModel
    val padding = p1 as PaddingValues
    val composer = p2 as Composer
    var changed = p3 as Int
    // When the caller left both low parameter bits clear, the padding's own change status is
    // recorded: 4 if the composer sees a new padding value, 2 if not. Example: p3 = 0 with
    // unchanged padding becomes 2.
    if ((changed and 6) == 0) {
      changed = changed or if (composer.changed(padding)) 4 else 2
    }
    // The body runs unless the flags masked with 0x13 equal 18; otherwise skipToGroupEnd keeps the
    // previous output. Continuing the example, 2 and 0x13 is 2, which is not 18, so the body
    // executes. Only a value such as 18 (2 together with 16, and bit 1 clear) lets the composer
    // skip.
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
      if (state is CardNumberEntry) {
        // Each state branch opens a replace group with its own key. Switching between entry and
        // confirmation therefore drops the other branch's remembered slots instead of reusing
        // them.
        composer.startReplaceGroup(-1627966899)
        val value = viewModel.cardNumber.value as String
        val fullWidth = Modifier.padding(padding).fillMaxWidth()
        // Modifier order matters here: scaffold padding and full width come first, then a_2.a with
        // a ModifierLambda, then the large padding from dimen.
        val modifier = a_2.a(fullWidth, ModifierLambda(6)).padding(dimen(composer, R.dimen.large))
        // The three remembered references below each occupy their own slot and are keyed only on
        // view model identity. A recomposition with the same view model hands CardNumberForm the
        // same reference objects rather than newly allocated ones.
        val changedFormat = composer.changedInstance(viewModel)
        var onFormat = composer.rememberedValue()
        if (changedFormat || onFormat === Composer.Empty) {
          onFormat = viewModel::formatCardNumber
          composer.updateRememberedValue(onFormat)
        }
        val formatCardNumber = onFormat as KFunction1<String, String>
        val changedUpdate = composer.changedInstance(viewModel)
        var onUpdate = composer.rememberedValue()
        if (changedUpdate || onUpdate === Composer.Empty) {
          onUpdate = viewModel::updateCardNumber
          composer.updateRememberedValue(onUpdate)
        }
        val updateCardNumber = onUpdate as KFunction1<String, Unit>
        val changedAssociate = composer.changedInstance(viewModel)
        var onAssociate = composer.rememberedValue()
        if (changedAssociate || onAssociate === Composer.Empty) {
          onAssociate = viewModel::associateCardNumber
          composer.updateRememberedValue(onAssociate)
        }
        CardNumberForm(state, value, modifier, formatCardNumber, updateCardNumber, onAssociate as KFunction0<Unit>, composer, 0)
        composer.endReplaceGroup()
      } else if (state is CardNumberAssociated) {
        composer.startReplaceGroup(-1627944993)
        val modifier = Modifier.padding(padding)
        val vertical = dimen(composer, R.dimen.huge)
        // The confirmation gets large horizontal and huge vertical padding inside the scaffold
        // padding.
        CardNumberConfirmation(state, modifier.padding(dimen(composer, R.dimen.large), vertical), composer, 0)
        composer.endReplaceGroup()
      } else {
        // Any other state emits an empty group under its own key and shows nothing.
        composer.startReplaceGroup(1073596452)
        composer.endReplaceGroup()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Renders the summary screen for every state, since SummaryContent receives the state and view
   * model directly. The modifier fills the size, applies scaffold padding, then large horizontal,
   * small top and huge bottom padding. It then goes through androidx.compose.foundation.s.l
   * together with s.k(composer) and true.
   */
  private fun renderPriceSection(p1: Any?, p2: Any?, p3: Any?): Any {
    val state = target as ScreenState
    val viewModel = handler as SummaryViewModel
    val padding = p1 as PaddingValues
    val composer = p2 as Composer
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      changed = changed or if (composer.changed(padding)) 4 else 2
    }
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
      val modifier = Modifier.fillMaxSize().padding(padding)
      val top = dimen(composer, R.dimen.small)
      val bottom = dimen(composer, R.dimen.huge)
      SummaryContent(
        state,
        viewModel,
        androidx.compose.foundation.s.l(
          modifier.padding(dimen(composer, R.dimen.large), top, dimen(composer, R.dimen.large), bottom),
          androidx.compose.foundation.s.k(composer),
          true,
        ),
        composer,
        0,
      )
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Shows a NoticeBanner only when target holds a notice; a null notice emits an empty group and
   * nothing else. p1 must be an AnimatedVisibilityScope but is otherwise unused.
   */
  private fun renderNotice(p1: Any?, p2: Any?, p3: Any?): Any {
    val notice = target as Notice?
    val onClose = handler as Function0<Unit>
    p1 as AnimatedVisibilityScope
    val composer = p2 as Composer
    p3 as Int
    if (notice == null) {
      composer.startReplaceGroup(795964042)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(795964043)
      // onClose is compared with changed, which means by equality rather than identity. The
      // dismiss wrapper CallbackLambda(10, onClose) is rebuilt only when that comparison fails or
      // the slot is still empty.
      val changedClose = composer.changed(onClose)
      var onDismiss = composer.rememberedValue()
      if (changedClose || onDismiss === Composer.Empty) {
        onDismiss = CallbackLambda(10, onClose)
        composer.updateRememberedValue(onDismiss)
      }
      NoticeBanner(notice, onDismiss as Function1<Any?, Unit>, composer, 0)
      composer.endReplaceGroup()
    }
    return Unit
  }

  /**
   * Renders the parking vehicle selector for the current ParkingStep p1. The add and select
   * callbacks are remembered view model references, and onClose is passed through unchanged.
   */
  private fun renderParkingVehicles(p1: Any?, p2: Any?, p3: Any?): Any {
    val viewModel = target as ParkingViewModel
    val onClose = handler as Function0<Unit>
    val step = p1 as ParkingStep
    val composer = p2 as Composer
    var changed = p3 as Int
    // Here the change bit tracks the step argument rather than padding, so a new ParkingStep value
    // makes the body run.
    if ((changed and 6) == 0) {
      changed = changed or if (composer.changed(step)) 4 else 2
    }
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
      // The preselected vehicle is non-null only when the step is a VehicleStep whose form
      // selection is a ChosenVehicle. Any other step, a null form or any other selection yields
      // null through this safe-call chain.
      val vehicleStep = if (step is VehicleStep) step else null
      val form = vehicleStep?.form
      val selection = form?.selection
      val chosen = if (selection is ChosenVehicle) selection else null
      val vehicle = chosen?.vehicle
      val changedAdd = composer.changedInstance(viewModel)
      var onAdd = composer.rememberedValue()
      if (changedAdd || onAdd === Composer.Empty) {
        onAdd = viewModel::addNewVehicle
        composer.updateRememberedValue(onAdd)
      }
      val addNewVehicle = onAdd as KFunction0<Unit>
      val changedSelect = composer.changedInstance(viewModel)
      var onSelect = composer.rememberedValue()
      if (changedSelect || onSelect === Composer.Empty) {
        onSelect = viewModel::selectVehicle
        composer.updateRememberedValue(onSelect)
      }
      ParkingVehicleSelector(vehicle, addNewVehicle, onSelect as KFunction1<ParkingVehicle, Unit>, onClose, composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Renders one ChoiceItem row. The scope argument is only cast, and its change bits are never
   * folded in. The body runs unless (changed and 0x11) equals 16: for example, 16 skips, while 17
   * and 0 both run.
   */
  private fun renderChoiceItem(p1: Any?, p2: Any?, p3: Any?): Any {
    val item = target as ChoiceItem
    val onClick = handler as Function1<ChoiceItem, Unit>
    p1 as z1.d_2
    val composer = p2 as Composer
    val changed = p3 as Int
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      val label = item.label
      val selected = item.selected
      // The click action binds onClick to this item. It is rebuilt when onClick differs by
      // equality or the item differs by identity, so a reused row never fires with a stale item.
      val changedKeys = composer.changed(onClick) or composer.changedInstance(item)
      var onItemClick = composer.rememberedValue()
      if (changedKeys || onItemClick === Composer.Empty) {
        onItemClick = BoundAction(27, onClick, item)
        composer.updateRememberedValue(onItemClick)
      }
      ChoiceRow(label, selected, onItemClick as Function0<Unit>, composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Renders a section toggle from SectionState.enabled. Unlike the row body above, this body
   * passes the scope p1 on through z1.d_2.a. Its change status is therefore folded into changed
   * before the skip decision.
   */
  private fun renderSectionToggle(p1: Any?, p2: Any?, p3: Any?): Any {
    val section = target as SectionState
    val onToggle = handler as Function0<Unit>
    val itemScope = p1 as z1.d_2
    val composer = p2 as Composer
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      changed = changed or if (composer.changed(itemScope)) 4 else 2
    }
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
      val enabled = section.enabled
      SectionToggle(0, composer, onToggle, z1.d_2.a(itemScope, null, 7), enabled)
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Renders the booking screen. BookingLoading shows a loading indicator, and any other state
   * shows an empty group. BookingLoaded shows BookingDetails with three remembered view model
   * callbacks, which are created only in that branch, so their slots live inside its replace
   * group.
   */
  private fun renderBooking(p1: Any?, p2: Any?, p3: Any?): Any {
    val state = target as ScreenState
    val viewModel = handler as BookingViewModel
    val padding = p1 as PaddingValues
    val composer = p2 as Composer
    var changed = p3 as Int
    if ((changed and 6) == 0) {
      changed = changed or if (composer.changed(padding)) 4 else 2
    }
    if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
      if (state is BookingLoading) {
        composer.startReplaceGroup(-710330363)
        LoadingIndicator(0, 1, composer, null)
        composer.endReplaceGroup()
      } else if (state is BookingLoaded) {
        composer.startReplaceGroup(-710327603)
        val modifier = Modifier.padding(padding)
        val changedCalendar = composer.changedInstance(viewModel)
        var onCalendar = composer.rememberedValue()
        if (changedCalendar || onCalendar === Composer.Empty) {
          onCalendar = viewModel::onAddToCalendar
          composer.updateRememberedValue(onCalendar)
        }
        val onAddToCalendar = onCalendar as KFunction0<Unit>
        val changedCancel = composer.changedInstance(viewModel)
        var onCancel = composer.rememberedValue()
        if (changedCancel || onCancel === Composer.Empty) {
          onCancel = viewModel::cancelBooking
          composer.updateRememberedValue(onCancel)
        }
        val cancelBooking = onCancel as KFunction0<Unit>
        val changedContact = composer.changedInstance(viewModel)
        var onContact = composer.rememberedValue()
        if (changedContact || onContact === Composer.Empty) {
          onContact = viewModel::onContactRestaurant
          composer.updateRememberedValue(onContact)
        }
        BookingDetails(state, modifier, onAddToCalendar, cancelBooking, onContact as KFunction0<Unit>, composer, 0)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-710317064)
        composer.endReplaceGroup()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }

  /**
   * Dispatches on branch and returns that body's result. Composable bodies return Unit, branch 2
   * returns the chosen Float bound and branch 12 returns a Modifier.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (branch) {
      0 -> {
        // Branch 0 renders meal-voucher payment options. handler is read as a State, and its value
        // decides the screen. LoadingMealVouchers, compared by equality, shows a placeholder.
        // LoadedMealVouchers lists its options with a remembered selectDorneVex reference.
        val viewModel = target as DorneVexViewModel
        val state = handler as State<*>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          // state.value is read inside the executing body, so the value is fetched afresh each
          // time this body runs.
          val value = state.value as DorneVexState
          if (value == LoadingMealVouchers) {
            composer.startReplaceGroup(1490968761)
            DorneVexPlaceholder(Modifier.padding(padding), composer, 0)
            composer.endReplaceGroup()
          } else {
            // Any DorneVexState other than loading or loaded ends composition by throwing the
            // value that call returns.
            if (value !is LoadedMealVouchers) {
              throw v5.e_2.o(composer, 1490966368, false)
            }
            composer.startReplaceGroup(1490972558)
            val options = value.options
            val modifier = Modifier.padding(padding)
            val changedViewModel = composer.changedInstance(viewModel)
            var onSelect = composer.rememberedValue()
            if (changedViewModel || onSelect === Composer.Empty) {
              onSelect = viewModel::selectDorneVex
              composer.updateRememberedValue(onSelect)
            }
            DorneVexList(0, composer, options, onSelect as KFunction1<PaymentOption, Unit>, modifier)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        // Branch 1 shows DetailsScreen only for a DetailsContentState and passes the
        // DetailsController unchanged. Every other state renders nothing inside its own empty
        // group.
        val state = target as ScreenState
        val controller = handler as DetailsController
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (state is DetailsContentState) {
            composer.startReplaceGroup(1993716302)
            DetailsScreen(state, controller, Modifier.padding(padding), composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(1993718998)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      2 -> {
        // Picks the snapping bound of a pager fling from velocity and current page offset.
        val pagerState = target as c2.d0_2
        val layoutDirection = handler as LayoutDirection
        val velocity = p1 as Float
        var lowerBound = p2 as Float
        val upperBound = p3 as Float
        // isForward starts from isForwardFling for this pager state and velocity.
        var isForward = isForwardFling(pagerState, velocity)
        val orientation = pagerState.g().e
        var direction = 0
        // For horizontal paging in a layout direction other than Ltr, forward is flipped; vertical
        // pagers and Ltr layouts keep it. Example: a horizontal pager in Rtl whose isForwardFling
        // is true treats the fling as backward.
        if (orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
          isForward = !isForward
        }
        val pageSize = pagerState.g().b
        // offsetFraction is the drag offset divided by pageSize, forced to 0 when pageSize is 0 so
        // no division by zero occurs. fraction keeps only the part after the whole units: 2.7
        // gives 0.7, and -1.2 gives about -0.2.
        val offsetFraction = if (pageSize == 0) 0.0f else dragOffset(pagerState) / pageSize
        val fraction = offsetFraction - offsetFraction.toInt()
        val density = pagerState.q
        // A velocity whose magnitude reaches the threshold from density.f0 sets direction to 1
        // when positive and 2 when negative. Slower flings leave direction at 0.
        if (!(Math.abs(velocity) < density.f0(u1.m_2.a))) {
          direction = if (velocity > 0.0f) 1 else 2
        }
        // For a slow fling, upperBound wins when the partial offset is past 0.5 and the fling is
        // forward. Otherwise upperBound wins for a backward fling once |offsetFraction| reaches
        // min(q.f0(c2.g0_2.a), i()/2) divided by i(). Failing both, the bound with the smaller
        // magnitude wins, with ties going to upperBound. Example: fraction 0.3 below that
        // threshold, lower -120 and upper 80 returns 80.
        if (direction == 0) {
          if (if (Math.abs(fraction) > 0.5f) isForward
              else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.q.f0(c2.g0_2.a), pagerState.i() / 2.0f) / pagerState.i())) !isForward
              else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
            lowerBound = upperBound
          }
        } else if (direction != 1) {
          if (direction != 2) {
            lowerBound = 0.0f
          }
        } else {
          lowerBound = upperBound
        }
        return lowerBound
      }
      // Branch 3 renders the email screen. The content gets scaffold padding plus the content
      // spacing from LocalSpacing. It also gets the sending flag read from the captured State and
      // a remembered sendEmail reference.
      3 -> {
        val sendingState = handler as State<*>
        val viewModel = target as EmailViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          // consume reads the current LocalSpacing value, so a different provider higher in the
          // tree changes this inner padding.
          val modifier = Modifier.padding(padding).padding(composer.consume(LocalSpacing).content)
          val sending = sendingState.value as Boolean
          val changedViewModel = composer.changedInstance(viewModel)
          var onSend = composer.rememberedValue()
          if (changedViewModel || onSend === Composer.Empty) {
            onSend = viewModel::sendEmail
            composer.updateRememberedValue(onSend)
          }
          EmailContent(0, composer, onSend as KFunction0<Unit>, modifier, sending)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 4 renders the loyalty catalog. Whatever LoyaltyCatalogState the State holds is
      // passed to LoyaltyCatalogContent without a loading branch here. Product selection goes to a
      // remembered onProductSelected reference.
      4 -> {
        val catalogState = handler as State<*>
        val viewModel = target as LoyaltyCatalogViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val value = catalogState.value as LoyaltyCatalogState
          val modifier = Modifier.padding(padding)
          val changedViewModel = composer.changedInstance(viewModel)
          var onSelect = composer.rememberedValue()
          if (changedViewModel || onSelect === Composer.Empty) {
            onSelect = viewModel::onProductSelected
            composer.updateRememberedValue(onSelect)
          }
          LoyaltyCatalogContent(value, modifier, onSelect as KFunction1<ProductWithBurnPointUiModel, Unit>, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 5 renders the game screen with two remembered view model callbacks, convertToTokens
      // and then accessGameCenter. Each is cached in its own slot, in that order.
      5 -> {
        val viewModel = target as GameViewModel
        val gameState = handler as State<*>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val value = gameState.value as GameState
          val modifier = Modifier.padding(padding)
          val changedConvert = composer.changedInstance(viewModel)
          var onConvert = composer.rememberedValue()
          if (changedConvert || onConvert === Composer.Empty) {
            onConvert = viewModel::convertToTokens
            composer.updateRememberedValue(onConvert)
          }
          val convertToTokens = onConvert as KFunction0<Unit>
          val changedAccess = composer.changedInstance(viewModel)
          var onAccess = composer.rememberedValue()
          if (changedAccess || onAccess === Composer.Empty) {
            onAccess = viewModel::accessGameCenter
            composer.updateRememberedValue(onAccess)
          }
          GameScreenContent(value, modifier, convertToTokens, onAccess as KFunction0<Unit>, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 6 renders the product screen. target is a LazyListState handed to
      // ProductScreenContent, so the list state is owned by whoever built this lambda, not created
      // here.
      6 -> {
        val listState = target as LazyListState
        val productState = handler as State<*>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val value = productState.value as ProductState
          if (value is ProductLoading) {
            composer.startReplaceGroup(1988429430)
            LoadingIndicator(0, 1, composer, null)
            composer.endReplaceGroup()
          } else {
            // Only ProductLoading and ProductLoaded have content. Any other ProductState ends the
            // body by throwing the result of v5.e_2.o with this group key.
            if (value !is ProductLoaded) {
              throw v5.e_2.o(composer, 1988427055, false)
            }
            composer.startReplaceGroup(1988431757)
            ProductScreenContent(value, Modifier.padding(padding), listState, composer, 0)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 7 renders one product information row, styled by productInformationStyle and wired
      // straight to onClick. Like the other scope bodies, it skips only when (changed and 0x11) is
      // 16.
      7 -> {
        val information = target as ProductInformation
        val onClick = handler as Function1<Any?, Unit>
        p1 as z1.d_2
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          ProductInformationItem(information, productInformationStyle(composer), onClick, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 8 renders the selection screen. LoadingScreenState shows the indicator,
      // SelectionState shows SelectionContent with the view model, and any other state shows an
      // empty group. LoadingScreenState is tested first, so a value of both types shows the
      // indicator.
      8 -> {
        val state = target as ScreenState
        val viewModel = handler as SelectionViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (state is LoadingScreenState) {
            composer.startReplaceGroup(1896541267)
            LoadingIndicator(0, 1, composer, null)
            composer.endReplaceGroup()
          } else if (state is SelectionState) {
            composer.startReplaceGroup(1896543126)
            SelectionContent(state, viewModel, Modifier.padding(padding), composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(1896545446)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 9 renders the toolbar clear action in a RowScope. Its third argument is true only
      // when the state is a SelectionState whose clearEnabled is true; any other state passes
      // false. onClear is forwarded as is.
      9 -> {
        val state = target as ScreenState
        val onClear = handler as Function0<Unit>
        p1 as RowScope
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          ToolbarAction(
            string(composer, R.string.clear), null,
            state is SelectionState && state.clearEnabled, false, 0.0f, null, onClear, composer, 0, 58,
          )
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 10 renders communications settings. updateCommunicationActivation takes a channel
      // and a flag, and requestNotificationsPermission takes nothing. Both references are
      // remembered against the view model in separate slots.
      10 -> {
        val viewModel = target as CommunicationsViewModel
        val communicationsState = handler as State<*>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val value = communicationsState.value as CommunicationsState
          val modifier = Modifier.padding(padding)
          val changedUpdate = composer.changedInstance(viewModel)
          var onUpdate = composer.rememberedValue()
          if (changedUpdate || onUpdate === Composer.Empty) {
            onUpdate = viewModel::updateCommunicationActivation
            composer.updateRememberedValue(onUpdate)
          }
          val updateActivation = onUpdate as KFunction2<CommunicationCanal, Boolean, Unit>
          val changedPermission = composer.changedInstance(viewModel)
          var onPermission = composer.rememberedValue()
          if (changedPermission || onPermission === Composer.Empty) {
            onPermission = viewModel::requestNotificationsPermission
            composer.updateRememberedValue(onPermission)
          }
          CommunicationsContent(value, modifier, updateActivation, onPermission as KFunction0<Unit>, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 11 renders the address screen for AddressLoaded only. AddressCallbacks(viewModel,
      // 0) is built anew on each execution. The retry action, by contrast, is remembered and
      // rebuilt only when the state instance changes.
      11 -> {
        val state = target as ScreenState
        val viewModel = handler as AddressViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (state is AddressLoaded) {
            composer.startReplaceGroup(774297847)
            val callbacks = AddressCallbacks(viewModel, 0)
            val modifier = Modifier.padding(padding)
            val changedState = composer.changedInstance(state)
            var onRetry = composer.rememberedValue()
            if (changedState || onRetry === Composer.Empty) {
              onRetry = AddressRetryAction(state, 0)
              composer.updateRememberedValue(onRetry)
            }
            AddressScreen(state, callbacks, modifier, onRetry as Function0<Unit>, composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(774595230)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 12 builds a press-handling pointer modifier inside its own replace group and
      // returns it instead of Unit. The coroutine scope and the press MutableState, which starts
      // as null, are remembered once with no keys. Both are kept for as long as this group stays
      // in the composition.
      12 -> {
        val onEvent = target as Function1<Any?, Unit>
        val interactionSource = handler as v1.j_2
        p1 as Modifier
        val composer = p2 as Composer
        p3 as Int
        composer.startReplaceGroup(-102778667)
        var scopeValue = composer.rememberedValue()
        if (scopeValue === Composer.Empty) {
          scopeValue = a3.x0_2.h(EmptyCoroutineContext, composer)
          composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        var stateValue = composer.rememberedValue()
        if (stateValue === Composer.Empty) {
          stateValue = a3.n_2.m(null)
          composer.updateRememberedValue(stateValue)
        }
        val pressState = stateValue as MutableState<*>
        // currentOnEvent is the result of a3.n_2.q applied to onEvent. The handler below is keyed
        // on it, so a different result rebuilds the handler.
        val currentOnEvent = a3.n_2.q(onEvent, composer)
        val changedSource = composer.changed(interactionSource)
        var effect = composer.rememberedValue()
        // InteractionEffect over pressState and the source is rebuilt only for an interaction
        // source that differs by equality. It is then passed with that source to a3.n_2.b.
        if (changedSource || effect === Composer.Empty) {
          effect = InteractionEffect(29, pressState, interactionSource)
          composer.updateRememberedValue(effect)
        }
        a3.x0_2.b(interactionSource, effect as Function1<Any?, Any?>, composer)
        // `or` again keeps all three comparisons running so each keeps its slot. A new scope,
        // source or current event callback rebuilds PressInputHandler, which shares the same
        // pressState.
        val changedKeys = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentOnEvent)
        var handlerValue = composer.rememberedValue()
        if (changedKeys || handlerValue === Composer.Empty) {
          handlerValue = PressInputHandler(coroutineScope, pressState, interactionSource, currentOnEvent)
          composer.updateRememberedValue(handlerValue)
        }
        val pointerHandler = handlerValue as PointerInputEventHandler
        // The result starts from the Modifier companion, not from the p1 argument. It uses
        // interactionSource as its pointerInput key.
        val result = Modifier.pointerInput(interactionSource, pointerHandler)
        composer.endReplaceGroup()
        return result
      }
      // Branch 13 renders a form section whose content lambda arrives as p1. changedInstance
      // compares that lambda by identity to set bit 4 or 2. The second FormSection argument is
      // true exactly when text has no characters.
      13 -> {
        val title = target as String
        val text = handler as String
        val content = p1 as Function2<Composer, Int, Unit>
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changedInstance(content)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          // changed shl 6 and 0x380 shifts the content's change bits six places up. For example, 4
          // becomes 256 and 2 becomes 128.
          FormSection(title, text.length == 0, content, composer, changed shl 6 and 0x380)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 14 renders snackbar content. A non-null showIcon draws IconSnackbar with the
      // captured padding and sets shown; a null flag leaves shown null.
      14 -> {
        val showIcon = target as Boolean?
        val padding = handler as PaddingValues
        val data = p1 as SnackbarData
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(data)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val shown: Unit?
          if (showIcon == null) {
            composer.startReplaceGroup(-586521389)
            composer.endReplaceGroup()
            shown = null
          } else {
            composer.startReplaceGroup(-586521388)
            // changed shl 3 and 0x70 shifts the data's change bits three places, so 4 becomes 32.
            IconSnackbar(showIcon, data, padding, composer, changed shl 3 and 0x70)
            composer.endReplaceGroup()
            shown = Unit
          }
          // Falls back to the plain snackbar when no icon flag is given.
          if (shown == null) {
            // Exactly one of these two groups opens, each with its own key, and the single
            // endReplaceGroup below closes whichever it was.
            composer.startReplaceGroup(-1265842672)
            // changed and 0xe passes the data bits unshifted, so 4 stays 4.
            w2.j5_2.c(data, null, null, 0L, 0L, 0L, 0L, 0L, composer, changed and 0xe)
          } else {
            composer.startReplaceGroup(-1265846671)
          }
          composer.endReplaceGroup()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 15 lays out every AnimationSlot at the given width, and the width is compared by
      // its float value. Each loop pass uses the next remembered slot, so the action for position
      // n is compared with what is stored there. It is rebuilt when the list's order or content
      // changes; an empty list renders nothing.
      15 -> {
        val slots = target as List<AnimationSlot>
        val onSlotClick = handler as Function1<AnimationSlot, Unit>
        val width = p1 as Dp
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(width.value)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          for (slot in slots) {
            val modifier = x1.t1_2.o(Modifier, width)
            val changedKeys = composer.changed(onSlotClick) or composer.changedInstance(slot)
            var onClick = composer.rememberedValue()
            if (changedKeys || onClick === Composer.Empty) {
              onClick = BoundAction(12, onSlotClick, slot)
              composer.updateRememberedValue(onClick)
            }
            AnimationSlotCard(slot, modifier, onClick as Function0<Unit>, composer, 0)
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 16 renders the rewards screen. While isLoading is true it shows LoadingContent
      // through x1.t1_2.c with 1.0f and scaffold padding. Otherwise RewardsContent fills the size
      // and forwards events to onEvent.
      16 -> {
        val state = target as RewardsState
        val onEvent = handler as Function1<Any?, Unit>
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (state.isLoading) {
            composer.startReplaceGroup(1884196177)
            LoadingContent(x1.t1_2.c(Modifier, 1.0f).padding(padding), composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(1884202006)
            RewardsContent(state, Modifier.fillMaxSize().padding(padding), onEvent, composer, 0)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 17 renders the pickup point choice. PodLoading shows the indicator, and any other
      // state an empty group. PodChoices lists the pods with a remembered validatePodChoice
      // reference.
      17 -> {
        val state = target as ScreenState
        val viewModel = handler as PodViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          if (state is PodLoading) {
            composer.startReplaceGroup(257826019)
            LoadingIndicator(0, 1, composer, null)
            composer.endReplaceGroup()
          } else if (state is PodChoices) {
            composer.startReplaceGroup(257827803)
            val modifier = Modifier.padding(padding)
            val changedViewModel = composer.changedInstance(viewModel)
            var onValidate = composer.rememberedValue()
            if (changedViewModel || onValidate === Composer.Empty) {
              onValidate = viewModel::validatePodChoice
              composer.updateRememberedValue(onValidate)
            }
            PodChoiceList(state, modifier, onValidate as KFunction1<Pod, Unit>, composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-597191663)
            composer.endReplaceGroup()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      18 -> {
        // Resolves the typeface of a span style and applies it to the given range.
        val spannable = target as Spannable
        val intrinsics = handler as h5.d_2
        val spanStyle = p1 as z4.h0_2
        val start = p2 as Int
        val end = p3 as Int
        val fontFamily = spanStyle.f
        val weight = spanStyle.c
        // A missing weight falls back to d5.t_2.h, a missing style to 0 and a missing synthesis to
        // 65535. Resolution always receives four values.
        val fontWeight = weight ?: d5.t_2.h
        val fontStyle = spanStyle.d
        val style = fontStyle?.a ?: 0
        val synthesis = spanStyle.e
        val fontSynthesis = synthesis?.a ?: 65535
        val paragraph = intrinsics.b as h5.e_2
        val resolved = (paragraph.e as d5.k_2).b(fontFamily, fontWeight, style, fontSynthesis)
        val typeface: Typeface
        // When the resolved value is not a d5.g0_2, a g1.h_2 built from it and the previous
        // paragraph.j replaces paragraph.j. Only then is the typeface read from its d field.
        // Otherwise the resolved value's own a field is the typeface.
        if (resolved !is d5.g0_2) {
          val previous = paragraph.j
          val tracker = g1.h_2(resolved, previous)
          paragraph.j = tracker
          typeface = tracker.d as Typeface
        } else {
          typeface = resolved.a as Typeface
        }
        // Exclusive at both ends, so text typed at either edge of start..end
        // does not pick up this typeface.
        spannable.setSpan(c5.b_2(typeface, 1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Unit
      }
      // Branch 19 renders the personal data request form. It emits one layout node by hand, using
      // the measure policy from x1.u_2.a. Inside it go a headline title, a small spacer, a body
      // description, a huge spacer and a MainButton.
      19 -> {
        val requestState = handler as State<*>
        val viewModel = target as PersonalDataViewModel
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
          val modifier = Modifier.padding(padding).padding(dimen(composer, R.dimen.large))
          val measurePolicy = x1.u_2.a(x1.i_2.c, c_2.m, composer, 0)
          val keyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = a_2.c(composer, modifier)
          val factory = ComposeNodeSetters.Constructor
          // The node order is fixed: startReusableNode, then createNode when inserting or useNode
          // when reusing, then the setters, then the children, then endNode. Children must be
          // emitted between the start and endNode to land inside this node.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          a3.n_2.r(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
          a3.n_2.r(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
          a3.n_2.k(composer, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
          a3.n_2.o(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
          a3.n_2.r(composer, materialized, ComposeNodeSetters.SetModifier)
          val title = string(composer, R.string.retrieve_personal_data_title)
          val typographyLocal = LocalAppTypography
          w2.z6_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typographyLocal).headline, composer, 0, 0,
            131070)
          VerticalSpace(R.dimen.small, composer, 0)
          w2.z6_2.b(string(composer, R.string.retrieve_personal_data_description), null,
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typographyLocal).body, composer, 0, 0, 131070)
          VerticalSpace(R.dimen.huge, composer, 0)
          val buttonText = string(composer, R.string.make_request)
          val changedViewModel = composer.changedInstance(viewModel)
          var onRequest = composer.rememberedValue()
          if (changedViewModel || onRequest === Composer.Empty) {
            onRequest = viewModel::askPersonalDataRetrieval
            composer.updateRememberedValue(onRequest)
          }
          // The fourth flag is true while the request state is PersonalDataLoading, and the fifth
          // once it is PersonalDataRequested. The click goes to a remembered
          // askPersonalDataRetrieval reference.
          MainButton(buttonText, null, null, requestState.value is PersonalDataLoading, requestState.value is PersonalDataRequested,
            0.0f, null, onRequest as KFunction0<Unit>, composer, 0, 102)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      // Branch 20 renders the restaurant change prompt. It has no skip check, so it runs every
      // time it is invoked. p1 must be a LoadingScreenState but is not read. changeRestaurant is
      // remembered against the view model, while onDismiss is passed through.
      20 -> {
        val viewModel = target as WorkshopViewModel
        val onDismiss = handler as Function0<Unit>
        p1 as LoadingScreenState
        val composer = p2 as Composer
        p3 as Int
        val changedViewModel = composer.changedInstance(viewModel)
        var onChange = composer.rememberedValue()
        if (changedViewModel || onChange === Composer.Empty) {
          onChange = viewModel::changeRestaurant
          composer.updateRememberedValue(onChange)
        }
        RestaurantPrompt(onChange as KFunction0<Unit>, onDismiss, composer, 0)
        return Unit
      }
      21 -> return renderWorkshopSlot(p1, p2, p3)
      22 -> return renderCardNumberForm(p1, p2, p3)
      23 -> return renderPriceSection(p1, p2, p3)
      24 -> return renderNotice(p1, p2, p3)
      25 -> return renderParkingVehicles(p1, p2, p3)
      26 -> return renderChoiceItem(p1, p2, p3)
      27 -> return renderSectionToggle(p1, p2, p3)
      28 -> return renderBooking(p1, p2, p3)
      else -> {
        val deliveryInfo = target as DeliveryInfo
        val order = handler as Order
        p1 as z1.d_2
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          val deliveryPartnerType = order.deliveryPartnerType
          // An order without a delivery partner type falls back to a fixed DeliveryPartnerType
          // constant, so the section always receives a non-null type.
          DeliveryInfoSection(deliveryInfo, deliveryPartnerType ?: DeliveryPartnerType.UBER, composer,
            0)
          VerticalSpace(R.dimen.normal, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }

}
