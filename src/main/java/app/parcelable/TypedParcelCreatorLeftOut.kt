// Left out of the build (build/left-out.txt): the first commit's lines that the built TypedParcelCreator.kt no
// longer holds (351 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of TypedParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: da797c0f,
// 104ce1d6, b53a189f, 71a02e37.
// What was dropped, and the proof: app.parcelable.TypedParcelCreator is an R8-merged parcel creator. Kinds 0 and
// 6-20 are library parcel creators (among them androidx.swiperefreshlayout's SavedState, Play services sign-in and
// ML Kit's code-scanner parcelables) that no project file creates: repeats of the libraries.
package app.parcelable
import android.graphics.Point
import app.config.AddressConfig
import app.config.AnimationBookingDetailsViewModel
import app.config.AnimationTypeKind
import app.config.CoordinatePair
import app.config.CounterConfig
import app.config.IndexedLabel
import app.config.InjectionStatusContinuation
import app.config.LabelPair
import app.config.LocationConfig
import app.config.MultiListConfig
import app.config.NestedConfig
import app.config.StringArrayBox
import app.config.TextFieldsConfig
import app.home.actions.HomeLoadingState
import app.home.actions.LoadedHomeState
import app.result.BundleResult
import app.ui2.ParcelReader
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
/**
 * Creates objects of several parcelable types from one class, choosing the type by kind.
 * createFromParcel has branches for kinds 0, 6 to 20 and 24 to 26, and newArray covers the same
 * kinds except 26. Kinds 6 to 20 collect tagged fields into local variables and then pass them to
 * a single constructor. Kind 24 reads its values in a fixed order with no tags.
 */
