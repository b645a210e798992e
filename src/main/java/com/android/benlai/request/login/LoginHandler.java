package com.android.benlai.request.login;

/**
 * Takes the token a sign-in (or account switch) answered with into the session.
 */
public class LoginHandler {

    private static final LoginHandler INSTANCE = new LoginHandler();

    public static LoginHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @param source   where the sign-in came from (may be null)
     * @param listener told nothing yet; kept for callers that pass one (may be null)
     * @param token    the token JSON text the server answered with
     */
    public void handleLogin(Object source, Object listener, String token) {
        // Null or empty text is ignored, so this never signs the session out; only setToken(null)
        // does.
        if (token != null && !token.isEmpty()) {
            LoginSession.getInstance().setToken(token);
        }
    }
}
