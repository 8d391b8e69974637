/*
 * Independent, stateless helpers: one fails with a detailed message when a saved-state key gives
 * no usable value, one navigates a Fragment to the configured base URL in a fullscreen web view,
 * and one maps a user error DTO's code string to a typed name-validation exception.
 */
package ui.account.helpers

import androidx.fragment.app.Fragment

import app.config.AppConfig

import app.di6.NavigateToWebView

import fr.rallelix.mcdplus.data.user.api.UserErrorDto
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsProhibitedWord
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameContainsUnAllowedCharacterException
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameEmpty
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameTooLong
import fr.rallelix.mcdplus.domain.user.CustomerLastNameContainsUnAllowedCharacterException
import fr.rallelix.mcdplus.domain.user.CustomerLastNameEmpty
import fr.rallelix.mcdplus.domain.user.CustomerLastNameTooLong
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay

import androidx.navigation.fragment.findNavController

/**
 * Returning Nothing lets callers write get(key) ?: throwMissingSavedState(key) and have the
 * compiler treat the result as non-null.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'." +
            " It may be missing, null, or not of the expected type." +
            " This can occur if the value was saved with a different type or" +
            " if the saved state was modified unexpectedly.",
    )
}

/**
 * The fragment must sit in a navigation host, since findNavController throws otherwise; the first
 * NavigateToWebView argument is always null.
 */
fun Fragment.openFullscreenWebView() {
    findNavController().navigate(
        NavigateToWebView(
            null,
            AppConfig.baseUrl(),
            GenericWebViewDisplay.FULLSCREEN,
        ),
    )
}

/**
 * Codes must match exactly, case included; any other code, or a null one, gives null instead of an
 * exception.
 */
fun UserErrorDto.toException(): Exception? =
    when (this.error) {
        "CUSTOMER_LASTNAME_EMPTY" -> CustomerLastNameEmpty()
        "CUSTOMER_LASTNAME_CONTAINS_UNALLOWED_CHARACTER" -> CustomerLastNameContainsUnAllowedCharacterException()
        "CUSTOMER_LASTNAME_TOO_LONG" -> CustomerLastNameTooLong()
        "CUSTOMER_FIRSTNAME_EMPTY" -> CustomerFirstNameEmpty()
        "CUSTOMER_FIRSTNAME_CONTAINS_PROHIBITED_WORD" -> CustomerFirstNameContainsProhibitedWord()
        "CUSTOMER_FIRSTNAME_CONTAINS_UNALLOWED_CHARACTER" -> CustomerFirstNameContainsUnAllowedCharacterException()
        "CUSTOMER_FIRSTNAME_TOO_LONG" -> CustomerFirstNameTooLong()
        else -> null
    }
