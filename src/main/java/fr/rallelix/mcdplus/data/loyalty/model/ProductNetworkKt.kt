package fr.rallelix.mcdplus.data.loyalty.model

import fr.rallelix.mcdplus.data.dto.product.splitExternalTags
import app.product.ExternalTag

// Unrecognised tags are skipped.
fun ProductNetwork.externalTagsToList(): List<ExternalTag> = externalTags.splitExternalTags().mapNotNull { tag -> ExternalTag.fromValue(tag) }
