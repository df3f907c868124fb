package unnamed

// androidx.credentials under CredentialCreator's names: the platform's credential manager and its public-key
// (passkey) requests and responses.
typealias CredentialClient = androidx.credentials.CredentialManager
typealias PublicKeyCreateRequest = androidx.credentials.CreatePublicKeyCredentialRequest
typealias PublicKeyCreateResult = androidx.credentials.CreatePublicKeyCredentialResponse
typealias PublicKeyGetOption = androidx.credentials.GetPublicKeyCredentialOption
typealias CredentialGetRequest = androidx.credentials.GetCredentialRequest
typealias PublicKeyCredentialResult = androidx.credentials.PublicKeyCredential

val PublicKeyCreateResult.registrationJson: String get() = registrationResponseJson
val PublicKeyCredentialResult.responseJson: String get() = authenticationResponseJson
