/*
 * Gathers static helpers over newer Android platform classes. Most pass a single property or call
 * straight through, while encoder profiles are converted into i_2, h_2 and j_2 values. Both
 * translation helpers look up each numeric id through partner.d().b and the resulting u_2's node,
 * skipping the id when any link is missing. The rest classify the hardware, bound job stop reasons
 * and derive a weight-adjusted typeface.
 */
package app.device

import android.app.job.JobParameters
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.Typeface
import android.location.Location
import android.media.CamcorderProfile
import android.media.EncoderProfiles
import android.net.NetworkRequest
import android.os.Build
import android.util.LongSparseArray
import android.view.DisplayCutout
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.work.impl.background.systemjob.SystemJobService
import app.camera.info.h_2
import app.camera.info.i_2
import app.camera.info.j_2
import app.transport.b_2
import r3.d_2
import w4.n_2
import w4.u_2
import w4.x_2
import z4.g_2
import java.util.Locale
import java.util.function.Consumer

abstract class DeviceCompat {

    companion object {

        @JvmStatic
        fun getCapabilities(request: NetworkRequest): IntArray = request.capabilities

        /**
         * Keys are long ids truncated to Int for the lookup. An entry is skipped when the
         * response, its "android:text" value, the node, its n_2.l entry or that entry's b function
         * is missing; otherwise b receives the translated text wrapped in g_2.
         */
        @JvmStatic
        fun applyTranslationResponses(partner: d_2, array: LongSparseArray<*>) {
            val size = array.size()
            for (ix in 0 until size) {
                val value = array.keyAt(ix)
                val response = array.get(value) as ViewTranslationResponse?
                if (response == null) continue
                val translatedText = response.getValue("android:text")?.text ?: continue
                val poi = partner.d().b(value.toInt()) as u_2?
                val node = poi?.a ?: continue
                val action = node.d.a.d(n_2.l) as w4.a_2<*>? ?: continue
                @Suppress("UNCHECKED_CAST")
                val setText = action.b as Function1<Any?, Any?>? ?: continue
                setText.invoke(g_2(translatedText.toString()))
            }
        }

        /**
         * The mapped lists keep the platform's order; the last three j_2 arguments are constants,
         * not read from the video profile.
         */
        @JvmStatic
        fun toEncoderProfiles(profiles: EncoderProfiles): i_2 = i_2.e(
                profiles.defaultDurationSeconds,
                profiles.recommendedFileFormat,
                profiles.audioProfiles
                    .map { l ->
                        h_2(
                            l.codec,
                            l.mediaType,
                            l.bitrate,
                            l.sampleRate,
                            l.channels,
                            l.profile
                        )
                    },
                profiles.videoProfiles
                    .map { p ->
                        j_2(
                            p.codec,
                            p.mediaType,
                            p.bitrate,
                            p.frameRate,
                            p.width,
                            p.height,
                            p.profile,
                            8,
                            0,
                            0
                        )
                    }
            )

        /**
         * Parameters are in the reverse order of CamcorderProfile.getAll, and the nullable result
         * is passed on unchanged.
         */
        @JvmStatic
        fun getCamcorderProfiles(quality: Int, cameraId: String): EncoderProfiles? =
            CamcorderProfile.getAll(cameraId, quality)

        @JvmStatic
        fun getCutoutPath(cutout: DisplayCutout): Path? = cutout.cutoutPath

        /**
         * For example, stop reason 3 is returned as 3, while 20 or -1 becomes -512.
         */
        @JvmStatic
        fun getStopReason(parameters: JobParameters): Int {
            val localStopReason = parameters.stopReason
            val tag = SystemJobService.e
            // Reasons outside the known range are reported as -512
            return when (localStopReason) {
                in 0..15 -> localStopReason
                else -> -512
            }
        }

        @JvmStatic
        fun isMockLocation(location: Location): Boolean = location.isMock

        /**
         * Since && binds tighter than ||, any one of three tests suffices: on API S or later the
         * x0.g_2.h() value matches a fixed name ignoring case; the lowercased hardware string
         * contains "ums"; or the manufacturer or brand matches a fixed name and the hardware
         * contains "sp".
         */
        @JvmStatic
        fun isUnsupportedChipset(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S && "Spreadtrum".equals(x0.g_2.h(), ignoreCase = true) ||
                Build.HARDWARE.lowercase(Locale.ROOT).contains("ums") ||
                ((Build.MANUFACTURER.equals("Itel", ignoreCase = true) || Build.BRAND.equals("Itel", ignoreCase = true)) && Build.HARDWARE.lowercase(Locale.ROOT).contains("sp"))

        /**
         * Returns null unless the device is on API S or later, b_2.e gives neither Int.MAX_VALUE
         * nor 0, and a typeface is given.
         */
        @JvmStatic
        fun createAdjustedTypeface(configuration: Configuration, originalTypeface: Typeface?): Typeface? {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val origAdjustment = b_2.e(configuration)
                if (origAdjustment != Int.MAX_VALUE && origAdjustment != 0 && originalTypeface != null) {
                    // The shifted weight is clamped to 1..1000: weight 400 with an adjustment of
                    // 300 gives 700, while 900 with 300 gives 1000.
                    return Typeface.create(originalTypeface,
                        (originalTypeface.weight + b_2.e(configuration)).coerceIn(1, 1000),
                        originalTypeface.isItalic)
                }
            }
            return null
        }

        /**
         * Sends one request per id whose node and text are found, keyed by partner.a's autofill id
         * with node.g as the virtual child id.
         */
        @JvmStatic
        fun sendTranslationRequests(partner: d_2, ids: LongArray, consumer: Consumer<ViewTranslationRequest>) {
            for (l in ids) {
                val poi = partner.d().b(l.toInt()) as u_2?
                if (poi != null) {
                    val node = poi.a
                    if (node != null) {
                        val builder = ViewTranslationRequest.Builder(partner.a.autofillId, node.g.toLong())
                        // These continue statements jump to the next id when the x_2.B list or the
                        // o5.a_2.b result is null, so no request is built for that id.
                        val str = o5.a_2.b(
                            "\n",
                            62,
                            node.d.a.d(x_2.B) as List<*>? ?: continue,
                            null
                        ) ?: continue
                        builder.setValue("android:text", TranslationRequestValue.forText(g_2(str)))
                        consumer.accept(builder.build())
                    }
                }
            }
        }

        @JvmStatic
        fun getTransportTypes(request: NetworkRequest): IntArray = request.transportTypes
    }
}
