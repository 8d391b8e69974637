// Left out of the build (build/left-out.txt): the first commit's line that DeliveryCguHelper.kt no longer holds,
// moved here unchanged, in the declaration it stood in. Why: the terms sheet's answer was ignored, so a sheet closed
// without accepting the terms (it answers false) went on as if they were accepted; the listener now goes on only
// on true, and this comment, which told of the fault, was mended with it.
package app.delivery.cgu
internal fun Fragment.showDeliveryCguSheet(
) {
    // The result bundle is ignored; when resultGenerator is given it runs instead of onValidate.
}
