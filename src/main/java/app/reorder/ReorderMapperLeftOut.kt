// Left out of the build (build/left-out.txt): the first commit's lines that the built ReorderMapper.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: app.coroutine.CheckoutUseCase is
// left out (its slots name classes and members that exist nowhere, see its line in build/left-out.txt), and no
// built file reads the mapper's checkout use case.
package app.reorder

import app.coroutine.CheckoutUseCase

class ReorderMapper(
    checkoutUseCase: CheckoutUseCase,
) {
    val checkoutUseCase: CheckoutUseCase = checkoutUseCase
}
