/*
 * Returns the generated kotlinx.serialization serializer singleton for the Message type through a
 * companion-style accessor.
 */
package survey.bridge;

import kotlinx.serialization.KSerializer;

import com.solraren.android.survey.bridge.Message$$serializer;

public final class MessageCompanion {
    public final KSerializer serializer() {
        return Message$$serializer.INSTANCE;
    }
}
