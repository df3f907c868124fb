package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;

/**
 * Profile-screen helper: how long ago a connected app or session was last used, in the current
 * language. The server sends ISO-8601 timestamps; a missing or unreadable one gives null, which the
 * caller leaves out of the row.
 */
public final class AvatarImage {
   private AvatarImage() {
   }

   public static String formatRelativeTime(ExtendedContext texts, String timestamp) {
      if (timestamp == null) {
         return null;
      }

      OffsetDateTime time;
      try {
         time = OffsetDateTime.parse(timestamp);
      } catch (DateTimeParseException e) {
         return null;
      }

      // Under a minute reads "just now", under an hour in minutes, under a day in hours; older ones
      // show the local date.
      long minutes = Duration.between(time.toInstant(), Instant.now()).toMinutes();
      if (minutes < 1) {
         return texts.justNow();
      } else if (minutes < 60) {
         return texts.minutesAgo((int) minutes);
      } else if (minutes < 24 * 60) {
         return texts.hoursAgo((int) (minutes / 60));
      }
      return texts.formatDate(time.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate());
   }

   // The round user avatar under the name the blocked user's row (SwitchedLambda2 kind 4) calls: CommonUi.avatar draws it.
   public static void render(String url, String name, float size, Object modifier, Object composer, int changed) {
      CommonUi.avatar(url, name, size, modifier, composer, changed);
   }
}
