/*
 * Shows the geofencing opt-in flow as a single-route NavHost whose destination gets the caller's
 * callbacks plus a finish callback that first goes back and then opens the order destination. Two
 * helpers compare and hash Bundles by content, descending into nested Bundles and comparing arrays
 * element by element, and a composable resolves the presenter through Koin with the opt-in type as
 * its parameter.
 */
package app.geofence2

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import app.order.geofencing.GeofencingOptInPresenter
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun GeofencingOptInScreen(
    type: GeofencingOptInType,
    navigateToOrderDestination: (GeofencingOptInType, Boolean) -> Unit,
    goToLocationSettings: () -> Unit,
    navigateBack: () -> Unit,
    navController: NavHostController = rememberNavController(),
) {
    // Runs navigateBack before navigateToOrderDestination, so the opt-in screen is left before the
    // next destination opens; the flag is always passed as true here.
    val onOptInFinished: (GeofencingOptInType) -> Unit = { optInType ->
        navigateBack()
        navigateToOrderDestination(optInType, true)
    }
    // Uses the caller's controller when one is supplied, otherwise one remembered for this
    // composition; the start destination string must match the route registered below.
    NavHost(
        navController = navController,
        startDestination = "geofencingOptIn",
    ) {
        composable("geofencingOptIn") {
            GeofencingOptInContent(
                type = type,
                navigateToOrderDestination = navigateToOrderDestination,
                navigateBack = navigateBack,
                navController = navController,
                onOptInFinished = onOptInFinished,
                goToLocationSettings = goToLocationSettings,
            )
        }
    }
}

/**
 * Compares two Bundles by content: equal sizes plus every key of bundle1 being present in bundle2
 * means both hold the same key set, and each value pair must match directly or by content.
 * Example: both holding "ids" to intArrayOf(1, 2) fail the != check because arrays compare by
 * reference, then pass contentEquals.
 */
fun areBundlesEqual(bundle1: Bundle, bundle2: Bundle): Boolean {
    if (bundle1 === bundle2) return true // Referenz anhand als gleich betrachten
    if (bundle1.size() != bundle2.size()) return false // Unterschiedliche Größe -> ungleich

    // Alle Keys vergleichen
    for (key in bundle1.keySet()) {
        if (!bundle2.containsKey(key)) return false
        val value1 = bundle1[key]
        val value2 = bundle2[key]

        // Values equal by equals(), including two nulls, skip the content checks.
        if (value1 != value2) {
            // Deep-Equal für komplexe Datentypen
            if (value1 is Bundle && value2 is Bundle) {
                if (!areBundlesEqual(value1, value2)) return false
            } else if (value1 is Array<*> && value2 is Array<*>) {
                if (!value1.contentDeepEquals(value2)) return false
            } else if (value1 is ByteArray && value2 is ByteArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is ShortArray && value2 is ShortArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is IntArray && value2 is IntArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is LongArray && value2 is LongArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is FloatArray && value2 is FloatArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is DoubleArray && value2 is DoubleArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is CharArray && value2 is CharArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 is BooleanArray && value2 is BooleanArray) {
                if (!value1.contentEquals(value2)) return false
            } else if (value1 != value2) {
                return false
            }
        }
    }
    return true
}

/**
 * Folds each key's value into a 31-based hash using the same content rules as areBundlesEqual, so
 * Bundles holding equal arrays hash alike; the keys themselves are not mixed in. An empty Bundle
 * gives 1, and a single null value gives 31 * 1 + 0 = 31.
 */
fun hashBundle(bundle: Bundle): Int {
    var result = 1
    for (key in bundle.keySet()) {
        val value = bundle[key]
        result = 31 * result + when (value) {
            is Bundle -> hashBundle(value)
            is Array<*> -> value.contentDeepHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            else -> value?.hashCode() ?: 0
        }
    }
    return result
}

// Resolves the view model through Koin, handing the opt-in type over as a parameter
@Composable
fun geofencingOptInViewModel(
    type: GeofencingOptInType,
): GeofencingOptInPresenter = koinViewModel(
    parameters = {
        parametersOf(type)
    }
)
