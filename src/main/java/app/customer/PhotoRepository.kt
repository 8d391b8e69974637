/*
 * Wraps PhotoEmployeeApi calls so that non-2xx responses become HttpException failures, which are
 * logged before reaching the caller. Fetching returns them inside a Result, while uploading builds
 * a PhotoEmployeeCreateDto from the given image string and rethrows.
 */
package app.customer

import app.config.AppConfig
import fr.rallelix.mcdplus.data.dto.PhotoEmployeeCreateDto
import retrofit2.HttpException
import timber.log.Timber

class PhotoRepository (
    val api: PhotoEmployeeApi,
    val helper: AppConfig
) {
    suspend fun fetchEmployeePhoto(ref: String):Result<Unit> = runCatching {
        val response = api.getEmployeePhoto(ref)

        // A non-2xx status becomes a failed Result rather than a thrown exception.
        if (!response.isSuccessful) throw HttpException(response)
    }.onFailure { Timber.e(it, "Error in api request : ${it.message}") }


    // Failures are logged, then thrown to the caller.
    suspend fun uploadEmployeePhoto(ref: String, image: String) {
        runCatching {
            val dto = PhotoEmployeeCreateDto(
                ref=ref,
                label="employee_mcbooster_photo",
                types = listOf("jpg"),
                uploadedFile =image,
                mimeType ="image/png",
                originalFilename ="employee_mcbooster_photo.png",
            )
            val response = api.uploadEmployeePhoto(ref,dto)
            if (!response.isSuccessful) throw HttpException(response)
            // A successful status with no body also counts as failure.
            response.body() ?: throw HttpException(response)
        }.onFailure { Timber.e(it, "Error in api request : ${it.message}") }.getOrThrow()
    }
}
