// Left out of the build (build/left-out.txt): the first commit's lines that JsonHolder.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of JsonHolder.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 115a144d.
package config;
import app.lazy.LazyValue;
public abstract class JsonHolder {
    public static final LazyValue defaultLazy;
}
