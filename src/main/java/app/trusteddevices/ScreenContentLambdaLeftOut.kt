// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (57 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 966aa6e9, 15c4e8bb, 1e3bd0a2, 88e66d50, acc7ab6d, 3dfaced0.
package app.trusteddevices
import app.compose.screens.s
import app.compose.screens.y_2
import app.compose.screens.z3_2
import coroutines.d0_2
import coroutines.h0_2
import design.StringResources
import effects.EffectLambda
import app.ui.modifier.r_2
import app.loyalty2.OpenRewardRetrieval
/**
 * Every branch casts p1 to the type its callee takes, and some also cast one of captured2,
 * captured3 or captured4, so a kind paired with the wrong captured values fails with a
 * ClassCastException at the cast.
 */
class ScreenContentLambda(
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // The when has an else branch, so any kind not listed here, including a negative one,
        // renders VehicleScreens.Vehicles with captured4.
        when (kind) {
            0 -> {
                val composer = p1 as y_2
            }
            // Branches that delegate directly pass p1 through as s along with a3.n_2.v(1), and
            1 -> {
                // Kinds 1, 2, 11, 14 and 21 and the else branch pass a captured value as the
                // nullable r_2 ahead of p1; the other delegating kinds pass p1 alone.
                ComposeUtils.MarketingOperationCard(
                    captured3 as r_2?,
                    p1 as s,
                )
            }
            2 -> {
                // Kind 2 reads captured4, whereas kinds 1, 11 and 21 read captured3, so the slot
                // that holds the r_2 differs by kind.
                DorneVexScreen.DorneVexAccount(
                    captured4 as r_2?,
                    p1 as s,
                )
            }
            3 -> GameCenterScreens.GameCenter(
                p1 as s,
            )
            4 -> PaymentScreens.PaymentScreen(
                p1 as s,
            )
            5 -> PaymentScreens.PaymentContent(
                p1 as s,
            )
            6 -> OrderDialogs.Dialog(
                p1 as s,
            )
            7 -> DeliveryEligibilityScreens.Eligibility(
                p1 as s,
            )
            8 -> DeliveryEligibilityKt.DeliveryEligibility(
                p1 as s,
            )
            9 -> {
                val composer = p1 as y_2
            }
            10 -> {
                val composer = p1 as y_2
                // The node setup and the label below run only when composer.P(group, shouldSkip)
                // returns true; otherwise only the empty else branch runs.
                if (composer.P(group, shouldSkip)) {
                    val factory = o4.g_2.b
                    val setMeasurePolicy = o4.g_2.e
                    val setLocalMap = o4.g_2.d
                    val setHashCode = o4.g_2.f
                    val applyHashCode = o4.g_2.g
                    val setModifier = o4.g_2.c
                    // A table label is built only for a selected restaurant outside DELIVERY whose
                    // mode has isSat set and whose tableNumber is not null; delivery, isSat false
                    // or a null tableNumber leave tableLabel as it was.
                    if (uiState is RestaurantSelected) {
                        if (dalleBex == DalleBex.DELIVERY) {
                        } else {
                            if (dalleBex.isSat) {
                                if (tableNumber == null) {
                                } else {
                                    tableLabel = StringResources.formattedString(
                                    )
                                }
                            } else {
                            }
                        }
                    } else {
                    }
                } else {
                }
            }
            11 -> ConsentContent.Content(
                captured3 as r_2?,
                p1 as s,
            )
            12 -> AnimationScreenKt.AnimationScreen(
                p1 as s,
            )
            13 -> {
                // The event is tested as ShowMessage, then RouteEvent, LinkEvent and
                // ExternalEvent; an event of none of these types does nothing, and only
                // ShowMessage calls h0_2.s, with coroutineScope and an e2_2 built from scope,
                // event and text.
                if (event is ShowMessage) {
                    h0_2.s(coroutineScope, null, null, e2_2(scope, event, text, null, 8), 3)
                } else if (event is RouteEvent) {
                } else if (event is LinkEvent) {
                } else if (event is ExternalEvent) {
                }
            }
            14 -> StateScreenKt.StateScreen(
                captured2 as r_2?,
                p1 as s,
            )
            15 -> a2_2.b(
                p1 as s,
            )
            16 -> FavoriteRestaurantDialogs.FavoriteDialog(
                p1 as s,
            )
            17 -> {
                val composer = p1 as y_2
            }
            18 -> RestaurantDetailKt.RestaurantDetail(
                p1 as s,
            )
            19 -> UserInfoScreenKt.UserInfoScreen(
                p1 as s,
            )
            20 -> FlowContentKt.FlowContent(
                p1 as s,
            )
            21 -> RewardExchangeKt.RewardExchange(
                captured3 as r_2?,
                p1 as s,
            )
            22 -> {
                val composer = p1 as y_2
                // Kind 22 has the same guard as kind 10; its five a3.n_2 calls take o4.g_2.e, d,
                // f, g and c, the values kind 10 names setMeasurePolicy, setLocalMap, setHashCode,
                // applyHashCode and setModifier.
                if (composer.P(group, shouldSkip)) {
                    val factory = o4.g_2.b
                    a3.n_2.r(composer, measurePolicy, o4.g_2.e)
                    a3.n_2.r(composer, localMap, o4.g_2.d)
                    a3.n_2.k(composer, hashCode, o4.g_2.f)
                    a3.n_2.o(composer, o4.g_2.g)
                    a3.n_2.r(composer, materializedModifier, o4.g_2.c)
                    // The label is the order_see_detail string resource, read through composer.
                    val label = StringResources.string(composer, R.string.order_see_detail)
                } else {
                }
            }
            23 -> VehicleSelectionKt.VehicleSelection(
                p1 as s,
            )
            24 -> {
                // Kind 24 reads captured4 as z3_2, while kind 2 and the else branch read the same
                // slot as r_2?, so only one of these readings can succeed for a given instance.
                val stateHolder = captured4 as z3_2
                val composer = p1 as y_2
            }
            else -> VehicleScreens.Vehicles(
                captured4 as r_2?,
                p1 as s,
            )
        }
    }
}
