/*
 * Stateless edit command that clears a TextEditBuffer; all instances compare equal and share one
 * hash derived from the class reference.
 */
package unnamed;

public final class DeleteAllCommand implements ResultListener {
   @Override
   public final void onResult(TextEditBuffer buffer) {
      // Replaces the range from 0 to the current length, so an already empty buffer gets a
      // zero-length replacement.
      buffer.replace(0, buffer.text.length(), "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return ClassReferences.of(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
