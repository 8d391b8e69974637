/*
 * Turns a pod type string from the api into a PodType.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.order.model.PodType

internal object PodDtoCompanion {

    /**
     * Matching is exact and case-sensitive, so any other string, such as "curbside" or "DRIVE",
     * becomes PodType.OTHER instead of failing.
     */
    fun parsePodType(type: String) = when (type) {
        "CURBSIDE" -> PodType.CURBSIDE
        "SAT" -> PodType.SAT
        "KIOSK_EAT_IN" -> PodType.KIOSK_EAT_IN
        "KIOSK_TAKE_AWAY" -> PodType.KIOSK_TAKE_AWAY
        "COMPTOIR_EAT_IN" -> PodType.COMPTOIR_EAT_IN
        "COMPTOIR_TAKE_AWAY" -> PodType.COMPTOIR_TAKE_AWAY
        "DRIVE_PIETON" -> PodType.DRIVE_PIETON
        "MCDRIVE" -> PodType.MCDRIVE
        "PARKING" -> PodType.PARKING
        else -> PodType.OTHER
    }
}
