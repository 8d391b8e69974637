package common

import app.concurrency.ErrorHandlingViewModel

/**
 * A screen made of several view models: [components] lists them, for the screen to observe and handle together.
 */
interface Menu {
    val components: List<ErrorHandlingViewModel>
}
