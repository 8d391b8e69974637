package bridge.tracking;

import com.solraren.android.api.bridge.xpf.BridgeConfig$$serializer;

import kotlinx.serialization.KSerializer;

/** Gives access to the generated serializer of BridgeConfig. */
public final class BridgeConfigCompanion {

    /**
     * Returns the shared generated serializer instance on every call.
     */
    public final KSerializer serializer() {
        return BridgeConfig$$serializer.INSTANCE;
    }
}
