package app.task2

import com.google.firebase.FirebaseApp

/**
 * Throws IllegalStateException ("FirebaseApp was deleted") once [FirebaseApp.delete] has run: the
 * check that FirebaseApp's own getters run before they answer.
 */
fun FirebaseApp.ensureAvailable() {
    applicationContext
}
