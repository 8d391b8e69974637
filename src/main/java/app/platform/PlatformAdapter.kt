/*
 * Gathers unrelated interface implementations in one class; kind changes behavior only in
 * createInstance and getConfigValue, while all other methods ignore it. Bitmap creation, JSON
 * decoding of an authentication result, gradient and card padding math, permission status checks
 * and HTTP error mapping each stand alone. The companion holds eight preset instances with kinds 9
 * to 16, each meant to be read through getConfigValue, plus two static helpers: a binary search
 * over a sorted, newline-separated byte table and a sign-preserving piecewise-linear curve lookup.
 */
package app.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaMetadataRetriever
import androidx.cardview.widget.CardView
import app.dispatch5.InstanceFactory
import app.dornevex.auth.TokenStore
import bitmaps.BitmapProvider
import bytes.ByteSequence
import cardframe.CardHolder
import cards.CardViewDrawable
import cards.CardViewMath
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.android.gms.internal.measurement.w7_2
import compat.CameraCharacteristicsWrapper
import deferred.DeferredValues
import executors.ExecutorConfig
import app.tasks3.SerialExecutor
import flags.ConfigProvider
import flags.FlagRegistry
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication.SwileAuthenticationResultDto
import fr.rallelix.mcdplus.domain.network.exceptions.McDoHttpException
import app.codec.SharedHelper
import kotlin.text.Charsets
import media.DataSourceInitializer
import modules.PropertyProvider
import modules.PropertyReader
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import quirks.QuirkRegistry
import records.DependencyRecord
import records.RecordSource
import serialization.JsonProvider
import auth.UserTokenDto
import shared.CaptureControl
import app.camera.DependencyHub
import status.PermissionState
import trackers.TrackerConfig
import trackers.TrackerDefaults
import trackers.TrackerStore
import transition.CurveMath
import transition.FadeEvaluator
import transition.GradientColors
import app.ui2.IndexedTask
import java.util.Arrays

class PlatformAdapter : TokenStore, FadeEvaluator, ErrorHandler, InstanceFactory, ConfigProvider, PropertyReader, BitmapProvider, DataSourceInitializer {
    /**
     * Set once by either constructor; read only by createInstance and getConfigValue.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(
        control: CaptureControl,
        characteristics: CameraCharacteristicsWrapper,
        quirks: QuirkRegistry,
        executor: SerialExecutor,
        executorConfig: ExecutorConfig
    ) {
        // This constructor always uses kind 22, which createInstance treats like any kind other
        // than 7 and getConfigValue sends to its else branch.
        this.kind = 22
        val integer = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        if (integer != null) {
            integer.toInt()
        }
        SharedHelper(quirks)
        DeferredValues.of(IndexedTask(characteristics, 21))
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // A null config fails at !! with a NullPointerException before any bitmap is created.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun parseDorneVexResult(s: String): DorneVexAuthenticationResultDto {
        return JsonProvider.json.decode(s, SwileAuthenticationResultDto.serializer()) as DorneVexAuthenticationResultDto
    }

    /**
     * Same as createBitmap, including the NullPointerException for a null config.
     */
    override fun createMutableBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap = Bitmap.createBitmap(width, height, config!!)

    override fun computeGradientColors(f: Float, f2: Float, f3: Float): GradientColors {
        // Both lerp calls share f2, f3 and f but swap the end values 255 and 0, so the two results
        // come from mirrored ends of the same span.
        val colorTracker = CurveMath.lerp(f2, f3, f, 255, 0)
        val colorTracker2 = CurveMath.lerp(f2, f3, f, 0, 255)
        return GradientColors(colorTracker, colorTracker2, false)
    }

    override fun onStateChanged(i: Int) {
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, o: Any) {
        val openTypedAssetFileDescriptor = o as AssetFileDescriptor
        // Passing the descriptor's start offset and length limits reading to the asset's own byte
        // range within the file the descriptor points into.
        retriever.setDataSource(openTypedAssetFileDescriptor.getFileDescriptor(), openTypedAssetFileDescriptor.getStartOffset(), openTypedAssetFileDescriptor.getLength())
    }

