package app.utils

import android.app.ActivityManager
import android.os.Build

/**
 * True while the UI is driven by an automated tester (the monkey or a user test harness): the
 * network checks of MainActivity.onResume are then skipped, so their connectivity snackbars don't
 * cover the screens under test.
 */
fun shouldSkipResumeChecks(): Boolean =
    ActivityManager.isUserAMonkey() ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityManager.isRunningInUserTestHarness())
