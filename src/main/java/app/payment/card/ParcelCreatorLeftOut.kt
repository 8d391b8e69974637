// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelCreator.kt no longer
// holds (246 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 616488ee, 71a02e37,
// 46934d41.
// What was dropped, and the proof: app.payment.card.ParcelCreator is an R8-merged parcel creator. Its Play services
// location kinds read through the library's own creators; their copied safe-parcel reads stand here.
package app.payment.card
import android.os.WorkSource
import app.file.ParcelFileEntry
import app.location.GeofenceBatch
import app.location.LocationFilter
import app.location.LocationRequestBatch
import app.location.LocationResultHolder
import app.location.LocationSettings
import app.location.LocationSettings2
import app.location.LocationWindow
import app.location.core.ClientIdentity
import app.location.core.GeofenceEntry
import app.notifications2.LoadedState
import app.ui2.ParcelReader
import com.google.android.gms.common.api.Status
public class ParcelCreator(@JvmField public val `kind`: Int) : Parcelable.Creator<Any> {
  public override fun createFromParcel(parcel: Parcel): Any = when(`kind`) {
    2 -> {
      val translationsMap = LinkedHashMap<LabelLanguage, String?>(translationsProperty)
      for (i1 in 0 until translationsProperty) {
        val value1 = parcel.readString()
      }
    }
    10 -> {
      while(i != choicesProperty) {
        i = StringFormatter.readTypedInto(Choice.CREATOR, parcel, choicesList, i, 1)
      }
    }
    12 -> {
      LoadedState(userProperty)
    }
    15 -> {
      // Same field-id layout as the other location branches that follow.
      val end = ParcelReader.readHeader(parcel)
      var requestedPrecisionProperty: Long = Long.MAX_VALUE
      var requestedGranularityProperty: Int = 0
      var requestedBatteryNeutralProperty: Boolean = false
      var workSourceProperty: ClientIdentity? = null
      // Fields come in any order and are matched by id. Absent ids keep the defaults above, and
      // ids not listed go to skipField, so a writer with extra fields still parses. The loop stops
      // at the end offset from readHeader.
      while(parcel.dataPosition() < end) {
        // Each field starts with its own header int; the field readers get that header back so
        // they can size the read. Calling readInt before the when keeps the position on the field
        // body.
        val header = parcel.readInt()
        // The field id sits in the low 16 bits of each field header.
        when(header.toChar()) {
          '\u0001' -> requestedPrecisionProperty = ParcelReader.readLong(parcel, header)
          '\u0002' -> requestedGranularityProperty = ParcelReader.readInt(parcel, header)
          '\u0003' -> requestedBatteryNeutralProperty = ParcelReader.readBoolean(parcel, header)
          '\u0005' -> workSourceProperty = ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      // Runs after the loop so the position is checked against the end offset readHeader returned.
      ParcelReader.ensureAtEnd(parcel, end)
      LocationSettings2(requestedPrecisionProperty, requestedGranularityProperty, requestedBatteryNeutralProperty,
          workSourceProperty)
    }
    16 -> {
      val end = ParcelReader.readHeader(parcel)
      var dataSourcesProperty: Int = 1
      var locationStatusProperty: Int = 1
      var negativeConfidenceCountProperty: Long = 0
      var confidenceProperty: Int = 1000
      var locationWindowsProperty: Array<LocationWindow>? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> dataSourcesProperty = ParcelReader.readInt(parcel, header)
          '\u0002' -> locationStatusProperty = ParcelReader.readInt(parcel, header)
          '\u0003' -> negativeConfidenceCountProperty = ParcelReader.readLong(parcel, header)
          '\u0004' -> confidenceProperty = ParcelReader.readInt(parcel, header)
          '\u0005' -> locationWindowsProperty = (ParcelReader.readTypedArray(parcel, header, LocationWindow.CREATOR))
          '\u0006' -> ParcelReader.readBoolean(parcel, header)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationAvailability(confidenceProperty, dataSourcesProperty, locationStatusProperty, negativeConfidenceCountProperty,
          locationWindowsProperty)
    }
    17 -> {
      val end = ParcelReader.readHeader(parcel)
      var permissionLevelProperty: Int = 102
      // The defaults apply when a field is missing: 3600000 ms is one hour and 600000 ms is ten
      // minutes.
      var maxUpdateDelayMillisProperty: Long = 3600000
      var intervalMillisProperty: Long = 600000
      var minUpdateIntervalMillisProperty: Long = 0
      var maxUpdateAgeMillisProperty: Long = Long.MAX_VALUE
      var durationMillisProperty: Long = Long.MAX_VALUE
      var numUpdatesProperty: Int = Int.MAX_VALUE
      var minUpdateDistanceMetersProperty: Float = 0.0f
      var waitForAccurateLocationProperty: Boolean = false
      var smallestDisplacementMetersProperty: Long = -1
      var trigger: Int = 0
      var modalyProperty: Int = 0
      var triggerProperty: Boolean = false
      var workSourceProperty: WorkSource = WorkSource()
      var clientProperty: ClientIdentity? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // Ids 4 and 14 have no case and go through skipField. Field ids, not read order, decide
        // which argument gets each value; id 8 fills the fourth constructor argument.
        when(header.toChar()) {
          '\u0001' -> permissionLevelProperty = ParcelReader.readInt(parcel, header)
          '\u0002' -> maxUpdateDelayMillisProperty = ParcelReader.readLong(parcel, header)
          '\u0003' -> intervalMillisProperty = ParcelReader.readLong(parcel, header)
          '\u0005' -> maxUpdateAgeMillisProperty = ParcelReader.readLong(parcel, header)
          '\u0006' -> numUpdatesProperty = ParcelReader.readInt(parcel, header)
          '\u0007' -> minUpdateDistanceMetersProperty = ParcelReader.readFloat(parcel, header)
          '\b' -> minUpdateIntervalMillisProperty = ParcelReader.readLong(parcel, header)
          '\t' -> waitForAccurateLocationProperty = ParcelReader.readBoolean(parcel, header)
          '\n' -> durationMillisProperty = ParcelReader.readLong(parcel, header)
          '\u000b' -> smallestDisplacementMetersProperty = ParcelReader.readLong(parcel, header)
          '\u000c' -> trigger = ParcelReader.readInt(parcel, header)
          '\r' -> modalyProperty = ParcelReader.readInt(parcel, header)
          '\u000f' -> triggerProperty = ParcelReader.readBoolean(parcel, header)
          '\u0010' -> workSourceProperty = (ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR))
          '\u0011' -> clientProperty = ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationRequest(permissionLevelProperty, maxUpdateDelayMillisProperty, intervalMillisProperty, minUpdateIntervalMillisProperty,
          maxUpdateAgeMillisProperty, durationMillisProperty, numUpdatesProperty, minUpdateDistanceMetersProperty,
          waitForAccurateLocationProperty, smallestDisplacementMetersProperty, trigger, modalyProperty, triggerProperty,
          workSourceProperty, clientProperty)
    }
    18 -> {
      val end = ParcelReader.readHeader(parcel)
      // When field 1 is absent, the locations keep LocationResult.b.
      var locationsProperty: List<Location> = LocationResult.b
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> locationsProperty = (ParcelReader.readTypedList(parcel, header, Location.CREATOR))
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationResult(locationsProperty)
    }
    19 -> {
      val end = ParcelReader.readHeader(parcel)
      // Stays null when field 1 is absent; it is not replaced by an empty list.
      var clientsProperty: ArrayList<LocationRequest>? = null
      var maxMemoryUsageBytesProperty: Boolean = false
      var explicitOptInProperty: Boolean = false
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> clientsProperty = (ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR))
          '\u0002' -> maxMemoryUsageBytesProperty = ParcelReader.readBoolean(parcel, header)
          '\u0003' -> explicitOptInProperty = ParcelReader.readBoolean(parcel, header)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationRequestBatch(clientsProperty, maxMemoryUsageBytesProperty, explicitOptInProperty)
    }
    20 -> {
      val end = ParcelReader.readHeader(parcel)
      // Both parts stay null unless their fields are present.
      var statusProperty: Status? = null
      var dataSourceProperty: LocationFilter? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> statusProperty = (ParcelReader.readParcelable(parcel, header, Status.CREATOR))
          '\u0002' -> dataSourceProperty = ParcelReader.readParcelable(parcel, header, LocationFilter.CREATOR)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationResultHolder(statusProperty, dataSourceProperty)
    }
    21 -> {
      val end = ParcelReader.readHeader(parcel)
      var bearingProperty: Boolean = false
      var maxUpdateAgeMillisProperty: Boolean = false
      var deprecatedNumUpdatesProperty: Boolean = false
      var minUpdateIntervalMillisProperty: Boolean = false
      var intervalMillisProperty: Boolean = false
      var minUpdateDistanceMetersProperty: Boolean = false
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> bearingProperty = ParcelReader.readBoolean(parcel, header)
          '\u0002' -> maxUpdateAgeMillisProperty = ParcelReader.readBoolean(parcel, header)
          '\u0003' -> deprecatedNumUpdatesProperty = ParcelReader.readBoolean(parcel, header)
          '\u0004' -> minUpdateIntervalMillisProperty = ParcelReader.readBoolean(parcel, header)
          '\u0005' -> intervalMillisProperty = ParcelReader.readBoolean(parcel, header)
          '\u0006' -> minUpdateDistanceMetersProperty = ParcelReader.readBoolean(parcel, header)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationFilter(bearingProperty, maxUpdateAgeMillisProperty, deprecatedNumUpdatesProperty,
          minUpdateIntervalMillisProperty, intervalMillisProperty, minUpdateDistanceMetersProperty)
    }
    22 -> {
      val end = ParcelReader.readHeader(parcel)
      var startMillisProperty: Long = -1
      var endMillisProperty: Long = -1
      var minEnabledProperty: Int = 1
      var maxEnabledProperty: Int = 1
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // Field 1 fills the min value and field 2 the max, and the constructor gets them before
        // the times. Both times default to -1 when absent.
        when(header.toChar()) {
          '\u0001' -> minEnabledProperty = ParcelReader.readInt(parcel, header)
          '\u0002' -> maxEnabledProperty = ParcelReader.readInt(parcel, header)
          '\u0003' -> startMillisProperty = ParcelReader.readLong(parcel, header)
          '\u0004' -> endMillisProperty = ParcelReader.readLong(parcel, header)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationWindow(minEnabledProperty, maxEnabledProperty, startMillisProperty, endMillisProperty)
    }
    23 -> {
      val end = ParcelReader.readHeader(parcel)
      var maxWaitTimeMillisProperty: Long = Long.MAX_VALUE
      var statusProperty: Int = 0
      var dataSourceProperty: Int = 102
      var bearingProperty: Boolean = false
      var accuracyProperty: Int = 0
      var deprecatedNumUpdatesProperty: Long = Long.MAX_VALUE
      var minUpdateIntervalMillisProperty: ClientIdentity? = null
      var intervalMillisProperty: WorkSource = WorkSource()
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // Values are routed by field id, not by variable name; id 6 fills the WorkSource and id 9
        // the client identity. Id 8 has no case and is skipped.
        when(header.toChar()) {
          '\u0001' -> maxWaitTimeMillisProperty = ParcelReader.readLong(parcel, header)
          '\u0002' -> statusProperty = ParcelReader.readInt(parcel, header)
          '\u0003' -> dataSourceProperty = ParcelReader.readInt(parcel, header)
          '\u0004' -> deprecatedNumUpdatesProperty = ParcelReader.readLong(parcel, header)
          '\u0005' -> bearingProperty = ParcelReader.readBoolean(parcel, header)
          '\u0006' -> intervalMillisProperty = (ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR))
          '\u0007' -> accuracyProperty = ParcelReader.readInt(parcel, header)
          '\t' -> minUpdateIntervalMillisProperty = ParcelReader.readParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      LocationSettings(maxWaitTimeMillisProperty, statusProperty, dataSourceProperty, deprecatedNumUpdatesProperty,
          bearingProperty, accuracyProperty, intervalMillisProperty, minUpdateIntervalMillisProperty)
    }
    24 -> {
      val end = ParcelReader.readHeader(parcel)
      var requestsProperty: String? = null
      var maxMemoryUsageBytesProperty: Int = 0
      var triggerProperty: ArrayList<GeofenceEntry>? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // The list is field 1, the int field 2 and the string field 4. The constructor takes the
        // int first and the list last.
        when(header.toChar()) {
          '\u0001' -> triggerProperty = (ParcelReader.readTypedList(parcel, header, GeofenceEntry.CREATOR))
          '\u0002' -> maxMemoryUsageBytesProperty = ParcelReader.readInt(parcel, header)
          '\u0004' -> requestsProperty = ParcelReader.readString(parcel, header)
          else -> ParcelReader.skipField(parcel, header)
        }
      }
      ParcelReader.ensureAtEnd(parcel, end)
      GeofenceBatch(maxMemoryUsageBytesProperty, requestsProperty, triggerProperty)
    }
    25 -> ParcelFileEntry(parcel)
    26 -> {
      // Trace reads its own layout from the parcel.
      Trace(parcel, false)
    }
    28 -> {
      val onGoingOrdersList = ArrayList<OrdersHistoryViewState>(onGoingOrdersProperty)
      while(i != onGoingOrdersProperty) {
        i = readParcelableInto(OrdersHistoryViewState::class.java,
            parcel, onGoingOrdersList, i, 1)
      }
      val previousOrdersList = ArrayList<OrdersHistoryViewState>(previousOrdersProperty)
      while(i != previousOrdersProperty) {
        i = readParcelableInto(OrdersHistoryViewState::class.java,
            parcel, previousOrdersList, i, 1)
      }
    }
  }
  public override fun newArray(size: Int): Array<Any?> = when(`kind`) {
    15 -> arrayOfNulls<LocationSettings2>(size)as Array<Any?>
    19 -> arrayOfNulls<LocationRequestBatch>(size)as Array<Any?>
    20 -> arrayOfNulls<LocationResultHolder>(size)as Array<Any?>
    21 -> arrayOfNulls<LocationFilter>(size)as Array<Any?>
    22 -> arrayOfNulls<LocationWindow>(size)as Array<Any?>
    23 -> arrayOfNulls<LocationSettings>(size)as Array<Any?>
    24 -> arrayOfNulls<GeofenceBatch>(size)as Array<Any?>
    25 -> arrayOfNulls<ParcelFileEntry>(size)as Array<Any?>
  }
}
