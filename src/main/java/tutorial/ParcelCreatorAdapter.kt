/*
 * Rebuilds many parcelable state and argument types from a Parcel, with the constructor's selector
 * choosing the type for both createFromParcel and newArray. Parcel reads are positional, so each
 * branch reads fields in a fixed order. Booleans come back from ints, nonzero meaning true. Object
 * singletons read and drop one int, then return their shared instance.
 */
package tutorial

import android.os.Parcel
import android.os.Parcelable
import animation.ui.IdleState
import animation.ui.LoadedState
import app.account.click.LoadedProfile
import app.account.click.None
import app.animation.booking2.AnimationSlotState
import app.animation.booking2.InitialState
import app.renlato.BasicDalleBexChooserMode
import app.renlato.DalleBexIdleState
import app.renlato.DalleBexLoadingError
import app.renlato.DalleBexRestaurantState
import app.renlato.DalleBexSelectedState
import app.renlato.DalleBexState
import app.renlato.GoToCartRecap
import app.renlato.Idle
import app.renlato.LoadRestaurantResult
import app.renlato.LoadingState
import app.renlato.NewOrderDalleBexChooserMode
import app.renlato.ReloadCatalogOrRecap
import app.renlato.SelectionConfirmed
import app.renlato.SelectionDidNotChange
import app.renlato.ShowChangeDalleBexConfirmationDialog
import app.navigation7.PendingFavoriteRef
import app.navigation7.RestaurantFavoriteRef
import app.navigation7.UnsetFavoriteRef
import app.state.viewmodel.EmptyParcelable
import app.state.viewmodel.SingletonParcelable
import content.ContentLoadedState
import content.ContentLoadingState
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode

/**
 * The two methods must map each selector to the same type, so newArray makes arrays of the type
 * createFromParcel returns.
 */
