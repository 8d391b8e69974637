/*
 * Groups many unrelated interface implementations in one class, where the integer type chooses
 * behaviour only in getFlagValue and toString. The other methods do not read type. The companion
 * keeps shared instances for types 10 to 17, plus static helpers: a calendar item style builder, a
 * case-insensitive enum parser, a hit-test collector, and a layout-node walk. That walk starts in
 * traverseRoot and recurses through traverseNode. It clips each node to its parent's visible rect,
 * reports it to a NodeVisitor, and passes the visitor's returned context down to the children.
 */
package app.coroutine

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import app.auth2.RequestTransformer
import app.camera.DependencyHub
import app.config.AppConfig
import app.conversion.BrushHolder
import app.curves.CurveInfo
import app.db.framework.ConfigImpl
import app.db.sqlite.ConnectionConfig
import app.db.sqlite.SupportOpenHelper
import app.db.sqlite.SupportOpenHelperFactory
import app.diagnostics2.CleanerReference
import app.diagnostics2.ReferenceCleaner
import app.dispatch5.KeyAgreementProvider
import app.feature2.FlagSupplier
import app.geometry.Rect2
import app.geometry.TimeUtil
import app.graphics.LayoutNodeScrollInfo
import app.graphics.ModifiersSummary
import app.http.Request
import app.http.RequestBuilder
import app.layout.DensityUtil
import app.logging.Logger2
import app.masks.RectAdjuster
import app.modules.DataSourceSetter
import app.modules.PropertyProvider
import app.network4.Preconditions
import app.nodes.NodeVisitor
import app.nodes.ScrollNodeHost
import app.product.ExternalTag
import app.richtext.ResizeLimiter
import app.schema.AnyOfChecker
import app.shape.ShapeProvider
import app.styleable.CalendarStyleable
import app.styling.StyleResources
import app.transition.TransformFactory
import app.transition.TransformHelpers
import app.ui2.ComposeScreenHelpers
import app.util.CleanerRunnable
import app.util.FlagsHolder
import app.util.OverflowChecker
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.common.util.concurrent.d0_2
import org.everit.json.schema.ValidationException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale
import javax.crypto.KeyAgreement

