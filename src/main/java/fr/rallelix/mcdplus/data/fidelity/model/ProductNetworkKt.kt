/*
 * Turns a product's externalTags string into parsed ExternalTag values, dropping entries that
 * parseExternalTag rejects.
 */
@file:JvmName("ProductNetworkKt")

package fr.rallelix.mcdplus.data.fidelity.model

import fr.rallelix.mcdplus.data.dto.product.splitExternalTags
import tag.ExternalTag

fun ProductNetwork.externalTagsToList(): List<ExternalTag> =
    externalTags.splitExternalTags()
        .mapNotNull { raw -> ExternalTag.parseExternalTag(raw) }
