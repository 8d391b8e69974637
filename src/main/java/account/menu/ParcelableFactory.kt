package account.menu

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.domain.user.models.AddCustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import app.animation.RestaurantBirthdayInfoLoaded
import app.animation.RestaurantAnimationInfoNone
import app.animation.RestaurantAnimationInfoLoaded
import app.animation.RestaurantAnimationInfoLoading
import app.animation.RestaurantWithoutAnimationInfo
import app.features.Feature
import app.payloads.AccountPayload
import app.payloads.ArrayPayload
import app.payloads.BoolPayload
import app.payloads.BundlePayload
import app.payloads.ConnectionPayload
import app.payloads.DayBusinessHourDetailDto
import app.payloads.IntListPayload
import app.payloads.IntStringPayload
import app.payloads.OptionsPayload
import payment.selection.LoadingState
import user.AuthenticatedUser
import user.ExternalReferenceType
import util.creator.CreatorLists
import util.parcel.ParcelableLists
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.ArrayList

// The type value picks which Parcelable this creator builds.
class ParcelableFactory(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Rebuilds the object chosen by type from the parcel. Fields are read back in the exact order
     * they were written, so reordering any read shifts every later one.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // Reads and discards one int so the parcel position moves past it. The shared instance
            // is returned whatever that int holds.
            0 -> { parcel.readInt(); MyInformationItem.MY_INFORMATION }
            1 -> { parcel.readInt(); McBoosterCardItem.MCBOOSTER_CARD }
            2 -> { parcel.readInt(); PaymentMethodsItem.PAYMENT_METHODS }
            3 -> { parcel.readInt(); MyVehiclesItem.MY_VEHICLES }
            4 -> { parcel.readInt(); OffersItem.OFFERS }
            5 -> { parcel.readInt(); OpenSourceLicensesItem.OPEN_SOURCE_LICENSES }
            6 -> { parcel.readInt(); MyOrdersItem.MY_ORDERS }
            7 -> { parcel.readInt(); MyProfileItem.MY_PROFILE }
            8 -> { parcel.readInt(); MySettingsItem.MY_SETTINGS }
            9 -> { parcel.readInt(); TrustedDeviceItem }
            10 -> {
                // A negative size makes the ArrayList constructor throw before any element is
                // read.
                val size = parcel.readInt()
                val sections = ArrayList<CartStateSection>(size)
                var index = 0
                while (index != size) {
                    // addParcelable returns the next index, and the loop stops only when that
                    // index equals size. A size of 0 reads no sections.
                    index = ParcelableLists.addParcelable(AccountState::class.java, parcel, sections, index, 1)
                }
                // Arguments are evaluated top to bottom, which is the read order. birthDate is an
                // int presence flag, then a long only when the flag is non-zero.
                AccountState(
                    sections = sections,
                    label = parcel.readString(),
                    name = parcel.readString(),
                    isGuest = parcel.readInt() != 0,
                    isFamilyEnabled = parcel.readInt() != 0,
                    mbPoints = parcel.readString(),
                    birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    vehiclesEnabled = parcel.readInt() != 0,
                )
            }
            11 -> { parcel.readInt(); EmptyAccountItem }
            // This branch has no leading int, unlike the shared-instance branches. Nested values
            // are read with the outer class's class loader so their classes can be resolved.
            12 -> RestaurantBirthdayInfoLoaded(
                restaurant = parcel.readParcelable(RestaurantBirthdayInfoLoaded::class.java.classLoader),
                restaurantBirthdayInfo = parcel.readParcelable(RestaurantBirthdayInfoLoaded::class.java.classLoader),
            )
            13 -> { parcel.readInt(); RestaurantAnimationInfoNone.Instance }
            14 -> RestaurantAnimationInfoLoaded(
                restaurant = parcel.readParcelable(RestaurantAnimationInfoLoaded::class.java.classLoader),
                restaurantAnimationInfo = parcel.readParcelable(RestaurantAnimationInfoLoaded::class.java.classLoader),
            )
            15 -> RestaurantAnimationInfoLoading(
                restaurant = parcel.readParcelable(RestaurantAnimationInfoLoading::class.java.classLoader),
            )
            16 -> RestaurantWithoutAnimationInfo(
                restaurant = parcel.readParcelable(RestaurantWithoutAnimationInfo::class.java.classLoader),
            )
            17 -> { parcel.readInt(); LoadingState.INSTANCE }
            18 -> {
                // Returns the position where this object's data ends. The field loop below reads
                // only up to that position.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var version = 0
                var text: String? = null
                // Each field starts with an int header. toChar keeps its low 16 bits as the field
                // id, so field order on the wire does not matter. Unknown ids are skipped by their
                // own length, and a field that is absent keeps the default set above.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> text = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Checks that the last field ended exactly at end, so a field that ran past the
                // object's bounds is not silently accepted.
                SafeParcelReader.ensureAtEnd(parcel, end)
                IntStringPayload(version, text)
            }
            19 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var version = 0
                var details: ArrayList<DayBusinessHourDetailDto>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> details = SafeParcelReader.createTypedList(parcel, header, DayBusinessHourDetailDto.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                IntListPayload(version, details)
            }
            20 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var firstValue = 0
                var secondValue = 0
                var thirdValue = 0
                var firstTime = 0L
                var secondTime = 0L
                var firstText: String? = null
                var secondText: String? = null
                var fourthValue = 0
                // Unlike the other numeric fields, this one defaults to -1 when the field is
                // absent.
                var fifthValue = -1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstValue = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> secondValue = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> thirdValue = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> firstTime = SafeParcelReader.readLong(parcel, header)
                        '\u0005' -> secondTime = SafeParcelReader.readLong(parcel, header)
                        '\u0006' -> firstText = SafeParcelReader.createString(parcel, header)
                        '\u0007' -> secondText = SafeParcelReader.createString(parcel, header)
                        '\b' -> fourthValue = SafeParcelReader.readInt(parcel, header)
                        '\t' -> fifthValue = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                DayBusinessHourDetailDto(firstValue, secondValue, thirdValue, firstTime, secondTime, firstText, secondText, fourthValue, fifthValue)
            }
            21 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var account: Account? = null
                var googleSignInAccount: GoogleSignInAccount? = null
                var code = 0
                var version = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        '\u0003' -> code = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                AccountPayload(version, account, code, googleSignInAccount)
            }
            22 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var binder: IBinder? = null
                var result: ConnectionResult? = null
                var version = 0
                var firstFlag = false
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> binder = SafeParcelReader.readIBinder(parcel, header)
                        '\u0003' -> result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0004' -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0005' -> secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ConnectionPayload(version, binder, result, firstFlag, secondFlag)
            }
            23 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var firstFlag = false
                var secondFlag = false
                var version = 0
                var secondValue = 0
                var firstValue = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0003' -> secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0004' -> firstValue = SafeParcelReader.readInt(parcel, header)
                        '\u0005' -> secondValue = SafeParcelReader.readInt(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                BoolPayload(version, firstFlag, secondFlag, firstValue, secondValue)
            }
            24 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var code = 0
                var bundle: Bundle? = null
                var features: Array<Feature>? = null
                var arrayPayload: ArrayPayload? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bundle = SafeParcelReader.createBundle(parcel, header)
                        '\u0002' -> features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u0003' -> code = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> arrayPayload = SafeParcelReader.createParcelable(parcel, header, ArrayPayload.CREATOR) as ArrayPayload?
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // This payload is built empty and then filled, so fields that were never read are
                // assigned as null or 0.
                val payload = BundlePayload()
                payload.bundle = bundle
                payload.features = features
                payload.code = code
                payload.arrayPayload = arrayPayload
                payload
            }
            25 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var boolPayload: BoolPayload? = null
                var map: IntArray? = null
                var firstFlag = false
                var secondFlag = false
                var count = 0
                var tags: IntArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> boolPayload = SafeParcelReader.createParcelable(parcel, header, BoolPayload.CREATOR) as BoolPayload?
                        '\u0002' -> firstFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0003' -> secondFlag = SafeParcelReader.readBoolean(parcel, header)
                        '\u0004' -> map = SafeParcelReader.createIntArray(parcel, header)
                        '\u0005' -> count = SafeParcelReader.readInt(parcel, header)
                        '\u0006' -> tags = SafeParcelReader.createIntArray(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                ArrayPayload(boolPayload, firstFlag, secondFlag, map, count, tags)
            }
            26 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                // Absent fields fall back to an empty Bundle and the shared empty arrays, not
                // null. expectedScopes starts as the same empty array as requiredFeatures. There
                // is no case for id 9, and writeOptions never writes it, so such a field would go
                // to skipUnknownField.
                var bundle: Bundle? = Bundle()
                var applicationContext: Array<Scope>? = OptionsPayload.EMPTY_SCOPES
                var requiredFeatures: Array<Feature>? = OptionsPayload.EMPTY_FEATURES
                var expectedScopes: Array<Feature>? = requiredFeatures
                var binder: IBinder? = null
                var packageName: String? = null
                var account: Account? = null
                var tag: String? = null
                var version = 0
                var requestType = 0
                var clientVersion = 0
                var enabled = false
                var requestId = 0
                var active = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> requestType = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> clientVersion = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> packageName = SafeParcelReader.createString(parcel, header)
                        '\u0005' -> binder = SafeParcelReader.readIBinder(parcel, header)
                        '\u0006' -> applicationContext = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> bundle = SafeParcelReader.createBundle(parcel, header)
                        '\b' -> account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        '\n' -> requiredFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000b' -> expectedScopes = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000c' -> enabled = SafeParcelReader.readBoolean(parcel, header)
                        '\r' -> requestId = SafeParcelReader.readInt(parcel, header)
                        '\u000e' -> active = SafeParcelReader.readBoolean(parcel, header)
                        '\u000f' -> tag = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                OptionsPayload(version, requestType, clientVersion, packageName, binder, applicationContext, bundle, account, requiredFeatures, expectedScopes, enabled, requestId, active, tag)
            }
            27 -> {
                val readString = parcel.readString()
                // A null string fails the !! check, and a name that is not a VehicleType constant
                // makes valueOf throw.
                val vehicleType = VehicleType.valueOf(readString!!)
                val licensePlate = parcel.readString()
                AddCustomerVehicleView(vehicleType, licensePlate!!)
            }
            28 -> {
                val uid = parcel.readString()
                val textTypeMarketing = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val email = parcel.readString()
                // An int flag of 0 means no restaurant was written, so nothing more is read for
                // it.
                val restaurant = if (parcel.readInt() == 0) null else Restaurant.CREATOR.createFromParcel(parcel)
                // The cast is to a non-null type, so a null serialized value throws here.
                val birthDate = parcel.readSerializable() as LocalDate
                val postalCode = parcel.readString()
                // A presence flag, then a count and that many Locality entries read through
                // CreatorLists.addCreated.
                val countryIsoCode = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val localities = ArrayList<Locality>(count)
                    var index = 0
                    while (index != count) {
                        index = CreatorLists.addCreated(Locality.CREATOR, parcel, localities, index, 1)
                    }
                    localities
                }
                AuthenticatedUser(
                    uid,
                    textTypeMarketing,
                    firstName,
                    lastName,
                    email,
                    restaurant,
                    birthDate,
                    postalCode,
                    countryIsoCode,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExternalReferenceType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as ZonedDateTime,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }
            else -> {
                // Every type outside 0 to 28 lands here and is read as a CustomerVehicleView.
                val customerVehicleId = parcel.readLong()
                val vehicleType = VehicleType.valueOf(parcel.readString()!!)
                val licensePlate = parcel.readString()
                CustomerVehicleView(customerVehicleId, vehicleType, licensePlate!!)
            }
        }
    }

    /**
     * Each branch allocates an array of the concrete element type. JVM arrays are covariant, so
     * the cast to Array<Any?> succeeds, but storing an element of another type would throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<MyInformationItem>(size)
            1 -> arrayOfNulls<McBoosterCardItem>(size)
            2 -> arrayOfNulls<PaymentMethodsItem>(size)
            3 -> arrayOfNulls<MyVehiclesItem>(size)
            4 -> arrayOfNulls<OffersItem>(size)
            5 -> arrayOfNulls<OpenSourceLicensesItem>(size)
            6 -> arrayOfNulls<MyOrdersItem>(size)
            7 -> arrayOfNulls<MyProfileItem>(size)
            8 -> arrayOfNulls<MySettingsItem>(size)
            9 -> arrayOfNulls<TrustedDeviceItem>(size)
            10 -> arrayOfNulls<AccountState>(size)
            11 -> arrayOfNulls<EmptyAccountItem>(size)
            12 -> arrayOfNulls<RestaurantBirthdayInfoLoaded>(size)
            13 -> arrayOfNulls<RestaurantAnimationInfoNone>(size)
            14 -> arrayOfNulls<RestaurantAnimationInfoLoaded>(size)
            15 -> arrayOfNulls<RestaurantAnimationInfoLoading>(size)
            16 -> arrayOfNulls<RestaurantWithoutAnimationInfo>(size)
            17 -> arrayOfNulls<LoadingState>(size)
            18 -> arrayOfNulls<IntStringPayload>(size)
            19 -> arrayOfNulls<IntListPayload>(size)
            20 -> arrayOfNulls<DayBusinessHourDetailDto>(size)
            21 -> arrayOfNulls<AccountPayload>(size)
            22 -> arrayOfNulls<ConnectionPayload>(size)
            23 -> arrayOfNulls<BoolPayload>(size)
            24 -> arrayOfNulls<BundlePayload>(size)
            25 -> arrayOfNulls<ArrayPayload>(size)
            26 -> arrayOfNulls<OptionsPayload>(size)
            27 -> arrayOfNulls<AddCustomerVehicleView>(size)
            28 -> arrayOfNulls<AuthenticatedUser>(size)
            else -> arrayOfNulls<CustomerVehicleView>(size)
        } as Array<Any?>
    }

    companion object {
        // Writes every field behind its own header, in the layout read back by type 26.
        @JvmStatic
        fun writeOptions(optionsPayload: OptionsPayload, parcel: Parcel, flags: Int) {
            // The returned start position is passed to finishObjectHeader, which must run after
            // the last field so the object's end covers every field.
            val start = SafeParcelWriter.beginObjectHeader(parcel)
            // Declares a 4-byte field with id 1, which matches the single writeInt that follows.
            SafeParcelWriter.writeInt(parcel, 1, optionsPayload.version)
            SafeParcelWriter.writeInt(parcel, 2, optionsPayload.requestType)
            SafeParcelWriter.writeInt(parcel, 3, optionsPayload.clientVersion)
            SafeParcelWriter.writeString(parcel, 4, optionsPayload.packageName, false)
            SafeParcelWriter.writeIBinder(parcel, 5, optionsPayload.binder, false)
            // Ids must match the case labels in type 26 of createFromParcel, for example 6 for
            // scopes and 7 for the bundle. Changing an id here without changing it there sends the
            // field to skipUnknownField.
            SafeParcelWriter.writeTypedArray(parcel, 6, optionsPayload.scopes, flags, false)
            SafeParcelWriter.writeBundle(parcel, 7, optionsPayload.extras, false)
            SafeParcelWriter.writeParcelable(parcel, 8, optionsPayload.account, flags, false)
            // Id 9 is not used, so the ids jump from 8 to 10.
            SafeParcelWriter.writeTypedArray(parcel, 10, optionsPayload.requiredFeatures, flags, false)
            SafeParcelWriter.writeTypedArray(parcel, 11, optionsPayload.availableFeatures, flags, false)
            // Booleans go out as a 4-byte int of 1 or 0, the form readBoolean reads back for ids
            // 12 and 14.
            SafeParcelWriter.writeBoolean(parcel, 12, optionsPayload.enabled)
            SafeParcelWriter.writeInt(parcel, 13, optionsPayload.requestId)
            SafeParcelWriter.writeBoolean(parcel, 14, optionsPayload.active)
            SafeParcelWriter.writeString(parcel, 15, optionsPayload.tag, false)
            SafeParcelWriter.finishObjectHeader(parcel, start)
        }
    }
}
