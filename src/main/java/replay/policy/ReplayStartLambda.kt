/*
 * Evaluates one session-replay start gate per caseId, reading and sometimes writing
 * PreferenceKeys. Case 4 records the current session and screen as paused when PAUSE_TRACKING is
 * set. Case 0 reads that record: a match blocks with AuthRepository(4), and a mismatch clears it
 * and passes. Cases 2 and 3 return Decision.FORCE from local-mode or force-start flags.
 */
package replay.policy

import app.privacy.PreferenceKey2
import app.privacy.PreferenceKeys

class ReplayStartLambda(
    val `$prefs`: PreferenceKeys,
    val caseId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val screenNumber = `$prefs`.getInt(PreferenceKey2.SCREEN_NUMBER, 0)
                val sessionId = `$prefs`.getInt(PreferenceKey2.SESSION_ID, 0)
                val pausedSessionId = `$prefs`.getInt(PreferenceKey2.PAUSED_SESSION_ID, -1)
                val pausedScreenNumber = `$prefs`.getInt(PreferenceKey2.PAUSED_SCREEN_NUMBER, -1)
                // Example: session 3, screen 5 recorded as paused and still current blocks; moving
                // to screen 6 removes both keys, so another pause must be recorded by case 4.
                if (pausedSessionId != -1 &&
                    pausedScreenNumber != -1 &&
                    sessionId == pausedSessionId &&
                    screenNumber == pausedScreenNumber
                ) {
                    return AuthRepository(4)
                } else {
                    `$prefs`.remove(PreferenceKey2.PAUSED_SESSION_ID)
                    `$prefs`.remove(PreferenceKey2.PAUSED_SCREEN_NUMBER)
                    return Decision.PASS
                }
            }
            // Screen number 0, which is also the value when none is stored, blocks.
            1 -> return if (`$prefs`.getInt(PreferenceKey2.SCREEN_NUMBER, 0) == 0) {
                AuthRepository(4)
            } else {
                Decision.PASS
            }
            2 -> return if (`$prefs`.getBoolean(PreferenceKey2.LOCAL_SESSION_REPLAY_MODE, false)) Decision.FORCE else Decision.PASS
            3 -> return if (`$prefs`.getBoolean(PreferenceKey2.SESSION_REPLAY_FORCE_START, false)) Decision.FORCE else Decision.PASS
            4 -> {
                if (`$prefs`.getBoolean(PreferenceKey2.PAUSE_TRACKING, false)) {
                    val sessionId = `$prefs`.getInt(PreferenceKey2.SESSION_ID, 0)
                    val screenNumber = `$prefs`.getInt(PreferenceKey2.SCREEN_NUMBER, 0)
                    // These values are what case 0 later compares against; -1 in either key means
                    // no record.
                    `$prefs`.putInt(PreferenceKey2.PAUSED_SESSION_ID, sessionId)
                    `$prefs`.putInt(PreferenceKey2.PAUSED_SCREEN_NUMBER, screenNumber)
                    return AuthRepository(6)
                } else {
                    return Decision.PASS
                }
            }
            else -> return if (!`$prefs`.getBoolean(PreferenceKey2.TRACKING_ENABLE, false)) {
                // Tracking counts as off unless TRACKING_ENABLE was stored as true.
                AuthRepository(7)
            } else {
                Decision.PASS
            }
        }
    }
}
