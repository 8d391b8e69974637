// Left out of the build (build/left-out.txt): the first commit's lines that NewsListMapper.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of NewsListMapper.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 188f3848.
package app.news;
import data.loyalty.model.CoroutineStep;
public final class NewsListMapper implements CoroutineStep {
    @Override // data.loyalty.model.CoroutineStep
    public final Object apply(Object source) {
    }
}
