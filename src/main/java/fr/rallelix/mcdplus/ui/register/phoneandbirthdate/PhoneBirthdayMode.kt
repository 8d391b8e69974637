package fr.rallelix.mcdplus.ui.register.phoneandbirthdate

import androidx.annotation.Keep
import com.md.mcdonalds.gomcdo.R
import app.register.phone.BirthDateRequest
import app.register.phone.PhoneNumberAndBirthDateRequest
import app.register.phone.PhoneNumberRequest
import app.register.phone.SelectionState

/**
 * Request modes of the phone and birth date screen, each one building its initial state
 * from the phone number, the birth date and two flags. The title is left out when the
 * first flag is set.
 */
@Keep
enum class PhoneBirthdayMode(internal val createState: (String, String, Boolean, Boolean) -> SelectionState) {
    /**
     * Both inputs start prefilled with empty lists. isAlreadyEnrolled both drops the title and is
     * stored as its own field.
     */
    ALL({ phone, date, isAlreadyEnrolled, isOrdering ->
        PhoneNumberAndBirthDateRequest(
            false, false, date, emptyMap(), phone, isOrdering, false,
            if (isAlreadyEnrolled) null else R.string.title_request_phone_and_birthdate,
            isAlreadyEnrolled, emptyMap(),
        )
    }),
    /**
     * The date argument is ignored; only the phone is kept.
     */
    PHONE_ONLY({ phone, _, isAlreadyEnrolled, isOrdering ->
        PhoneNumberRequest(
            false, false, phone, isOrdering, false,
            if (isAlreadyEnrolled) null else R.string.title_request_phone,
            isAlreadyEnrolled, emptyMap(),
        )
    }),
    /**
     * Ignores the phone and isOrdering; only the date and isAlreadyEnrolled are used.
     */
    BIRTH_DATE_ONLY({ _, date, isAlreadyEnrolled, _ ->
        BirthDateRequest(
            false, false, date, emptyMap(),
            if (isAlreadyEnrolled) null else R.string.title_request_birthdate,
            isAlreadyEnrolled,
        )
    })
}
