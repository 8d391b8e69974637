// Left out of the build (build/left-out.txt): the first commit's lines that OrderScreenComposables.kt no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderScreenComposables.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: a1211014.
package app.ui2
import app.theme.FontCache
internal fun OrderErrorContent() {
    Column(
        modifier = Modifier
            .paddingWith(FontCache.current.large),
        verticalArrangement = Arrangement.spacedBy(FontCache.current.normal),
    ) {
    }
}
internal fun TutorialContent(
) = Column(
) {
    Divider(modifier = Modifier
        .padding(
            horizontal = FontCache.current.large,
            vertical = FontCache.current.huge
        ))
    Divider(modifier = Modifier
        .padding(
            horizontal = FontCache.current.large,
            vertical = FontCache.current.huge
        ))
}
internal fun ConditionContent(
) {
    Divider(
        modifier = Modifier.padding(
            horizontal = FontCache.current.large,
            vertical = FontCache.current.huge
        )
    )
}
internal fun ReadyContent(
) {
    Divider(
        modifier = Modifier.padding(
            horizontal = FontCache.current.large,
            vertical = FontCache.current.huge
        )
    )
}
internal fun ClickAndReadyContent(
) {
    OrderDialogs.showTutorial(
        Modifier.padding(horizontal = FontCache.current.large)
    )
}
