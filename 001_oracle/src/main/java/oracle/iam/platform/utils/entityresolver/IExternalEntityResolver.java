/*
 * Looks up entities of one kind by string id, one at a time or as a map keyed by id, converts an
 * entity through a Transform chosen by the caller, and reaches an entity's parent.
 */
package oracle.iam.platform.utils.entityresolver;

import java.util.List;
import java.util.Map;

public interface IExternalEntityResolver {
	static public enum Transform {
		ID_STRING_TO_LONG,
		ID_LONG_TO_STRING,
	}

	public IExternalEntity.EntityType getExternalEntityType();
	public IExternalEntity getExternalEntity(String id);
	public Map<String, IExternalEntity> getExternalEntities(List<String> ids);
	public <T> T transform(Transform op, IExternalEntity entity);

	public IExternalEntity.EntityType getParentEntityType();
	public IExternalEntity getParentEntity(String id);
}
