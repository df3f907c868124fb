package unnamed;

// The current position in a list (LambdaDispatcher2 kind 22).
public interface IndexProvider {
    int currentIndex();
}
