/*
 * Bundles unrelated single-method services into one class: file encoding, time sources, settings,
 * signatures, reflective dex checks, task continuation and measurement flag reads. Which interface
 * a caller holds decides which method runs, and the instance methods share no state apart from the
 * variant field, which only getConfigValue reads. The companion object holds stateless helpers.
 * These build byte blocks from hex, UTF-8, Base64 or a raw array, make default crash settings,
 * resolve a camera feature group and test for the main thread. It also holds preset instances,
 * each fixed to one flag variant.
 */
package app.codec

import android.os.Looper
import android.os.SystemClock
import android.util.Log

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk

import buffers.ByteBufferFiles
import bytes.Base64Tables
import bytes.ByteBlock
import camera.CameraSessionConfig
import camera.CameraUseCase
import camerainfo.CameraDescriptor
import checks.Bounds
import clock.MicrosClock
import common.CoreUtils
import common.HexDigits
import common.Reflection

import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.play.core.splitinstall.internal.zzbl

import continuations.PendingTask
import continuations.TaskContinuation
import encoding.EncodeOptions
import app.imaging.FileEncoder
import engines.EngineProvider
import featuregroup.FeatureGroupResolverImpl
import features.CameraFeature
import flags.ConfigSupplier
import flags.FlagRegistry
import gif.AnimatedDrawable
import gif.FrameSource
import groups.FeatureSelection
import groups.UseCaseCategory
import limits.SessionLimits
import app.braze.callbacks.ObjectFactory
import quirks.QuirkRegistry
import records.SessionRecord
import resolution.MissingDependencyResult
import resolution.ResolvedResult
import resolution.UnsupportedResult
import resolution.UseCaseUnsupportedResult
import app.textmenu.ResourceHandle
import resources.ResourceLock
import settings.CrashSettings
import settings.FeatureFlags
import settings.SettingsParser
import splits.DexOptChecker
import support.SupportLookup
import taskresults.CompletedTasks
import timing.SessionBoundsHandler
import timing.TimingSource

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * The primary constructor takes the variant directly; getConfigValue maps 10 to 15 to their own
 * branches and sends any other value, such as 16 or 25, to its final branch.
 */
