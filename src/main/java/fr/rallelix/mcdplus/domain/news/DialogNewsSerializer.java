/*
 * Returns the shared INSTANCE of DialogNews's serializer object, typed as a raw KSerializer.
 */
package fr.rallelix.mcdplus.domain.news;

import kotlinx.serialization.KSerializer;

public final class DialogNewsSerializer {
    public final KSerializer serializer() {
        return DialogNews$$serializer.INSTANCE;
    }
}
