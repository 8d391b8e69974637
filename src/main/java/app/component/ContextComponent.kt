package app.component

/**
 * The type app.context.AppContextHolder (the app context paired with LazyServices) is known by. No
 * project file calls a member on it, so it declares none. Written: exists nowhere in the project.
 */
interface ContextComponent
