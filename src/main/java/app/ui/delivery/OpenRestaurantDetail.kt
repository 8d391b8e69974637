/*
 * Navigation action for open_restaurant_detail, carrying ref under "ref" and the optional mode
 * under "mode".
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode
import java.io.Serializable

public data class OpenRestaurantDetail(
    public val ref: String,
    public val mode: RestaurantDetailMode? = null
) : NavDirections {
  public override val actionId: Int = R.id.open_restaurant_detail

  /**
   * Built anew on every read, so edits to one Bundle never reach the next.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("ref", this.ref)
      // Parcelable wins over Serializable; a mode type that is neither leaves "mode" out, yet a
      // null mode is still stored.
      if (Parcelable::class.java.isAssignableFrom(RestaurantDetailMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RestaurantDetailMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable?)
      }
      return result
    }
}
