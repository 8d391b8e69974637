/*
 * Supplies the host activity's view-model store for variant 0, or its default view-model creation
 * extras for any other variant.
 */
package cydaria

import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

class LibsStoreSupplier(
    private val fragment: LibsSupportFragment,
    private val variant: Int
) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