    /**
     * result is set only on failure: -1 when the primary status is nonzero, in which case the
     * secondary status is never queried, and 1 when only the secondary status is nonzero; when
     * both are 0, result keeps PermissionState's initial value.
     */
    override fun checkPermissionStatus(context: Context, s: String, provider: PropertyProvider): PermissionState {
        val obj = PermissionState()
        obj.primaryStatus = provider.primaryStatus(context, s)
        if (obj.primaryStatus != 0) {
            obj.result = -1
            return obj
        }
        obj.secondaryStatus = provider.secondaryStatus(context, s, true)
        if (obj.secondaryStatus != 0) {
            obj.result = 1
        }
        return obj
    }

    /**
     * The error's code and message are wrapped in an exception that is returned, not thrown.
     */
    override fun handle(error: HttpError): Throwable = McDoHttpException(error.code, error.message)

    override fun clearState() {
    }

    override fun extractAccessToken(userTokenDto: UserTokenDto): String = userTokenDto.accessToken

    fun emptyCollection(): Collection<Any> = emptyList()

    override fun createInstance(hub: DependencyHub): Any {
        // Kind 7 yields a new TrackerDefaults; every other kind, 22 included, builds a
        // DependencyRecord from three hub lookups.
        if (this.kind != 7) {
            return DependencyRecord(hub.get(RecordSource::class.java), hub.get(TrackerStore::class.java), hub.get(TrackerConfig::class.java))
        }
        return TrackerDefaults()
    }

