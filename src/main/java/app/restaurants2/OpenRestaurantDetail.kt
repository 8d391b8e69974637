package app.restaurants2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.events3.SerializableUiState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import java.io.Serializable

/**
 * Action opening the restaurant detail for the restaurant identified by ref. The mode key is
 * written even when mode is null.
 *
 * It is also the restaurants screen's event (RestaurantsFragment navigates with the event it receives), so it
 * travels through the view models' event store.
 */
public data class OpenRestaurantDetail(
  public val ref: String,
  public val mode: RestaurantDetailMode?
) : SerializableUiState(), NavDirections {
  public override val actionId: Int
    public get() = R.id.open_restaurant_detail

  public override val arguments: Bundle
    @SuppressLint("RestrictedApi")
    public get() {
      val result = Bundle()
      result.putString("ref", this.ref)
      // Parcelable wins when the type implements both interfaces.
      if (Parcelable::class.java.isAssignableFrom(RestaurantDetailMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable?)
      }
      return result
    }
}
