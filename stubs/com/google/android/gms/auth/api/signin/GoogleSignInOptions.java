// Plain stand-in for Google sign-in options: Google sign-in is not on this host (no account). b(json)
// reads stored options as the real fromJsonString does, failing the same way on bad JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInOptions b(String json) throws JSONException {
        return new GoogleSignInOptions(new JSONObject(json));
    }
}
