// Stand-in for the Play Games authentication state.
package com.google.android.gms.games.internal;

public enum AuthenticationState {
    UNAUTHENTICATED, AUTHENTICATING, AUTHENTICATED
}
