/*
 * Exposes the generated Libs serializer singleton through its serializer() method.
 */
package about.settings;

import kotlinx.serialization.KSerializer;

import com.mikepenz.aboutlibraries.Libs$$serializer;

public final class LibsCompanion {
    public final KSerializer serializer() {
        return Libs$$serializer.INSTANCE;
    }
}
