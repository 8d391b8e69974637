package app.register

import android.app.Application

/**
 * True in the app's error-report process (its name ends with ":error").
 */
fun isCurrentProcessError(): Boolean = Application.getProcessName()?.endsWith(":error") == true
