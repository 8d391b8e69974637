package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.data.dto.product.splitExternalTags
import app.product.ExternalTag

// Unrecognised tags are skipped.
fun ProductNetwork.externalTagsToList(): List<ExternalTag> = splitExternalTags(externalTags).mapNotNull { tag -> ExternalTag.fromValue(tag) }
