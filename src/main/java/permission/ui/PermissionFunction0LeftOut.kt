// Left out of the build (build/left-out.txt): the first commit's lines that the built PermissionFunction0.kt no
// longer holds (67 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of PermissionFunction0.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ba2f6a5c,
// f59b52a7, ec139ce7, 80e06b1c, 88e66d50.
// What was dropped, and the proof: permission.ui.PermissionFunction0 kinds 0, 1, 3-19, 21 and 22 are created
// nowhere, or only by code that nothing reaches (kind 6's one creator, a branch of
// app.coroutine.tasks.DispatchFunction 27, handles an event no file constructs). The body under kind 20 takes a
// screens.ContentViewModel receiver that no creator passes; kind 20, the initial value of RestaurantViewBinder's
// pending action, which no flow runs because the clear-cart confirmation always stores its own action first,
// returns Unit.
package permission.ui
import app.animation5.FloatSupplier
import cardevents.NavigateBack
import app.payment.card.CardRegistrationState
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.internal.h_2
import com.braze.events.internal.t_2
import com.braze.managers.d1_2
import com.braze.managers.g0_2
import com.braze.managers.h1_2
import com.braze.managers.j_2
import com.braze.managers.l0_2
import com.braze.managers.v0_2
import com.braze.models.Banner
import com.braze.models.dust.f_2
import com.braze.models.dust.g_2
import com.braze.ui.contentcards.ContentCardsFragment
import deeplink.CatalogDeepLinkAction
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment
import fr.rallelix.mcdplus.ui.vehicle.vehiclechoice.OrderVehicleChoiceFragment
import navigation.findNavController
import paymentcard.CardScreenContent
import paymentcard.CardScreenEmpty
import paymentcard.CloseScreen
import paymentcard.PaymentCardViewModel
import screens.ContentViewModel
import app.userinfo.LoadedState
import app.ui.lazylist.r_2
public class PermissionFunction0(private val receiver: Any, private val switchId: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (switchId) {
    // Side-effect branches return Unit explicitly so every branch yields a value.
    0 -> {
      findNavController(receiver as RationalePermissionFragment).navigateUp()
      Unit
    }
    // Returns 1.0 once the supplier reaches 1.0, otherwise a fixed 0.3.
    1 -> if ((receiver as FloatSupplier).invoke() >= 1.0f) 1.0f else 0.3f
    3 -> (receiver as CardRegistrationState).formState
    4 -> ((receiver as LazyListState).layoutInfo as r_2).n
    // A missing blacklist becomes an empty string rather than null.
    5 -> (receiver as LoadedState).blacklist ?: ""
    6 -> {
      (receiver as CatalogDeepLinkAction).onHandled.invoke()
      Unit
    }
    7 -> {
      (receiver as HomeViewModel).refresh(mode = RefreshMode.REFRESH_ALL)
      Unit
    }
    8 -> com.braze.managers.c_2.a(receiver as com.braze.managers.c_2)
    9 -> g0_2.b(receiver as g_2)
    10 -> g0_2.a(receiver as f_2)
    11 -> g0_2.a(receiver as h_2)
    12 -> h1_2.a(receiver as d1_2)
    13 -> h1_2.a(receiver as t_2)
    14 -> j_2.c(receiver as Banner)
    15 -> j_2.a(receiver as j_2)
    16 -> l0_2.a(receiver as rn.j_2)
    17 -> v0_2.a(receiver as com.braze.models.push.a_2)
    18 -> ContentCardsFragment.A(receiver as ContentCardsUpdatedEvent)
    // An empty screen closes. Content that is not being edited navigates back. Content being
    // edited emits nothing.
    19 -> {
      val viewModel = receiver as PaymentCardViewModel
      val events = viewModel.events
      val state = viewModel.stateHolder.state.value
      if (state is CardScreenEmpty) {
        events.i(CloseScreen)
      } else if (state is CardScreenContent && !state.isEditing) {
        events.i(NavigateBack)
      }
      Unit
    }
    20 -> {
      val viewModel = receiver as ContentViewModel
      viewModel.launchAction { viewModel.reload() }
    }
    21 -> {
      findNavController(receiver as OrderVehicleChoiceFragment).navigateUp()
    }
    // Id 22 expects an array. Every unmatched id treats the receiver as an Iterable.
    22 -> (receiver as Array<Any?>).iterator()
  }
}
