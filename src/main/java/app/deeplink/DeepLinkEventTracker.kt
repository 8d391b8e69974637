/*
 * Wraps one tagged logger whose tag depends on which constructor built the tracker.
 */
package app.deeplink

import app.logging.TaggedLogger
import app.privacy.PreferenceKeys

class DeepLinkEventTracker {

    @JvmField
    val manager: TaggedLogger

    constructor() {
        manager = TaggedLogger("EventSendingManager")
    }

    /**
     * Takes a preference store yet only sets the logger tag.
     */
    constructor(preferencesStore: PreferenceKeys) {
        manager = TaggedLogger("ConfigureFromDeepLink")
    }
}
