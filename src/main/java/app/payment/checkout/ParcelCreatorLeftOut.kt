// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelCreator.kt no longer
// holds (130 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: c7512805, 104ce1d6,
// afbdbb2d, 46934d41.
// What was dropped, and the proof: app.payment.checkout.ParcelCreator is an R8-merged parcel creator. Kinds 6-9 are
// Play services sign-in parcelables, read by their own creators; kinds 3, 5, 10, 15-22, 24, 26, 28 and else are
// read into their classes by position (the creator's argument names were not the classes').
package app.payment.checkout
import app.result.ActivityResultData
import app.result.ConnectionState
import app.result.NamedList
import app.result.StatusWrapper
import app.status.StatusDetail
import app.status.StatusInfo
import app.ui2.ParcelReader
import com.google.android.gms.common.ConnectionResult
/**
 * Builds one of many parcelable types from a Parcel, chosen by the kind fixed at construction, so
 * a single creator class can serve as the CREATOR of each of those types. Each branch reads values
 * in exactly the order and encoding its writer used. Reading one value too many or too few shifts
 * every later read, so a change to a written type needs the matching branch changed with it.
 */
public class ParcelCreator(public val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads from the parcel's current position and returns as soon as its branch has built the
     * object, leaving the parcel just past the values that branch consumed.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The kind picks the layout: kinds 6 to 9 read self-describing blocks of numbered fields,
        // whereas kinds 5, 10, 13 to 22, 24 and 26 to 28 read a fixed sequence of values with no
        // field ids.
        when(kind) {
            0 -> {
        }
            1 -> {
        }
            2 -> {
        }
            3 -> {
                val list = ArrayList<LoadedState>(_size)
                // The pagination mode is read back by constant name, so a null string fails on !!
                // and a name with no matching PaginationMode constant makes valueOf throw
                // IllegalArgumentException.
                return LoadedState(
                    list = list,
                    mode = PaginationMode.valueOf(parcel.readString()!!)
            )
        }
            4 -> {
        }
            5 -> {
                            // Reads in this order: the search text; an int flag, followed by a
                            // CurrentLocation only when the flag is non-zero (0 gives null); a
                            // location count followed by that many entries; then two booleans
                            // written as ints, where any non-zero value is true. For a count of 2,
                            // the loop calls readParcelableInto with index 0, takes its result as
                            // the next index and stops once that equals 2.
                            return app.delivery2.DeliverySelectionState(
                    searchText = parcel.readString(),
                    currentLocation = parcel.readInt().let { if(it == 0) null else CurrentLocation.CREATOR.createFromParcel(parcel)},
                    locations = parcel.readInt().let {  val list = ArrayList<app.delivery2.DeliverySelectionState.LocationState>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(DeliverySelectionState::class.java, parcel, list, _i, 1); } ; list},
                    addressEnabledState = parcel.readInt() != 0,
                    showSavedAddresses = parcel.readInt() != 0
            )
        }
            6 -> {
                            // Absent fields keep these defaults: 0 for ints, null for data.
                            var data: Intent? = null
                var requestCode: Int = 0
                var resultCode: Int = 0
                // beginHeader returns the end position of this block; fields are read until the
                // parcel reaches it.
                val _header = ParcelReader.beginHeader(parcel)
                // Ids may come in any order. If the same id appears twice, the later value
                // overwrites the earlier one.
                while (parcel.dataPosition() < _header) {
                    // Each field starts with an int whose low 16 bits, taken by toChar, select the
                    // field; the full int is passed to the reader.
                    val _field = parcel.readInt()
                    // Unlisted ids are skipped, so a block with extra fields still reads.
                    when (_field.toChar()) {
                        1.toChar() -> requestCode = app.ui2.ParcelReader.readIntField(parcel, _field)
                        2.toChar() -> resultCode = app.ui2.ParcelReader.readIntField(parcel, _field)
                        3.toChar() -> data = app.ui2.ParcelReader.readParcelableField(parcel, _field, android.content.Intent.CREATOR)
                        else -> app.ui2.ParcelReader.skipUnknownField(parcel, _field)
                    }
                }
                // Called with the end position from beginHeader once all fields are consumed.
                ParcelReader.endHeader(parcel, _header)
                // Fields are passed by name, so the result does not depend on the order the ids
                // came in. For example, a block holding only id 2 with value -1 gives requestCode
                // 0, resultCode -1 and null data.
                return app.result.ActivityResultData(
                    data = data,
                    requestCode = requestCode,
                    resultCode = resultCode
            )
        }
            7 -> {
                            // Same block format as kind 6; list and name stay null if absent.
                            var list: List<*>? = null
                var name: String? = null
                val _header = ParcelReader.beginHeader(parcel)
                while (parcel.dataPosition() < _header) {
                    val _field = parcel.readInt()
                    when (_field.toChar()) {
                        1.toChar() -> list = app.ui2.ParcelReader.readListField(parcel, _field)
                        2.toChar() -> name = app.ui2.ParcelReader.readStringField(parcel, _field)
                        else -> app.ui2.ParcelReader.skipUnknownField(parcel, _field)
                    }
                }
                ParcelReader.endHeader(parcel, _header)
                // A block with no known ids gives a NamedList whose list and name are both null,
                // not an empty list.
                return app.result.NamedList(
                    list = list,
                    name = name
            )
        }
            8 -> {
                            // Same block format; id 1 is status and id 2 is info, the reverse of
                            // the constructor argument order.
                            var info: StatusInfo? = null
                var status: Int = 0
                val _header = ParcelReader.beginHeader(parcel)
                while (parcel.dataPosition() < _header) {
                    val _field = parcel.readInt()
                    when (_field.toChar()) {
                        1.toChar() -> status = app.ui2.ParcelReader.readIntField(parcel, _field)
                        2.toChar() -> info = app.ui2.ParcelReader.readParcelableField(parcel, _field, app.status.StatusInfo.CREATOR)
                        else -> app.ui2.ParcelReader.skipUnknownField(parcel, _field)
                    }
                }
                ParcelReader.endHeader(parcel, _header)
                // A block holding only id 2 gives status 0 together with the info it read; info
                // stays null when id 2 is absent.
                return app.result.StatusWrapper(
                    info = info,
                    status = status
            )
        }
            9 -> {
                            // Same block format with three ids; errorData and errorDetails use
                            // their own CREATORs.
                            var errorCode: Int = 0
                var errorData: ConnectionResult? = null
                var errorDetails: StatusDetail? = null
                val _header = ParcelReader.beginHeader(parcel)
                while (parcel.dataPosition() < _header) {
                    val _field = parcel.readInt()
                    when (_field.toChar()) {
                        // errorCode falls back to 0 when id 1 is missing. Ids 2 and 3 each stay
                        // null unless present, independently of each other.
                        1.toChar() -> errorCode = app.ui2.ParcelReader.readIntField(parcel, _field)
                        2.toChar() -> errorData = app.ui2.ParcelReader.readParcelableField(parcel, _field, com.google.android.gms.common.ConnectionResult.CREATOR)
                        3.toChar() -> errorDetails = app.ui2.ParcelReader.readParcelableField(parcel, _field, app.status.StatusDetail.CREATOR)
                        else -> app.ui2.ParcelReader.skipUnknownField(parcel, _field)
                    }
                }
                ParcelReader.endHeader(parcel, _header)
                return app.result.ConnectionState(
                    errorCode = errorCode,
                    errorData = errorData,
                    errorDetails = errorDetails
            )
        }
            10 -> {
                            // Uses the same flag convention as kind 5: an int of 0 means no
                            // DeliveryAddress follows and submitAddress is null. Any other value
                            // means the address is read inline through its CREATOR.
                            return app.delivery.nav.DeliveryLocationDetailsState(
                    oldAddressId = parcel.readString(),
                    submitAddress = parcel.readInt().let { if(it == 0) null else DeliveryAddress.CREATOR.createFromParcel(parcel)},
                    name = parcel.readString(),
                    showAdditionalInformation = parcel.readInt() != 0,
                    fromSearch = parcel.readInt() != 0
            )
        }
            11 -> {
                            return app.location.LocationHolder().apply { 
        }
        }
            12 -> {
                            return app.util.ParcelHolder(parcel).apply { 
        }
        }
            13 -> {
                            // Order: tips, h3FacId, a count-then-loop fac list, h3PropertyTotal as
                            // a double, then foundation. tips goes through readParcelable, which
                            // can return null for a value written as null. foundation has no
                            // presence flag before it, so its values must always be present in the
                            // parcel.
                            return app.cart3.CartRecapViewState(
                    tips = parcel.readParcelable<CartTipsProduct>(app.cart3.CartRecapViewState::class.java.classLoader),
                    h3FacId = parcel.readInt(),
                    facIds = parcel.readInt().let {  val list = ArrayList<CartRecapViewState.FacState>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.cart3.CartRecapViewState::class.java, parcel, list, _i, 1); } ; list},
                    h3PropertyTotal = parcel.readDouble(),
                    foundation = FoundationDonationState.CREATOR.createFromParcel(parcel)
            )
        }
            14 -> {
                            // The campaign list uses the same count-then-loop scheme as kind 5.
                            // The flag is an int where non-zero means true. donation is read with
                            // readParcelable and the state class's class loader, so it can come
                            // back null.
                            return app.cart3.FoundationDonationState(
                    items = parcel.readInt().let {  val list = ArrayList<FoundationDonationState.Campaign>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.cart3.FoundationDonationState::class.java, parcel, list, _i, 1); } ; list},
                    displayObligatoryProperty = parcel.readInt() != 0,
                    donation = parcel.readParcelable<Donation>(app.cart3.FoundationDonationState::class.java.classLoader)
            )
        }
            // Kinds 15, 16 and 18 to 21 share one layout: a SearchViewState read inline through
            // its CREATOR, then an int for enableCameraAnimations. Only the class built differs,
            // so the kind alone tells them apart.
            15 -> {
                            return app.restaurants2.ErrorState(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            16 -> {
                            return app.restaurants2.InitialState(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            17 -> {
                            // Order: props, a nullable selected restaurant, a count-then-loop
                            // restaurant list, a nullable last location, the zoom as an int, the
                            // place id, the animations flag and the requested street. The last two
                            // strings can be null.
                            return app.restaurants2.Loaded(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    selectedRestaurant = parcel.readParcelable<Restaurant>(app.restaurants2.Loaded::class.java.classLoader),
                    restaurants = parcel.readInt().let {  val list = ArrayList<Restaurant>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.restaurants2.Loaded::class.java, parcel, list, _i, 1); } ; list},
                    lastLocation = parcel.readParcelable<LatLng>(app.restaurants2.Loaded::class.java.classLoader),
                    lastZoom = parcel.readInt(),
                    lastPlaceId = parcel.readString(),
                    enableCameraAnimations = parcel.readInt() != 0,
                    requestedSearchStreet = parcel.readString()
            )
        }
            18 -> {
                            return app.restaurants2.LoadingLocation(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            19 -> {
                            return app.restaurants2.LoadingRestaurants(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            20 -> {
                            return app.restaurants2.LocationRefused(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            21 -> {
                            return app.restaurants2.NoLocationServices(
                    props = SearchViewState.CREATOR.createFromParcel(parcel),
                    enableCameraAnimations = parcel.readInt() != 0
            )
        }
            22 -> {
                            // readString returns null for a string written as null, so
                            // searchInputText can be null. The restaurant entries use the
                            // count-then-loop scheme.
                            return app.restaurants2.SearchViewState(
                    searchInputText = parcel.readString(),
                    restaurants = parcel.readInt().let {  val list = ArrayList<SearchViewState.Rest>(it); var _i = 0; while(_i != it) { _i = readParcelableInto(app.restaurants2.SearchViewState::class.java, parcel, list, _i, 1); } ; list},
                    loading = parcel.readInt() != 0
            )
        }
            23 -> {
        }
            24 -> {
                            // Reads a single string as the message; it can be null.
                            return app.feature2.Error(message = parcel.readString())
        }
            25 -> {
        }
            26 -> {
                            // Reads two strings, then an int flag where any non-zero value means
                            // the number is already registered.
                            return app.feature2.RegisterVerifyPhoneState(
                    code = parcel.readString(),
                    phone = parcel.readString(),
                    isAlreadyRegistered = parcel.readInt() != 0
            )
        }
            27 -> {
                            // Reads the int minutes before the double total. Reading them in the
                            // other order would misread both values.
                            return app.cart.banner.CartBannerState(
                    leftMinutes = parcel.readInt(),
                    totalPrice = parcel.readDouble()
            )
        }
            28 -> {
                            // Reads one string as the illustration value, which can be null.
                            return app.dialog3.EmojiIllustration(value = parcel.readString())
        }
            else -> {
                            // Any kind not matched above, including negative or larger numbers,
                            // reads one int and builds an ImageIllustration. A wrong kind
                            // therefore does not throw here; it misreads the parcel instead.
                            return app.dialog3.ImageIllustration(value = parcel.readInt())
        }
                    }
    }
}
