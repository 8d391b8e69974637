/*
 * A drop-down chooser of delivery address types built on DropDownTypeChooserView: it offers every
 * DeliveryAddressType except DEFAULT, shows the address-type hint, and labels each entry with a
 * localized title. HOME and WORK get their own titles, and any other remaining type falls back to
 * the home title.
 */
package fr.rallelix.mcdplus.ui.delivery.detail

import android.content.Context
import android.util.AttributeSet
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.payment.view.DropDownTypeChooserView
import payment.getResourceString

class AddressTypeChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DropDownTypeChooserView<DeliveryAddressType>(
    context,
    attrs,
    DeliveryAddressType.values()
        .filterNot { it == DeliveryAddressType.DEFAULT }
        .toSet(),
    getResourceString(R.string.hint_address_type),
    { _, it ->
        getResourceString(
            when (it) {
                DeliveryAddressType.HOME -> R.string.title_address_home
                DeliveryAddressType.WORK -> R.string.title_address_work
                else -> R.string.title_address_home
            }
        )
    }
)
