package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/**
 * Launches [block] in this scope, handing a failure to a default error handler.
 */
fun CoroutineScope.launchAndCollect(block: suspend () -> Unit): Job {
    val onError: (Throwable) -> Unit = {}
    return launch {
        // Exception is caught, not Throwable, so Error subclasses still reach the enclosing scope.
        try {
            block()
        } catch (e: Exception) {
            onError(e)
        }
    }
}

/**
 * DSL for constructing a new [NavOptions]. The pop-up target is taken either
 * from a route or from a destination id.
 */
fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    val builder = NavOptionsBuilder()
    optionsBuilder(builder)
    val spec = builder.builder
    spec.singleTop = builder.launchSingleTop
    spec.restoreState = builder.restoreState
    val popUpToRoute = builder.popUpToRoute
    // A route takes precedence: popUpToId is then reset to -1 and the builder's id is ignored.
    if (popUpToRoute != null) {
        spec.popUpToRoute = popUpToRoute
        spec.popUpToId = -1
        spec.popUpToInclusive = builder.inclusive
        spec.popUpToSaveState = builder.saveState
    } else {
        spec.popUpToId = builder.popUpToId
        spec.popUpToRoute = null
        spec.popUpToInclusive = builder.inclusive
        spec.popUpToSaveState = builder.saveState
    }
    val route = spec.popUpToRoute
    val options: NavOptions
    if (route != null) {
        // A route target is stored as the hash of its deep-link form
        options = NavOptions(
            spec.singleTop,
            spec.restoreState,
            ("android-app://androidx.navigation/" + route).hashCode(),
            spec.popUpToInclusive,
            spec.popUpToSaveState,
            spec.enterAnim,
            spec.exitAnim,
            spec.popEnterAnim,
            spec.popExitAnim
        )
        options.popUpToRoute = route
    } else {
        options = NavOptions(
            spec.singleTop,
            spec.restoreState,
            spec.popUpToId,
            spec.popUpToInclusive,
            spec.popUpToSaveState,
            spec.enterAnim,
            spec.exitAnim,
            spec.popEnterAnim,
            spec.popExitAnim
        )
    }
    return options
}

/**
 * Throws a NullPointerException if any of the first [count] [elements] is null.
 */
fun requireNoNulls(count: Int, elements: Array<Any?>) {
    // Only indices below count are checked; zero or negative checks nothing, and count above
    // elements.size throws ArrayIndexOutOfBoundsException.
    for (i in 0 until count) {
        if (elements[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}
