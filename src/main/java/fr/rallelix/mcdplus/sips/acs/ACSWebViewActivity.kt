/*
 * Shows the ACS screen by inflating its own activity layout when created.
 */
package fr.rallelix.mcdplus.sips.acs

import android.os.Bundle

import com.md.mcdonalds.gomcdo.R

import app.base.BaseActivity

class ACSWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs BaseActivity's setup before the layout is inflated.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acs_webview)
    }

}
