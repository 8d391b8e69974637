/*
 * Serves as a suspending coroutine body bound to a view model, with an index that picks one of two
 * startup actions. Index 0 sends a screen event on the view model's effect channel. Any other
 * index runs in a database transaction: it reads a phone verification flag and sends either a
 * two-country list effect or a startup effect.
 */
package registration

import database.runInTransaction
import kotlinx.coroutines.CoroutineScope

internal class StartupLambda(
    private val viewModel: RegistrationViewModel,
    // Selects which of the two coroutine bodies runs.
    private val index: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Any index other than 0, including negative ones, takes the transaction branch.
        when (index) {
            0 -> viewModel.effectChannel.send(RegistrationScreenEvent)

            else -> viewModel.configProvider.database().runInTransaction {
                val isPhoneVerificationEnabled =
                    viewModel.userFormRepository.getConfig(PhoneVerificationFeatureFlag())

                val effect = if (isPhoneVerificationEnabled) {
                    val countriesLocalData = viewModel.countryRepository.getCountriesLocalData()

                    // The list always has two entries, both built from one local data record: the
                    // main country first, then the other country.
                    SetCountriesEffect(
                        listOf(
                            PhoneNumberSelectorCountryItemUiModel(
                                id = countriesLocalData.id,
                                name = countriesLocalData.name,
                            ),
                            PhoneNumberSelectorCountryItemUiModel(
                                id = countriesLocalData.otherCountryId,
                                name = countriesLocalData.otherCountryLabel,
                            ),
                        ),
                    )
                } else {
                    StartupEffect(
                        phoneVerificationState = "",
                        ticketReplaceCardFAQCMS = "",
                    )
                }

                viewModel.effectChannel.send(effect)
            }
        }
    }
}
