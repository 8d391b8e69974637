package app.parcel2

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Bundle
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
import app.media.MediaGallery
import app.media.MediaItem
import app.media.MediaPayload
import app.onboarding.OnboardingState
import app.register.phone.BirthDateRequest
import app.register.phone.PhoneNumberAndBirthDateRequest
import app.register.phone.PhoneNumberRequest
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import app.util.BinaryPayload
import app.util.ExtrasHolder
import app.util.FlowWrapper
import app.util.IdCollection
import app.util.NetworkResponse
import app.util.Progress
import app.util.SessionRecord
import app.util.TimedEntry
import app.util.UserPropertyEntry
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.GpsLocation
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import java.time.LocalDate

/**
 * One creator shared by many types, picked by `type`. Each branch must read exactly what the
 * matching writer wrote, in the same order. Any `type` outside 0..28 falls through to
 * IdCollection.
 */
class MultiTypeParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Two wire formats appear. Header-framed branches read tagged fields up to `end`, so field
     * order is free and absent fields keep their defaults. Positional branches read values in
     * argument order, which Kotlin evaluates left to right, so reordering arguments changes the
     * wire format.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when(type) {
        28 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // The destructured defaults (0L, null) are what the object gets when a field id never
            // appears.
            Triple<Long,String?,ByteArray?>(0L,null,null).let { var (c,s,d) = it
                var l = 0; var a: Bundle? = null; var g: String? = null; var p = 0L
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    // `toChar()` keeps only the low 16 bits of the header, which is the field id.
                    // The full header still goes to ParcelReader so it can find the field's size.
                    when(h.toChar()) {
                        '\u0001' -> c = SafeParcelReader.readLong(parcel,h)
                        '\u0002' -> d = SafeParcelReader.createByteArray(parcel,h)
                        '\u0003' -> s = SafeParcelReader.createString(parcel,h)
                        '\u0004' -> a = SafeParcelReader.createBundle(parcel,h)
                        '\u0005' -> l = SafeParcelReader.readInt(parcel,h)
                        '\u0006' -> p = SafeParcelReader.readLong(parcel,h)
                        '\u0007' -> g = SafeParcelReader.createString(parcel,h)
                        else -> SafeParcelReader.skipUnknownField(parcel,h)
                    }
                }
                // Checks that the loop stopped exactly at the object's end and did not run past
                // it.
                SafeParcelReader.ensureAtEnd(parcel,end)
                BinaryPayload(c,d,s,a,l,p,g)
            }
        }
        27 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Field ids do not follow constructor order: id 1 is the string `t`, but it is passed
            // last.
            Triple(0L,0,null as String?).let { var (c,l,t) = it
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    when (h.toChar()) {
                        '\u0001' -> t = SafeParcelReader.createString(parcel, h)
                        '\u0002' -> c = SafeParcelReader.readLong(parcel, h)
                        '\u0003' -> l = SafeParcelReader.readInt(parcel, h)
                        else -> SafeParcelReader.skipUnknownField(parcel, h)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                TimedEntry(c, l, t)
            }
        }
        26 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var id: String? = null
            var response: NetworkResponse? = null
            var tag: String? = null
            var timestamp = 0L
            // Ids start at 2 and must match writeItem below. An id 1 field would be skipped like
            // any unknown one.
            while (parcel.dataPosition() < end) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0002' -> id = SafeParcelReader.createString(parcel, h)
                    '\u0003' -> response = SafeParcelReader.createParcelable(parcel,h,NetworkResponse.CREATOR)
                    '\u0004' -> tag = SafeParcelReader.createString(parcel, h)
                    '\u0005' -> timestamp = SafeParcelReader.readLong(parcel, h)
                    else -> SafeParcelReader.skipUnknownField(parcel, h)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            FlowWrapper(id,response,tag,timestamp)
        }
        25 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var p = null as Bundle?
            while(parcel.dataPosition()<end) {
                val h = parcel.readInt()
                if(h.toChar() == '\u0002') p = SafeParcelReader.createBundle(parcel,h)
                else SafeParcelReader.skipUnknownField(parcel,h)
            }
            SafeParcelReader.ensureAtEnd(parcel,end)
            NetworkResponse(p)
        }
        24 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var c = null as Bundle?
            while(parcel.dataPosition()<end) {
                val h = parcel.readInt()
                if(h.toChar() == '\u0001') c = SafeParcelReader.createBundle(parcel,h)
                else SafeParcelReader.skipUnknownField(parcel,h)
            }
            SafeParcelReader.ensureAtEnd(parcel,end)
            ExtrasHolder(c)
        }
        23 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Ids 2..12 map to the eleven SessionRecord arguments in order. Any missing field
            // stays null, 0 or false.
            Triple<String?,String?,UserPropertyEntry?>(null,null,null).let { var (a,d,c) = it
                Triple(0L,false,null as String?).let { var (s,p,f) = it
                    var e: FlowWrapper? = null
                    var l = 0L
                    var g: FlowWrapper? = null
                    var r = 0L
                    var v = null as FlowWrapper?
                    while (parcel.dataPosition() < end) {
                        val h = parcel.readInt()
                        // '\b', '\t' and '\n' are simply ids 8, 9 and 10 written as escapes.
                        when (h.toChar()) {
                            '\u0002' -> a = SafeParcelReader.createString(parcel, h)
                            '\u0003' -> d = SafeParcelReader.createString(parcel, h)
                            '\u0004' -> c = SafeParcelReader.createParcelable(parcel,h,UserPropertyEntry.CREATOR)
                            '\u0005' -> s = SafeParcelReader.readLong(parcel, h)
                            '\u0006' -> p = SafeParcelReader.readBoolean(parcel, h)
                            '\u0007' -> f = SafeParcelReader.createString(parcel, h)
                            '\b' -> e = SafeParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            '\t' -> l = SafeParcelReader.readLong(parcel, h)
                            '\n' -> g = SafeParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            '\u000b' -> r = SafeParcelReader.readLong(parcel, h)
                            '\u000c' -> v = SafeParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            else -> SafeParcelReader.skipUnknownField(parcel, h)
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end)
                    SessionRecord(a,d,c,s,p,f,e,l,g,r,v)
                }
            }
        }
        22 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // As in TimedEntry, id 1 is `l` and id 2 is `c`, while the constructor takes `c`
            // first.
            Triple(0,0L,0L).let { var (c,l,e) = it
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    when(h.toChar()) {
                        '\u0001' -> l = SafeParcelReader.readLong(parcel,h)
                        '\u0002' -> c = SafeParcelReader.readInt(parcel,h)
                        '\u0003' -> e = SafeParcelReader.readLong(parcel,h)
                        else -> SafeParcelReader.skipUnknownField(parcel,h)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel,end)
                Progress(c,l,e)
            }
        }
        21 -> {
            // Booleans travel as ints, where any non-zero value is true. The nullable int is a
            // presence flag: 0 means null and no value follows. The map is a count followed by
            // key/flag int pairs.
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
        20 -> {
            // Holds two separate maps, each with its own count, placed at different points in the
            // stream.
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
        18 -> {
            app.login.actions.UrlState(
                parcel.readString()
            )
        }
        17 -> {
            // The singleton carries no data, but the int the writer put here must still be
            // consumed so later reads stay aligned.
            parcel.readInt()
            app.login.actions.RegisterRequestEvent
        }
        16 -> {
            parcel.readInt()
            app.login.actions.LoginSuccessEvent
        }
        15 -> {
            app.delivery.address.DeliveryAddressesState(
                mutableListOf<DeliveryAddress>().apply {
                    // The count is read once, before the loop, and all list entries come before
                    // the trailing boolean.
                    for (i in 0 until parcel.readInt()) add(parcelableCreator<DeliveryAddress>().createFromParcel(parcel))
                },
                parcel.readInt() != 0
            )
        }
        14 -> {
            fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress(
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable<Locality>(DeliveryAddress::class.java.classLoader),
                DeliveryAddressType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }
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
                    // A negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply { for (i in 0 until size) add(parcel.readInt()) }
                },
                parcel.readInt() != 0
            )
        }
        12 -> {
            // The header-framed block yields only the id string, from field id 2. MediaItem is
            // built from that string alone.
            MediaItem(run {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                (null as String?).let { var Id = it
                    while(parcel.dataPosition()<end) {
                        val h = parcel.readInt()
                        when (h.toChar()) {
                            '\u0002' -> Id = SafeParcelReader.createString(parcel,h)
                            else -> SafeParcelReader.skipUnknownField(parcel,h)
                        }
                    }
                    SafeParcelReader.ensureAtEnd(parcel,end)
                    Id
                }
            })
        }
        11 -> {
            walkOfMediaGallery(parcel)
        }
        10 -> {
            walkOfMediaPayload(parcel)
        }
        9 -> {
            app.coroutine6.RegisterSharedState(
                parcel.readParcelable<RegistrationInfos>(RegisterSharedState::class.java.classLoader),
                parcel.readInt() != 0
            )
        }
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
        4 -> {
            run {
                parcel.readInt()
                app.cards.ui.NoOpParcelable
            }
        }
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
        1 -> {
            val name = parcel.readString()!!
            // the location comes before the id in the parcel
            val location = parcel.readParcelable<GpsLocation>(AutocompleteAddress2::class.java.classLoader)
            // A null Id here throws NullPointerException, so the writer must always write one.
            val id = parcel.readParcelable<Id>(AutocompleteAddress2::class.java.classLoader)!!
            app.deliveryaddress.AutocompleteAddress2(
                name,
                id,
                location
            )
        }
        0 -> RegisterFidelityState(
            mutableMapOf<Int, Boolean>().apply {
                // The key is read before its flag because arguments evaluate left to right. For
                // example, count 2 followed by 5,1,7,0 gives {5=true, 7=false}.
                for (i in 0 until parcel.readInt()) put(parcel.readInt(), parcel.readInt() != 0)},
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<RegistrationInfos>(RegisterFidelityState::class.java.classLoader),
            parcel.readInt() != 0
        )
        else -> IdCollection(run {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var l = null as ArrayList<Int>?
            while (parcel.dataPosition() < end) {
                val h = parcel.readInt()
                when(h.toChar()) {
                    '\u0001' -> {
                        val z = SafeParcelReader.readSize(parcel,h)
                        val p = parcel.dataPosition()
                        // an empty field leaves the list unset
                        if(z== 0) {
                            l = null
                            continue
                        }
                        l = ArrayList<Int>().apply {
                            val size = parcel.readInt()
                            for(j in 0 until size) add(parcel.readInt())
                        }
                        // Jumping to the field end (start `p` plus size `z`) ignores any bytes the
                        // count did not cover. For example, z = 12 with count 2 reads 4 + 8 bytes
                        // and lands exactly at p + 12.
                        parcel.setDataPosition(p+z)
                    }
                    else -> SafeParcelReader.skipUnknownField(parcel,h)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel,end)
            l
        })
    }

    /**
     * Parses the header-framed MediaPayload. Values are collected first and then set on a fresh
     * instance. Unset fields keep the defaults below, not whatever MediaPayload's own defaults
     * are.
     */
    private fun walkOfMediaPayload(parcel: Parcel): MediaPayload {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var link: String? = null
        var version = 0
        var timestamp = 0L
        var target: String? = null
        var extras: Bundle? = null
        var uri: Uri? = null
        while (parcel.dataPosition() < end) {
            val h = parcel.readInt()
            when (h.toChar()) {
                '\u0001' -> link = SafeParcelReader.createString(parcel, h)
                '\u0002' -> target = SafeParcelReader.createString(parcel, h)
                '\u0003' -> version = SafeParcelReader.readInt(parcel, h)
                '\u0004' -> timestamp = SafeParcelReader.readLong(parcel, h)
                '\u0005' -> extras = SafeParcelReader.createBundle(parcel, h)
                '\u0006' -> uri = SafeParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                else -> SafeParcelReader.skipUnknownField(parcel, h)
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        val payload = MediaPayload()
        payload.link = link
        payload.target = target
        payload.version = version
        payload.timestamp = timestamp
        payload.extras = extras
        payload.uri = uri
        return payload
    }

    private fun walkOfMediaGallery(parcel: Parcel): MediaGallery {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var mainUri: Uri? = null
        var previewUri: Uri? = null
        var items: ArrayList<MediaItem>? = null
        while (parcel.dataPosition() < end) {
            val h = parcel.readInt()
            when (h.toChar()) {
                '\u0001' -> mainUri = SafeParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                '\u0002' -> previewUri = SafeParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                '\u0003' -> items = SafeParcelReader.createTypedList(parcel, h, MediaItem.CREATOR)
                else -> SafeParcelReader.skipUnknownField(parcel, h)
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        return MediaGallery(mainUri, previewUri, items)
    }

    /**
     * JVM arrays are covariant, so the cast succeeds. Storing an element of another type into the
     * returned array still throws ArrayStoreException. The type mapping must mirror
     * createFromParcel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when(type) {
        28 -> arrayOfNulls<BinaryPayload>(size)
        27 -> arrayOfNulls<TimedEntry>(size)
        26 -> arrayOfNulls<FlowWrapper>(size)
        25 -> arrayOfNulls<NetworkResponse>(size)
        24 -> arrayOfNulls<ExtrasHolder>(size)
        23 -> arrayOfNulls<SessionRecord>(size)
        22 -> arrayOfNulls<Progress>(size)
        21 -> arrayOfNulls<PhoneNumberRequest>(size)
        20 -> arrayOfNulls<PhoneNumberAndBirthDateRequest>(size)
        19 -> arrayOfNulls<BirthDateRequest>(size)
        18 -> arrayOfNulls<UrlState>(size)
        17 -> arrayOfNulls<RegisterRequestEvent>(size)
        16 -> arrayOfNulls<LoginSuccessEvent>(size)
        15 -> arrayOfNulls<DeliveryAddressesState>(size)
        14 -> arrayOfNulls<DeliveryAddress>(size)
        13 -> arrayOfNulls<RegistrationInfos>(size)
        12 -> arrayOfNulls<MediaItem>(size)
        11 -> arrayOfNulls<MediaGallery>(size)
        10 -> arrayOfNulls<MediaPayload>(size)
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
        else -> arrayOfNulls<IdCollection>(size)
    } as Array<Any?>

    companion object {
        // Writer counterpart of the `type` 26 branch. The field ids 2..5 written here must match
        // the ids that branch reads.
        @JvmStatic
        fun writeItem(t: FlowWrapper,parcel: Parcel,flags: Int) {
            val end = SafeParcelWriter.beginObjectHeader(parcel)
            SafeParcelWriter.writeString(parcel, 2, t.id, false)
            SafeParcelWriter.writeParcelable(parcel, 3, t.response, flags, false)
            SafeParcelWriter.writeString(parcel, 4, t.tag, false)
            // Field 5 gets a header with an explicit size of 8 bytes, the width of a Long,
            // followed by the raw value. Changing the value's type means changing this size too.
            SafeParcelWriter.writeLong(parcel, 5, t.timestamp)
            // Back-fills the object length so the reader's `end` covers exactly these fields.
            SafeParcelWriter.finishObjectHeader(parcel,end)
        }
    }
}
