/*
 * Renders handle-style overlays and a retry error message inside a Compose composition, and draws
 * a cached shadow bitmap. LayoutDirectionBox works out which side a handle sits on, remembers its
 * semantics and passes a remembered lambda to RouteContent, which shows it in a popup placed by a
 * remembered NestedFlingOffset. RetryErrorView feeds an event flow into a remembered dispatcher
 * that uses a snackbar host state, a coroutine scope and two string resources. Each composable
 * packs per-argument change bits into a dirty mask, then either runs its body or skips to the
 * group end. Afterwards it registers a restart block that recalls it with the original arguments.
 * buildShadowPainter reuses the bitmap, canvas and draw scope kept in HandleImageCache fields
 * across calls.
 */
@file:JvmName("ComposeUiKt")

package app.ui2

import app.callbacks.EventDispatcherX
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.lambda.ComposableLambdaFactory
import app.compose.screens.ComposeEffects
import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHostState
import app.graphics2.DrawParams
import app.draw.DrawScopes
import app.drawcache.Density2
import app.events2.ObserveEvents
import app.fetch2.createRecord
import kotlinx.coroutines.flow.Flow
import app.graphics.BitmapHolder
import app.graphics.Color2
import app.graphics.Graphics
import app.handle.HandleDrawer
import app.restart.PopupRestartBlock
import app.retry.RetryErrorRestartBlock
import app.semantics.ModifierHolder
import app.tasks2.PopupHost
import app.tasks2.PopupOptions
import app.tasks2.SecurePolicy
import app.text.segment.LocalConfiguration
import app.text.segment.ViewConfig
import app.ui.components.NavigationIcon
import ui.layout.ColumnLayout
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui.modifier.ComposedModifier
import app.ui.modifier.LayoutModifier
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import ui.brush.Direction
import ui.selection2.DefaultHandleRestartBlock
import ui.selection2.HandleContent
import ui.selection2.HandleRestartBlock
import ui.selection2.HandleSemantics
import ui.selection2.HandleSizes
import ui.selection2.NestedFlingOffset
import ui.selection2.OffsetProvider

/**
 * Shows content in a popup whose position comes from a NestedFlingOffset remembered for the
 * current layoutModifier and offsetProvider, so the popup keeps the same position object until one
 * of them changes.
 */
