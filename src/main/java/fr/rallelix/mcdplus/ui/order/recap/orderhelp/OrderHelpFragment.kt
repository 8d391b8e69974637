/*
 * Hosts the order help Compose screen in a fragment, passing null as its first argument and
 * routing its tutorial, QR code and back taps to navigation functions.
 */
package fr.rallelix.mcdplus.ui.order.recap.orderhelp

import androidx.compose.runtime.Composable

import app.navigation5.OrderHelpScreen

import app.register.ComposeScreenFragment

class OrderHelpFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        OrderHelpScreen(
                null,
                onNavigateToTutorial = ::navigateToTutorial,
                onNavigateToQrCode = ::navigateToQrCode,
                onBackClick = ::navigateBack
        )
    }
}
