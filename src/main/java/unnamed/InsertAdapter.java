package unnamed;

// Inserts an item row (LambdaDispatcher2 kind 17).
public interface InsertAdapter {
    void insert(SqlConnection connection, Object item);
}
