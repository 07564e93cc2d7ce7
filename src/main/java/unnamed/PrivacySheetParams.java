/*
 * Holds a privacy sheet's title, subtitle, action list and footer texts. Equality, hashing and
 * toString are all based on those five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PrivacySheetParams {
    public final String title;
    public final String subtitle;
    public final ArrayList actions;
    public final String footerTitle;
    public final String footerText;

    /**
     * actions is the last constructor argument even though it is declared third; equals, hashCode
     * and toString use the declared order.
     */
    public PrivacySheetParams(String title, String subtitle, String footerTitle, String footerText, ArrayList actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrivacySheetParams) {
            PrivacySheetParams other = (PrivacySheetParams) o;
            // All five fields are dereferenced here and in hashCode, so they must be non-null.
            // Equality of actions depends on ArrayList.equals, which compares elements in order.
            if (this.title.equals(other.title)
                    && this.subtitle.equals(other.subtitle)
                    && this.actions.equals(other.actions)
                    && this.footerTitle.equals(other.footerTitle)
                    && this.footerText.equals(other.footerText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with the 31 multiplier in declared order:
        // ((((title*31+subtitle)*31+actions)*31+footerTitle)*31)+footerText.
        int hash = (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31;
        int hash2 = ((this.actions.hashCode() + hash) * 31 + this.footerTitle.hashCode()) * 31;
        return this.footerText.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as PrivacySheetParams(title=A, subtitle=B, actions=[...],
        // footerTitle=C, footerText=D).
        sb.append("PrivacySheetParams(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(", footerTitle=");
        sb.append(this.footerTitle);
        sb.append(", footerText=");
        return sb.append(this.footerText).append(')').toString();
    }
}
