/*
 * Computes clusters for one zoom level on a background thread and hands them to the renderer's
 * handler on completion. doInBackground truncates the float it receives to an int, so 12.7 becomes
 * 12. It computes the set while holding the cache's write lock, and queues work for the levels one
 * above and one below on the algorithm's executor when the index has none for them. onPostExecute
 * stores a new ClusterSnapshot while holding the handler's monitor, then sends message 0 after
 * releasing it.
 */
package app.maps.cluster;

import android.os.AsyncTask;

import app.collection.ClusterIndex;
import app.jobs.ClusterRunnable;
import app.maps.algo.ClusterAlgorithm;
import app.maps.algo.ClusterCache;
import app.restaurants.ClusterHandler;
import app.restaurants.ClusterSnapshot;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ClusterTask extends AsyncTask {
    public final ClusterManager owner;

    public ClusterTask(ClusterManager clusterManager) {
        this.owner = clusterManager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Set cluster;
        Float[] zooms = (Float[]) params;
        ClusterCache clusterCache = this.owner.clusterStrategy;
        int i = (int) zooms[0].floatValue();
        ((ReentrantReadWriteLock) clusterCache.lock).writeLock().lock();
        try {
            ClusterAlgorithm clusterAlgorithm = clusterCache.algorithm;
            Executor executor = clusterAlgorithm.executor;
            cluster = clusterAlgorithm.cluster(i);
            ClusterIndex clusterIndex = clusterAlgorithm.index;
            // Precompute the neighbouring zoom levels if they are not cached yet.
            int higherZoom = i + 1;
            if (clusterIndex.get(higherZoom) == null) {
                executor.execute(new ClusterRunnable(clusterAlgorithm, higherZoom, 5));
            }
            int lowerZoom = i - 1;
            if (clusterIndex.get(lowerZoom) == null) {
                executor.execute(new ClusterRunnable(clusterAlgorithm, lowerZoom, 5));
            }
            // The lock is released in finally after the result is computed, including when cluster
            // throws.
            return cluster;
        } finally {
            ((ReentrantReadWriteLock) clusterCache.lock).writeLock().unlock();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Set set = (Set) result;
        ClusterHandler clusterHandler = this.owner.renderer.handler;
        synchronized (clusterHandler) {
            clusterHandler.snapshot = new ClusterSnapshot(clusterHandler.source, set);
        }
        clusterHandler.sendEmptyMessage(0);
    }
}
