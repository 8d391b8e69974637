package app.parcelable

import android.graphics.Point
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.catalog.detail.McCafeNotice
import app.catalog.navigation.LoadedState
import app.catalog.navigation.LoadingState
import app.catalog.navigation2.DeepLinkMarker
import com.google.android.gms.internal.mlkit_code_scanner.zzou as AddressConfig
import com.google.android.gms.internal.mlkit_code_scanner.zzoy as AnimationBookingDetailsViewModel
import com.google.android.gms.internal.mlkit_code_scanner.zzoz as AnimationTypeKind
import com.google.android.gms.internal.mlkit_code_scanner.zzot as CoordinatePair
import com.google.android.gms.internal.mlkit_code_scanner.zzoo as CounterConfig
import com.google.android.gms.internal.mlkit_code_scanner.zzov as IndexedLabel
import com.google.android.gms.internal.mlkit_code_scanner.zzox as InjectionStatusContinuation
import com.google.android.gms.internal.mlkit_code_scanner.zzow as LabelPair
import com.google.android.gms.internal.mlkit_code_scanner.zzos as LocationConfig
import com.google.android.gms.internal.mlkit_code_scanner.zzoq as MultiListConfig
import com.google.android.gms.internal.mlkit_code_scanner.zzop as NestedConfig
import com.google.android.gms.internal.mlkit_code_scanner.zzon as StringArrayBox
import com.google.android.gms.internal.mlkit_code_scanner.zzor as TextFieldsConfig
import app.engagement.VehiclesState
import app.fetch2.readParcelableInto
import app.home.actions.GameOfferState
import app.home.actions.Loading
import app.home.actions.Loaded
import app.home.actions.LoadedMessage
import app.home.actions.NewsState
import fr.rallelix.mcdplus.domain.news.NewsItem
import app.home.actions.OfferState
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable as BundleResult
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.payment.acs.LoadWebContent
import app.workshop.form.WorkshopFormRulesInfo
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.home.fidelity.LoyaltyAccessState

