/*
 * Rebuilds objects from an Android Parcel for one kind of value, chosen by the integer given at
 * construction. createFromParcel branches on that index: several branches read plain values in a
 * fixed order, while indexes 21 to 27 walk a tagged-field layout through ParcelFieldReader,
 * filling locals that start at defaults and building the object only after ensureAtEnd. newArray
 * branches on the same index to give an array typed for the matching class. Each branch must read
 * exactly what the matching writer wrote, in the same order, or every later read from the parcel
 * shifts.
 */
package app.navigation7

import kotlinx.parcelize.parcelableCreator
import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import animation.birthday.BirthdayFormRulesInfo
import app.account.userinfo.BirthDateItem
import app.account.userinfo.EmailItem
import app.account.userinfo.FirstnameItem
import app.account.userinfo.LastnameItem
import app.account.userinfo.Loading
import app.account.userinfo.ModalState
import app.account.userinfo.PasswordItem
import app.account.userinfo.PhoneNumberItem
import app.account.userinfo.UserInfoGroup
import app.account.userinfo.Loaded as UserInfoLoaded
import app.badge.BadgeState
import app.devices.DeviceIdentifier
import app.devices.DeviceStatus
import app.devices.DeviceType
import app.devices.TrustedDevice
import app.features.Feature
import app.fetch2.readParcelableInto
import app.home.actions.NewsState
import app.location.ClientIdentity
import app.location.GeofenceEntry
import app.location.IntentRequest
import app.location.LocationRequestParcel
import app.location.LocationSettings
import app.location.PendingGeofenceRequest
import app.location.StatusResult
import app.locationclients.ParcelableEntry
import app.parcelfields.ParcelFieldReader
import app.di.StringFormatter.readTypedInto as readWithCreatorInto
import app.parkingspace.ParkingSpaceEntryState
import app.ui.wrappers.FilterAll
import app.ui.wrappers.FilterNone
import app.ui.wrappers.FilterState
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationPopInDay
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest

import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Locale

