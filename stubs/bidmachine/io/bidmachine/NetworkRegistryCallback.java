/* Plain stand-in for the BidMachine ad SDK (not served): the callback type TaskRunnable hands over. */
package io.bidmachine;

public interface NetworkRegistryCallback {
}
