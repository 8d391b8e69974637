/*
 * Opens a URL in a browser Custom Tab and, if that launch throws, falls back to handing the link
 * to a non-browser app. launchCustomTab fills a plain ACTION_VIEW intent with the Custom Tabs
 * extras: toolbar color, session, locale header and referrer. It can also pin the intent to
 * Chrome. openUrlWithFallback wraps it, reports any failure, then picks a fallback by API level,
 * and openUrl calls it with the Chrome preference off. The object keeps no state between calls.
 */
package app.customtab

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import app.compat.DeviceCompat
import logging.Logger
import app.theme.ThemeColors
import com.md.mcdonalds.gomcdo.R
import java.util.HashSet

object CustomTabLauncher {
    /**
     * Builds the intent by hand, using the extra keys of the Custom Tabs library, so any browser
     * that reads those keys shows a tab. Exceptions are not caught here and reach
     * openUrlWithFallback, for example ActivityNotFoundException when nothing can view the URL.
     */
    fun launchCustomTab(context: Context, url: String, preferChrome: Boolean) {
        // Forces the alpha byte to fully opaque, so a translucent theme color such as 0x80FF0000
        // is sent as 0xFFFF0000.
        val toolbarColor = ThemeColors.toolbarColor(context) or 0xff000000.toInt()
        val intent = Intent(Intent.ACTION_VIEW)
        val colorBundle = Bundle()
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 0)
        // A freshly built intent has no extras, so this branch always runs and adds the session
        // key. That key, even with a null binder, is what marks the intent as a Custom Tab with no
        // bound session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtras(colorBundle)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // Only the first adjusted default locale is used. With French (France) first, the header
        // becomes fr-FR, and with an empty list no header is added.
        val localeList = LocaleList.getAdjustedDefault()
        val languageTag = if (localeList.size() > 0) localeList.get(0).toLanguageTag() else null
        if (!TextUtils.isEmpty(languageTag)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languageTag)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        var options: ActivityOptions? = null
        // ActivityOptions are built only on API 34 and up. On older versions startOptions stays
        // null and the activity starts with default options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options = ActivityOptions.makeBasic()
            // app.launch.LaunchOptions.configure (exists nowhere) is androidx.browser's API-34 step of
            // CustomTabsIntent.Builder.build(): the platform call, with the builder's default (identity not shared).
            options.setShareIdentityEnabled(false)
        }
        // The library's API-36 step (background interaction, enabled unless the DISABLE_BACKGROUND_INTERACTION
        // extra is set) is left out: its platform call is newer than the SDK 35 this app builds against.
        val startOptions = options?.toBundle()
        // The android-app scheme plus the package name identifies the sending app to the opened
        // page.
        intent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + context.getPackageName()))
        if (preferChrome) {
            // Chrome is only targeted when it exposes a Custom Tabs service
            val resultList = runCatching {
                val packageManager = context.packageManager
                val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) packageManager.queryIntentServices(serviceIntent, PackageManager.ResolveInfoFlags.of(0L)) else packageManager.queryIntentServices(serviceIntent, 0)).any {
                    it.serviceInfo.packageName == "com.android.chrome"
                }
            }.getOrDefault(false)
            if (resultList) {
                // Pinning the package lets only Chrome take the intent. If Chrome then has no
                // matching activity, startActivity throws and the caller's fallback runs.
                intent.setPackage("com.android.chrome")
            }
        }
        intent.setData(Uri.parse(url))
        context.startActivity(intent, startOptions)
    }
    /**
     * Returns true only when launchCustomTab returns without throwing. On a throw it logs the
     * error, passes the throwable to onError when one is given, and then tries a non-browser app
     * chosen by API level.
     */
    fun openUrlWithFallback(context: Context, url: String, onError: ((Throwable) -> Unit)?, preferChrome: Boolean): Boolean {
        var launched = runCatching {
            launchCustomTab(context, url, preferChrome)
        }.onFailure { throwable ->
            Logger.e(throwable, "error for start activity : ${throwable.message}")
            if (onError != null) {
                onError(throwable)
            }
        }.isFailure.not()
        if (launched) {
            return launched
        }
        // (A bare read of SdkVersion.isEnabled, a member SdkVersion lacks, did nothing here: removed.)
        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER exists only from API 30, so older versions remove
        // browser packages by hand. Both fallback paths return false even when an app opens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Open the link in an installed app only when a handler other than a plain browser exists
            val uri = Uri.parse(url)
            val packageManager = context.packageManager
            // An http URI with an empty host matches every activity able to browse the web, so its
            // results stand for the set of installed browsers.
            val launchIntent = Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null))
            val browserActivities = packageManager.queryIntentActivities(launchIntent, 0)
            val browserPackages = HashSet<String>()
            for (info in browserActivities) {
                browserPackages.add(info.activityInfo.packageName)
            }
            val viewIntent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
            val handlerActivities = packageManager.queryIntentActivities(viewIntent, 0)
            val handlerPackages = HashSet<String>()
            for (info in handlerActivities) {
                handlerPackages.add(info.activityInfo.packageName)
            }
            // Handlers minus browsers: handlers {com.android.chrome, a.viewer} minus browsers
            // {com.android.chrome} leaves {a.viewer}, so the link opens there. An empty result
            // launches nothing.
            val appPackages = handlerPackages.toMutableSet()
            appPackages.removeAll(browserPackages)
            if (!appPackages.isEmpty()) {
                // NEW_TASK is needed because context may not be an activity.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    Logger.e(e, "activity not found for launch $uri")
                }
            }
            return launched
        }
        val uri = Uri.parse(url)
        // From API 30 on, FLAG_ACTIVITY_REQUIRE_NON_BROWSER on the inner intent lets the platform
        // exclude browsers instead of the manual set difference above. The chooser title is read
        // from the application context's resources.
        val chooser = Intent.createChooser(
            Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER),
            DeviceCompat.requireAppContext().getResources().getString(R.string.open_with)
        )
        // setFlags replaces any flags on the chooser intent itself. The wrapped intent keeps its
        // own NEW_TASK and non-browser flags.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Logger.e(e, "Activity not found for launch $uri")
        }
        return launched
    }
    /**
     * Entry point with the Chrome preference off. The result tells only whether the Custom Tab
     * itself opened.
     */
    public fun openUrl(context: Context, url: String, onError: ((Throwable) -> Unit)? = null): Boolean {
        return openUrlWithFallback(context, url, onError, false)
    }
}
