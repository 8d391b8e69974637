/*
 * Shows the PayPal screen by inflating its own activity layout when created, after BaseActivity's
 * setup has run.
 */
package fr.rallelix.mcdplus.sips.paypal

import android.os.Bundle

import com.md.mcdonalds.gomcdo.R

import app.base.BaseActivity

class PaypalWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paypal_webview)
    }
}
