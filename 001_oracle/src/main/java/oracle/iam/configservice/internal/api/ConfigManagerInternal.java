package oracle.iam.configservice.internal.api;

import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.platform.annotations.Service;

/**
 * Server-side view of the config manager, used by other services that run inside the server.
 */
@Service
public interface ConfigManagerInternal extends ConfigManager {
}