class SharedHelper(@JvmField val variant: Int) : FileEncoder, EngineProvider, SettingsParser, MicrosClock, ConfigSupplier,
    DexOptChecker, ObjectFactory, SessionBoundsHandler, TaskContinuation {

    /**
     * Fixes the variant at 25, so getConfigValue on this instance takes the final branch; the
     * quirk lookup runs once and its result is not kept.
     */
    constructor(quirks: QuirkRegistry) : this(25) {
        quirks.find(UseTorchAsFlashQuirk::class.java)
    }

    /**
     * Ignores the incoming result and hands back a task that has already completed with true, so
     * chained work can continue immediately.
     */
    override fun then(result: Any?): PendingTask {
        return CompletedTasks.forResult(true)
    }

    /**
     * Reads the source at call time and stores that reading as the record's end; setSessionStart
     * does the same for the start field.
     */
    override fun setSessionEnd(source: TimingSource, record: SessionRecord) {
        record.end = source.read()
    }

    override fun setSessionStart(source: TimingSource, record: SessionRecord) {
        record.start = source.read()
    }

    /**
     * Returns 1 whatever options are given, including null.
     */
    override fun getOrder(options: EncodeOptions?): Int {
        return 1
    }

    /**
     * Both casts are unchecked, so a handle holding something other than an AnimatedDrawable
     * throws ClassCastException; only IOException is turned into a false return.
     */
    override fun encodeFile(resource: Any?, file: File, options: EncodeOptions?): Boolean {
        val animated = (resource as ResourceHandle).get() as AnimatedDrawable

        return try {
            // asReadOnlyBuffer gives a view with its own position and limit, so writing it out
            // leaves the decoder's buffer state unchanged.
            ByteBufferFiles.toFile((animated.state.frameLoader as FrameSource).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // The warning is written only when that tag allows it.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * The cookie and instructionSet arguments are unused; only the path of name is passed to the
     * reflective call.
     */
    override fun isDexOptNeeded(cookie: Any?, name: File, instructionSet: File?): Boolean {
        return try {
            // DexFile is only reachable through reflection.
            val dexFileClass = Class.forName("dalvik.system.DexFile")
            val dexOwner = name.path
            val isDexOptNeededMethod = Reflection.findMethod(dexFileClass, "isDexOptNeeded", String::class.java)
            val result = try {
                Boolean::class.javaObjectType.cast(isDexOptNeededMethod.invoke(null, dexOwner))
            } catch (e: Exception) {
                // Any failure while invoking the method, including one thrown inside it, is
                // rethrown wrapped in zzbl with the original exception as cause.
                throw zzbl("Failed to invoke static method isDexOptNeeded on type $dexFileClass", e)
            }
            // The value returned is the negation of what the reflective call reported.
            !result
        } catch (e: ClassNotFoundException) {
            // Only a missing DexFile class is logged and mapped to false; other lookup failures
            // propagate.
            Log.e("SplitCompat", "Unexpected missing dalvik.system.DexFile.")
            false
        }
    }

    /**
     * System.nanoTime has an arbitrary origin, so these values only make sense as differences; the
     * conversion truncates, so 1,999 ns becomes 1 µs.
     */
    override fun nowMicros(): Long {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
    }

    override fun elapsedMicros(): Long {
        // Unlike nowMicros, this counts from boot and keeps running through deep sleep.
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos())
    }

    override fun parseConfig(
        timeProvider: SupportLookup,
        json: JSONObject
    ): CrashSettings {
        // The JSON is never read; each call builds fresh defaults, so the expiry time moves
        // forward with every parse.
        return defaultSettings(timeProvider)
    }

    override fun produce(): Any {
       // Each call creates a new lock, so callers never share one through this method.
       return ResourceLock()
    }

    // Each variant reads its own measurement flag.
    override fun getConfigValue(): Any? {
        // Each branch calls get on a gate object and drops the result before reading the flag.
        // Variants 10, 11, 13 and 15 narrow a Long to Int by keeping the low 32 bits, so
        // 4,294,967,297 becomes 1. Variant 12 returns the Long, 14 a nullable String and every
        // other variant a Boolean.
        when (variant) {
            10 -> {
                val defaults = FlagRegistry.DEFAULTS
                f7_2.b.get()
                return (h7.o0.b() as Long).toInt()
            }
            11 -> {
                val defaults = FlagRegistry.DEFAULTS
                f7_2.b.get()
                return (h7.O.b() as Long).toInt()
            }
            12 -> {
                val defaults = FlagRegistry.DEFAULTS
                f7_2.b.get()
                return h7.g0.b() as Long
            }
            13 -> {
                val defaults = FlagRegistry.DEFAULTS
                p8_2.b.get()
                return (r8_2.d.b() as Long).toInt()
            }
            14 -> {
                val defaults = FlagRegistry.DEFAULTS
                f7_2.b.get()
                return h7.D.b() as String?
            }
            15 -> {
                val defaults = FlagRegistry.DEFAULTS
                f7_2.b.get()
                return (h7.i0.b() as Long).toInt()
            }
            else -> {
                val defaults = FlagRegistry.DEFAULTS
                s8_2.b.get()
                return u8_2.b.b() as Boolean
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getSignature(algorithm: String, provider: Provider?): Signature {
        // With no provider, the JCA searches the installed providers in preference order;
        // otherwise only the given provider is asked, and NoSuchAlgorithmException is thrown if it
        // lacks the algorithm.
        return if (provider == null) {
            Signature.getInstance(algorithm)
        } else {
            Signature.getInstance(algorithm, provider)
        }
    }

    companion object {
        @JvmStatic
        fun ofBytes(bytes: ByteArray): ByteBlock {
            val empty = ByteBlock.EMPTY
            val size = bytes.size
            Bounds.checkOffsetAndCount(bytes.size, 0, size)
            return ByteBlock(CoreUtils.copyOfRange(0, size, bytes))
        }

        @JvmStatic
        fun defaultSettings(timeProvider: SupportLookup): CrashSettings {
            val sessionData = SessionLimits(8)
            val featureFlags = FeatureFlags(
                true,
                false,
                false
            )
            return CrashSettings(
                System.currentTimeMillis() + (60 * 60 * 1000),
                sessionData,
                featureFlags,
                10.0,
                1.2,
                60
            )
        }

        @JvmStatic
        fun decodeHex(s: String): ByteBlock {
            // An odd length is rejected with IllegalArgumentException before anything is
            // allocated.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.digit(s[i * 2]) shl 4
                val d2 = HexDigits.digit(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteBlock(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteBlock {
            // The source string is stored on the block together with its UTF-8 bytes.
            val result = ByteBlock(s.toByteArray(Charsets.UTF_8))
            result.utf8 = s
            return result
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteBlock? {
            val alphabet = Base64Tables.ALPHABET
            var limit = s.length
            // Only trailing padding and whitespace are trimmed here; for "TWE=" the limit drops
            // from 4 to 3.
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // Sizing on the trimmed length as a Long avoids Int overflow; 3 characters give 18 / 8
            // = 2 bytes. Interior whitespace makes this an overestimate, which the final copy
            // corrects.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = s[pos]

                val bits: Int
                // Maps A-Z to 0-25, a-z to 26-51 and 0-9 to 52-61 by subtracting each range's
                // first code.
                if (c.code in 65..90) {
                    bits = c.code - 65
                } else if (c.code in 97..122) {
                    bits = c.code - 97 + 26
                } else if (c.code in 48..57) {
                    bits = c.code - 48 + 52
                } else if (c.code == 43 || c.code == 45) {
                    bits = 62
                } else if (c.code == 47 || c.code == 95) {
                    bits = 63
                } else if (c.code == 10 || c.code == 13 || c.code == 32 || c.code == 9/*char '\t'*/) {
                    pos++
                    continue
                } else {
                    return null
                }

                // Append this char to the word.
                word = (word shl 6) or bits

                inCount++
                // If we have just read 4 encoded chars, emit 3 bytes of data.
                if (inCount % 4 == 0) {
                    // The word keeps growing past 24 bits, but each write keeps only the low 8
                    // bits of its shift, so the three bytes are always the last four sextets.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }

                pos++
            }

            // For "TWE=", the values T=19, W=22 and E=4 give word 79,236 and a remainder of 3.
            // Case 3 shifts that to 5,071,104, which yields the bytes 77 and 97, the text "Ma".
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". This isn't legal base64 encoding.  We got
                    // one sextet before we saw padding.
                    return null
                }

                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteBlock(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = ByteArray(outCount)
            System.arraycopy(out, 0, prefix, 0, outCount)
            return ByteBlock(prefix)
        }

        @JvmStatic
        fun resolveFeatureGroup(sessionConfig: CameraSessionConfig, cameraInfo: CameraDescriptor): FeatureSelection? {
            val resolver = FeatureGroupResolverImpl(cameraInfo)
            val preferredFeatures = sessionConfig.preferredFeatures as List<*>
            CoreUtils.logDebug(
                "ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = $sessionConfig, lensFacing = ${cameraInfo.getLensFacing()}"
            )
            val requiredFeatures = sessionConfig.requiredFeatures as Set<*>
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }
            val useCases = sessionConfig.useCases as List<*>
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                throw IllegalArgumentException("Must have at least one required or preferred feature")
            }

            // The labelled returns make the first failing check the result and skip every later
            // one, so unknown use cases are reported before any missing dependency of a required
            // feature.
            val result: Any? = run {
                // A use case without a known category cannot be grouped.
                for (useCase in useCases) {
                    if (SupportLookup.categoryOf(useCase as CameraUseCase) == UseCaseCategory.UNDEFINED) {
                        return@run UseCaseUnsupportedResult(useCase)
                    }
                }
                for (feature in requiredFeatures) {
                    val missing = FeatureGroupResolverImpl.findMissingDependency(feature as CameraFeature, useCases)
                    if (missing != null) {
                        return@run missing
                    }
                }
                val filteredPreferredFeatures = ArrayList<Any?>()
                // A preferred feature with a missing dependency is dropped and logged instead of
                // failing the call, unlike a required one.
                for (feature in preferredFeatures) {
                    val missing = FeatureGroupResolverImpl.findMissingDependency(feature as CameraFeature, useCases)
                    if (missing != null) {
                        CoreUtils.logDebug(
                            "DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to $missing"
                        )
                    } else {
                        filteredPreferredFeatures.add(feature)
                    }
                }
                CoreUtils.logDebug(
                    "DefaultFeatureGroupResolver",
                    "resolveFeatureGroup: filteredPreferredFeatures = $filteredPreferredFeatures"
                )
                // Only the filtered preferred list reaches the resolver; the index 0 and the empty
                // list are passed as they stand.
                resolver.resolve(sessionConfig, filteredPreferredFeatures, 0, emptyList<Any>())
            }

            return when (result) {
                is ResolvedResult -> {
                    val featureGroup = result.featureGroup
                    CoreUtils.logDebug("ResolvedFeatureGroup", "resolvedFeatureGroup = $featureGroup")
                    featureGroup
                }
                is UnsupportedResult -> throw IllegalArgumentException("Feature group is not supported")
                is UseCaseUnsupportedResult -> throw IllegalArgumentException("${result.useCase} is not supported")
                is MissingDependencyResult ->
                    throw IllegalArgumentException("${result.feature} must be added for ${result.requiredBy}")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Compares looper identity; a thread with no looper gets null from myLooper and so
            // yields false.
            return Looper.myLooper() === Looper.getMainLooper()
        }

        /**
         * Shared preset instances, one per variant; booleanFlag's 16 has no branch of its own and
         * reaches the final Boolean read.
         */
        @JvmField
        val firstIntFlag = SharedHelper(10)
        @JvmField
        val secondIntFlag = SharedHelper(11)
        @JvmField
        val longFlag = SharedHelper(12)
        @JvmField
        val thirdIntFlag = SharedHelper(13)
        @JvmField
        val stringFlag = SharedHelper(14)
        @JvmField
        val fourthIntFlag = SharedHelper(15)
        @JvmField
        val booleanFlag = SharedHelper(16)
    }

}
