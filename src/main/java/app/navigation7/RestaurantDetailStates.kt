package app.navigation7

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseUiEvent
import app.events3.UiState
import app.home.actions.NewsState
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

// Written from RestaurantDetailViewModel's and RestaurantFragment's calls: the restaurant detail's states, its
// default mode and the events its screen sends (each exists nowhere else under these names).

/** The detail's state before its restaurant is loaded: the package's state object NoArgs (its first state). */
typealias InitialState = NoArgs

/** The detail's state after a failed load. */
object ErrorState : UiState() {
    private fun readResolve(): Any = ErrorState
}

/**
 * The detail opened with no mode (the store locator's More information): the restaurant may become the favourite
 * unless it is already. Written as the package's RegisterFavoriteRestaurant is: an object that writes one int.
 */
object DefaultMode : RestaurantDetailMode() {
    @JvmField val CREATOR: Parcelable.Creator<DefaultMode> = object : Parcelable.Creator<DefaultMode> {
        override fun createFromParcel(parcel: Parcel) = DefaultMode.also { parcel.readInt() }
        override fun newArray(size: Int): Array<DefaultMode?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}

/** A link the detail shows (a news item's button), opened by the fragment's UrlOpener. */
data class OpenLink(val url: String) : BaseUiEvent()

/** The view model's name for the same event: a news link to open. */
typealias OpenNewsLink = OpenLink

/** Back to the restaurant list (the detail's close button): the fragment pops what is above the list. */
object BackToRestaurants : BaseUiEvent() {
    private fun readResolve(): Any = BackToRestaurants
}

/**
 * The creator of the package's parcelable states, by kind: 1 NoArgs, 2 Loaded (the two that name it), each read
 * in the order its writeToParcel writes.
 */
@Suppress("UNCHECKED_CAST")
class StateCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        1 -> NoArgs.also { parcel.readInt() }
        2 -> Loaded(
            parcel.readParcelable(Restaurant::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            NewsState.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(RestaurantDetailMode::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        else -> throw IllegalArgumentException("Unknown state kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<NoArgs>(size)
        2 -> arrayOfNulls<Loaded>(size)
        else -> throw IllegalArgumentException("Unknown state kind $kind")
    } as Array<T?>
}
