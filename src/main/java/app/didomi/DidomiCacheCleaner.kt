/*
 * Removes data left by the Didomi SDK from app storage: shared preferences under fixed names, plus
 * files whose names contain "didomi" in the cache dir, the files dir and one level below the app
 * data dir. clearAll runs the four steps in order inside one try and logs any throwable. Each step
 * also wraps its own deletions in runCatching, so one failing file does not stop the rest.
 */
package app.didomi

import android.content.Context
import logging.Logger

class DidomiCacheCleaner(
    val context: Context
) {
    fun clearAll() {
        try {
            clearPreferences()
            clearCacheDir()
            clearAppDataFiles()
            clearFilesDir()
        } catch (ex: Throwable) {
            Logger.e(ex,"Fail to clean Didomi")
        }
    }

    /**
     * listFiles returns null when the directory cannot be listed, and the safe calls then skip it.
     */
    fun clearCacheDir() {
        context.cacheDir
            .listFiles()?.filter { it.name.contains("didomi", ignoreCase = true) }
            ?.forEach { file ->
                runCatching { file.deleteRecursively() }
            }
    }

    fun clearFilesDir() {
        context.filesDir
            .listFiles()?.filter { it.name.contains("didomi", ignoreCase = true) }
            ?.forEach { file ->
                runCatching { file.deleteRecursively() }
            }
    }

    fun clearPreferences() {
        val prefixes = listOf(
            "Didomi",
            "didomi",
            "didomi_prefs",
            "didomi_user_status",
            "didomi_sdk_preferences"
        )
        prefixes.forEach { prefix ->
            runCatching {
                // The preferences file is emptied rather than deleted, and apply writes the change
                // asynchronously.
                context.getSharedPreferences(prefix, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
            }
        }
    }

    // Deletes Didomi files found one level below the app data directory.
    fun clearAppDataFiles() {
        runCatching {
            context.filesDir.parentFile
                ?.listFiles()
                ?.flatMap { it.listFiles()?.toList().orEmpty() }
                ?.filter { it.isFile && it.name.contains("didomi", ignoreCase = true) }
                ?.forEach { file ->
                    runCatching { file.deleteRecursively() }
                }
        }
    }
}
