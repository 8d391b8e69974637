/*
 * Holds restaurant-related helpers. One maps a log level to a Logger, and another runs the
 * favorite-change use case and folds success or failure into one Serializable. A third maps each
 * favorite-change result to a message resource. The rest wrap a Compose LayoutNode in
 * LayoutNodeScrollInfo, reading the node directly or through reflection depending on
 * useReflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewinterop.AndroidViewHolder
import com.md.mcdonalds.gomcdo.R
import console.ConsoleLogger
import app.functions.FunctionDispatcher
import favorite.ChangeFavoriteResult
import favorite.GetChangeFavoriteResultUseCase
import fidelity.FidelityLoadingError
import fidelity.ProgramsLoaded
import app.loyalty.offer.RemoteFlagSource
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.io.Serializable
import app.graphics.LayoutNodeScrollInfo
import layout.getLayoutNodeMethod
import layout.getParentMethod
import layout.useReflection
import app.logging.LevelMapping
import logging.Logger
import printing.DefaultLogger
import w4.t_2

/**
 * ERROR and INFO each have their own implementation; every other level falls back to
 * DefaultLogger.
 */
fun createLogger(logLevel: LevelMapping): Logger = when (logLevel) {
    LevelMapping.ERROR -> RemoteFlagSource(9)
    LevelMapping.INFO -> ConsoleLogger(8)
    else -> DefaultLogger(9)
}

/**
 * Any throwable from the use case becomes FidelityLoadingError, so callers receive a value instead
 * of an exception.
 */
suspend fun updateFavorite(
        useCase: GetChangeFavoriteResultUseCase,
        restaurant: Restaurant
): Serializable = runCatching {
    ProgramsLoaded(restaurant, useCase(restaurant))
}.getOrElse { error ->
    FidelityLoadingError(error)
}

fun ChangeFavoriteResult.getFavoriteChangeMessage(): Int {
    // The when has no else branch, so it compiles only while these four cases cover every
    // ChangeFavoriteResult.
    return when (this) {
        ChangeFavoriteResult.ACCEPTED_KEEP_FIDELITY_ACCEPTED -> R.string.change_favorite_restaurant_fidelity
        ChangeFavoriteResult.ACCEPTED_KEEP_FIDELITY_DENIED -> R.string.change_favorite_restaurant_keep_fidelity
        ChangeFavoriteResult.ACCEPTED_KEEP_FIDELITY_NOT_APPLICABLE -> R.string.change_favorite_restaurant_no_fidelity
        ChangeFavoriteResult.ACCEPTED_RESET_FIDELITY -> R.string.change_favorite_restaurant_reset_fidelity
    }
}

/**
 * Returns null when the dispatcher is disabled, when the parent is not an AndroidViewHolder, or
 * when the holder's node has no parent.
 */
fun View.findNodeForView(context: FunctionDispatcher): LayoutNodeScrollInfo? {
    if (context.isEnabled()) {
        val layoutNode = (parent as? AndroidViewHolder)?.layoutNode
        if (layoutNode != null) {
            // The parent node is read reflectively when the flag is set.
            val node = if (useReflection) {
                getParentMethod.invoke(layoutNode) as LayoutNode?
            } else {
                layoutNode.parent
            }
            if (node != null) {
                return node.wrapNode(context)
            }
        }
    }
    return null
}

fun LayoutNode.wrapNode(context: FunctionDispatcher): LayoutNodeScrollInfo {
    return LayoutNodeScrollInfo(this, context)
}

/**
 * Same reflection switch as findNodeForView, but on the receiver's own node. The node is never
 * null-checked, and c is passed through unchanged.
 */
fun t_2.wrapLayoutNode(c: RemoteFlagSource?): LayoutNodeScrollInfo {
    val node = if (useReflection) {
        getLayoutNodeMethod.invoke(this) as LayoutNode
    } else {
        layoutNode
    }
    return LayoutNodeScrollInfo(node, c)
}
