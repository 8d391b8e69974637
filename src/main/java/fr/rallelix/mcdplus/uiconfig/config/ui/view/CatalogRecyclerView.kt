/*
 * Exposes EpoxyRecyclerView to layout XML with context, attributes and style attribute zero.
 */
package fr.rallelix.mcdplus.uiconfig.config.ui.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class CatalogRecyclerView(context: Context, attrs: AttributeSet?) :
    EpoxyRecyclerView(context, attrs, 0)
