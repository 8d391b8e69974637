package messaging

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Adapter: the messaging SDK as consent.ConsentHandler switches it with the Firebase vendor's consent
 * (MessagingHandle.instance().setEnabled): Firebase Cloud Messaging, whose automatic start (token generation) the
 * consent turns on and off. Inferred from the package's name and the Firebase consent it follows.
 */
object MessagingHandle {
    fun instance(): FirebaseMessaging = FirebaseMessaging.getInstance()
}

fun FirebaseMessaging.setEnabled(enabled: Boolean) {
    isAutoInitEnabled = enabled
}
