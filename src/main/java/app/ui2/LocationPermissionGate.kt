/*
 * Declares an abstract type that exposes a nullable order, with a static helper that turns a
 * single-bit type flag into its bit position.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import fr.rallelix.mcdplus.domain.order.model.Order

import kotlinx.coroutines.flow.Flow

abstract class LocationPermissionGate {
    abstract val order: Order?

    companion object {

        /**
         * Maps a single-bit type flag (1, 2, 4 ... 512) to its bit index (0 ... 9).
         */
        @JvmStatic
        fun typeIndex(type: Int): Int = when (type) {
            // Only exact powers of two from 1 to 512 match. Zero, negative values and combined
            // flags such as 3 (1 plus 2) fall through to the exception.
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
    }
}
