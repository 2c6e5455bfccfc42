// Stand-in for FirebaseApp: the default app, created on first use.
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp app;

    public static synchronized FirebaseApp getInstance() {
        // Firebase's getInstance throws IllegalStateException instead when the default app was
        // never initialized.
        if (app == null) app = new FirebaseApp();
        return app;
    }
}
