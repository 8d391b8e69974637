// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelCreatorDispatch.kt no
// longer holds (150 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ParcelCreatorDispatch.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 4c0686b1, ef110e3b, f81d9eeb, 58f217b3, 46934d41.
// What was dropped, and the proof: ParcelCreatorDispatch is an R8-merged parcel creator. Kinds 19-28 and the else
// branch are Play services' and media-compat's own parcel creators, which no project file creates: repeats of the
// libraries.
package app.flow
/**
 * any kind outside 0 to 28 falls through to ParcelableVolumeInfo in both. Each branch must read
 */
class ParcelCreatorDispatch(@JvmField val kind: Int) : android.os.Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: android.os.Parcel): Any? =
        when (kind) {
            10 -> app.catalog.detail.CatalogDetailState(
                parcel.takeIf { it.readInt() != 0 }?.let {
                    app.catalog.detail.DetailNotice.CREATOR.createFromParcel(it)
                },
            )
            11 -> app.catalog.detail.DetailNotice(
            )
            15 -> app.common.mvi.LoadedState(
                parcel.readInt().let { count ->
                    buildList(count) {
                        while (read != count) {
                            read = app.di.StringFormatter.readCreatorInto(
                                app.nutrition.IngredientUi.CREATOR,
                            )
                        }
                    }
                },
            )
            19 -> {
                // readHeader returns the position where this object's data ends. Fields may come
                // in any order and may be absent, so each local keeps its default unless its field
                // id appears.
                val end = app.ui2.ParcelReader.readHeader(parcel)
                var statusCode = 0
                var errorCode = 0
                var resolution: android.app.PendingIntent? = null
                var errorMessage: String? = null
                var reasonCode: Int? = null
                // Each field header carries its field id in the low 16 bits.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> statusCode = app.ui2.ParcelReader.readInt(parcel, header)
                        '\u0002' -> errorCode = app.ui2.ParcelReader.readInt(parcel, header)
                        '\u0003' -> resolution = app.ui2.ParcelReader.readParcelable(parcel, header, android.app.PendingIntent.CREATOR)
                        '\u0004' -> errorMessage = app.ui2.ParcelReader.readString(parcel, header)
                        '\u0005' -> {
                            // Field 5 is nullable: a zero size means null, and any other size must
                            // be exactly 4 bytes before the int is read.
                            val fieldSize = app.ui2.ParcelReader.readSize(parcel, header)
                            reasonCode = if (fieldSize == 0) {
                                null
                            } else {
                                app.ui2.ParcelReader.validateSize(parcel, fieldSize, 4)
                                parcel.readInt()
                            }
                        }
                        else -> app.ui2.ParcelReader.skipField(parcel, header)
                    }
                }
                // This checks that the loop stopped exactly at the end position and did not run
                // past it.
                app.ui2.ParcelReader.ensureEnd(parcel, end)
                com.google.android.gms.common.ConnectionResult(statusCode, errorCode, resolution, errorMessage, reasonCode)
            }
            20 -> {
                val end = app.ui2.ParcelReader.readHeader(parcel)
                var featureVersion = 0
                // This stays -1 when field 3 is missing.
                var requestedFeatureId = -1L
                var featureName: String? = null
                var isVersionStored = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> featureName = app.ui2.ParcelReader.readString(parcel, header)
                        '\u0002' -> featureVersion = app.ui2.ParcelReader.readInt(parcel, header)
                        '\u0003' -> requestedFeatureId = app.ui2.ParcelReader.readLong(parcel, header)
                        '\u0004' -> isVersionStored = app.ui2.ParcelReader.readBoolean(parcel, header)
                        else -> app.ui2.ParcelReader.skipField(parcel, header)
                    }
                }
                app.ui2.ParcelReader.ensureEnd(parcel, end)
                // The constructor order differs from the field ids: name comes first even though
                // it is field 1 and version is field 2.
                app.playservices.Feature(featureName, featureVersion, requestedFeatureId, isVersionStored)
            }
            21 -> {
                val end = app.ui2.ParcelReader.readHeader(parcel)
                var isClicked = false
                var categoryId: String? = null
                var productId = 0
                var quantity = 0
                // This stays -1 when field 5 is missing.
                var productIdField = -1L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> isClicked = app.ui2.ParcelReader.readBoolean(parcel, header)
                        '\u0002' -> categoryId = app.ui2.ParcelReader.readString(parcel, header)
                        '\u0003' -> productId = app.ui2.ParcelReader.readInt(parcel, header)
                        '\u0004' -> quantity = app.ui2.ParcelReader.readInt(parcel, header)
                        '\u0005' -> productIdField = app.ui2.ParcelReader.readLong(parcel, header)
                        else -> app.ui2.ParcelReader.skipField(parcel, header)
                    }
                }
                app.ui2.ParcelReader.ensureEnd(parcel, end)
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
    override fun newArray(size: Int): Array<out Any?> =
        when (kind) {
            11 -> arrayOfNulls<app.catalog.detail.DetailNotice>(size)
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
