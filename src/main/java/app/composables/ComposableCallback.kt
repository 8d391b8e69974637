package app.composables

import account.menu.AccountFragmentCallback
import account.menu.AccountMenuDestinations
import account.menu.AccountState
import account.menu.BaseNavItem
import app.account.menu.AccountMenuRow
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.NavHostFragment
import app.ui3.VersionLabel
import order.state.NightModeProvider
import org.koin.android.ext.android.get
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.AccountFragment

/**
 * The account screen's composable contents, as AccountFragmentCallback sets them on its compose views
 * (`content(currentComposer, 0)`); [kind] selects the body. Written: the class existed nowhere.
 * Only the kinds the project creates have a body: 20, the footer (captured: the [AccountState]), and 21,
 * the sections list (captured: its `sections`). Any other kind draws nothing.
 */
class ComposableCallback(
    val kind: Int,
    val captured: Any?,
    val fragment: AccountFragment,
) : (Composer, Int) -> Unit {

    // The body as a composable lambda: the Compose compiler gives it the (Composer, Int) form that
    // this callback is invoked with.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            20 -> {
                val state = captured as AccountState
                // The accessibility link and, when a version code is known, the app version.
                VersionLabel(state.versionName, state.versionCode) { openAccessibilityNonCompliantLink() }
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val sections = captured as List<BaseNavItem?>
                // Disabled sections are kept as null entries in the state; they show no row.
                Column(modifier = Modifier.fillMaxWidth()) {
                    sections.filterNotNull().forEach { item -> SectionRow(item) }
                }
            }
        }
    }

    /**
     * One menu row: the item's optional leading icon, its title and its trailing arrow. A tap opens what
     * AccountMenuDestinations gives for the item (the rows' destinations exist nowhere in the project, so
     * they are written there); a row that opens nothing has no click.
     */
    @Composable
    private fun SectionRow(item: BaseNavItem) {
        val click = if (AccountMenuDestinations.isClickable(item)) {
            Modifier.clickable {
                AccountMenuDestinations.open(
                    item,
                    fragment,
                    NavHostFragment.findNavController(fragment),
                    fragment.get<NightModeProvider>(),
                )
            }
        } else {
            Modifier
        }
        AccountMenuRow(item, click)
    }

    /**
     * Opens the accessibility statement link. Inferred: app.editpassword.ActionFunctionReference kind 5
     * (created nowhere; its receiver is this fragment) opens R.string.accessibility_non_compliant_link;
     * when no app can open it, AccountFragmentCallback's error kinds show the "no activity found" dialog.
     */
    private fun openAccessibilityNonCompliantLink() {
        val link = fragment.requireContext().resources.getString(R.string.accessibility_non_compliant_link)
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            AccountFragmentCallback(fragment, 0).invoke(e)
        }
    }
}
