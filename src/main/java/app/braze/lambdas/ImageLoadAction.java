/*
 * Defers a call on two stored strings until invoke runs, then returns whatever the helper chosen
 * by classId returns. Value 0 calls UserJavascriptInterfaceBase.q, values 1, 2 and 3 call helpers
 * in com.braze.images.a, and any other value calls its c.
 */
package app.braze.lambdas;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class ImageLoadAction implements Function0 {
  public final String $data;
  public final String $placeholderUrl;
  public final int classId;

  public ImageLoadAction(String data, String placeholderUrl, int classId) {
    this.classId = classId;
    $data = data;
    $placeholderUrl = placeholderUrl;
  }

  @Override
  public final Object invoke() {
    switch (classId) {
      case 0:
        return UserJavascriptInterfaceBase.q($data, $placeholderUrl);
      case 1:
        return com.braze.images.a.a($data, $placeholderUrl);
      case 2:
        return com.braze.images.a.d($data, $placeholderUrl);
      case 3:
        return com.braze.images.a.b($data, $placeholderUrl);
      default:
        return com.braze.images.a.c($data, $placeholderUrl);
    }
  }
}
