/*
 * Implements several small service interfaces in one class, and only value() depends on the
 * integer kind fixed at construction. The companion's shared instances, with kinds 9 through 16,
 * each read one measurement flag through value(). The other overrides ignore kind and hand work to
 * fixed helpers or return constants. The companion also holds appendScreenshot, which is called
 * once per captured page with the bitmap returned by the previous call, and grows one tall bitmap
 * slice by slice.
 */
package app.diagnostics2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.camera.info.QualityProfiles
import app.camera.info.QualityProfilesProvider
import app.clock.Clock2
import app.components.DependencyContainer
import app.components.InstanceFactory
import app.crash.EventLogger
import app.elements.ElementsMaker
import app.libraries.LibraryPathAdder
import app.paths.PathListReader
import app.scroll.capture.AppendPageContext
import app.setup.SetupHost
import app.setup.SetupOptions
import app.socket.OpenSslSocketAdapter
import app.socket.SocketAdapter
import app.socket.SocketAdapterFactory
import app.splitinstall.CodeLoader
import app.task.ValueConsumer
import app.ui2.DexInstaller
import app.ui2.NativeLibraryInstaller
import app.util.FlagValueProvider
import app.util.MeasurementFlags
import com.google.android.gms.internal.measurement.a7_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.z6_2
import decimal.DoubleNumber
import decimal.NumericFactory
import decimal.Scalar
import java.io.File
import javax.net.ssl.SSLSocket
import kotlin.math.max

/**
 * kind picks the branch of value(); no other override reads it, so every instance behaves the same
 * everywhere else.
 */
