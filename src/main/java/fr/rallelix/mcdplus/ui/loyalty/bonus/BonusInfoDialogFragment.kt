/*
 * Bottom sheet that shows one bonus's details in Compose. The bonus arrives through navigation
 * arguments, and the composable's dismiss callback closes the sheet. onCreateView supplies the
 * root view, then onViewCreated reads the argument and fills the binding's container, so content
 * is set only once a view exists.
 */
package fr.rallelix.mcdplus.ui.loyalty.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.register.ComposeBottomSheet
import app.register.setComposeContent
import app.ui.FragmentViewBindingDelegate
import fr.rallelix.mcdplus.databinding.DialogBonusInfoBinding
import app.bonusinfo.BonusInfoDialogFragmentArgs

class BonusInfoDialogFragment : ComposeBottomSheet() {

    private val binding: DialogBonusInfoBinding by FragmentViewBindingDelegate(DialogBonusInfoBinding::class.java, this)
    private val navArgs: BonusInfoDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogBonusInfoBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once outside the composable, so the lambda captures a plain value instead of
        // reading the arguments during composition.
        val bonus = navArgs.bonus
        binding.container.setComposeContent {
            BonusInfoDetails(
                bonus = bonus,
                onDismissRequested = { dismiss() }
            )
        }
    }

    /**
     * Supplies no items to the base sheet.
     */
    override val items: List<Any> get() = emptyList()
}
