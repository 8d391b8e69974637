/*
 * Compose fragment for the personal data screen, whose back action navigates up; alert dialog
 * support is set up when the fragment is created.
 */
package fr.rallelix.mcdplus.ui.account.personaldata

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.account.personaldata.PersonalDataScreen
import app.compat.DeviceCompat
import app.dialog2.AlertDialogHelper
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R

internal class PersonalDataFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() {
        PersonalDataScreen(
            findNavController()::navigateUp,
            null,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialogHelper.setUp(this, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The transition name lets a shared-element transition match this root view by name; the
        // !! throws if DeviceCompat.appContext is still null at this point.
        view.transitionName =
            DeviceCompat.appContext!!.resources.getString(R.string.account_manage_personal_data)
    }
}
