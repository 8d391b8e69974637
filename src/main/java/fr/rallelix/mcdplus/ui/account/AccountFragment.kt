package fr.rallelix.mcdplus.ui.account

import account.menu.AccountFragmentArgs
import account.menu.AccountFragmentCallback
import account.menu.AccountViewModel
import account.menu.onAccountAction
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.common.mvi.ClickHandler
import app.loyalty2.LoyaltyViewModel2
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import app.ui3.applyInsets
import app.ui3.observeEvents
import app.ui3.observeState
import com.md.mcdonalds.gomcdo.R
import com.google.android.material.transition.MaterialFadeThrough
import fr.rallelix.mcdplus.databinding.FragmentAccountBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : ComposeFragment(R.layout.fragment_account) {

    /**
     * The binding is tied to this fragment's view lifecycle, so use it only between view creation
     * and destruction.
     */
    val binding by FragmentViewBindingDelegate(FragmentAccountBinding::class.java, this)
    val navArgs: Lazy<AccountFragmentArgs> = navArgs()
    val viewModel: AccountViewModel by viewModel()

    /** The loyalty view model of the wallet section, created on first read of the Lazy. */
    @JvmField
    val dependencyLazy: Lazy<LoyaltyViewModel2> = viewModel()

    /** Set to false by the first loaded state, which alone handles the screen argument. */
    val isFirstState = AtomicBoolean(true)

    /**
     * Errors from the view model go to the base fragment's shared error handling.
     */
    override val items: List<Any> get() = listOf(viewModel)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        // Exit reuses the enter transition instance, so both directions animate the same way.
        exitTransition = enterTransition
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens. On first display it runs
        // right after the fetch in onViewCreated.
        viewModel.launch { viewModel.onAccountAction() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap signs out at once: the caches are cleared and the app goes home.
        binding.accountLogout.setOnClickListener(ClickHandler(this, 7))
        // 29 selects the inset sides applied to the app bar
        binding.appBarLayout.applyInsets(29, false)
        // Runs once each time the view is created.
        viewModel.launch { viewModel.onAccountAction() }
        viewLifecycleOwner.observeState(viewModel, AccountFragmentCallback(this, 5))
        viewLifecycleOwner.observeEvents(viewModel, AccountFragmentCallback(this, 6))
    }

    companion object {
        /** The fragment's delegated properties, which the account callbacks read first. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(AccountFragment::binding)
    }
}
