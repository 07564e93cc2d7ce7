package unnamed;

import androidx.work.Configuration;

/**
 * Implemented by the Application so WorkManager, started on demand, takes its configuration from
 * createWorkConfiguration().
 */
public interface WorkConfigProvider extends Configuration.Provider {
    WorkConfig createWorkConfiguration();

    @Override
    default Configuration getWorkManagerConfiguration() {
        return createWorkConfiguration().configuration;
    }
}
