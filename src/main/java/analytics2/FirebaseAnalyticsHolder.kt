package analytics2

import app.task2.ensureAvailable
import com.google.firebase.FirebaseApp as AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHolder {

    @JvmField
    @Volatile
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    /**
     * Récupère l’instance de FirebaseAnalytics, en l’initialisant si nécessaire.
     *
     * La première fois que cette méthode est appelée, elle récupère l’application,
     * vérifie qu’elle est disponible puis crée l’instance Firebase Analytics à partir
     * de son contexte. Sur les appels suivants, la même instance est réutilisée.
     */
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // Fast path without locking. The field is volatile, so another thread sees either null or
        // the fully created instance.
        val current = analytics
        if (current != null) return current

        synchronized(lock) {
            // Checked again under the lock so that two threads passing the first check together
            // create only one instance.
            val cached = analytics
            if (cached != null) return cached

            val app = AppContext.getInstance()
            app.ensureAvailable()

            val created = FirebaseAnalytics.getInstance(app.applicationContext)
            analytics = created
            return created
        }
    }
}
