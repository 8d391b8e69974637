package fr.rallelix.mcdplus.ui.login.web

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import app.events.LoginEvent
import app.dialog2.launchGuestCheck
import app.dialog2.handleBackPressed
import app.dao.DaoProvider
import app.login.actions.LoginEventHandler
import app.login.actions.LoginServiceProvider
import app.login.actions.LoginViewModel
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import app.dependencies.ActivityDependency
import app.login.actions.LoginWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.observeEvents
import app.ui3.observeState
import app.ui3.applyInsets
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentLoginBinding
import kotlin.reflect.KProperty

class LoginFragment : ComposeFragment(R.layout.fragment_login) {

    /**
     * A back request held in this flag is deferred. The next onResume clears it, then navigates up, so
     * it fires once.
     */
    var pendingBackNavigation: Boolean = false

    /**
     * NONE mode takes no lock, so the first access must come from a single thread.
     */
    private val viewModelLazy =
        // ViewModelCreator(3, this, LoginServiceProvider(this, 2)): Koin's viewModel lazy (kind 3 is its compiled
        // body, resolving LoginViewModel in the store of this fragment, which variant 2 answers).
        viewModel<LoginViewModel>()
    val binding by FragmentViewBindingDelegate(FragmentLoginBinding::class.java, this)
    private val unusedLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginServiceProvider(this, 0))
    private val analyticsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginServiceProvider(this, 1))

    val viewModel: LoginViewModel
        get() = viewModelLazy.value

    // The view models ComposeFragment observes (getViewModels is its items).
    override val items: List<Any>
        get() = listOf(viewModel)

    /**
     * What LoginEventHandler calls after a login: the Koin dependency that unusedLazy resolves (LoginServiceProvider
     * variant 0; nothing else reads that lazy).
     */
    val loginCoordinator: ActivityDependency
        get() = unusedLazy.value as ActivityDependency

    /**
     * The login page in this screen's own web view, when no custom tab could open it (LoginEventHandler's fallback).
     * Inferred (the member exists nowhere): the web view gets the login client, which routes the
     * OAuth callback URLs, and loads the URL; JavaScript is on, as that client runs a script on every page.
     */
    fun openInWebView(url: String) {
        val webView = binding.loginWebWebview
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = LoginWebViewClient(webView, url, this)
        webView.loadUrl(url)
    }

    override fun onResume() {
        if (pendingBackNavigation) {
            pendingBackNavigation = false
            findNavController().navigateUp()
        }
        super.onResume()
        launchGuestCheck(analyticsLazy.value as DaoProvider)
        viewModel.accountRepository.trackEvent(LoginEvent.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, the previous entry's "LOGIN_RESULT" is reset to false. It
        // stays false until something overwrites it.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("LOGIN_RESULT", false)
        with(binding) {
            loginToolbar.applyInsets(29, false)

            loginToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            viewLifecycleOwner.observeState(viewModel, LoginEventHandler(this@LoginFragment, 0))

            viewLifecycleOwner.observeEvents(viewModel, LoginEventHandler(this@LoginFragment, 1))

            // System back navigates up at once, as the toolbar does.
            handleBackPressed { findNavController().navigateUp() }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden and the WebView destroyed before super.onDestroyView, while
        // requireView() and the binding can still be read.
        val inputMethodManager: InputMethodManager? =
            context?.getSystemService(InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(requireView().windowToken, 0)
        binding.loginWebWebview.destroy()
        super.onDestroyView()
    }

    companion object {
        /** The fragment's delegated properties, which the login web view client reads first. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(LoginFragment::binding)
    }
}
