// Left out of the build (build/left-out.txt): the first commit's lines that the built WrappedDelegate.kt no longer
// holds (530 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// WrappedDelegate.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 935354cb,
// 60345975, 834ac7fd, 5a938589, 3dfaced0.
// What was dropped, and the proof: app.ui.WrappedDelegate is an R8-merged class. Its CameraX image-reader,
// androidx.core path-parser and frame-metrics, and androidx.webkit provider members are library code that no
// project file creates: repeats of the libraries. Only the view-binding delegate is built.
package app.ui
import actions.IndexedAction
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import androidx.appcompat.widget.h3_2
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.app.j_2
import androidx.room.p_2
import binding.BindingRoot
import cache.SegmentedCache
import cache.ValueHolder
import callback.Callback
import camera.CameraImage
import camera.FeatureRequest
import camera.ImageCaptureUseCase
import camera.PreviewUseCase
import camera.UseCase
import camera.WrappedImage
import cameraimpl.CameraInfoHandle
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageReaderHandle
import cameraimpl.TagBundleData
import camerasupport.CombinationValidator
import client.BaseClient
import co.ixbenia.sdk.y_2
import collect.ListOps
import app.sets.SetOps
import collection.LongKeyMap
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.gms.internal.measurement.i4_2
import common.BinderProxyBase
import common.Logger
import contextstore.ContextStore
import crypto.EngineLookup
import crypto.EngineSource
import decoding.SizedDecoder
import defaults.DefaultValues
import factory.InstanceFactory
import feature.CameraFeature
import featuregroup.FeatureCombination
import featuregroup.UseCaseType
import featureresult.ResolveResult
import featureresult.Resolved
import featureresult.Unsupported
import featureresult.UseCaseMismatch
import flow.DataFlow
import flowsource.DataFlowSource
import framemetrics.FrameMetricsTracker
import futures.ResultCallback
import imaging.CaptureResultInfo
import imaging.UseCaseChecks
import java.lang.ref.WeakReference
import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException
import naming.NamedComponent
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import parcelhelper.ParcelWriter
import pathdata.NumberParser
import pathdata.PathArc
import pathdata.PathClose
import pathdata.PathCurve
import pathdata.PathHorizontalLine
import pathdata.PathLine
import pathdata.PathMove
import pathdata.PathQuad
import pathdata.PathRelativeArc
import pathdata.PathRelativeCurve
import pathdata.PathRelativeHorizontalLine
import pathdata.PathRelativeLine
import pathdata.PathRelativeMove
import pathdata.PathRelativeQuad
import pathdata.PathRelativeSmoothCurve
import pathdata.PathRelativeSmoothQuad
import pathdata.PathRelativeVerticalLine
import pathdata.PathSmoothCurve
import pathdata.PathSmoothQuad
import pathdata.PathVerticalLine
import pointer.PointerChangeData
import pointer.PointerSample
import pointer.PointerSnapshot
import pointerinput.PointerEventFrame
import resource.DecodedResource
import runnables.DispatchRunnable
import service.ResultCallbackStub
import service.ServiceClient
import service.ServiceProxy
import service.ServiceRequest
import source.DecodeSource
import statusresult.StatusSink
import store.SizedStore
import suppliers.IndexedSupplier
import tasks.CompletionSource
import tasks.FailureListener
import text.StyledText
import textmapping.OffsetTranslator
import webkitproxy.ProxyFactory
import webview.ProviderFactory
import work.PendingTask
class WrappedDelegate() : ReadOnlyProperty<ViewGroup, BindingRoot>, DataFlowSource, ResultCallback<Void?>,
    FailureListener, SizedDecoder, ImageReaderHandle, InstanceFactory, RemoteOperation<Any?, Any?>, EngineLookup,
    ProviderFactory, NamedComponent, OffsetTranslator, Callback, h3_2 {
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): BindingRoot {
    }
    fun getBinding(thisRef: ViewGroup, property: KProperty<*>): BindingRoot {
        return delegate as BindingRoot
    }
    fun removeFrameMetricsListener(activity: Activity) {
        val metricsListener = this.delegate as FrameMetricsTracker
        val activities = metricsListener.activities as ArrayList<Any?>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as WeakReference<*>
            if (listener.get() === activity) {
                // The break right after remove is required, because advancing this iterator after
                // a direct list removal throws ConcurrentModificationException. Only the first
                // matching entry is removed.
                activities.remove(listener)
                break
            }
        }
        // The listener is removed from the window even when no matching reference was found.
        activity.window.removeOnFrameMetricsAvailableListener(metricsListener.listener as j_2)
    }
    /**
     * 8 gives a SizedStore of 10 and 20 gives a LongKeyMap. Any other value builds a
     * FrameMetricsTracker with 9 metric slots.
     */
    constructor(variant: Int) : this() {
        when (variant) {
            8 -> {
                this.delegate = SizedStore(DefaultValues.DEFAULT, 10)
            }
            20 -> {
                delegate = LongKeyMap(null)
            }
            else -> {
                val metricsListener = FrameMetricsTracker()
                metricsListener.metrics = arrayOfNulls<SparseIntArray>(9)
                metricsListener.activities = ArrayList<WeakReference<Activity>>()
                metricsListener.listener = j_2(metricsListener)
                metricsListener.flags = 1
                delegate = metricsListener
            }
        }
    }
    constructor(clazz: Class<*>, viewGroup: ViewGroup) : this() {
        try {
            delegate = bindMethod.invoke(
            ) as BindingRoot
        } catch (e: NoSuchMethodException) {
            delegate = clazz.getMethod(
            ).invoke(
            ) as BindingRoot
        }
    }
    companion object {
        fun createImageProxy(image: CameraImage?): WrappedImage? {
            // A null image yields null rather than a wrapper.
            if (image == null) {
                return null
            }
            val extras = TagBundleData.DEFAULT
            return WrappedImage(
                image,
                Size(image.width(), image.height()),
                CaptureResultInfo(y_2(null, extras, image.imageInfo().timestamp()))
            )
        }
        fun checkUseCaseSupport(feature: CameraFeature, useCases: List<UseCase>): UseCaseMismatch? {
            val supportsImageCapture = useCases.any { useCase -> useCase is ImageCaptureUseCase }
            val supportsPreview = useCases.any { useCase -> useCase is PreviewUseCase || UseCaseChecks.isVideoCapture(useCase) }
            // Categories 0 to 2 need a preview or video-capture use case, and 3 needs image
            // capture. Any other ordinal throws.
            val unsupportedUseCaseError = when (feature.category().ordinal) {
                0, 1, 2 -> {
                    if (supportsPreview) null
                    else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                }
                3 -> {
                    if (supportsImageCapture) null
                    else UseCaseType.IMAGE_CAPTURE.toString()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // null means the use cases satisfy the feature; otherwise the mismatch names what is
            // missing.
            return unsupportedUseCaseError?.let { message -> UseCaseMismatch(message, feature) }
        }
        fun parsePathData(paramBuffer: WrappedDelegate, pathData: String): ArrayList<Any> {
            val arrayList = ArrayList<Any>()
            val pathDataLength: Int = pathData.length
            var offset = 0
            // Leading and trailing characters with code 32 or below are trimmed.
            while (offset < pathDataLength && pathData[offset].code <= 32) {
                offset++
            }
            var end = pathDataLength
            while (end > offset && pathData[end - 1].code <= 32) {
                end--
            }
            var paramCount: Int = 0
            while (offset < end) {
                var position = offset
                var command = 0.toChar()
                // Skip to the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    position = offset + 1
                    command = pathData[offset]
                    // OR-ing 0x20 lowercases ASCII letters, and the product is at most zero only
                    // for 'a'..'z'. For 'L' (76): 76|32 = 108, (108-122)*(108-97) = -154, so it is
                    // a command.
                    val lowercaseChar = command.code or 0x20
                    if ((lowercaseChar - 122) * (lowercaseChar - 97) <= 0 && lowercaseChar != 101) {
                        break
                    }
                    // If the text ends before any command letter, command stays 0 and nothing is
                    // emitted for that stretch.
                    if (position >= end) {
                        command = 0.toChar()
                        break
                    }
                    offset = position
                }
                if (command != 0.toChar()) {
                    val lowercaseChar = command.code or 0x20
                    // 122 is 'z'. Close takes no numbers, so parsing is skipped; the stale
                    // paramCount is never read for 'Z' or 'z'.
                    if (lowercaseChar != 122) {
                        while (position < end && pathData[position].code <= 32) {
                            position++
                        }
                        val isArc = lowercaseChar == 97
                        paramCount = 0
                        var value: Float
                        do {
                            // Arc flags (4th and 5th values) are single characters
                            val packed = if (isArc && 3 <= paramCount && paramCount < 5) {
                                // Example: in "a5 5 0 01 7 8" the flags "01" are read as 0 and 1.
                                NumberParser.parse(position, pathData, minOf(position + 1, end))
                            } else {
                                NumberParser.parse(position, pathData, end)
                            }
                            // High 32 bits hold the next index, low 32 bits the float's bits
                            position = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number could be read at this position, which ends this
                            // command's list.
                            if (!value.isNaN()) {
                                val params = paramBuffer.delegate as FloatArray
                                val nextCount = paramCount + 1
                                params[paramCount] = value
                                // The array grows as soon as it is full, so params[paramCount]
                                // always has a free slot. Example: size 4, the 4th value makes it
                                // 8. The caller's FloatArray must hold at least one element.
                                if (nextCount >= params.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    paramBuffer.delegate = grown
                                    System.arraycopy(params, 0, grown, 0, params.size)
                                }
                                paramCount = nextCount
                            }
                            // Numbers may be separated by commas, whitespace or both.
                            while (position < end && (pathData[position].code <= 32 || pathData[position] == ',')) {
                                position++
                            }
                        } while (position < end && !value.isNaN())
                    }
                    // Re-read because growth may have replaced the array.
                    val params = paramBuffer.delegate as FloatArray
                    when (command) {
                        'A' -> {
                            // Values are taken in whole groups of seven, and a partial group is
                            // ignored. 9 values give one arc, and fewer than 7 give none.
                            for (i in 0..paramCount - 7 step 7) {
                                arrayList.add(
                                    PathArc(
                                        params[i],
                                        params[i + 1],
                                        params[i + 2],
                                        params[i + 3].compareTo(0.0f) != 0,
                                        params[i + 4].compareTo(0.0f) != 0,
                                        params[i + 5],
                                        params[i + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            for (i in 0..paramCount - 6 step 6) {
                                arrayList.add(
                                    PathCurve(
                                        params[i],
                                        params[i + 1],
                                        params[i + 2],
                                        params[i + 3],
                                        params[i + 4],
                                        params[i + 5]
                                    )
                                )
                            }
                        }
                        'H' -> {
                            // Single-value commands emit one segment per number.
                            for (i in 0..paramCount - 1) {
                                arrayList.add(PathHorizontalLine(params[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..paramCount - 2 step 2) {
                                arrayList.add(PathLine(params[i], params[i + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair moves, and each further pair becomes a line. "M1 2 3
                            // 4" yields a move to (1,2) and a line to (3,4).
                            val last = paramCount - 2
                            if (last >= 0) {
                                arrayList.add(PathMove(params[0], params[1]))
                                for (i in 2..last step 2) {
                                    arrayList.add(PathLine(params[i], params[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..paramCount - 4 step 4) {
                                arrayList.add(PathQuad(params[i], params[i + 1], params[i + 2], params[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..paramCount - 4 step 4) {
                                arrayList.add(PathSmoothCurve(params[i], params[i + 1], params[i + 2], params[i + 3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..paramCount - 2 step 2) {
                                arrayList.add(PathSmoothQuad(params[i], params[i + 1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..paramCount - 1) {
                                arrayList.add(PathVerticalLine(params[i]))
                            }
                        }
                        'Z', 'z' -> {
                            arrayList.add(PathClose.INSTANCE)
                        }
                        'a' -> {
                            for (i in 0..paramCount - 7 step 7) {
                                arrayList.add(
                                    PathRelativeArc(
                                        params[i],
                                        params[i + 1],
                                        params[i + 2],
                                        params[i + 3].compareTo(0.0f) != 0,
                                        params[i + 4].compareTo(0.0f) != 0,
                                        params[i + 5],
                                        params[i + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            for (i in 0..paramCount - 6 step 6) {
                                arrayList.add(
                                    PathRelativeCurve(
                                        params[i],
                                        params[i + 1],
                                        params[i + 2],
                                        params[i + 3],
                                        params[i + 4],
                                        params[i + 5]
                                    )
                                )
                            }
                        }
                        'h' -> {
                            for (i in 0..paramCount - 1) {
                                arrayList.add(PathRelativeHorizontalLine(params[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..paramCount - 2 step 2) {
                                arrayList.add(PathRelativeLine(params[i], params[i + 1]))
                            }
                        }
                        'm' -> {
                            val last = paramCount - 2
                            if (last >= 0) {
                                arrayList.add(PathRelativeMove(params[0], params[1]))
                                for (i in 2..last step 2) {
                                    arrayList.add(PathRelativeLine(params[i], params[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..paramCount - 4 step 4) {
                                arrayList.add(PathRelativeQuad(params[i], params[i + 1], params[i + 2], params[i + 3]))
                            }
                        }
                        's' -> {
                            for (i in 0..paramCount - 4 step 4) {
                                arrayList.add(
                                    PathRelativeSmoothCurve(params[i], params[i + 1], params[i + 2], params[i + 3])
                                )
                            }
                        }
                        't' -> {
                            for (i in 0..paramCount - 2 step 2) {
                                arrayList.add(PathRelativeSmoothQuad(params[i], params[i + 1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..paramCount - 1) {
                                arrayList.add(PathRelativeVerticalLine(params[i]))
                            }
                        }
                        else -> throw IllegalArgumentException(
                            "Unknown command for: ".plus(
                                command
                            )
                        )
                    }
                }
                // Scanning resumes after the last number consumed, so the next command letter is
                // found there.
                offset = position
            }
            return arrayList
        }
    }
    override fun dataFlow(): DataFlow {
        return delegate as p_2
    }
    override fun onFailure(e: Exception) {
        val sink = this.delegate as StatusSink
        // An unsupported API call reports a different status code from every other failure.
        if (e is UnsupportedApiCallException) {
            sink.setStatus(Status(1, null, null, null))
            return
        }
        sink.setStatus(Status(3, null, null, null))
    }
    override fun setImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
        (delegate as i4_2).a(DispatchRunnable(18, this, listener), executor)
    }
    /**
     * Failures reported as Throwable are ignored.
     */
    override fun onFailure(t: Throwable) {}
    override fun accept(clientObject: Any?, sourceObject: Any?) {
        val client: BaseClient = clientObject as ServiceClient
        val completion = sourceObject as CompletionSource
        val callback = ResultCallbackStub(0, completion)
        val proxy: BinderProxyBase = client.service() as ServiceProxy
        val request = this.delegate as ServiceRequest
        val parcel = Parcel.obtain()
        // The interface token, the callback binder and then the request are written in this order,
        // which the receiving side must read back the same way.
        parcel.writeInterfaceToken(proxy.descriptor)
        val flags = ParcelWriter.flags
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeTyped(parcel, request)
        proxy.transact(parcel, 1)
    }
    override fun height(): Int {
        return (delegate as i4_2).b()
    }
    override fun width(): Int {
        return (delegate as i4_2).c()
    }
    override fun close() {
        (delegate as i4_2).close()
    }
    override fun getSupportedFeatures(): Array<String> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }
    override fun acquireLatestImage(): CameraImage? {
        return createImageProxy((delegate as i4_2).e())
    }
    override fun imageFormat(): Int {
        return (delegate as i4_2).f()
    }
    override fun clearImageAvailableListener() {
        (delegate as i4_2).g()
    }
    override fun get(): Any {
        val context = (delegate as ValueHolder).value as Context
        // A new ContextStore is built on every call.
        val supplier = IndexedSupplier(21)
        val action = IndexedAction(21)
        return ContextStore(17, context, supplier, action, false)
    }
    override fun getName(): String {
        return "network"
    }
    override fun getStatics(): StaticsBoundaryInterface {
        // The raw boundary object is wrapped in a proxy of the requested interface.
        return ProxyFactory.create(
            StaticsBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }
    override fun getSurface(): Surface? {
        return (delegate as i4_2).getSurface()
    }
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return ProxyFactory.create(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }
    override fun maxImages(): Int {
        return (delegate as i4_2).h()
    }
    override fun acquireNextImage(): CameraImage? {
        return createImageProxy((delegate as i4_2).i())
    }
    override fun decode(source: DecodeSource, width: Int, height: Int): DecodedResource? {
        val decoders = this.delegate as Array<SizedDecoder>
        // Only the first two decoders are tried, in order, and the first non-null result wins. The
        // array must hold at least two.
        for (index in 0 until 2) {
            val result = decoders[index].decode(source, width, height)
            if (result != null) {
            }
        }
    }
    override fun toTransformed(offset: Int): Int {
        val length = (delegate as StyledText).text.length
        // Offsets past the end clamp to the length: with length 5, offset 8 gives 5.
        if (offset > length) {
            return length
        }
        return offset
    }
    fun resolveFeatureGroup(
        request: FeatureRequest,
        features: ArrayList<*>,
        index: Int,
        selected: List<*>
    ): ResolveResult {
        // At the end of the list, the chosen optional features are merged with the required ones.
        // Each feature is checked alone before the whole combination is validated.
        if (index >= features.size) {
            val set = SetOps.plusAll(request.requiredFeatures as Set<*>, selected)
            Logger.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + set + ", useCases = " + (request.useCases as List<*>)
            )
            val cameraInfo = this.delegate as CameraInfoHandle
            val combination = FeatureCombination(set)
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next() as CameraFeature
                if (!feature.isSupported(request, cameraInfo)) {
                    Logger.debug("CameraInfoInternal", "$feature is not supported.")
                    return Unsupported.INSTANCE
                }
            }
            try {
                CombinationValidator.validate(cameraInfo, request, combination)
            } catch (e: IllegalArgumentException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.INSTANCE
            } catch (e: CameraUseCaseAdapter.CameraException) {
                Logger.warn("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return Unsupported.INSTANCE
            }
            return Resolved(FeatureCombination(set))
        }
        val nextIndex = index + 1
        // Try with the feature at this priority first, then without it
        val result = resolveFeatureGroup(request, features, nextIndex, ListOps.plusElement(selected, features[index]))
        if (result is Resolved) {
            return result
        }
        // Inclusion is tried first, so the first Resolved result keeps the earliest features
        // possible. With n features, up to 2^n combinations are checked.
        return resolveFeatureGroup(request, features, nextIndex, selected)
    }
    fun lookup(key: Any): Any? {
        val cache = this.delegate as SegmentedCache
        val hash = SegmentedCache.hash(key)
        val segment = cache.segmentFor(hash)
        try {
            // An empty segment returns at once, but the finally block still runs its cleanup.
            if (segment.count == 0) {
            }
            // The time is read once, so the liveness check and the recorded access time use the
            // same instant.
            val now = ((segment.cache.ticker as () -> Any?).invoke() as Number).toLong()
            val entry = segment.getLiveEntry(key, hash, now) ?: return null
            val reference = entry.valueReference()
            // A missing or cleared value reference is treated as absent.
            value = if (reference != null) reference.get() else null
            if (segment.cache.recordsAccessTime()) {
                entry.setAccessTime(now)
            }
            // The read is queued for later reordering and is not applied to the segment's order
            // here.
            segment.recencyQueue.add(entry)
        } finally {
            // This runs on every exit, including the early null returns.
            segment.postReadCleanup()
        }
        return value
    }
    override fun onSuccess(result: Void?) {
        (delegate as PendingTask).run()
    }
    fun producePointerChanges(frame: PointerEventFrame, view: AndroidComposeView): i4_2 {
        val previous = this.delegate as LongKeyMap
        val pointers = frame.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val sample = pointers[index] as PointerSample
            val id = sample.id
            // previous holds the last snapshot only for pointers that were down.
            val snapshot = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot reports its current uptime and position as the previous
            // ones and previousDown false, so it reads as a new press with no movement.
            if (snapshot == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
                previousPosition = view.F(snapshot.positionOnScreen)
            }
            changes.set(
                PointerChangeData(
                    sample.id,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalPosition
                ),
                sample.id
            )
            val down = sample.down
            // The snapshot is kept only while the pointer is down. On release the id is dropped,
            // so a reused id starts fresh.
            if (down) {
                previous.set(PointerSnapshot(sample.uptime, sample.positionOnScreen, down), id)
            } else {
                previous.remove(id)
            }
        }
        return i4_2(changes, frame)
    }
    /**
     * Offsets map back unchanged.
     */
    override fun toOriginal(offset: Int): Int {
        return offset
    }
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String): Any {
        // A null second argument is passed with every lookup.
        return (delegate as EngineSource).getInstance(algorithm, null)
    }
}
