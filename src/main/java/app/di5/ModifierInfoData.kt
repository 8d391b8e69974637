/*
 * Modifier info plus the Int hash PictureRecorder collects into nodeIds.
 */
package app.di5

import m4.w0_2

data class ModifierInfoData(
    val hashCode: Int,
    val modifierInfo: w0_2
)
