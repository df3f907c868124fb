/*
 * Builds a fixed map, once when the class loads, from twelve y11 error codes to one error object
 * each. Keys and values are paired in pd3 entries and inserted into a LinkedHashMap that codeMap
 * then holds.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class DomExceptionCodes {
    public static final LinkedHashMap codeMap;

    static {
        pd3[] pairs = new pd3[12];
        // Several codes share class cl0 and are told apart only by the byte tag given to its
        // constructor. A single instance per code is stored in the map.
        Object unknownError = new cl0((byte) 19);
        pairs[0] = new pd3(y11.UNKNOWN_ERR, unknownError);
        Object abortError = new g();
        pairs[1] = new pd3(y11.ABORT_ERR, abortError);
        Object attestationNotPrivateError = new cl0((byte) 12);
        pairs[2] = new pd3(y11.ATTESTATION_NOT_PRIVATE_ERR, attestationNotPrivateError);
        Object constraintError = new ue0();
        pairs[3] = new pd3(y11.CONSTRAINT_ERR, constraintError);
        Object dataError = new cl0((byte) 1);
        pairs[4] = new pd3(y11.DATA_ERR, dataError);
        Object invalidStateError = new u12();
        pairs[5] = new pd3(y11.INVALID_STATE_ERR, invalidStateError);
        Object encodingError = new cl0((byte) 2);
        pairs[6] = new pd3(y11.ENCODING_ERR, encodingError);
        Object networkError = new ry2();
        pairs[7] = new pd3(y11.NETWORK_ERR, networkError);
        Object notAllowedError = new cl0((byte) 10);
        pairs[8] = new pd3(y11.NOT_ALLOWED_ERR, notAllowedError);
        Object notSupportedError = new r03();
        pairs[9] = new pd3(y11.NOT_SUPPORTED_ERR, notSupportedError);
        Object securityError = new rf4();
        pairs[10] = new pd3(y11.SECURITY_ERR, securityError);
        Object timeoutError = new b75();
        pairs[11] = new pd3(y11.TIMEOUT_ERR, timeoutError);
        // Initial capacity comes from zn2.Z(12) for the twelve pairs, and zn2.f0 then adds them.
        LinkedHashMap linkedHashMap = new LinkedHashMap(zn2.Z(12));
        zn2.f0(linkedHashMap, pairs);
        codeMap = linkedHashMap;
    }
}
