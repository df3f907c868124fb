/* Plain stand-ins for Play Services pieces (no Play Services on this host, see
 * stubs/com/google/android/gms): FailureListener = OnFailureListener; ConnectionCallback/ConnectionStatus/
 * ServiceClient/ConnectionFailureListener = a GMS client's connection report, result and callbacks;
 * SignInStorage = Google sign-in's stored account and options (kept in the app's shared preferences, so
 * nothing is ever stored without Google sign-in). CredentialCallback is androidx.credentials'
 * CredentialManagerCallback; PendingCall/PendingState are kotlinx's CancellableContinuation and its
 * not-completed state. */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.credentials.CredentialManagerCallback
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CancellableContinuation

interface FailureListener {
    fun onFailure(value: Any?)
}

typealias TaskException = Throwable
typealias TaskResult = Any?

interface CredentialCallback : CredentialManagerCallback<Any?, Any>

typealias PendingCall = CancellableContinuation<Any?>

/** The state of a continuation that has not completed yet. */
interface PendingState {
    companion object Active : PendingState
}

fun CancellableContinuation<*>.state(): Any? = if (isActive) PendingState.Active else null

class ConnectionStatus(@JvmField val statusCode: Int)

interface ConnectionCallback {
    fun onConnectionResult(value: ConnectionStatus)
}

fun interface ConnectionFailureListener {
    fun onFailed(status: ConnectionStatus)
}

class ServiceCallbacks(@JvmField val listener: Any?)

/** A Play Services client: asks the service with its scopes once connected. */
abstract class ServiceClient(@JvmField val scopes: Set<Any?>, @JvmField val callbacks: ServiceCallbacks?) {
    abstract fun requestService(accessor: Any?, scopes: Set<Any?>)
}

/** Google sign-in's storage of the default account and its options. */
class SignInStorage private constructor(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val lock = ReentrantLock()

    fun getValue(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    /** The stored default account (JSON), null when nobody signed in. */
    fun loadSavedAccount(): String? {
        val id = getValue("defaultGoogleSignInAccount") ?: return null
        return getValue(scopedKey("googleSignInAccount", id))
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(
                context.applicationContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
            ).also { instance = it }

        @JvmStatic
        fun scopedKey(prefix: String, id: String?): String = "$prefix:$id"
    }
}
