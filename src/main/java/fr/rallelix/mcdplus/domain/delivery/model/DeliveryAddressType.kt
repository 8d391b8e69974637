/*
 * Three address kinds, HOME, WORK and DEFAULT, carrying no extra data.
 */
package fr.rallelix.mcdplus.domain.delivery.model

enum class DeliveryAddressType {
    HOME,
    WORK,
    DEFAULT
}
