/*
 * Walks a tree of views depth first and gives each visible one a wireframe look. A view gets a
 * solid colour when one can be found, otherwise a colour plus a texture taken from its thumbnail.
 * process renders the whole tree and then calls finish. One BitmapCanvas is reused for every view,
 * so renders on one instance must not overlap.
 */
package app.touch

import app.screenshot.ScreenCaptureResult
import common.TypedHolder
import core.ModeHandler
import device.DeviceInfo
import device.DisplayDefaults
import diagnostics.LogUtils
import drawing.TextureDrawer
import logging.Logger
import masking.BitmapCanvas
import app.masking.ViewLight
import app.registry.Registry
import support.ModeCallback
import util.ModeAction

/**
 * Renders inferred views as wireframes, giving each one either a flat colour or a texture.
 */
public class ViewRenderer private constructor(
    public val deviceInfo: DeviceInfo,
    convertConfiguration: Registry,
    public val cache: TypedHolder
) : BaseViewProcessor(
    convertConfiguration,
    cache,
    ModeHandler(21),
    ColorSampler(),
    ModeAction(23),
    ModeCallback(22),
    DisplayDefaults(),
    Bridge(0)
) {
    public val drawer = TextureDrawer(convertConfiguration)
    public val paint = BitmapCanvas(1, 1)
    public val logger = Logger("IndividualRecyclableViewAppearance")

    /**
     * Public entry point; supplies the default cache holder.
     */
    public constructor(
        deviceInfo: DeviceInfo,
        convertConfiguration: Registry
    ) : this(deviceInfo, convertConfiguration, TypedHolder(0.toByte(), 16))

    /**
     * The screen capture result is not used here.
     */
    public override fun process(
        root: ViewLight,
        screenCaptureResult: ScreenCaptureResult
    ) {
        renderTree(root)
        finish()
    }

    fun renderView(it: ViewLight) {
        // Transparent views get colour 0 and no texture.
        if (it.transparent) {
            it.color = 0
            it.texture = null
            it.textureKey = null
            return
        }

        val viewThumbnail = it.thumbnail
        val viewThumbnailColor = viewThumbnail?.solidColor()

        // A thumbnail with a solid colour settles the view's colour and ends the work, leaving the
        // texture fields as they were.
        val drawnAColor = if (viewThumbnail != null && viewThumbnailColor != null) {
            it.color = viewThumbnailColor.toInt()
            true
        } else {
            false
        }

        if (!drawnAColor) {
            val thumbnail = it.thumbnail?.getBitmap()

            if (thumbnail != null) {

                // Add to canvas at the given pixel offset
                val x = (it.left - it.thumbnailX).toInt()
                val y = (it.top - it.thumbnailY).toInt()

                // Determine the required canvas size
                val requiredWidth = deviceInfo.toPixels(it.width)
                val requiredHeight = deviceInfo.toPixels(it.height)

                // The shared canvas is resized to this view's pixel size before anything is drawn
                // on it.
                paint.resize(requiredWidth, requiredHeight)

                // The source is the view's area inside the thumbnail. With x 10, y 20 and a 50 x
                // 30 view it is (10, 20, 60, 50), and it is stretched over the whole resized
                // canvas.
                paint.sourceRect.set(x, y, it.width + x, it.height + y)
                paint.targetRect.set(0, 0, requiredWidth, requiredHeight)

                paint.canvas.drawBitmap(thumbnail, paint.sourceRect, paint.targetRect, paint.paint)

                // Get the dominant colour of this bitmap
                val dominantColor = findDominantColor(paint.bitmap, it)

                // Pick the bitmap used as texture; views without text, role or children get a drawn one
                val textureGenerator = when {
                    // Views with text, description, hint, title, a button role or children keep
                    // the plain cropped bitmap; only the rest get a texture drawn from it.
                    !it.text.isNullOrEmpty() -> paint.bitmap
                    !it.contentDescription.isNullOrEmpty() -> paint.bitmap
                    !it.hint.isNullOrEmpty() -> paint.bitmap
                    !it.title.isNullOrEmpty() -> paint.bitmap
                    it.role == "Sem.Role.Button" || it.children.size > 0 -> paint.bitmap
                    else -> drawer.drawTexture(paint.bitmap, it, cache)
                }

                // The colour is applied before the uniformity check, which may then overwrite it.
                applyColor(it, dominantColor)

                // A single, nearly uniform colour is used directly instead of a texture
                if (dominantColor.colorCount == 1 && dominantColor.variance < 0.1) {
                    // Taken only for a single colour with variance under 0.1; alpha is forced to
                    // 0xFF and the texture is dropped.
                    it.color = dominantColor.color or 0xFF000000.toInt()
                    it.texture = null
                    it.textureKey = null
                    return
                }

                // Otherwise the chosen bitmap becomes the view's texture, alongside the colour set
                // above.
                applyTexture(textureGenerator, it)
            }
        }
    }

    fun renderTree(it: ViewLight) {
        try {
            // Ignored views are not rendered, but their children still are.
            if (!it.ignored) {
                renderView(it)
            }
        } catch (e: Exception) {
            // An error in one view is logged, and the walk goes on to its children and siblings.
            LogUtils.error(logger, "Fatal error processing: $it", e)
        }

        // Recursion goes as deep as the tree.
        for (child in it.children) {
            renderTree(child)
        }
    }

    /**
     * Always true, so this check never skips a tree.
     */
    override fun shouldProcess(): Boolean {
        return true
    }
}
