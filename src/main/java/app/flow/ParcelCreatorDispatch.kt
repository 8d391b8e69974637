package app.flow

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

import kotlinx.parcelize.parcelableCreator

/**
 * The kind number picks the type. createFromParcel and newArray must use the same numbering, and
 * any kind outside 0 to 28 falls through to ParcelableVolumeInfo in both. Each branch must read
 * fields in exactly the order and width they were written, because one extra or missing read
 * shifts every later value.
 */
class ParcelCreatorDispatch(@JvmField val kind: Int) : android.os.Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: android.os.Parcel): Any? =
        when (kind) {
            0 -> app.flow.AuthToken(parcel.readString())
            1 -> app.flow.UserToken(parcel.readString(), parcel.readString())
            // A nullable Int is a flag int followed by the value only when the flag is non-zero.
            // Booleans are ints where any non-zero value means true.
            2 -> fr.rallelix.mcdplus.domain.news.DialogNews(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            3 -> fr.rallelix.mcdplus.domain.news.LinkNews(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            // One int is still read and dropped so the parcel position stays aligned, even though
            // the singleton needs no data.
            4 -> {
                parcel.readInt()
                fr.rallelix.mcdplus.domain.news.EmptyNews
            }
            5 -> fr.rallelix.mcdplus.domain.tip.Tip(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<fr.rallelix.mcdplus.domain.tip.TipTheme>(
                    fr.rallelix.mcdplus.domain.tip.Tip::class.java.classLoader,
                ),
                parcel.readInt(),
            )
            // A null name fails the non-null assertion, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            6 -> app.tip.theme.ChoiceEnum.valueOf(parcel.readString()!!)
            7 -> app.tip.theme.ImageTheme(parcel.readString())
            8 -> app.payment.webflow.LoadUrlAction(parcel.readString())
            9 -> {
                parcel.readInt()
                app.payment.webflow.ClosePaymentAction
            }
            // The list is a count followed by that many items. The helper returns the updated
            // number of items read, and the loop ends only when it equals the count.
            10 -> app.catalog.detail.CatalogDetailState(
                parcel.readInt().let { count ->
                    buildList(count) {
                        var read = 0
                        while (read != count) {
                            read = app.fetch2.readParcelableInto(
                                app.catalog.detail.CatalogDetailState::class.java,
                                parcel,
                                this,
                                read,
                                1,
                            )
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // A non-zero presence flag means the nested object follows inline, read
                    // straight through its CREATOR with no class name in the stream.
                    app.catalog.detail.DalleBexEligibility.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.takeIf { it.readInt() != 0 }?.let {
                    app.catalog.detail.McCafeNotice.CREATOR.createFromParcel(it)
                },
            )
            // The timestamp is read as a Serializable, so a null value fails the cast to
            // ZonedDateTime.
            11 -> app.catalog.detail.McCafeNotice(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as java.time.ZonedDateTime,
                parcel.readString(),
            )
            12 -> app.catalog.detail.DalleBexEligibility(
                parcel.readParcelable<fr.rallelix.mcdplus.domain.restaurant.model.DalleBex>(
                    app.catalog.detail.DalleBexEligibility::class.java.classLoader,
                ),
                parcel.readInt() != 0,
            )
            13 -> fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
            14 -> {
                parcel.readInt()
                app.common.mvi.SingletonParcelable
            }
            15 -> app.common.mvi.LoadedState(
                parcel.readString(),
                parcel.readParcelable<fr.rallelix.mcdplus.domain.ingredients.ChoiceRef>(
                    app.common.mvi.LoadedState::class.java.classLoader,
                ),
                parcel.readInt().let { count ->
                    buildList(count) {
                        var read = 0
                        while (read != count) {
                            read = app.di.StringFormatter.readTypedInto(
                                parcelableCreator<app.nutrition.IngredientUi>(),
                                parcel,
                                this,
                                read,
                                1,
                            )
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
            16 -> app.effects.actions.CameraRequestResult(parcel.readInt() != 0)
            17 -> app.effects.actions.CredentialsRequestResult(parcel.readString())
            18 -> fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState(parcel.readString(), parcel.readString())
            19 -> {
                // readHeader returns the position where this object's data ends. Fields may come
                // in any order and may be absent, so each local keeps its default unless its field
                // id appears.
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var statusCode = 0
                var errorCode = 0
                var resolution: android.app.PendingIntent? = null
                var errorMessage: String? = null
                var reasonCode: Int? = null
                // Each field header carries its field id in the low 16 bits.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> statusCode = SafeParcelReader.readInt(parcel, header)
                        '\u0002' -> errorCode = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> resolution = SafeParcelReader.createParcelable(parcel, header, android.app.PendingIntent.CREATOR)
                        '\u0004' -> errorMessage = SafeParcelReader.createString(parcel, header)
                        '\u0005' -> {
                            // Field 5 is nullable: a zero size means null, and any other size must
                            // be exactly 4 bytes before the int is read.
                            reasonCode = SafeParcelReader.readIntegerObject(parcel, header)
                        }
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // This checks that the loop stopped exactly at the end position and did not run
                // past it.
                SafeParcelReader.ensureAtEnd(parcel, end)
                com.google.android.gms.common.ConnectionResult(statusCode, errorCode, resolution, errorMessage, reasonCode)
            }
            20 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var featureVersion = 0
                // This stays -1 when field 3 is missing.
                var requestedFeatureId = -1L
                var featureName: String? = null
                var isVersionStored = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> featureName = SafeParcelReader.createString(parcel, header)
                        '\u0002' -> featureVersion = SafeParcelReader.readInt(parcel, header)
                        '\u0003' -> requestedFeatureId = SafeParcelReader.readLong(parcel, header)
                        '\u0004' -> isVersionStored = SafeParcelReader.readBoolean(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor order differs from the field ids: name comes first even though
                // it is field 1 and version is field 2.
                app.playservices.Feature(featureName, featureVersion, requestedFeatureId, isVersionStored)
            }
            21 -> {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var isClicked = false
                var categoryId: String? = null
                var productId = 0
                var quantity = 0
                // This stays -1 when field 5 is missing.
                var productIdField = -1L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> isClicked = SafeParcelReader.readBoolean(parcel, header)
                        '\u0002' -> categoryId = SafeParcelReader.createString(parcel, header)
                        '\u0003' -> productId = SafeParcelReader.readInt(parcel, header)
                        '\u0004' -> quantity = SafeParcelReader.readInt(parcel, header)
                        '\u0005' -> productIdField = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                // The constructor takes fields 3, 4, 5, 2 and then 1, which is the reverse of the
                // id order for the first two.
                app.playservices.ItemRecord(productId, quantity, productIdField, categoryId, isClicked)
            }
            22 -> android.support.v4.media.MediaBrowserCompat.MediaItem(parcel)
            23 -> {
                // The platform description is read first and then copied into the compat type. The
                // result is null when the platform creator returns null.
                val source = android.media.MediaDescription.CREATOR.createFromParcel(parcel)
                var compat: android.support.v4.media.MediaDescriptionCompat? = null
                if (source != null) {
                    var extras = source.getExtras()
                    var mediaUri: android.net.Uri? = null
                    if (extras != null) {
                        // The class loader must be set before the first get, because that call
                        // unpacks the whole bundle.
                        extras.setClassLoader(android.support.v4.media.session.a_2::class.java.classLoader)
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    }
                    // The URI travels inside the extras under a helper key.
                    if (mediaUri != null) {
                        // If the bundle holds only the URI and the null flag (size 2), there were
                        // no real extras, so extras becomes null.
                        if (
                            extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") &&
                            extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            // Otherwise both helper keys are removed so only the caller's own
                            // entries remain.
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // The URI from the extras wins, and the platform getter is only a fallback.
                    mediaUri = mediaUri ?: source.getMediaUri()
                    compat = android.support.v4.media.MediaDescriptionCompat(
                        source.getMediaId(),
                        source.getTitle(),
                        source.getSubtitle(),
                        source.getDescription(),
                        source.getIconBitmap(),
                        source.getIconUri(),
                        extras,
                        mediaUri,
                    )
                    compat.i = source
                }
                compat
            }
            24 -> android.support.v4.media.MediaMetadataCompat(parcel)
            // The rating is an int followed by a float, in that order.
            25 -> android.support.v4.media.RatingCompat(parcel.readInt(), parcel.readFloat())
            26 -> android.support.v4.media.session.MediaSessionCompat.QueueItem(parcel)
            27 -> android.support.v4.media.session.MediaSessionCompat.ResultReceiverWrapper().apply {
                a = android.os.ResultReceiver.CREATOR.createFromParcel(parcel)
            }
            28 -> android.support.v4.media.session.MediaSessionCompat.Token(
                parcel.readParcelable<android.os.Parcelable>(null),
            )
            else -> {
                // The five ints are assigned to a, c, d, e, b in that order to match the write
                // order. Swapping any two lines would swap their values.
                val volumeInfo = android.support.v4.media.session.ParcelableVolumeInfo()
                volumeInfo.a = parcel.readInt()
                volumeInfo.c = parcel.readInt()
                volumeInfo.d = parcel.readInt()
                volumeInfo.e = parcel.readInt()
                volumeInfo.b = parcel.readInt()
                volumeInfo
            }
        }

    /**
     * Each kind must return an array of the same type its createFromParcel branch builds.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (kind) {
            0 -> arrayOfNulls<app.flow.AuthToken>(size)
            1 -> arrayOfNulls<app.flow.UserToken>(size)
            2 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.DialogNews>(size)
            3 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.LinkNews>(size)
            4 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.EmptyNews>(size)
            5 -> arrayOfNulls<fr.rallelix.mcdplus.domain.tip.Tip>(size)
            6 -> arrayOfNulls<app.tip.theme.ChoiceEnum>(size)
            7 -> arrayOfNulls<app.tip.theme.ImageTheme>(size)
            8 -> arrayOfNulls<app.payment.webflow.LoadUrlAction>(size)
            9 -> arrayOfNulls<app.payment.webflow.ClosePaymentAction>(size)
            10 -> arrayOfNulls<app.catalog.detail.CatalogDetailState>(size)
            11 -> arrayOfNulls<app.catalog.detail.McCafeNotice>(size)
            12 -> arrayOfNulls<app.catalog.detail.DalleBexEligibility>(size)
            13 -> arrayOfNulls<fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel>(size)
            14 -> arrayOfNulls<app.common.mvi.SingletonParcelable>(size)
            15 -> arrayOfNulls<app.common.mvi.LoadedState>(size)
            16 -> arrayOfNulls<app.effects.actions.CameraRequestResult>(size)
            17 -> arrayOfNulls<app.effects.actions.CredentialsRequestResult>(size)
            18 -> arrayOfNulls<fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState>(size)
            19 -> arrayOfNulls<com.google.android.gms.common.ConnectionResult>(size)
            20 -> arrayOfNulls<app.playservices.Feature>(size)
            21 -> arrayOfNulls<app.playservices.ItemRecord>(size)
            22 -> arrayOfNulls<android.support.v4.media.MediaBrowserCompat.MediaItem>(size)
            23 -> arrayOfNulls<android.support.v4.media.MediaDescriptionCompat>(size)
            24 -> arrayOfNulls<android.support.v4.media.MediaMetadataCompat>(size)
            25 -> arrayOfNulls<android.support.v4.media.RatingCompat>(size)
            26 -> arrayOfNulls<android.support.v4.media.session.MediaSessionCompat.QueueItem>(size)
            27 -> arrayOfNulls<android.support.v4.media.session.MediaSessionCompat.ResultReceiverWrapper>(size)
            28 -> arrayOfNulls<android.support.v4.media.session.MediaSessionCompat.Token>(size)
            else -> arrayOfNulls<android.support.v4.media.session.ParcelableVolumeInfo>(size)
        }
}
