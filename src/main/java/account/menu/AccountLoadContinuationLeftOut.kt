// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountLoadContinuation.kt no
// longer holds (26 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of AccountLoadContinuation.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// c53b471e, 5e95ff0f, cbecf7e8, aa52db15, f19f378c.
package account.menu
import app.priberix.StringUtils2
internal suspend fun AccountViewModel.notifyAccountLoaded() {
    with(viewState.state) {
        when (this) {
            is AccountState -> {
                accountRepository.send(AccountLoaded)
                emit(NavigateToMyOrders)
            }
        }
    }
}
internal suspend fun AccountViewModel.loadAccountState() {
    val user = profileRepository.getAuthenticatedUser()
    val sections = arrayListOf<BaseNavItem?>(
        ProfileState.ITEM,
    )
    val fullUserName = StringUtils2.normalize("${user.firstName} $name").toString()
    updateState(
    )
}
internal suspend fun AccountViewModel.emitDeliveryPartner() {
    emit(NavigateToDelivery)
}
internal suspend fun AccountViewModel.clearSessionAndSignOut() {
    restaurantRepository.clearAllCaches()
    accountRepository.send(GuestSignOut)
    emit(NavigateToHome)
}
internal suspend fun AccountViewModel.emitCheckoutIfLoaded() {
    with(viewState.state) {
        when (this) {
            is AccountState -> {
                accountRepository.send(CheckoutRequested)
                emit(NavigateToDropoff)
            }
        }
    }
}
internal suspend fun AccountViewModel.loadSelectedRestaurant() {
    emit(SelectedRestaurantLoaded(settingsRepository.getSelectedRestaurant()?.id))
}
internal suspend fun AccountViewModel.emitAccountOpened() {
    accountRepository.send(AccountOpened)
        with(viewState.state) {
            when (this) {
                is AccountState -> {
                    if (isGuest) {
                        emit(NavigateToRestaurantDecisionDialog)
                    } else {
                        emit(NavigateToRestaurantSelection)
                    }
                }
            }
        }
}
internal suspend fun AccountViewModel.emitDialer() {
    emit(NavigateToDialer)
}
internal suspend fun AccountViewModel.loadGuestState() {
    val sections = arrayListOf<BaseNavItem?>(
        ProfileState.ITEM,
    )
    updateState(
    )
}
internal suspend fun AccountViewModel.showFidelityCard() {
    accountRepository.send(AccountRefreshed)
    with(viewState.state) {
        when (this) {
            is AccountState -> externalRef?.let {
                emit(ShowDisplayFidelityCard(it))
            }
        }
    }
}
