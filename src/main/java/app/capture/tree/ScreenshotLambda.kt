/*
 * Runs one of six suspend bodies chosen by caseIndex, and each body reads its inputs by casting
 * receiver and arg1 to arg3. Case 0 stitches a captured scroll page into a growing bitmap. Case 1
 * loads font typefaces from assets, case 2 launches checkout coroutines, and case 3 routes a
 * delivery postal code to a validation or update task. Case 4 builds a view snapshot, and any
 * other index launches a clipboard selection coroutine. invoke goes through create, which copies
 * the arguments into a new instance, and then runs invokeSuspend once with a Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.capture.tree

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import app.booking.CheckoutViewModel
import app.delivery.nav.DeliveryLocationDetailsState
import app.delivery.nav.LocalityValidationLambda
import app.booking.SuspendDispatchLambda
import app.fonts.FontRegistry
import app.format.IntFormatter
import app.format.ViewBitmapCapturer
import app.holders.ArrayHolder
import app.lambda.SelectionListFlagged
import app.loyalty.offer.CaptureFilter
import app.loyalty.offer.DeliveryInfoContinuation
import app.loyalty.offer.FlaggedBytes
import ui.selection2.NavigationHost
import app.paging.PageInfo
import app.priberix.StringUtils2
import app.rules.SnapshotRule
import app.screencapture.AppTaskCoroutine
import app.scroll.capture.ScrollAreaBitmapBuilder
import app.strings.StringChecks
import app.ui.input.InputContinuation
import app.ui.input.InputFormState
import app.viewtree.ViewTraversal
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import coroutines.LaunchStart
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel
import kotlin.coroutines.Continuation
import coroutines.jvm.internal.SuspendLambda

// Several suspend lambdas share this class; caseIndex selects the body that runs.
class ScreenshotLambda(
    var receiver: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Case 2 starts with a null receiver, because create later supplies the coroutine scope as the
     * receiver.
     */
    constructor(
        viewModel: CheckoutViewModel?,
        formState: InputFormState?,
        host: NavigationHost?,
        completion: Continuation<Any?>?
    ) : this(null, viewModel, formState, host, completion, 2)

    /**
     * Case 4 swaps the first two inputs: the formatter becomes the receiver and the request
     * becomes arg1.
     */
    constructor(
        request: FlaggedBytes?,
        formatter: IntFormatter?,
        info: DeliveryInfoContinuation?,
        label: String?,
        completion: Continuation<Any?>?
    ) : this(formatter, request, info, label, completion, 4)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before any case body runs.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                val clipRect = arg3 as Rect
                val page = arg2 as PageInfo
                val provider = arg1 as UiVerticalScrollNodeSnapshotProvider
                val canvasSize = provider.regionSink
                val view = provider.view
                val owner = (receiver as ViewBitmapCapturer).capture(view)
                val rootNode = provider.tracker.current.node
                // Regions go to the region sink only while the tracker's current node is the
                // target node. The first page also adds the strip above the clip top, and the last
                // page also adds the strip below the clip bottom.
                if (rootNode?.identity() == provider.targetNode.identity()) {
                    if (page.isFirst) {
                        canvasSize.addRegion(owner, Rect(0, 0, owner.width, clipRect.top))
                    }
                    canvasSize.addRegion(owner, Rect(0, page.rect.top, owner.width, page.rect.bottom))
                    if (page.isLast) {
                        canvasSize.addRegion(owner, Rect(0, clipRect.bottom, owner.width, owner.height))
                    }
                }
                val cache = provider.bitmapBuilder
                val pageSlice = page.rect
                val pageMaxWidth = pageSlice.width()
                val pageMaxHeight = pageSlice.height()
                // A page rect with zero width or height draws nothing and leaves stitchedHeight
                // unchanged.
                if (pageMaxWidth > 0) {
                    if (pageMaxHeight > 0) {
                        // Copies only the page's slice of the captured view into its own bitmap,
                        // which has the size of that slice.
                        val pageBitmap = Bitmap.createBitmap(pageMaxWidth, pageMaxHeight, cache.config)
                        Canvas(pageBitmap).drawBitmap(owner, pageSlice, RectF(0.0f, 0.0f, pageMaxWidth.toFloat(), pageMaxHeight.toFloat()), null as Paint?)
                        // requiredHeight is measured in unscaled pixels. For example, 2000 rows
                        // already stitched plus an 800-row page gives 2800.
                        val requiredHeight = cache.stitchedHeight + pageBitmap.height
                        val target = cache.bitmap
                        if (target == null) {
                            cache.bitmap = Bitmap.createBitmap(pageBitmap.width, requiredHeight, cache.config)
                        } else if (target.height / cache.scale < requiredHeight) {
                            val oldTarget = cache.bitmap!!
                            val oldFactor = cache.scale
                            // Grows to 1.5 times the required height to leave room for later
                            // pages, so 2800 becomes 4200.
                            val grownHeight = (requiredHeight * 1.5f).toInt()
                            val grownHeightValue = grownHeight.toDouble()
                            // Halve the scale until the enlarged bitmap fits within the pixel budget
                            var pixels = oldTarget.width * (cache.scale * grownHeightValue).toInt()
                            while (pixels > cache.maxPixels) {
                                cache.scale /= 2.0
                                pixels /= 4
                            }
                            // factorRatio is the change in scale for this step, so it is 1.0 when
                            // no halving happened.
                            val factorRatio = cache.scale / oldFactor
                            if (factorRatio != 1.0) {
                                val logger = ScrollAreaBitmapBuilder.logger
                                val builder = StringBuilder("Rescaling bitmap from ").append(oldFactor).append(" to ")
                                builder.append(cache.scale)
                                builder.append(". Width: ")
                                val current = cache.bitmap!!
                                builder.append((current.width / cache.scale).toInt())
                                builder.append(", old height: ")
                                builder.append(cache.stitchedHeight).append(", new height: ").append(grownHeight).append(", max number of pixels: ")
                                logger.log(builder.append(cache.maxPixels).append('.').toString())
                            }
                            // The new width is the old width times factorRatio, and the new height
                            // is the grown unscaled height times the current scale.
                            val newTarget = Bitmap.createBitmap((oldTarget.width * factorRatio).toInt(), (grownHeightValue * cache.scale).toInt(), cache.config)
                            // Fills the new bitmap with white, so rows below the stitched content
                            // are white.
                            newTarget.eraseColor(Color.WHITE)
                            // Copies the existing content scaled by factorRatio into the top of
                            // the new bitmap.
                            Canvas(newTarget).drawBitmap(oldTarget, Rect(0, 0, oldTarget.width, oldTarget.height), Rect(0, 0, newTarget.width, (oldTarget.height * factorRatio).toInt()), null as Paint?)
                            // The old bitmap is recycled right after its pixels are copied, so
                            // only the new bitmap is used after this line.
                            oldTarget.recycle()
                            cache.bitmap = newTarget
                        }
                        val finalTarget = cache.bitmap
                        if (finalTarget != null) {
                            val finalCanvas = Canvas(finalTarget)
                            val src = Rect(0, 0, pageBitmap.width, pageBitmap.height)
                            // The page is drawn just below the existing content, at stitchedHeight
                            // times scale.
                            val yOff = (cache.stitchedHeight * cache.scale).toInt()
                            // Despite its name, xOff is the right edge of the destination, which
                            // is the page width times scale.
                            val xOff = (pageBitmap.width * cache.scale).toInt()
                            val dst = Rect(0, yOff, xOff, ((pageBitmap.height + cache.stitchedHeight) * cache.scale).toInt())
                            finalCanvas.drawBitmap(pageBitmap, src, dst, null as Paint?)
                        }
                        pageBitmap.recycle()
                        // stitchedHeight advances in unscaled pixels, by the height of the page
                        // slice.
                        cache.stitchedHeight = cache.stitchedHeight + pageMaxHeight
                        return Unit
                    }
                }
                return Unit
            }
            1 -> {
                val holder = receiver as FontRegistry
                // Each registered font is loaded and styled on its own, so a failure on one font
                // does not stop the rest.
                val iterator = holder.fonts.values.iterator()
                while (iterator.hasNext()) {
                    val pair = iterator.next()
                    val context = arg1 as Context
                    val key = pair.name
                    val ontologyName = pair.style
                    // The asset path is arg2, then the font's name, then arg3.
                    val path = StringUtils2.concat3(arg2 as String, key, arg3 as String)
                    val baseFont = try {
                        Typeface.createFromAsset(context.assets, path)
                    } catch (exception: Exception) {
                        // Asset missing or unreadable: skip this font
                        continue
                    }
                    try {
                        val codeName = StringChecks.matches(ontologyName, "Italic", false)
                        val endsWithBold = StringChecks.matches(ontologyName, "Bold", false)
                        // The two style-name checks choose the style: both give BOLD_ITALIC, the
                        // first alone gives ITALIC, the second alone gives BOLD, and neither gives
                        // NORMAL.
                        val baseType = if (codeName && endsWithBold) Typeface.BOLD_ITALIC else if (codeName) Typeface.ITALIC else if (endsWithBold) Typeface.BOLD else Typeface.NORMAL
                        // A derived typeface is created only when the loaded font's style differs
                        // from the chosen one.
                        pair.typeface = if (baseFont.style != baseType) Typeface.create(baseFont, baseType) else baseFont
                    } catch (exception: Exception) {
                        // Style could not be applied; the font keeps its previous typeface
                    }
                }
                return Unit
            }
            2 -> {
                // Both coroutines start UNDISPATCHED in the receiver scope, so each runs on the
                // calling thread until its first suspension. The first gets the view model and
                // form state, and the second gets the view model and navigation host.
                CoroutineLauncher.launch((receiver as CoroutineScopeOwner), null, LaunchStart.UNDISPATCHED, InputContinuation(arg1 as CheckoutViewModel, arg2 as InputFormState, null, 0), 1)
                CoroutineLauncher.launch((receiver as CoroutineScopeOwner), null, LaunchStart.UNDISPATCHED, SuspendDispatchLambda(arg1 as CheckoutViewModel, arg3 as NavigationHost, null, 21), 1)
                return Unit
            }
            3 -> {
                val viewModel = receiver as DeliveryLocationDetailsViewModel
                val postalCode = arg1 as String
                val editMode = arg2 as AddEditMode?
                val existingLocality = arg3 as DeliveryAddress?
                val readyState = viewModel.stateStore.state as? DeliveryLocationDetailsState
                // Nothing happens unless the view model's state is a DeliveryLocationDetailsState.
                if (readyState != null) {
                    // A guest is reset to the DEFAULT address type and validates the postal code
                    // with the flag false, while UNKNOWN edit mode validates with the flag true.
                    if (readyState.isUserAGuest) {
                        viewModel.addressType = DeliveryAddressType.DEFAULT
                        viewModel.runTask(LocalityValidationLambda(viewModel, postalCode, false, null))
                    } else if (editMode == AddEditMode.UNKNOWN) {
                        viewModel.runTask(LocalityValidationLambda(viewModel, postalCode, true, null))
                    } else if (existingLocality != null) {
                        // Otherwise an existing address is updated with a copy that keeps its
                        // first four components and takes the new postal code as its fifth. If
                        // there is no existing address, nothing runs.
                        viewModel.runTask(AppTaskCoroutine(viewModel, existingLocality.copy(existingLocality.component1(), existingLocality.component2(), existingLocality.component3(), existingLocality.component4(), postalCode), null, 11))
                    }
                }
                return Unit
            }
            4 -> {
                val request = arg1 as FlaggedBytes
                val requestRange = request.snapshotBuilder
                val screenshotRequest = request.findRootView()
                // Without a root view, no snapshot is built and the body returns null.
                if (screenshotRequest != null) {
                    val rules = (request.holder as ArrayHolder).items as Array<SnapshotRule>
                    val config = request.config
                    val formatter = receiver as IntFormatter
                    val traversal = ViewTraversal(request.findRootView(), false)
                    val matcher = request.matcher
                    val ignoredViews = request.ignoredViews
                    // Builds the snapshot from the root view, the request's rules and config, a
                    // fresh traversal of the root view and a filter of the matcher and ignored
                    // views. The result is then labelled with arg3 and named from the request.
                    return requestRange.build(screenshotRequest, rules, config, formatter, traversal, CaptureFilter(matcher, ignoredViews), arg2 as DeliveryInfoContinuation).also {
                        it.label = arg3 as String
                        it.name = request.currentName()
                    }
                } else {
                    return null
                }
            }
            else -> {
                // Launches the clipboard selection coroutine in the receiver scope with the
                // default start mode.
                CoroutineLauncher.launch((receiver as CoroutineScopeOwner), null, null, SelectionListFlagged(arg1 as Function1<*, *>, arg2 as ClipboardManager, arg3 as String, null, 29), 3)
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Case 2 takes the incoming value as its receiver, while every other case keeps the stored
        // receiver and ignores the value.
        return (if (caseIndex == 2) (ScreenshotLambda(value, arg1, arg2, arg3, continuation, caseIndex)) else (ScreenshotLambda(receiver, arg1, arg2, arg3, continuation, caseIndex))) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the fresh instance's body once, starting it with a Unit result.
        return (create(p1, p2 as Continuation<*>) as ScreenshotLambda).invokeSuspend(Result.success(Unit))
    }
}
