/*
 * Loads the catalog membership into the screen state, streams membership content into a flow
 * collector and submits pending input, with each failure handled by an Error state, a Failure
 * emission or an ActionFailed event.
 */
package app.loyalty.catalog

import events.ActionFailed
import events.ActionSucceeded
import fr.rallelix.mcdplus.ui.catalog.loyalty.model.LoyaltyCatalogState
import helpers.executeAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import membership.MembershipContentUseCase
import app.di4.Failure
import app.userinfo.LoyaltyCatalogStore
import user.AuthenticatedUser

private suspend fun LoyaltyCatalogViewModel.loadCatalogMembership() {
    // Exceptions from the three calls below are caught and set the state to Error, including
    // first() on a count flow that ends empty.
    runCatching {
        val user = getUserUseCase()
        val count = countSource.observe().first()
        val membership = fetchNewMembership(user)
        if (membership != null) {
            handleMembershipFailure(user, membership, count)
        } else {
            stateFlow.update { LoyaltyCatalogState.Error }
        }
    }.onFailure {
        stateFlow.update { LoyaltyCatalogState.Error }
    }
}

private suspend fun MembershipContentUseCase.emitMembershipContent(collector: FlowCollector<Any>) {
    // A null result or any other user type gets one Failure and nothing more.
    val user = getAccountUseCase() as? AuthenticatedUser
    if (user == null) {
        collector.emit(Failure(Exception()))
        return
    }
    val restaurant = user.restaurant
    // A missing restaurant or membership is reported as a failure
    val membership = restaurant?.let { membershipRepository.getMembership(user.userId, it.id).firstOrNull() }
    if (membership != null) {
        collector.emitAll(contentRepository.getMembershipContent(user.userId, membership.id))
    } else {
        collector.emit(Failure(Exception()))
    }
}

private suspend fun LoyaltyCatalogStore.refreshMembershipState() {
    // With no pending input, nothing is sent and isProcessing stays unchanged.
    val value = pendingInput.value ?: return
    // Skip when a request is already running
    if (isProcessing.getAndUpdate { true }) return
    // isProcessing is reset on both success and failure, so a later call can submit again.
    runCatching {
        executeAction { submitValue(value) }
        events.send(ActionSucceeded)
        isProcessing.update { false }
    }.onFailure { error ->
        events.send(ActionFailed(error.message ?: ""))
        isProcessing.update { false }
    }
}
