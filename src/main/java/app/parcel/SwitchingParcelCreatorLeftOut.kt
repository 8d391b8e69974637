// Left out of the build (build/left-out.txt): the first commit's lines that the built SwitchingParcelCreator.kt no
// longer holds (174 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SwitchingParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 4c4550ba, 71a02e37, 46934d41.
// What was dropped, and the proof: app.parcel.SwitchingParcelCreator is an R8-merged parcel creator. Kinds 1-3 are
// Play services module-install responses, 10, 13, 14, 15 Maps' VisibleRegion, MapStyleOptions, MarkerOptions and
// PointOfInterest, 16 versionedparcelable's ParcelImpl: they now read through the libraries' own creators, and
// their copied safe-parcel reads stand here; so do the first reads of its product, recap, card and phone-validation
// kinds, which now read by position.
package app.parcel
import app.parcel2.Initial
import app.reorder.ReorderType
import app.ui2.ParcelReader
import app.util.ParcelLists
import mapmodel.IconDescriptor
import mapmodel.MapMarkerOptions
import mapmodel.MapVisibleRegion
import mapmodel.StringWrapper
import mapmodel.TitledLocation
import parcelable.ReadableParcel
import safeparcel.CountFlag
import safeparcel.FlagCount
import safeparcel.IntentHolder
import wrapper.WrappedObjects
/**
 * Builds an object from a parcel, with the constructor's type choosing the layout to read and the
 * class to return, so callers cast the Any result to the class their kind builds.
 */
