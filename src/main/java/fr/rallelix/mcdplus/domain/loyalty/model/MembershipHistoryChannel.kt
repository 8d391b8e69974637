/*
 * Channels an OrderHistory entry can record; that field is nullable, so an entry may have none.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

enum class MembershipHistoryChannel {
    WEB,
    KIOSK,
    COUNTER,
    DRIVE,
}
