package app.payment.card

import kotlinx.parcelize.parcelableCreator
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import app.animation2.MarkerParcelable
import app.compose3.FidelityHistoryItem
import app.di.StringFormatter
import app.fetch2.readParcelableInto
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
import app.notifications2.InitialState
import app.notifications2.LoadedState
import app.order.history.OrdersHistoryRoute
import app.order.history.OrdersHistoryViewState
import app.parcel.ParcelableIntHolder
import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.ExternalTag
import app.product.NonCumulativeCapping
import app.product.NutritionalValue
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import fr.rallelix.mcdplus.domain.model.CatalogProduct
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.product.Allergen
import fr.rallelix.mcdplus.domain.product.ExcludedIngredientDomain
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.LabelLanguage
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.payment.card.add.model.PaymentCardRegistrationUiModel
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import user.AuthenticatedUser

// Selects which type this creator reads from a parcel and builds.
public class ParcelCreator(@JvmField public val `kind`: Int) : Parcelable.Creator<Any> {
  /**
   * Each branch must read exactly what the matching writer wrote, in the same order and with the
   * same types. A read that is missed or extra shifts every later value, and that includes values
   * read by any enclosing creator.
   */
  public override fun createFromParcel(parcel: Parcel): Any = when(`kind`) {
    0 -> {
      // The model is read before the form state, the same order the writer uses.
      val modelProperty = PaymentCardRegistrationUiModel.CREATOR.createFromParcel(parcel)
      val formStateProperty = CardRegistrationFormState.CREATOR.createFromParcel(parcel)
      CardRegistrationState(modelProperty, formStateProperty)
    }
    1 -> {
      val parcelableIntHolder = ParcelableIntHolder(parcel)
      // readValue carries its own type tag, so a null Int round-trips as null.
      parcelableIntHolder.value = parcel.readValue(ParcelableIntHolder::class.java.classLoader) as
          Int?
      parcelableIntHolder
    }
    2 -> {
      val labelProperty = parcel.readString()
      val translationsProperty = parcel.readInt()
      // LinkedHashMap keeps the translations in written order. If a language appears twice, the
      // later value replaces the earlier one.
      val translationsMap = LinkedHashMap<LabelLanguage, String?>(translationsProperty)
      for (i1 in 0 until translationsProperty) {
        // Keys are written as enum names; a null name fails on !!, and an unknown name makes
        // valueOf throw.
        val key = LabelLanguage.valueOf(parcel.readString()!!)
        val value1 = parcel.readString()
        translationsMap[key] = value1
      }
      Allergen(labelProperty, translationsMap)
    }
    3 -> {
      val groupsProperty = parcel.readInt()
      val groupsList = ArrayList<CappingGroup>(groupsProperty)
      var i = 0
      while(i != groupsProperty) {
        // readTypedInto returns the next index, and the loop ends when that index equals the count
        // read just before. A negative count throws earlier, when the ArrayList is built.
        i = StringFormatter.readTypedInto(CappingGroup.CREATOR, parcel, groupsList, i, 1)
      }
      CumulativeCapping(groupsList)
    }
    4 -> {
      // Singletons still have one int written for them; reading and dropping it keeps the parcel
      // position aligned.
      parcel.readInt()
      NonCumulativeCapping
    }
    5 -> {
      val nameProperty = parcel.readString()
      val capProperty = parcel.readInt()
      CappingGroup(nameProperty, capProperty)
    }
    6 -> {
      val nameProperty = parcel.readString()
      val uuidProperty = parcel.readString()
      ExcludedIngredientDomain(nameProperty, uuidProperty)
    }
    7 -> {
      val nameProperty = parcel.readString()
      val uuidProperty = parcel.readString()
      val labelTableauProperty = parcel.readInt() != 0
      val maxQuantityProperty = parcel.readInt()
      val removableProperty = parcel.readInt() != 0
      Ingredient(nameProperty, uuidProperty, labelTableauProperty, maxQuantityProperty,
          removableProperty)
    }
    8 -> {
      val referenceProperty = parcel.readString()
      val labelProperty = parcel.readString()
      val unitProperty = parcel.readString()
      val valueProperty = parcel.readFloat()
      val valueForHundredProperty = parcel.readFloat()
      // Nullable value: a 0 flag means null and nothing follows, otherwise a float follows. A flag
      // of 0 then 1.5f gives null, and the 1.5f is left unread.
      val dailyRecommendationRateProperty = if (parcel.readInt() == 0) null else parcel.readFloat()
      NutritionalValue(referenceProperty, labelProperty, unitProperty, valueProperty,
          valueForHundredProperty, dailyRecommendationRateProperty)
    }
    9 -> {
      val productsProperty = parcel.readInt()
      val productsList = ArrayList<CatalogProduct>(productsProperty)
      var i = 0
      while(i != productsProperty) {
        i = StringFormatter.readTypedInto(CatalogProduct.CREATOR, parcel, productsList, i, 1)
      }
      val categoriesProperty = parcel.readInt()
      val categoriesList = ArrayList<CatalogCategory>(categoriesProperty)
      i = 0
      while(i != categoriesProperty) {
        i = StringFormatter.readTypedInto(CatalogCategory.CREATOR, parcel, categoriesList, i, 1)
      }
      ProductCategoryView(productsList, categoriesList)
    }
    10 -> {
      val uuidProperty = parcel.readString()
      val nameProperty = parcel.readString()
      val available1Property = parcel.readInt() != 0
      val primaryOfferProperty = parcel.readInt() != 0
      val offerReferenceProperty = parcel.readString()
      val showInFrontProperty = parcel.readInt() != 0
      val priceProperty = parcel.readDouble()
      val choicesProperty = parcel.readInt()
      val choicesList = ArrayList<Choice>(choicesProperty)
      var i = 0
      while(i != choicesProperty) {
        i = StringFormatter.readTypedInto(parcelableCreator<Choice>(), parcel, choicesList, i, 1)
      }
      // The product type is read inline through its creator, with no null flag, so it must always
      // be written.
      val productTypeProperty = ProductType.CREATOR.createFromParcel(parcel)
      val catchupProperty = parcel.readInt() != 0
      val enabledDriveProperty = parcel.readInt() != 0
      val descriptionProperty = parcel.readString()
      val allergensProperty = parcel.readInt()
      val allergensList = ArrayList<Allergen>(allergensProperty)
      i = 0
      while(i != allergensProperty) {
        i = StringFormatter.readTypedInto(Allergen.CREATOR, parcel, allergensList, i, 1)
      }
      val nutritionalValuesProperty = parcel.readInt()
      val nutritionalValuesList = ArrayList<NutritionalValue>(nutritionalValuesProperty)
      i = 0
      while(i != nutritionalValuesProperty) {
        i = StringFormatter.readTypedInto(NutritionalValue.CREATOR, parcel, nutritionalValuesList, i, 1)
      }
      val ingredientsProperty = parcel.readInt()
      val ingredientsList = ArrayList<Ingredient>(ingredientsProperty)
      i = 0
      while(i != ingredientsProperty) {
        i = StringFormatter.readTypedInto(Ingredient.CREATOR, parcel, ingredientsList, i, 1)
      }
      // Two ints when present: the non-null flag, then the Boolean as 0 or 1. Null takes only one
      // int.
      val coldProperty = if (parcel.readInt() == 0) null else parcel.readInt() != 0
      val nutriscoreProperty = if (parcel.readInt() == 0) null else Nutriscore.valueOf(parcel.readString()!!)
      val errorProperty = if (parcel.readInt() == 0) null else ErrorProductAvailabilityStatus.valueOf(parcel.readString()!!)
      // A null list and an empty list stay distinct here.
      val codeProperty = parcel.createStringArrayList()
      // The date is read as a Serializable and cast; a null written value stays null.
      val availableDateProperty = parcel.readSerializable() as ZonedDateTime?
      val excludedIngredientsProperty = parcel.readInt()
      val excludedIngredientsList = ArrayList<Ingredient>(excludedIngredientsProperty)
      i = 0
      while(i != excludedIngredientsProperty) {
        i = StringFormatter.readTypedInto(Ingredient.CREATOR, parcel, excludedIngredientsList, i, 1)
      }
      val externalTagsProperty = parcel.readInt()
      val externalTagsList = ArrayList<ExternalTag>(externalTagsProperty)
      i = 0
      while(i != externalTagsProperty) {
        // Tags are stored as enum names, one string each, with no nested creator.
        externalTagsList.add(ExternalTag.valueOf(parcel.readString()!!))
        i += 1
      }
      // The 0 flag keeps a null list apart from an empty one; an empty list is written as flag 1
      // followed by a count of 0.
      val cappingP1Property = if (parcel.readInt() == 0) null else {
        val cappingP1PropertyValue = parcel.readInt()
        val cappingP1List = ArrayList<CappingGroup>(cappingP1PropertyValue)
        i = 0
        while(i != cappingP1PropertyValue) {
          i = StringFormatter.readTypedInto(CappingGroup.CREATOR, parcel, cappingP1List, i, 1)
        }
        cappingP1List
      }
      val cappingConnectedProperty = parcel.readInt() != 0
      ProductDetail(uuidProperty,nameProperty, available1Property, primaryOfferProperty, offerReferenceProperty, showInFrontProperty,
          priceProperty, choicesList, productTypeProperty, catchupProperty, enabledDriveProperty, descriptionProperty,
          allergensList, nutritionalValuesList, ingredientsList, coldProperty, nutriscoreProperty, errorProperty,
          codeProperty, availableDateProperty, excludedIngredientsList, externalTagsList, cappingP1Property,
          cappingConnectedProperty)
    }
    // The enum is written as its name; a null string fails on !!.
    11 -> ProductType.valueOf(parcel.readString()!!)
    12 -> {
      // The LoadedState class loader is passed so the AuthenticatedUser class can be found; the
      // user may come back null.
      val userProperty = parcel.readParcelable<AuthenticatedUser>(LoadedState::class.java.classLoader)
      LoadedState(userProperty)
    }
    13 -> {
      parcel.readInt()
      InitialState
    }
    14 -> {
      val eventDateProperty = parcel.readString()
      val labelProperty = parcel.readString()
      val restaurantNameProperty = parcel.readString()
      val pointsProperty = parcel.readInt()
      FidelityHistoryItem(eventDateProperty, labelProperty, restaurantNameProperty, pointsProperty)
    }
    15 -> {
      // Same field-id layout as the other location branches that follow.
      val end = SafeParcelReader.validateObjectHeader(parcel)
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
          '\u0001' -> requestedPrecisionProperty = SafeParcelReader.readLong(parcel, header)
          '\u0002' -> requestedGranularityProperty = SafeParcelReader.readInt(parcel, header)
          '\u0003' -> requestedBatteryNeutralProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0005' -> workSourceProperty = SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      // Runs after the loop so the position is checked against the end offset readHeader returned.
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationSettings2(requestedPrecisionProperty, requestedGranularityProperty, requestedBatteryNeutralProperty,
          workSourceProperty)
    }
    16 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      var dataSourcesProperty: Int = 1
      var locationStatusProperty: Int = 1
      var negativeConfidenceCountProperty: Long = 0
      var confidenceProperty: Int = 1000
      var locationWindowsProperty: Array<LocationWindow>? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> dataSourcesProperty = SafeParcelReader.readInt(parcel, header)
          '\u0002' -> locationStatusProperty = SafeParcelReader.readInt(parcel, header)
          '\u0003' -> negativeConfidenceCountProperty = SafeParcelReader.readLong(parcel, header)
          '\u0004' -> confidenceProperty = SafeParcelReader.readInt(parcel, header)
          '\u0005' -> locationWindowsProperty = (SafeParcelReader.createTypedArray(parcel, header, LocationWindow.CREATOR))
          '\u0006' -> SafeParcelReader.readBoolean(parcel, header)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationAvailability(confidenceProperty, dataSourcesProperty, locationStatusProperty, negativeConfidenceCountProperty,
          locationWindowsProperty)
    }
    17 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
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
          '\u0001' -> permissionLevelProperty = SafeParcelReader.readInt(parcel, header)
          '\u0002' -> maxUpdateDelayMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u0003' -> intervalMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u0005' -> maxUpdateAgeMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u0006' -> numUpdatesProperty = SafeParcelReader.readInt(parcel, header)
          '\u0007' -> minUpdateDistanceMetersProperty = SafeParcelReader.readFloat(parcel, header)
          '\b' -> minUpdateIntervalMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\t' -> waitForAccurateLocationProperty = SafeParcelReader.readBoolean(parcel, header)
          '\n' -> durationMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u000b' -> smallestDisplacementMetersProperty = SafeParcelReader.readLong(parcel, header)
          '\u000c' -> trigger = SafeParcelReader.readInt(parcel, header)
          '\r' -> modalyProperty = SafeParcelReader.readInt(parcel, header)
          '\u000f' -> triggerProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0010' -> workSourceProperty = (SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR))
          '\u0011' -> clientProperty = SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationRequest(permissionLevelProperty, maxUpdateDelayMillisProperty, intervalMillisProperty, minUpdateIntervalMillisProperty,
          maxUpdateAgeMillisProperty, durationMillisProperty, numUpdatesProperty, minUpdateDistanceMetersProperty,
          waitForAccurateLocationProperty, smallestDisplacementMetersProperty, trigger, modalyProperty, triggerProperty,
          workSourceProperty, clientProperty)
    }
    18 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      // When field 1 is absent, the locations keep LocationResult.b.
      var locationsProperty: List<Location> = LocationResult.b
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> locationsProperty = (SafeParcelReader.createTypedList(parcel, header, Location.CREATOR))
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationResult(locationsProperty)
    }
    19 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      // Stays null when field 1 is absent; it is not replaced by an empty list.
      var clientsProperty: ArrayList<LocationRequest>? = null
      var maxMemoryUsageBytesProperty: Boolean = false
      var explicitOptInProperty: Boolean = false
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> clientsProperty = (SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR))
          '\u0002' -> maxMemoryUsageBytesProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0003' -> explicitOptInProperty = SafeParcelReader.readBoolean(parcel, header)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationRequestBatch(clientsProperty, maxMemoryUsageBytesProperty, explicitOptInProperty)
    }
    20 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      // Both parts stay null unless their fields are present.
      var statusProperty: Status? = null
      var dataSourceProperty: LocationFilter? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> statusProperty = (SafeParcelReader.createParcelable(parcel, header, Status.CREATOR))
          '\u0002' -> dataSourceProperty = SafeParcelReader.createParcelable(parcel, header, LocationFilter.CREATOR)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationResultHolder(statusProperty, dataSourceProperty)
    }
    21 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      var bearingProperty: Boolean = false
      var maxUpdateAgeMillisProperty: Boolean = false
      var deprecatedNumUpdatesProperty: Boolean = false
      var minUpdateIntervalMillisProperty: Boolean = false
      var intervalMillisProperty: Boolean = false
      var minUpdateDistanceMetersProperty: Boolean = false
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        when(header.toChar()) {
          '\u0001' -> bearingProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0002' -> maxUpdateAgeMillisProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0003' -> deprecatedNumUpdatesProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0004' -> minUpdateIntervalMillisProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0005' -> intervalMillisProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0006' -> minUpdateDistanceMetersProperty = SafeParcelReader.readBoolean(parcel, header)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationFilter(bearingProperty, maxUpdateAgeMillisProperty, deprecatedNumUpdatesProperty,
          minUpdateIntervalMillisProperty, intervalMillisProperty, minUpdateDistanceMetersProperty)
    }
    22 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      var startMillisProperty: Long = -1
      var endMillisProperty: Long = -1
      var minEnabledProperty: Int = 1
      var maxEnabledProperty: Int = 1
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // Field 1 fills the min value and field 2 the max, and the constructor gets them before
        // the times. Both times default to -1 when absent.
        when(header.toChar()) {
          '\u0001' -> minEnabledProperty = SafeParcelReader.readInt(parcel, header)
          '\u0002' -> maxEnabledProperty = SafeParcelReader.readInt(parcel, header)
          '\u0003' -> startMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u0004' -> endMillisProperty = SafeParcelReader.readLong(parcel, header)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationWindow(minEnabledProperty, maxEnabledProperty, startMillisProperty, endMillisProperty)
    }
    23 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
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
          '\u0001' -> maxWaitTimeMillisProperty = SafeParcelReader.readLong(parcel, header)
          '\u0002' -> statusProperty = SafeParcelReader.readInt(parcel, header)
          '\u0003' -> dataSourceProperty = SafeParcelReader.readInt(parcel, header)
          '\u0004' -> deprecatedNumUpdatesProperty = SafeParcelReader.readLong(parcel, header)
          '\u0005' -> bearingProperty = SafeParcelReader.readBoolean(parcel, header)
          '\u0006' -> intervalMillisProperty = (SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR))
          '\u0007' -> accuracyProperty = SafeParcelReader.readInt(parcel, header)
          '\t' -> minUpdateIntervalMillisProperty = SafeParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      LocationSettings(maxWaitTimeMillisProperty, statusProperty, dataSourceProperty, deprecatedNumUpdatesProperty,
          bearingProperty, accuracyProperty, intervalMillisProperty, minUpdateIntervalMillisProperty)
    }
    24 -> {
      val end = SafeParcelReader.validateObjectHeader(parcel)
      var requestsProperty: String? = null
      var maxMemoryUsageBytesProperty: Int = 0
      var triggerProperty: ArrayList<GeofenceEntry>? = null
      while(parcel.dataPosition() < end) {
        val header = parcel.readInt()
        // The list is field 1, the int field 2 and the string field 4. The constructor takes the
        // int first and the list last.
        when(header.toChar()) {
          '\u0001' -> triggerProperty = (SafeParcelReader.createTypedList(parcel, header, GeofenceEntry.CREATOR))
          '\u0002' -> maxMemoryUsageBytesProperty = SafeParcelReader.readInt(parcel, header)
          '\u0004' -> requestsProperty = SafeParcelReader.createString(parcel, header)
          else -> SafeParcelReader.skipUnknownField(parcel, header)
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end)
      GeofenceBatch(maxMemoryUsageBytesProperty, requestsProperty, triggerProperty)
    }
    25 -> ParcelFileEntry(parcel)
    26 -> {
      // Trace reads its own layout from the parcel.
      Trace(parcel, false)
    }
    27 -> {
      parcel.readInt()
      OrdersHistoryRoute
    }
    28 -> {
      val onGoingOrdersProperty = parcel.readInt()
      val onGoingOrdersList = ArrayList<OrdersHistoryViewState>(onGoingOrdersProperty)
      var i = 0
      while(i != onGoingOrdersProperty) {
        // Items are read through readParcelableInto with the element class, one per step, until
        // the index reaches the count.
        i = readParcelableInto(OrdersHistoryViewState::class.java,
            parcel, onGoingOrdersList, i, 1)
      }
      val previousOrdersProperty = parcel.readInt()
      val previousOrdersList = ArrayList<OrdersHistoryViewState>(previousOrdersProperty)
      i = 0
      while(i != previousOrdersProperty) {
        i = readParcelableInto(OrdersHistoryViewState::class.java,
            parcel, previousOrdersList, i, 1)
      }
      // Ongoing orders are read before previous ones and must be written in that order.
      OrdersHistoryViewState(onGoingOrdersList, previousOrdersList)
    }
    else -> {
      // Any kind not listed, negative ones included, gives MarkerParcelable after it drops one
      // int.
      parcel.readInt()
      MarkerParcelable
    }
  }

  /**
   * Must use the same kind mapping as createFromParcel, so that arrays have the element type the
   * parcel code expects. The cast to Array<Any?> is unchecked.
   */
  public override fun newArray(size: Int): Array<Any?> = when(`kind`) {
    0 -> arrayOfNulls<CardRegistrationState>(size)as Array<Any?>
    1 -> arrayOfNulls<ParcelableIntHolder>(size)as Array<Any?>
    2 -> arrayOfNulls<Allergen>(size)as Array<Any?>
    3 -> arrayOfNulls<CumulativeCapping>(size)as Array<Any?>
    4 -> arrayOfNulls<NonCumulativeCapping>(size)as Array<Any?>
    5 -> arrayOfNulls<CappingGroup>(size)as Array<Any?>
    6 -> arrayOfNulls<ExcludedIngredientDomain>(size)as Array<Any?>
    7 -> arrayOfNulls<Ingredient>(size)as Array<Any?>
    8 -> arrayOfNulls<NutritionalValue>(size)as Array<Any?>
    9 -> arrayOfNulls<ProductCategoryView>(size)as Array<Any?>
    10 -> arrayOfNulls<ProductDetail>(size)as Array<Any?>
    11 -> arrayOfNulls<ProductType>(size)as Array<Any?>
    12 -> arrayOfNulls<LoadedState>(size)as Array<Any?>
    13 -> arrayOfNulls<InitialState>(size)as Array<Any?>
    14 -> arrayOfNulls<FidelityHistoryItem>(size)as Array<Any?>
    15 -> arrayOfNulls<LocationSettings2>(size)as Array<Any?>
    16 -> arrayOfNulls<LocationAvailability>(size)as Array<Any?>
    17 -> arrayOfNulls<LocationRequest>(size)as Array<Any?>
    18 -> arrayOfNulls<LocationResult>(size)as Array<Any?>
    19 -> arrayOfNulls<LocationRequestBatch>(size)as Array<Any?>
    20 -> arrayOfNulls<LocationResultHolder>(size)as Array<Any?>
    21 -> arrayOfNulls<LocationFilter>(size)as Array<Any?>
    22 -> arrayOfNulls<LocationWindow>(size)as Array<Any?>
    23 -> arrayOfNulls<LocationSettings>(size)as Array<Any?>
    24 -> arrayOfNulls<GeofenceBatch>(size)as Array<Any?>
    25 -> arrayOfNulls<ParcelFileEntry>(size)as Array<Any?>
    26 -> arrayOfNulls<Trace>(size)as Array<Any?>
    27 -> arrayOfNulls<OrdersHistoryRoute>(size)as Array<Any?>
    28 -> arrayOfNulls<OrdersHistoryViewState>(size)as Array<Any?>
    else -> arrayOfNulls<MarkerParcelable>(size)as Array<Any?>
  }
}
