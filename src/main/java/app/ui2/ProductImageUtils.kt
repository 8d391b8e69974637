/*
 * Builds Qualifier2 values for query parameters and renders a product image in Compose. The string
 * and raw helpers wrap their input unchanged, while the enum helper lowercases the enum's
 * toString. ProductImage loads the URL, or the placeholder drawable when the URL is empty, at full
 * width.
 */
package app.ui2

import androidx.lifecycle.compose.d_2
import androidx.compose.runtime.Composer
import app.di.SortQueryOption
import app.measure.ContentColors
import app.measure.TextFieldState
import app.qualifier.Qualifier2
import app.ui3.DrawableResources
import app.ui3.ImageLoading
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object ProductImageUtils {
    @JvmStatic
    fun stringQueryParam(str: String): Qualifier2 {
        return Qualifier2(str)
    }

    @JvmStatic
    fun rawQueryParam(str: String): Qualifier2 {
        return Qualifier2(str)
    }

    @JvmStatic
    fun enumQueryParam(enumVal: Enum<*>): Qualifier2 {
        val lowerCase = enumVal.toString().lowercase()
        return Qualifier2(lowerCase)
    }

    @JvmStatic
    fun sortQueryParameters(): Qualifier2 {
        return enumQueryParam(SortQueryOption.SORT_QUERY_PARAMETERS)
    }

    @JvmStatic
    fun ProductImage(url: String, modifier: Modifier, state: TextFieldState, composer: Composer?, changed: Int, i: Int) {
        val composer = composer as Composer
        composer.startRestartGroup(-1581501938)
        var dirty2 = if ((changed and 6) == 0) {
            (if (composer.changed(url)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty2 = dirty2 or (if (composer.changed(modifier)) 32 else 16)
        }
        val useDefaultState = i and 4
        var finalState = state
        if (useDefaultState != 0) {
            dirty2 = dirty2 or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty2 = dirty2 or (if (composer.changed(state)) 256 else 128)
        }
        if (composer.shouldExecute((dirty2 and 0x93) != 146, dirty2 and 1)) {
            if (useDefaultState != 0) {
                finalState = ContentColors.defaultState
            }
            // Without a url the placeholder drawable is loaded instead
            val model: Any = if (url.length == 0) Integer.valueOf(R.drawable.ic_placeholder) else url
            // The placeholder painter is passed to asyncImage for every image, whether or not the
            // URL is empty.
            val placeholder = DrawableResources.painter(R.drawable.ic_placeholder, composer, 0)
            val sizeModifier = modifier.fillMaxWidth(1.0f)
            ImageLoading.asyncImage(
                model,
                string(composer, R.string.product_image),
                sizeModifier,
                null,
                placeholder,
                finalState,
                composer,
                32768,
                (dirty2 shr 6) and 0xe,
                31720
            )
        } else {
            composer.skipToGroupEnd()
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block passes i again, so a defaulted state is re-resolved on restart.
            endRestartGroup.block = d_2(url, modifier, finalState, changed, i, 2)
        }
    }
}
