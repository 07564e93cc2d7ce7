package unnamed;

import androidx.work.Configuration;

/**
 * A WorkManager configuration built from a WorkConfigBuilder.
 */
public final class WorkConfig {
    public final Configuration configuration;

    public WorkConfig(WorkConfigBuilder builder) {
        Configuration.Builder config = new Configuration.Builder();
        if (builder.executor != null) {
            config.setExecutor(builder.executor);
        }
        this.configuration = config.build();
    }
}
