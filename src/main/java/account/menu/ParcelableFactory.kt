/*
 * Rebuilds objects from an Android Parcel, with the type code fixed when the creator is built
 * deciding which class comes out. createFromParcel switches on that code. Fixed instances consume
 * one int and return a shared constant. Restaurant animation states read nested parcelables
 * through their own class loader. User, vehicle and account-state values are read field by field
 * in a set order. newArray returns a null-filled array typed by the same code-to-class mapping, so
 * both switches must stay in step.
 */
package account.menu

import android.os.Parcel
import android.os.Parcelable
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
import payment.selection.LoadingState
import user.AuthenticatedUser
import user.ExternalReferenceType
import app.di.StringFormatter
import app.fetch2.readParcelableInto
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.ArrayList

// The type value picks which Parcelable this creator builds.
class ParcelableFactory(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Every branch must read the same fields, in the same order and count, as they were written.
     * One extra or missing read shifts every later field in the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // The int is read only to move past it and is then discarded. The shared constant is
            // returned rather than a new object.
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
            // The section count comes first. The loop stops once readParcelableInto returns an
            // index equal to size. A size of 0 reads nothing and gives an empty list. A negative
            // size makes the ArrayList constructor throw IllegalArgumentException.
            10 -> {
                val size = parcel.readInt()
                val sections = ArrayList<BaseNavItem?>(size)
                var index = 0
                while (index != size) {
                    index = readParcelableInto(AccountState::class.java, parcel, sections, index, 1)
                }
                // Arguments are evaluated top to bottom, which is the read order. versionCode is an
                // int presence flag, then a long only when the flag is non-zero.
                AccountState(
                    sections = sections,
                    userName = parcel.readString(),
                    externalRef = parcel.readString(),
                    isPhysicalCardRef = parcel.readInt() != 0,
                    isPhysicalCardAssociationEnabled = parcel.readInt() != 0,
                    versionName = parcel.readString()!!,
                    versionCode = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isGuest = parcel.readInt() != 0,
                )
            }
            11 -> { parcel.readInt(); EmptyAccountItem }
            // Named arguments are evaluated in the order written, so restaurant is read before
            // restaurantAnimationInfo. Both are loaded with this class's class loader.
            12 -> RestaurantBirthdayInfoLoaded(
                restaurant = parcel.readParcelable(RestaurantBirthdayInfoLoaded::class.java.classLoader),
                restaurantAnimationInfo = parcel.readParcelable(RestaurantBirthdayInfoLoaded::class.java.classLoader),
            )
            13 -> { parcel.readInt(); RestaurantAnimationInfoNone }
            14 -> RestaurantAnimationInfoLoaded(
                restaurant = parcel.readParcelable(RestaurantAnimationInfoLoaded::class.java.classLoader),
                restaurantAnimationInfo = parcel.readParcelable(RestaurantAnimationInfoLoaded::class.java.classLoader),
            )
            // Only the restaurant is stored for this state, so exactly one nested parcelable is
            // read.
            15 -> RestaurantAnimationInfoLoading(
                restaurant = parcel.readParcelable(RestaurantAnimationInfoLoading::class.java.classLoader),
            )
            16 -> RestaurantWithoutAnimationInfo(
                restaurant = parcel.readParcelable(RestaurantWithoutAnimationInfo::class.java.classLoader),
            )
            17 -> { parcel.readInt(); LoadingState }
            // VehicleType.valueOf throws IllegalArgumentException on an unknown name, and the !!
            // throws on a null string. Either case aborts the whole read.
            27 -> {
                val readString = parcel.readString()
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
                // A zero int marks an absent restaurant. Otherwise the Restaurant is read inline
                // through its CREATOR, so no class name is read before it.
                val restaurant = if (parcel.readInt() == 0) null else Restaurant.CREATOR.createFromParcel(parcel)
                // The cast fails with an exception if the serialized value is not a LocalDate. It
                // also fails on null, because the target type is non-null.
                val birthDate = parcel.readSerializable() as LocalDate
                val postalCode = parcel.readString()
                // This uses the same pattern as the account sections: a presence int, then a
                // count, then a loop until readTypedInto returns an index equal to count. A
                // present count of 0 yields an empty list, not null.
                val countryIsoCode = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val localities = ArrayList<Locality>(count)
                    var index = 0
                    while (index != count) {
                        index = StringFormatter.readTypedInto(Locality.CREATOR, parcel, localities, index, 1)
                    }
                    localities
                }
                // Arguments after countryIsoCode read in argument order: three flags, three
                // strings, an optional ExternalReferenceType name behind a presence int, a
                // ZonedDateTime, and three more flags.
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
                // Any code not matched above, including 18 to 26 and negatives, lands here. It
                // reads a long id first, then the type name and the plate.
                val customerVehicleId = parcel.readLong()
                val vehicleType = VehicleType.valueOf(parcel.readString()!!)
                val licensePlate = parcel.readString()
                CustomerVehicleView(customerVehicleId, vehicleType, licensePlate!!)
            }
        }
    }

    /**
     * The cast is unchecked because each typed array is returned as Array<Any?>. The else branch
     * again covers every code not listed, matching createFromParcel.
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
            27 -> arrayOfNulls<AddCustomerVehicleView>(size)
            28 -> arrayOfNulls<AuthenticatedUser>(size)
            else -> arrayOfNulls<CustomerVehicleView>(size)
        } as Array<Any?>
    }
}
