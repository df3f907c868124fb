/*
 * Edits a tree of nodes around a current node by inserting, updating, moving, removing and
 * skipping by index. reset is a no-op by default, and invokeWith applies an operation to
 * currentNode().
 */
package unnamed;

public interface NodeEditor {

    default void reset() {
    }

    Object currentNode();

    void insertAt(int index, Object instance);

    void removeNode(Object transform);

    void endGroup();

    default void invokeWith(Function2 operation, Object argument) {
        operation.invoke(currentNode(), argument);
    }

    void moveNode(int from, int to, int count);

    void removeRange(int startIndex, int lastIndex);

    void skipNode();

    void updateAt(int index, Object value);
}
