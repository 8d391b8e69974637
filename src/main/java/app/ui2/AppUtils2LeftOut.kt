// Left out of the build (build/left-out.txt): the first commit's lines that the built AppUtils2.kt no longer holds
// (105 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AppUtils2.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 3ed147db, 1a12d044.
// What was dropped, and the proof: AppUtils2.drawableToBitmap (another API version's member) is Coil 3's
// DrawableUtils.convertToBitmap; its only caller is app.ui2.ImageRequestUtils.applyBitmapTransformations, Coil 3's
// transformation step. requestPermission, a copy of Splitties' permission request, now uses AndroidX's
// RequestPermission contract.
package app.ui2
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import appcontext.AppContextProvider
import common.ImageSizing
import drawables.DrawableSizes
import imagesize.ImageScale
import imagesize.ImageSize
import permission.PermissionResult
import permissionui.PermissionDialogFragment
import kotlin.math.roundToInt
object AppUtils2 {
    fun drawableToBitmap(
        drawable: Drawable,
        bitmapConfig: Bitmap.Config?,
        widthMode: ImageSize,
        heightMode: ImageScale,
        withCache: Boolean,
    ): Bitmap {
        // A null config, or one isHardware reports true for, becomes ARGB_8888, because the bitmap
        // made below is drawn into through a Canvas.
        val config = if (
            bitmapConfig == null ||
            isHardware(bitmapConfig)
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            bitmapConfig
        }
        // An existing bitmap can be returned only when its config already matches; otherwise the
        // drawable is redrawn.
        if (drawable is BitmapDrawable && drawable.bitmap.config == config) {
            val bitmap = drawable.bitmap
            // With withCache, the bitmap is returned at its own size, without checking the
            // requested size.
            if (withCache) {
                return bitmap
            }
            // The destination size is packed as width in the high and height in the low 32 bits.
            val (weight, height) = ImageSizing.computeDstSize(
                bitmap.width,
                bitmap.height,
                widthMode,
                heightMode,
                ImageSize.ORIGINAL,
            ).let { packed ->
                Pair(
                    first = (packed shr 32).toInt(),
                    second = (packed and 0xffffffffL).toInt()
                )
            }
            val scale = ImageSizing.computeSizeMultiplier(
                bitmap.width,
                bitmap.height,
                weight,
                height,
                heightMode,
            )
            // Any scale other than exactly 1.0 falls through and redraws the drawable at the
            // scaled size.
            if (scale == 1.0) {
                return bitmap
            }
        }
        val drawable = drawable.mutate()
        // Use the drawable's intrinsic size, falling back to 512 px when it has none.
        val intrinsicWidth = DrawableSizes.width(drawable).takeIf { it > 0 } ?: 512
        val intrinsicHeight = DrawableSizes.height(drawable).takeIf { it > 0 } ?: 512
        val intrinsicSize = ImageSizing.computeDstSize(
            intrinsicWidth,
            intrinsicHeight,
            widthMode,
            heightMode,
            ImageSize.ORIGINAL,
        )
        // Unpacks width from the high 32 bits and height from the low 32 bits (toInt keeps the low
        // half). For example, 0x00000100000000C8 gives 256 x 200.
        val weight = (intrinsicSize shr 32).toInt()
        val height = intrinsicSize.toInt()
        val scale = ImageSizing.computeSizeMultiplier(
            intrinsicWidth,
            intrinsicHeight,
            weight,
            height,
            heightMode,
        )
        // Rounded to the nearest pixel. For example, 512 x 300 at scale 0.5 gives 256 x 150.
        val scaledWidth = (intrinsicWidth * scale).roundToInt()
        val scaledHeight = (intrinsicHeight * scale).roundToInt()
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config)
        // The caller's bounds are saved here and restored after drawing, so only the bitmap sees
        // the temporary bounds.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        drawable.setBounds(0, 0, scaledWidth, scaledHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }
    fun isPermissionGranted(
    ): Boolean {
        return AppContextProvider.getAppContext()
            .checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
    suspend fun requestPermission(
    ): PermissionResult {
        return if (AppContextProvider.getAppContext()
                .checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionResult.Granted
        } else {
            val permissionsDialog = PermissionDialogFragment()
            permissionsDialog.permissions = arrayOf(permission)
            // showNow commits synchronously, and FragmentManager throws on commits after its state
            // is saved.
            if (fragmentManager.isStateSaved) {
                // The state is already saved: wait until resumed before showing the dialog.
                lifecycle.awaitLifecycleState(Lifecycle.State.RESUMED)
                permissionsDialog.showNow(fragmentManager, null)
            } else {
                permissionsDialog.showNow(fragmentManager, null)
            }
            // Suspends until the dialog reports the user's answer.
            permissionsDialog.awaitResult()
        }
    }
}
