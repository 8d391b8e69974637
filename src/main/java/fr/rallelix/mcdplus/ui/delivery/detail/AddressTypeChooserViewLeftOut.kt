// Left out of the build (build/left-out.txt): the first commit's lines that AddressTypeChooserView.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: DropDownTypeChooserView takes a set of types and a
// (Context, type) label, where these lines pass an immutable list (sets.toImmutableList exists nowhere) and a
// one-argument label; DeliveryAddressType has no OTHER (HOME, WORK, DEFAULT: the else branch labels the rest).
package fr.rallelix.mcdplus.ui.delivery.detail
import sets.toImmutableList
class AddressTypeChooserView @JvmOverloads constructor(
) : DropDownTypeChooserView<DeliveryAddressType>(
        .toImmutableList(),
    {
        getResourceString(
            when (it) {
                DeliveryAddressType.OTHER -> R.string.title_address_other
            }
        )
    }
)
