/*
 * Grades a candidate against the first overridden member on three levels: 1 when both are
 * NamedMembers with equal names and both pass MemberChecks.hasFlag, 2 when the names match but
 * only one passes, and 3 otherwise, including equal names with neither flagged.
 */
package unnamed;

public final class MatchLevelEvaluator implements OverrideMatcher {
    @Override
    public final int getLevelCount() { return 3; }

    @Override
    public final int compareMatch(CallableMember candidate, CallableMember firstOverridden, ClassContext contextClass) {
        if (firstOverridden instanceof NamedMember && candidate instanceof NamedMember && Objects2.equal(((NamedMember) firstOverridden).getName(), ((NamedMember) candidate).getName())) {
            if (MemberChecks.hasFlag((NamedMember) firstOverridden) && MemberChecks.hasFlag((NamedMember) candidate)) return 1;
            if (MemberChecks.hasFlag((NamedMember) firstOverridden) || MemberChecks.hasFlag((NamedMember) candidate)) return 2;
        }

        return 3;
    }
}
