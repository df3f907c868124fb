/*
 * Response holding registration JSON text, and the constructor rejects empty or unparsable text
 * with an IllegalArgument error.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class RegistrationResponse extends ResponseBase {
    public final String registrationResponseJson;

    public RegistrationResponse(String str, Bundle bundle) {
        this.registrationResponseJson = str;
        if (str.length() == 0) {
            ErrorLog.throwIllegalArgument("registrationResponseJson must not be empty, and must be a valid JSON");
            throw null;
        }
        try {
            // Parsing serves only to validate, and the parsed object is thrown away.
            new JSONObject(str);
        } catch (Exception unused) {
            ErrorLog.throwIllegalArgument("registrationResponseJson must not be empty, and must be a valid JSON");
            throw null;
        }
    }
}
