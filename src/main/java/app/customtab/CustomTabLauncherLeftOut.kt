// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomTabLauncher.kt no
// longer holds (18 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CustomTabLauncher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 1ed1a190,
// 17e163dc, 960aaef6, 60345975, c40a1e40, 5ae1081d.
// What was dropped, and the proof: app.customtab.CustomTabLauncher inlines the custom-tab library's launch; its
// API-36 step (background interaction) is left out: its platform call is newer than the SDK 35 the app builds
// against, and with the extra unset it kept the platform default.
package app.customtab
import app.browser.BackgroundInteraction
import app.launch.LaunchOptions
import app.logging.Logger3
import app.register.SdkVersion
import app.sets.CollectionUtils3
object CustomTabLauncher {
    fun launchCustomTab(context: Context, url: String, preferChrome: Boolean) {
        if (Build.VERSION.SDK_INT >= 34) {
            LaunchOptions.configure(options)
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (options == null) {
                options = ActivityOptions.makeBasic()
            }
            // The disable extra is read with a false default, so background interaction stays
            // enabled unless that extra was set.
            BackgroundInteraction.setEnabled(options, intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false).not())
        }
    }
    fun openUrlWithFallback(context: Context, url: String, onError: ((Throwable) -> Unit)?, preferChrome: Boolean): Boolean {
        var launched = runCatching {
        }.onFailure { throwable ->
            Logger3.logger.error(throwable, "error for start activity : ${throwable.message}")
        }.isFailure.not()
        SdkVersion.isEnabled
        if (Build.VERSION.SDK_INT < 30) {
            val appPackages = CollectionUtils3.toMutableSet(handlerPackages)
            if (!appPackages.isEmpty()) {
                try {
                } catch (e: ActivityNotFoundException) {
                    Logger3.logger.error(e, "activity not found for launch $uri")
                }
            }
        }
        val chooser = Intent.createChooser(
            DeviceCompat.getAppContext().getResources().getString(R.string.open_with)
        )
        try {
        } catch (e: ActivityNotFoundException) {
            Logger3.logger.error(e, "Activity not found for launch $uri")
        }
    }
}
