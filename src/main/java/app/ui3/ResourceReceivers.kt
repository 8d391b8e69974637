package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/*
 * The receiver forms of the resource readers (string, formatString, dimenToDp) that some screens call
 * on the resource id itself, R.string.x.string(); each hands on to the reader of the same name.
 */

@JvmName("stringOf")
@Composable
fun Int.string(): String = string(this)

@JvmName("formatStringOf")
@Composable
fun Int.formatString(vararg formatArgs: Any): String = formatString(this, *formatArgs)

@JvmName("dimenToDpOf")
@Composable
internal fun Int.dimenToDp(): Dp = dimenToDp(this)
