/*
 * Wraps LocalBroadcastManager in a lazily created singleton that remembers the receiver registered
 * for each action. addAction first unregisters any earlier receiver of that action and then
 * registers the new one. destroy unregisters the receiver and forgets it. Sending only stamps the
 * action on the intent, so delivery goes to whichever receiver is current for that action.
 */
package com.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app broadcasts by action name, one receiver per action (a new one replaces the old).
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();
    private final LocalBroadcastManager manager;

    private BroadcastManager(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context reaches LocalBroadcastManager, whichever context the
            // first caller passes.
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void addAction(String action, BroadcastReceiver receiver) {
        // Without this, the map would lose the old receiver while it stayed registered, and both
        // would fire.
        destroy(action);
        receivers.put(action, receiver);
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    public void sendBroadcast(String action, Intent intent) {
        intent.setAction(action);
        manager.sendBroadcast(intent);
    }

    public synchronized void destroy(String action) {
        BroadcastReceiver receiver = receivers.remove(action);
        if (receiver != null) {
            manager.unregisterReceiver(receiver);
        }
    }
}
