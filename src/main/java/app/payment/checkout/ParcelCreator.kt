/*
 * Turns a parcel back into one of many unrelated types, such as payment errors and delivery, cart,
 * restaurant search, sign-in, phone check and dialog states, with the branch fixed by the kind
 * given at construction. createFromParcel reads each type's values strictly in the order its
 * writer put them, so one missing or extra read shifts every value after it. Lists arrive as a
 * count followed by elements that readParcelableInto adds, some nullable objects as an int flag
 * before the object, and booleans as ints. newArray gives a typed array for the same kind, and any
 * kind outside 0 to 28 falls to the image illustration in both methods.
 */
package app.payment.checkout

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.cart.banner.CartBannerState
import app.cart3.CartRecapViewState
import app.cart3.FoundationDonationState
import app.deliveryaddress.AddressSuggestionBase
import app.deliveryaddress.CurrentLocation
import app.delivery.nav.DeliveryLocationDetailsState
import app.delivery2.DeliverySelectionState
import app.delivery.ui2.LoadedState
import app.delivery.ui2.LoadingState
import app.delivery.ui2.PaginationMode
import app.delivery.ui2.TrustedDeviceUIItem
import app.dialog3.EmojiIllustration
import app.dialog3.ImageIllustration
import app.feature2.Error
import app.feature2.Idle
import app.feature2.RegisterVerifyPhoneState
import app.feature2.Success
import app.fetch2.readParcelableInto
import app.geo.GeoData
import app.location.LocationHolder
import app.restaurants2.ErrorState
import app.restaurants2.InitialState
import app.restaurants2.Loaded
import app.restaurants2.LoadingLocation
import app.restaurants2.LoadingRestaurants
import app.restaurants2.LocationRefused
import app.restaurants2.NoLocationServices
import app.restaurants2.SearchViewState
import com.google.android.gms.signin.internal.zaa as ActivityResultData
import com.google.android.gms.signin.internal.zak as ConnectionState
import com.google.android.gms.signin.internal.zag as NamedList
import com.google.android.gms.signin.internal.zai as StatusWrapper
import app.util.ParcelHolder
import com.google.android.gms.maps.model.LatLng
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.cart.Donation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.model.CartTipsProduct
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

