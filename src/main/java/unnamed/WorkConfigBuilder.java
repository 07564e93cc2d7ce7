package unnamed;

import java.util.concurrent.Executor;

/**
 * Settings gathered before a WorkConfig is built; a null executor keeps WorkManager's default.
 */
public final class WorkConfigBuilder {
    public Executor executor;
}
