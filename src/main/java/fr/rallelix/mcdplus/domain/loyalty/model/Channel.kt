/*
 * Enumerates loyalty channels. @Keep stops code shrinking from stripping or renaming them.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import androidx.annotation.Keep

@Keep
enum class Channel { KIOSK, DRIVE, COUNTER, WEB, UNKNOWN }
