package permission.ui

import androidx.compose.foundation.lazy.LazyListState
import app.animation5.FloatSupplier
import cardevents.NavigateBack
import app.payment.card.CardRegistrationState
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.internal.h
import com.braze.events.internal.t
import com.braze.managers.d1
import com.braze.managers.g0
import com.braze.managers.h1
import com.braze.managers.j
import com.braze.managers.l0
import com.braze.managers.v0
import com.braze.models.Banner
import com.braze.models.dust.f
import com.braze.models.dust.g
import com.braze.ui.contentcards.ContentCardsFragment
import deeplink.CatalogDeepLinkAction
import fr.rallelix.mcdplus.sips.acs.ACSWebViewFragment
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import fr.rallelix.mcdplus.ui.permission.rationale.RationalePermissionFragment
import fr.rallelix.mcdplus.ui.vehicle.vehiclechoice.OrderVehicleChoiceFragment
import helpers.parseAcsData
import androidx.navigation.fragment.findNavController
import paymentcard.CardScreenContent
import paymentcard.CardScreenEmpty
import paymentcard.CloseScreen
import paymentcard.PaymentCardViewModel
import app.analytics2.RefreshMode
import screens.ContentViewModel
import app.userinfo.LoadedState
import app.ui.lazylist.r_2

/**
 * A single Function0 dispatches on switchId. The receiver must be the type its branch casts to,
 * otherwise a ClassCastException is thrown.
 */
public class PermissionFunction0(private val receiver: Any, private val switchId: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (switchId) {
    // Side-effect branches return Unit explicitly so every branch yields a value.
    0 -> {
      findNavController(receiver as RationalePermissionFragment).navigateUp()
      Unit
    }
    // Returns 1.0 once the supplier reaches 1.0, otherwise a fixed 0.3.
    1 -> if ((receiver as FloatSupplier).invoke() >= 1.0f) 1.0f else 0.3f
    2 -> parseAcsData((receiver as ACSWebViewFragment).requireActivity().intent)
    3 -> (receiver as CardRegistrationState).formState
    4 -> ((receiver as LazyListState).layoutInfo as r_2).n
    // A missing blacklist becomes an empty string rather than null.
    5 -> (receiver as LoadedState).blacklist ?: ""
    6 -> {
      (receiver as CatalogDeepLinkAction).onHandled.invoke()
      Unit
    }
    7 -> {
      (receiver as HomeViewModel).refreshHome(refreshMode = RefreshMode.REFRESH_ALL)
      Unit
    }
    8 -> com.braze.managers.c.a(receiver as com.braze.managers.c)
    9 -> g0.b(receiver as g)
    10 -> g0.a(receiver as f)
    11 -> g0.a(receiver as h)
    12 -> h1.a(receiver as d1)
    13 -> h1.a(receiver as t)
    14 -> j.c(receiver as Banner)
    15 -> j.a(receiver as j)
    16 -> l0.a(receiver as rn.j_2)
    17 -> v0.a(receiver as com.braze.models.push.a)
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
      Unit
    }
    21 -> {
      findNavController(receiver as OrderVehicleChoiceFragment).navigateUp()
      Unit
    }
    // Id 22 expects an array. Every unmatched id treats the receiver as an Iterable.
    22 -> (receiver as Array<Any?>).iterator()
    else -> (receiver as Iterable<*>).iterator()
  }
}
