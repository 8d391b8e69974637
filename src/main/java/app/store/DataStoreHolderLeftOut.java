// Left out of the build (build/left-out.txt): the first commit's lines that the built DataStoreHolder.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DataStoreHolder.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ce0460fd,
// 3fe4e03c, 3dfaced0.
package app.store;
import app.misc.LambdaDispatcher;
import app.ui2.ProductMenuKt;
import qj0.JsonParser;
import qj0.NetworkResponse;
public abstract class DataStoreHolder
{
	public static final NetworkResponse DATA_STORE = ProductMenuKt.buildJson(JsonParser.d, new LambdaDispatcher(16));
}