/** Shared creator for several parcelable types; [kind] selects which one is read. */
public class ParcelCreator(public val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Nothing here checks that the parcel was written for this kind, so a wrong kind reads the
     * bytes as another type's values instead of stopping.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when(kind) {
            0 -> {
                            // The int is read and discarded only to move past it; its value has no
                            // effect, and the shared object is returned.
                            parcel.readInt()
                return EdenredDailyLimitReached
        }
            1 -> {
                            // The constant's name is read as a string; !! throws on null, and
                            // valueOf throws IllegalArgumentException for a name that no constant
                            // has.
                            return PaymentErrorKind.valueOf(parcel.readString()!!)
        }
            2 -> {
                            parcel.readInt()
                // Read and discarded, as for kind 0.
                return app.delivery.ui2.ErrorState
        }
            3 -> {
                                // The element count comes first; a negative count makes the
                                // ArrayList constructor throw IllegalArgumentException.
                                val _size = parcel.readInt()
                val list = ArrayList<TrustedDeviceUIItem>(_size)
                var _i = 0
                // _i takes the value readParcelableInto returns, and the loop stops only when it
                // equals the count, so with a count of 3 it has to land on exactly 3; a count of 0
                // reads no elements.
                while (_i != _size) {
                    // The class passed is LoadedState, the type being built, not the element type
                    // TrustedDeviceUIItem.
                    _i = readParcelableInto(app.delivery.ui2.LoadedState::class.java, parcel, list, _i, 1)
                }
                // The pagination mode is read only after the whole list, as a constant name, with
                // the same null and unknown-name failures as kind 1.
                return LoadedState(
                    list,
                    PaginationMode.valueOf(parcel.readString()!!)
            )
        }
            4 -> {
                            parcel.readInt()
                // Read and discarded, as for kind 0.
                return app.delivery.ui2.LoadingState
        }
            5 -> {
                            // Reads, in order, a nullable string, then a flag int where 0 leaves
                            // the CurrentLocation null without reading more and any other value
                            // means one follows, then a counted list of address suggestions, then
                            // two booleans stored as ints where any nonzero value is true.
                            return app.delivery2.DeliverySelectionState(
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcelableCreator<CurrentLocation>().createFromParcel(parcel)},
                    parcel.readInt().let {  val list = ArrayList<AddressSuggestionBase>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(DeliverySelectionState::class.java, parcel, list, _i, 1); } ; list},
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }
            // Kinds 6 to 9 are Play services sign-in results (AuthAccountResult, the granted scopes
            // and token, SignInRequest, SignInResponse), framed safe-parcel objects whose
            // constructors are not public: each is read by the library class's own creator.
            6 -> {
                return ActivityResultData.CREATOR.createFromParcel(parcel)
        }
            7 -> {
                return NamedList.CREATOR.createFromParcel(parcel)
        }
            8 -> {
                return StatusWrapper.CREATOR.createFromParcel(parcel)
        }
            9 -> {
                return ConnectionState.CREATOR.createFromParcel(parcel)
        }
            10 -> {
                            // Same pattern as kind 5: a nullable string, a flag int where 0 means
                            // no DeliveryAddress follows, a second string, then two booleans as
                            // ints.
                            return app.delivery.nav.DeliveryLocationDetailsState(
                    parcel.readString(),
                    parcel.readInt().let { if(it == 0) null else parcelableCreator<DeliveryAddress>().createFromParcel(parcel)},
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }
            11 -> {
                            // The holder is built with its no-argument constructor and filled
                            // afterwards, so code must come before geo in the parcel.
                            return app.location.LocationHolder().apply { 
            code = parcel.readInt()
            // LocationHolder's class loader is the one readParcelable uses to load the GeoData
            // class.
            geo = parcel.readParcelable<GeoData>(app.location.LocationHolder::class.java.classLoader)
        }
        }
            12 -> {
                            // The constructor receives the parcel itself, and code is read only
                            // after it returns, so whatever that constructor reads sits before
                            // code in the stream.
                            return app.util.ParcelHolder(parcel).apply { 
            code = parcel.readInt()
        }
        }
            13 -> {
                            // The named arguments are evaluated in the written order, which is the
                            // parcel order: cart, tips product, offer count, a counted list of
                            // missing entries, locality, news, round-up flag as an int, price as a
                            // double, then the donation state. The donation state is read inline
                            // through its CREATOR with no presence flag, so one is always expected
                            // at the end.
                            return app.cart3.CartRecapViewState(
                    cart = parcel.readParcelable<Cart>(app.cart3.CartRecapViewState::class.java.classLoader),
                    cartProductTips = parcel.readParcelable<CartTipsProduct>(app.cart3.CartRecapViewState::class.java.classLoader),
                    offerAvailableCount = parcel.readInt(),
                    missingProducts = parcel.readInt().let {  val list = ArrayList<CartEntry>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.cart3.CartRecapViewState::class.java, parcel, list, _i, 1); } ; list},
                    locality = parcel.readParcelable<Locality>(app.cart3.CartRecapViewState::class.java.classLoader),
                    news = parcel.readParcelable(app.cart3.CartRecapViewState::class.java.classLoader),
                    roundUpEnabled = parcel.readInt() != 0,
                    cartPrice = parcel.readDouble(),
                    foundationDonationState = FoundationDonationState.CREATOR.createFromParcel(parcel)
            )
        }
            14 -> {
                            // Reads a counted donation list, a boolean as an int, then a selected
                            // donation that readParcelable may return as null.
                            return app.cart3.FoundationDonationState(
                    donationChoices = parcel.readInt().let {  val list = ArrayList<Donation>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.cart3.FoundationDonationState::class.java, parcel, list, _i, 1); } ; list},
                    replaceLastIfNoDonation = parcel.readInt() != 0,
                    selectedDonation = parcel.readParcelable<Donation>(app.cart3.FoundationDonationState::class.java.classLoader)
            )
        }
            15 -> {
                            // Kinds 15 to 21 each start with a SearchViewState read through
                            // parcelableCreator with no null flag, so one must always be present;
                            // kinds 15, 16 and 18 to 21 then read just one boolean as an int.
                            return app.restaurants2.ErrorState(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            16 -> {
                            return app.restaurants2.InitialState(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            17 -> {
                            // After the search state come a selected restaurant, a counted
                            // restaurant list, a LatLng, an int, a string, a boolean as an int and
                            // a final string; these positional arguments must keep this order
                            // because each read takes the next value.
                            return app.restaurants2.Loaded(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readParcelable<Restaurant>(app.restaurants2.Loaded::class.java.classLoader),
                    parcel.readInt().let {  val list = ArrayList<Restaurant>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.restaurants2.Loaded::class.java, parcel, list, _i, 1); } ; list},
                    parcel.readParcelable<LatLng>(app.restaurants2.Loaded::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
            )
        }
            18 -> {
                            return app.restaurants2.LoadingLocation(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            19 -> {
                            return app.restaurants2.LoadingRestaurants(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            20 -> {
                            return app.restaurants2.LocationRefused(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            21 -> {
                            return app.restaurants2.NoLocationServices(
                    parcelableCreator<SearchViewState>().createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }
            22 -> {
                            // Reads a nullable string, a counted list whose elements may be any
                            // Parcelable, and a boolean as an int.
                            return app.restaurants2.SearchViewState(
                    parcel.readString(),
                    parcel.readInt().let {  val list = ArrayList<Parcelable>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.restaurants2.SearchViewState::class.java, parcel, list, _i, 1); } ; list},
                    parcel.readInt() != 0
            )
        }
            23 -> {
                            // Read and discarded, as for kind 0.
                            parcel.readInt()
                return app.feature2.Success
        }
            24 -> {
                            // The message can be null, since readString returns null where null
                            // was written.
                            return app.feature2.Error(parcel.readString())
        }
            25 -> {
                            // Read and discarded, as for kind 0.
                            parcel.readInt()
                return app.feature2.Idle
        }
            26 -> {
                            // Two nullable strings, then a boolean stored as an int where any
                            // nonzero value is true.
                            return app.feature2.RegisterVerifyPhoneState(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
            )
        }
            27 -> {
                            // The count is an int and comes before the price, which is a double;
                            // swapping the reads would misread both.
                            return app.cart.banner.CartBannerState(
                    cartCount = parcel.readInt(),
                    cartPrice = parcel.readDouble()
            )
        }
            28 -> {
                            return app.dialog3.EmojiIllustration(parcel.readString())
        }
            else -> {
                            // Any kind not in 0 to 28, including a negative one, lands here and
                            // reads one int as an image illustration.
                            return app.dialog3.ImageIllustration(parcel.readInt())
        }
                    }
    }
    /**
     * Returns an array whose runtime element type is the class for the kind, cast to Array<Any>;
     * storing an object of another class in it throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any> {
        when(kind) {
            0 -> { return arrayOfNulls<EdenredDailyLimitReached>(size) as Array<Any> }
            1 -> { return arrayOfNulls<PaymentErrorKind>(size) as Array<Any> }
            // The fully qualified name is needed because the imported ErrorState is the
            // restaurants2 type used for kind 15.
            2 -> { return arrayOfNulls<app.delivery.ui2.ErrorState>(size) as Array<Any> }
            3 -> { return arrayOfNulls<LoadedState>(size) as Array<Any> }
            4 -> { return arrayOfNulls<LoadingState>(size) as Array<Any> }
            5 -> { return arrayOfNulls<app.delivery2.DeliverySelectionState>(size) as Array<Any> }
            // Kinds 6 to 9 use the aliased sign-in classes, the same ones whose creators their
            // createFromParcel branches call.
            6 -> { return arrayOfNulls<ActivityResultData>(size) as Array<Any> }
            7 -> { return arrayOfNulls<NamedList>(size) as Array<Any> }
            8 -> { return arrayOfNulls<StatusWrapper>(size) as Array<Any> }
            9 -> { return arrayOfNulls<ConnectionState>(size) as Array<Any> }
            10 -> { return arrayOfNulls<DeliveryLocationDetailsState>(size) as Array<Any> }
            11 -> { return arrayOfNulls<LocationHolder>(size) as Array<Any> }
            12 -> { return arrayOfNulls<ParcelHolder>(size) as Array<Any> }
            13 -> { return arrayOfNulls<CartRecapViewState>(size) as Array<Any> }
            14 -> { return arrayOfNulls<FoundationDonationState>(size) as Array<Any> }
            // This ErrorState is the imported restaurants2 type, matching kind 15, not the
            // delivery type of kind 2.
            15 -> { return arrayOfNulls<ErrorState>(size) as Array<Any> }
            16 -> { return arrayOfNulls<InitialState>(size) as Array<Any> }
            17 -> { return arrayOfNulls<Loaded>(size) as Array<Any> }
            18 -> { return arrayOfNulls<LoadingLocation>(size) as Array<Any> }
            19 -> { return arrayOfNulls<LoadingRestaurants>(size) as Array<Any> }
            20 -> { return arrayOfNulls<LocationRefused>(size) as Array<Any> }
            21 -> { return arrayOfNulls<NoLocationServices>(size) as Array<Any> }
            22 -> { return arrayOfNulls<SearchViewState>(size) as Array<Any> }
            23 -> { return arrayOfNulls<Success>(size) as Array<Any> }
            24 -> { return arrayOfNulls<Error>(size) as Array<Any> }
            25 -> { return arrayOfNulls<Idle>(size) as Array<Any> }
            26 -> { return arrayOfNulls<RegisterVerifyPhoneState>(size) as Array<Any> }
            27 -> { return arrayOfNulls<CartBannerState>(size) as Array<Any> }
            // Any kind above 28 or below 0 falls to the ImageIllustration array below, matching
            // the default branch of createFromParcel.
            28 -> { return arrayOfNulls<EmojiIllustration>(size) as Array<Any> }
            else -> { return arrayOfNulls<ImageIllustration>(size) as Array<Any> }
                        }
    }
}
