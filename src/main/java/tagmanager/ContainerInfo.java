/*
 * Carries a container's id, name, settings and source, with fetch and expiry times fixed at
 * construction and the rest left mutable.
 */
package tagmanager;

import java.util.HashMap;

public final class ContainerInfo
{
    public String containerId;

	public String containerName;

	public final long expiryTime;
	public final long fetchTime;
	public HashMap settings;
	public String source;
	public ContainerInfo(long fetchTime, long expiryTime)
	{
		this.fetchTime = fetchTime;
		this.expiryTime = expiryTime;
	}
}
