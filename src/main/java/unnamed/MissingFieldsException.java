/*
 * An exception that names the fields missing for a serial name, keeping both for callers and
 * building its message from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldsException extends SerializationFailure {

    public final List fieldNames;
    public final String serialName;

    public MissingFieldsException(String serialName, ArrayList fieldNames) {
        // One name gives the singular "Field ... was missing" message; any other count, zero
        // included, prints the list's own string in a plural "Fields ..." message.
        this(fieldNames.size() == 1 ? ColorUtils.fieldMessage(new StringBuilder("Field '"), (String) fieldNames.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + fieldNames + " are required for type with serial name '" + serialName + "', but they were missing", null, fieldNames, serialName);
    }

    public MissingFieldsException(String message, MissingFieldsException cause, List list, String str) {
        super(message, cause);
        this.fieldNames = list;
        this.serialName = str;
    }
}
