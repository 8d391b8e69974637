/*
 * Hands out LinkNews's single serializer INSTANCE as a raw KSerializer for Java callers.
 */
package fr.rallelix.mcdplus.domain.news;

import kotlinx.serialization.KSerializer;

public final class LinkNewsSerializer {
    public final KSerializer serializer() {
        return LinkNews$$serializer.INSTANCE;
    }
}
