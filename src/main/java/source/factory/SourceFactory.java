/*
 * Turns a target into a Source according to kind: kind 0 expects a Uri, 1 a File, 2 a
 * StringArrayHolder, 3 a resource id, and any other kind a URI string. A target of the wrong type
 * throws ClassCastException.
 */
package source.factory;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import bytes.StringArrayHolder;

import dispatch.Source;
import dispatch.Sources;

import java.io.File;

import sink.EventSink;

public final class SourceFactory {

  public final int kind;

  public SourceFactory(int kind) {
    this.kind = kind;
  }

  public final Source create(final Object target, EventSink sink) {
    switch (kind) {
      case 0 -> {
        Uri uri = (Uri) target;
        return Sources.fromUri(uri.toString());
      }
      case 1 -> {
        File file = (File) target;
        return Sources.fromPath(file.getPath());
      }
      case 2 -> {
        StringArrayHolder holder = (StringArrayHolder) target;
        return Sources.fromPath(holder.value.asString());
      }
      case 3 -> {
        int resId = ((Number) target).intValue();
        // The sink is used only in this branch, for the context that resolves the id and supplies
        // the package name.
        Context context = sink.context;
        // Only ids that resolve to a resource entry become a source.
        try {
          if (context.getResources().getResourceEntryName(resId) == null) return null;
        } catch (Resources.NotFoundException e) {
          return null;
        }
        return Sources.fromUri("android.resource://" + context.getPackageName() + "/" + resId);
      }
      default -> {
        String uriStr = (String) target;
        return Sources.fromUri(uriStr);
      }
    }
  }
}
