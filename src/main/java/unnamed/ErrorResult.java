/*
 * A Coil ImageResult for a failed load that carries an optional image, the request and the failure
 * cause, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

import coil3.Image;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;

public final class ErrorResult implements ImageResult {
   public final Image image;
   public final ImageRequest request;
   public final Throwable throwable;

   public ErrorResult(Image image, ImageRequest request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public final ImageRequest getRequest() {
      return this.request;
   }

   @Override
   public final Image getImage() {
      return this.image;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // The image may be null and goes through a null-tolerant comparison. throwable.equals is
         // called directly, so throwable is expected to be non-null.
         if (other instanceof ErrorResult result && Objects2.areEqual(this.image, result.image) && Objects2.areEqual(this.request, result.request) && this.throwable.equals(result.throwable)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Image image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      // A null image contributes 0. For example, image hash 1, request hash 2 and throwable hash 3
      // give (1*31+2)*31+3 = 1026.
      return (imageHash * 31 + this.request.hashCode()) * 31 + this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
   }
}
