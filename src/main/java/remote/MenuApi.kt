package remote

/**
 * The menu web API (Retrofit) that Koin hands to menu.MenuRepository (app.di4.DependencyDefinition's else
 * branch). Written with no endpoint: no project file calls one on it.
 */
interface MenuApi
