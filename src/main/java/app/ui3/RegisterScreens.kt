/*
 * Compose registration screen, its scrollable form footer, and a helper that caches a database
 * wrapper. showRegisterScreen fires its setup callbacks once, then lays out a Scaffold whose
 * snackbar host and form content both receive the events flow. showRegisterFooter reads the state
 * through getState and submits through formState. getCachedDatabase reuses the helper stored in a
 * TaggedWrapper as long as it wraps the same database.
 */
package app.ui3

import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.db.CachedDatabaseHelper
import app.flow.EventFlow
import app.richtext.LinkWithResource
import app.richtext.linkText
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui.components.PrimaryButton
import app.ui.components.TextLinkButton
import app.util.TaggedWrapper
import com.md.mcdonalds.gomcdo.R
import registration.UnregisteredUserFormState
import registration.UnregisteredUserState

object RegisterScreens {

    @Composable
    fun showRegisterDataPolicy(
        onReadMoreClick: () -> Unit,
        onLegalMentionsClick: () -> Unit,
    ) {
        // Pairs each link string resource with its click handler; linkText applies them to the
        // register_data_policy text.
        val links = listOf(
            LinkWithResource(R.string.guest_personal_information_legal_mentions_link_1, onLegalMentionsClick),
            LinkWithResource(R.string.register_data_policy_read_more, onReadMoreClick),
        )
        val style = LocalAppTypography.current.utility
        val bottomPadding = LocalAppSpacing.current.large

        linkText(
            text = R.string.register_data_policy,
            links = links,
            modifier = Modifier.padding(bottom = bottomPadding),
            style = style,
        )
    }

    @Composable
    fun showRegisterScreen(
        getState: () -> UnregisteredUserState,
        events: EventFlow,
        formState: UnregisteredUserFormState?,
        navigateBack: () -> Unit,
        onLoyaltyDataPolicyClick: () -> Unit,
        onDataPolicyClick: () -> Unit,
        onAccessDataPolicyClick: () -> Unit,
        goToLogin: () -> Unit,
        passwordVisibility: () -> Unit,
        screenIsDisplayed: () -> Unit,
        resetRegistrationInfos: () -> Unit,
        resetPassword: (String) -> Unit,
        resendEmail: (String) -> Unit,
    ) {
        // With Unit as the key, this runs on first composition only and not on recomposition,
        // calling screenIsDisplayed before resetRegistrationInfos.
        LaunchedEffect(Unit) {
            screenIsDisplayed()
            resetRegistrationInfos()
        }
        Scaffold(
            modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
            topBar = { RegisterTopBar(navigateBack) },
            snackbarHost = { RegisterSnackbarHost(events) },
        ) { padding ->
            RegisterFormContent(
                padding,
                getState,
                formState,
                onLoyaltyDataPolicyClick,
                onDataPolicyClick,
                onAccessDataPolicyClick,
                goToLogin,
                passwordVisibility,
                events,
                resendEmail,
                resetPassword,
            )
        }
    }

    /**
     * Data-policy clicks are handed on by position: onDataPolicyClick becomes the read-more link
     * and onAccessDataPolicyClick becomes the legal-mentions link.
     */
    @Composable
    fun showRegisterFooter(
        getState: () -> UnregisteredUserState,
        formState: UnregisteredUserFormState?,
        onLoyaltyDataPolicyClick: () -> Unit,
        onDataPolicyClick: () -> Unit,
        onAccessDataPolicyClick: () -> Unit,
        goToLogin: () -> Unit,
        passwordVisibility: () -> Unit,
        modifier: Modifier,
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = LocalAppSpacing.current.large,
                    vertical = LocalAppSpacing.current.medium,
                ),
        ) {
            // State is read once per composition for the button flags and fields, while
            // RegisterForm also receives a lambda it can use to re-read the state.
            val state = getState()
            // The focus manager is captured during composition because the click lambda runs
            // outside it.
            val focusManager = LocalFocusManager.current
            RegisterHeader()
            VerticalSpacer(LocalAppSpacing.current.medium)
            RegisterForm(
                formState,
                state.fields,
                true,
                { getState() },
                onLoyaltyDataPolicyClick,
                passwordVisibility,
            )
            VerticalSpacer(LocalAppSpacing.current.large)
            // The button is enabled only when validation is ready and shows loading while
            // validation runs. If formState is null, a click only clears focus.
            PrimaryButton(
                text = stringResource(R.string.register_confirm),
                enabled = state.isValidationReady,
                loading = state.isValidationInProgress,
                onClick = {
                    focusManager.clearFocus()
                    formState?.submit()
                },
            )
            VerticalSpacer(LocalAppSpacing.current.large)
            TextLinkButton(
                text = stringResource(R.string.register_already_have_account),
                modifier = Modifier.fillMaxWidth(),
                onClick = goToLogin,
            )
            VerticalSpacer(LocalAppSpacing.current.large)
            showRegisterDataPolicy(onDataPolicyClick, onAccessDataPolicyClick)
        }
    }

    /**
     * Returns the stored helper when it wraps a database equal to the given one. Otherwise it
     * builds a new helper and stores it in refHolder, replacing any earlier one. For example, a
     * call with db A, then A, then B creates, reuses, then replaces.
     */
    fun getCachedDatabase(
        refHolder: TaggedWrapper,
        database: SQLiteDatabase,
    ): CachedDatabaseHelper {
        // refHolder.value must be null or a CachedDatabaseHelper, or the cast throws.
        val cached = refHolder.value as CachedDatabaseHelper?
        if (cached != null && cached.database == database) return cached

        return CachedDatabaseHelper(database).also {
            refHolder.value = it
        }
    }
}
