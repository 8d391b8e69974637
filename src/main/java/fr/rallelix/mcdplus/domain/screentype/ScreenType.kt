/*
 * Empty sealed root for screen kinds; @Keep stops shrinking from removing it.
 */
package fr.rallelix.mcdplus.domain.screentype

import androidx.annotation.Keep

@Keep
sealed class ScreenType
