// Stand-in for Play services GoogleSignInAccount: an immutable signed-in account record.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

/**
 * Not parcelable and exposes public fields, unlike Play services' GoogleSignInAccount, a
 * SafeParcelable read through getters.
 */
public final class GoogleSignInAccount {
    public final String id, idToken, email, displayName, givenName, familyName, photoUrl, obfuscatedId;
    public final long expiry;
    public final Set<Object> scopes;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName,
                                String familyName, String photoUrl, long expiry, String obfuscatedId, Set<Object> scopes) {
        this.id = id; this.idToken = idToken; this.email = email; this.displayName = displayName; this.givenName = givenName; this.familyName = familyName; this.photoUrl = photoUrl;
        this.expiry = expiry; this.obfuscatedId = obfuscatedId; this.scopes = scopes;
    }

    public static GoogleSignInAccount create(String id, String idToken, String email, String displayName, String givenName,
                                             String familyName, String photoUrl, long expiry, String obfuscatedId, Set<Object> scopes) {
        return new GoogleSignInAccount(id, idToken, email, displayName, givenName, familyName, photoUrl, expiry,
                obfuscatedId, java.util.Collections.unmodifiableSet(new java.util.HashSet<>(scopes)));
    }
}
