package unnamed

/**
 * The session value StateMachineTask's kind 0 casts its second capture to and hands on to TaskContinuation2 kind 0.
 * Nothing builds that kind nor reads a member of this, so it holds none.
 */
class AuthSession
