/*
 * Returns the shared, generated kotlinx.serialization serializer object from the imported
 * $$serializer class.
 */
package app.config;

import fr.rallelix.mcdplus.uiconfig.config.ui.McDoSecret$$serializer;

import kotlinx.serialization.KSerializer;

public final class McDoSecretHolder {
    public final KSerializer serializer() {
        return McDoSecret$$serializer.INSTANCE;
    }
}
