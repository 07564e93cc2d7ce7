package unnamed;

import android.net.wifi.WifiManager;

import kotlin.jvm.functions.Function0;

/**
 * Holds the playback Wi-Fi lock and the wanted state; lastState is the state last applied, null
 * when unknown.
 */
public class WifiLockHolder {
    public volatile boolean shouldHold;
    public boolean updatePending;
    public boolean retryRequested;
    public WifiManager.WifiLock wifiLock;
    public Function0 lockFactory;
    public Boolean lastState;
}
