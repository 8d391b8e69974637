package app.payment.card

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.animation2.MarkerParcelable
import app.compose3.FidelityHistoryItem
import app.coroutine.OrderHistoryItem
import app.di.StringFormatter
import app.fetch2.readParcelableInto
import app.notifications2.InitialState
import app.notifications2.Loaded as LoadedState
import app.order.history.OrdersHistoryRoute
import app.order.history.OrdersHistoryViewState
import app.parcel.ParcelableIntHolder
import app.product.CappingGroup
import app.product.CumulativeCapping
import app.product.ExternalTag
import app.product.NonCumulativeCapping
import app.product.NutritionalValue
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.zzal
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
      val translationsMap = LinkedHashMap<LabelLanguage, String>(translationsProperty)
      for (i1 in 0 until translationsProperty) {
        // Keys are written as enum names; a null name fails on !!, and an unknown name makes
        // valueOf throw.
        val key = LabelLanguage.valueOf(parcel.readString()!!)
        val value1 = parcel.readString()!!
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
      LoadedState(userProperty!!)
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
    // Kinds 15 to 24 read Play services location classes; their own creators read the same
    // field-id layout, so each kind hands the parcel to the library's creator.
    15 -> LastLocationRequest.CREATOR.createFromParcel(parcel)
    16 -> LocationAvailability.CREATOR.createFromParcel(parcel)
    17 -> LocationRequest.CREATOR.createFromParcel(parcel)
    18 -> LocationResult.CREATOR.createFromParcel(parcel)
    19 -> LocationSettingsRequest.CREATOR.createFromParcel(parcel)
    20 -> LocationSettingsResult.CREATOR.createFromParcel(parcel)
    21 -> LocationSettingsStates.CREATOR.createFromParcel(parcel)
    // The location-window entries of LocationAvailability.
    22 -> zzal.CREATOR.createFromParcel(parcel)
    23 -> CurrentLocationRequest.CREATOR.createFromParcel(parcel)
    24 -> GeofencingRequest.CREATOR.createFromParcel(parcel)
    // Kinds 25 and 26 read Firebase Performance classes (a trace and a part of it); no registry
    // serves that library, and its stand-in's Trace is not parcelable.
    25, 26 -> throw UnsupportedOperationException("Firebase Performance parcels are not supported (kind $`kind`)")
    27 -> {
      parcel.readInt()
      OrdersHistoryRoute
    }
    28 -> {
      val onGoingOrdersProperty = parcel.readInt()
      val onGoingOrdersList = ArrayList<OrderHistoryItem>(onGoingOrdersProperty)
      var i = 0
      while(i != onGoingOrdersProperty) {
        // Items are read through readParcelableInto with the element class, one per step, until
        // the index reaches the count.
        i = readParcelableInto(OrderHistoryItem::class.java,
            parcel, onGoingOrdersList, i, 1)
      }
      val previousOrdersProperty = parcel.readInt()
      val previousOrdersList = ArrayList<OrderHistoryItem>(previousOrdersProperty)
      i = 0
      while(i != previousOrdersProperty) {
        i = readParcelableInto(OrderHistoryItem::class.java,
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
    15 -> arrayOfNulls<LastLocationRequest>(size)as Array<Any?>
    16 -> arrayOfNulls<LocationAvailability>(size)as Array<Any?>
    17 -> arrayOfNulls<LocationRequest>(size)as Array<Any?>
    18 -> arrayOfNulls<LocationResult>(size)as Array<Any?>
    19 -> arrayOfNulls<LocationSettingsRequest>(size)as Array<Any?>
    20 -> arrayOfNulls<LocationSettingsResult>(size)as Array<Any?>
    21 -> arrayOfNulls<LocationSettingsStates>(size)as Array<Any?>
    22 -> arrayOfNulls<zzal>(size)as Array<Any?>
    23 -> arrayOfNulls<CurrentLocationRequest>(size)as Array<Any?>
    24 -> arrayOfNulls<GeofencingRequest>(size)as Array<Any?>
    25 -> throw UnsupportedOperationException("Firebase Performance parcels are not supported (kind $`kind`)")
    26 -> arrayOfNulls<Trace>(size)as Array<Any?>
    27 -> arrayOfNulls<OrdersHistoryRoute>(size)as Array<Any?>
    28 -> arrayOfNulls<OrdersHistoryViewState>(size)as Array<Any?>
    else -> arrayOfNulls<MarkerParcelable>(size)as Array<Any?>
  }
}
