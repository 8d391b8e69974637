/*
 * Declares the analytics start-up steps: Firebase, its ready hook, and Amplitude.
 */
package consent

interface IAnalyticsTracker {
    /**
     * AnalyticsStarter calls onReady only when a Firebase app exists.
     */
    suspend fun initializeFirebase(onReady: () -> Unit)
    fun onFirebaseReady()
    suspend fun startAmplitude()
}
