package unnamed;

// Updates an item row (LambdaDispatcher2 kind 17).
public interface UpdateAdapter {
    void update(SqlConnection connection, Object item);
}
