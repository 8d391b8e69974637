/*
 * Shows a scaffold with the back click wired to onBack, the R.string.logo title, a fixed
 * background image, no end action and the shared logoContent as its bottom bar.
 */
@file:JvmName("LogoHeaderKt")

package app.logo

import androidx.compose.runtime.Composable
import app.delivery.ui2.ScreenLambda
import app.ui.components.ScaffoldWithContent
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import i3.d_2

val logoContent = d_2(ScreenLambda(6), false, 1483041573)

// Created when the file class loads, but nothing reads it.
private val unusedLogoContent = d_2(ScreenLambda(7), false, -985436917)

@Composable
fun LogoHeader(onBack: () -> Unit) {
    ScaffoldWithContent(
        onBackClick = onBack,
        topAppBarTitle = string(resourceId = R.string.logo),
        isTransparent = false,
        backgroundImage = R.drawable.logo_mcdo_bg_green,
        endAction = null,
        bottomBarContent = logoContent,
    )
}
