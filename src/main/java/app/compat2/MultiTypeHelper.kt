/*
 * Gathers many small interface implementations in one class, where the integer kind fixed at
 * construction picks the branch taken by createService and readConfigValue, and every other method
 * ignores kind. transform and apply return their input unchanged, and onBitmapReady, reset and
 * updatePopupPosition do nothing. The companion object pre-builds one instance for each
 * configuration-reading kind and adds a static view check. collapseRepeatedFrames compacts stack
 * traces on its own, while the other methods delegate to camera profiles, JSON decoding, a colour
 * helper or a property reader.
 */
package app.compat2

import android.content.Context
import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.view.View
import androidx.compose.ui.window.PopupLayout
import app.arch.ValueMapper
import app.auth2.RequestTransformer
import app.bitmap.BitmapRecycler
import app.camera.CamcorderProfileSource
import app.camera.DependencyHub
import app.color.ActionInfo
import app.color.ColorProvider
import app.color.CurveMath
import app.components.InstanceFactory
import app.crash.StackTraceTrimmer
import app.delivery.DeliveryPartnerDto
import app.diagnostics2.CheckoutJob
import app.dynamite.ModuleVersionPolicy
import app.dynamite.PropertyProvider
import app.http.Request
import app.imaging.DecodeListener
import app.json.JsonProvider
import app.dornevex.auth.TokenStore
import app.richtext.ResizeLimiter
import cyvevia.AnalyticsBridge
import tracking.ServiceDefinition
import app.util.ByteArrayHolder
import auth.UserTokenDto
import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.w7_2
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication.EdenredAuthenticationResultDto

