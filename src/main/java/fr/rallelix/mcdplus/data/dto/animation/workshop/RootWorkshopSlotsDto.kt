/*
 * Moshi qualifier, retained at runtime so adapter lookups can see it.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
internal annotation class RootWorkshopSlotsDto
