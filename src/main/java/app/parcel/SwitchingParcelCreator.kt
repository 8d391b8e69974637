/*
 * Rebuilds many unrelated Parcelable types from a Parcel, with one integer fixed at construction
 * deciding which layout to read. Two layout families appear. Plain sequential reads mirror a
 * writer field by field. Play services SafeParcel blocks have a header that gives the end
 * position, and each field carries its own tagged header, so fields may come in any order and
 * unknown ones are skipped. Nested values are read by handing the same Parcel to other creators,
 * so every branch must consume exactly what was written or every later value shifts. newArray
 * allocates arrays typed by the same number.
 */
package app.parcel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.auth.login.LoggedIn
import app.auth.login.LoggedOut
import app.card.association.AssociatePhysicalCardState
import app.card.association.PhysicalCardAssociatedState
import app.choice.ChoiceSelected
import app.order.recap.EarnAndBurnedPoints
import app.order.recap.GuestOrderError
import app.order.recap.GuestOrderForbiddenAccess
import app.order.recap.Idle
import app.order.recap.Loaded
import app.parcel2.Completed
import app.parcel2.ErrorState
import app.parcel2.Idle as Initial
import app.parcel2.Loading
import app.parcel2.PhoneValidated
import app.parcel2.Ready
import app.product.CappingGroup
import app.product.ExternalTag
import app.reorder.ReorderEligibility as ReorderType
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.di.StringFormatter
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import com.google.android.gms.maps.model.MarkerOptions as MapMarkerOptions
import com.google.android.gms.maps.model.VisibleRegion as MapVisibleRegion
import com.google.android.gms.maps.model.MapStyleOptions as StringWrapper
import com.google.android.gms.maps.model.PointOfInterest as TitledLocation
import androidx.versionedparcelable.ParcelImpl as ReadableParcel
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse as CountFlag
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse as FlagCount
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse as IntentHolder
import product.ProductInfo
import product.ProductWithChoice
import product.SimpleProduct
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * One creator class serves many Parcelable types. The type number picks both the layout
 * createFromParcel reads and the element type newArray allocates, so the number a CREATOR passes
 * in must match the layout its writer produces.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingParcelCreator(type: Int) : Parcelable.Creator<Any> {
    /**
     * Both methods branch on this value and it never changes, so an instance only ever builds one
     * kind of object.
     */
    val type = type
    override fun createFromParcel(source: Parcel): Any = when (type) {
        // A null string throws NullPointerException at the !! instead of producing a state.
        0 -> {
            val email = source.readString()
            RegistrationConfirmationState(email = email!!)
        }
        // Type 1 is a tagged block in which field 1 is a boolean and field 2 an int; a field
        // missing from the block keeps its default of false or 0.
        1 -> {
            var isUnRead: Boolean = false
            var count: Int = 0
            // validateObjectHeader reads the block header and returns the absolute position where
            // the block ends, which bounds the loop below.
            val _size = SafeParcelReader.validateObjectHeader(source)
            // Each pass reads one field header int and then the value that header describes, until
            // the position reaches the block end.
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0001' -> isUnRead = SafeParcelReader.readBoolean(source, _field)
                '\u0002' -> count = SafeParcelReader.readInt(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            // Throws SafeParcelReader's parse exception unless the position sits exactly at the
            // declared end.
            SafeParcelReader.ensureAtEnd(source, _size)
            FlagCount(isUnRead, count)
        }
        // Type 2 has one tagged field holding a PendingIntent read through that class's own
        // CREATOR; if the field is absent the holder gets null.
        2 -> {
            var intentQuery: android.app.PendingIntent? = null
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0001' -> intentQuery = SafeParcelReader.createParcelable(source, _field, android.app.PendingIntent.CREATOR)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            IntentHolder(intentQuery)
        }
        // Type 3 uses the same two field kinds as type 1 with the ids swapped, so field 1 is the
        // int and field 2 the boolean, in the argument order CountFlag takes.
        3 -> {
            var count: Int = 0
            var isUnRead: Boolean = false
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0001' -> count = SafeParcelReader.readInt(source, _field)
                '\u0002' -> isUnRead = SafeParcelReader.readBoolean(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            CountFlag(count, isUnRead)
        }
        // Type 4 is sequential, so these reads must follow the writer's field order exactly.
        4 -> {
            val id = source.readString()
            val title = source.readString()
            val image = source.readString()
            val priceInPoints = source.readDouble()
            val offered = source.readInt()
            // A nullable Boolean is a presence int followed by a value int only when the presence
            // int is non-zero. [0] gives null and consumes one int, while [1, 0] gives false and
            // consumes two.
            val offered_cast = if (offered == 0)  null else source.readInt() != 0
            // The ProductType fields are read inline from the same parcel through its CREATOR,
            // with no class-name prefix, so no class loader is involved.
            val type = ProductType.CREATOR.createFromParcel(source)
            val isGlobalAvailable = source.readInt() != 0
            val ingredients_size = source.readInt()
            // A list is a count followed by its items. readTypedInto gets the running index, and
            // its return value becomes the next index, so the loop ends only when that value
            // equals the count. A count of 0 reads no item.
            val ingredients = ArrayList<Ingredient>(ingredients_size).also{ destination -> var i = 0; while (i != ingredients_size) { i = StringFormatter.readTypedInto(Ingredient.CREATOR, source, destination, i, 1); } }
            val isBigMac = source.readInt() != 0
            val cappingGroups_size = source.readInt()
            val cappingGroups = ArrayList<CappingGroup>(cappingGroups_size).also{ destination -> var i = 0; while (i != cappingGroups_size) { i = StringFormatter.readTypedInto(CappingGroup.CREATOR, source, destination, i, 1); } }
            // The three strings are required, and a null in any of them throws before the object
            // is built.
            ProductInfo(id!!, title!!, image!!, priceInPoints, offered_cast, type, isGlobalAvailable, ingredients, isBigMac, cappingGroups)
        }
        // Type 5 is a full ProductInfo read in place, followed by the choices map, a flag and the
        // tag list.
        5 -> {
            // parcelableCreator looks up ProductInfo's CREATOR, and the ProductInfo fields are
            // read inline at the current position.
            val productInfo = parcelableCreator<ProductInfo>().createFromParcel(source)
            val selectedChoices_size = source.readInt()
            // The map is an entry count, then for each entry a key string, a list count and that
            // many ChoiceSelected items. The inner i shadows the outer counter, which advances
            // before each entry. LinkedHashMap keeps parcel order, and a repeated key replaces the
            // earlier value while keeping the first position.
            val selectedChoices = LinkedHashMap<String, List<ChoiceSelected>>(selectedChoices_size).also{ destination -> var i = 0; while (i != selectedChoices_size) { i++; val key = source.readString(); val value_size = source.readInt(); val value = ArrayList<ChoiceSelected>(value_size).also{ destination -> var i = 0; while (i != value_size) { i = StringFormatter.readTypedInto(ChoiceSelected.CREATOR, source, destination, i, 1); } }; destination.put(key, value); } }
            val hasEmpty = source.readInt() != 0
            val externalTags_size = source.readInt()
            // Tags are stored as enum constant names. A name not in ExternalTag makes valueOf
            // throw IllegalArgumentException, and a null string throws at the !! first.
            val externalTags = ArrayList<ExternalTag>(externalTags_size).apply{ var i = 0; while (i != externalTags_size) { add(ExternalTag.valueOf(source.readString()!!)); i++ } }
            ProductWithChoice(productInfo, selectedChoices, hasEmpty, externalTags)
        }
        // Type 6 is a ProductInfo followed by the chosen ingredients in the same count-then-items
        // list form.
        6 -> {
            val productInfo = parcelableCreator<ProductInfo>().createFromParcel(source)
            val selectedIngredients_size = source.readInt()
            val selectedIngredients = ArrayList<Ingredient>(selectedIngredients_size).also{ destination -> var i = 0; while (i != selectedIngredients_size) { i = StringFormatter.readTypedInto(Ingredient.CREATOR, source, destination, i, 1); } }
            SimpleProduct(productInfo, selectedIngredients)
        }
        7 -> {
            // Singleton states carry no fields. One int is read and discarded so the position
            // moves past it, and the existing instance is returned. Types 8, 20, 21, 22, 24, 25,
            // 27 and 28 follow the same pattern.
            source.readInt()
            LoggedIn
        }
        8 -> {
            source.readInt()
            LoggedOut
        }
        // Type 9 ids start at 2. An absent field 2 throws at the !! on target, while absent floats
        // stay 0.
        9 -> {
            var target: com.google.android.gms.maps.model.LatLng? = null
            var zoom: Float = 0f
            var tilt: Float = 0f
            var bearing: Float = 0f
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> target =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> zoom = SafeParcelReader.readFloat(source, _field)
                '\u0004' -> tilt = SafeParcelReader.readFloat(source, _field)
                '\u0005' -> bearing = SafeParcelReader.readFloat(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            com.google.android.gms.maps.model.CameraPosition(target!!, zoom, tilt, bearing)
        }
        // Type 10 needs all five fields, 2 to 6. The four corner points and the bounds are each
        // read through their own CREATOR from inside this block, and any absent one throws at the
        // !!.
        10 -> {
            var nearLeft: com.google.android.gms.maps.model.LatLng? = null
            var nearRight: com.google.android.gms.maps.model.LatLng? = null
            var farLeft: com.google.android.gms.maps.model.LatLng? = null
            var farRight: com.google.android.gms.maps.model.LatLng? = null
            var latLngBounds: com.google.android.gms.maps.model.LatLngBounds? = null
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> nearLeft =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> nearRight =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0004' -> farLeft =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0005' -> farRight =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0006' -> latLngBounds =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLngBounds.CREATOR)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            MapVisibleRegion(nearLeft!!, nearRight!!, farLeft!!, farRight!!,
                latLngBounds!!)
        }
        // Type 11 reads southwest as field 2 and northeast as field 3, and passes them to
        // LatLngBounds in that order.
        11 -> {
            var southwest: com.google.android.gms.maps.model.LatLng? = null
            var northeast: com.google.android.gms.maps.model.LatLng? = null
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> southwest =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> northeast =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            com.google.android.gms.maps.model.LatLngBounds(southwest!!, northeast!!)
        }
        // Type 12 leaves an absent latitude or longitude at 0.0 instead of failing.
        12 -> {
            var latitude: Double = 0.0
            var longitude: Double = 0.0
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> latitude = SafeParcelReader.readDouble(source, _field)
                '\u0003' -> longitude = SafeParcelReader.readDouble(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            com.google.android.gms.maps.model.LatLng(latitude, longitude)
        }
        // Type 13 keeps a single string at field 2, and an absent field throws at the !!.
        13 -> {
            var string: String? = null
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> string = SafeParcelReader.createString(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            StringWrapper(string!!)
        }
        // Maps' MarkerOptions keeps its fields private (set through its builder methods only), so
        // its own creator reads the same tagged block.
        14 -> MapMarkerOptions.CREATOR.createFromParcel(source)
        // Type 15 requires position, title and snippet, and an absent field throws at the !!.
        15 -> {
            var position: com.google.android.gms.maps.model.LatLng? = null
            var title: String? = null
            var snippet: String? = null
            val _size = SafeParcelReader.validateObjectHeader(source)
            while (source.dataPosition() < _size) {
              val _field = source.readInt()
              when (_field.toChar()) {
                '\u0002' -> position =
                    SafeParcelReader.createParcelable(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> title = SafeParcelReader.createString(source, _field)
                '\u0004' -> snippet = SafeParcelReader.createString(source, _field)
                else -> SafeParcelReader.skipUnknownField(source, _field)
              }
            }
            SafeParcelReader.ensureAtEnd(source, _size)
            TitledLocation(position!!, title!!, snippet!!)
        }
        // Type 16 hands the whole parcel to ReadableParcel's own CREATOR, which decides how much
        // it consumes.
        16 -> {
            ReadableParcel.CREATOR.createFromParcel(source)
        }
        // Type 17 reads four values in order. The second value feeds isReadyToAssociate, and the
        // fourth string becomes error, which may be null.
        17 -> {
            val cardNumber = source.readString()
            val isRegistered = source.readInt() != 0
            val isLoading = source.readInt() != 0
            val alertMessage = source.readString()
            AssociatePhysicalCardState(cardNumber = cardNumber!!, error = alertMessage, isReadyToAssociate = isRegistered, isLoading = isLoading)
        }
        // Type 18 reads a single required card number string.
        18 -> {
            val cardNumber = source.readString()
            PhysicalCardAssociatedState(cardNumber = cardNumber!!)
        }
        // Type 19 holds three nullable ints, each a presence int followed by the value only when
        // the presence int is non-zero. [1, 40, 0, 1, 5] gives earned 40, bonus null and burned 5,
        // consuming five ints.
        19 -> {
            val earnedPoints = source.readInt()
            val earnedPoints_cast = if (earnedPoints == 0)  null else source.readInt()
            val earnedBonusPoints = source.readInt()
            val earnedBonusPoints_cast = if (earnedBonusPoints == 0)  null else source.readInt()
            val burnedPoints = source.readInt()
            val burnedPoints_cast = if (burnedPoints == 0)  null else source.readInt()
            EarnAndBurnedPoints(earnedPoints_cast, earnedBonusPoints_cast, burnedPoints_cast)
        }
        20 -> {
            source.readInt()
            GuestOrderError
        }
        21 -> {
            source.readInt()
            GuestOrderForbiddenAccess
        }
        22 -> {
            source.readInt()
            Idle
        }
        // Type 23 reads nested objects with readParcelable, which reads a class name first and
        // resolves it with Loaded's class loader. The time comes through Java serialization, and a
        // null for any of these throws at the !! or at the cast.
        23 -> {
            val order = source.readParcelable<Order>(Loaded::class.java.classLoader)
            val creationTime = source.readSerializable() as ZonedDateTime
            val pod = source.readParcelable<Pod>(Loaded::class.java.classLoader)
            val restaurant = source.readParcelable<Restaurant>(Loaded::class.java.classLoader)
            val isUserAGuest = source.readInt() != 0
            val isFavoriteRestaurant = source.readInt() != 0
            val hasRewardPermission = source.readInt() != 0
            val hasGpsDisabled = source.readInt() != 0
            val isLoading = source.readInt() != 0
            // The reorder type is stored as its enum constant name.
            val reorderType = ReorderType.valueOf(source.readString()!!)
            val isLoggedIn = source.readInt() != 0
            // An optional nested value is a presence int followed, only when it is non-zero, by
            // the EarnAndBurnedPoints fields read inline by its creator.
            val earnAndBurnedPoints_cast = if (source.readInt() == 0)  null else parcelableCreator<EarnAndBurnedPoints>().createFromParcel(source)
            val fidelityErrorDisplay = source.readInt() != 0
            Loaded(order!!, creationTime!!, pod!!, restaurant!!, isUserAGuest,
            isFavoriteRestaurant, hasRewardPermission, hasGpsDisabled, isLoading, reorderType, isLoggedIn, earnAndBurnedPoints_cast, fidelityErrorDisplay)
        }
        24 -> {
            source.readInt()
            Initial
        }
        25 -> {
            source.readInt()
            Completed
        }
        // Type 26 reads one required message string for ErrorState.
        26 -> {
            val data = source.readString()
            ErrorState(data!!)
        }
        27 -> {
            source.readInt()
            Loading
        }
        28 -> {
            source.readInt()
            Ready
        }
        else -> {
            // Any type outside 0 to 28, negative numbers included, falls through to
            // PhoneValidated. It reads registration infos via readParcelable, then the email and
            // prospect id, and all three are required.
            val registrationInfos = source.readParcelable<RegistrationInfos>(PhoneValidated::class.java.classLoader)
            val email = source.readString()
            val prospectId = source.readString()
            PhoneValidated(registrationInfos!!, email!!, prospectId!!)
        }
  }
  

 /**
  * The array's runtime element type matches the class createFromParcel builds for the same number,
  * with the same PhoneValidated fallback. The cast to Array<Any?> passes because JVM object arrays
  * are covariant.
  */
 override fun newArray(size: Int): Array<Any?> = when (type) {
                  0 -> kotlin.arrayOfNulls<RegistrationConfirmationState>(size)
                  1 -> kotlin.arrayOfNulls<FlagCount>(size)
                  2 -> kotlin.arrayOfNulls<IntentHolder>(size)
                  3 -> kotlin.arrayOfNulls<CountFlag>(size)
                  4 -> kotlin.arrayOfNulls<ProductInfo>(size)
                  5 -> kotlin.arrayOfNulls<ProductWithChoice>(size)
                  6 -> kotlin.arrayOfNulls<SimpleProduct>(size)
                  7 -> kotlin.arrayOfNulls<LoggedIn>(size)
                  8 -> kotlin.arrayOfNulls<LoggedOut>(size)
                  9 -> kotlin.arrayOfNulls<com.google.android.gms.maps.model.CameraPosition>(size)
                  10 -> kotlin.arrayOfNulls<MapVisibleRegion>(size)
                  11 -> kotlin.arrayOfNulls<com.google.android.gms.maps.model.LatLngBounds>(size)
                  12 -> kotlin.arrayOfNulls<com.google.android.gms.maps.model.LatLng>(size)
                  13 -> kotlin.arrayOfNulls<StringWrapper>(size)
                  14 -> kotlin.arrayOfNulls<MapMarkerOptions>(size)
                  15 -> kotlin.arrayOfNulls<TitledLocation>(size)
                  16 -> kotlin.arrayOfNulls<ReadableParcel>(size)
                  17 -> kotlin.arrayOfNulls<AssociatePhysicalCardState>(size)
                  18 -> kotlin.arrayOfNulls<PhysicalCardAssociatedState>(size)
                  19 -> kotlin.arrayOfNulls<EarnAndBurnedPoints>(size)
                  20 -> kotlin.arrayOfNulls<GuestOrderError>(size)
                  21 -> kotlin.arrayOfNulls<GuestOrderForbiddenAccess>(size)
                  22 -> kotlin.arrayOfNulls<Idle>(size)
                  23 -> kotlin.arrayOfNulls<Loaded>(size)
                  24 -> kotlin.arrayOfNulls<Initial>(size)
                  25 -> kotlin.arrayOfNulls<Completed>(size)
                  26 -> kotlin.arrayOfNulls<ErrorState>(size)
                  27 -> kotlin.arrayOfNulls<Loading>(size)
                  28 -> kotlin.arrayOfNulls<Ready>(size)
                  else -> kotlin.arrayOfNulls<PhoneValidated>(size)
  } as Array<Any?>
}
