// Left out of the build (build/left-out.txt): the first commit's lines that the built MultiTypeParcelCreator.kt no
// longer holds (247 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MultiTypeParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 28173376, 0fdfa334, 71a02e37, 46934d41.
// What was dropped, and the proof: app.parcel2.MultiTypeParcelCreator is an R8-merged parcel creator. Kinds 10-12
// are Firebase Dynamic Links parcels and 22-28 and else Play services measurement parcels: library creators that no
// project file creates, repeats of the libraries.
package app.parcel2
import app.media.MediaGallery
import app.media.MediaItem
import app.media.MediaPayload
import app.ui2.ParcelReader
import app.ui2.ParcelWriter
import app.util.BinaryPayload
import app.util.ExtrasHolder
import app.util.FlowWrapper
import app.util.IdCollection
import app.util.NetworkResponse
import app.util.Progress
import app.util.SessionRecord
import app.util.TimedEntry
import app.util.UserPropertyEntry
/**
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
            val end = ParcelReader.validateObjectHeader(parcel)
            // The destructured defaults (0L, null) are what the object gets when a field id never
            // appears.
            Triple<Long,String?,ByteArray?>(0L,null,null).let { var (c,s,d) = it
                var l = 0; var a: Bundle? = null; var g: String? = null; var p = 0L
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    // `toChar()` keeps only the low 16 bits of the header, which is the field id.
                    // The full header still goes to ParcelReader so it can find the field's size.
                    when(h.toChar()) {
                        '\u0001' -> c = ParcelReader.readLong(parcel,h)
                        '\u0002' -> d = ParcelReader.createByteArray(parcel,h)
                        '\u0003' -> s = ParcelReader.createString(parcel,h)
                        '\u0004' -> a = ParcelReader.createBundle(parcel,h)
                        '\u0005' -> l = ParcelReader.readInt(parcel,h)
                        '\u0006' -> p = ParcelReader.readLong(parcel,h)
                        '\u0007' -> g = ParcelReader.createString(parcel,h)
                        else -> ParcelReader.skipUnknownField(parcel,h)
                    }
                }
                // Checks that the loop stopped exactly at the object's end and did not run past
                // it.
                ParcelReader.ensureAtEnd(parcel,end)
                BinaryPayload(c,d,s,a,l,p,g)
            }
        }
        27 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            // Field ids do not follow constructor order: id 1 is the string `t`, but it is passed
            // last.
            Triple(0L,0,null as String?).let { var (c,l,t) = it
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    when (h.toChar()) {
                        '\u0001' -> t = ParcelReader.createString(parcel, h)
                        '\u0002' -> c = ParcelReader.readLong(parcel, h)
                        '\u0003' -> l = ParcelReader.readInt(parcel, h)
                        else -> ParcelReader.skipUnknownField(parcel, h)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                TimedEntry(c, l, t)
            }
        }
        26 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            var id: String? = null
            var response: NetworkResponse? = null
            var tag: String? = null
            var timestamp = 0L
            // Ids start at 2 and must match writeItem below. An id 1 field would be skipped like
            // any unknown one.
            while (parcel.dataPosition() < end) {
                val h = parcel.readInt()
                when (h.toChar()) {
                    '\u0002' -> id = ParcelReader.createString(parcel, h)
                    '\u0003' -> response = ParcelReader.createParcelable(parcel,h,NetworkResponse.CREATOR)
                    '\u0004' -> tag = ParcelReader.createString(parcel, h)
                    '\u0005' -> timestamp = ParcelReader.readLong(parcel, h)
                    else -> ParcelReader.skipUnknownField(parcel, h)
                }
            }
            ParcelReader.ensureAtEnd(parcel, end)
            FlowWrapper(id,response,tag,timestamp)
        }
        25 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            var p = null as Bundle?
            while(parcel.dataPosition()<end) {
                val h = parcel.readInt()
                if(h.toChar() == '\u0002') p = ParcelReader.createBundle(parcel,h)
                else ParcelReader.skipUnknownField(parcel,h)
            }
            ParcelReader.ensureAtEnd(parcel,end)
            NetworkResponse(p)
        }
        24 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            var c = null as Bundle?
            while(parcel.dataPosition()<end) {
                val h = parcel.readInt()
                if(h.toChar() == '\u0001') c = ParcelReader.createBundle(parcel,h)
                else ParcelReader.skipUnknownField(parcel,h)
            }
            ParcelReader.ensureAtEnd(parcel,end)
            ExtrasHolder(c)
        }
        23 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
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
                            '\u0002' -> a = ParcelReader.createString(parcel, h)
                            '\u0003' -> d = ParcelReader.createString(parcel, h)
                            '\u0004' -> c = ParcelReader.createParcelable(parcel,h,UserPropertyEntry.CREATOR)
                            '\u0005' -> s = ParcelReader.readLong(parcel, h)
                            '\u0006' -> p = ParcelReader.readBoolean(parcel, h)
                            '\u0007' -> f = ParcelReader.createString(parcel, h)
                            '\b' -> e = ParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            '\t' -> l = ParcelReader.readLong(parcel, h)
                            '\n' -> g = ParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            '\u000b' -> r = ParcelReader.readLong(parcel, h)
                            '\u000c' -> v = ParcelReader.createParcelable(parcel,h,FlowWrapper.CREATOR)
                            else -> ParcelReader.skipUnknownField(parcel, h)
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end)
                    SessionRecord(a,d,c,s,p,f,e,l,g,r,v)
                }
            }
        }
        22 -> {
            val end = ParcelReader.validateObjectHeader(parcel)
            // As in TimedEntry, id 1 is `l` and id 2 is `c`, while the constructor takes `c`
            // first.
            Triple(0,0L,0L).let { var (c,l,e) = it
                while(parcel.dataPosition()<end) {
                    val h = parcel.readInt()
                    when(h.toChar()) {
                        '\u0001' -> l = ParcelReader.readLong(parcel,h)
                        '\u0002' -> c = ParcelReader.readInt(parcel,h)
                        '\u0003' -> e = ParcelReader.readLong(parcel,h)
                        else -> ParcelReader.skipUnknownField(parcel,h)
                    }
                }
                ParcelReader.ensureAtEnd(parcel,end)
                Progress(c,l,e)
            }
        }
        15 -> {
            app.delivery.address.DeliveryAddressesState(
                mutableListOf<DeliveryAddress>().apply {
                    for (i in 0 until parcel.readInt()) add(DeliveryAddress.CREATOR.createFromParcel(parcel))
                },
            )
        }
        12 -> {
            // The header-framed block yields only the id string, from field id 2. MediaItem is
            // built from that string alone.
            MediaItem(run {
                val end = ParcelReader.validateObjectHeader(parcel)
                (null as String?).let { var Id = it
                    while(parcel.dataPosition()<end) {
                        val h = parcel.readInt()
                        when (h.toChar()) {
                            '\u0002' -> Id = ParcelReader.createString(parcel,h)
                            else -> ParcelReader.skipUnknownField(parcel,h)
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel,end)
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
        3 -> {
            SavedAddress(
                parcel.readParcelable<Locality>(SavedAddress::class.java.classLoader)
            )
        }
        2 -> {
            CurrentLocation(
                parcel.readParcelable<Locality>(CurrentLocation::class.java.classLoader)
            )
        }
        1 -> {
            val name = parcel.readString()
            val id = parcel.readParcelable<Id>(AutocompleteAddress2::class.java.classLoader)!!.id
        }
        else -> IdCollection(run {
            val end = ParcelReader.validateObjectHeader(parcel)
            var l = null as ArrayList<Int>?
            while (parcel.dataPosition() < end) {
                val h = parcel.readInt()
                when(h.toChar()) {
                    '\u0001' -> {
                        val z = ParcelReader.readSize(parcel,h)
                        val p = parcel.dataPosition()
                        // an empty field leaves the list unset
                        if(z== 0) {
                            l = null
                        }
                        l = ArrayList<Int>().apply {
                            for(j in 0 until size) add(parcel.readInt())
                        }
                        // Jumping to the field end (start `p` plus size `z`) ignores any bytes the
                        // count did not cover. For example, z = 12 with count 2 reads 4 + 8 bytes
                        // and lands exactly at p + 12.
                        parcel.setDataPosition(p+z)
                    }
                    else -> ParcelReader.skipUnknownField(parcel,h)
                }
            }
            ParcelReader.ensureAtEnd(parcel,end)
            l
        })
    }
    /**
     * Parses the header-framed MediaPayload. Values are collected first and then set on a fresh
     * instance. Unset fields keep the defaults below, not whatever MediaPayload's own defaults
     * are.
     */
    private fun walkOfMediaPayload(parcel: Parcel): MediaPayload {
        val end = ParcelReader.validateObjectHeader(parcel)
        var link: String? = null
        var version = 0
        var timestamp = 0L
        var target: String? = null
        var extras: Bundle? = null
        var uri: Uri? = null
        while (parcel.dataPosition() < end) {
            val h = parcel.readInt()
            when (h.toChar()) {
                '\u0001' -> link = ParcelReader.createString(parcel, h)
                '\u0002' -> target = ParcelReader.createString(parcel, h)
                '\u0003' -> version = ParcelReader.readInt(parcel, h)
                '\u0004' -> timestamp = ParcelReader.readLong(parcel, h)
                '\u0005' -> extras = ParcelReader.createBundle(parcel, h)
                '\u0006' -> uri = ParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                else -> ParcelReader.skipUnknownField(parcel, h)
            }
        }
        ParcelReader.ensureAtEnd(parcel, end)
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
        val end = ParcelReader.validateObjectHeader(parcel)
        var mainUri: Uri? = null
        var previewUri: Uri? = null
        var items: ArrayList<MediaItem>? = null
        while (parcel.dataPosition() < end) {
            val h = parcel.readInt()
            when (h.toChar()) {
                '\u0001' -> mainUri = ParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                '\u0002' -> previewUri = ParcelReader.createParcelable(parcel, h, Uri.CREATOR)
                '\u0003' -> items = ParcelReader.createTypedList(parcel, h, MediaItem.CREATOR)
                else -> ParcelReader.skipUnknownField(parcel, h)
            }
        }
        ParcelReader.ensureAtEnd(parcel, end)
        return MediaGallery(mainUri, previewUri, items)
    }
    override fun newArray(size: Int): Array<Any?> = when(type) {
        28 -> arrayOfNulls<BinaryPayload>(size)
        27 -> arrayOfNulls<TimedEntry>(size)
        26 -> arrayOfNulls<FlowWrapper>(size)
        25 -> arrayOfNulls<NetworkResponse>(size)
        24 -> arrayOfNulls<ExtrasHolder>(size)
        23 -> arrayOfNulls<SessionRecord>(size)
        22 -> arrayOfNulls<Progress>(size)
        12 -> arrayOfNulls<MediaItem>(size)
        11 -> arrayOfNulls<MediaGallery>(size)
        10 -> arrayOfNulls<MediaPayload>(size)
        else -> arrayOfNulls<IdCollection>(size)
    } as Array<Any?>
    companion object {
        // Writer counterpart of the `type` 26 branch. The field ids 2..5 written here must match
        // the ids that branch reads.
        fun writeItem(t: FlowWrapper,parcel: Parcel,flags: Int) {
            val end = ParcelWriter.beginObjectHeader(parcel,20293)
            ParcelWriter.writeString(t.id,parcel,2)
            ParcelWriter.writeParcelable(parcel,3,t.response,flags)
            ParcelWriter.writeString(t.tag,parcel,4)
            // Field 5 gets a header with an explicit size of 8 bytes, the width of a Long,
            // followed by the raw value. Changing the value's type means changing this size too.
            ParcelWriter.writeHeader(parcel,5,8)
            parcel.writeLong(t.timestamp)
            // Back-fills the object length so the reader's `end` covers exactly these fields.
            ParcelWriter.finishObjectHeader(parcel,end)
        }
    }
}
