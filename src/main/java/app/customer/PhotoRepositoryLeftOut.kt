// Left out of the build (build/left-out.txt): the first commit's lines that the built PhotoRepository.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PhotoRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 15e00707,
// 0e9241c9, 3dfaced0.
package app.customer
import app.init.AppConfig
class PhotoRepository (
    private val api: PhotoEmployeeApi,
    private val helper: AppConfig
) {
    suspend fun uploadEmployeePhoto(ref: String, image: String) {
        runCatching {
            val dto = PhotoEmployeeCreateDto(
                libelle="employee_mcbooster_photo",
                extension = listOf("jpg"),
                image =image,
                mimetype ="image/png",
                filename ="employee_mcbooster_photo.png",
            )
        }.onFailure { Timber.e(it, "Error in api request : ${it.message}") }
    }
}
