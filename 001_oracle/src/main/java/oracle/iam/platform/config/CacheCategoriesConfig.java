/*
 * Exposes the configured cache category entries as a raw, untyped List.
 */
package oracle.iam.platform.config;

import java.util.List;

public interface CacheCategoriesConfig {
    List getCacheCategoryConfig(); 
}
