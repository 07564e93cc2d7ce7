/*
 * Handles a custom tabs service connection. On connect it keeps the client, asks it to warm up,
 * and opens a session whose navigation callbacks go to this object; on disconnect the client and
 * session are dropped.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomTabsConnection extends TabsServiceConnection {

    public TabsSession session;
    public TabsHost service;
    public Context context;
    public BoundTabsClient customTabsClient;
    public final AtomicBoolean connected = new AtomicBoolean(false);

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName name, final TabsClient client) {
        customTabsClient = (BoundTabsClient) client;

        try {
            // A RemoteException from warmup is ignored, so the session is still created.
            client.service.warmup(0L);
        } catch (final RemoteException ignored) {
        }
        session = client.newSession(new TabsNavigationCallback(this));
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        customTabsClient = null;
        session = null;
    }
}
