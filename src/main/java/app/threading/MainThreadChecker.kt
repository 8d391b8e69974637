package app.threading

import android.os.Looper

/** The app's main (UI) thread, to tell whether code runs on it. */
object MainThreadChecker {
    val mainThread: Thread = Looper.getMainLooper().thread
}
