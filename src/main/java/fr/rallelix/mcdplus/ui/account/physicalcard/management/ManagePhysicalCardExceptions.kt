/*
 * Sealed McDoException family for physical-card management; PhysicalCardRefLoadingException is a
 * data class, so its equality rests on its cause.
 */
package fr.rallelix.mcdplus.ui.account.physicalcard.management

import fr.rallelix.mcdplus.domain.network.exceptions.McDoException

internal sealed class ManagePhysicalCardExceptions(
    cause: Throwable,
) : McDoException(cause) {
    data class PhysicalCardRefLoadingException(
        override val cause: Throwable,
    ) : ManagePhysicalCardExceptions(cause)
}