public class ParcelCreatorAdapter(@JvmField val selector: Int) : Parcelable.Creator<Any> {
	override fun createFromParcel(parcel: Parcel): Any {
		// Any selector outside 0 to 28 falls to RestaurantFavoriteRef, which reads a single int as
		// its flag.
		return when (selector) {
			// RetryState reads three ints in order: a count, then two flags, each turned into a
			// Boolean by comparing with zero.
			0 -> RetryState(parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
			1 -> LoadedState(parcel.readParcelable<CompleteAnimationBooking>(LoadedState::class.java.classLoader))
			2 -> {
				// The int only moves the parcel position past it; the same shared object is
				// returned whatever its value.
				parcel.readInt()
				IdleState
			}
			3 -> {
				parcel.readInt()
				EmptyParcelable
			}
			4 -> {
				parcel.readInt()
				SingletonParcelable
			}
			// The enum is read by constant name; a null string fails the cast, and an unknown name
			// makes valueOf throw.
			5 -> AddVehicleMode.valueOf(parcel.readString() as String)
			// Five strings, each possibly null, go to the constructor in the order they were read.
			6 -> LoadedProfile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
			7 -> {
				parcel.readInt()
				None
			}
			8 -> {
				parcel.readInt()
				InitialState
			}
			9 -> AnimationSlotState(
				parcel.readParcelable<AnimationType>(AnimationSlotState::class.java.classLoader),
				parcel.readParcelable<AnimationSlot>(AnimationSlotState::class.java.classLoader),
				parcel.readInt() != 0
			)
			10 -> DalleBexLoadingError(parcel.readString())
			11 -> {
				// Two length-prefixed lists follow each other, each element read with
				// GoToCartRecap's class loader and allowed to be null. For sizes 2 then 0, it
				// reads an int, two parcelables and another int, giving two entries and an empty
				// list.
				val firstSize = parcel.readInt()
				val first = ArrayList<Parcelable?>(firstSize)
				for (index in 0 until firstSize) {
					first.add(parcel.readParcelable<Parcelable>(GoToCartRecap::class.java.classLoader))
				}
				val secondSize = parcel.readInt()
				val second = ArrayList<Parcelable?>(secondSize)
				for (index in 0 until secondSize) {
					second.add(parcel.readParcelable<Parcelable>(GoToCartRecap::class.java.classLoader))
				}
				GoToCartRecap(first, second)
			}
			12 -> {
				parcel.readInt()
				ReloadCatalogOrRecap
			}
			13 -> SelectionConfirmed(parcel.readParcelable<DalleBex>(SelectionConfirmed::class.java.classLoader))
			14 -> SelectionDidNotChange(parcel.readParcelable<DalleBex>(SelectionDidNotChange::class.java.classLoader))
			15 -> {
				parcel.readInt()
				ShowChangeDalleBexConfirmationDialog
			}
			16 -> LoadRestaurantResult(parcel.readParcelable<Restaurant>(LoadRestaurantResult::class.java.classLoader))
			17 -> {
				// The restaurant comes before the flag in the parcel even though the constructor
				// takes the flag first, so it is read into a local first.
				val restaurant = parcel.readParcelable<Restaurant>(BasicDalleBexChooserMode::class.java.classLoader)
				BasicDalleBexChooserMode(parcel.readInt() != 0, restaurant)
			}
			18 -> NewOrderDalleBexChooserMode(parcel.readInt() != 0, parcel.readInt() != 0)
			19 -> {
				// Layout is a DalleBex, a map size n, n pairs of key and status name, a
				// restaurant, then a flag. The LinkedHashMap keeps parcel order; a repeated key
				// overwrites the earlier entry, so the map can end up with fewer than n entries.
				val dalleBex = parcel.readParcelable<DalleBex>(DalleBexSelectedState::class.java.classLoader)
				val size = parcel.readInt()
				val statuses = LinkedHashMap<Parcelable?, BusinessStatus>(size)
				for (index in 0 until size) {
					statuses.put(
						parcel.readParcelable<Parcelable>(DalleBexSelectedState::class.java.classLoader),
						BusinessStatus.valueOf(parcel.readString() as String)
					)
				}
				val restaurant = parcel.readParcelable<Restaurant>(DalleBexSelectedState::class.java.classLoader)
				DalleBexSelectedState(dalleBex, statuses, restaurant, parcel.readInt() != 0)
			}
			20 -> {
				// Same map layout as the selected state, with no leading DalleBex.
				val size = parcel.readInt()
				val statuses = LinkedHashMap<Parcelable?, BusinessStatus>(size)
				for (index in 0 until size) {
					statuses.put(
						parcel.readParcelable<Parcelable>(DalleBexState::class.java.classLoader),
						BusinessStatus.valueOf(parcel.readString() as String)
					)
				}
				val restaurant = parcel.readParcelable<Restaurant>(DalleBexState::class.java.classLoader)
				DalleBexState(statuses, restaurant)
			}
			21 -> {
				parcel.readInt()
				LoadingState
			}
			22 -> {
				parcel.readInt()
				DalleBexIdleState
			}
			23 -> {
				val dalleBex = parcel.readParcelable<DalleBex>(DalleBexRestaurantState::class.java.classLoader)
				val restaurant = parcel.readParcelable<Restaurant>(DalleBexRestaurantState::class.java.classLoader)
				// A nullable count uses a presence int: 0 gives null and reads nothing more,
				// otherwise a second int is the value. Ints 1 then 5 give 5; a single 0 gives
				// null.
				val count = if (parcel.readInt() == 0) null else parcel.readInt()
				DalleBexRestaurantState(dalleBex, restaurant, count)
			}
			24 -> {
				parcel.readInt()
				Idle
			}
			// The flag is read before the string, matching the constructor's argument order.
			25 -> ContentLoadedState(parcel.readInt() != 0, parcel.readString())
			26 -> ContentLoadingState(parcel.readString())
			27 -> {
				parcel.readInt()
				UnsetFavoriteRef
			}
			28 -> {
				parcel.readInt()
				PendingFavoriteRef
			}
			else -> RestaurantFavoriteRef(parcel.readInt() != 0)
		}
	}
	/**
	 * Each selector yields a null-filled array of the given size; a size of 0 gives an empty
	 * array.
	 */
	override fun newArray(size: Int): Array<out Any?> {
		return when (selector) {
			0 -> arrayOfNulls<RetryState>(size)
			1 -> arrayOfNulls<LoadedState>(size)
			2 -> arrayOfNulls<IdleState>(size)
			3 -> arrayOfNulls<EmptyParcelable>(size)
			4 -> arrayOfNulls<SingletonParcelable>(size)
			5 -> arrayOfNulls<AddVehicleMode>(size)
			6 -> arrayOfNulls<LoadedProfile>(size)
			7 -> arrayOfNulls<None>(size)
			8 -> arrayOfNulls<InitialState>(size)
			9 -> arrayOfNulls<AnimationSlotState>(size)
			10 -> arrayOfNulls<DalleBexLoadingError>(size)
			11 -> arrayOfNulls<GoToCartRecap>(size)
			12 -> arrayOfNulls<ReloadCatalogOrRecap>(size)
			13 -> arrayOfNulls<SelectionConfirmed>(size)
			14 -> arrayOfNulls<SelectionDidNotChange>(size)
			15 -> arrayOfNulls<ShowChangeDalleBexConfirmationDialog>(size)
			16 -> arrayOfNulls<LoadRestaurantResult>(size)
			17 -> arrayOfNulls<BasicDalleBexChooserMode>(size)
			18 -> arrayOfNulls<NewOrderDalleBexChooserMode>(size)
			19 -> arrayOfNulls<DalleBexSelectedState>(size)
			20 -> arrayOfNulls<DalleBexState>(size)
			21 -> arrayOfNulls<LoadingState>(size)
			22 -> arrayOfNulls<DalleBexIdleState>(size)
			23 -> arrayOfNulls<DalleBexRestaurantState>(size)
			24 -> arrayOfNulls<Idle>(size)
			25 -> arrayOfNulls<ContentLoadedState>(size)
			26 -> arrayOfNulls<ContentLoadingState>(size)
			27 -> arrayOfNulls<UnsetFavoriteRef>(size)
			28 -> arrayOfNulls<PendingFavoriteRef>(size)
			else -> arrayOfNulls<RestaurantFavoriteRef>(size)
		}
	}
}
