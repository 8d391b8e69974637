/*
 * Rebuilds Android Parcel contents into one of thirty object types, and the constructor's kind
 * number picks which type. Kinds 0 to 23 use the Play services SafeParcel layout. For these, the
 * object header gives an end offset, a loop reads tagged fields until that offset, the end is
 * checked, and a new instance then receives the collected values. Kinds 24 to 28 and every other
 * number read plain values in a fixed order with no header. newArray uses the same number-to-type
 * table, so both methods of one instance always deal with the same type.
 */
package app.parcel3

import android.app.PendingIntent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.payment.checkout.CardErrorKind
import app.payment.checkout.GenericPaymentError
import app.trusteddevices.TrustedDevicesEmpty
import app.trusteddevices.TrustedDevicesInitial
import app.trusteddevices.TrustedDevicesLoaded
import app.ui.navigation.RegisterFavoriteRestaurantState
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.util.LinkedHashMap

/**
 * kind is read on every call and never changes, so an instance serves exactly one type. Any number
 * other than 0 to 28, including a negative one, falls into the final branch of both methods.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch only reads from the current parcel position onward and returns a new object.
     * Singleton objects in kinds 24, 26 and the default are the exception, and the same instance
     * comes back each time. The return type is Any, so callers must cast to the type their kind
     * produces.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // validateObjectHeader reads the object header at the current position and returns the
            // absolute offset where this object's payload ends. It throws if the header is not an
            // object header, so a parcel not written in SafeParcel form fails here before any
            // field is read.
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var bytes: ByteArray? = null
            // Fields may arrive in any order, and the loop keys each one by its id rather than by
            // position. If the same id appears twice, the later value replaces the earlier one.
            while (parcel.dataPosition() < endPosition) {
                // Each field begins with one int tag. The reader calls below use its upper bits to
                // learn the field's size, so they must receive the same tag that was just read.
                val tag = parcel.readInt()
                // Masking keeps the low 16 bits, which hold the field id. For example, a tag of
                // 0x00040001 masks to 1 and selects the byte-array field, while 0x00040007 masks
                // to 7 and is skipped.
                when ((tag and 0xFFFF).toChar()) {
                    '\u0001' -> bytes = SafeParcelReader.createByteArray(parcel, tag)
                    else -> SafeParcelReader.skipUnknownField(parcel, tag)
                }
            }
            // ensureAtEnd throws if reading went past endPosition. After this check, the parcel
            // position is ready for whatever the caller reads next.
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            // The instance is created only after all fields are read. An absent field 1 therefore
            // leaves bytes null instead of raising an error.
            val holder = ByteArrayHolder()
            holder.bytes = bytes
            holder
        }

        // Kind 1 takes two strings under ids 1 and 2. Either one stays null when its field is
        // missing or was written as null.
        1 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var tag: String? = null
            var label: String? = null
            while (parcel.dataPosition() < endPosition) {
                val fieldTag = parcel.readInt()
                when ((fieldTag and 0xFFFF).toChar()) {
                    '\u0001' -> tag = SafeParcelReader.createString(parcel, fieldTag)
                    '\u0002' -> label = SafeParcelReader.createString(parcel, fieldTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, fieldTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val params = CatalogParams()
            params.tag = tag
            params.label = label
            params
        }

        // Kind 2 mixes an int with two nested objects. Each nested object is read by its own
        // CREATOR, inside the size its tag declares.
        2 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            // slot stays 0 if field 1 is absent, so a missing slot and an explicit 0 look the same
            // to callers.
            var slot = 0
            var extras: Credentials? = null
            var config: CheckoutViewModel? = null
            while (parcel.dataPosition() < endPosition) {
                val styleTag = parcel.readInt()
                when ((styleTag and 0xFFFF).toChar()) {
                    '\u0001' -> slot = SafeParcelReader.readInt(parcel, styleTag)
                    '\u0002' -> extras = SafeParcelReader.createParcelable(parcel, styleTag, Credentials.CREATOR)
                    '\u0003' -> config = SafeParcelReader.createParcelable(parcel, styleTag, CheckoutViewModel.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, styleTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val style = Style()
            style.slot = slot
            style.extras = extras
            style.config = config
            style
        }

        // Kind 3 builds the same CheckoutViewModel type that kind 2 nests under id 3. Field 1 here
        // is itself a nested CounterHolder, the type kind 4 builds.
        3 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var level: CounterHolder? = null
            var reference: String? = null
            var overlay: String? = null
            while (parcel.dataPosition() < endPosition) {
                val refTag = parcel.readInt()
                when ((refTag and 0xFFFF).toChar()) {
                    '\u0001' -> level = SafeParcelReader.createParcelable(parcel, refTag, CounterHolder.CREATOR)
                    '\u0002' -> reference = SafeParcelReader.createString(parcel, refTag)
                    '\u0003' -> overlay = SafeParcelReader.createString(parcel, refTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, refTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val model = CheckoutViewModel()
            model.level = level
            model.reference = reference
            model.overlay = overlay
            model
        }

        // Kind 4 holds a single int. The local is called label, but its value lands in count.
        4 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var label = 0
            while (parcel.dataPosition() < endPosition) {
                val labelTag = parcel.readInt()
                when ((labelTag and 0xFFFF).toChar()) {
                    '\u0001' -> label = SafeParcelReader.readInt(parcel, labelTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, labelTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val counter = CounterHolder()
            counter.count = label
            counter
        }

        // Kind 5 reads a string array whose entries may themselves be null. When field 1 is
        // missing, values stays null rather than becoming an empty array.
        5 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var start: Array<String>? = null
            while (parcel.dataPosition() < endPosition) {
                val startTag = parcel.readInt()
                when ((startTag and 0xFFFF).toChar()) {
                    '\u0001' -> start = SafeParcelReader.createStringArray(parcel, startTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, startTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val extras = Extras()
            extras.values = start
            extras
        }

        // Kind 6 defaults value to 0L, so a Flow read without field 2 reports zero.
        6 -> {
            var endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var code: String? = null
            var value = 0L
            var data: String? = null
            while (parcel.dataPosition() < endPosition) {
                val dataTag = parcel.readInt()
                when ((dataTag and 0xFFFF).toChar()) {
                    '\u0001' -> code = SafeParcelReader.createString(parcel, dataTag)
                    '\u0002' -> value = SafeParcelReader.readLong(parcel, dataTag)
                    '\u0003' -> data = SafeParcelReader.createString(parcel, dataTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, dataTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val flow = Flow()
            flow.code = code
            flow.value = value
            flow.data = data
            flow
        }

        // Kind 7 reads an array of Flow objects through Flow.CREATOR, which is the type kind 6
        // builds. version defaults to 0 when field 1 is absent.
        7 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var version = 0
            var flows: Array<Flow>? = null
            while (parcel.dataPosition() < endPosition) {
                val flowTag = parcel.readInt()
                // createTypedArray reads the element count and then each element in turn. Elements
                // written as null come back as null entries in the array.
                when ((flowTag and 0xFFFF).toChar()) {
                    '\u0001' -> version = SafeParcelReader.readInt(parcel, flowTag)
                    '\u0002' -> flows = SafeParcelReader.createTypedArray(parcel, flowTag, Flow.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, flowTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val datasheet = PoiDatasheet()
            datasheet.version = version
            datasheet.flows = flows
            datasheet
        }

        // Kind 8 reads one boolean. When field 1 is absent, ready remains false.
        8 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var ready = false
            while (parcel.dataPosition() < endPosition) {
                val readyTag = parcel.readInt()
                when ((readyTag and 0xFFFF).toChar()) {
                    '\u0001' -> ready = SafeParcelReader.readBoolean(parcel, readyTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, readyTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val model = AddVehicleViewModel()
            model.ready = ready
            model
        }

        // Kind 9 pairs a boolean with a byte array. The local names installments and obj end up in
        // flag and bytes.
        9 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var installments = false
            var obj: ByteArray? = null
            while (parcel.dataPosition() < endPosition) {
                val objTag = parcel.readInt()
                when ((objTag and 0xFFFF).toChar()) {
                    '\u0001' -> installments = SafeParcelReader.readBoolean(parcel, objTag)
                    '\u0002' -> obj = SafeParcelReader.createByteArray(parcel, objTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, objTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val flagged = FlaggedBytes()
            flagged.flag = installments
            flagged.bytes = obj
            flagged
        }

        // Kind 10 reads five fields, and the local names do not match the properties they fill. Id
        // 1 (flag) becomes action, id 4 (delay) becomes secondaryAction, and id 5 (duration)
        // becomes pendingIntent, so follow the assignments below and not the locals.
        10 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var flag: ActionInfo? = null
            var id: String? = null
            var response: String? = null
            var delay: ActionInfo? = null
            var duration: PendingIntent? = null
            while (parcel.dataPosition() < endPosition) {
                val idTag = parcel.readInt()
                // Ids 1 and 4 both decode through ActionInfo.CREATOR. Only their ids tell them
                // apart, so swapping the ids would swap action and secondaryAction with no error
                // raised.
                when ((idTag and 0xFFFF).toChar()) {
                    '\u0001' -> flag = SafeParcelReader.createParcelable(parcel, idTag, ActionInfo.CREATOR)
                    '\u0002' -> id = SafeParcelReader.createString(parcel, idTag)
                    '\u0003' -> response = SafeParcelReader.createString(parcel, idTag)
                    '\u0004' -> delay = SafeParcelReader.createParcelable(parcel, idTag, ActionInfo.CREATOR)
                    '\u0005' -> duration = SafeParcelReader.createParcelable(parcel, idTag, PendingIntent.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, idTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val preferences = Preferences2()
            preferences.action = flag
            preferences.id = id
            preferences.response = response
            preferences.secondaryAction = delay
            preferences.pendingIntent = duration
            preferences
        }

        // Kind 11 reads a byte array under id 1 and a long under id 2. timestamp keeps 0 when
        // field 2 is missing.
        11 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var value: ByteArray? = null
            var timestamp: Long = 0
            while (parcel.dataPosition() < endPosition) {
                val bytesTag = parcel.readInt()
                when ((bytesTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = SafeParcelReader.createByteArray(parcel, bytesTag)
                    '\u0002' -> timestamp = SafeParcelReader.readLong(parcel, bytesTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, bytesTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val cardItem = CardItem()
            cardItem.value = value
            cardItem.timestamp = timestamp
            cardItem
        }

        // Kind 12 reads an int, a string, a boolean and another string. The int local called title
        // is stored in Metadata.code, not in any title property.
        12 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var title = 0
            var key: String? = null
            var flag = false
            var name: String? = null
            while (parcel.dataPosition() < endPosition) {
                val nameTag = parcel.readInt()
                when ((nameTag and 0xFFFF).toChar()) {
                    '\u0001' -> title = SafeParcelReader.readInt(parcel, nameTag)
                    '\u0002' -> key = SafeParcelReader.createString(parcel, nameTag)
                    '\u0003' -> flag = SafeParcelReader.readBoolean(parcel, nameTag)
                    '\u0004' -> name = SafeParcelReader.createString(parcel, nameTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, nameTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val metadata = Metadata()
            metadata.code = title
            metadata.key = key
            metadata.flag = flag
            metadata.name = name
            metadata
        }

        // Kind 13 reads eight fields, and id 8 appears as the '\b' character. The int under id 1
        // goes to code and the string under id 2 goes to title, despite the local names message
        // and arg1.
        13 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var message = 0
            var arg1: String? = null
            var image: Bitmap? = null
            var largeImage: Bitmap? = null
            var text: String? = null
            var subtext: String? = null
            var intent: PendingIntent? = null
            // Id 8 nests a Card2 (the type kind 14 builds), which can in turn nest a Metadata from
            // kind 12. A single Banner2 can therefore carry three levels of objects.
            var card: Card2? = null
            while (parcel.dataPosition() < endPosition) {
                val metaTag = parcel.readInt()
                // The two Bitmap fields, ids 3 and 4, are read independently. Either one can be
                // null while the other is set.
                when ((metaTag and 0xFFFF).toChar()) {
                    '\u0001' -> message = SafeParcelReader.readInt(parcel, metaTag)
                    '\u0002' -> arg1 = SafeParcelReader.createString(parcel, metaTag)
                    '\u0003' -> image = SafeParcelReader.createParcelable(parcel, metaTag, Bitmap.CREATOR)
                    '\u0004' -> largeImage = SafeParcelReader.createParcelable(parcel, metaTag, Bitmap.CREATOR)
                    '\u0005' -> text = SafeParcelReader.createString(parcel, metaTag)
                    '\u0006' -> subtext = SafeParcelReader.createString(parcel, metaTag)
                    '\u0007' -> intent = SafeParcelReader.createParcelable(parcel, metaTag, PendingIntent.CREATOR)
                    '\b' -> card = SafeParcelReader.createParcelable(parcel, metaTag, Card2.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, metaTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val banner = Banner2()
            banner.code = message
            banner.title = arg1
            banner.image = image
            banner.largeImage = largeImage
            banner.text = text
            banner.subtext = subtext
            banner.intent = intent
            banner.card = card
            banner
        }

        // Kind 14 reads nine fields into Card2. Ids 4 and 6 both hold PendingIntents, and id 6
        // becomes secondIntent.
        14 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var title: String? = null
            var subtitle: String? = null
            var token: String? = null
            var intent: PendingIntent? = null
            var label: String? = null
            var secondIntent: PendingIntent? = null
            var image: Bitmap? = null
            var images: Array<Bitmap>? = null
            var metadata: Metadata? = null
            while (parcel.dataPosition() < endPosition) {
                val userIdTag = parcel.readInt()
                // In this when, '\b' is id 8 and '\t' is id 9. Id 8 is a Bitmap array and id 9 is
                // a nested Metadata.
                when ((userIdTag and 0xFFFF).toChar()) {
                    '\u0001' -> title = SafeParcelReader.createString(parcel, userIdTag)
                    '\u0002' -> subtitle = SafeParcelReader.createString(parcel, userIdTag)
                    '\u0003' -> token = SafeParcelReader.createString(parcel, userIdTag)
                    '\u0004' -> intent = SafeParcelReader.createParcelable(parcel, userIdTag, PendingIntent.CREATOR)
                    '\u0005' -> label = SafeParcelReader.createString(parcel, userIdTag)
                    '\u0006' -> secondIntent = SafeParcelReader.createParcelable(parcel, userIdTag, PendingIntent.CREATOR)
                    '\u0007' -> image = SafeParcelReader.createParcelable(parcel, userIdTag, Bitmap.CREATOR)
                    '\b' -> images = SafeParcelReader.createTypedArray(parcel, userIdTag, Bitmap.CREATOR)
                    '\t' -> metadata = SafeParcelReader.createParcelable(parcel, userIdTag, Metadata.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, userIdTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val card = Card2()
            card.title = title
            card.subtitle = subtitle
            card.token = token
            card.intent = intent
            card.label = label
            card.secondIntent = secondIntent
            card.image = image
            card.images = images
            card.metadata = metadata
            card
        }

        // Kind 15 nests a Preferences2 (kind 10) under id 5 and an ItemDetails under id 6. It also
        // reads an int, a boolean and two strings.
        15 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var start = 0
            var flag = false
            var code: String? = null
            var filter: String? = null
            var preferences: Preferences2? = null
            var details: ItemDetails? = null
            while (parcel.dataPosition() < endPosition) {
                val metaTag = parcel.readInt()
                when ((metaTag and 0xFFFF).toChar()) {
                    '\u0001' -> start = SafeParcelReader.readInt(parcel, metaTag)
                    '\u0002' -> flag = SafeParcelReader.readBoolean(parcel, metaTag)
                    '\u0003' -> code = SafeParcelReader.createString(parcel, metaTag)
                    '\u0004' -> filter = SafeParcelReader.createString(parcel, metaTag)
                    '\u0005' -> preferences = SafeParcelReader.createParcelable(parcel, metaTag, Preferences2.CREATOR)
                    '\u0006' -> details = SafeParcelReader.createParcelable(parcel, metaTag, ItemDetails.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, metaTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val item = Item()
            item.start = start
            item.flag = flag
            item.code = code
            item.filter = filter
            item.preferences = preferences
            item.details = details
            item
        }

        // Kind 16 reads only nested objects: a Bridge (kind 17), Extras (kind 5) and Style (kind
        // 2). Any of them stays null if its field is missing.
        16 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var bridge: Bridge? = null
            var extras: Extras? = null
            var style: Style? = null
            while (parcel.dataPosition() < endPosition) {
                val styleTag = parcel.readInt()
                when ((styleTag and 0xFFFF).toChar()) {
                    '\u0001' -> bridge = SafeParcelReader.createParcelable(parcel, styleTag, Bridge.CREATOR)
                    '\u0002' -> extras = SafeParcelReader.createParcelable(parcel, styleTag, Extras.CREATOR)
                    '\u0003' -> style = SafeParcelReader.createParcelable(parcel, styleTag, Style.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, styleTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val versionInfo = VersionInfo()
            versionInfo.bridge = bridge
            versionInfo.extras = extras
            versionInfo.style = style
            versionInfo
        }

        // Kind 17 reads a single int, which defaults to 0.
        17 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var value = 0
            while (parcel.dataPosition() < endPosition) {
                val valueTag = parcel.readInt()
                when ((valueTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = SafeParcelReader.readInt(parcel, valueTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, valueTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val bridge = Bridge()
            bridge.value = value
            bridge
        }

        // Kind 18 has the same wire shape as kind 17. The difference is that the int goes into the
        // AsnActionState constructor rather than a property, so a fresh object is built from
        // value.
        18 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var value = 0
            while (parcel.dataPosition() < endPosition) {
                val valTag = parcel.readInt()
                when ((valTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = SafeParcelReader.readInt(parcel, valTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, valTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            // The finished AsnActionState is the result of this branch.
            AsnActionState(value)
        }

        // Kind 19 stores the id 1 byte array as bytes. The local is named activities.
        19 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var activities: ByteArray? = null
            while (parcel.dataPosition() < endPosition) {
                val activitiesTag = parcel.readInt()
                when ((activitiesTag and 0xFFFF).toChar()) {
                    '\u0001' -> activities = SafeParcelReader.createByteArray(parcel, activitiesTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, activitiesTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val source = ByteSource()
            source.bytes = activities
            source
        }

        // Kind 20 acts only on id 2, which holds a Bitmap array. Any other id, including 1, is
        // skipped, and bitmaps stays null unless id 2 is present.
        20 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var values: Array<Bitmap>? = null
            while (parcel.dataPosition() < endPosition) {
                val valueTag = parcel.readInt()
                when ((valueTag and 0xFFFF).toChar()) {
                    '\u0002' -> values = SafeParcelReader.createTypedArray(parcel, valueTag, Bitmap.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, valueTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val bridgeList = BridgeList()
            bridgeList.bitmaps = values
            bridgeList
        }

        // Kind 21 reads one long under id 1. The holder's value is 0 when that field is missing.
        21 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var items: Long = 0
            while (parcel.dataPosition() < endPosition) {
                val itemTag = parcel.readInt()
                when ((itemTag and 0xFFFF).toChar()) {
                    '\u0001' -> items = SafeParcelReader.readLong(parcel, itemTag)
                    else -> SafeParcelReader.skipUnknownField(parcel, itemTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val holder = LongHolder()
            holder.value = items
            holder
        }

        // Kind 22 reads an array of ListEntry objects under id 1 and stores them as entries.
        22 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var messages: Array<ListEntry>? = null
            while (parcel.dataPosition() < endPosition) {
                val itemTag = parcel.readInt()
                when ((itemTag and 0xFFFF).toChar()) {
                    '\u0001' -> messages = SafeParcelReader.createTypedArray(parcel, itemTag, ListEntry.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, itemTag)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val itemList = ItemList()
            itemList.entries = messages
            itemList
        }

        // Kind 23 reads one int under id 1 into IntHolder.value, with 0 when it is absent.
        23 -> {
            val endPosition = SafeParcelReader.validateObjectHeader(parcel)
            var state = 0
            while (parcel.dataPosition() < endPosition) {
                val param = parcel.readInt()
                when ((param and 0xFFFF).toChar()) {
                    '\u0001' -> state = SafeParcelReader.readInt(parcel, param)
                    else -> SafeParcelReader.skipUnknownField(parcel, param)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, endPosition)
            val holder = IntHolder()
            holder.value = state
            holder
        }

        // Kinds 24 and beyond have no SafeParcel header. Here one int is read and thrown away
        // before the singleton is returned, and that read moves the position past the int.
        24 -> {
            parcel.readInt()
            TrustedDevicesEmpty
        }

        // Kind 25 reads an entry count, then that many key and flag pairs, then one trailing flag.
        // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException.
        25 -> {
            val size = parcel.readInt()
            // The count is used only as the initial capacity. A LinkedHashMap keeps insertion
            // order, so entries come out in the order they were read.
            val list = LinkedHashMap<Parcelable?, Boolean>(size)
            for (i in 0 until size) {
                // Kotlin evaluates arguments left to right, so each key is read before its int
                // flag. Duplicate keys overwrite, which can leave the map with fewer entries than
                // the count. A nonzero int counts as true. For example, reading 2, then key A and
                // 1, then key B and 0, gives {A=true, B=false}.
                list.put(
                    parcel.readParcelable(TrustedDevicesLoaded::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }
            // The last int, read after every entry, becomes the second constructor argument. For
            // example, a following int of 0 gives false.
            val state = parcel.readInt() != 0
            TrustedDevicesLoaded(list, state)
        }

        // Kind 26 consumes one int that is never used and then returns the TrustedDevicesInitial
        // singleton.
        26 -> {
            parcel.readInt()
            TrustedDevicesInitial
        }

        // Kind 27 reads in fixed order: RegistrationInfos, then Restaurant, then one int treated
        // as a boolean (nonzero means true). Both objects are loaded with the class loader of
        // RegisterFavoriteRestaurantState, and either may come back null.
        27 -> {
            RegisterFavoriteRestaurantState(
                parcel.readParcelable<RegistrationInfos>(
                    RegisterFavoriteRestaurantState::class.java.classLoader
                ),
                parcel.readParcelable<Restaurant>(
                    RegisterFavoriteRestaurantState::class.java.classLoader
                ),
                parcel.readInt() != 0
            )
        }

        // Kind 28 reads the constant's name as a string. A null string throws NullPointerException
        // at !!, and a name not declared in CardErrorKind makes valueOf throw
        // IllegalArgumentException.
        28 -> CardErrorKind.valueOf(parcel.readString()!!)

        else -> {
            // Any kind not listed above consumes one int, ignores it and returns the
            // GenericPaymentError singleton. This includes negative kinds and anything above 28.
            parcel.readInt()
            GenericPaymentError
        }
    }

    /**
     * newArray must produce the same type as createFromParcel for the same kind. Typed-array
     * readers store created objects into this array, so the two tables must change together.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // arrayOfNulls creates an array whose runtime element type is the concrete class, and the
        // cast only changes the static type. Storing an object of any other type into it throws
        // ArrayStoreException.
        0 -> arrayOfNulls<ByteArrayHolder>(size) as Array<Any?>
        1 -> arrayOfNulls<CatalogParams>(size) as Array<Any?>
        2 -> arrayOfNulls<Style>(size) as Array<Any?>
        3 -> arrayOfNulls<CheckoutViewModel>(size) as Array<Any?>
        4 -> arrayOfNulls<CounterHolder>(size) as Array<Any?>
        5 -> arrayOfNulls<Extras>(size) as Array<Any?>
        6 -> arrayOfNulls<Flow>(size) as Array<Any?>
        7 -> arrayOfNulls<PoiDatasheet>(size) as Array<Any?>
        8 -> arrayOfNulls<AddVehicleViewModel>(size) as Array<Any?>
        9 -> arrayOfNulls<FlaggedBytes>(size) as Array<Any?>
        10 -> arrayOfNulls<Preferences2>(size) as Array<Any?>
        11 -> arrayOfNulls<CardItem>(size) as Array<Any?>
        12 -> arrayOfNulls<Metadata>(size) as Array<Any?>
        13 -> arrayOfNulls<Banner2>(size) as Array<Any?>
        14 -> arrayOfNulls<Card2>(size) as Array<Any?>
        15 -> arrayOfNulls<Item>(size) as Array<Any?>
        16 -> arrayOfNulls<VersionInfo>(size) as Array<Any?>
        17 -> arrayOfNulls<Bridge>(size) as Array<Any?>
        18 -> arrayOfNulls<AsnActionState>(size) as Array<Any?>
        19 -> arrayOfNulls<ByteSource>(size) as Array<Any?>
        20 -> arrayOfNulls<BridgeList>(size) as Array<Any?>
        21 -> arrayOfNulls<LongHolder>(size) as Array<Any?>
        22 -> arrayOfNulls<ItemList>(size) as Array<Any?>
        23 -> arrayOfNulls<IntHolder>(size) as Array<Any?>
        // The singleton kinds still get arrays typed to their object's class. Every slot starts as
        // null, and the filling code decides what goes in each one.
        24 -> arrayOfNulls<TrustedDevicesEmpty>(size) as Array<Any?>
        25 -> arrayOfNulls<TrustedDevicesLoaded>(size) as Array<Any?>
        26 -> arrayOfNulls<TrustedDevicesInitial>(size) as Array<Any?>
        27 -> arrayOfNulls<RegisterFavoriteRestaurantState>(size) as Array<Any?>
        28 -> arrayOfNulls<CardErrorKind>(size) as Array<Any?>
        else -> arrayOfNulls<GenericPaymentError>(size) as Array<Any?>
    }
}
