// Stand-in for the Play Games authentication response: game run token and status.
package com.google.android.gms.games.internal;

public final class AuthenticationResponse {
    public final String gameRunToken;
    public final Status status;

    public AuthenticationResponse(String gameRunToken, boolean success) {
        this.gameRunToken = gameRunToken;
        status = new Status(success);
    }

    public static final class Status {
        private final boolean success;
        public final Object resolution = null; // the local stand-in has none

        Status(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
