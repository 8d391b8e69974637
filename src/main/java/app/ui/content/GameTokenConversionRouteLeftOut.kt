// Left out of the build (build/left-out.txt): the first commit's lines of GameTokenConversionRoute.kt that no longer
// stand there, unchanged, in the declarations they stood in. Why: they name what the build holds under no name:
// dj0.e1_2 (the shrinker's name of a kotlinx flow type; the built line takes the remembered events as a Flow),
// x1.c_2.A (an obfuscated Compose layout modifier, known under no name; the built Scaffold takes the plain
// Modifier), app.effects.EventFlowEffect (exists nowhere, and no file shows its work: the events it was handed go
// to ConversionEffects alone).
package app.ui.content
import app.effects.EventFlowEffect
import dj0.e1_2
object GameTokenConversionRoute {
    @Composable
    fun ConversionEffects(
        viewState: e1_2<*>,
    ) {
    }
    @Composable
    fun GameTokenConversionRouteContent(
    ) {
        Scaffold(
            modifier = x1.c_2.A(Modifier),
        )
        // The same spinResult state is handed to EventFlowEffect and then to ConversionEffects.
        // Both are kept in this order after the Scaffold.
        EventFlowEffect(gameChallengeConversionViewState)
    }
}
