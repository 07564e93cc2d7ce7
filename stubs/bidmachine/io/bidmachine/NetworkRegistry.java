/* Plain stand-in for the BidMachine ad SDK (not served): no ad network is ever registered. */
package io.bidmachine;

public final class NetworkRegistry {
    private NetworkRegistry() {
    }

    public static void b(NetworkRegistryCallback callback) {
    }
}
