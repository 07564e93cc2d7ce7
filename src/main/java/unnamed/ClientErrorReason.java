/*
 * Lists two client error reasons, each keeping only whether its wire number is nonzero.
 */
package unnamed;

public enum ClientErrorReason {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    public final boolean flag;

    private ClientErrorReason(int value) {
        this.flag = value != 0;
    }

    /**
     * Rebuilding 1 or 0 from the flag is exact only because the declared numbers are 0 and 1.
     */
    public final int getNumber() {
        return this.flag ? 1 : 0;
    }
}
