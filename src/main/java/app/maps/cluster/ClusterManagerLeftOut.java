// Left out of the build (build/left-out.txt): the first commit's lines that ClusterManager.java no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of ClusterManager.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3dfaced0.
package app.maps.cluster;
import app.maps.api.CacheHolder;
