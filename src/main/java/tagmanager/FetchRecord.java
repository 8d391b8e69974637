/*
 * Mutable record of when a container was last fetched, kept per container id in the fetcher's map.
 */
package tagmanager;

public final class FetchRecord
{
    public long lastFetchTime;
}
