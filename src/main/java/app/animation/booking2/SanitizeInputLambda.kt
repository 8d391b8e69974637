/*
 * Cleans raw text typed into a contact field and stores it in the form state. After each change it
 * refreshes the loaded screen's validity flag. The field code picks the first name, the last name
 * or, for any other code, the phone number.
 */
package app.animation.booking2

import app.priberix.truncate
import app.validation.phone.MobileNumberValidator

internal suspend fun BookingViewModel.sanitizeInput(input: String, field: Short) {
    when (field) {
        InputField.Firstname -> runAndRefresh {
            bookingState.value = state.run {
                copy(
                    contactInfo = contactInfo.copy(
                        firstname = truncate(30, input.filter {
                            // Keeps only letters, whitespace and hyphens, then passes the result
                            // to truncate with 30. For example, "Jean-Luc 2" is filtered to
                            // "Jean-Luc ".
                            it.isLetter() ||
                                    it.isWhitespace() ||
                                    it == '-'
                        })
                    )
                )
            }
        }
        InputField.Lastname -> runAndRefresh {
            bookingState.value = state.run {
                copy(
                    contactInfo = contactInfo.copy(
                        lastname = input.filter {
                            it.isLetter() ||
                                    it.isWhitespace() ||
                                    it == '-'
                        }
                    )
                )
            }
        }
        else -> {
            runAndRefresh {
                bookingState.value = state.run {
                    // Trims the input, keeps only digits and passes the result to truncate with
                    // 10. For example, "+33 6 12" becomes "33612".
                    copy(
                        contactInfo = contactInfo.copy(
                            phoneNumber = truncate(10, input.trim()
                                .filter(Char::isDigit))
                        )
                    )
                }
            }
            // The first block has already stored the cleaned number, since runAndRefresh calls its
            // action at once. So the error flag is computed from the sanitized number, not from
            // the raw input.
            runAndRefresh {
                bookingState.value = state.run {
                    copy(
                        contactInfo = contactInfo.copy(
                            phoneError = !MobileNumberValidator.isMobileNumber(contactInfo.phoneNumber)
                        )
                    )
                }
            }
        }
    }

}
