/*
 * Address component type tags, each printed by toString as its string value.
 */
package fr.rallelix.mcdplus.data.dto.locality

enum class AddressComponentsType(val value: String) {
    POSTAL_CODE("postal_codes"), COUNTRY("country"), CITY("locality"), STREET_NUMBER("street_number"), STREET("route");

    override fun toString(): String = value
}
