/*
 * Function object that wraps any Throwable in a PhysicalCardRefLoadingException, so it can be
 * passed wherever a function of that type is expected.
 */
package fr.rallelix.mcdplus.ui.account.physicalcard.management

internal object PhysicalCardRefLoadingExceptionFactory :
    (Throwable) -> ManagePhysicalCardExceptions.PhysicalCardRefLoadingException {
    override fun invoke(cause: Throwable): ManagePhysicalCardExceptions.PhysicalCardRefLoadingException =
        ManagePhysicalCardExceptions.PhysicalCardRefLoadingException(cause)
}
