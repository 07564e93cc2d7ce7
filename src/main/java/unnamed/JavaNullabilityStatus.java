/*
 * Value object for a nullability report setting: a report level before and after an optional
 * KotlinVersion. equals, hashCode and toString all use these three fields.
 */
package unnamed;

import kotlin.KotlinVersion;

public final class JavaNullabilityStatus {
    public final ReportLevel reportLevelAfter;
    public final ReportLevel reportLevelBefore;
    public final KotlinVersion sinceVersion;
    /**
     * Mask 6 has bit 2 set (6 & 2 = 2), so the default is STRICT before and after with
     * since-version 1.0.
     */
    public static final JavaNullabilityStatus NULL_DEFAULT = new JavaNullabilityStatus(ReportLevel.STRICT, 6);

    public JavaNullabilityStatus(ReportLevel reportLevel, KotlinVersion sinceVersion, ReportLevel reportLevel2) {
        this.reportLevelBefore = reportLevel;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevel2;
    }

    // Bit 2 of the mask selects the default since-version
    public JavaNullabilityStatus(ReportLevel reportLevel, int i) {
        // The same report level is used both before and after the version.
        this(reportLevel, (i & 2) != 0 ? new KotlinVersion(1, 0) : null, reportLevel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof JavaNullabilityStatus) {
            if (this.reportLevelBefore == ((JavaNullabilityStatus) other).reportLevelBefore) {
                if (EqualityUtils.areEqual(this.sinceVersion, ((JavaNullabilityStatus) other).sinceVersion)) {
                    if (this.reportLevelAfter == ((JavaNullabilityStatus) other).reportLevelAfter) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Result is (before * 31 + since-or-0) * 31 + after, where a null version contributes 0.
        int result = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion kotlinVersion = this.sinceVersion;
        return this.reportLevelAfter.hashCode() + ((result + (kotlinVersion == null ? 0 : kotlinVersion.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }
}
