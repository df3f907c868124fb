package unnamed

import tm.takmyn.core.model.UpdateMeRequest
import tm.takmyn.core.model.User
import tm.takmyn.data.DataRepository

// The app's suspending calls as the state machines of this package write them, with their own
// continuation passed last: each runs the real call with that continuation as its completion.

fun ApiService.updateMe(request: UpdateMeRequest, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { updateMe(request) }

fun AccountRepository.saveUser(token: String, user: User, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { saveUser(token, user) }

fun DataRepository.refresh(continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { refresh() }
