package unnamed

/**
 * How the signed-in account changed, as the favourites sync reacts to it (performSync): a logout
 * that wipes local data, a logout that keeps it, another user signing in (wipes when a user was
 * known), the account deleted.
 */
enum class SessionChange { LOGOUT_WIPE, LOGOUT_KEEP, USER_CHANGED, ACCOUNT_DELETED }
