/*
 * RestaurantFacilities emits a layout node that lists up to three headline facilities, each with
 * its open status and today's closing hour. EventsPanel forwards an event stream to
 * ShowBottomSheet using a handler that is created once per slot. LoyaltyUnavailableDialog shows a
 * fixed alert sheet with a continue button wired to onClose. All three build dirty bits from their
 * parameters, then run the body when composer.P returns true or call composer.S otherwise, and
 * finally hand the restart scope's d an object carrying their arguments.
 */
@file:JvmName("RestaurantFacilitiesKt")

package app.ui3

import app.message.sheet.MessageBottomSheetPayload
import bottomsheet.OptionDetails
import com.md.mcdonalds.gomcdo.R
import components.ShowBottomSheet
import fr.rallelix.mcdplus.domain.restaurant.model.Facility
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import compose.layout.ComposeNodeSetters

fun RestaurantFacilities(restaurant: Restaurant, s: a3.s, changed: Int) {
    val composer = s as a3.y_2
    composer.a0(920861302)
    val dirty = (if (composer.i(restaurant)) 4 else 2) or changed
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        val availableFacilityTypeMap: Map<FacilityType, Facility> = restaurant.availableFacilitiesByType

        // The order is fixed. The first entry is TABLE_SERVICE when isSatAvailble is true and
        // CLICK_AND_COLLECT_ON_SITE otherwise, and take-away and delivery always follow it.
        val importantFacilityTypes =
            zh0.c_2.l(
                arrayOf(
                    if (restaurant.isSatAvailble) {
                        FacilityType.TABLE_SERVICE
                    } else {
                        FacilityType.CLICK_AND_COLLECT_ON_SITE
                    },
                    FacilityType.CLICK_AND_COLLECT_TAKE_AWAY,
                    FacilityType.DELIVERY,
                ),
            )
        // Types missing from availableFacilitiesByType are dropped, so between 0 and 3 items are
        // shown. For example, a restaurant offering only DELIVERY shows one item.
        val displayedFacilities = ArrayList<Facility>()
        for (facilityType in importantFacilityTypes as Iterable<FacilityType>) {
            val facility = availableFacilityTypeMap[facilityType]
            if (facility != null) {
                displayedFacilities.add(facility)
            }
        }

        val padding = p7_2.c(composer, R.dimen.small)
        val modifier = x1.c_2.y(p3.p_2.b, 0.0f, padding, 0.0f, 0.0f, 13)
        val measurePolicy = x1.u_2.a(x1.i_2.g(p7_2.c(composer, R.dimen.small)), p3.c_2.m, composer, 0)
        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materializedModifier = p3.a_2.c(composer, modifier)
        val constructor = ComposeNodeSetters.Constructor
        composer.c0()
        // When composer.S is true the node is built through ComposeNodeSetters.Constructor, and
        // otherwise composer.m0 is called. Either way, the setters below then apply the measure
        // policy, the locals, the key hash and the modifier, in that order.
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.m0()
        }
        a3.n_2.r(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
        a3.n_2.r(composer, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
        a3.n_2.k(composer, compositeKeyHash, ComposeNodeSetters.SetCompositeKeyHash)
        a3.n_2.o(composer, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
        a3.n_2.r(composer, materializedModifier, ComposeNodeSetters.SetModifier)
        // The item loop sits in its own group. That group is closed by q(false) before q(true)
        // closes the node.
        composer.Y(1116702067)
        for (facility in displayedFacilities) {
            FacilityStatusItem(
                facility.type,
                restaurant.getBusinessStatus(facility.type).isOpen,
                uf0.c_2(facility.todayClosingHour),
                composer,
                384,
            )
        }
        composer.q(false)
        composer.q(true)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = sf0.c_2(restaurant, changed, 1)
    }
}

fun EventsPanel(events: dj0.i_2, s: a3.s, changed: Int) {
    val composer = s as a3.y_2
    composer.a0(688590697)
    val dirty = (if (composer.i(events)) 4 else 2) or changed
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        var onEvent = composer.M()
        // The h00.c_2(11) handler does not depend on events. It is built only while the slot holds
        // the a3.r_2.a marker, and the stored instance is reused after that.
        if (onEvent === a3.r_2.a) {
            onEvent = h00.c_2(11)
            composer.j0(onEvent)
        }
        // events' bits pass through (dirty and 0xe), and 0x180 is a fixed value for the third
        // argument.
        ShowBottomSheet(events, false, onEvent as Function2<*, *, *>, composer, (dirty and 0xe) or 0x180)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = a90.b_2(events, changed, 14)
    }
}

fun LoyaltyUnavailableDialog(
    onClose: () -> Unit,
    s: a3.s,
    changed: Int,
) {
    val composer = s as a3.y_2
    composer.a0(-457975963)
    val dirty = changed or (if (composer.i(onClose)) 4 else 2)
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        val headline = q7_2.e(composer, R.string.loyalty_unavailable_title)
        val contentText = q7_2.e(composer, R.string.loyalty_unavailable_description)
        val positiveButtonLabel = q7_2.e(composer, R.string.all_continue)
        // The payload carries onClose, three localized strings and R.drawable.ic_alert, with 15824
        // passed as its final argument.
        OptionDetails(
            MessageBottomSheetPayload(
                onClose,
                headline,
                contentText,
                positiveButtonLabel,
                null,
                false,
                null,
                null,
                R.drawable.ic_alert,
                false,
                null,
                false,
                15824,
            ),
            null,
            composer,
            0,
            2,
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        // hg0.e_2 receives changed, then 8, then onClose, which is a different order from the
        // function's own parameters.
        scope.d = hg0.e_2(changed, 8, onClose)
    }
}
