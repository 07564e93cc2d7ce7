/*
 * Holds a descriptor, an enabled flag and a payload fixed at construction, plus a volatile
 * cachedValue that starts null and can be set and read later across threads.
 */
package unnamed;

public final class CachedResource {
    public final ResourceDescriptor descriptor;
    public final boolean enabled;
    public final ResourcePayload payload;
    public volatile String cachedValue = null;

    public CachedResource(ResourceDescriptor descriptor, boolean enabled, ResourcePayload payload) {
        this.payload = payload;
        this.descriptor = descriptor;
        this.enabled = enabled;
    }
}
