// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelCreatorDispatcher.kt no
// longer holds (159 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ParcelCreatorDispatcher.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// fc92e75c, 0d6023b3, 58f217b3.
// What was dropped, and the proof: app.animation2.ParcelCreatorDispatcher is an R8-merged parcel creator. Kind 14
// is Play services maps' GoogleMapOptions safe-parcel creator, created nowhere in the project (its creators pass
// only the literal kinds 0, 1, 8, 9, 16, 17, 23, 24, 25); kinds 16 and 17 are androidx.activity's ActivityResult
// and IntentSenderRequest creators, whose only creators are the project's repeats of those library classes. Their
// imports went with them.
package app.animation2
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import app.intents.PendingIntentHolder
import app.parcels.readTypedInto
import app.ui2.ParcelReader
import app.ui3.byteToBoolean
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
class ParcelCreatorDispatcher(val document: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (document) {
            3 -> {
                val list1 = ArrayList<Any?>(listSize)
                val list2 = ArrayList<Any?>(listSize2)
            }
            14 -> {
                // The value returned is the position where this object's data ends. The loop below
                // stops there, however many fields were actually written.
                val allHeader = ParcelReader.readHeader(parcel)
                // -1 marks a flag absent from the parcel. It stays apart from the written byte
                // values until byteToBoolean converts it.
                var scrollingGesturesEnabled = (-1).toByte()
                var isTiltEnabled: Byte = -1
                var paddingBottom = 0
                var cameraPosition: CameraPosition? = null
                var isRotationEnabled: Byte = -1
                var isScrollGesturesEnabledDuringRotateOrZoom: Byte = -1
                var isZoomGesturesEnabled: Byte = -1
                var isZoomControlsEnabled: Byte = -1
                var isCompassEnabled: Byte = -1
                var isMyLocationButtonEnabled: Byte = -1
                var isIndoorLevelPickerEnabled: Byte = -1
                var isMapToolbarEnabled: Byte = -1
                var isTrafficEnabled: Byte = -1
                var minZoomPreference: Float? = null
                var maxZoomPreference: Float? = null
                var latLngBoundsForCameraTarget: LatLngBounds? = null
                var isBuildingsEnabled: Byte = -1
                var backgroundColor: Int? = null
                var mapId: String? = null
                // Any field left out of the parcel keeps its default: -1 for flags, null for
                // optional values, 0 for the ints.
                var mapCreateVersion = 0
                while (parcel.dataPosition() < allHeader) {
                    val header = parcel.readInt()
                    // Only the low 16 bits pick the field id, and the full header goes to the
                    // field reader. Ids not listed go to skipField, which moves past the field so
                    // the ids after it still line up.
                    when (header and 0xFFFF) {
                        2 -> scrollingGesturesEnabled =
                            ParcelReader.readByteField(parcel, header)
                        3 -> isTiltEnabled = ParcelReader.readByteField(parcel, header)
                        4 -> paddingBottom = ParcelReader.readIntField(parcel, header)
                        5 -> cameraPosition =
                            ParcelReader.readParcelableField(
                                parcel,
                                header,
                                CameraPosition.CREATOR,
                            ) as CameraPosition?
                        6 -> isRotationEnabled =
                            ParcelReader.readByteField(parcel, header)
                        7 -> isScrollGesturesEnabledDuringRotateOrZoom =
                            ParcelReader.readByteField(parcel, header)
                        8 -> isZoomGesturesEnabled =
                            ParcelReader.readByteField(parcel, header)
                        9 -> isZoomControlsEnabled =
                            ParcelReader.readByteField(parcel, header)
                        10 -> isCompassEnabled =
                            ParcelReader.readByteField(parcel, header)
                        11 -> isMyLocationButtonEnabled =
                            ParcelReader.readByteField(parcel, header)
                        12 -> isIndoorLevelPickerEnabled =
                            ParcelReader.readByteField(parcel, header)
                        14 -> isMapToolbarEnabled =
                            ParcelReader.readByteField(parcel, header)
                        15 -> isTrafficEnabled =
                            ParcelReader.readByteField(parcel, header)
                        16 -> minZoomPreference = ParcelReader.readFloatField(parcel, header)
                        17 -> maxZoomPreference = ParcelReader.readFloatField(parcel, header)
                        18 -> latLngBoundsForCameraTarget =
                            ParcelReader.readParcelableField(
                                parcel,
                                header,
                                LatLngBounds.CREATOR,
                            ) as LatLngBounds?
                        19 -> isBuildingsEnabled =
                            ParcelReader.readByteField(parcel, header)
                        20 -> {
                            // A zero-length field stands for a null colour. Any other length is
                            // checked against 4 bytes, one int, before the int is read.
                            val mostSignificantBit = ParcelReader.readSize(parcel, header)
                            backgroundColor = if (mostSignificantBit == 0) {
                                null
                            } else {
                                ParcelReader.validateSize(parcel, mostSignificantBit, 4)
                                parcel.readInt()
                            }
                        }
                        21 -> mapId = ParcelReader.readStringField(parcel, header)
                        23 -> mapCreateVersion =
                            ParcelReader.readIntField(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                // This is called with the same end position once the loop has consumed every
                // field.
                ParcelReader.finishHeader(parcel, allHeader)
                // The preset values here are overwritten below by the fields just read, including
                // those that kept their defaults.
                val googleMapOptions = GoogleMapOptions(0).apply {
                    this.c = -1
                    this.n = null
                    this.o = null
                    this.p = null
                    this.r = null
                    this.s = null
                }
                googleMapOptions.a = byteToBoolean(scrollingGesturesEnabled)
                googleMapOptions.b = byteToBoolean(isTiltEnabled)
                googleMapOptions.c = paddingBottom
                googleMapOptions.d = cameraPosition
                googleMapOptions.e = byteToBoolean(isRotationEnabled)
                googleMapOptions.f = byteToBoolean(isScrollGesturesEnabledDuringRotateOrZoom)
                googleMapOptions.g = byteToBoolean(isZoomGesturesEnabled)
                googleMapOptions.h = byteToBoolean(isZoomControlsEnabled)
                googleMapOptions.i = byteToBoolean(isCompassEnabled)
                googleMapOptions.j = byteToBoolean(isMyLocationButtonEnabled)
                googleMapOptions.k = byteToBoolean(isIndoorLevelPickerEnabled)
                googleMapOptions.l = byteToBoolean(isMapToolbarEnabled)
                googleMapOptions.m = byteToBoolean(isTrafficEnabled)
                googleMapOptions.n = minZoomPreference
                googleMapOptions.o = maxZoomPreference
                googleMapOptions.p = latLngBoundsForCameraTarget
                googleMapOptions.q = byteToBoolean(isBuildingsEnabled)
                googleMapOptions.r = backgroundColor
                googleMapOptions.s = mapId
                googleMapOptions.t = mapCreateVersion
                googleMapOptions
            }
            15 -> {
                val intendedSender =
                    parcel.readParcelable<PendingIntent>(PendingIntentHolder::class.java.classLoader)
            }
            16 -> {
                val resultCode = parcel.readInt()
                val hasData = parcel.readInt()
                // A zero flag means no Intent. Otherwise Intent.CREATOR reads the Intent's fields
                // directly, with no class name before them, unlike readParcelable.
                val updateDoc = if (hasData == 0) {
                    null
                } else {
                    Intent.CREATOR.createFromParcel(parcel)
                }
                ActivityResult(resultCode, updateDoc)
            }
            17 -> {
                // A null sender fails on !!, and a value that is not an IntentSender fails the
                // cast on the next line.
                val intentSender =
                    parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!!
                val sender = intentSender as IntentSender
                val fillInIntent =
                    parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The mask and the values are read in this order, the mask first.
                val flagsMask = parcel.readInt()
                val flagValues = parcel.readInt()
                IntentSenderRequest(sender, fillInIntent, flagsMask, flagValues)
            }
            27 -> {
                app.payment.completeinfo.LoadingState.also { parcel.readInt() }
            }
        }
    }
    override fun newArray(size: Int): Array<Any?> = when (document) {
        14 -> arrayOfNulls<GoogleMapOptions>(size)
        15 -> arrayOfNulls<PendingIntentHolder>(size)
        16 -> arrayOfNulls<ActivityResult>(size)
        17 -> arrayOfNulls<IntentSenderRequest>(size)
        27 -> arrayOfNulls<app.payment.completeinfo.LoadingState>(size)
    } as Array<Any?>
}