// Parcelable creator shared by several types; `kind` selects which type is read or allocated.
class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Each branch must read values in the exact order the matching writer wrote them. Nothing here
   * checks that the parcel really holds the type `kind` names.
   */
  override fun createFromParcel(
    inParcel: Parcel,
  ): Any? = when (kind) {
    0 -> SwipeRefreshSavedState(inParcel)

    1 -> {
      val id = inParcel.readString()
      val sz = inParcel.readInt()
      // A negative count makes the ArrayList constructor throw IllegalArgumentException before the
      // loop runs. A zero count skips the loop and yields an empty list.
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      // The helper returns the next index. The loop ends only when that index equals sz exactly,
      // so it must advance by exactly one per element.
      while (i != sz) {
        i = readParcelableInto(LoadedState::class.java, inParcel, n, i, 1)
      }
      // A zero int means no McCafeNotice follows. Any other value means its fields come inline and
      // are read with its own creator, so the flag must be read first.
      LoadedState(id, n, inParcel.readInt().let { if (it == 0) null else McCafeNotice.CREATOR.createFromParcel(inParcel) })
    }

    2 -> {
      // The singleton carries no state. The int is still consumed so the position stays aligned
      // with what was written, and LoadingState is returned whatever its value.
      inParcel.readInt()
      LoadingState
    }

    3 -> {
      // The vehicle is read before the list and may be null. The trailing int becomes the boolean,
      // nonzero meaning true.
      val f = inParcel.readParcelable<ParkingVehicle>(VehiclesState::class.java.classLoader)
      val sz = inParcel.readInt()
      val n = ArrayList<ParkingVehicle>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(VehiclesState::class.java, inParcel, n, i, 1)
      }
      VehiclesState(f, n, inParcel.readInt() != 0)
    }

    4 -> LoadWebContent(
      inParcel.readString(),
      inParcel.readString(),
    )

    5 -> WorkshopFormRulesInfo(
      inParcel.readParcelable<WorkshopSlot>(WorkshopFormRulesInfo::class.java.classLoader),
      inParcel.readInt(),
    )

    // Play services auth's GoogleSignInOptionsExtensionParcelable (version code 1, type 2, bundle 3):
    // its constructor is package-private, so its own creator reads the same header and fields.
    6 -> BundleResult.CREATOR.createFromParcel(inParcel)

    7 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var accountName: String? = null
      var options: GoogleSignInOptions? = null
      // Only ids 2 and 5 are read. Every other id is skipped, so accountName and options stay null
      // if their ids are absent.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0002' -> accountName = SafeParcelReader.createString(inParcel, _f)
          '\u0005' -> options = SafeParcelReader.createParcelable(inParcel, _f, GoogleSignInOptions.CREATOR)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      SignInConfiguration(accountName!!, options!!)
    }

    8 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var index = 0
      var strings: Array<String>? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> index = SafeParcelReader.readInt(inParcel, _f)
          '\u0002' -> strings = SafeParcelReader.createStringArray(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      StringArrayBox(index, strings)
    }

    9 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var groupIndex = 0
      var title: String? = null
      var subtitle: String? = null
      var previewImage: ByteArray? = null
      var buttonLabels: Array<Point>? = null
      var minValue = 0
      var maxValue: LocationConfig? = null
      var fpsOptions: IndexedLabel? = null
      var indexedLabels: LabelPair? = null
      var counterConfig: AnimationBookingDetailsViewModel? = null
      var labelPair: InjectionStatusContinuation? = null
      var resumeContinuation: CoordinatePair? = null
      var arrowConfig: NestedConfig? = null
      var permissionConfig: MultiListConfig? = null
      var remainingMessage: TextFieldsConfig? = null
      // Fields that never appear keep their defaults: 0 for groupIndex and minValue, null for the
      // rest.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        // '\b', '\t', '\n' and '\r' are ids 8, 9, 10 and 13. The escapes are just how those ids
        // are written as Char literals.
        when (_f.toChar()) {
          '\u0001' -> groupIndex = SafeParcelReader.readInt(inParcel, _f)
          '\u0002' -> title = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> subtitle = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> previewImage = SafeParcelReader.createByteArray(inParcel, _f)
          '\u0005' -> buttonLabels = SafeParcelReader.createTypedArray(inParcel, _f, Point.CREATOR)
          '\u0006' -> minValue = SafeParcelReader.readInt(inParcel, _f)
          '\u0007' -> maxValue = SafeParcelReader.createParcelable(inParcel, _f, LocationConfig.CREATOR)
          '\b' -> fpsOptions = SafeParcelReader.createParcelable(inParcel, _f, IndexedLabel.CREATOR)
          '\t' -> indexedLabels = SafeParcelReader.createParcelable(inParcel, _f, LabelPair.CREATOR)
          '\n' -> counterConfig = SafeParcelReader.createParcelable(inParcel, _f, AnimationBookingDetailsViewModel.CREATOR)
          '\u000b' -> labelPair = SafeParcelReader.createParcelable(inParcel, _f, InjectionStatusContinuation.CREATOR)
          '\u000c' -> resumeContinuation = SafeParcelReader.createParcelable(inParcel, _f, CoordinatePair.CREATOR)
          '\r' -> arrowConfig = SafeParcelReader.createParcelable(inParcel, _f, NestedConfig.CREATOR)
          '\u000e' -> permissionConfig = SafeParcelReader.createParcelable(inParcel, _f, MultiListConfig.CREATOR)
          '\u000f' -> remainingMessage = SafeParcelReader.createParcelable(inParcel, _f, TextFieldsConfig.CREATOR)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      AnimationTypeKind(groupIndex, title, subtitle, previewImage, buttonLabels, minValue, maxValue, fpsOptions, indexedLabels, counterConfig, labelPair, resumeContinuation, arrowConfig, permissionConfig, remainingMessage)
    }

    10 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var remaining = 0
      var orderedCount = 0
      var checkedOut = 0
      var readyCount = 0
      var status = 0
      var pendingCount = 0
      var completed = false
      var cancelled: String? = null
      // completed stays false and the counters stay 0 when their ids are absent.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> remaining = SafeParcelReader.readInt(inParcel, _f)
          '\u0002' -> orderedCount = SafeParcelReader.readInt(inParcel, _f)
          '\u0003' -> checkedOut = SafeParcelReader.readInt(inParcel, _f)
          '\u0004' -> readyCount = SafeParcelReader.readInt(inParcel, _f)
          '\u0005' -> status = SafeParcelReader.readInt(inParcel, _f)
          '\u0006' -> pendingCount = SafeParcelReader.readInt(inParcel, _f)
          '\u0007' -> completed = SafeParcelReader.readBoolean(inParcel, _f)
          '\b' -> cancelled = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      CounterConfig(remaining, orderedCount, checkedOut, readyCount, status, pendingCount, completed, cancelled)
    }

    11 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var minFps: String? = null
      var defaultFps: String? = null
      var maxFps: String? = null
      var estimateLabel: String? = null
      var lensPosition: String? = null
      var exposureTime: CounterConfig? = null
      var focusDistance: CounterConfig? = null
      // Ids 6 and 7 are both read with CounterConfig's creator into separate fields.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> minFps = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> defaultFps = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> maxFps = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> estimateLabel = SafeParcelReader.createString(inParcel, _f)
          '\u0005' -> lensPosition = SafeParcelReader.createString(inParcel, _f)
          '\u0006' -> exposureTime = SafeParcelReader.createParcelable(inParcel, _f, CounterConfig.CREATOR)
          '\u0007' -> focusDistance = SafeParcelReader.createParcelable(inParcel, _f, CounterConfig.CREATOR)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      NestedConfig(minFps, defaultFps, maxFps, estimateLabel, lensPosition, exposureTime, focusDistance)
    }

    12 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var primary: AddressConfig? = null
      var billingAddress: String? = null
      var deliveryAddress: String? = null
      var items: Array<IndexedLabel>? = null
      var billingContact: Array<LocationConfig>? = null
      var billingAddressLines: Array<String>? = null
      var validationErrors: Array<StringArrayBox>? = null
      // Ids 4, 5 and 7 read typed arrays, each with the creator of its element type. Id 6 reads a
      // plain string array.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> primary = SafeParcelReader.createParcelable(inParcel, _f, AddressConfig.CREATOR)
          '\u0002' -> billingAddress = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> deliveryAddress = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> items = SafeParcelReader.createTypedArray(inParcel, _f, IndexedLabel.CREATOR)
          '\u0005' -> billingContact = SafeParcelReader.createTypedArray(inParcel, _f, LocationConfig.CREATOR)
          '\u0006' -> billingAddressLines = SafeParcelReader.createStringArray(inParcel, _f)
          '\u0007' -> validationErrors = SafeParcelReader.createTypedArray(inParcel, _f, StringArrayBox.CREATOR)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      MultiListConfig(primary, billingAddress, deliveryAddress, items, billingContact, billingAddressLines, validationErrors)
    }

    13 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var minRequiredField: String? = null
      var minRequiredMessage: String? = null
      var maxLengthField: String? = null
      var maxLengthMessage: String? = null
      var regexField: String? = null
      var regexMessage: String? = null
      var emailField: String? = null
      var emailMessage: String? = null
      var equalField: String? = null
      var equalMessage: String? = null
      var phoneField: String? = null
      var phoneMessage: String? = null
      var patternField: String? = null
      var patternMessage: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> minRequiredField = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> minRequiredMessage = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> maxLengthField = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> maxLengthMessage = SafeParcelReader.createString(inParcel, _f)
          '\u0005' -> regexField = SafeParcelReader.createString(inParcel, _f)
          '\u0006' -> regexMessage = SafeParcelReader.createString(inParcel, _f)
          '\u0007' -> emailField = SafeParcelReader.createString(inParcel, _f)
          '\b' -> emailMessage = SafeParcelReader.createString(inParcel, _f)
          '\t' -> equalField = SafeParcelReader.createString(inParcel, _f)
          '\n' -> equalMessage = SafeParcelReader.createString(inParcel, _f)
          '\u000b' -> phoneField = SafeParcelReader.createString(inParcel, _f)
          '\u000c' -> phoneMessage = SafeParcelReader.createString(inParcel, _f)
          '\r' -> patternField = SafeParcelReader.createString(inParcel, _f)
          '\u000e' -> patternMessage = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      TextFieldsConfig(minRequiredField, minRequiredMessage, maxLengthField, maxLengthMessage, regexField, regexMessage, emailField, emailMessage, equalField, equalMessage, phoneField, phoneMessage, patternField, patternMessage)
    }

    14 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var distanceMeters = 0
      var lat: String? = null
      var lng: String? = null
      var address: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> distanceMeters = SafeParcelReader.readInt(inParcel, _f)
          '\u0002' -> lat = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> lng = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> address = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      LocationConfig(distanceMeters, lat, lng, address)
    }

    15 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var verticalSweepFrequencyHz = 0.0
      var horizontalSweepFrequencyHz = 0.0
      // Both doubles stay 0.0 when their ids are absent.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> verticalSweepFrequencyHz = SafeParcelReader.readDouble(inParcel, _f)
          '\u0002' -> horizontalSweepFrequencyHz = SafeParcelReader.readDouble(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      CoordinatePair(verticalSweepFrequencyHz, horizontalSweepFrequencyHz)
    }

    16 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var sectionTitle: String? = null
      var sectionSubtitle: String? = null
      var step: String? = null
      var dynamicMessage: String? = null
      var errorListHeader: String? = null
      var bodyTemplate: String? = null
      var actionLabel: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> sectionTitle = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> sectionSubtitle = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> step = SafeParcelReader.createString(inParcel, _f)
          '\u0004' -> dynamicMessage = SafeParcelReader.createString(inParcel, _f)
          '\u0005' -> errorListHeader = SafeParcelReader.createString(inParcel, _f)
          '\u0006' -> bodyTemplate = SafeParcelReader.createString(inParcel, _f)
          '\u0007' -> actionLabel = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      AddressConfig(sectionTitle, sectionSubtitle, step, dynamicMessage, errorListHeader, bodyTemplate, actionLabel)
    }

    17 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var index = 0
      var label: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> index = SafeParcelReader.readInt(inParcel, _f)
          '\u0002' -> label = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      IndexedLabel(index, label)
    }

    18 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var buttonLabel: String? = null
      var optionalText: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> buttonLabel = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> optionalText = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      LabelPair(buttonLabel, optionalText)
    }

    19 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var title: String? = null
      var id: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> title = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> id = SafeParcelReader.createString(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      InjectionStatusContinuation(title, id)
    }

    20 -> {
      val _sz = SafeParcelReader.validateObjectHeader(inParcel)
      var message: String? = null
      var id: String? = null
      var dismissCode = 0
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> message = SafeParcelReader.createString(inParcel, _f)
          '\u0002' -> id = SafeParcelReader.createString(inParcel, _f)
          '\u0003' -> dismissCode = SafeParcelReader.readInt(inParcel, _f)
          else -> SafeParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      SafeParcelReader.ensureAtEnd(inParcel, _sz)
      AnimationBookingDetailsViewModel(message, id, dismissCode)
    }

    21 -> {
      // Same as LoadingState: the int is consumed to keep the position aligned, and its value is
      // ignored.
      inParcel.readInt()
      DeepLinkMarker
    }

    // The two ints are passed in read order, so swapping them here silently exchanges the values.
    22 -> LoadedMessage(
      inParcel.readInt(),
      inParcel.readInt(),
    )

    23 -> {
      val sz = inParcel.readInt()
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(GameOfferState::class.java, inParcel, n, i, 1)
      }
      // The trailing int after the list becomes the boolean, nonzero meaning true.
      GameOfferState(n, inParcel.readInt() != 0)
    }

    // The four nested states are built with their creators directly, with no presence flag, so
    // they are never null here. The Restaurant goes through readParcelable and can be null. The
    // five trailing ints become booleans, nonzero meaning true, in constructor order.
    24 -> Loaded(
      NewsState.CREATOR.createFromParcel(inParcel),
      inParcel.readParcelable<Restaurant>(Loaded::class.java.classLoader),
      LoyaltyAccessState.CREATOR.createFromParcel(inParcel),
      offerState = OfferState.CREATOR.createFromParcel(inParcel),
      gameOfferState = GameOfferState.CREATOR.createFromParcel(inParcel),
      guestMode = inParcel.readInt() != 0,
      hasGeofencingPermissions = inParcel.readInt() != 0,
      isLoading = inParcel.readInt() != 0,
      isHappyBirthdayEnabled = inParcel.readInt() != 0,
      isWorkshopEnabled = inParcel.readInt() != 0,
    )

    25 -> {
      // The int is consumed only to keep the position aligned; Loading is returned
      // whatever its value.
      inParcel.readInt()
      Loading
    }

    26 -> {
      val sz = inParcel.readInt()
      val n = ArrayList<NewsItem>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(NewsState::class.java, inParcel, n, i, 1)
      }
      // The two trailing ints are read left to right into the first and second boolean arguments.
      NewsState(n, inParcel.readInt() != 0, inParcel.readInt() != 0)
    }

    else -> {
      // Every kind outside 0–26, including negative values, lands here and reads an OfferState.
      // newArray maps kinds the same way, so both switches must be changed together.
      val sz = inParcel.readInt()
      val n = ArrayList<Parcelable>(sz)
      var i = 0
      while (i != sz) {
        i = readParcelableInto(OfferState::class.java, inParcel, n, i, 1)
      }
      // Same layout as GameOfferState: the list of parcelables first, then one int read as a
      // boolean.
      OfferState(n, inParcel.readInt() != 0)
    }
  }

  /**
   * Returns an array of nulls typed for the same kind mapping as createFromParcel, with p1 as the
   * requested length.
   */
  override fun newArray(
    p1: Int,
  ): Array<out Any?>? = when (kind) {
    0 -> arrayOfNulls<SwipeRefreshSavedState>(p1)

    1 -> arrayOfNulls<LoadedState>(p1)

    2 -> arrayOfNulls<LoadingState>(p1)

    3 -> arrayOfNulls<VehiclesState>(p1)

    4 -> arrayOfNulls<LoadWebContent>(p1)

    5 -> arrayOfNulls<WorkshopFormRulesInfo>(p1)

    6 -> arrayOfNulls<BundleResult>(p1)

    7 -> arrayOfNulls<SignInConfiguration>(p1)

    8 -> arrayOfNulls<StringArrayBox>(p1)

    9 -> arrayOfNulls<AnimationTypeKind>(p1)

    10 -> arrayOfNulls<CounterConfig>(p1)

    11 -> arrayOfNulls<NestedConfig>(p1)

    12 -> arrayOfNulls<MultiListConfig>(p1)

    13 -> arrayOfNulls<TextFieldsConfig>(p1)

    14 -> arrayOfNulls<LocationConfig>(p1)

    15 -> arrayOfNulls<CoordinatePair>(p1)

    16 -> arrayOfNulls<AddressConfig>(p1)

    17 -> arrayOfNulls<IndexedLabel>(p1)

    18 -> arrayOfNulls<LabelPair>(p1)

    19 -> arrayOfNulls<InjectionStatusContinuation>(p1)

    20 -> arrayOfNulls<AnimationBookingDetailsViewModel>(p1)

    21 -> arrayOfNulls<DeepLinkMarker>(p1)

    22 -> arrayOfNulls<LoadedMessage>(p1)

    23 -> arrayOfNulls<GameOfferState>(p1)

    24 -> arrayOfNulls<Loaded>(p1)

    25 -> arrayOfNulls<Loading>(p1)

    26 -> arrayOfNulls<NewsState>(p1)

    else -> arrayOfNulls<OfferState>(p1)
  }
}
