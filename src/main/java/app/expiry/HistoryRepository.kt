package app.expiry

import app.register.LazyServices
import app.ui2.FeatureConfigResolver
import featureflags.AppUpdateType
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationPopInDay
import fr.rallelix.mcdplus.featureflag.dto.PasswordExpirationPopInDayDto

/**
 * The third dependency of ExpiryNotifier (app.di4.ServiceDefinition kind 0 builds it from the
 * dispatchers): the pop-in days' source of the home's password check (SuspendAction.checkPasswordExpiration reads
 * [popInDays] on [dispatchers], as password.PasswordExpirationUseCase's popInDaysSource).
 */
class HistoryRepository(
    val dispatchers: LazyServices,
) {
    /**
     * The windows of days left before the password expires in which the home tells it. Inferred (the check's read
     * exists nowhere): remote config's value, a list of featureflag.dto.PasswordExpirationPopInDayDto as the DTOs
     * beside it are read; none when remote config gives none.
     */
    @Suppress("UNCHECKED_CAST")
    fun popInDays(): List<PasswordExpirationPopInDay> =
        (FeatureConfigResolver.resolveConfigValue(AppUpdateType.PasswordExpirationPopInDays) as List<PasswordExpirationPopInDayDto>?)
            .orEmpty().map { PasswordExpirationPopInDay(it.start, it.end) }
}
