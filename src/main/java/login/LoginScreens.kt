/*
 * Lays out a login text button and an action button, picked by screen orientation. LoginScreen
 * only forwards to LoginLayout. LoginLayout reads the current configuration and chooses
 * LoginColumn or LoginRow. Each of those wraps LoginRegisterButtons and passes the modifier that
 * both buttons get, along with the shared enabled flag, style and callbacks.
 */
package login

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui3.dimenToDp
import app.ui3.string
import app.ui.components.ActionButton
import app.ui.components.showTextButton
import app.theme.CORNER_SHAPES
import app.lambda.TextStyleDefaults
import app.lambda.TextStyleHolder
import com.md.mcdonalds.gomcdo.R

@Composable
fun LoginScreen(
    enabled: Boolean = true,
    style: TextStyleHolder = TextStyleDefaults.holder(CORNER_SHAPES.current.colors.primary),
    onLogin: () -> Unit,
    onAction: () -> Unit = {}
) {
    LoginLayout(
        enabled = enabled,
        style = style,
        onLogin = onLogin,
        onAction = onAction
    )
}

@Composable
fun LoginColumn(
    enabled: Boolean,
    style: TextStyleHolder,
    onLogin: () -> Unit,
    onAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(R.dimen.small.dimenToDp()),
        horizontalAlignment = Alignment.Start
    ) {
        LoginRegisterButtons(
            enabled = enabled,
            style = style,
            modifier = Modifier.fillMaxWidth(),
            onLogin = onLogin,
            onAction = onAction
        )
    }
}

@Composable
fun LoginRow(
    enabled: Boolean,
    style: TextStyleHolder,
    onLogin: () -> Unit,
    onAction: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(R.dimen.small.dimenToDp()),
        verticalAlignment = Alignment.Top
    ) {
        LoginRegisterButtons(
            enabled = enabled,
            style = style,
            modifier = Modifier.weight(1f),
            onLogin = onLogin,
            onAction = onAction
        )
    }
}

@Composable
fun LoginLayout(
    enabled: Boolean,
    style: TextStyleHolder,
    onLogin: () -> Unit,
    onAction: () -> Unit
) {
    // Reading LocalConfiguration.current makes this recompose when the configuration changes, so
    // rotating the device switches layouts.
    val configuration = LocalConfiguration.current

    // Portrait stacks the buttons vertically, otherwise they share one row.
    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        LoginColumn(
            enabled = enabled,
            style = style,
            onLogin = onLogin,
            onAction = onAction
        )
    } else {
        // Any orientation that is not portrait lands here, including an undefined one.
        LoginRow(
            enabled = enabled,
            style = style,
            onLogin = onLogin,
            onAction = onAction
        )
    }
}

/**
 * Emits the two buttons side by side with no container of its own, so the caller's Column or Row
 * arranges them. The same modifier is applied to both buttons.
 */
@Composable
fun LoginRegisterButtons(
    enabled: Boolean,
    style: TextStyleHolder,
    modifier: Modifier,
    onLogin: () -> Unit,
    onAction: () -> Unit
) {
    // The button labelled by login_register runs onLogin.
    showTextButton(
        text = R.string.login_register.string(),
        modifier = modifier,
        enabled = enabled,
        onClick = onLogin
    )

    // The button labelled by login_join runs onAction, and only this one uses the style.
    ActionButton(
        modifier = modifier,
        onClick = onAction,
        style = style,
        enabled = enabled
    ) {
        Text(text = R.string.login_join.string())
    }
}
