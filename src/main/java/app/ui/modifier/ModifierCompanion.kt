package app.ui.modifier

import androidx.compose.ui.Modifier

/** Adapter: the empty Modifier (Modifier's companion) under the name the first commit's screens give it. */
val ModifierCompanion: Modifier = Modifier
