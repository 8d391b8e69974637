package app.ui.modifier

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** A full screen's padding for the system bars and cut-outs (OrderHelpScreen's Scaffold). Written from the caller. */
fun Modifier.screenInsetsPadding(): Modifier = safeDrawingPadding()
