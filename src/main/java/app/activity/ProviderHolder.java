/*
 * Holds one Cart2 delegate in a final field that is set once at construction.
 */
package app.activity;

public final class ProviderHolder
{
	public final Cart2 delegate;

	public ProviderHolder(Cart2 delegate)
	{
		this.delegate = delegate;
	}
}
