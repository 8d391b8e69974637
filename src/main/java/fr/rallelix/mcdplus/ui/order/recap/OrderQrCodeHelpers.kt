package fr.rallelix.mcdplus.ui.order.recap

import androidx.lifecycle.lifecycleScope
import app.order.recap.OrderQrCodeFragmentArgs
import app.order.recap.QrCodeLifecycleLambda
import org.koin.android.ext.android.get
import trackers.AnalyticsTracker

/*
 * The QR code screen's helpers, written from OrderQrCodeFragment's calls (its lazy `helper` and `analytics`).
 */

/** The screen's QR code work, run in its view's scope (`helper()`). */
typealias QrCodeLifecycleLifecycleHelper = suspend () -> Unit

/**
 * The QR code work for the screen's arguments: QrCodeLifecycleLambda, which shows the code each time the view is
 * resumed, until the view is destroyed.
 */
internal fun OrderQrCodeFragment.qrCodeLifecycleHelper(args: OrderQrCodeFragmentArgs): QrCodeLifecycleLifecycleHelper =
    { QrCodeLifecycleLambda(this).invoke(viewLifecycleOwner.lifecycleScope) }

/** The app's tracking front (Koin). */
internal fun OrderQrCodeFragment.analyticsTracker(): AnalyticsTracker = get()
