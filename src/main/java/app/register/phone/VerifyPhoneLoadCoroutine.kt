package app.register.phone

import logging.Logger
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import user.ConsentChannel

/**
 * Obtient et affiche les informations actuelles de l'utilisateur
 * @suspend Cette méthode s'exécute de manière asynchrone
 */
suspend fun PhoneBirthdayViewModel.loadPhoneState() {
    // Récupère l'utilisateur authentifié
    val user = phoneValidator.getCurrentUser()

    // Extraction sûre du numéro de téléphone
    val currentPhone = user.mobilePhone.orEmpty()

    // Formatage sûr de la date de naissance
    val currentBirthDate = user.birthDate?.let { localDate ->
        try {
            // "MM/yyyy" keeps only month and year, e.g. 2000-03-15 becomes "03/2000".
            localDate.format(
                DateTimeFormatter.ofPattern("MM/yyyy", Locale.getDefault())
            )
        } catch (e: DateTimeParseException) {
            // The failure is logged and the birth date falls back to an empty string instead of
            // aborting the load.
            Logger.e(e)
            ""
        }
    }.orEmpty()

    // Création de l'état courant en fonction du mode de fonctionnement
    val currentState = mode.createState(
        currentPhone,
        currentBirthDate,
        allowEmptyPhone,
        user.isChannelEnabled(ConsentChannel.SMS)
    )

    // Mise à jour de l'état UI
    setState(
        copyState(currentState)
    )
}

/**
 * Initie le processus de vérification en envoyant l'action ActionInfo
 * @suspend Cette méthode s'exécute de manière asynchrone
 */
suspend fun PhoneBirthdayViewModel.dispatchStartAction() {
    // ActionInfo is passed as a single shared instance, with no per-call data.
    val fetchAction = ActionInfo
    dispatchAction(fetchAction)
}

/**
 * Traite l'état courant et dispatche l'action appropriée selon le type de requête
 * @suspend Cette méthode s'exécute de manière asynchrone
 */
suspend fun PhoneBirthdayViewModel.submitCurrentState() {
    // Récupération sécurisée de l'état courant
    val currentState = currentState() ?: run {
        // With no current state there is nothing to submit, so only a warning is logged.
        Logger.w(
            IllegalStateException("Invalid state requested: ${AuthRepository::class.java.typeName}")
        )
        // Returns without dispatching any action.
        return
    }

    // Traitement basé sur le type de requête
    when (currentState) {
        is PhoneNumberAndBirthDateRequest -> submitAllFields(currentState)
        is PhoneNumberRequest -> submitPhoneOnly(currentState)
        is BirthDateRequest -> submitBirthDateOnly(currentState)
    }
}
