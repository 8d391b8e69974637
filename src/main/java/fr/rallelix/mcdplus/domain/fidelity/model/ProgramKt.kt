/*
 * Collects the ids of every step's burn products, skipping category entries and merging duplicates
 * into a set.
 */
@file:JvmName("ProgramKt")

package fr.rallelix.mcdplus.domain.fidelity.model

import fr.rallelix.mcdplus.domain.loyalty.model.CategoryLoyalty

fun Program.refsForAllSteps(): Set<String> = steps.flatMap { step ->
    step.burnProducts.filter { it !is CategoryLoyalty }.map { it.id }
}.toSet()
