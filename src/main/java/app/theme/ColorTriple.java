/*
 * Base class holding three color longs that the constructor sets once; the accent and tertiary
 * schemes extend it.
 */
package app.theme;

public abstract class ColorTriple
{
	public final long primaryColor;
	public final long secondaryColor;
	public final long tertiaryColor;

	public ColorTriple(long primaryColor, long secondaryColor, long tertiaryColor)
	{
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.tertiaryColor = tertiaryColor;
	}
}
