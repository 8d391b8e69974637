/*
 * Hosts a plain fragment whose binding comes from FragmentViewBindingDelegate and checks that the
 * binding follows the fragment's view. Detaching destroys the view and attaching builds a new one,
 * so the binding read after reattaching must be a different object rooted in the new view.
 */
package fr.rallelix.mcdplus.ui.home

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.ui.FragmentViewBindingDelegate
import fr.rallelix.mcdplus.databinding.ViewOpenHelpSupportBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The binding delegate home's fragment reads its views through: the binding is of the current view, kept
 * while that view lives, and rebuilt for a new view (a fragment coming back from the back stack).
 */
@RunWith(RobolectricTestRunner::class)
class HomeBindingDelegateTest {

    class HostActivity : BaseActivity()

    class HelpFragment : Fragment() {
        /**
         * The delegate creates the binding from the fragment's current view when it is read.
         */
        val binding: ViewOpenHelpSupportBinding by FragmentViewBindingDelegate(ViewOpenHelpSupportBinding::class.java, this)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // Resolves the layout id by name in the app's package at run time.
            val layout = resources.getIdentifier("view_open_help_support", "layout", requireContext().packageName)
            return inflater.inflate(layout, container, false)
        }
    }

    @Test
    fun bindingFollowsTheFragmentsCurrentView() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = HelpFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = fragment.binding
        assertSame(fragment.requireView(), first.root)
        assertSame(first, fragment.binding)

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Runs what the detach posted to the main looper before reattaching, so the old view's
        // teardown is finished.
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        val second = fragment.binding
        // A new view must give a new binding, not the one kept from the destroyed view.
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
