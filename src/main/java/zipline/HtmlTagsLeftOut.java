// Left out of the build (build/left-out.txt): the first commit's lines that the built HtmlTags.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// HtmlTags.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 1c73a9e1, 3f28c543,
// f129a9b3, 966aa6e9, cea61e95.
package zipline;
import app.compose.screens.ComposerImpl;
import app.ui3.ResourcesKt;
public abstract class HtmlTags {
  public static final String formatComposed(ComposerImpl composer, int argIndex, int stringResId, ComposerImpl arg, boolean unaryMinus) {
    String someString = ResourcesKt.string(arg, stringResId);
    composer.end(unaryMinus);
  }
}
