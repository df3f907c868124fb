package unnamed;

/** One row of a RubricListContent list of this kind; the list's rows are read only through the row's ItemLambda. */
public interface ListCell {
}
