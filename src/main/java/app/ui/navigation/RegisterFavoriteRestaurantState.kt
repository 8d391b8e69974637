/*
 * Describes the screen state for choosing a favorite restaurant during registration: the collected
 * registration infos, the chosen restaurant (null until one is picked) and a loading flag, all
 * parcelable.
 */
package app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import app.events3.UiState
import app.parcel3.ParcelCreator
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class RegisterFavoriteRestaurantState(
    val registrationInfos: RegistrationInfos,
    val favoriteRestaurant: Restaurant?,
    val isLoading: Boolean
) : UiState(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.registrationInfos, flags)
        dest.writeParcelable(this.favoriteRestaurant, flags)
        // Fields are written in this order, with the Boolean encoded as 1 or 0, so any reading
        // side must read them back in the same order and types.
        dest.writeInt(if (this.isLoading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterFavoriteRestaurantState> =
            ParcelCreator(27) as Parcelable.Creator<RegisterFavoriteRestaurantState>
    }
}
