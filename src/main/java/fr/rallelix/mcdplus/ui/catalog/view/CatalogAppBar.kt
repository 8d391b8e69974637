/*
 * An app bar for the catalog that wraps an inflated binding and offers setters for the restaurant
 * name, delivery address, table number and DalleBex label. Callers push values in one at a time,
 * and each setter also decides whether its own view is shown. The change-restaurant link is
 * underlined once after inflation, and its click listener is supplied from outside.
 */
package fr.rallelix.mcdplus.ui.catalog.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.compat.DeviceCompat

import com.google.android.material.appbar.AppBarLayout
import com.md.mcdonalds.gomcdo.R

import extensions.underline

import fr.rallelix.mcdplus.databinding.AppbarCatalogBinding
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

import labels.labelRes

import viewbinding.ViewGroupViewBindingDelegate

class CatalogAppBar(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs, R.attr.appBarLayoutStyle) {

    val binding: AppbarCatalogBinding by ViewGroupViewBindingDelegate(AppbarCatalogBinding::class.java, this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This waits for onFinishInflate so the child views exist before the link is styled.
        binding.changeRestaurant.underline()
    }

    fun setModifyRestaurantOnClickListener(listener: OnClickListener?) {
        binding.changeRestaurant.setOnClickListener(listener)
    }

    fun setRestaurantName(name: String) {
        binding.restaurantName.text = name
    }

    fun setDeliveryLocation(name: String?) {
        binding.deliveryAddress.apply {
            text = name
            // A null, empty or whitespace-only name such as "  " hides the address row instead of
            // showing an empty line.
            isVisible = !name.isNullOrBlank()
        }
    }

    fun setTableNumber(tableNumber: String) {
        binding.tableNumber.apply {
            // The text is resolved through the application context's resources, not this view's
            // context, and is formatted even when it will be hidden.
            text = DeviceCompat.requireAppContext().resources.getString(R.string.table_number_top_bar, tableNumber)
            // A blank value such as "" still produces the formatted string, but the view is then
            // gone.
            isGone = tableNumber.isBlank()
        }
    }

    fun setDalleBex(dalleBex: DalleBex) {
        binding.changeDalleBex.apply {
            // The label resource comes from DalleBex.labelRes and is resolved with this view's own
            // context.
            text = this@CatalogAppBar.context.getString(dalleBex.labelRes())
        }
    }
}
