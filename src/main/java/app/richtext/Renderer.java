package app.richtext;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Renders content into a {@link RenderTarget}, and has a title.
 */
public abstract class Renderer {
  /**
   * Renders into the given target.
   *
   * @param content The {@link RenderTarget} to render into.
   * @param index The first integer argument.
   * @param position The second integer argument.
   */
  public abstract void render(
      AnnotatedString.Builder content,
      int index,
      int position);

  /**
   * Returns the title of this renderer.
   */
  public abstract String getTitle();
}
