package app.register

import android.app.Application
import android.os.Build

/**
 * True in the app's error-report process (its name ends with ":error"). Below API 28, which has no
 * Application.getProcessName, the name is not read and this is false (ProcessUtils names the process "" there).
 */
fun isCurrentProcessError(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName()?.endsWith(":error") == true
