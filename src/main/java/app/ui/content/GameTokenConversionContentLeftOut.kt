// Left out of the build (build/left-out.txt): the first commit's lines of GameTokenConversionContent.kt that no
// longer stand there, unchanged, in the declarations they stood in. Why: they name Compose members by the
// shrinker's names (d5.t_2, m4.j_2, ui.layout.c_2), which the build holds under their library names. Inferred from
// the sites: t_2.j is a bold FontWeight (the description's bold part), j_2.d the illustration's ContentScale (Fit),
// c_2.u(modifier, dp) the padding on all sides. The highlight colour is read from the palette roles
// (LocalAppColors' text.highlight): the colour scheme that CornerShapes.CORNER_SHAPES holds has no text roles.
package app.ui.content
import d5.t_2
import m4.j_2
import ui.layout.c_2
import app.theme.CornerShapes
object GameTokenConversionContent {
    @Composable
    fun ConversionScreen(
    ) {
        Column(
        ) {
            Column(
            ) {
                Image(
                    contentScale = j_2.d
                )
            }
            ConversionStateContent(
                modifier = c_2.u(Modifier, spacing.large),
            )
        }
    }
    @Composable
    fun TokenPackDescription(model: GameTokenPackUiModel) {
        Column {
            styledTexts(
                arguments = listOf(
                    SpanStyledText(
                        typography.smallBody02.spanStyle.copy(fontWeight = t_2.j)
                    ),
                    SpanStyledText(
                        typography.mentionText02.spanStyle.copy(
                            color = CornerShapes.CORNER_SHAPES.current.text.highlight
                        )
                    )
                ),
            )
        }
    }
}
