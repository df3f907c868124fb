/*
 * Command that, when applied to a SelectionEditor, bounds both stored offsets by the current text
 * length and sets the selection with the smaller value first. Equality and hashing use start and
 * end.
 */
package unnamed;

public final class SetSelectionCommand implements ResultListener {

    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onResult(SelectionEditor buffer) {
        // Each offset passes through Hashing.clamp with bounds 0 and the text length. The smaller
        // result always goes first, and equal values produce the same pair either way.
        int start = Hashing.clamp(this.start, 0, buffer.text.getLength());
        int end = Hashing.clamp(this.end, 0, buffer.text.getLength());
        if (start < end) buffer.setSelection(start, end);
        else {
            buffer.setSelection(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetSelectionCommand)) return false;
        SetSelectionCommand otherSelection = (SetSelectionCommand) other;
        if (start != otherSelection.start) return false;
        return end == otherSelection.end;
    }

    @Override
    public final int hashCode() {
        // With start 2 and end 5 the hash is 31 * 2 + 5 = 67.
        int result = start;
        result = 31 * result + end;
        return result;
    }

    @Override
    public final String toString() {
        return TextJoiner.concat(start, end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
