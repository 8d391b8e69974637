/*
 * Returns the shared Coordinates$$serializer instance directly rather than asking another
 * companion.
 */
package fr.rallelix.mcdplus.data.restaurant;

import kotlinx.serialization.KSerializer;

public final class CoordinatesCompanion {
    public final KSerializer serializer() {
        return Coordinates$$serializer.INSTANCE;
    }
}
