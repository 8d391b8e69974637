/*
 * Assembles a SessionStateProto for a given time from the app config, the current user id and
 * stored preference values. Every field is written by calling builder.l() and then a static setter
 * on builder.b, and builder.i() returns the finished message.
 */
package app.session3

import app.privacy.PreferenceKey2
import app.privacy.PreferenceKeys
import app.startup3.ConfigSource
import crashlog.AppHolder
import identity.IdProvider
import sessionproto.SessionStateProto

/**
 * SessionStateBuilder - builder class to populate the session state
 */
class SessionStateBuilder(val preferencesStore: PreferenceKeys,
                   val configuration: ConfigSource) {

    /**
     * buildSessionState
     *
     * Builds the session state for the given time stamp
     */
    fun buildSessionState(timeStamp: Long): SessionStateProto {
        val dependencyHolder = AppHolder.instance
        val authenticator = dependencyHolder?.idHolder

        val builder = SessionStateProto.newBuilder()
        val config = configuration.appConfig()
        // The version is 0 when the config source returns no config.
        val versionNumber = config?.versionCode ?: 0
        builder.l()
        SessionStateProto.setVersionCode(builder.b as SessionStateProto, versionNumber)
        // The user id is empty when there is no AppHolder instance or no id holder.
        val idProvider = authenticator?.let { (it.b as IdProvider).currentId() } ?: ""
        builder.l()
        SessionStateProto.setUserId(builder.b as SessionStateProto, idProvider)
        // When unset, the session number defaults to 1 and the screen number to 0.
        val sessionNum = preferencesStore.intValue(PreferenceKey2.SESSION_ID, 1)
        builder.l()
        SessionStateProto.setSessionNumber(builder.b as SessionStateProto, sessionNum)
        val screenNum = preferencesStore.intValue(PreferenceKey2.SCREEN_NUMBER, 0)
        builder.l()
        SessionStateProto.setScreenNumber(builder.b as SessionStateProto, screenNum)
        val screenNumTimeStamp =
            preferencesStore.preferences.getLong("SCREEN_TIMESTAMP", 0)
        // Computes the time since the stored screen timestamp: a stored 1000 with timeStamp 1500
        // gives 500. A stored 0, which is also the default when the key is absent, gives 0 rather
        // than the whole timestamp.
        val screenNumTimeStampDiff =
            if (screenNumTimeStamp != 0L) timeStamp - screenNumTimeStamp else 0L
        builder.l()
        SessionStateProto.setScreenTimeDelta(builder.b as SessionStateProto, screenNumTimeStampDiff)
        return builder.i() as SessionStateProto
    }
}
