@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Divider in the argument order its Java callers use (changed flags, defaults mask, composer, modifier, the order
 * the shrinker gave the compiled call): hands on to the composable's compiled form through DividerCall.
 */
fun Divider(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
    DividerCall.divider(modifier, composer, changed, defaults)
