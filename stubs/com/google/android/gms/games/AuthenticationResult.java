// Stand-in for the Play Games authentication result.
package com.google.android.gms.games;

public final class AuthenticationResult {
    public final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
