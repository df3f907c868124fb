/*
 * Value holding a photo link: an organization id, the index to start at and the photo list, shown
 * in the fullscreen panel style.
 */
package unnamed;

import java.util.List;

public final class Photos implements ParsedLink {
   public final long orgId;
   public final int startIndex;
   public final List photos;

   public Photos(int startIndex, long orgId, List photos) {
      this.orgId = orgId;
      this.startIndex = startIndex;
      this.photos = photos;
   }

   @Override
   public PanelStyle getDisplayMode() {
      return PanelStyle.FULLSCREEN;
   }

   @Override
   public boolean equals(Object other) {
      // Two Photos are equal when orgId, startIndex and photos all match; the lists are compared
      // with a null-tolerant equality.
      if(this == other) {
         return true;
      } else if(!(other instanceof Photos)) {
         return false;
      } else {
         Photos that = (Photos)other;
         if(this.orgId != that.orgId) {
            return false;
         } else if(this.startIndex != that.startIndex) {
            return false;
         } else {
            return StringUtils.equalsNullable(this.photos, that.photos);
         }
      }
   }

   @Override
   public int hashCode() {
      // Built from the same three fields as equals, so equal objects hash alike.
      int result = Long.hashCode(this.orgId);
      result = ColorUtils.hashCombine(this.startIndex, result * 31, 31);
      return this.photos.hashCode() + result;
   }

   @Override
   public String toString() {
      return "Photos(orgId=" + this.orgId + ", startIndex=" + this.startIndex + ", photos=" + this.photos + ')';
   }
}