    /**
     * An unknown package name makes getPackageInfo throw NameNotFoundException, which passes to
     * the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(manager: PackageManager, s: String): Array<Signature>? =
        manager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures

    fun updateCardPadding(holder: CardHolder, padding: Float) {
        val drawable = holder.background as CardViewDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is updated and invalidated only when its padding or either inset flag
        // differs from the card view's current settings, so unchanged settings cause no redraw.
        if (padding != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = padding
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding the holder is zeroed; otherwise its padding is derived from the
        // drawable's padding and radius.
        if (!cardView.useCompatPadding) {
            holder.setPadding(0, 0, 0, 0)
            return
        }
        val drawable2 = holder.background as CardViewDrawable
        // Both paddings are rounded up to whole pixels, e.g. 4.2 becomes 5, and applied
        // symmetrically: horizontal to left and right, vertical to top and bottom.
        val ceil = Math.ceil(CardViewMath.horizontalPadding(drawable2.padding, drawable2.radius, cardView.preventCornerOverlap).toDouble()).toInt()
        val ceil2 = Math.ceil(CardViewMath.verticalPadding(drawable2.padding, drawable2.radius, cardView.preventCornerOverlap).toDouble()).toInt()
        holder.setPadding(ceil, ceil2, ceil, ceil2)
    }

    override fun getConfigValue(): Any? {
        // Every branch reads the flag registry first so that it is initialized.
        return when (this.kind) {
            9 -> {
                FlagRegistry.all
                f7_2.b.get()
                return h7.b.b() as Long
            }

            10 -> {
                FlagRegistry.all
                f7_2.b.get()
                return h7.N.b() as String
            }

            11 -> {
                FlagRegistry.all
                f7_2.b.get()
                return h7.v0.b() as Long
            }

            // Kinds 12, 14 and the else branch narrow a Long flag to Int with toInt, which keeps
            // only the low 32 bits of values outside Int range.
            12 -> {
                FlagRegistry.all
                f7_2.b.get()
                return Integer.valueOf((h7.t.b() as Long).toInt())
            }

            13 -> {
                FlagRegistry.all
                f7_2.b.get()
                return h7.e0.b() as Long
            }

            14 -> {
                FlagRegistry.all
                f7_2.b.get()
                return Integer.valueOf((h7.X.b() as Long).toInt())
            }

            // Kind 15 is the one branch returning a Boolean, and it reads through a different
            // holder chain than the Long and String branches.
            15 -> {
                FlagRegistry.all
                u7_2.b.a.a as v7_2
                return w7_2.b.b() as Boolean
            }

            else -> {
                // Kind 16, the INT_FLAG_THREE preset, lands here, as does any other unmatched kind
                // such as 22.
                FlagRegistry.all
                f7_2.b.get()
                return Integer.valueOf((h7.n0.b() as Long).toInt())
            }
        }
    }

    /**
     * Each preset fixes one getConfigValue branch: kinds 9 through 16 in declaration order.
     */
    companion object {
        @JvmField
        val LONG_FLAG_ONE: PlatformAdapter = PlatformAdapter(9)
        @JvmField
        val STRING_FLAG: PlatformAdapter = PlatformAdapter(10)
        @JvmField
        val LONG_FLAG_TWO: PlatformAdapter = PlatformAdapter(11)
        @JvmField
        val INT_FLAG_ONE: PlatformAdapter = PlatformAdapter(12)
        @JvmField
        val LONG_FLAG_THREE: PlatformAdapter = PlatformAdapter(13)
        @JvmField
        val INT_FLAG_TWO: PlatformAdapter = PlatformAdapter(14)
        @JvmField
        val BOOLEAN_FLAG: PlatformAdapter = PlatformAdapter(15)
        @JvmField
        val INT_FLAG_THREE: PlatformAdapter = PlatformAdapter(16)

        /**
         * Binary search over sorted, newline-terminated [entries] for the entry equal to
         * [keys] from [start] on, joined with dots.
         */
        @JvmStatic
        fun lookupSortedString(entries: ByteSequence, keys: Array<ByteSequence>, start: Int): String? {
            // low and high are byte offsets into entries, not entry indices; each probe snaps mid
            // back to the start of the entry containing it.
            var high = entries.size()
            var low = 0
            while (low < high) {
                var mid = (low + high) / 2
                // Step back to the newline before the entry that holds mid.
                while (mid > -1 && entries.getByte(mid).toInt() != 10) {
                    mid--
                }
                val entryStart = mid + 1
                // The scan for the terminating newline starts one byte past entryStart, so each
                // entry must hold at least one byte, and entries must end with a newline,
                // including the last.
                var offset = 1
                var entryEnd: Int
                while (true) {
                    entryEnd = entryStart + offset
                    if (entries.getByte(entryEnd).toInt() == 10) {
                        break
                    }
                    offset++
                }
                val entryLength = entryEnd - entryStart
                var keyIndex = start
                var seekingDot = false
                var keyByteIndex = 0
                var entryByteIndex = 0
                var charCompare: Int
                // Compares key bytes, with a dot inserted between consecutive keys, against the
                // entry byte by byte until a difference, the end of the entry, or the end of the
                // last key.
                while (true) {
                    val keyByte: Int
                    if (seekingDot) {
                        keyByte = 46
                        seekingDot = false
                    } else {
                        // Masking with 0xff makes the comparison unsigned, so bytes at or above
                        // 0x80 sort after ASCII.
                        keyByte = keys[keyIndex].getByte(keyByteIndex).toInt() and 0xff
                    }
                    charCompare = keyByte - (entries.getByte(entryStart + entryByteIndex).toInt() and 0xff)
                    if (charCompare != 0) {
                        break
                    }
                    entryByteIndex++
                    keyByteIndex++
                    if (entryByteIndex == entryLength) {
                        break
                    }
                    if (keys[keyIndex].size() != keyByteIndex) {
                        continue
                    }
                    if (keyIndex == keys.size - 1) {
                        break
                    }
                    // keyByteIndex becomes -1 so that the increment after the inserted dot brings
                    // it to 0 for the next key's first byte.
                    keyIndex++
                    keyByteIndex = -1
                    seekingDot = true
                }
                // A positive difference means the key sorts after this entry, so low moves past
                // its newline; a negative one falls through to high = mid.
                if (charCompare >= 0) {
                    if (charCompare > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    // When all compared bytes matched, the leftover lengths decide: keyRemaining
                    // is what is left of the current key plus the full size of later keys, without
                    // dots. Equal leftovers mean a full match; a longer key sorts after the entry;
                    // a shorter one falls to high = mid. Example: keys [a, b] against entry "a.b"
                    // end with 0 left on both sides and return "a.b"; against entry "a" the key
                    // has 1 byte left, so the search moves right.
                    val entryRemaining = entryLength - entryByteIndex
                    var keyRemaining = keys[keyIndex].size() - keyByteIndex
                    keyIndex++
                    while (keyIndex < keys.size) {
                        keyRemaining += keys[keyIndex].size()
                        keyIndex++
                    }
                    if (keyRemaining >= entryRemaining) {
                        if (keyRemaining <= entryRemaining) {
                            return entries.substring(entryStart, entryLength + entryStart).string(Charsets.UTF_8)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                high = mid
            }
            // Reached when the range closes without a match.
            return null
        }

        /**
         * Piecewise-linear lookup of the magnitude of [color] in [controlPoints], keeping its sign;
         * beyond the last point the last ratio is applied.
         */
        @JvmStatic
        fun interpolateCurve(color: Float, controlPoints: FloatArray, curve: FloatArray): Float {
            val value = Math.abs(color)
            val k = Math.signum(color)
            // controlPoints must be sorted ascending for binarySearch; an exact hit returns the
            // curve value with color's sign, e.g. value 2 at index 1 gives sign times curve[1].
            val index = Arrays.binarySearch(controlPoints, value)
            if (index >= 0) {
                return k * curve[index]
            }
            // On a miss binarySearch returns -(insertion point) - 1, so i indexes the first point
            // above value and i2 the last point below it.
            val i = -(index + 1)
            val i2 = i - 1
            // Beyond the last point the curve continues on the line through the origin and that
            // point: last point 4 mapping to 8 turns color 6 into 12, and color -6 into -12, since
            // color itself is multiplied.
            if (i2 >= controlPoints.size - 1) {
                val lastPosition = controlPoints[controlPoints.size - 1]
                val lastOffset = curve[controlPoints.size - 1]
                // A last point at 0 would divide by zero, so 0 is returned.
                if (lastPosition == 0.0f) {
                    return 0.0f
                }
                return lastOffset / lastPosition * color
            }
            var rangeOffsets: Float
            var rangeOffsetToInterpolate: Float
            var startPosition: Float
            var endPosition: Float
            // Below the first control point the span runs from (0, 0) to the first point.
            if (i2 == -1) {
                startPosition = 0.0f
                rangeOffsets = 0.0f
                endPosition = controlPoints[0]
                rangeOffsetToInterpolate = curve[0]
            } else {
                val startOffset = curve[i2]
                val endOffset = curve[i]
                startPosition = controlPoints[i2]
                endPosition = controlPoints[i]
                rangeOffsets = startOffset
                rangeOffsetToInterpolate = endOffset
            }
            // Equal endpoints give progress 0 instead of dividing by zero, and the clamp keeps
            // progress within 0..1. Example: points [0, 10] mapping to [0, 100] with color -5 give
            // value 5, progress 0.5, offset 50, result -50.
            val interpolationProgress = if (startPosition == endPosition) 0.0f else (value - startPosition) / (endPosition - startPosition)
            val clampedProgress = Math.max(0.0f, Math.min(1.0f, interpolationProgress))
            val linearOffset = rangeOffsets + clampedProgress * (rangeOffsetToInterpolate - rangeOffsets)
            return linearOffset * k
        }
    }
}
