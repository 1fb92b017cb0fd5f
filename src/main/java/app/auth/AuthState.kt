package app.auth

/**
 * The user's sign-in state.
 */
class AuthState(val isSignedIn: Boolean)
