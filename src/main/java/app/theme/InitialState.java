package app.theme;

/**
 * Base of the eight-colour groups of the app's colour scheme (Light/DarkContainerScheme, the content colours, and
 * Light/DarkExtendedScheme). The values come from the subclass, in its constructor's order; color is the group's
 * main colour (for the content group, the colour text and icons take by default).
 */
public abstract class InitialState
{
	public final long color;
	public final long secondary;
	public final long tertiary;
	public final long surfaceVariant;
	public final long outline;
	public final long inverseOnSurface;
	public final long inversePrimary;
	public final long shadow;

	public InitialState(long color, long secondary, long tertiary, long surfaceVariant, long outline, long inverseOnSurface, long inversePrimary, long shadow)
	{
		this.color = color;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.surfaceVariant = surfaceVariant;
		this.outline = outline;
		this.inverseOnSurface = inverseOnSurface;
		this.inversePrimary = inversePrimary;
		this.shadow = shadow;
	}
}
