package fr.rallelix.mcdplus.data.security.devices

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP

/**
 * The backend's list of the signed-in customer's trusted devices (TrustedDeviceDto, this package's DTO). Written: no
 * file holds the service that the DTO is read from; the path is inferred from the DTO's package (security/devices).
 * The deletion sends this package's TrustedDeviceDeletionDto (the devices' ids) to the same path (inferred).
 */
interface TrustedDevicesApi {
    @GET("/api/security/devices")
    suspend fun getTrustedDevices(): List<TrustedDeviceDto>

    @HTTP(method = "DELETE", path = "/api/security/devices", hasBody = true)
    suspend fun deleteTrustedDevices(@Body deletion: TrustedDeviceDeletionDto)
}
