package unnamed;

/**
 * Gives the current network type (0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 5G SA,
 * 7 Ethernet, 8 other, 9 5G NSA).
 */
public interface NetworkTypeMonitor {
    int getNetworkType();
}
