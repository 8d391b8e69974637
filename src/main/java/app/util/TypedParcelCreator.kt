/*
 * Rebuilds parcelled objects of several unrelated classes through one Parcelable.Creator, choosing
 * the class by an integer kind fixed at construction. createFromParcel reads fields in the exact
 * order the matching writer must have used, and newArray returns a typed array for the same kind.
 * Kinds 4 through 12 are handled, and any other kind makes both methods throw
 * IllegalArgumentException.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable
import fr.rallelix.mcdplus.data.product.ProductCategoryStoreKey
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetailsWithRestaurant
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.delivery.Id
import animation.booking.ui.Error
import animation.booking.ui.Loaded
import animation.booking.ui.Loading
import app.loyalty2.DefaultState
import app.loyalty2.LoyaltyCatalogState2
import app.loyalty2.LoyaltyProductState
import app.loyalty2.WalletState

/**
 * The type stays fixed for the instance's life, so every call on one creator decodes the same
 * class.
 */
class TypedParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

  /**
   * Reads are positional, so changing the order or count of reads for a kind shifts every later
   * field and breaks decoding.
   */
  override fun createFromParcel(source: Parcel): Any? = when (type) {
    4 -> ProductCategoryStoreKey(
        source.createStringArrayList(),
        source.readParcelable<DalleBex>(ProductCategoryStoreKey::class.java.classLoader),
        source.createStringArrayList(),
        source.readString()
    )
    // The !! makes a null string fail with NullPointerException instead of building an Id.
    5 -> Id(source.readString()!!)
    6 -> {
      // Singleton states still consume one int so the parcel position matches what was written;
      // the value is discarded and the shared object is returned.
      source.readInt()
      Loading
    }
    // The boolean arrives as an int, where any non-zero value is true: 1 gives true, 0 gives
    // false.
    7 -> Loaded(
        source.readParcelable<AnimationBookingDetailsWithRestaurant>(Loaded::class.java.classLoader),
        source.readInt() != 0
    )
    8 -> {
      source.readInt()
      Error
    }
    9 -> {
      source.readInt()
      DefaultState
    }
    10 -> {
      source.readInt()
      LoyaltyCatalogState2
    }
    // Fields come in a fixed order: string, string, RewardSimple, string, ProductLoyalty,
    // NonFoodLoyalty, MenuLoyalty.
    11 -> LoyaltyProductState(
        source.readString(),
        source.readString(),
        source.readParcelable<RewardSimple>(LoyaltyProductState::class.java.classLoader),
        source.readString(),
        source.readParcelable<ProductLoyalty>(LoyaltyProductState::class.java.classLoader),
        source.readParcelable<NonFoodLoyalty>(LoyaltyProductState::class.java.classLoader),
        source.readParcelable<MenuLoyalty>(LoyaltyProductState::class.java.classLoader)
    )
    12 -> WalletState(
        source.readInt() != 0,
        source.readInt() != 0
    )
    else -> throw IllegalArgumentException("unknown kind " + type)
  }

  /**
   * The kind-to-class mapping here must match createFromParcel, so a new kind needs an entry in
   * both when blocks.
   */
  override fun newArray(size: Int): Array<out Any?> = when (type) {
    4 -> arrayOfNulls<ProductCategoryStoreKey?>(size)
    5 -> arrayOfNulls<Id?>(size)
    6 -> arrayOfNulls<Loading?>(size)
    7 -> arrayOfNulls<Loaded?>(size)
    8 -> arrayOfNulls<Error?>(size)
    9 -> arrayOfNulls<DefaultState?>(size)
    10 -> arrayOfNulls<LoyaltyCatalogState2?>(size)
    11 -> arrayOfNulls<LoyaltyProductState?>(size)
    12 -> arrayOfNulls<WalletState?>(size)
    else -> throw IllegalArgumentException("unknown kind " + type)
  }
}
