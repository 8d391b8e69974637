/*
 * Kinds of pod; filterPodsVehicle drops MCDRIVE vehicle pods under easy drive.
 */
package fr.rallelix.mcdplus.domain.order.model

enum class PodType {
    COMPTOIR_EAT_IN,
    COMPTOIR_TAKE_AWAY,
    KIOSK_EAT_IN,
    KIOSK_TAKE_AWAY,
    SAT,
    MCDRIVE,
    CURBSIDE,
    DRIVE_PIETON,
    PARKING,
    OTHER
}
