// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (42 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9131903e, 1e3bd0a2, 4422f0fe, acc7ab6d.
package app.compose
import app.compose.screens.n_2
import app.compose.screens.s
import app.compose.screens.y_2
import coroutines.CoroutineScopeOwner
import events.CatalogItem
class ScreenContentLambda(
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val composer = first as y_2
            }
            2 -> {
                val composer = first as y_2
            }
            3 -> {
                // The cases cast to s never test the change bits. They pass n_2.v(1) where the
                val composer = first as s
                ErrorDialogs.GenericErrorDialog(content, composer, n_2.v(1))
            }
            4 -> {
                val composer = first as y_2
            }
            5 -> {
                val composer = first as s
                AnimationSectionContent.sectionContent(content, composer, n_2.v(1))
            }
            6 -> {
                val composer = first as s
                AnimationSectionHeader.header(content, composer, n_2.v(1))
            }
            7 -> {
                val composer = first as y_2
            }
            8 -> {
                val composer = first as y_2
            }
            9 -> {
                val composer = first as y_2
            }
            10 -> {
                val composer = first as s
                ScreenFooter.Footer(content, composer, n_2.v(1))
            }
            11 -> {
                val composer = first as y_2
            }
            12 -> {
                val composer = first as y_2
            }
            13 -> {
                val composer = first as s
                ConsentScreens.ConsentScreen(content, composer, n_2.v(1))
            }
            14 -> {
                val composer = first as y_2
            }
            15 -> {
                val composer = first as y_2
            }
            16 -> {
                val composer = first as y_2
            }
            17 -> {
                val composer = first as y_2
            }
            18 -> {
                val composer = first as y_2
            }
            19 -> {
                val composer = first as y_2
            }
            20 -> {
                val composer = first as s
                PaymentCardRegistrationScreen.Content(content, composer, n_2.v(1))
            }
            21 -> {
                val composer = first as y_2
            }
            22 -> {
                val composer = first as y_2
            }
            23 -> {
                val composer = first as y_2
            }
            24 -> {
                val composer = first as y_2
            }
            25 -> {
                val composer = first as s
                PersonalDataComposables.UrlErrorDialog(content, composer, n_2.v(1))
            }
            26 -> {
                val composer = first as s
                PersonalDataComposables.ManagePersonalDataButton(content, composer, n_2.v(1))
            }
            27 -> {
                val composer = first as y_2
            }
            28 -> {
                val composer = first as y_2
            }
        }
    }
}
