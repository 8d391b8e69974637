package app.emoji

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * An emoji drawn as text, the illustration of a message sheet (MessageDialog's EmojiIllustration). Written from
 * that caller, Emoji(emoji = ...): no class held it. The size is inferred (a sheet's illustration).
 */
@Composable
fun Emoji(emoji: String, modifier: Modifier = Modifier) {
    Text(text = emoji, modifier = modifier, fontSize = 48.sp)
}
