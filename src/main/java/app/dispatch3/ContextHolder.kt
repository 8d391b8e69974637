package app.dispatch3

/**
 * A holder of one value and a kind (the shrinker's shared holder). Written from its callers:
 * the Java constants `ConstantValues`, `UnitValues`, `app.login.network.ResponseSignatures` and
 * `app.network4.HttpMethods` create it as `new ContextHolder(value, 0)`; the Kotlin readers
 * (`app.dispatch6.TaggedHolder`, `app.camera.CaptureHolder`, `app.bridge.ProxyHolder`) read the value
 * as `context`.
 */
class ContextHolder(@JvmField val context: Any?, @JvmField val kind: Int)
