/*
 * Serializable crash report that combines the level, stack trace, message, device and session
 * passed by the caller with device and build fields filled in at construction from the service
 * locator, plus a creation timestamp.
 */
package app.diagnostics

import android.os.Build
import app.di7.ServiceLocator
import kotlinx.serialization.Serializable

@Serializable
class ErrorReport(
    val kind: LogLevel2? = null,
    val stacktrace: String = "",
    val details: ErrorMessage? = null,
    val device: LogError? = null,
    val session: LogSession? = null
) {

    var apiLevel: Int? = null

    var appId: String = ""

    var sdkVersion: String = ""

    var timestamp: Long? = null

    var osVersion: String = ""
    val platform:   String = "android"

    var deviceModel: String = ""

    var osApiLevel: String = ""

    var packageName: String = ""

    var buildNumber: String = ""

    var osName: String = ""

    var versionCode: String = ""

    init {
        // apiLevel takes the project id from the sync configuration, and stays null when the
        // locator, sync or configuration is absent.
        apiLevel = ServiceLocator.instance?.sync?.projectConfiguration()?.csProjectId
        // Without a local store, every device field keeps its empty-string default.
        ServiceLocator.instance?.localStore?.let { di ->
            val dd = di.deviceDetails
            appId = dd.appId()
            osName = dd.osName()
            versionCode = dd.versionCode().toString()
            packageName = dd.packageName()
            sdkVersion = dd.sdkVersion
            buildNumber = dd.buildNumber.toString()
            osVersion = di.osName() + " " + di.osVersion()
            deviceModel = di.deviceModel()
            osApiLevel = (Build.VERSION.SDK_INT).toString()
        }
        timestamp = System.currentTimeMillis()
    }
}
