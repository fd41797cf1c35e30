package oracle.iam.platform.authopss.vo;

import oracle.iam.platform.utils.entityresolver.IExternalEntity;

/*
 * External entity that resolves every attribute to the entityId it was created with.
 */
public class BasicExternalEntity implements IExternalEntity {

	private final String entityId;

	private BasicExternalEntity(String entityId) {
		this.entityId = entityId;
	}

	/**
	 * Makes a new instance each call; resolve returns this id whatever attribute is asked for.
	 */
	public static BasicExternalEntity getInstance(String entityId) {
		return new BasicExternalEntity(entityId);

	}

	@Override
	public String resolve(Attribute entityType) {
		return this.entityId;
	}

}
