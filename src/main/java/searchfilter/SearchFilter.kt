package searchfilter

/**
 * Which results the address autocomplete asks for. Written from its one use:
 * DeliverySelectionViewModel builds its AddressAutocomplete with WOOS_MAP_ONLY_ADDRESS (named
 * there app.delivery.address.AddressMode, pointed here); AddressAutocomplete hands it to the mapper.
 */
enum class SearchFilter {
    WOOS_MAP_ONLY_ADDRESS,
}
