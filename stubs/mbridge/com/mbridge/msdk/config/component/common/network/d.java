/* Plain stand-in for the Mintegral ad SDK (not served): a network task that sends nothing. */
package com.mbridge.msdk.config.component.common.network;

public class d {
    public void b() {
    }
}
