package app.events

import app.ui2.StringUtils2

/**
 * The user action that app.viewmodel.BaseViewModel tracks each time its flag is set (setFlagAndEmit tracks
 * [DEFAULT]). Written from that one call: the name exists nowhere else, and no tracker maps it yet.
 */
class UiEvent private constructor() : StringUtils2() {
    companion object {
        @JvmField
        val DEFAULT = UiEvent()
    }
}
