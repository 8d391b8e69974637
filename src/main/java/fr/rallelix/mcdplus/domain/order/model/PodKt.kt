/*
 * Filters pod lists for vehicle orders. filterPodsVehicle keeps available pods, then uses the has*
 * scans to decide which vehicle-section pods remain. Each scan is true when some vehicle-section
 * pod carries the given flag, and false on an empty list. Click-and-ready parking outranks easy
 * drive.
 */
package fr.rallelix.mcdplus.domain.order.model

fun List<Pod>.filterPodsVehicle(): List<Pod> {
    return this.filter { it.available }
        .let {
            // The scan sees only available pods. Pods without a section or on the walking section
            // survive either branch.
            if (it.hasClickReadyParking())
                it.filter {
                    (!it.isEasyDrive && !it.isMcDrive && it.isPodOnVehicleSection) || it.isPodWithoutSection || it.isPodOnWalkingSection
                }
            else if (it.hasEasyDrive())
                it.filter {
                    (it.type != PodType.MCDRIVE && it.isPodOnVehicleSection) || it.isPodWithoutSection || it.isPodOnWalkingSection
                }
            else
                it
        }
}

fun List<Pod>.hasClickReadyParking(): Boolean {
    if (this.isEmpty())
        return false
    this.forEach {
        if (it.isPodOnVehicleSection && it.isClickAndReadyParking)
            return true
    }
    return false
}

fun List<Pod>.hasEasyDrive(): Boolean {
    if (this.isEmpty())
        return false
    this.forEach {
        if (it.isPodOnVehicleSection && it.isEasyDrive)
            return true
    }
    return false
}

fun List<Pod>.hasMcDrive(): Boolean {
    if (this.isEmpty())
        return false
    this.forEach {
        if (it.isPodOnVehicleSection && it.isMcDrive)
            return true
    }
    return false
}
