/*
 * Immutable value that ties a work spec id and its generation to a system id. Equality and hashing
 * use all three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo that = (SystemIdInfo) other;
        // All three fields must match; the id strings are compared with Objects.equals.
        return java.util.Objects.equals(this.workSpecId, that.workSpecId) && this.generation == that.generation && this.systemId == that.systemId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31, as (h*31 + generation)*31 + systemId, where h is the
        // id's hash. For example, h=1, generation=2, systemId=3 gives (31+2)*31+3 = 1026.
        return Integer.hashCode(this.systemId) + (Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
    }
}
