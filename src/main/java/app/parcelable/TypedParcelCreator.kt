/*
 * Rebuilds several screen-state and model types from a Parcel, plus the typed arrays Android asks
 * for, through one creator whose `kind` is fixed at construction. Each branch reads values in a
 * fixed order, so the writer for that type must have written the same fields in the same order.
 * Lists are filled by repeated calls to readParcelableInto, and nested states are read inline
 * through their own CREATORs. Booleans and optional values travel as ints.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable
import app.catalog.detail.McCafeNotice
import app.catalog.navigation.LoadedState
import app.catalog.navigation.LoadingState
import app.catalog.navigation2.DeepLinkMarker
import app.engagement.VehiclesState
import app.fetch2.readParcelableInto
import app.home.actions.GameOfferState
import app.home.actions.Loading
import app.home.actions.Loaded
import app.home.actions.LoadedMessage
import app.home.actions.NewsState
import fr.rallelix.mcdplus.domain.news.NewsItem
import app.home.actions.OfferState
import app.payment.acs.LoadWebContent
import app.workshop.form.WorkshopFormRulesInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState

// Parcelable creator shared by several types; `kind` selects which type is read or allocated.
class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Any `kind` without its own branch, such as 0 or 6 to 20, falls through to `else` and is read
   * as an OfferState.
   */
  override fun createFromParcel(
    inParcel: Parcel,
  ): Any? = when (kind) {
    1 -> {
      val id = inParcel.readString()
      val sz = inParcel.readInt()
      // A negative count read from the parcel makes the ArrayList constructor throw
      // IllegalArgumentException.
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      // The loop stops only when the index returned by readParcelableInto equals `sz`. With `sz` =
      // 0 it reads nothing.
      while (i != sz) {
        i = readParcelableInto(LoadedState::class.java, inParcel, n, i, 1)
      }
      // The int acts as a presence flag. With 0 the notice is null. Any other value reads a
      // McCafeNotice through its CREATOR with no class-name header.
      LoadedState(id, n, inParcel.readInt().let { if (it == 0) null else McCafeNotice.CREATOR.createFromParcel(inParcel) })
    }

    2 -> {
      // As in kind 25, the int only keeps the read position in step before the singleton is
      // returned.
      inParcel.readInt()
      LoadingState
    }

    3 -> {
      // The vehicle is read first with a class loader, ahead of the list count.
      val f = inParcel.readParcelable<ParkingVehicle>(VehiclesState::class.java.classLoader)
      val sz = inParcel.readInt()
      val n = ArrayList<ParkingVehicle>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(VehiclesState::class.java, inParcel, n, i, 1)
      }
      // Any nonzero int means true, so 2 also reads as true.
      VehiclesState(f, n, inParcel.readInt() != 0)
    }

    4 -> LoadWebContent(
      inParcel.readString(),
      inParcel.readString(),
    )

    5 -> WorkshopFormRulesInfo(
      inParcel.readParcelable<WorkshopSlot>(WorkshopFormRulesInfo::class.java.classLoader),
      inParcel.readInt(),
    )

    21 -> {
      inParcel.readInt()
      DeepLinkMarker
    }

    22 -> LoadedMessage(
      inParcel.readInt(),
      inParcel.readInt(),
    )

    23 -> {
      val sz = inParcel.readInt()
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(GameOfferState::class.java, inParcel, n, i, 1)
      }
      GameOfferState(n, inParcel.readInt() != 0)
    }

    24 -> Loaded(
      NewsState.CREATOR.createFromParcel(inParcel),
      inParcel.readParcelable<Restaurant>(Loaded::class.java.classLoader),
      LoyaltyAccessState.CREATOR.createFromParcel(inParcel),
      offerState = OfferState.CREATOR.createFromParcel(inParcel),
      gameOfferState = GameOfferState.CREATOR.createFromParcel(inParcel),
      guestMode = inParcel.readInt() != 0,
      hasGeofencingPermissions = inParcel.readInt() != 0,
      isLoading = inParcel.readInt() != 0,
      isHappyBirthdayEnabled = inParcel.readInt() != 0,
      isWorkshopEnabled = inParcel.readInt() != 0,
    )

    25 -> {
      // The int is consumed only to keep the position aligned; Loading is returned
      // whatever its value.
      inParcel.readInt()
      Loading
    }

    26 -> {
      val sz = inParcel.readInt()
      val n = ArrayList<NewsItem>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(NewsState::class.java, inParcel, n, i, 1)
      }
      // The two trailing ints are read in order as the second and third constructor arguments.
      NewsState(n, inParcel.readInt() != 0, inParcel.readInt() != 0)
    }

    else -> {
      val sz = inParcel.readInt()
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(OfferState::class.java, inParcel, n, i, 1)
      }
      OfferState(n, inParcel.readInt() != 0)
    }
  }

  /**
   * The kind-to-type mapping here must match createFromParcel. A kind added to only one of the two
   * `when` blocks would produce arrays of the wrong element type.
   */
  override fun newArray(
    p1: Int,
  ): Array<out Any?>? = when (kind) {
    1 -> arrayOfNulls<LoadedState>(p1)

    2 -> arrayOfNulls<LoadingState>(p1)

    3 -> arrayOfNulls<VehiclesState>(p1)

    4 -> arrayOfNulls<LoadWebContent>(p1)

    5 -> arrayOfNulls<WorkshopFormRulesInfo>(p1)

    21 -> arrayOfNulls<DeepLinkMarker>(p1)

    22 -> arrayOfNulls<LoadedMessage>(p1)

    23 -> arrayOfNulls<GameOfferState>(p1)

    24 -> arrayOfNulls<Loaded>(p1)

    25 -> arrayOfNulls<Loading>(p1)

    26 -> arrayOfNulls<NewsState>(p1)

    else -> arrayOfNulls<OfferState>(p1)
  }
}
