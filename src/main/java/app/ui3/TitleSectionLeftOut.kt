// Left out of the build (build/left-out.txt): the first commit's lines that the built TitleSection.kt no longer
// holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TitleSection.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 5017b848.
// What was dropped, and the proof: app.ui3.sendValue/sendValueCopy are Store 4's fresh/get; their callers use the
// library, and the two copies (with ValueStore, ResultFlow, ValueRequest, which exist nowhere) were dropped from
// TitleSection.kt, which keeps its titleSection composable.
package app.ui3
/**
 * Suspends until the observed flow emits once and returns that result's value. first() throws
 * NoSuchElementException if the flow completes without emitting.
 */
suspend fun ValueStore.sendValue(sz: Any): Any? {
    return ResultFlow(
        observe(
            ValueRequest(
                value = sz,
                replace = true,
                flags = ValueRequest.DEFAULT
            )
        ),
    ).first().value
}
/**
 * Same as sendValue, but with replace set to false.
 */
suspend fun ValueStore.sendValueCopy(sz: Any): Any? {
    return ResultFlow(observe(ValueRequestFactory.create(sz, replace = false)), 1).first().value
}
