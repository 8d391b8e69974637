/*
 * Error types for the catalog detail screen, each wrapping the underlying failure as its cause so
 * the view model's handleError can choose an alert by type.
 */
package fr.rallelix.mcdplus.ui.catalog.detail

import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

abstract class CatalogDetailExceptions(cause: Throwable) : McDoException(cause, 0) {

    /**
     * Holds every argument of loadCatalogDetail, so the retry action repeats the exact same load.
     */
    data class LoadingException(
        val catalogId: String,
        val categoryId: String,
        val facilityId: Int,
        val title: String,
        val rewardSimple: RewardSimple?,
        override val cause: Throwable,
    ) : CatalogDetailExceptions(cause)

    /**
     * Raised when a restaurant cannot be found or selected; handleError answers it with
     * RefreshSignal.
     */
    data class DeepLinkRequirementsNotMetException(
        override val cause: Throwable,
    ) : CatalogDetailExceptions(cause)
}
