package app.theme;

/**
 * Base of the seven-colour primary group of the app's colour scheme (Light/DarkPrimaryScheme), with the values the
 * subclass passes, in its constructor's order.
 */
public abstract class AddVehicleViewModel
{
	public final long onPrimary;
	public final long primaryContainer;
	public final long onPrimaryContainer;
	public final long surface;
	public final long surfaceVariant;
	public final long tint;
	public final long background;

	public AddVehicleViewModel(long onPrimary, long primaryContainer, long onPrimaryContainer, long surface, long surfaceVariant, long tint, long background)
	{
		this.onPrimary = onPrimary;
		this.primaryContainer = primaryContainer;
		this.onPrimaryContainer = onPrimaryContainer;
		this.surface = surface;
		this.surfaceVariant = surfaceVariant;
		this.tint = tint;
		this.background = background;
	}
}
