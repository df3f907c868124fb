package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;

// androidx.credentials' DomError under the callers' name: a web DOM error told by its type string.
public abstract class wt0 extends DomError {
    public wt0(String type) {
        super(type);
    }
}
