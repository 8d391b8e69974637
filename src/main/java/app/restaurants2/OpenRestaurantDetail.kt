package app.restaurants2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import java.io.Serializable

/**
 * Action opening the restaurant detail for the restaurant identified by ref. The mode key is
 * written even when mode is null.
 */
public data class OpenRestaurantDetail(
  public val ref: String,
  public val mode: RestaurantDetailMode?
) : NavDirections {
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