/**
 * Each instance serves a single type index for its whole life, so every class that shares this
 * creator needs an instance built with its own index; the index is never range-checked, so any
 * value outside 0..28, negatives included, decodes as PasswordExpirationResult.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Reads the next object from the parcel's current position and leaves the position just past
     * it, so a caller can read further values afterwards; the plain branches do not detect a
     * mismatch with the writer, while the tagged branches check their declared end.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // Object-only values still carry one int on the wire; RegisterFavoriteRestaurant
                // writes 1, and reading it here keeps the position aligned even though the value
                // is dropped.
                parcel.readInt()
                RegisterFavoriteRestaurant
            }
            1 -> {
                // Same one-int marker as index 0, read and dropped before returning the object.
                parcel.readInt()
                NoArgs
            }
            // Booleans travel as ints, where any nonzero value means true; these reads follow the
            // constructor's argument order, which must match the writer's order, and NewsState is
            // read through its own CREATOR with no class name read first, so the writer must have
            // written its fields directly.
            2 -> Loaded(
                restaurant = parcel.readParcelable(Loaded::class.java.classLoader),
                authorCanDefineAppointment = parcel.readInt() != 0,
                showAdditionalMenu = parcel.readInt() != 0,
                newsState = NewsState.CREATOR.createFromParcel(parcel),
                mode = parcel.readParcelable(Loaded::class.java.classLoader),
                showBirthdayBottomSheet = parcel.readInt() != 0,
                listedPrestationsEmpty = parcel.readInt() != 0,
                showMenuVisio = parcel.readInt() != 0,
                printMenuShakeAndEat = parcel.readInt() != 0,
            )
            3 -> {
                // One int read and dropped, as for the other object-only indexes.
                parcel.readInt()
                StringArrayHolder
            }
            4 -> {
                // One int read and dropped, as for the other object-only indexes.
                parcel.readInt()
                FilterAll
            }
            5 -> FilterState(
                all = run {
                    // The list arrives as a count followed by its elements; a count of 0 builds an
                    // empty list without reading anything more.
                    val size = parcel.readInt()
                    val list = ArrayList<Any?>(size)
                    var index = 0
                    // readParcelableInto is handed the current index and its result becomes the
                    // next one; the loop ends only when that result equals the count read above.
                    while (index != size) index = readParcelableInto(FilterState::class.java, parcel, list, index, 1)
                    list
                },
            )
            6 -> {
                // One int read and dropped, as for the other object-only indexes.
                parcel.readInt()
                FilterNone
            }
            7 -> {
                // Each of these defaults is assigned again below from the parcel, so the parcel's
                // values are the ones that remain.
                val state = BadgeState(0)
                state.alpha = 255
                state.badgedivider = -2
                state.topdivider = -2
                state.count = -2
                state.visible = true
                state.badgeId = parcel.readInt()
                // Nullable Integer fields are read as serializables, so a null written for them
                // comes back as null, while the cast throws ClassCastException if another type was
                // written.
                state.color = parcel.readSerializable() as Int?
                state.begColor = parcel.readSerializable() as Int?
                state.textAppearanceId = parcel.readSerializable() as Int?
                state.textColor = parcel.readSerializable() as Int?
                state.shapeAppearanceId = parcel.readSerializable() as Int?
                state.shapeOverlayId = parcel.readSerializable() as Int?
                state.textShapeId = parcel.readSerializable() as Int?
                state.alpha = parcel.readInt()
                // Strings come back nullable; a null string written by the writer stays null here.
                state.backgroundResourceKey = parcel.readString()
                state.badgedivider = parcel.readInt()
                state.topdivider = parcel.readInt()
                state.count = parcel.readInt()
                state.watchername = parcel.readString()
                state.overrideString = parcel.readString()
                // initialized is read as a plain int, not a serializable, so it cannot be null and
                // must sit exactly here between the two groups of serializable reads.
                state.initialized = parcel.readInt()
                state.textSize = parcel.readSerializable() as Int?
                state.horizontalOffset = parcel.readSerializable() as Int?
                state.verticalOffset = parcel.readSerializable() as Int?
                state.textHorizontalOffset = parcel.readSerializable() as Int?
                state.textVerticalOffset = parcel.readSerializable() as Int?
                state.extraHorizontalOffset = parcel.readSerializable() as Int?
                state.badgeColor = parcel.readSerializable() as Int?
                state.extraVerticalOffset = parcel.readSerializable() as Int?
                state.padding = parcel.readSerializable() as Int?
                state.verticalPadding = parcel.readSerializable() as Int?
                state.visible = parcel.readSerializable() as Boolean?
                state.locale = parcel.readSerializable() as Locale?
                state.adjustToBounds = parcel.readSerializable() as Boolean?
                state.fontOffset = parcel.readSerializable() as Int?
                state
            }
            // The id is read inline through DeviceIdentifier.CREATOR and only its value is kept;
            // both enums travel by name, so a null name fails at !! and an unknown name makes
            // valueOf throw IllegalArgumentException, and a null date makes the non-null cast
            // throw.
            8 -> TrustedDevice(
                id = DeviceIdentifier.CREATOR.createFromParcel(parcel).value,
                deviceStatus = DeviceStatus.valueOf(parcel.readString()!!),
                validityDate = parcel.readSerializable() as ZonedDateTime,
                region = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                deviceLabel = parcel.readString(),
                deviceType = DeviceType.valueOf(parcel.readString()!!),
            )
            9 -> DeviceIdentifier(parcel.readString())
            // ModalState is read by name before the item list; the list uses the same
            // count-then-elements loop as index 5, passing UserInfoGroup's class to the helper.
            10 -> UserInfoGroup(
                state = ModalState.valueOf(parcel.readString()!!),
                itemList = run {
                    val size = parcel.readInt()
                    val list = ArrayList<Any?>(size)
                    var index = 0
                    while (index != size) index = readParcelableInto(UserInfoGroup::class.java, parcel, list, index, 1)
                    list
                },
            )
            // The cast is to a non-null LocalDate, so a null birth date in the parcel throws
            // instead of building an item.
            11 -> BirthDateItem(parcel.readSerializable() as LocalDate)
            12 -> EmailItem(parcel.readString())
            13 -> FirstnameItem(parcel.readString())
            14 -> LastnameItem(parcel.readString())
            15 -> {
                // One int read and dropped; a fresh PasswordItem is built each time rather than a
                // shared object.
                parcel.readInt()
                PasswordItem()
            }
            16 -> PhoneNumberItem(parcel.readString())
            // Same count-then-elements list as index 10, but typed to UserInfoGroup.
            17 -> UserInfoLoaded(
                itemGroupList = run {
                    val size = parcel.readInt()
                    val list = ArrayList<UserInfoGroup>(size)
                    var index = 0
                    // Elements are built with parcelableCreator<UserInfoGroup>() rather than through a class
                    // loader.
                    while (index != size) index = readWithCreatorInto(parcelableCreator<UserInfoGroup>(), parcel, list, index, 1)
                    list
                },
            )
            18 -> {
                // One int read and dropped, as for the other object-only indexes.
                parcel.readInt()
                Loading
            }
            // Both fields are read with readParcelable, so each carries its own class name in the
            // parcel and may come back null.
            19 -> BirthdayFormRulesInfo(
                slot = parcel.readParcelable(BirthdayFormRulesInfo::class.java.classLoader),
                rules = parcel.readParcelable(BirthdayFormRulesInfo::class.java.classLoader),
            )
            // Two booleans as ints around one nullable string, in exactly this order.
            20 -> ParkingSpaceEntryState(
                isVisibleOnToastOrModal = parcel.readInt() != 0,
                spotNumberOrName = parcel.readString(),
                isMaxCharactersReached = parcel.readInt() != 0,
            )
            21 -> {
                // validateHeader reads the object's header and returns the position where its
                // fields end; the loop reads fields until that position, so fields may arrive in
                // any order, unknown ids are skipped, and absent fields keep the defaults set
                // above.
                val end = ParcelFieldReader.validateHeader(parcel)
                var code = 0
                var firstBinder: IBinder? = null
                var secondBinder: IBinder? = null
                var intent: PendingIntent? = null
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // toChar keeps only the low 16 bits of the header, which serve as the field
                    // id; for example a header of 0x00040002 selects field 2.
                    when (header.toChar()) {
                        '\u0001' -> code = ParcelFieldReader.readInt(parcel, header)
                        '\u0002' -> firstBinder = ParcelFieldReader.readBinder(parcel, header)
                        '\u0003' -> secondBinder = ParcelFieldReader.readBinder(parcel, header)
                        '\u0004' -> intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0006' -> text = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                // The final position is checked against end before the object is built from the
                // collected locals.
                ParcelFieldReader.ensureAtEnd(parcel, end)
                LocationRequestParcel(code, firstBinder, secondBinder, intent, text)
            }
            22 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                // maxAge stays Long.MAX_VALUE and the four flags stay false when their fields are
                // absent.
                var maxAge = Long.MAX_VALUE
                var request: LocationRequest? = null
                var entries: ArrayList<ParcelableEntry>? = null
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var fourthFlag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> request = ParcelFieldReader.readParcelable(parcel, header, LocationRequest.CREATOR) as LocationRequest?
                        '\u0005' -> entries = ParcelFieldReader.readTypedList(parcel, header, ParcelableEntry.CREATOR)
                        '\b' -> firstFlag = ParcelFieldReader.readBoolean(parcel, header)
                        '\t' -> secondFlag = ParcelFieldReader.readBoolean(parcel, header)
                        '\u000b' -> thirdFlag = ParcelFieldReader.readBoolean(parcel, header)
                        '\u000c' -> fourthFlag = ParcelFieldReader.readBoolean(parcel, header)
                        '\r' -> ParcelFieldReader.readString(parcel, header)
                        '\u000e' -> maxAge = ParcelFieldReader.readLong(parcel, header)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // Argument order differs from field-id order: maxAge, read from field 14, is
                // passed last.
                LocationSettings(request, entries, firstFlag, secondFlag, thirdFlag, fourthFlag, maxAge)
            }
            23 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                var settings: LocationSettings? = null
                var firstBinder: IBinder? = null
                var secondBinder: IBinder? = null
                var intent: PendingIntent? = null
                var thirdBinder: IBinder? = null
                var text: String? = null
                // operation defaults to 1 when field 1 is absent, unlike the other fields here,
                // which default to null.
                var operation = 1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Field 2 nests a LocationSettings read through LocationSettings.CREATOR; the
                    // three binders come from fields 3, 5 and 6 and the text from field 8.
                    when (header.toChar()) {
                        '\u0001' -> operation = ParcelFieldReader.readInt(parcel, header)
                        '\u0002' -> settings = ParcelFieldReader.readParcelable(parcel, header, LocationSettings.CREATOR) as LocationSettings?
                        '\u0003' -> firstBinder = ParcelFieldReader.readBinder(parcel, header)
                        '\u0004' -> intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0005' -> secondBinder = ParcelFieldReader.readBinder(parcel, header)
                        '\u0006' -> thirdBinder = ParcelFieldReader.readBinder(parcel, header)
                        '\b' -> text = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // The binders from fields 3, 5 and 6 are passed as first, second and third, with
                // the intent from field 4 placed between the second and third.
                IntentRequest(operation, settings, firstBinder, secondBinder, intent, thirdBinder, text)
            }
            24 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                // limit defaults to -1 and every other geofence value to zero or null when its
                // field is absent.
                var limit = -1
                var flags = 0
                var kind: Short = 0
                var delay = 0
                var duration = 0L
                var radius = 0.0f
                var latitude = 0.0
                var longitude = 0.0
                var key: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> key = ParcelFieldReader.readString(parcel, header)
                        '\u0002' -> duration = ParcelFieldReader.readLong(parcel, header)
                        '\u0003' -> {
                            // Field 3 has no typed reader here: checkSize is given 4 bytes, then
                            // the int is read and narrowed to a Short, keeping its low 16 bits, so
                            // 65537 (0x10001) becomes 1.
                            ParcelFieldReader.checkSize(parcel, header, 4)
                            kind = parcel.readInt().toShort()
                        }
                        '\u0004' -> latitude = ParcelFieldReader.readDouble(parcel, header)
                        '\u0005' -> longitude = ParcelFieldReader.readDouble(parcel, header)
                        '\u0006' -> radius = ParcelFieldReader.readFloat(parcel, header)
                        '\u0007' -> flags = ParcelFieldReader.readInt(parcel, header)
                        '\b' -> delay = ParcelFieldReader.readInt(parcel, header)
                        '\t' -> limit = ParcelFieldReader.readInt(parcel, header)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // Constructor order differs from field ids: key (1), flags (7), kind (3), latitude
                // (4), longitude (5), radius (6), duration (2), delay (8), limit (9).
                GeofenceEntry(key, flags, kind, latitude, longitude, radius, duration, delay, limit)
            }
            25 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                // tag starts non-null, so it stays non-null when field 3 is absent; if field 3's
                // string reads as null, tag becomes null.
                var tag: String? = ""
                var ids: ArrayList<String>? = null
                var intent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> ids = ParcelFieldReader.readStringList(parcel, header)
                        '\u0002' -> intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR) as PendingIntent?
                        '\u0003' -> tag = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // ids stays null, not an empty list, when field 1 is absent.
                PendingGeofenceRequest(ids, intent, tag)
            }
            26 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var thirdText: String? = null
                var features: ArrayList<Feature>? = null
                var parent: ClientIdentity? = null
                var code = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Field ids 2 and 5 have no case and are skipped along with any other unknown
                    // id.
                    when (header.toChar()) {
                        '\u0001' -> code = ParcelFieldReader.readInt(parcel, header)
                        '\u0003' -> firstText = ParcelFieldReader.readString(parcel, header)
                        '\u0004' -> secondText = ParcelFieldReader.readString(parcel, header)
                        '\u0006' -> thirdText = ParcelFieldReader.readString(parcel, header)
                        '\u0007' -> parent = ParcelFieldReader.readParcelable(parcel, header, ClientIdentity.CREATOR) as ClientIdentity?
                        '\b' -> features = ParcelFieldReader.readTypedList(parcel, header, Feature.CREATOR)
                        else -> ParcelFieldReader.skipField(parcel, header)
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // parent nests another ClientIdentity read through ClientIdentity.CREATOR, and
                // stays null when field 7 is absent.
                ClientIdentity(code, firstText, secondText, thirdText, features, parent)
            }
            27 -> {
                val end = ParcelFieldReader.validateHeader(parcel)
                var status: Status? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only field 1 is kept; every other field is skipped and the loop moves to the
                    // next header.
                    if (header.toChar() != '\u0001') {
                        ParcelFieldReader.skipField(parcel, header)
                        continue
                    }
                    status = ParcelFieldReader.readParcelable(parcel, header, Status.CREATOR) as Status?
                }
                ParcelFieldReader.ensureAtEnd(parcel, end)
                // status stays null when field 1 is absent.
                StatusResult(status)
            }
            // Arguments are evaluated left to right, so the first int read fills the first
            // parameter; the else branch below reads an int flag, then a long only when that flag
            // is nonzero, then a boolean int, so 1, 42L, 0 decodes to (42, false) and 0, 0 to
            // (null, false).
            28 -> PasswordExpirationPopInDay(parcel.readInt(), parcel.readInt())
            else -> PasswordExpirationResult(parcel.readInt().let { if (it == 0) null else parcel.readLong() }, parcel.readInt() != 0)
        } as Any
    }

    /**
     * Mirrors the index mapping of createFromParcel; the unchecked cast succeeds because each
     * typed array is an Object[] on the JVM, but the array keeps its element class, so storing an
     * object of another type throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<RegisterFavoriteRestaurant>(size)
            1 -> arrayOfNulls<NoArgs>(size)
            2 -> arrayOfNulls<Loaded>(size)
            3 -> arrayOfNulls<StringArrayHolder>(size)
            4 -> arrayOfNulls<FilterAll>(size)
            5 -> arrayOfNulls<FilterState>(size)
            6 -> arrayOfNulls<FilterNone>(size)
            7 -> arrayOfNulls<BadgeState>(size)
            8 -> arrayOfNulls<TrustedDevice>(size)
            9 -> arrayOfNulls<DeviceIdentifier>(size)
            10 -> arrayOfNulls<UserInfoGroup>(size)
            11 -> arrayOfNulls<BirthDateItem>(size)
            12 -> arrayOfNulls<EmailItem>(size)
            13 -> arrayOfNulls<FirstnameItem>(size)
            14 -> arrayOfNulls<LastnameItem>(size)
            15 -> arrayOfNulls<PasswordItem>(size)
            16 -> arrayOfNulls<PhoneNumberItem>(size)
            // UserInfoLoaded is the import alias for app.account.userinfo.Loaded, distinct from
            // the unqualified Loaded used at index 2.
            17 -> arrayOfNulls<UserInfoLoaded>(size)
            18 -> arrayOfNulls<Loading>(size)
            19 -> arrayOfNulls<BirthdayFormRulesInfo>(size)
            20 -> arrayOfNulls<ParkingSpaceEntryState>(size)
            21 -> arrayOfNulls<LocationRequestParcel>(size)
            22 -> arrayOfNulls<LocationSettings>(size)
            23 -> arrayOfNulls<IntentRequest>(size)
            24 -> arrayOfNulls<GeofenceEntry>(size)
            25 -> arrayOfNulls<PendingGeofenceRequest>(size)
            26 -> arrayOfNulls<ClientIdentity>(size)
            27 -> arrayOfNulls<StatusResult>(size)
            28 -> arrayOfNulls<PasswordExpirationPopInDay>(size)
            else -> arrayOfNulls<PasswordExpirationResult>(size)
        } as Array<Any?>
    }
}
