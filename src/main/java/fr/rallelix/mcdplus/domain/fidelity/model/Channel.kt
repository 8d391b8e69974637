/*
 * Lists ordering channels; @Keep stops shrinkers from removing or renaming them.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import androidx.annotation.Keep

@Keep
enum class Channel {
    KIOSK, DRIVE, COUNTER, WEB, UNKNOWN;
}
