package app.home.actions

import app.order3.ZenvaVanState
import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable home screen state. zenvaVanState and gameCenter are not written to the parcel, so a
 * restored instance gets ZenvaVanState() and null for them. isLoading defaults to true.
 */
@Parcelize
data class Loaded(
    val newsState: NewsState = NewsState(),
    val favoriteRestaurant: Restaurant? = null,
    val loyaltyAccessState: LoyaltyAccessState = LoyaltyAccessState(),
    @IgnoredOnParcel
    val zenvaVanState: ZenvaVanState = ZenvaVanState(),
    val offerState: OfferState = OfferState(),
    val gameOfferState: GameOfferState = GameOfferState(),
    val guestMode: Boolean = false,
    val hasGeofencingPermissions: Boolean = false,
    val isLoading: Boolean = true,
    val isHappyBirthdayEnabled: Boolean = false,
    val isWorkshopEnabled: Boolean = false,
    @IgnoredOnParcel
    val gameCenter: GameCenterUiModel? = null
    ) : CardStateBase()
