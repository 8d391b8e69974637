package ui.account.helpers

import fr.rallelix.mcdplus.data.user.api.UserErrorDto
import fr.rallelix.mcdplus.domain.user.CustomerFirstNameTooLong
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 14: the server's name refusals as the registration's call (CustomerRepository.mapUserErrorToException) reads them. */
class UserErrorRulesTest {

    /** toException: a code maps to its exception only as the server spells it; another case is no code (null, the status decides). */
    @Test
    fun aCodeMapsOnlyInItsOwnCase() {
        assertTrue(UserErrorDto("CUSTOMER_FIRSTNAME_TOO_LONG", "m").toException() is CustomerFirstNameTooLong)
        assertNull(UserErrorDto("customer_firstname_too_long", "m").toException())
    }
}
