package app.payment.checkout

import app.analytics2.RefreshableSource
import app.analytics2.UserRepository
import user.CartState
import user.UserDetailsDto

// PaymentProcessor's calls on the built sources, under the names it uses: the customer's cached read (the built
// RefreshableSource reads it as fetchCached(source), the customer repository's read without refresh) and the current
// user (Analytics.getCurrentUser).
internal suspend fun RefreshableSource.fetchCached(): UserDetailsDto = fetchCached(this) as UserDetailsDto

internal suspend fun UserRepository.fetchUser(): CartState? = getCurrentUser()
