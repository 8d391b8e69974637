// Left out of the build (build/left-out.txt): the first commit's lines that the built Renderer.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// Renderer.java dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 83aac4b9.
package app.richtext;
import text.RenderTarget;
public abstract class Renderer {
  public abstract void render(
      RenderTarget content,
      int position);
}
