package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Filters files by matching their name against {@linkplain Pattern#matches a regular expression}.
 */
public final class PatternFileFilter implements FilenameFilter {

    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // matches() needs the whole name to match: "a.*" accepts "ab" but not "ba".
        return pattern.matcher(name).matches();
    }
}
