// Stand-in for Play services GoogleSignInAccount: an immutable signed-in account record.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

public final class GoogleSignInAccount {
    public final String a, b, c, d, e, f, g, i;
    public final long h;
    public final Set<Object> j;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName,
                                String familyName, String photoUrl, long expiry, String obfuscatedId, Set<Object> scopes) {
        a = id; b = idToken; c = email; d = displayName; e = givenName; f = familyName; g = photoUrl;
        h = expiry; i = obfuscatedId; j = scopes;
    }

    public static GoogleSignInAccount s0(String id, String idToken, String email, String displayName, String givenName,
                                         String familyName, String photoUrl, long expiry, String obfuscatedId, Set<Object> scopes) {
        return new GoogleSignInAccount(id, idToken, email, displayName, givenName, familyName, photoUrl, expiry,
                obfuscatedId, java.util.Collections.unmodifiableSet(new java.util.HashSet<>(scopes)));
    }
}
