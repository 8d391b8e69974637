// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantsFragmentArgs.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantsFragmentArgs.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: f00ec38a.
package app.restaurants2
data class RestaurantsFragmentArgs(
) : NavArgs {
  public companion object {
    public fun fromBundle(bundle: Bundle): RestaurantsFragmentArgs {
      return RestaurantsFragmentArgs(defaultTab, mode, dalleBex, hideNavBar, fromRegister, ref)
    }
  }
}
