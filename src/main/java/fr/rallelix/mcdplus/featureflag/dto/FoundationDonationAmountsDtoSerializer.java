/*
 * Gives Java code the KSerializer for FoundationDonationAmountsDto, obtained through the
 * companion's serializer() method and returned as a raw type.
 */
package fr.rallelix.mcdplus.featureflag.dto;

import kotlinx.serialization.KSerializer;

public final class FoundationDonationAmountsDtoSerializer {
    public final KSerializer serializer() {
        return FoundationDonationAmountsDto.Companion.serializer();
    }
}
