/*
 * Delivers the device location to a callback once location permission is held, and flattens a
 * JsonView tree. LocationPermissionEffect only reads the permission states and never requests
 * them. When coarse or fine access is granted, it wraps the callback in a SuccessListenerAdapter
 * and, inside a LaunchedEffect, registers that adapter on the task obtained from LocationServices.
 * flattenVisibleNodes walks the tree depth first and rebuilds it from new JsonView instances.
 */
package app.ui3

import android.annotation.SuppressLint
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.LocationServices
import listeners.SuccessListenerAdapter
import app.forms.JsonView

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
fun LocationPermissionEffect(
    onNewCurrentLocation: (Location) -> Unit
) {
    val coarsePermission = rememberPermissionState(
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val finePermission = rememberPermissionState(
        android.Manifest.permission.ACCESS_FINE_LOCATION
    )

    val context = LocalContext.current

    // Either grant suffices, and this runtime check is what the MissingPermission suppression
    // relies on.
    if (coarsePermission.status == PermissionStatus.Granted || finePermission.status == PermissionStatus.Granted) {
        // A new adapter is built only when onNewCurrentLocation changes, and that new key
        // relaunches the effect so the fresh callback gets registered.
        val locationCallback = remember(onNewCurrentLocation) {
            SuccessListenerAdapter({ location: Location -> onNewCurrentLocation(location) }, 1)
        }
        LaunchedEffect(locationCallback) {
            val locationTask = LocationServices.a(context).f()
            locationTask.g(locationCallback)
        }
    }
}

// Below the top level, a node that is hidden, empty or framed inside one of its leaves is replaced by its leaves.
fun flattenVisibleNodes(node: JsonView, isTopLevel: Boolean): List<JsonView> {
    // A node without children becomes a one-element list holding a new JsonView built from it.
    val children = node.children ?: return listOf(JsonView(node))
    val leaves = children.flatMap { child -> flattenVisibleNodes(child, false) }

    // With no leaves, any returns false and the node is kept, and a node without style is also
    // kept. Once the node itself is zero-sized or hidden, the first leaf already makes this true.
    val hasOverlappingLeaf = !isTopLevel && leaves.any { leaf ->
        val parentStyle = node.style
        val otherStyle = leaf.style
        if (parentStyle != null && otherStyle != null) {
            val parentX = parentStyle.optInt("x")
            val parentY = parentStyle.optInt("y")
            val parentW = parentStyle.optInt("width")
            val parentH = parentStyle.optInt("height")

            val otherX = otherStyle.optInt("x")
            val otherY = otherStyle.optInt("y")
            val otherW = otherStyle.optInt("width")
            val otherH = otherStyle.optInt("height")

            // True when the node's rectangle lies wholly inside the leaf's. For example, node
            // x=10,y=10,w=20,h=20 inside leaf x=0,y=0,w=50,h=50 gives 10>=0, 10>=0, 30<=50 and
            // 30<=50.
            val overlaps = parentX >= otherX && parentY >= otherY &&
                    (parentX + parentW) <= (otherX + otherW) &&
                    (parentY + parentH) <= (otherY + otherH)

            if (!overlaps) {
                (parentStyle.optInt("width") == 0 || parentStyle.optInt("height") == 0) ||
                        !parentStyle.optBoolean("visibility")
            } else {
                true
            }
        } else {
            parentStyle != null && ((parentStyle.optInt("width") == 0 || parentStyle.optInt("height") == 0) ||
                    !parentStyle.optBoolean("visibility"))
        }
    }

    // Replacement splices the leaves into the parent's list, while otherwise the new node carries
    // the flattened children.
    return if (hasOverlappingLeaf) leaves else listOf(JsonView(node).apply { this.children = leaves })
}
