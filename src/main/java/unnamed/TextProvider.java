/*
 * Supplies display strings. categoryName and maneuverInstruction build theirs from the arguments
 * they are given; every other method takes no argument.
 */
package unnamed;

public interface TextProvider {
   String getAction();

   String getCaption();

   String getDescription();

   String apartmentsHint();

   String locationRequestSent();

   String getHint();

   String getLabel();

   String categoryName(String text);

   String getMessage();

   String sameAsApp();

   String getSubtitle();

   String maneuverInstruction(String first, String second, Integer number);

   String getTitle();

   String streetNamesByTts();
}
