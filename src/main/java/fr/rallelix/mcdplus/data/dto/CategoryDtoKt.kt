/*
 * Converts a decoded category into the domain model, adding the owning catalog and converting
 * nested tips, reasons and date.
 */
package fr.rallelix.mcdplus.data.dto

import fr.rallelix.mcdplus.data.dto.product.toDomain
import fr.rallelix.mcdplus.domain.model.CatalogCategory
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * catalogId is not in the payload, so the caller supplies it.
 */
fun CategoryDto.toDomain(catalogId: String) = CatalogCategory(
    id = ref,
    pictureUrl = firstFullMediaUrl(pictures),
    title = title,
    tips = tips.map { it.toDomain() },
    description = description,
    facilityId = facilityId,
    catalogId = catalogId,
    nonAvailabilityReasons = nonAvailabilityReasons.toDomain(),
    workingHoursRefs = workingHoursRefs,
    // A date that cannot be parsed is treated as absent
    nextAvailabilityDate = nextAvailabilityDate?.let {
        // ZonedDateTime.parse needs an offset or zone, so text without one fails and becomes null.
        runCatching { ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }.getOrNull()
    },
    customInfo = customInfo,
)
