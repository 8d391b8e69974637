/*
 * Declares the Retrofit service for customer accounts: loading and updating the customer, prospect
 * sign-up with phone-code checks, named addresses, vehicles, external card references, credential
 * checks, password renewal and account deletion. Retrofit generates the implementation, and each
 * suspend method makes one HTTP call when awaited. Methods returning Response expose status and
 * error body to the caller, while those returning a DTO directly throw Retrofit's HttpException on
 * a non-2xx status. Paths starting with "/" resolve from the host root and drop any path in the
 * base URL; the others resolve relative to it.
 */
package app.customer

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto
import fr.rallelix.mcdplus.data.dto.ValidateCustomerPhoneNumberDto
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerCreateDto
import fr.rallelix.mcdplus.data.dto.delivery.AddressCustomerViewDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressTypeDto
import fr.rallelix.mcdplus.data.user.api.CredentialsDto
import fr.rallelix.mcdplus.data.user.api.CustomerRenewPasswordDto
import fr.rallelix.mcdplus.data.user.api.CustomerUpdateDto
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleDto
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleViewDto
import fr.rallelix.mcdplus.data.user.api.CustomerViewDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps List<ResponseGroupsDto> from reaching reflection as List<? extends ResponseGroupsDto>, so
 * Retrofit sees the exact element type when it converts the list parameters.
 */
@JvmSuppressWildcards
interface CustomerApi {

    /**
     * Retrofit repeats the query key once per list element, e.g. two groups give
     * responseGroups=A&responseGroups=B, and an empty list adds no parameter. The DTO is returned
     * unwrapped, so failures surface as exceptions rather than as a Response.
     */
    @GET("api/customer")
    public suspend fun getCustomer(
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>
    ): CustomerViewDto

    /**
     * Uses PUT on an existing prospect reference, whereas createProspect below uses POST with no
     * reference.
     */
    @PUT("api/customer/{prospectRef}/create")
    public suspend fun createProspectCustomer(
        @Path("prospectRef") prospectRef: String,
        @Body customer: CustomerCreateDto
    ): Response<CustomerCreateDto>

    @POST("api/customer/create/prospect")
    public suspend fun createProspect(
        @Body customer: CustomerCreateDto
    ): Response<CustomerCreateDto>

    /**
     * Targets an existing customer with PUT; the prospect variant further down uses POST under the
     * create path.
     */
    @PUT("api/customer/{ref}/phonenumber/code")
    public suspend fun sendPhoneActivationCode(
        @Path("ref") ref: String,
        @Body body: CustomerSendPhoneActivationSmsDto
    ): Response<Unit>

    /**
     * Both values go in the URL query string and are URL-encoded by Retrofit, not sent in a body.
     */
    @PUT("api/customer/activate")
    public suspend fun activateCustomer(
        @Query("hash") hash: String,
        @Query("email") email: String
    ): Response<Unit>

    @POST("/api/customer/{ref}/address")
    public suspend fun addCustomerAddress(
        @Path("ref") ref: String,
        @Body address: AddressCustomerCreateDto
    ): Response<AddressCustomerViewDto>

    @DELETE("/api/customer/{ref}/vehicle/{vehicleId}")
    public suspend fun deleteCustomerVehicle(
        @Path("ref") ref: String,
        @Path("vehicleId") vehicleId: Long
    ): Response<Unit>

    /**
     * The enum path value is turned into text by Retrofit's string conversion, which is the
     * constant's toString unless a converter factory supplies another.
     */
    @PUT("/api/customer/{ref}/namedaddress/{addressTitle}")
    public suspend fun updateNamedAddress(
        @Path("ref") ref: String,
        @Path("addressTitle") addressTitle: DeliveryAddressTypeDto,
        @Body address: AddressCustomerCreateDto
    ): Response<AddressCustomerViewDto>

    @GET("/api/customer/{ref}/vehicles")
    public suspend fun getCustomerVehicles(
        @Path("ref") ref: String
    ): Response<List<CustomerVehicleViewDto>>

    /**
     * The vehicle description travels as a single encoded query value, so any separators inside it
     * reach the server as literal text.
     */
    @GET("/api/customer/{ref}/vehicle/check")
    public suspend fun checkVehicle(
        @Path("ref") ref: String,
        @Query("vehicleDetails") vehicleDetails: String
    ): Response<CustomerVehicleViewDto>

