// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryAddressesState.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DeliveryAddressesState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 35f3ef98,
// ef110e3b.
package app.delivery.address
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val items = StringFormatter.writeHeaderAndIterator(addresses, dest)
    }
    companion object {
        @JvmField val CREATOR = MultiTypeParcelCreator<DeliveryAddressesState>(15)
    }
}
