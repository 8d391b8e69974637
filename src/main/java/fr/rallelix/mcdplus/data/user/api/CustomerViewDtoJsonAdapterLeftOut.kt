// Left out of the build (build/left-out.txt): the first commit's lines that CustomerViewDtoJsonAdapter.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CustomerViewDtoJsonAdapter.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: bbba7b44.
package fr.rallelix.mcdplus.data.user.api
import ka.a_2
class CustomerViewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerViewDto>() {
    private val nullableListStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(a_2.M0(String::class.java), emptySet(), "favoriteRestaurantsRef")
    private val nullableListAddressAdapter: JsonAdapter<List<AddressCustomerViewDto>?> =
        moshi.adapter(a_2.M0(AddressCustomerViewDto::class.java), emptySet(), "deliveryAddresses")
}
