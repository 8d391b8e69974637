package app.feature2

import app.events.LoyaltyStatus
import app.events.RegisterCompleted
import app.events.RegisterFidelity
import app.loyalty.EnrollInfos

/**
 * Valide le code SMS et crée le compte.
 *
 * ### Flux de création de compte :
 * 1. Valider le code OTP avec le backend
 * 2. Enrôler dans les programmes de fidélité sélectionnés (s'il y en a)
 * 3. Enregistrer les événements analytiques et terminer
 *
 * @property phoneVerificationResult Informations d'enrôlement ; l'enrôlement est ignoré
 *   si elles sont nulles ou sans programme.
 */
class SubmitCodeLambda(
    private val viewModel: RegisterVerifyPhoneViewModel,
    private val code: String,
    private val useCaseResult: Boolean,
    private val loyaltyCheck: RegisterVerifyPhoneState,
    private val phoneVerificationResult: EnrollInfos?
) {

    suspend fun invokeSuspend() {
        val analytics = viewModel.analytics

        // Étape 1 : Valider le code OTP
        val validationResult =
            viewModel.addressCheckUseCase.check(code, viewModel.phoneNumber, useCaseResult, loyaltyCheck.validationCode)
        // A failed check throws here, so no enrollment, analytics or onDone happens.
        validationResult.getOrThrow()

        // Étape 2 : Enrôler dans les programmes de fidélité sélectionnés (s'il y en a)
        if (phoneVerificationResult != null && phoneVerificationResult.programsId.isNotEmpty()) {
            val enrollmentResult =
                viewModel.enrollUseCase.enroll(phoneVerificationResult)
            // A failed enrollment throws after the code was already accepted, and the completion
            // events are then never recorded.
            enrollmentResult.getOrThrow()

            // Enregistrer l'événement analytique avec l'enrôlement
            analytics.trackEvent(RegisterFidelity(code))
        }

        // Étape 3 : Marquer l'utilisateur comme enregistré et terminer les inscriptions
        analytics.setUserProperty(LoyaltyStatus(true))

        // Enregistrer l'inscription terminée
        analytics.trackEvent(RegisterCompleted)

        // Runs only after all analytics calls have succeeded.
        viewModel.onDone()
    }
}
