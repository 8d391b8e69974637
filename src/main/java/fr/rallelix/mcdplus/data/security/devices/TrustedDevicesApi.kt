package fr.rallelix.mcdplus.data.security.devices

import retrofit2.http.GET

/**
 * The backend's list of the signed-in customer's trusted devices (TrustedDeviceDto, this package's DTO). Written: no
 * file holds the service that the DTO is read from; the path is inferred from the DTO's package (security/devices).
 */
interface TrustedDevicesApi {
    @GET("/api/security/devices")
    suspend fun getTrustedDevices(): List<TrustedDeviceDto>
}