class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Each tagged branch calls its constructor only after finishHeader. The constructor therefore
   * receives the final value of every field, after any repeated id has overwritten an earlier one.
   */
  override fun createFromParcel(
  ): Any? = when (kind) {
    // Kind 0 hands the parcel straight to SwipeRefreshSavedState's constructor without reading a
    // tagged header, so that class's own reading code decides how much is consumed.
    0 -> SwipeRefreshSavedState(inParcel)
    6 -> {
      // Branches 6–20 share this layout: a header giving the end offset, then tagged fields until
      // that offset is reached.
      val _sz = ParcelReader.readHeader(inParcel)
      var requestCode = 0
      var resultCode = 0
      var data: Bundle? = null
      // `_sz` is compared with dataPosition(), so it is an absolute end offset, not a length.
      // Fields may arrive in any order, and a repeated id overwrites the earlier value. An id that
      // never appears leaves its default from above (0, null).
      while (inParcel.dataPosition() < _sz) {
        // The field header int is consumed here, before dispatch, and is then given to whichever
        // reader the id selects.
        val _f = inParcel.readInt()
        // Converting to Char keeps only the low 16 bits of the field header as the field id. For
        // example, a header of 0x00040002 selects id 2. The full header int is still passed on
        // unchanged to the field reader.
        when (_f.toChar()) {
          '\u0001' -> requestCode = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> resultCode = ParcelReader.readIntField(inParcel, _f)
          '\u0003' -> data = ParcelReader.readBundle(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      // finishHeader receives the same end offset that readHeader returned at the start of this
      // branch.
      ParcelReader.finishHeader(inParcel, _sz)
      // Ids 1 and 2 are both plain ints. Swapping them on the writing side would put the result
      // code into requestCode with no error raised, because only the id keeps the two apart.
      BundleResult(requestCode, resultCode, data)
    }
    // Kind 7 builds a SignInConfiguration from an account name string and a nested
    // GoogleSignInOptions, which is built through that class's CREATOR.
    7 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var accountName: String? = null
      var options: GoogleSignInOptions? = null
      // Only ids 2 and 5 are read. Every other id is skipped, so accountName and options stay null
      // if their ids are absent.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0002' -> accountName = ParcelReader.readStringField(inParcel, _f)
          '\u0005' -> options = ParcelReader.readParcelableField(inParcel, _f, GoogleSignInOptions.CREATOR)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      SignInConfiguration(accountName, options)
    }
    // Kind 8 reads the index at id 1 and the strings at id 2. StringArrayBox takes them the other
    // way round, strings first, and the constructor call at the end of the branch follows that
    // order.
    8 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var index = 0
      var strings: Array<String>? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> index = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> strings = ParcelReader.readStringArrayField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      StringArrayBox(strings, index)
    }
    // Kind 9 maps every id from 1 to 15 to its own variable, the most ids of any branch here.
    9 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var groupIndex = 0
      var title: String? = null
      var subtitle: String? = null
      var previewImage: ByteArray? = null
      // Id 5 fills this variable with an array of android.graphics.Point built by Point.CREATOR.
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
          '\u0001' -> groupIndex = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> title = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> subtitle = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> previewImage = ParcelReader.readByteArrayField(inParcel, _f)
          '\u0005' -> buttonLabels = ParcelReader.readTypedArrayField(inParcel, _f, Point.CREATOR)
          '\u0006' -> minValue = ParcelReader.readIntField(inParcel, _f)
          '\u0007' -> maxValue = ParcelReader.readParcelableField(inParcel, _f, LocationConfig.CREATOR)
          '\b' -> fpsOptions = ParcelReader.readParcelableField(inParcel, _f, IndexedLabel.CREATOR)
          '\t' -> indexedLabels = ParcelReader.readParcelableField(inParcel, _f, LabelPair.CREATOR)
          '\n' -> counterConfig = ParcelReader.readParcelableField(inParcel, _f, AnimationBookingDetailsViewModel.CREATOR)
          '\u000b' -> labelPair = ParcelReader.readParcelableField(inParcel, _f, InjectionStatusContinuation.CREATOR)
          '\u000c' -> resumeContinuation = ParcelReader.readParcelableField(inParcel, _f, CoordinatePair.CREATOR)
          '\r' -> arrowConfig = ParcelReader.readParcelableField(inParcel, _f, NestedConfig.CREATOR)
          '\u000e' -> permissionConfig = ParcelReader.readParcelableField(inParcel, _f, MultiListConfig.CREATOR)
          '\u000f' -> remainingMessage = ParcelReader.readParcelableField(inParcel, _f, TextFieldsConfig.CREATOR)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      // AnimationTypeKind receives all fifteen values in id order, so the field read at id n
      // becomes the n-th argument. Adding an id means adding both a variable above and the
      // matching argument here.
      AnimationTypeKind(groupIndex, title, subtitle, previewImage, buttonLabels, minValue, maxValue, fpsOptions, indexedLabels, counterConfig, labelPair, resumeContinuation, arrowConfig, permissionConfig, remainingMessage)
    }
    // Kind 10 reads six ints at ids 1 to 6, a boolean at id 7 and a string at id 8. CounterConfig
    // receives them in that same id order.
    10 -> {
      val _sz = ParcelReader.readHeader(inParcel)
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
          '\u0001' -> remaining = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> orderedCount = ParcelReader.readIntField(inParcel, _f)
          '\u0003' -> checkedOut = ParcelReader.readIntField(inParcel, _f)
          '\u0004' -> readyCount = ParcelReader.readIntField(inParcel, _f)
          '\u0005' -> status = ParcelReader.readIntField(inParcel, _f)
          '\u0006' -> pendingCount = ParcelReader.readIntField(inParcel, _f)
          '\u0007' -> completed = ParcelReader.readBooleanField(inParcel, _f)
          '\b' -> cancelled = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      CounterConfig(remaining, orderedCount, checkedOut, readyCount, status, pendingCount, completed, cancelled)
    }
    // Kind 11 reads five strings at ids 1 to 5, ahead of its two nested records. NestedConfig
    // receives all seven in id order.
    11 -> {
      val _sz = ParcelReader.readHeader(inParcel)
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
          '\u0001' -> minFps = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> defaultFps = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> maxFps = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> estimateLabel = ParcelReader.readStringField(inParcel, _f)
          '\u0005' -> lensPosition = ParcelReader.readStringField(inParcel, _f)
          '\u0006' -> exposureTime = ParcelReader.readParcelableField(inParcel, _f, CounterConfig.CREATOR)
          '\u0007' -> focusDistance = ParcelReader.readParcelableField(inParcel, _f, CounterConfig.CREATOR)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      NestedConfig(minFps, defaultFps, maxFps, estimateLabel, lensPosition, exposureTime, focusDistance)
    }
    // Kind 12 reads a nested AddressConfig at id 1 and strings at ids 2 and 3, ahead of the arrays
    // at ids 4 to 7.
    12 -> {
      val _sz = ParcelReader.readHeader(inParcel)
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
          '\u0001' -> primary = ParcelReader.readParcelableField(inParcel, _f, AddressConfig.CREATOR)
          '\u0002' -> billingAddress = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> deliveryAddress = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> items = ParcelReader.readTypedArrayField(inParcel, _f, IndexedLabel.CREATOR)
          '\u0005' -> billingContact = ParcelReader.readTypedArrayField(inParcel, _f, LocationConfig.CREATOR)
          '\u0006' -> billingAddressLines = ParcelReader.readStringArrayField(inParcel, _f)
          '\u0007' -> validationErrors = ParcelReader.readTypedArrayField(inParcel, _f, StringArrayBox.CREATOR)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      MultiListConfig(primary, billingAddress, deliveryAddress, items, billingContact, billingAddressLines, validationErrors)
    }
    // Kind 13 reads fourteen strings at ids 1 to 14, all through readStringField. TextFieldsConfig
    // receives them in id order, so its arguments alternate between the variables ending in Field
    // and those ending in Message.
    13 -> {
      val _sz = ParcelReader.readHeader(inParcel)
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
      // Any id above 14 is skipped, so each of the fourteen values stays null until its own id is
      // seen.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> minRequiredField = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> minRequiredMessage = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> maxLengthField = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> maxLengthMessage = ParcelReader.readStringField(inParcel, _f)
          '\u0005' -> regexField = ParcelReader.readStringField(inParcel, _f)
          '\u0006' -> regexMessage = ParcelReader.readStringField(inParcel, _f)
          '\u0007' -> emailField = ParcelReader.readStringField(inParcel, _f)
          '\b' -> emailMessage = ParcelReader.readStringField(inParcel, _f)
          '\t' -> equalField = ParcelReader.readStringField(inParcel, _f)
          '\n' -> equalMessage = ParcelReader.readStringField(inParcel, _f)
          '\u000b' -> phoneField = ParcelReader.readStringField(inParcel, _f)
          '\u000c' -> phoneMessage = ParcelReader.readStringField(inParcel, _f)
          '\r' -> patternField = ParcelReader.readStringField(inParcel, _f)
          '\u000e' -> patternMessage = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      TextFieldsConfig(minRequiredField, minRequiredMessage, maxLengthField, maxLengthMessage, regexField, regexMessage, emailField, emailMessage, equalField, equalMessage, phoneField, phoneMessage, patternField, patternMessage)
    }
    // Kind 14 reads an int at id 1 and three strings at ids 2 to 4. If id 1 is absent,
    // distanceMeters stays 0.
    14 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var distanceMeters = 0
      var lat: String? = null
      var lng: String? = null
      var address: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> distanceMeters = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> lat = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> lng = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> address = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      LocationConfig(distanceMeters, lat, lng, address)
    }
    // Kind 15 reads both values through readDoubleField. CoordinatePair receives the id 1 value
    // first and the id 2 value second.
    15 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var verticalSweepFrequencyHz = 0.0
      var horizontalSweepFrequencyHz = 0.0
      // Both doubles stay 0.0 when their ids are absent.
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> verticalSweepFrequencyHz = ParcelReader.readDoubleField(inParcel, _f)
          '\u0002' -> horizontalSweepFrequencyHz = ParcelReader.readDoubleField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      CoordinatePair(verticalSweepFrequencyHz, horizontalSweepFrequencyHz)
    }
    // Kind 16 reads seven strings at ids 1 to 7 and passes them to AddressConfig in id order.
    16 -> {
      val _sz = ParcelReader.readHeader(inParcel)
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
          '\u0001' -> sectionTitle = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> sectionSubtitle = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> step = ParcelReader.readStringField(inParcel, _f)
          '\u0004' -> dynamicMessage = ParcelReader.readStringField(inParcel, _f)
          '\u0005' -> errorListHeader = ParcelReader.readStringField(inParcel, _f)
          '\u0006' -> bodyTemplate = ParcelReader.readStringField(inParcel, _f)
          '\u0007' -> actionLabel = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      AddressConfig(sectionTitle, sectionSubtitle, step, dynamicMessage, errorListHeader, bodyTemplate, actionLabel)
    }
    // Kind 17 pairs an int read at id 1 with a string at id 2 for IndexedLabel, with the int
    // first.
    17 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var label: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> index = ParcelReader.readIntField(inParcel, _f)
          '\u0002' -> label = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      IndexedLabel(index, label)
    }
    // Kind 18 reads two strings, and LabelPair receives the id 1 value before the id 2 value.
    18 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var buttonLabel: String? = null
      var optionalText: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> buttonLabel = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> optionalText = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      LabelPair(buttonLabel, optionalText)
    }
    // Kind 19 reads title from id 1 and id from id 2, in the order InjectionStatusContinuation
    // takes them.
    19 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var title: String? = null
      var id: String? = null
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> title = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> id = ParcelReader.readStringField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      InjectionStatusContinuation(title, id)
    }
    // Kind 20 reads strings at ids 1 and 2 and an int at id 3. If id 3 is absent, dismissCode
    // stays 0.
    20 -> {
      val _sz = ParcelReader.readHeader(inParcel)
      var message: String? = null
      var id: String? = null
      var dismissCode = 0
      while (inParcel.dataPosition() < _sz) {
        val _f = inParcel.readInt()
        when (_f.toChar()) {
          '\u0001' -> message = ParcelReader.readStringField(inParcel, _f)
          '\u0002' -> id = ParcelReader.readStringField(inParcel, _f)
          '\u0003' -> dismissCode = ParcelReader.readIntField(inParcel, _f)
          else -> ParcelReader.skipUnknownField(inParcel, _f)
        }
      }
      ParcelReader.finishHeader(inParcel, _sz)
      AnimationBookingDetailsViewModel(message, id, dismissCode)
    }
    // Kind 24 has no header and no ids, so values must arrive in exactly this sequence. First
    // comes a parcelable read with LoadedHomeState's class loader, then two states built by their
    // CREATORs. Five ints follow, each turned into a boolean by comparing it with 0: a stored 2
    // gives true and a stored 0 gives false. Nothing marks where one value ends, so the writer's
    // order must match this one.
    24 -> LoadedHomeState(
      inParcel.readParcelable<Restaurant>(LoadedHomeState::class.java.classLoader),
      OfferState.CREATOR.createFromParcel(inParcel),
      GameOfferState.CREATOR.createFromParcel(inParcel),
      inParcel.readInt() != 0,
      inParcel.readInt() != 0,
      inParcel.readInt() != 0,
      inParcel.readInt() != 0,
      inParcel.readInt() != 0,
    )
    25 -> {
      // The int is consumed only to keep the position aligned; HomeLoadingState is returned
      HomeLoadingState
    }
    26 -> {
      val n = ArrayList<Parcelable>(sz)
    }
  }
  /**
   * Returns an array of nulls of the requested size. Its element type matches what
   * createFromParcel builds for the same kind; for example, kind 12 with a size of 3 gives three
   * empty MultiListConfig slots.
   */
  override fun newArray(
  ): Array<out Any?>? = when (kind) {
    // Kind 0 gives SwipeRefreshSavedState slots, the type that kind 0's branch in createFromParcel
    // returns.
    0 -> arrayOfNulls<SwipeRefreshSavedState>(p1)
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
    // Kinds 24 and 25 give slots of LoadedHomeState and HomeLoadingState, the types their
    // createFromParcel branches return.
    24 -> arrayOfNulls<LoadedHomeState>(p1)
    25 -> arrayOfNulls<HomeLoadingState>(p1)
  }
}