open class MultiTypeHelper(
    @JvmField val kind: Int,
) : ValueMapper,
    CamcorderProfileSource,
    ServiceDefinition,
    TokenStore,
    ColorProvider,
    ByteArrayHolder,
    ModuleVersionPolicy,
    InstanceFactory,
    StackTraceTrimmer,
    RequestTransformer,
    DecodeListener {
    override fun transform(input: Request): Request = input

    override fun hasCamcorderProfile(
        cameraId: Int,
        mediaProfile: Int,
    ): Boolean = CamcorderProfile.hasProfile(cameraId, mediaProfile)

    override fun getCamcorderProfile(
        cameraId: Int,
        mediaProfile: Int,
    ): CamcorderProfile? = CamcorderProfile.get(cameraId, mediaProfile)

    /**
     * The data is decoded with the Edenred serializer, so the object returned is always an
     * EdenredAuthenticationResultDto.
     */
    override fun parseDorneVexAuth(data: String): DorneVexAuthenticationResultDto =
        JsonProvider.json
            .decode(data, EdenredAuthenticationResultDto.Companion.serializer())

    override fun makeColor(
        hue: Float,
        saturation: Float,
        value: Float,
    ): ActionInfo {
        val argb = CurveMath.toColor(saturation, value, hue, 0xff, 0)
        return ActionInfo(argb, 0xff, false)
    }

    // Drops repeated cycles of frames once the same cycle has been seen ten times in a row.
    override fun collapseRepeatedFrames(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where a step last started with it, so seeing the frame
        // again gives a candidate cycle length as the distance between the two positions.
        val seen = HashMap<StackTraceElement, Int>()
        // Output is compacted into a copy so that trace stays readable, and written, the count of
        // kept frames, never exceeds i.
        val result = trace.copyOf()
        var written = 0
        // Counts consecutive matched blocks and resets to 1 only when a single frame is copied,
        // not when the cycle length changes.
        var repeats = 1
        var i = 0
        while (i < trace.size) {
            val frame = trace[i]
            val index = i
            val prev = seen[frame]
            var advanced = false
            if (prev != null) {
                val dist = i - prev
                if (i + dist <= trace.size) {
                    var match = true
                    for (k in 0 until dist) {
                        if (trace[prev + k] != trace[i + k]) {
                            match = false
                            break
                        }
                    }
                    // For A B A B A B, at i = 2 the frame A was seen at 0, so dist = 2, and
                    // trace[0..1] equals trace[2..3]. The block is copied, repeats becomes 2 and i
                    // jumps to 4. Blocks are copied only while repeats is below 10, so ten
                    // occurrences are kept, and later matches still advance i but are dropped.
                    if (match) {
                        if (repeats < 10) {
                            System.arraycopy(trace, i, result, written, dist)
                            written += dist
                            repeats += 1
                        }
                        i += dist
                        advanced = true
                    }
                }
            }
            if (!advanced) {
                result[written] = trace[i]
                i += 1
                written += 1
                repeats = 1
            }
            // Only the frame that starts a step is recorded, so frames inside a matched block keep
            // their older index.
            seen[frame] = index
        }
        val out = result.copyOf(written)
        // When nothing was dropped, including for an empty trace, the original array is returned
        // rather than the copy.
        return if (written < trace.size) out else trace
    }

    override fun apply(input: Any?): Any? = input

    /**
     * With a ratio of 0, a non-zero max width also sets maxHeight to -1, and a zero width leaves
     * maxHeight as ResizeLimiter() set it. Any other ratio sets maxHeight to 1 and never reads the
     * width.
     */
    override fun resolveModule(
        context: Context,
        name: String,
        selector: PropertyProvider,
    ): ResizeLimiter {
        val limiter = ResizeLimiter()
        val ratio = selector.readRatio(context, name, true)
        limiter.ratio = ratio
        if (ratio == 0) {
            limiter.maxWidth = selector.readMaxWidth(context, name)
            if (limiter.maxWidth != 0) limiter.maxHeight = -1
        } else {
            limiter.maxHeight = 1
        }
        return limiter
    }

    override fun onBitmapReady(
        bitmap: Bitmap,
        escape: BitmapRecycler,
    ) {
    }

    override fun getUserToken(userTokenDto: UserTokenDto): String = userTokenDto.token

    /**
     * Kind 7 still fetches a CheckoutJob but discards it and returns a new AnalyticsBridge. Every
     * other kind, including every companion instance, wraps the job in a DeliveryPartnerDto.
     */
    override fun createService(hub: DependencyHub): Any =
        when (kind) {
            7 -> {
                hub.get(CheckoutJob::class.java)
                AnalyticsBridge(0)
            }
            else ->
                DeliveryPartnerDto(
                    hub.get(CheckoutJob::class.java),
                )
        }

    override fun reset() {}

    /**
     * Each branch casts the result of b() to the type named by the matching companion field, so a
     * value of any other type throws ClassCastException. Kinds 10 to 14 first call f7_2.b.get()
     * and discard the result. Kinds 12 and 14 narrow the Long with toInt, which keeps only its low
     * 32 bits.
     */
    override fun readConfigValue(): Any? =
        when (kind) {
            9 -> f8_2.a.b() as Boolean
            10 -> {
                f7_2.b.get()
                h7.M.b() as String
            }
            11 -> {
                f7_2.b.get()
                h7.f0.b() as Long
            }
            12 -> {
                f7_2.b.get()
                (h7.o.b() as Long).toInt()
            }
            13 -> {
                f7_2.b.get()
                h7.d0.b() as Long
            }
            14 -> {
                f7_2.b.get()
                (h7.W.b() as Long).toInt()
            }
            15 -> w7_2.a.b() as Boolean
            else -> a9_2.a.b() as Boolean
        }

    fun updatePopupPosition(target: PopupLayout, x: Int, y: Int) {
    }

    companion object {
        /**
         * Each instance carries the kind that selects its readConfigValue branch. Kind 16 has no
         * branch of its own, so BOOLEAN_FLAG_DEFAULT reaches else.
         */
        @JvmField val BOOLEAN_FLAG_NINE: MultiTypeHelper = MultiTypeHelper(9)

        @JvmField val STRING_FLAG_TEN: MultiTypeHelper = MultiTypeHelper(10)

        @JvmField val LONG_FLAG_ELEVEN: MultiTypeHelper = MultiTypeHelper(11)

        @JvmField val INT_FLAG_TWELVE: MultiTypeHelper = MultiTypeHelper(12)

        @JvmField val LONG_FLAG_THIRTEEN: MultiTypeHelper = MultiTypeHelper(13)

        @JvmField val INT_FLAG_FOURTEEN: MultiTypeHelper = MultiTypeHelper(14)

        @JvmField val BOOLEAN_FLAG_FIFTEEN: MultiTypeHelper = MultiTypeHelper(15)

        @JvmField val BOOLEAN_FLAG_DEFAULT: MultiTypeHelper = MultiTypeHelper(16)

        /**
         * Returns false for a view that is not laid out or not VISIBLE, even while it animates.
         * Otherwise it returns true while an animation has started but not ended, or while the
         * view reports transient state.
         */
        @JvmStatic
        fun isViewAnimatingOrBusy(view: View): Boolean {
            if (!view.isLaidOut || view.visibility != View.VISIBLE) return false
            val animation = view.animation
            if (animation?.hasStarted() == true && animation.hasEnded() == false) return true
            if (view.hasTransientState()) return true
            return false
        }
    }
}
