// Stand-in for the Firebase Messaging service's message handler: no FCM; logs the message intent.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class FirebaseMessagingService {
    public void handleIntent(Intent intent) {
        StringBuilder text = new StringBuilder("Message ").append(intent.getAction());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) text.append(' ').append(key).append('=').append(extras.get(key));
        }
        Log.d("FirebaseMessaging", text.toString());
    }
}
