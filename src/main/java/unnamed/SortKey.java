package unnamed;

// A key MultiCaseCoroutine kind 3 orders: only numeric keys compare (NumericKey), any other kind of key
// is never at or before another.
public interface SortKey {
}
