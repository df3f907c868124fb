package unnamed;

public interface ValueSource {
   boolean isAvailable();

   SqlConnection open(String name);
}
