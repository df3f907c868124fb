package unnamed;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

// Stands for an instance of kotlinx.serialization.json's @JsonNames (alternative JSON keys for the
// element it is pushed on), as the serialization plugin builds it.
public final class AlternativeNames implements JsonNames {
    public final String[] names;

    public AlternativeNames(String[] names) {
        this.names = names;
    }

    @Override
    public Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public String[] names() {
        return names;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonNames && Arrays.equals(names, ((JsonNames) o).names());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(names) ^ 0x17AFCCB8;
    }
}