class FlagValues(
    @JvmField val type: Int,
) : TransformFactory,
    AnyOfChecker,
    KeyAgreementProvider,
    Logger2,
    OverflowChecker,
    DataSourceSetter,
    FlagSupplier,
    SupportOpenHelperFactory,
    RectAdjuster,
    RequestTransformer {
    // Each type returns a different measurement flag value.
    override fun getFlagValue(): Any? {
        // Each numbered branch reads FlagsHolder.allFlags and its holder before casting the stored
        // value. A value of another type throws ClassCastException. Type 17, and any other number,
        // takes the else branch, which skips FlagsHolder.
        when (this.type) {
            10 -> {
                FlagsHolder.allFlags
                b9_2.b.a.a as c9_2
                return d9_2.a.b() as Boolean
            }

            11 -> {
                FlagsHolder.allFlags
                f7_2.b.get()
                return h7.U.b() as Long
            }

            12 -> {
                FlagsHolder.allFlags
                f7_2.b.get()
                return h7.i.b() as Long
            }

            13 -> {
                FlagsHolder.allFlags
                p8_2.b.get()
                return r8_2.a.b() as Boolean
            }

            14 -> {
                FlagsHolder.allFlags
                f7_2.b.get()
                // The stored Long is narrowed with toInt, so only its low 32 bits survive.
                return (h7.p.b() as Long).toInt()
            }

            15 -> {
                FlagsHolder.allFlags
                f7_2.b.get()
                return h7.c.b() as Boolean
            }

            16 -> {
                FlagsHolder.allFlags
                s8_2.b.get()
                return u8_2.f.b() as Boolean
            }

            else -> {
                j8_2.b.a.a as k8_2
                return l8_2.a.b() as Boolean
            }
        }
    }

    /**
     * The result is a new Request built from a builder that carries an extra client_id header
     * taken from AppConfig.current.
     */
    override fun transform(request: Request): Request {
        val builder: RequestBuilder = request.newBuilder()
        builder.addHeader("client_id", AppConfig.current.clientId)
        return Request(builder)
    }

    override fun create(connectionConfig: ConnectionConfig): SupportOpenHelper {
        // Passes the five connection settings through to ConfigImpl in this exact order.
        return ConfigImpl(
            connectionConfig.context,
            connectionConfig.name,
            connectionConfig.callback,
            connectionConfig.useNoBackupDirectory,
            connectionConfig.allowDataLossOnRecovery
        )
    }

    /**
     * maxWidth gets the local version, ratio the remote one, and maxHeight the comparison. For
     * local 5 and remote 3 it is -1. For local 3 and remote 5 it is 1. When both are 0 it is 0.
     * When both are 2 it is 1, because equality counts as newer.
     */
    override fun compareVersions(context: Context, name: String, provider: PropertyProvider): ResizeLimiter {
        val resizeLimiter = ResizeLimiter()
        resizeLimiter.maxWidth = provider.getLocalVersion(context, name)
        val remote: Int = provider.getRemoteVersion(context, name, true)
        resizeLimiter.ratio = remote
        val local: Int = resizeLimiter.maxWidth
        resizeLimiter.maxHeight = if (local == 0 && remote == 0) 0 else if (remote < local) -1 else 1
        return resizeLimiter
    }

    override fun isOverflowing(curveInfo: CurveInfo): Boolean {
        // Strict comparison: equal widths count as not overflowing.
        return curveInfo.startWidth > curveInfo.endWidth
    }

    override fun setDataSource(
        mediaMetadataRetriever: MediaMetadataRetriever,
        data: Any
    ) {
        // data must be a ParcelFileDescriptor, otherwise the cast throws ClassCastException.
        mediaMetadataRetriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyAgreement(str: String, provider: Provider?): Any {
        // With no provider, the JCA lookup searches the installed providers. With one, only that
        // provider is asked. An unknown algorithm throws NoSuchAlgorithmException either way.
        if (provider == null) {
            return KeyAgreement.getInstance(str)
        }
        return KeyAgreement.getInstance(str, provider)
    }

    /**
     * These logging methods forward straight to android.util.Log and return its int result.
     */
    override fun e(tag: String, msg: String, tr: Throwable): Int {
        return Log.e(tag, msg, tr)
    }

    override fun w(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int {
        return Log.w(tag, msg, tr)
    }

    override fun w(
        tag: String,
        msg: String,
    ): Int {
        return Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String): Int {
        return Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String): Int {
        return Log.i(tag, msg)
    }

    override fun publicLog(msg: String): Int {
        // Uses the fixed tag CSLIB whatever the caller.
        return Log.i("CSLIB", msg)
    }

    override fun d(tag: String, msg: String): Int {
        return Log.d(tag, msg)
    }

    override fun d(
        tag: String,
        msg: String,
        tr: Throwable?
    ): Int {
        return Log.d(tag, msg, tr)
    }

    override fun adjustRect(rectF: RectF, fraction: Float, curveInfo: CurveInfo) {
        // Moves both edges inward by half the width difference times fraction, mutating rectF in
        // place. For startWidth 100, endWidth 60 and fraction 0.5 that is 10 per side, so the
        // width shrinks by 20. Top and bottom stay put.
        rectF.left += Math.abs(
            curveInfo.endWidth - curveInfo.startWidth
        ) / 2.0f * fraction
        rectF.right -= Math.abs(
            curveInfo.endWidth - curveInfo.startWidth
        ) / 2.0f * fraction
    }

    override fun createTransform(
        fraction: Float,
        fractionStart: Float,
        fractionEnd: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): CurveInfo {
        // Interpolates the height between startHeight and endHeight over the
        // fractionStart..fractionEnd window at the given fraction.
        val height: Float = TransformHelpers
            .lerp(
                startHeight,
                endHeight,
                fractionStart,
                fractionEnd,
                fraction,
                true
            )
        // Both sides are scaled to the same height. With startHeight 100, endHeight 200 and height
        // 150, startScale is 1.5 and endScale is 0.75. A zero start or end height gives an
        // infinite or NaN scale instead of throwing.
        val startScale: Float = height / startHeight
        val endScale: Float = height / endHeight
        return CurveInfo(startScale, endScale, startWidth * startScale, height, endWidth * endScale, height)
    }

    override fun checkAnyOf(
        jsonSchemaCount: Int,
        matchCounter: Int
    ) {
        // Only a count of exactly 0 fails. The message names the total, for example "out of the
        // total 3 subschemas", and the keyword is anyOf.
        if (matchCounter == 0) {
            throw ValidationException(
                java.lang.String.format(
                    "no subschema matched out of the total %d subschemas",
                    jsonSchemaCount
                ), "anyOf"
            )
        }
    }

    fun matchesSequence(sequence: CharSequence): Boolean {
        return false
    }

    override fun createCleaner(hub: DependencyHub): Any {
        // Registers a first CleanerReference that shares the cleaner's queue and refs list. It
        // then starts a daemon thread running CleanerRunnable over that same queue and list, so
        // the thread does not keep the process alive. The cleaner is returned at once, while the
        // thread keeps running.
        val cleaner = ReferenceCleaner()
        val factory = d0_2(2)
        val queue = cleaner.queue
        val refs = cleaner.refs
        refs.add(CleanerReference(cleaner, queue, refs, factory))
        val runnable = CleanerRunnable(3, queue, refs)
        val thread = Thread(runnable, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    override fun toString(): String {
        // Only type 21 has a custom name. Every other type falls back to Object's default string.
        return when (this.type) {
            21 -> "anyOf"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Shared instances, one per flag type handled by getFlagValue. TYPE_17 reaches the else
         * branch.
         */
        @JvmField
        val TYPE_10: FlagValues = FlagValues(10)
        @JvmField
        val TYPE_11: FlagValues = FlagValues(11)
        @JvmField
        val TYPE_12: FlagValues = FlagValues(12)
        @JvmField
        val TYPE_13: FlagValues = FlagValues(13)
        @JvmField
        val TYPE_14: FlagValues = FlagValues(14)
        @JvmField
        val TYPE_15: FlagValues = FlagValues(15)
        @JvmField
        val TYPE_16: FlagValues = FlagValues(16)
        @JvmField
        val TYPE_17: FlagValues = FlagValues(17)

        @JvmStatic
        fun createCalendarItemStyle(context: Context, styleResId: Int): FlagValues {
            // A styleResId of 0 is rejected before any attributes are read.
            Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array: TypedArray = context.obtainStyledAttributes(styleResId, CalendarStyleable.calendarItem)
            // Insets come from indices 0, 2, 1, 3 as left, top, right, bottom.
            val left = array.getDimensionPixelOffset(0, 0)
            // Index 2 is read as top and index 1 as right, not in index order.
            val top = array.getDimensionPixelOffset(2, 0)
            val right = array.getDimensionPixelOffset(1, 0)
            val bottom = array.getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            StyleResources.readColorStateList(context, array, 4)
            StyleResources.readColorStateList(context, array, 9)
            StyleResources.readColorStateList(context, array, 7)
            array.getDimensionPixelSize(8, 0)
            ShapeProvider.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0)).build()
            // The TypedArray is recycled after its last read. Nothing below touches it.
            array.recycle()
            val style = FlagValues(3)
            // Negative insets fail these checks after the FlagValues(3) instance is built, so no
            // style is returned for them.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return style
        }

        // Visits this node, then its child nodes with the visible rect as their parent rect.
        @JvmStatic
        fun traverseNode(
            parentContext: Any?,
            node: ScrollNodeHost,
            parentRect: Rect2,
            index: Int,
            insideViewport: Boolean,
            timeOffset: Long,
            inWindow: Boolean,
            executeScripts: NodeVisitor
        ) {
            // node must be a LayoutNodeScrollInfo, or the cast throws ClassCastException.
            val info = node as LayoutNodeScrollInfo
            val modifiers: ModifiersSummary = info.scrollNodeModifiers
            // Window mode translates the window bounds by the inherited offset combined with this
            // node's modifier translation. Otherwise the node's local bounds are converted to a
            // Rect2.
            val bounds: Rect2 = if (inWindow) {
                info.boundsInWindow.translate(TimeUtil.add(timeOffset, modifiers.translation))
            } else {
                BrushHolder.convertRect(info.bounds)
            }
            // When clipping is on, a node that misses parentRect, or whose intersection equals
            // Rect2.Zero, returns here. That skips both the visit and its whole subtree.
            val visible: Rect2 = when (insideViewport) {
                true -> {
                    val zero = Rect2.Zero
                    val clipped = if (bounds.overlaps(parentRect)) bounds.intersect(parentRect) else zero
                    if (clipped == zero) {
                        return
                    }
                    clipped
                }

                false -> bounds
            }
            // Share of the node's area hidden by clipping. For bounds of 100x100 clipped to 50x100
            // it is 1 - 5000/10000 = 0.5. Without clipping visible equals bounds, so it is 0. An
            // empty rect also gives 0, which avoids dividing by zero.
            val clippedFraction = if (!bounds.isEmpty() && !visible.isEmpty()) {
                1 - visible.width * visible.height / (bounds.width * bounds.height)
            } else {
                0.0f
            }
            // Whatever the visitor returns becomes parentContext for this node's children.
            val context = executeScripts.visit(
                parentContext,
                info,
                visible,
                bounds,
                info.name,
                index,
                clippedFraction
            )
            // In window mode the children's offset is this offset minus the modifier origin, plus
            // the node's layout position. Outside window mode it is 0.
            val childOffset: Long = if (inWindow) {
                val shifted = TimeUtil.subtract(timeOffset, modifiers.origin)
                TimeUtil.add(
                    DensityUtil.of(info.layoutNode.cache.coordinates).position(),
                    shifted
                )
            } else {
                0L
            }
            // Only ScrollNodeHost children are walked. childIndex counts within that filtered list
            // and is mapped through computeNodeOffset. The clipped visible rect becomes each
            // child's parentRect, and recursion depth equals tree depth.
            info.children.filterIsInstance<ScrollNodeHost>().forEachIndexed { childIndex, child ->
                traverseNode(
                    context,
                    child,
                    visible,
                    ComposeScreenHelpers.computeNodeOffset(info, childIndex),
                    insideViewport,
                    childOffset,
                    inWindow,
                    executeScripts
                )
            }
        }

        @JvmStatic
        fun parseEnumValue(value: String): ExternalTag? {
            // Upper-casing with Locale.ROOT keeps the mapping independent of the device language.
            // Any name without a match, or any other exception, yields null.
            return runCatching {
                ExternalTag.valueOf(value.uppercase(Locale.ROOT))
            }.getOrNull()
        }

        @JvmStatic
        fun traverseRoot(
            root: ScrollNodeHost,
            insideViewport: Boolean,
            inWindow: Boolean,
            timeOffset: Long,
            executeScripts: NodeVisitor
        ) {
            val root2: LayoutNodeScrollInfo = root as LayoutNodeScrollInfo
            // The root is clipped against its own rect, with a null context and index 0. In window
            // mode that rect is translated by timeOffset alone, without the root's modifier
            // translation that traverseNode adds.
            traverseNode(
                null,
                root,
                if (inWindow) root2.boundsInWindow.translate(timeOffset) else BrushHolder.convertRect(root2.bounds),
                0,
                insideViewport,
                timeOffset,
                inWindow,
                executeScripts
            )
        }

        @JvmStatic
        fun collectHitItems(hits: ArrayList<Any?>, node: ScrollNodeHost, point: Point) {
            val info = node as LayoutNodeScrollInfo
            // Pre-order: a matching node is added before its descendants. A child whose local
            // bounds miss the point is pruned together with its subtree.
            if (info.bounds.contains(point.x, point.y)) {
                hits.add(info)
                for (child in info.children.filterIsInstance<ScrollNodeHost>()) {
                    collectHitItems(hits, child, point)
                }
            }
        }
    }
}
