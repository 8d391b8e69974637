/*
 * Immutable holder for one AncvErrorCode passed to its constructor.
 */
package tagmanager;

public final class WrappedConfig
{
    public final AncvErrorCode config;
    public WrappedConfig(AncvErrorCode config)
    {
        this.config = config;
    }
}