class FlagSource(@JvmField val kind: Int) :
    SocketAdapterFactory,
    QualityProfilesProvider,
    InstanceFactory,
    FlagValueProvider,
    CodeLoader,
    EventLogger,
    NumericFactory,
    ValueConsumer,
    Clock2 {

    /**
     * host and options are not used; the instance gets kind 25, which matches no numbered branch,
     * so its value() takes the else branch.
     */
    constructor(host: SetupHost, options: SetupOptions) : this(25)

    override fun matchesSocket(socket: SSLSocket): Boolean {
        // Matches by class name prefix alone, so only sockets whose runtime class is in that
        // package or one of its subpackages return true.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): SocketAdapter {
        val socketClass = socket.javaClass
        var candidate: Class<in SSLSocket> = socketClass
        // Walk up the hierarchy until the OpenSSL implementation class is found
        while (candidate.simpleName != "OpenSSLSocketImpl") {
            // The comparison uses simpleName, so a class of that name in any package ends the
            // walk; once Object's null superclass is reached, an AssertionError is thrown and no
            // adapter is returned.
            candidate = candidate.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslSocketAdapter(candidate)
    }

    override fun zero(): Scalar {
        return DoubleNumber.ZERO
    }

    override fun normalize(number: Number): Number {
        // Boxes the number as a Double; a Long above 2^53 loses precision here, so
        // 9007199254740993 becomes 9007199254740992.0.
        return number.toDouble()
    }

    override fun installDex(
        loader: ClassLoader,
        dexFile: File,
        optimizedDirectory: File,
        verify: Boolean
    ): Boolean {
        return DexInstaller.install(
            loader, dexFile, optimizedDirectory, verify, ElementsMaker(17), "path", PathListReader(17)
        )
    }

    override fun installNativeLibraries(loader: ClassLoader, directories: HashSet<File>) {
        NativeLibraryInstaller.install(loader, directories, LibraryPathAdder(17))
    }

    /**
     * Reports no profile for any quality, which agrees with profilesFor returning null for every
     * quality.
     */
    override fun hasProfile(quality: Int): Boolean {
        return false
    }

    override fun fromNumber(number: Number): Scalar {
        return DoubleNumber(number.toDouble())
    }

    override fun toNumber(value: Double): Number {
        return value
    }

    /**
     * Empties the given list in place; a null argument or one that is not a MutableList makes the
     * cast throw.
     */
    override fun accept(value: Any?) {
        (value as MutableList<*>).clear()
    }

    /**
     * The params are never read; at most a debug line is written when that tag allows
     * it.
     */
    override fun logEvent(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun profilesFor(quality: Int): QualityProfiles? {
        return null
    }

    /**
     * Each call builds a new ContextService from the container's Context, and the cast throws if
     * the container returns something else.
     */
    override fun createInstance(container: DependencyContainer): Any {
        return ContextService(container.get(Context::class.java) as Context)
    }

    override fun one(): Scalar {
        return DoubleNumber.ONE
    }

    override fun fromDouble(value: Double): Scalar {
        return DoubleNumber(value)
    }

    override fun value(): Any? {
        // Kinds 9 to 15 each have their own branch, while 16, 25 and every other kind fall to
        // else. A flag result of another type makes its cast throw.
        return when (kind) {
            9 -> {
                // The cast result is discarded; the line only forces the read and checks its type
                // before the flag below is read.
                r7_2.b.a.a as s7_2
                t7_2.a.b() as Boolean
            }
            10 -> {
                // Reading the flag list makes sure it is initialized before the flag is read
                MeasurementFlags.all
                f7_2.b.get()
                h7.u0.b() as String?
            }
            11 -> {
                MeasurementFlags.all
                f7_2.b.get()
                h7.I.b() as Long
            }
            12 -> {
                MeasurementFlags.all
                f7_2.b.get()
                h7.p0.b() as Long
            }
            // Long.toInt keeps only the low 32 bits, so a flag value of 4294967297 yields 1; kind
            // 14 narrows the same way.
            13 -> {
                MeasurementFlags.all
                f7_2.b.get()
                (h7.q.b() as Long).toInt()
            }
            14 -> {
                MeasurementFlags.all
                f7_2.b.get()
                (h7.r0.b() as Long).toInt()
            }
            15 -> {
                MeasurementFlags.all
                t9_2.b.a.a as u9_2
                v9_2.a.b() as Boolean
            }
            else -> {
                MeasurementFlags.all
                z6_2.b.a.a as a7_2
                b7_2.a.b() as Boolean
            }
        }
    }

    /**
     * Holds one shared instance per flag branch; THIRD_BOOLEAN_FLAG's kind 16 has no numbered
     * branch and reads through else.
     */
    companion object {
        @JvmField
        val BOOLEAN_FLAG = FlagSource(9)

        @JvmField
        val STRING_FLAG = FlagSource(10)

        @JvmField
        val LONG_FLAG = FlagSource(11)

        @JvmField
        val SECOND_LONG_FLAG = FlagSource(12)

        @JvmField
        val INT_FLAG = FlagSource(13)

        @JvmField
        val SECOND_INT_FLAG = FlagSource(14)

        @JvmField
        val SECOND_BOOLEAN_FLAG = FlagSource(15)

        @JvmField
        val THIRD_BOOLEAN_FLAG = FlagSource(16)

        @JvmStatic
        fun appendScreenshot(
            currentBitmap: Bitmap?,
            screenshot: Bitmap,
            page: AppendPageContext
        ): Bitmap? {
            // With no earlier bitmap, width and height start at 0 and the new bitmap takes the
            // screenshot's config.
            val currentWidth = currentBitmap?.width ?: 0
            val currentHeight = currentBitmap?.height ?: 0
            val config = currentBitmap?.config ?: screenshot.config
            val visibleRect = page.visibleRect
            // The first page takes rows from the top down to the visible bottom, middle pages take
            // only the visible band, and the last page starts at an offset derived from the scroll
            // distance. Example: band 200..1000 (height 800), pageIndex 3 and scrolledDistance
            // 1500 give top = 2*800 + 200 - 1500 = 300.
            val sourceRect = if (page.isFirstPage) {
                Rect(0, 0, screenshot.width, visibleRect.bottom)
            } else if (page.isLastPage) {
                val top = (page.pageIndex - 1) * visibleRect.height() + visibleRect.top - page.scrolledDistance
                Rect(0, top, screenshot.width, screenshot.height)
            } else {
                Rect(0, visibleRect.top, screenshot.width, visibleRect.bottom)
            }
            // An empty or inverted slice skips drawing and returns currentBitmap unchanged, which
            // may still be null.
            if (sourceRect.width() > 0 && sourceRect.height() > 0) {
                // The height grows by the slice height: an 1800-row bitmap plus an 800-row middle
                // slice gives 2600 rows. The width is the wider of the two.
                val result = Bitmap.createBitmap(
                    max(currentWidth, sourceRect.width()),
                    sourceRect.height() + currentHeight,
                    config
                )
                val canvas = Canvas(result)
                if (currentBitmap != null) {
                    // The earlier pages stay at the top, so each call puts its slice below
                    // them.
                    canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, null)
                }
                val targetRect = Rect(sourceRect)
                // Keeps the slice's size but moves its top to currentHeight; with a 1000-row
                // bitmap, source rows 200..1000 land at 1000..1800.
                targetRect.offsetTo(0, currentHeight)
                canvas.drawBitmap(screenshot, sourceRect, targetRect, null)
                return result
            }
            return currentBitmap
        }
    }
}
