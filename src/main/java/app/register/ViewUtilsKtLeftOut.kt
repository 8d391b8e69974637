// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewUtilsKt.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewUtilsKt.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 960aaef6, 4fa07f4a,
// 9c081b47.
package app.register
import app.logging.Logger3
fun Context.sendEmail(recipient: String) {
    val title = DeviceCompat.appContext.resources.getString(R.string.open_with)
    try {
        DeviceCompat.appContext.startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        Logger3.e(e, "Activity not found for composing email")
    }
}
fun ContextWrapper.isTestLabRun(): Boolean {
    Logger3.i("Tests run into TestLab : $isTestLab")
}
fun QrCodeImage.decodeQrCode(): Bitmap? {
    return Base64InputStream(ByteArrayInputStream(bytes), Base64.DEFAULT).use { stream ->
        runCatching {
            Logger3.i("decode string to bitmap")
        }.getOrNull()
    }
}
