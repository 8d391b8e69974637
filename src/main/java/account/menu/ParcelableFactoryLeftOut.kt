// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelableFactory.kt no
// longer holds (268 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ParcelableFactory.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 3da83ce0,
// aa52db15, 57775bf3, 71a02e37.
// What was dropped, and the proof: account.menu.ParcelableFactory is an R8-merged parcel creator. Kinds 18-26 are
// Play services' own parcel creators, which no project file creates: repeats of the library.
package account.menu
import app.ui2.ParcelReader
import app.ui2.ParcelWriter
import android.accounts.Account
import android.os.IBinder
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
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
import util.creator.CreatorLists
import util.parcel.ParcelableLists
class ParcelableFactory(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            10 -> {
                val sections = ArrayList<CartStateSection>(size)
                while (index != size) {
                    index = ParcelableLists.addParcelable(AccountState::class.java, parcel, sections, index, 1)
                }
                // Arguments are evaluated top to bottom, which is the read order. birthDate is an
                AccountState(
                    label = parcel.readString(),
                    name = parcel.readString(),
                    isFamilyEnabled = parcel.readInt() != 0,
                    mbPoints = parcel.readString(),
                    birthDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    vehiclesEnabled = parcel.readInt() != 0,
                )
            }
            12 -> RestaurantBirthdayInfoLoaded(
                restaurantBirthdayInfo = parcel.readParcelable(RestaurantBirthdayInfoLoaded::class.java.classLoader),
            )
            13 -> { parcel.readInt(); RestaurantAnimationInfoNone.Instance }
            17 -> { parcel.readInt(); LoadingState.INSTANCE }
            18 -> {
                // Returns the position where this object's data ends. The field loop below reads
                // only up to that position.
                val end = ParcelReader.validateObjectHeader(parcel)
                var version = 0
                var text: String? = null
                // Each field starts with an int header. toChar keeps its low 16 bits as the field
                // id, so field order on the wire does not matter. Unknown ids are skipped by their
                // own length, and a field that is absent keeps the default set above.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> text = ParcelReader.createString(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Checks that the last field ended exactly at end, so a field that ran past the
                // object's bounds is not silently accepted.
                ParcelReader.ensureAtEnd(parcel, end)
                IntStringPayload(version, text)
            }
            19 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var version = 0
                var details: ArrayList<DayBusinessHourDetailDto>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> details = ParcelReader.createTypedList(parcel, header, DayBusinessHourDetailDto.CREATOR)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                IntListPayload(version, details)
            }
            20 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                        '\u0001' -> firstValue = ParcelReader.readInt(parcel, header)
                        '\u0002' -> secondValue = ParcelReader.readInt(parcel, header)
                        '\u0003' -> thirdValue = ParcelReader.readInt(parcel, header)
                        '\u0004' -> firstTime = ParcelReader.readLong(parcel, header)
                        '\u0005' -> secondTime = ParcelReader.readLong(parcel, header)
                        '\u0006' -> firstText = ParcelReader.createString(parcel, header)
                        '\u0007' -> secondText = ParcelReader.createString(parcel, header)
                        '\b' -> fourthValue = ParcelReader.readInt(parcel, header)
                        '\t' -> fifthValue = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                DayBusinessHourDetailDto(firstValue, secondValue, thirdValue, firstTime, secondTime, firstText, secondText, fourthValue, fifthValue)
            }
            21 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var account: Account? = null
                var googleSignInAccount: GoogleSignInAccount? = null
                var code = 0
                var version = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> account = ParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        '\u0003' -> code = ParcelReader.readInt(parcel, header)
                        '\u0004' -> googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                AccountPayload(version, account, code, googleSignInAccount)
            }
            22 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var binder: IBinder? = null
                var result: ConnectionResult? = null
                var version = 0
                var firstFlag = false
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> binder = ParcelReader.readIBinder(parcel, header)
                        '\u0003' -> result = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0004' -> firstFlag = ParcelReader.readBoolean(parcel, header)
                        '\u0005' -> secondFlag = ParcelReader.readBoolean(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                ConnectionPayload(version, binder, result, firstFlag, secondFlag)
            }
            23 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var firstFlag = false
                var secondFlag = false
                var version = 0
                var secondValue = 0
                var firstValue = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> firstFlag = ParcelReader.readBoolean(parcel, header)
                        '\u0003' -> secondFlag = ParcelReader.readBoolean(parcel, header)
                        '\u0004' -> firstValue = ParcelReader.readInt(parcel, header)
                        '\u0005' -> secondValue = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                BoolPayload(version, firstFlag, secondFlag, firstValue, secondValue)
            }
            24 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
                var code = 0
                var bundle: Bundle? = null
                var features: Array<Feature>? = null
                var arrayPayload: ArrayPayload? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> bundle = ParcelReader.createBundle(parcel, header)
                        '\u0002' -> features = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u0003' -> code = ParcelReader.readInt(parcel, header)
                        '\u0004' -> arrayPayload = ParcelReader.createParcelable(parcel, header, ArrayPayload.CREATOR) as ArrayPayload?
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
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
                val end = ParcelReader.validateObjectHeader(parcel)
                var boolPayload: BoolPayload? = null
                var map: IntArray? = null
                var firstFlag = false
                var secondFlag = false
                var count = 0
                var tags: IntArray? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> boolPayload = ParcelReader.createParcelable(parcel, header, BoolPayload.CREATOR) as BoolPayload?
                        '\u0002' -> firstFlag = ParcelReader.readBoolean(parcel, header)
                        '\u0003' -> secondFlag = ParcelReader.readBoolean(parcel, header)
                        '\u0004' -> map = ParcelReader.createIntArray(parcel, header)
                        '\u0005' -> count = ParcelReader.readInt(parcel, header)
                        '\u0006' -> tags = ParcelReader.createIntArray(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                ArrayPayload(boolPayload, firstFlag, secondFlag, map, count, tags)
            }
            26 -> {
                val end = ParcelReader.validateObjectHeader(parcel)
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
                        '\u0001' -> version = ParcelReader.readInt(parcel, header)
                        '\u0002' -> requestType = ParcelReader.readInt(parcel, header)
                        '\u0003' -> clientVersion = ParcelReader.readInt(parcel, header)
                        '\u0004' -> packageName = ParcelReader.createString(parcel, header)
                        '\u0005' -> binder = ParcelReader.readIBinder(parcel, header)
                        '\u0006' -> applicationContext = ParcelReader.createTypedArray(parcel, header, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> bundle = ParcelReader.createBundle(parcel, header)
                        '\b' -> account = ParcelReader.createParcelable(parcel, header, Account.CREATOR) as Account?
                        '\n' -> requiredFeatures = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000b' -> expectedScopes = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR) as Array<Feature>?
                        '\u000c' -> enabled = ParcelReader.readBoolean(parcel, header)
                        '\r' -> requestId = ParcelReader.readInt(parcel, header)
                        '\u000e' -> active = ParcelReader.readBoolean(parcel, header)
                        '\u000f' -> tag = ParcelReader.createString(parcel, header)
                        else -> ParcelReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                OptionsPayload(version, requestType, clientVersion, packageName, binder, applicationContext, bundle, account, requiredFeatures, expectedScopes, enabled, requestId, active, tag)
            }
            28 -> {
                val countryIsoCode = if (parcel.readInt() == 0) null else {
                    while (index != count) {
                        index = CreatorLists.addCreated(Locality.CREATOR, parcel, localities, index, 1)
                    }
                }
            }
        }
    }
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            18 -> arrayOfNulls<IntStringPayload>(size)
            19 -> arrayOfNulls<IntListPayload>(size)
            20 -> arrayOfNulls<DayBusinessHourDetailDto>(size)
            21 -> arrayOfNulls<AccountPayload>(size)
            22 -> arrayOfNulls<ConnectionPayload>(size)
            23 -> arrayOfNulls<BoolPayload>(size)
            24 -> arrayOfNulls<BundlePayload>(size)
            25 -> arrayOfNulls<ArrayPayload>(size)
            26 -> arrayOfNulls<OptionsPayload>(size)
        } as Array<Any?>
    }
    companion object {
        // Writes every field behind its own header, in the layout read back by type 26.
        fun writeOptions(optionsPayload: OptionsPayload, parcel: Parcel, flags: Int) {
            // The returned start position is passed to finishObjectHeader, which must run after
            // the last field so the object's end covers every field.
            val start = ParcelWriter.beginObjectHeader(parcel, 20293)
            // Declares a 4-byte field with id 1, which matches the single writeInt that follows.
            ParcelWriter.writeHeader(parcel, 1, 4)
            parcel.writeInt(optionsPayload.version)
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(optionsPayload.requestType)
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(optionsPayload.clientVersion)
            ParcelWriter.writeString(optionsPayload.packageName, parcel, 4)
            ParcelWriter.writeBinder(parcel, 5, optionsPayload.binder)
            // Ids must match the case labels in type 26 of createFromParcel, for example 6 for
            // scopes and 7 for the bundle. Changing an id here without changing it there sends the
            // field to skipUnknownField.
            ParcelWriter.writeTypedArray(parcel, 6, optionsPayload.scopes, flags)
            ParcelWriter.writeBundle(parcel, 7, optionsPayload.extras)
            ParcelWriter.writeParcelable(parcel, 8, optionsPayload.account, flags)
            // Id 9 is not used, so the ids jump from 8 to 10.
            ParcelWriter.writeTypedArray(parcel, 10, optionsPayload.requiredFeatures, flags)
            ParcelWriter.writeTypedArray(parcel, 11, optionsPayload.availableFeatures, flags)
            ParcelWriter.writeHeader(parcel, 12, 4)
            // Booleans go out as a 4-byte int of 1 or 0, the form readBoolean reads back for ids
            // 12 and 14.
            parcel.writeInt(if (optionsPayload.enabled) 1 else 0)
            ParcelWriter.writeHeader(parcel, 13, 4)
            parcel.writeInt(optionsPayload.requestId)
            ParcelWriter.writeHeader(parcel, 14, 4)
            parcel.writeInt(if (optionsPayload.active) 1 else 0)
            ParcelWriter.writeString(optionsPayload.tag, parcel, 15)
            ParcelWriter.finishObjectHeader(parcel, start)
        }
    }
}
