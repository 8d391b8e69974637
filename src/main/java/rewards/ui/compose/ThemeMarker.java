/*
 * Empty type tag: DrawableResource implements it, and RewardCard receives one through
 * ThemeContentLambda's marker field.
 */
package rewards.ui.compose;

public interface ThemeMarker {
}
