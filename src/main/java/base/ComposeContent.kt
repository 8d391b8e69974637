package base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import app.register.dialPhone as registerDialPhone
import app.register.setComposeContent

// The screens' helpers under the names their callers import from `base`; each hands on to the project's own
// helper in app.register, where the same work is written.

/** [setComposeContent] as GetHelpFragment calls it. */
fun ComposeView.setAppContent(content: @Composable () -> Unit) = setComposeContent(content)

/** [setComposeContent] as RegisterFidelityFragment and RegisterVerifyPhoneFragment call it. */
fun ComposeView.setMcdContent(content: @Composable () -> Unit) = setComposeContent(content)

/** app.register's Context.dialPhone as OrderRecapFragment calls it, with the context first. */
fun dialPhone(context: Context, phoneNumber: String) = context.registerDialPhone(phoneNumber)

/** The string as plain annotated text, as TableEntryFragment hands a string resource to a Text. */
fun String.toAnnotatedString() = AnnotatedString(this)