fun RouteContent(offsetProvider: OffsetProvider, layoutModifier: LayoutModifier, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1090171650)
    var dirty: Int
    // Bits of [changed] tell which arguments the caller already knows to be unchanged
    if (changed and 6 == 0) {
        // Bit 8 picks instance comparison over equality comparison for offsetProvider, and the
        // result marks the 0xe slot with 4 when the value changed or 2 when it is unchanged.
        dirty = (if (if (changed and 8 == 0) composerImpl.changed(offsetProvider) else composerImpl.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(layoutModifier)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low flag bit of each of the three argument slots. For example,
    // dirty = 2|16|128 = 146 means all three are unchanged, so the body is skipped unless the
    // composer forces it.
    if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        // The position object is rebuilt when layoutModifier reports changed (32 in the 0x70 slot)
        // or offsetProvider reports changed, either directly (4) or after an instance check when
        // bit 8 is set.
        val invalid = (dirty and 0x70 == 32) or
            (dirty and 0xe == 4 || dirty and 8 != 0 && composerImpl.changed(offsetProvider))
        var remembered: Any? = composerImpl.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = NestedFlingOffset(layoutModifier, offsetProvider)
            composerImpl.updateRememberedValue(remembered)
        }
        // content is the fourth argument of popup, so its change bits shift left by three, from
        // the 0x380 slot into 0x1c00.
        PopupHost.popup(
            remembered as NestedFlingOffset,
            null,
            PopupOptions(false, SecurePolicy.Inherit, false),
            content,
            composerImpl,
            dirty shl 3 and 0x1c00 or 0x180,
            2
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block reruns RouteContent with the same arguments and the caller's original
        // changed bits when the scope is invalidated.
        scope.block = PopupRestartBlock(offsetProvider, layoutModifier, content, changed, 16)
    }
}

/**
 * Collects an event flow and hands each event to a remembered dispatcher, which can show an error
 * message with a retry label through the snackbar host state and call action.
 */
fun RetryErrorView(events: Flow<*>, action: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(163216139)
    val dirty = (if (composerImpl.changedInstance(events)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(action)) 32 else 16)
    if (composerImpl.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
        // Remembered slots are read in call order, so the snackbar state, the scope and then the
        // dispatcher must keep this sequence across compositions, or each would receive another's
        // value.
        val rememberedRunner = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val cancellableContinuation = (if (rememberedRunner === empty) createRecord(composerImpl) else rememberedRunner) as SnackbarHostState
        var rememberedScope: Any? = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ComposeEffects.createCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScopeOwner
        val retryLabel = string(composerImpl, R.string.all_retry)
        val errorLabel = string(composerImpl, R.string.error)
        // The dispatcher is rebuilt when the scope, either localized label or action changes (32
        // in the action slot), so it never holds stale text or an old callback.
        val invalid = composerImpl.changedInstance(scope) or composerImpl.changed(errorLabel) or
            composerImpl.changed(retryLabel) or (dirty and 0x70 == 32)
        var dispatcher: Any? = composerImpl.rememberedValue()
        if (invalid || dispatcher === empty) {
            val created = EventDispatcherX(scope, cancellableContinuation, errorLabel, retryLabel, action, 4)
            composerImpl.updateRememberedValue(created)
            dispatcher = created
        }
        @Suppress("UNCHECKED_CAST")
        ObserveEvents(events, dispatcher as (Any?) -> Unit, composerImpl, dirty and 0xe)
        // The same snackbar host state that the dispatcher writes to is passed here, which links
        // event handling to what is displayed.
        NavigationIcon(null, cancellableContinuation, composerImpl, 48, 1)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = RetryErrorRestartBlock(events, action, changed, 2)
    }
}

/**
 * Places a selection-style handle in a popup on the side given by isStart, direction and
 * isReversed, with remembered semantics and the current view configuration passed into the handle
 * content.
 */
fun LayoutDirectionBox(
    offsetProvider: OffsetProvider,
    isStart: Boolean,
    direction: Direction,
    isReversed: Boolean,
    size: Long,
    extent: Float,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-466280168)
    var dirty: Int
    if (changed and 6 == 0) {
        dirty = (if (if (changed and 8 == 0) composerImpl.changed(offsetProvider) else composerImpl.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.changed(isStart)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.changed(direction.ordinal)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.changed(isReversed)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        // The size slot is always marked 0x2000 without comparing size, so size never counts as
        // changed when deciding whether to skip.
        dirty = dirty or 0x2000
    }
    if (0x180000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
    }
    val finalSize: Long
    // The mask keeps one flag bit per tracked slot plus bit 0. extent has no slot here, so a
    // change to extent alone never forces the body to run.
    if (composerImpl.shouldExecute(0x82493 and dirty != 533650, dirty and 1)) {
        composerImpl.startDefaults()
        val defaultsDirty: Int
        var resolvedSize = size
        // When bit 0 of changed is set and the defaults group is still valid, the passed size is
        // kept. Otherwise it is replaced by the unspecified value.
        if (changed and 1 != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd()
            defaultsDirty = dirty and 0xe000.inv()
        } else {
            defaultsDirty = dirty and 0xe000.inv()
            // Unspecified size
            resolvedSize = 9205357640488583168L
        }
        composerImpl.endDefaults()
        val isLeft: Boolean
        // A start handle is on the left for Ltr without reversal or Rtl with reversal, and an end
        // handle is the opposite. For example, Rtl, not reversed and isStart = true gives isLeft =
        // false.
        if (isStart) {
            HandleSizes.width
            isLeft = direction == Direction.Ltr && !isReversed || direction == Direction.Rtl && isReversed
        } else {
            HandleSizes.width
            isLeft = !(direction == Direction.Ltr && !isReversed || direction == Direction.Rtl && isReversed)
        }
        // A left handle uses the end alignment and a right handle uses the start alignment.
        val alignment = if (isLeft) ComposedModifier.endAlignment else ComposedModifier.startAlignment
        val providerFlags = defaultsDirty and 0xe
        val invalid = (defaultsDirty and 0x70 == 32) or
            (providerFlags == 4 || defaultsDirty and 8 != 0 && composerImpl.changedInstance(offsetProvider)) or
            composerImpl.changed(isLeft)
        var semantics: Any? = composerImpl.rememberedValue()
        if (invalid || semantics === Composer.Empty) {
            semantics = HandleSemantics(offsetProvider, isStart, isLeft)
            composerImpl.updateRememberedValue(semantics)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsModifier = ModifierHolder.semantics(modifier, false, semantics as (Any?) -> Unit)
        val viewConfig = composerImpl.consume(LocalConfiguration.viewConfiguration) as ViewConfig
        // The resolved size, possibly the unspecified value, is both handed to the content and
        // stored for the restart block, so a rerun sees the same size.
        finalSize = resolvedSize
        RouteContent(
            offsetProvider,
            alignment,
            ComposableLambdaFactory.rememberLambda(
                1365123137,
                HandleContent(viewConfig, finalSize, isLeft, semanticsModifier, offsetProvider),
                composerImpl
            ),
            composerImpl,
            providerFlags or 0x180
        )
    } else {
        composerImpl.skipToGroupEnd()
        // When the body is skipped, the restart block keeps the caller's size unchanged.
        finalSize = size
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = HandleRestartBlock(offsetProvider, isStart, direction, isReversed, finalSize, extent, modifier, changed)
    }
}

/**
 * Emits a spacer of the fixed handle width and height whose composed modifier is built by
 * HandleDrawer from onClick and enabled.
 */
fun ActionButton(changed: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2111672474)
    // Only the modifier slot honours the caller's known-unchanged bits, and onClick and enabled
    // are always compared, giving 32/16 and 256/128.
    val dirty = (if (changed and 6 == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changedInstance(onClick)) 32 else 16) or
        (if (composerImpl.changed(enabled)) 256 else 128)
    if (composerImpl.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
        ColumnLayout.spacer(
            composerImpl,
            modifier.size(HandleSizes.width, HandleSizes.height).composed(factory = HandleDrawer(onClick, enabled))
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DefaultHandleRestartBlock(modifier, onClick, enabled, changed)
    }
}

/**
 * Draws a shadow shape into a shared bitmap sized for the radius and returns that cached holder,
 * so later calls may redraw the object a caller still holds.
 */
fun buildShadowPainter(density: Density2, radius: Float): BitmapHolder {
    // The side is twice the radius rounded up. For example, radius 10.3 gives ceil 11 and a
    // 22-pixel bitmap.
    val size = ceil(radius).toInt() * 2
    var bitmap = HandleImageCache.themeColors
    var canvas = HandleImageCache.themeTypography
    var drawScope = HandleImageCache.themeShapes
    // The cached bitmap is reused unless it is missing or too small for the radius
    if (bitmap == null || canvas == null || size > bitmap.bitmap.width || size > bitmap.bitmap.height) {
        bitmap = Graphics.createBitmap(size, size, 1)
        HandleImageCache.themeColors = bitmap
        canvas = Graphics.createCanvas(bitmap)
        HandleImageCache.themeTypography = canvas
    }
    if (drawScope == null) {
        drawScope = DrawParams()
        HandleImageCache.themeShapes = drawScope
    }
    val drawParams = drawScope.drawParams
    val layoutDirection = density.params.layoutDirection
    val image = bitmap.bitmap
    val width = image.width.toFloat()
    val height = image.height.toFloat()
    // Width goes in the high 32 bits and height in the low 32 bits as raw float bits, so a 22 by
    // 22 bitmap packs both halves as the bits of 22.0f.
    val canvasSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The scope's previous state is saved so it can be restored once drawing ends.
    val previousDensity = drawParams.density
    val previousLayoutDirection = drawParams.layoutDirection
    val previousCanvas = drawParams.canvas
    val previousSize = drawParams.size
    // The shared draw scope points at the cached canvas while drawing
    drawParams.density = density
    drawParams.layoutDirection = layoutDirection
    drawParams.canvas = canvas
    drawParams.size = canvasSize
    canvas.save()
    // The whole canvas is cleared first because a reused bitmap still holds the previous shape.
    DrawScopes.drawRect(drawScope, Color2.transparent, 0L, drawScope.size(), 0.0f, 58)
    // Draws a radius-by-radius square and then a circle of that radius centered at the packed
    // (radius, radius) point, both in the same color.
    DrawScopes.drawRect(
        drawScope,
        Graphics.color(4278190080L),
        0L,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        0.0f,
        120
    )
    DrawScopes.drawCircle(
        drawScope,
        Graphics.color(4278190080L),
        radius,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
        null,
        120
    )
    canvas.restore()
    // Restoring these fields leaves the shared draw scope as it was before the call, so it does
    // not keep referring to the cached canvas.
    drawParams.density = previousDensity
    drawParams.layoutDirection = previousLayoutDirection
    drawParams.canvas = previousCanvas
    drawParams.size = previousSize
    return bitmap
}
