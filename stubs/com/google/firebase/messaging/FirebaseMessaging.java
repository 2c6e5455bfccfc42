// Stand-in for Firebase Cloud Messaging: a token made locally once and kept; nothing is sent anywhere.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new HashMap<>();

    // One background (daemon) thread for token work.
    public final Executor initExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging");
        t.setDaemon(true);
        return t;
    });
    private String token;

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return instances.computeIfAbsent(app, a -> new FirebaseMessaging());
    }

    synchronized String blockingGetToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return token;
    }
}
