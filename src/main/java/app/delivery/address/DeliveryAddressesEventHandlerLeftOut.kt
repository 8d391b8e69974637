// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DeliveryAddressesEventHandler.kt no longer holds (13 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of DeliveryAddressesEventHandler.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: 538adcd6, 55f90762, dc0005ea, d6590a4d.
package app.delivery.address
import app.ui3.requireNavController
import i3.d_2
internal class DeliveryAddressesEventHandler(
) : Function1<Any, Unit> {
    override fun invoke(o: Any) {
        if(kind != 0) {
            if(
                fragment.isCurrentDestination()
            ) {
                fragment
                    .requireNavController()
            }
        }
        fragment.binding.addressList.setComposeContent(
            d_2(
                ComposeContentLambda(isLoading, addresses, fragment, 7),
                true,
                148513334
            )
        )
    }
}
