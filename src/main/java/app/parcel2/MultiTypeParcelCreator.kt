/*
 * Rebuilds app objects from an Android Parcel, choosing the shape by the integer code held in the
 * creator. Fields come back through a few shared encodings: booleans as ints where any nonzero
 * value is true, nullable ints as a presence flag followed by the value, maps as a count followed
 * by key and flag pairs, and nested objects through readParcelable or parcelize creators. newArray
 * supplies a typed array for the same code. The parcel must already sit at the start of that
 * type's data, because each branch reads forward from the current position.
 */
package app.parcel2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.cards.ui.ManagePhysicalCardState
import app.cards.ui.NoOpParcelable
import app.coroutine6.AlreadySubscribed
import app.coroutine6.Loading
import app.coroutine6.RegisterSharedState
import app.delivery.Id
import app.delivery.address.DeliveryAddressesState
import app.deliveryaddress.AutocompleteAddress2
import app.deliveryaddress.CurrentLocation
import app.deliveryaddress.SavedAddress
import app.login.actions.LoginSuccessEvent
import app.login.actions.RegisterRequestEvent
import app.login.actions.UrlState
import app.onboarding.OnboardingState
import app.register.phone.BirthDateRequest
import app.register.phone.PhoneNumberAndBirthDateRequest
import app.register.phone.PhoneNumberRequest
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import java.time.LocalDate

/**
 * One creator shared by many types, picked by `type`. Each branch must read exactly what the
 * matching writer wrote, in the same order. Any other `type` throws IllegalArgumentException.
 */
class MultiTypeParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Branches read values in argument order, which Kotlin evaluates left to right, so
     * reordering arguments changes the wire format.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when(type) {
        // The int after the string is a presence flag, so ints 1, 42 give 42 and a single 0 gives
        // null after consuming one int. The closing map reads a count and then that many key and
        // flag pairs, so 2, 5, 1, 7, 0 gives {5=true, 7=false}; a repeated key keeps the later
        // pair.
        21 -> {
            app.register.phone.PhoneNumberRequest(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readInt() != 0,
                0.until(parcel.readInt())
                    .associateTo(mutableMapOf<Int, Boolean>()) { parcel.readInt() to (parcel.readInt() != 0) }
            )
        }
        // Same encodings as code 21, but there are two maps here: one right after the first string
        // and one at the end, with the phone fields between them.
        20 -> {
            app.register.phone.PhoneNumberAndBirthDateRequest(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                0.until(parcel.readInt())
                    .associateTo(mutableMapOf<Int, Boolean>()) { parcel.readInt() to (parcel.readInt() != 0) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readInt() != 0,
                0.until(parcel.readInt())
                    .associateTo(mutableMapOf<Int, Boolean>()) { parcel.readInt() to (parcel.readInt() != 0) }
            )
        }
        // The map comes before the nullable int, so the presence flag is read only after every map
        // pair has been consumed.
        19 -> {
            app.register.phone.BirthDateRequest(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                0.until(parcel.readInt())
                    .associateTo(mutableMapOf<Int, Boolean>()) { parcel.readInt() to (parcel.readInt() != 0) },
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readInt() != 0
            )
        }
        // A null string is passed through unchanged; nothing here rejects it.
        18 -> {
            app.login.actions.UrlState(
                parcel.readString()
            )
        }
        // One int is read and dropped so the read position moves past what was written, and the
        // shared object is returned without using that value.
        17 -> {
            parcel.readInt()
            app.login.actions.RegisterRequestEvent
        }
        16 -> {
            parcel.readInt()
            app.login.actions.LoginSuccessEvent
        }
        // The list count is read before the elements, and the trailing boolean comes only after
        // every address.
        15 -> {
            app.delivery.address.DeliveryAddressesState(
                mutableListOf<DeliveryAddress>().apply {
                    // The range is built once, so the count is read a single time. A count of zero
                    // or below gives an empty list with no further reads.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<DeliveryAddress>().createFromParcel(parcel))
                },
                parcel.readInt() != 0
            )
        }
        // The enum is stored by name: a null string throws NullPointerException at the !!, and a
        // name with no matching constant throws IllegalArgumentException from valueOf.
        14 -> {
            fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress(
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<Locality>(DeliveryAddress::class.java.classLoader),
                DeliveryAddressType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }
        // The date travels as a Java serializable; null stays null, and any other stored class
        // fails the cast with ClassCastException.
        13 -> {
            fr.rallelix.mcdplus.domain.register.RegistrationInfos(
                parcel.readString(),
                parcel.readString(),
                (parcel.readSerializable() as LocalDate?),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                run {
                    // The size is read first so the ArrayList can be presized. Unlike the empty
                    // ranges used elsewhere, a negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply { for (i in 0 until size) add(parcel.readInt()) }
                },
                parcel.readInt() != 0
            )
        }
        // The nested RegistrationInfos is resolved with this class's loader, and readParcelable
        // returns null when null was written.
        9 -> {
            app.coroutine6.RegisterSharedState(
                parcel.readParcelable<RegistrationInfos>(RegisterSharedState::class.java.classLoader),
                parcel.readInt() != 0
            )
        }
        // As with the other object codes, the dropped int keeps the parcel position aligned.
        8 -> {
            parcel.readInt()
            app.coroutine6.Loading
        }
        7 -> {
            parcel.readInt()
            app.coroutine6.AlreadySubscribed
        }
        6 -> {
            app.onboarding.OnboardingState(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }
        5 -> {
            app.cards.ui.ManagePhysicalCardState(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }
        // The run block only scopes the same read-and-drop pattern; it yields the object.
        4 -> {
            run {
                parcel.readInt()
                app.cards.ui.NoOpParcelable
            }
        }
        // All three fields are required: a null name, type name or locality throws
        // NullPointerException at the !!.
        3 -> {
            SavedAddress(
                parcel.readString()!!,
                DeliveryAddressType.valueOf(parcel.readString()!!),
                parcel.readParcelable<Locality>(SavedAddress::class.java.classLoader)!!
            )
        }
        2 -> {
            CurrentLocation(
                parcel.readParcelable<Locality>(CurrentLocation::class.java.classLoader)!!
            )
        }
        // The values are read into locals because the parcel order differs from the constructor
        // order, which takes id before location. The name must be non-null, while the location may
        // be null.
        1 -> {
            val name = parcel.readString()!!
            // the location comes before the id in the parcel
            val location = parcel.readParcelable<GpsLocation>(AutocompleteAddress2::class.java.classLoader)
            // The id is required, so a null written here throws NullPointerException.
            val id = parcel.readParcelable<Id>(AutocompleteAddress2::class.java.classLoader)!!
            app.deliveryaddress.AutocompleteAddress2(
                name,
                id,
                location
            )
        }
        // The map leads here, followed by one string, three booleans, the nested RegistrationInfos
        // and a final boolean.
        0 -> RegisterFidelityState(
            mutableMapOf<Int, Boolean>().apply {
                // put replaces earlier entries, so a repeated key keeps the last flag read.
                for (i in 0 until parcel.readInt()) put(parcel.readInt(), parcel.readInt() != 0)},
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<RegistrationInfos>(RegisterFidelityState::class.java.classLoader),
            parcel.readInt() != 0
        )
        else -> throw IllegalArgumentException("Unknown type: $type")
    }

    /**
     * arrayOfNulls yields a typed Array<T?>, which the cast relabels as Array<Any?>. The runtime
     * element type does not change, so storing an object of another class throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when(type) {
        // The codes match createFromParcel exactly: 0 through 9 and 13 through 21, with 10 to 12
        // falling to the throwing branch in both.
        21 -> arrayOfNulls<PhoneNumberRequest>(size)
        20 -> arrayOfNulls<PhoneNumberAndBirthDateRequest>(size)
        19 -> arrayOfNulls<BirthDateRequest>(size)
        18 -> arrayOfNulls<UrlState>(size)
        17 -> arrayOfNulls<RegisterRequestEvent>(size)
        16 -> arrayOfNulls<LoginSuccessEvent>(size)
        15 -> arrayOfNulls<DeliveryAddressesState>(size)
        14 -> arrayOfNulls<DeliveryAddress>(size)
        13 -> arrayOfNulls<RegistrationInfos>(size)
        9 -> arrayOfNulls<RegisterSharedState>(size)
        8 -> arrayOfNulls<Loading>(size)
        7 -> arrayOfNulls<AlreadySubscribed>(size)
        6 -> arrayOfNulls<OnboardingState>(size)
        5 -> arrayOfNulls<ManagePhysicalCardState>(size)
        4 -> arrayOfNulls<NoOpParcelable>(size)
        3 -> arrayOfNulls<SavedAddress>(size)
        2 -> arrayOfNulls<CurrentLocation>(size)
        1 -> arrayOfNulls<AutocompleteAddress2>(size)
        0 -> arrayOfNulls<RegisterFidelityState>(size)
        else -> throw IllegalArgumentException("Unknown type: $type")
    } as Array<Any?>
}