    @PUT("/api/customer/updateExternalRefCard")
    public suspend fun updateExternalRefCard(
        @Query("externalRef") externalRef: String,
        @Query("externalRefCard") externalRefCard: String
    ): Response<CustomerViewDto>

    @PUT("/api/customer/{ref}/vehicle/{vehicleId}")
    public suspend fun updateCustomerVehicle(
        @Path("ref") ref: String,
        @Path("vehicleId") vehicleId: Long,
        @Body vehicle: CustomerVehicleDto
    ): Response<CustomerVehicleViewDto>

    @DELETE("/api/customer/{ref}/namedaddress/{addressTitle}")
    public suspend fun deleteNamedAddress(
        @Path("ref") ref: String,
        @Path("addressTitle") addressTitle: DeliveryAddressTypeDto
    ): Response<Unit>

    /**
     * Unlike the other prospect calls this returns the body directly, so a non-2xx status throws
     * instead of returning a Response.
     */
    @POST("api/customer/{prospectRef}/create/pending")
    public suspend fun markProspectPending(
        @Path("prospectRef") prospectRef: String,
        @Body customer: CustomerCreateDto
    ): CustomerCreateDto

    @PUT("/api/customer/{ref}/account/delete")
    public suspend fun deleteCustomerAccount(
        @Path("ref") ref: String
    ): Response<Unit>

    @PUT("/api/customer/deleteExternalRefCard")
    public suspend fun deleteExternalRefCard(
        @Query("externalRefCard") externalRefCard: String
    ): Response<CustomerViewDto>

    /**
     * The response groups go in the query and the credentials in the JSON body, so the groups also
     * shape the returned customer.
     */
    @POST("api/customer/checkCredentials")
    public suspend fun checkCredentials(
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Body credentials: CredentialsDto
    ): Response<CustomerViewDto>

    @PUT("api/customer/{ref}")
    public suspend fun updateCustomer(
        @Path("ref") ref: String,
        @Query("responseGroups") responseGroups: List<ResponseGroupsDto>,
        @Body customer: CustomerUpdateDto
    ): Response<Unit>

    @POST("api/customer/{ref}/phonenumber/validate")
    public suspend fun validateCustomerPhoneNumber(
        @Path("ref") ref: String,
        @Body body: ValidateCustomerPhoneNumberDto
    ): Response<Unit>

    @POST("api/customer/{prospectRef}/create/phonenumber/validate")
    public suspend fun validateProspectPhoneNumber(
        @Path("prospectRef") prospectRef: String,
        @Body body: ValidateCustomerPhoneNumberDto
    ): Response<Unit>

    @POST("api/customer/sendActivationEmail")
    public suspend fun sendActivationEmail(
        @Body mailDto: SendMailDto
    ): Response<Unit>

    @POST("api/customer/{prospectRef}/create/phonenumber/code")
    public suspend fun sendProspectPhoneActivationCode(
        @Path("prospectRef") prospectRef: String,
        @Body body: CustomerSendPhoneActivationSmsDto
    ): Response<Unit>

    @POST("api/customer/{ref}/dataRequest")
    public suspend fun requestCustomerData(
        @Path("ref") ref: String
    ): Response<Unit>

    /**
     * Shares its URL and method with renewPasswordWithToken; only the body type differs, so the
     * server must tell the two requests apart by their payload.
     */
    @POST("/api/customer/renewPassword")
    public suspend fun renewPassword(
        @Body mailDto: SendMailDto
    ): Response<Unit>

    @POST("/api/customer/renewPassword")
    public suspend fun renewPasswordWithToken(
        @Body body: CustomerRenewPasswordDto
    ): Response<Unit>

    @POST("/api/customer/{ref}/vehicle")
    public suspend fun addCustomerVehicle(
        @Path("ref") ref: String,
        @Body vehicle: CustomerVehicleDto
    ): Response<CustomerVehicleViewDto>

    /**
     * Acts as a shortcut that calls getCustomer with exactly one response group, so errors
     * propagate as exceptions just as in getCustomer.
     */
    public suspend fun fetchCustomerWithAddresses(): CustomerViewDto {
        return getCustomer(responseGroups = listOf(ResponseGroupsDto.RG_CUSTOMER_ADDRESS))
    }
}
