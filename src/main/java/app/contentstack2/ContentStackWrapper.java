/*
 * Holds an AncvErrorCode delegate as a DeviceInfo and adds no behaviour of its own.
 */
package app.contentstack2;

import app.codec.DeviceInfo;

public final class ContentStackWrapper implements DeviceInfo {
   public final AncvErrorCode delegate;

   public ContentStackWrapper(AncvErrorCode delegate) {
      this.delegate = delegate;
   }
}
