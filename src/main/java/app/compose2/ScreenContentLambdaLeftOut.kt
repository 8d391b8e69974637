// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (36 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// afac9146, 4422f0fe, ecc8d3d0, 22a46829, cea61e95.
package app.compose2
import app.compose.screens.ComposeState
import app.compose.screens.MutableComposeState
import app.composition.ComposableLambda
import app.events.UiEvent
import coroutines.CoroutineScopeOwner
/**
 * Runs one of several content blocks picked by kind; the secondary constructors fix that kind, so
 * each call site gets one block.
 */
public class ScreenContentLambda(
) : Function1<Any?, Any?> {
    /**
     * Passes kind 8, so invoke on an object built here always takes the kind-8 branch.
     */
    public constructor(
        refreshState: MutableComposeState<*>,
    ) : this(onItemClick, onInfoClick, onInfoDismiss, customTabState, refreshState, url, 8)
    /**
     * Passes kind 1, so invoke on an object built here always takes the kind-1 branch.
     */
    public constructor(
        valueState: MutableComposeState<*>,
    ) : this(scope, onValueChange, inputController, maxLength, valueState, onTextChange, 1)
    /**
     * Captures are cast to the types each branch expects, so a kind paired with captures of
     * another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val jobState = captureC as MutableComposeState<Any?>
                val onMapReadyState = captureG as MutableComposeState<*>
            }
            1 -> {
                val valueState = captureC as MutableComposeState<Any?>
            }
            // The item list is built only when choices are loaded and non-empty; the expander row
            // is added after all choice rows, and only when more choices can be shown.
            2 -> {
                if (choiceState is ChoiceLoaded) {
                    if (choiceGroup.choices.isEmpty()) {
                    } else {
                        scope.items(size, keyLambda, typeLambda, ComposableLambda(itemsContent, true, 802480018))
                        if (choiceGroup.canExpandChoices()) {
                            scope.item(
                                content = ComposableLambda(expander, true, -197991252),
                            )
                        }
                    }
                } else if (choiceState is ChoiceLoading) {
                }
            }
            // Reads five captured states; any capture that is not a ComposeState throws here.
            3 -> {
                val boxColorState = captureD as ComposeState<*>
                val borderColorState = captureE as ComposeState<*>
                val checkColorState = captureF as ComposeState<*>
                val progressState = captureC as ComposeState<*>
                val morphState = captureG as ComposeState<*>
            }
            // The header always comes first, then the selected tab's rows; the footer is added
            // last, and only for the advantages tab.
            5 -> {
                scope.item(content = ComposableLambda(header, true, -1084797626))
                when (tab) {
                    LoyaltyTab.ADVANTAGES -> {
                        // Advantages rows need both rewards (anything but ExclusivityRewardsNone)
                        // and at least one step; the token-pack widget then comes before the
                        // featured reward.
                        if (rewardsState !is ExclusivityRewardsNone && state.steps.isNotEmpty()) {
                            if (state.gameTokenPacksUiModel.isGameTokenPacksEnabled) {
                                scope.item(content = ComposableLambda(exchangeWidget, true, 1460455299))
                            }
                            if (featuredReward != null) {
                                scope.item(content = ComposableLambda(featuredContent, true, -234735500))
                            }
                        } else {
                        }
                    }
                    // Only loaded rewards add rows: ordered rewards first, then either the
                    // exclusivities or, when there are none, a single empty-state row.
                    LoyaltyTab.EXCLUSIVES -> {
                        when (rewardsState) {
                            is LoadedRewards -> {
                                scope.items(
                                    ComposableLambda(orderedContent, true, 802480018),
                                )
                                if (exclusivities.isNotEmpty()) {
                                    scope.items(
                                        ComposableLambda(exclusivityContent, true, 802480018),
                                    )
                                } else {
                                    scope.item(content = ComposableLambda(emptyContent, true, 1805942151))
                                }
                            }
                        }
                    }
                    // One tokens header row, followed by the exchange rows.
                    LoyaltyTab.GAME_CENTER_EXCHANGE -> {
                        scope.item(content = ComposableLambda(tokensHeader, true, 433962446))
                        scope.items(
                            ComposableLambda(rowContent, true, 802480018),
                        )
                    }
                    // History rows are added only when the list holds at least one entry.
                    LoyaltyTab.HISTORY -> {
                        if (historyList.isEmpty()) {
                        } else {
                            scope.items(
                                ComposableLambda(historyContent, true, 2039820996),
                            )
                        }
                    }
                }
                if (tab == LoyaltyTab.ADVANTAGES) {
                    scope.item(content = ComposableLambda(footer, true, 887897505))
                }
            }
            // Example: with two recap items and a restaurant that opted into donations, the list
            // is two recap rows, the product rows, the button, then the donation row; with no
            // recap items the list starts at the products.
            6 -> {
                if (recapItems.isNotEmpty()) {
                    scope.items(
                        ComposableLambda(recapContent, true, 2039820996),
                    )
                }
                scope.items(
                    ComposableLambda(productContent, true, 802480018),
                )
                scope.item(content = ComposableLambda(button, true, 1607366390))
                // The donation row needs both a DalleBexRestaurantState and that restaurant's
                // opt-in; any other state skips it.
                if (uiState is DalleBexRestaurantState && uiState.restaurant.donationOptIn) {
                    scope.item(content = ComposableLambda(donation, true, -1297302840))
                }
            }
            8 -> {
                val refreshState = captureC as MutableComposeState<*>
            }
            // Adds only a header row.
            9 -> {
                scope.item(content = ComposableLambda(header, true, -531046588))
            }
            else -> {
                // Every kind not matched above, such as 4 or 7, registers three destinations in
                // this order: opt-in, notifications, then location.
                NavDestinations.composable(
                    ComposableLambda(optInContent, true, 980595745),
                )
                NavDestinations.composable(
                    ComposableLambda(notificationContent, true, 2070785162),
                )
                NavDestinations.composable(
                    ComposableLambda(locationContent, true, -1272350295),
                )
            }
        }
    }
}
