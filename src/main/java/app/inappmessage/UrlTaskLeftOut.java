// Left out of the build (build/left-out.txt): the first commit's lines that UrlTask.java no longer holds (1 line),
// moved here unchanged, in the declarations they stood in. Why: lines of UrlTask.java edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.inappmessage;
public final class UrlTask implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            default:
                return com.braze.triggers.managers.b_2.a(this.uri, this.path);
        }
    }
}
