package app.guest2

import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationOrUpdateDto
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountDto
import retrofit2.http.Body
import retrofit2.http.POST

/** Client API for managing guest accounts. */
interface GuestAccountApi {
    /** Creates or updates a guest account. */
    @POST("api/customer/guest")
    suspend fun createGuestAccount(@Body request: GuestAccountCreationOrUpdateDto): GuestAccountDto

}
