package fr.rallelix.mcdplus.ui.loyalty

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.loyalty.ActionLoyaltyFragmentToNavigation
import app.loyalty2.NavigateToExclusivityRewardExchange2
import app.loyalty2.NavigateToGameTokenExchange
import com.md.mcdonalds.gomcdo.R
import directions.ToFidelityCard
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel

/**
 * The loyalty screen's directions, in the form Safe Args gives them. Written from LoyaltyFragment's calls; each
 * one hands back the project's own directions class for that action where one exists.
 */
object LoyaltyFragmentDirections {

    /** A reward's product, ordered with the reward (the product screen; CartChoiceResolver's same action). */
    fun openProductOrderFromFidelity(product: Product, reward: RewardSimple): NavDirections =
        ActionLoyaltyFragmentToNavigation(product.id, product.label, reward)

    /** The card's barcode, full screen (navigate_to_barcode, as the home's and the account's card open it). */
    fun openLoyaltyBarCode(loyaltyRef: String): NavDirections = ToFidelityCard(loyaltyRef)

    /** The activation of the loyalty account (app.di3.ActionInvoker kind 23 navigates the same action). */
    fun openActivateLoyalty(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyFragment_to_activateAccountLoyaltyFragment)

    fun openGameTokenExchange(gameTokenPack: GameTokenPackUiModel): NavDirections =
        NavigateToGameTokenExchange(gameTokenPack)

    fun openExclusivityRewardExchange(rewardId: String): NavDirections =
        NavigateToExclusivityRewardExchange2(rewardId)
}
