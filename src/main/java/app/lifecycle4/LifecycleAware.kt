package app.lifecycle4

/**
 * A type app.config2.MultiCompoCache declares beside ConfigMarker. Written: the type exists nowhere;
 * it declares no members (MultiCompoCache's overrides query, clear and refresh are all LookupCache's,
 * which MultiCompoCacheAdapter overrides too), as ModelState and WorkflowCache.
 */
interface LifecycleAware
