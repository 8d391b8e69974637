/*
 * Searches every pairing of cache key and candidate resource class for a file in the disk cache.
 * It then tries that file's load paths in order until one gives load data with a decode path, and
 * starts that fetch with this object as callback. The class list for each model, transcode and
 * resource class triple is built once and kept in a shared map, with every access synchronized.
 * The index fields live across calls, so each startNext call resumes where the previous one
 * stopped.
 */
package app.fetch2;

import app.collection.ArrayMap2;
import app.datafetch.DataCallback;
import app.dispatch6.SharedStateHolder;
import app.dispatch6.TaggedHolder;
import app.imaging.Key;
import app.imaging.Transformation2;
import app.keys.ClassTripleKey;
import app.loaders.LoadData;
import app.loaders.LoadPath;
import app.loaders.LoaderRegistry;
import app.transcode.QuirkRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SourceGenerator implements DataGenerator, DataCallback {
    /**
     * Index into the request's cache keys; it moves on only after every class in the list has been
     * tried for the current key.
     */
    public int listIndex;
    public Key sourceKey;
    public List loadPaths;
    public int loadPathPosition;
    public volatile LoadData loadData;
    public int pathIndex;
    public File cacheFile;
    public StringArrayHolder currentRequest;
    public final FetchRequest request;
    public final ComponentHolder callback;

    public SourceGenerator(FetchRequest request, ComponentHolder callback) {
        // Starts at -1 so the first increment in startNext selects class 0.
        this.pathIndex = -1;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        List keys = this.request.getCacheKeys();
        if (keys.isEmpty()) {
            return false;
        } else {
            com.bumptech.glide.e_2 registry = this.request.glideContext.b;
            Class dataClass = this.request.model.getClass();
            Class transcodeClass = this.request.transcodeClass;
            Class resourceClass = this.request.resourceClass;
            TaggedHolder classCache = (TaggedHolder) registry.h;
            // Borrows the reusable lookup key; getAndSet(null) keeps two callers from mutating the
            // same key, and a null result means another caller holds it, so a new one is made.
            ClassTripleKey cacheKey = (ClassTripleKey) ((AtomicReference) classCache.first).getAndSet(null);
            if (cacheKey == null) {
                cacheKey = new ClassTripleKey(dataClass, transcodeClass, resourceClass);
            } else {
                cacheKey.first = dataClass;
                cacheKey.second = transcodeClass;
                cacheKey.third = resourceClass;
            }

            List cachedList;
            synchronized ((ArrayMap2) classCache.second) {
                cachedList = (List) ((ArrayMap2) classCache.second).get(cacheKey);
            }

            ((AtomicReference) classCache.first).set(cacheKey);
            // On a cache miss, collects each transcode class reachable from the model's registered
            // data classes that has at least one converter to the resource class, skipping
            // duplicates.
            if (cachedList == null) {
                ArrayList uniqueClasses = new ArrayList();
                cachedList = uniqueClasses;
                LoaderRegistry loaderRegistry = (LoaderRegistry) registry.a;
                ArrayList dataClasses;
                synchronized (loaderRegistry) {
                    dataClasses = loaderRegistry.factory.getDataClasses(dataClass);
                }

                for (Class registeredDataClass : (ArrayList<Class>) dataClasses) {
                    for (Class registeredTranscodeClass : (ArrayList<Class>) ((SharedStateHolder) registry.c).findRegistrarsFor(registeredDataClass, transcodeClass)) {
                        if (!((QuirkRegistry) registry.f).getConverters(registeredTranscodeClass, resourceClass).isEmpty()
                                && !uniqueClasses.contains(registeredTranscodeClass)) {
                            uniqueClasses.add(registeredTranscodeClass);
                        }
                    }
                }

                // Stores the list read-only under a new key, because the borrowed key has already
                // been handed back and the next caller may overwrite its fields.
                TaggedHolder storeCache = (TaggedHolder) registry.h;
                List unmodifiableList = Collections.unmodifiableList(cachedList);
                synchronized ((ArrayMap2) storeCache.second) {
                    ((ArrayMap2) storeCache.second).put(new ClassTripleKey(dataClass, transcodeClass, resourceClass), unmodifiableList);
                }
            }

            if (!cachedList.isEmpty()) {
                while (true) {
                    List currentPaths = this.loadPaths;
                    // Load paths left over from a disk-cache hit are tried before the search moves
                    // to the next key and class pairing.
                    if (currentPaths != null && this.loadPathPosition < currentPaths.size()) {
                        this.loadData = null;

                        boolean started = false;
                        // Each path tried advances loadPathPosition, so a later call goes on from
                        // the next path. Once these paths are used up the method returns false.
                        while (!started && this.loadPathPosition < this.loadPaths.size()) {
                            LoadPath loadPath = (LoadPath) this.loadPaths.get(this.loadPathPosition++);
                            File file = this.cacheFile;
                            FetchRequest fetchRequest = this.request;
                            this.loadData = loadPath.buildLoadData(file, fetchRequest.width, fetchRequest.height, fetchRequest.options);
                            // A path counts only if it built load data and the request has a
                            // decode path for its fetcher's data class.
                            if (this.loadData != null && this.request.findDecodePath(this.loadData.fetcher.getDataClass()) != null) {
                                this.loadData.fetcher.loadData(this.request.priority, this);
                                started = true;
                            }
                        }

                        return started;
                    }

                    // Steps through classes, then keys: with 2 keys and 3 classes, pathIndex runs
                    // 0,1,2 under key 0, then 0,1,2 under key 1, then the method returns false.
                    ++this.pathIndex;
                    if (this.pathIndex >= cachedList.size()) {
                        ++this.listIndex;
                        if (this.listIndex >= keys.size()) {
                            return false;
                        }

                        this.pathIndex = 0;
                    }

                    Key key = (Key) keys.get(this.listIndex);
                    Class resourceType = (Class) cachedList.get(this.pathIndex);
                    Transformation2 transformation = this.request.getTransformation(resourceType);

                    FetchRequest fetchRequest = this.request;
                    // The disk-cache lookup key combines the context value, the source key,
                    // signature, size, transformation, resource class and options.
                    this.currentRequest = new StringArrayHolder(fetchRequest.glideContext.a, key, fetchRequest.signature, fetchRequest.width, fetchRequest.height, transformation, resourceType, fetchRequest.options);
                    File file = fetchRequest.diskCacheProvider.getDiskCache().get(this.currentRequest);
                    this.cacheFile = file;
                    // On a hit, remembers the source key and loads the file's load paths from
                    // position 0, and the next loop pass tries them. On a miss, the loop moves to
                    // the next pairing.
                    if (file != null) {
                        this.sourceKey = key;
                        this.loadPaths = this.request.glideContext.b.k(file);
                        this.loadPathPosition = 0;
                    }
                }
            } else if (File.class.equals(this.request.resourceClass)) {
                return false;
            } else {
                throw new IllegalStateException("Failed to find any load path from " + this.request.model.getClass() + " to " + this.request.resourceClass);
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // Reports the disk-cache lookup key, not the source key, together with the fetcher that
        // failed.
        this.callback.onFetchFailed(this.currentRequest, e, this.loadData.fetcher, 4);
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so a reassignment between the null check and the cancel
        // call cannot change which fetcher is cancelled.
        LoadData currentLoadData = this.loadData;
        if (currentLoadData != null) {
            currentLoadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // Passes both the source key and the lookup key that found the cached file.
        this.callback.onFetchReady(this.sourceKey, data, this.loadData.fetcher, 4, this.currentRequest);
    }
}
