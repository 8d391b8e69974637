package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalResources

/**
 * The array is spread into the vararg, so each element is one format argument. The quantity only
 * picks the plural form.
 */
@Composable
fun quantityString(id: Int, quantity: Int, formatArgs: Array<Any?>): String =
        LocalResources.current.getQuantityString(id, quantity, *formatArgs)

@Composable
fun stringArray(stringArrayResource: Int): Array<String> {
    // Reading LocalResources during composition ties the lookup to the current configuration.
    val resources = LocalResources.current
    return resources.getStringArray(stringArrayResource)
}

@Composable
fun string(id: Int): String =
        LocalResources.current.getString(id)

// The colour resource's value, as string() gives a string resource's (the loyalty components read their gradient
// colours through it).
@Composable
fun color(id: Int): Color = colorResource(id)

@Composable
fun formatString(id: Int, vararg formatArgs: Any): String
{
    val resources = LocalResources.current
    return resources.getString(id, *formatArgs)
}
