/*
 * Handles the outcome of one attempt to load a container resource and decides whether to hand the
 * result to the callback or load again. Raw bytes arrive through onResourceBytes, are parsed,
 * wrapped with the request's builder and the current time, and passed to handleResult.
 * onFetchFailed builds a failure result that also goes through handleResult. For source-0 fetches
 * with storage, both entry points adjust a pair of success and forbidden counters in shared
 * preferences. A successful source-0 result records its fetch time in the holder's per-container
 * map and, when bytes exist, saves them on the storage executor.
 */
package tagmanager;

import android.content.SharedPreferences;

import app.ui3.StorageTask;
import app.drawing.content.TrimPathContents;
import app.lazy.content.PolymorphicBuilder;
import dm.b0_2;
import km.TimeSource2;
import app.resource.ResourceParser;
import loading.ContainerFetcher;
import lp.DeepLinkRequest;
import resource.ResourceData;
import app.bridge.ProxyHolder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.gtm.zziu;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ContainerLoader
{
	public final int attempt;
	public final ResultCallback callback;

	public final TimeSource2 clock;

	public final List fallbackUrls;
	public final ContainerFetcher holder;
	public final ResourceParser resourceParser;
	public final ProxyHolder resourceRequest;
	public final int source;
	public final DeepLinkRequest storage;
	/**
	 * Keeps the request, callback, fallback URLs and storage unchanged so a retry can reuse them.
	 * The parser comes from ActionBundle and the clock from the shared instance, not from
	 * parameters.
	 */
	public ContainerLoader(ContainerFetcher holder, int source, ProxyHolder resourceRequest, List fallbackUrls, int attempt, ResultCallback callback, DeepLinkRequest storage)
	{
		this.holder = holder;
		b0_2.h(resourceRequest);
		this.resourceRequest = resourceRequest;
		b0_2.h((PolymorphicBuilder)resourceRequest.target);
		this.source = source;
		resourceParser = ActionBundle.parser;
		clock = TimeSource2.INSTANCE;
		this.storage = storage;
		this.callback = callback;
		this.fallbackUrls = fallbackUrls;
		this.attempt = attempt;
	}
	public final void handleResult(ContainerResult result)
	{
		Status status = result.status;
		ResourceData resourceData = result.resource;
		Status success = Status.e;
		ContainerFetcher holder = this.holder;
		if (status == success)
		{
			ActionBundle.debug("Container resource successfully loaded from ".concat(result.sourceName()));
			// Results from any source other than 0 go straight to the callback, with no fetch
			// record and no caching.
			if (result.source != 0)
			{
				callback.onResult(result);
				return;
			}
			PolymorphicBuilder builder = (PolymorphicBuilder) resourceData.container;
			byte[] bytes = (byte[]) resourceData.bytes;
			// A builder marked noCache also skips recording and persisting.
			if (builder.noCache)
			{
				callback.onResult(result);
				return;
			}
			TimeSource2 timeSource = (TimeSource2)holder.clock;
			String name = (String)builder.containerId;
			HashMap records = (HashMap)holder.fetchRecords;
			// Updates the existing record for this container id or creates one, so the map holds
			// at most one record per id.
			if (records.containsKey(name))
			{
				FetchRecord record = (FetchRecord)records.get(name);
				timeSource.getClass();
				record.lastFetchTime = System.currentTimeMillis();
			} else {
				timeSource.getClass();
				long currentTimeMillis = System.currentTimeMillis();
				FetchRecord record = new FetchRecord();
				record.lastFetchTime = currentTimeMillis;
				records.put(name, record);
			}
			// A success with null or empty bytes does not return here; it falls through to the
			// failure path below and triggers another load.
			if (bytes != null && bytes.length > 0)
			{
				// Persist the downloaded resource in the background
				DeepLinkRequest request = (DeepLinkRequest)holder.storage;
				String key = ((PolymorphicBuilder)resourceData.container).cacheKey();
				request.getClass();
				StorageTask task = new StorageTask(request, key, bytes, 18);
				((ExecutorService)request.executor).execute(task);
				callback.onResult(result);
				return;
			}
		}
		ActionBundle.debug("Cannot fetch a valid resource from " + result.sourceName() + ". Response status: " + (true != status.a() ? "FAILURE" : "SUCCESS"));
		if (status.a())
		{
			ActionBundle.debug("Response source: ".concat(result.sourceName()));
			ActionBundle.debug("Response size: " + ((byte[])resourceData.bytes).length);
		}
		// Any failure, including a success without bytes, calls the holder's load with the same
		// request and fallback URLs and the attempt count raised by one.
		int nextAttempt = attempt + 1;
		ResultCallback callback = this.callback;
		DeepLinkRequest storage = this.storage;
		holder.load(resourceRequest, fallbackUrls, nextAttempt, callback, storage);
	}
	public final void onFetchFailed(int reason, int fetchSource)
	{
		DeepLinkRequest storage = this.storage;
		// The counts change only for a reason-3 failure of a source-0 fetch when storage is
		// present.
		if (storage != null && fetchSource == 0 && reason == 3)
		{
			// Raise the forbidden count while keeping both counts within a total of 10
			SharedPreferences preferences = storage.getPreferences();
			long forbidden = preferences.getLong("FORBIDDEN_COUNT", 0L);
			long successful = preferences.getLong("SUCCESSFUL_COUNT", 0L);
			SharedPreferences.Editor editor = preferences.edit();
			long forbiddenCount;
			// Example: forbidden 0 and successful 9 give forbidden 3 and successful min(9, 7) = 7.
			// Forbidden 5 and successful 6 give 6 and 4.
			if (forbidden == 0L)
			{
				forbiddenCount = 3L;
			} else {
				forbiddenCount = Math.min(10L, forbidden + 1L);
			}
			long successCount = Math.max(0L, Math.min(successful, 10L - forbiddenCount));
			editor.putLong("FORBIDDEN_COUNT", forbiddenCount);
			editor.putLong("SUCCESSFUL_COUNT", successCount);
			editor.apply();
		}
		// Reasons 0, 1 and 2 get their own text; reason 3 and any other value log as an unknown
		// reason.
		ActionBundle.debug("Failed to fetch the container resource for the container \"" + (String)((PolymorphicBuilder)resourceRequest.target).containerId + "\": " + (reason != 0 ? reason != 1 ? reason != 2 ? "Unknown reason" : "Server error" : "IOError" : "Resource not available"));
		// The failure carries no resource, so handleResult sends it down the load-again path.
		handleResult(new ContainerResult(Status.g, fetchSource, null, null));
	}
	public final void onResourceBytes(byte[] data)
	{
		ContainerResult parsed;
		try {
			// A zziu thrown while parsing is logged and handled the same as a failed parse.
			parsed = resourceParser.parseContainer(data);
		}
		catch (zziu ex)
		{
			ActionBundle.warn("Resource data is corrupted");
			parsed = null;
		}
		int fetchSource = source;
		DeepLinkRequest storage = this.storage;
		// The success count rises for every source-0 fetch with storage, before parsing is
		// checked, so corrupt data still counts.
		if (storage != null && fetchSource == 0)
		{
			// Raise the successful count while keeping both counts within a total of 10
			SharedPreferences preferences = storage.getPreferences();
			long successful = preferences.getLong("SUCCESSFUL_COUNT", 0L);
			long forbidden = preferences.getLong("FORBIDDEN_COUNT", 0L);
			// Example: successful 4 and forbidden 5 give 5 and 5. Successful 10 and forbidden 3
			// give 10 and 0.
			long successCount = Math.min(10L, successful + 1L);
			long forbiddenCount = Math.max(0L, Math.min(forbidden, 10L - successCount));
			SharedPreferences.Editor editor = preferences.edit();
			editor.putLong("SUCCESSFUL_COUNT", successCount);
			editor.putLong("FORBIDDEN_COUNT", forbiddenCount);
			editor.apply();
		}
		ContainerResult result;
		if (parsed != null)
		{
			Status parsedStatus = parsed.status;
			Status success = Status.e;
			// The new result uses the loader's own source, the request's builder, the raw bytes
			// and the current time, keeping only the parsed resource and contents from the parser.
			if (parsedStatus == success)
			{
				k1_2 parsedResource = (k1_2)parsed.resource.parsedResource;
				PolymorphicBuilder builder = (PolymorphicBuilder)resourceRequest.target;
				clock.getClass();
				long currentTimeMillis = System.currentTimeMillis();
				ResourceData resourceData = new ResourceData(builder, data, parsedResource, currentTimeMillis);
				TrimPathContents trim = parsed.contents;
				result = new ContainerResult(success, fetchSource, resourceData, trim);
				handleResult(result);
				return;
			}
		}
		// A null parse and a non-success status both become a failure result with no resource.
		Status failure = Status.g;
		result = new ContainerResult(failure, fetchSource, null, null);
		handleResult(result);
	}
}