class SwitchingParcelCreator(type: Int) : Parcelable.Creator<Any> {
    /**
     * Types with their own branch are 1-6, 9-17, 19, 23 and 26; any other value, such as 7, 8 or
     * 20, reaches the else branch and reads a PhoneValidated.
     */
    override fun createFromParcel(source: Parcel): Any = when (type) {
        1 -> {
            // beginHeader gives _size, the position where this object's block ends, and the loop
            // reads one field at a time until dataPosition reaches it.
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0001' -> isUnRead = ParcelReader.readBooleanField(source, _field)
                '\u0002' -> count = ParcelReader.readIntField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            // Closes the block opened above with the same _size, after every field up to that
            // position has been read or skipped.
            ParcelReader.finishHeader(source, _size)
            // Ids with no branch go to skipField, so extra fields in the block are passed over
            // instead of stopping the read.
            FlagCount(isUnRead = isUnRead, count = count)
        }
        2 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0001' -> intentQuery = ParcelReader.readParcelableField(source, _field, android.app.PendingIntent.CREATOR)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
            IntentHolder(intentQuery = intentQuery)
        }
        // Kind 3 reads the same two values as kind 1 with the ids swapped: id 1 is the int and id
        // 2 the boolean.
        3 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0001' -> count = ParcelReader.readIntField(source, _field)
                '\u0002' -> isUnRead = ParcelReader.readBooleanField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
            CountFlag(count = count, unRead = isUnRead)
        }
        // Kinds 4 to 6 have no header and read in fixed order. Each list loop keeps the index
        // readIntoList returns and stops when it equals the list's size, so a size of 0 reads
        // nothing.
        4 -> {
            val ingredients = ArrayList<Ingredient>(ingredients_size).also{ destination -> var i = 0; while (i != ingredients_size) { i = ParcelLists.readIntoList(Ingredient.CREATOR, source, destination, i, 1); } }
            val cappingGroups = ArrayList<CappingGroup>(cappingGroups_size).also{ destination -> var i = 0; while (i != cappingGroups_size) { i = ParcelLists.readIntoList(CappingGroup.CREATOR, source, destination, i, 1); } }
            // The !! on id, title and image throws a NullPointerException when any of them is
            // null, so a parcel missing one of them fails here.
            ProductInfo(id = id!!, title = title!!, image = image!!, priceInPoints = priceInPoints, offered = offered_cast, type = type, isGlobalAvailable = isGlobalAvailable, ingredients = ingredients, isBigMac = isBigMac, cappingGroups = cappingGroups)
        }
        5 -> {
            // The nested ProductInfo is read whole through its own CREATOR before this kind's
            // remaining values, so the two layouts have to stay in step.
            val productInfo = ProductInfo.CREATOR.createFromParcel(source)
            // Each map entry is a string key, an int count and that many ChoiceSelected; a size of
            // 2 reads two such groups. LinkedHashMap keeps keys in read order, and a repeated key
            // replaces the earlier list through put.
            val selectedChoices = LinkedHashMap<String, ArrayList<ChoiceSelected>>(selectedChoices_size).also{ destination -> var i = 0; while (i != selectedChoices_size) { i++; val key = source.readString(); val value_size = source.readInt(); val value = ArrayList<ChoiceSelected>(value_size).also{ destination -> var i = 0; while (i != value_size) { i = ParcelLists.readIntoList(ChoiceSelected.CREATOR, source, destination, i, 1); } }; destination.put(key, value); } }
            ProductWithChoice(productInfo = productInfo, selectedChoices = selectedChoices, hasEmpty = hasEmpty, externalTags = externalTags)
        }
        6 -> {
            // Same start as kind 5, a whole nested ProductInfo, followed by the
            // selected-ingredient list read by count.
            val productInfo = ProductInfo.CREATOR.createFromParcel(source)
            val selectedIngredients = ArrayList<Ingredient>(selectedIngredients_size).also{ destination -> var i = 0; while (i != selectedIngredients_size) { i = ParcelLists.readIntoList(Ingredient.CREATOR, source, destination, i, 1); } }
            SimpleProduct(productInfo = productInfo, selectedIngredients = selectedIngredients)
        }
        // Ids 2 to 5 carry a LatLng target and three floats; id 1 has no branch and is skipped.
        9 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> target =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> zoom = ParcelReader.readFloatField(source, _field)
                '\u0004' -> tilt = ParcelReader.readFloatField(source, _field)
                '\u0005' -> bearing = ParcelReader.readFloatField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
        }
        // Ids 2 to 5 are the four corner LatLngs and id 6 the LatLngBounds.
        10 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> nearLeft =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> nearRight =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0004' -> farLeft =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0005' -> farRight =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0006' -> latLngBounds =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLngBounds.CREATOR)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
            // MapVisibleRegion takes its values by position in the order near-left, near-right,
            // far-left, far-right, bounds, so this argument order has to match its constructor.
            MapVisibleRegion(nearLeft, nearRight, farLeft, farRight,
                latLngBounds)
        }
        // Two LatLng fields, southwest at id 2 and northeast at id 3.
        11 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> southwest =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> northeast =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
        }
        // Two doubles, latitude at id 2 and longitude at id 3.
        12 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> latitude = ParcelReader.readDoubleField(source, _field)
                '\u0003' -> longitude = ParcelReader.readDoubleField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
        }
        // A single string at id 2; other ids are skipped.
        13 -> {
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> string = ParcelReader.readStringField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
            StringWrapper(string = string)
        }
        14 -> {
            // Object fields start as null, so a marker read from a parcel without them has no
            // position, title, snippet or icon.
            var position: com.google.android.gms.maps.model.LatLng? = null
            var title: String? = null
            var snippet: String? = null
            var icon: android.os.IBinder? = null
            // These starting values apply when a field is absent from the parcel, since every one
            // is copied onto the marker below.
            var anchorU: Float = 0f
            var anchorV: Float = 0f
            var draggable: Boolean = false
            var visible: Boolean = false
            var flat: Boolean = false
            var rotation: Float = 0f
            // Unlike the icon anchor, the info window's horizontal anchor starts at 0.5f, and
            // alpha starts at 1f.
            var infoWindowAnchorU: Float = 0.5f
            var infoWindowAnchorV: Float = 0f
            var alpha: Float = 1f
            var zIndex: Float = 0f
            var priority: Int = 0
            var infoWindow: android.os.IBinder? = null
            var flags: Int = 0
            var tag: String? = null
            var elevation: Float = 0f
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              // The header int is read before matching so that readers and skipField get it and
              // can find the field's length.
              val _field = source.readInt()
              // Ids run from 2 to 21 with no branch for 16 (0x10), so that id is skipped like any
              // unknown one.
              when (_field.toChar()) {
                '\u0002' -> position =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> title = ParcelReader.readStringField(source, _field)
                '\u0004' -> snippet = ParcelReader.readStringField(source, _field)
                '\u0005' -> icon = ParcelReader.readBinderField(source, _field)
                '\u0006' -> anchorU = ParcelReader.readFloatField(source, _field)
                '\u0007' -> anchorV = ParcelReader.readFloatField(source, _field)
                '\u0008' -> draggable = ParcelReader.readBooleanField(source, _field)
                '\t' -> visible = ParcelReader.readBooleanField(source, _field)
                '\n' -> flat = ParcelReader.readBooleanField(source, _field)
                '\u000b' -> rotation = ParcelReader.readFloatField(source, _field)
                '\u000c' -> infoWindowAnchorU = ParcelReader.readFloatField(source, _field)
                '\r' -> infoWindowAnchorV = ParcelReader.readFloatField(source, _field)
                '\u000e' -> alpha = ParcelReader.readFloatField(source, _field)
                '\u000f' -> zIndex = ParcelReader.readFloatField(source, _field)
                '\u0011' -> priority = ParcelReader.readIntField(source, _field)
                '\u0012' -> infoWindow = ParcelReader.readBinderField(source, _field)
                '\u0013' -> flags = ParcelReader.readIntField(source, _field)
                '\u0014' -> tag = ParcelReader.readStringField(source, _field)
                '\u0015' -> elevation = ParcelReader.readFloatField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            // The marker is assembled only after the whole block has been read, so the read order
            // of ids does not matter.
            ParcelReader.finishHeader(source, _size)
            // Every value set from the presets to here is replaced a few lines below, so only the
            // values read from the parcel reach the result.
            val markerOptions = MapMarkerOptions(0)
            // defaults, overwritten below by the values read from the parcel
            markerOptions.anchorU = 0.5f
            markerOptions.anchorV = 1f
            markerOptions.visible = true
            markerOptions.flat = false
            markerOptions.rotation = 0f
            markerOptions.infoWindowAnchorU = 0.5f
            markerOptions.infoWindowAnchorV = 0f
            markerOptions.alpha = 1f
            markerOptions.priority = 0
            markerOptions.position = position
            markerOptions.title = title
            markerOptions.snippet = snippet
            // A present icon binder is wrapped in an IconDescriptor; without one, icon stays null.
            markerOptions.icon = if (icon == null) null
                    else IconDescriptor(WrappedObjects.fromBinder(icon))
            // Because these overwrite the presets, a parcel with no anchor or visibility field
            // gives anchorU 0f and visible false, not the preset 0.5f and true.
            markerOptions.anchorU = anchorU
            markerOptions.anchorV = anchorV
            markerOptions.draggable = draggable
            markerOptions.visible = visible
            markerOptions.flat = flat
            markerOptions.rotation = rotation
            markerOptions.infoWindowAnchorU = infoWindowAnchorU
            markerOptions.infoWindowAnchorV = infoWindowAnchorV
            markerOptions.alpha = alpha
            markerOptions.zIndex = zIndex
            // flags and priority are both ints read at ids 19 and 17 and are copied without
            // change.
            markerOptions.flags = flags
            markerOptions.priority = priority
            // The info window binder is turned back into a wrapper here, while the icon is wrapped
            // in an IconDescriptor.
            val infoWrapper = WrappedObjects.fromBinder(infoWindow)
            // The info window arrives as a binder and is unwrapped back to a View; a null wrapper
            // leaves no info view.
            markerOptions.infoView = if (infoWrapper == null) null else WrappedObjects.unwrap(infoWrapper) as View?
            markerOptions.tag = tag
            // The marker's last field, read at id 21; with no such field it stays 0f.
            markerOptions.elevation = elevation
            markerOptions
        }
        15 -> {
            // Three fields: a LatLng at id 2 and two strings at ids 3 and 4.
            val _size = ParcelReader.beginHeader(source)
            while (source.dataPosition() < _size) {
              when (_field.toChar()) {
                '\u0002' -> position =
                    ParcelReader.readParcelableField(source, _field, com.google.android.gms.maps.model.LatLng.CREATOR)
                '\u0003' -> title = ParcelReader.readStringField(source, _field)
                '\u0004' -> snippet = ParcelReader.readStringField(source, _field)
                else -> ParcelReader.skipField(source, _field)
              }
            }
            ParcelReader.finishHeader(source, _size)
            // Absent ids leave their values as they were before the loop.
            TitledLocation(position = position, title = title, snippet = snippet)
        }
        16 -> {
            // No read happens here: the source parcel itself is passed to ReadableParcel.
            ReadableParcel(parcel = source)
        }
        17 -> {
            // cardNumber is the one value forced with !!, so alertMessage may be null while a null
            // card number throws.
            AssociatePhysicalCardState(cardNumber = cardNumber!!, alertMessage = alertMessage, isRegistered = isRegistered, isLoading = isLoading)
        }
        19 -> {
            // The three point values are passed through as read, after their casts.
            EarnAndBurnedPoints(earnedPoints = earnedPoints_cast, earnedBonusPoints = earnedBonusPoints_cast, burnedPoints = burnedPoints_cast)
        }
        23 -> {
            // A leading int works as a presence flag: 0 gives null, and any other value means a
            // full EarnAndBurnedPoints follows, read through its own CREATOR.
            val earnAndBurnedPoints_cast = if (source.readInt() == 0)  null else EarnAndBurnedPoints.CREATOR.createFromParcel(source)
            // order, creationTime, pod and restaurant are forced with !!, so any of them being
            // null throws a NullPointerException while the flags may take any value.
            Loaded(order = order!!, creationTime = creationTime!!, pod = pod!!, restaurant = restaurant!!, isUserAGuest = isUserAGuest, isFavoriteRestaurant =
            isFavoriteRestaurant, hasRewardPermission = hasRewardPermission, hasGpsDisabled = hasGpsDisabled, isLoading = isLoading, reorderType
            = reorderType, isLoggedIn = isLoggedIn, earnAndBurnedPoints = earnAndBurnedPoints_cast, fidelityErrorDisplay = fidelityErrorDisplay)
        }
        26 -> {
            // The single data value is forced with !!.
            ErrorState(data = data!!)
        }
        else -> {
            // Reached by every type without its own branch; registrationInfos, email and
            // prospectId must all be non-null or the !! throws.
            PhoneValidated(registrationInfos = registrationInfos!!, email = email!!, prospectId = prospectId!!)
        }
  }
}
