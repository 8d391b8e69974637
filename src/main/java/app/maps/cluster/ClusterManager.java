/*
 * Drives clustering of map items and redraws them when the zoom changes. The constructor wires a
 * k0_2 delegate around the map, two registries and a renderer, and a ClusterCache whose algorithm
 * is set before the first ClusterTask is made. Items are added and removed through the delegate.
 * onCameraIdle first forwards to the renderer when it is a CameraListener, then calls recluster
 * only when the camera's b value differs from the last one seen. recluster replaces the current
 * ClusterTask under the write lock and runs the new one with that value.
 */
package app.maps.cluster;

import android.content.Context;
import android.os.AsyncTask;

import app.maps.algo.ClusterAlgorithm;
import app.maps.algo.ClusterCache;
import app.maps.algo.ClusterConfig;
import app.cache.CacheHolder;
import app.maps.api.CameraListener;
import app.maps.api.JobScheduler2;
import app.maps.api.MarkerListener;
import app.maps.model.ClusterItemRef;
import app.restaurants.MapRenderer;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.crypto.tink.internal.k0_2;
import com.google.firebase.messaging.i_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import resources.ResourceRegistry;

public final class ClusterManager implements CameraListener, MarkerListener, CacheHolder {
    public final ClusterCache clusterStrategy;
    public ClusterTask clusterTask;
    /**
     * Null until the first idle event, so the first onCameraIdle always reclusters.
     */
    public CameraPosition lastCameraPosition;
    public final JobScheduler2 map;
    public final k0_2 delegate;
    public final ResourceRegistry primaryIndex;
    public final ResourceRegistry secondaryIndex;
    public i_2 listener;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public MapRenderer renderer;

    public ClusterManager(Context context, JobScheduler2 map) {
        this.delegate = new k0_2(map);
        this.map = map;
        this.primaryIndex = new ResourceRegistry(this.delegate);
        this.secondaryIndex = new ResourceRegistry(this.delegate);
        this.renderer = new MapRenderer(context, this.map, this);
        ClusterConfig clusterConfig = new ClusterConfig();
        ClusterAlgorithm clusterAlgorithm = new ClusterAlgorithm(clusterConfig);
        ClusterCache clusterCache = new ClusterCache(12);
        clusterCache.algorithm = clusterAlgorithm;
        this.clusterStrategy = clusterCache;
        // Created but never executed, so the first recluster has a task to cancel.
        this.clusterTask = new ClusterTask(this);
        this.renderer.start();
    }

    @Override
    public final void onCameraIdle() {
        MapRenderer mapRenderer = this.renderer;
        if (mapRenderer instanceof CameraListener) {
            ((CameraListener) mapRenderer).onCameraIdle();
        }
        this.map.currentPosition();
        this.clusterStrategy.getClass();
        // Only recluster when the zoom level has changed.
        if (this.lastCameraPosition == null || this.lastCameraPosition.b != this.map.currentPosition().b) {
            this.lastCameraPosition = this.map.currentPosition();
            recluster();
        }
    }

    public final void recluster() {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.writeLock().lock();
        try {
            // Cancelling stops a pending task from running, and an AsyncTask cancelled while
            // running gets onCancelled instead of onPostExecute, so a stale result is not shown.
            this.clusterTask.cancel(true);
            ClusterTask clusterTask = new ClusterTask(this);
            this.clusterTask = clusterTask;
            // The thread pool lets the new task start without waiting behind other AsyncTasks; the
            // float becomes doInBackground's params.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Float[]{this.map.currentPosition().b});
        } finally {
            reentrantReadWriteLock.writeLock().unlock();
        }
    }

    /**
     * Neither addItem nor removeItem calls recluster.
     */
    @Override
    public final void addItem(ClusterItemRef item) {
        this.delegate.g(item);
    }

    @Override
    public final boolean removeItem(ClusterItemRef item) {
        return this.delegate.j(item);
    }
}
