// Stand-in for Firebase Cloud Messaging: a token made locally once and kept; nothing is sent anywhere.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final Map<n6.g_2, FirebaseMessaging> instances = new HashMap<>();

    // One background (daemon) thread for token work.
    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging");
        t.setDaemon(true);
        return t;
    });
    private String token;

    public static synchronized FirebaseMessaging getInstance(n6.g_2 app) {
        return instances.computeIfAbsent(app, a -> new FirebaseMessaging());
    }

    synchronized String token() {
        if (token == null) token = UUID.randomUUID().toString();
        return token;
    }
}
