/*
 * Lists the four values an OrderHistory entry can hold in its nullable channel field.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

enum class MembershipHistoryChannel {
    WEB, KIOSK, COUNTER, DRIVE
}
