package app.coroutines4

import androidx.compose.material3.SnackbarHostState

// app.coroutines4 holds the shrinker's copy of Compose Material 3 under other names (with a few R8-merged app
// classes). A copy whose work is plainly the library's is reached here under the copy's name.

/**
 * Material 3's SnackbarHostState: MutexRequestRunner.kt (left out) is its copy, member for member (one request
 * at a time under a mutex, the current one held in a snapshot state until its continuation resumes; a short one by
 * default). Its Kotlin importers (EventsHost, PhoneVerificationScreen, ProductScreens …) use it as the snackbar
 * host's state.
 */
typealias MutexRequestRunner = SnackbarHostState
