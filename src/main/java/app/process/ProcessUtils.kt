/*
 * Builds ProcessInfo records for this app's processes from ActivityManager's running list, keeping
 * only entries whose uid matches the app. The entry whose name equals the app's process name is
 * marked as the main process. getCurrentProcess looks up the current pid in that list. When the
 * pid is absent, it builds a fallback record with importance 0.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.verify.ProcessInfo
import app.verify.ProcessInfoBase
import app.verify.ProcessInfoBuilder

object ProcessUtils {
    fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
        val myUid: Int = context.applicationInfo.uid
        val myProcessName: String? = context.applicationInfo.processName
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing service or a null list yields an empty result rather than failing.
        val processInfo = activityManager?.runningAppProcesses ?: emptyList()
        return ArrayList(processInfo).asSequence()
            .filter { it.uid == myUid }
            .map {
                ProcessInfoBuilder().apply {
                    // A running entry without a process name throws, which ends the whole lookup.
                    processName = it.processName ?: throw NullPointerException("Null processName")
                    pid = it.pid
                    // Each bit marks a required field as set
                    fieldsSet = (fieldsSet.toInt() or 1).toByte()
                    importance = it.importance
                    fieldsSet = (fieldsSet.toInt() or 2).toByte()
                    isMainProcess = it.processName == myProcessName
                    fieldsSet = (fieldsSet.toInt() or 4).toByte()
                }.build()
            }
            .toCollection(ArrayList())
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val myPid: Int = Process.myPid()
        // The cast requires every built ProcessInfo to be a ProcessInfoBase.
        return getRunningProcesses(context).firstOrNull { (it as ProcessInfoBase).pid == myPid }
            ?: ProcessInfoBuilder().apply {
                pid = myPid
                isMainProcess = false
                importance = 0
                @Suppress("DEPRECATION")
                processName = when {
                    // Above API 33 the name comes from Process.myProcessName(). From API 28 up to
                    // 33 it comes from Application.getProcessName(). Older versions get an empty
                    // string.
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                    else -> ""
                }
                // All three bits are set together because every required field was assigned above.
                fieldsSet = (fieldsSet.toInt() or 1 or 2 or 4).toByte()
            }.build()
    }
}
