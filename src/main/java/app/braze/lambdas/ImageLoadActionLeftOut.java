// Left out of the build (build/left-out.txt): the first commit's lines that ImageLoadAction.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ImageLoadAction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.lambdas;
public final class ImageLoadAction implements Function0 {
  public final Object invoke() {
    switch (classId) {
      case 1:
        return com.braze.images.a_2.a($data, $placeholderUrl);
      case 2:
        return com.braze.images.a_2.d($data, $placeholderUrl);
      case 3:
        return com.braze.images.a_2.b($data, $placeholderUrl);
      default:
        return com.braze.images.a_2.c($data, $placeholderUrl);
    }
  }
}
