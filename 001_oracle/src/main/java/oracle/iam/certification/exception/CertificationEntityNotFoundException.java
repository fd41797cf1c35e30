/*
 * Runtime exception for a missing entity, carrying the entity's class name, its id and the
 * certification name and id as message data.
 */
package oracle.iam.certification.exception;

import java.io.Serializable;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Exception thrown by Certification APIs when a referenced entity cannot be found.
 *
 */
public class CertificationEntityNotFoundException extends SuperRuntimeException implements Serializable {

	private static final long serialVersionUID = -2447472313189608157L;

	public CertificationEntityNotFoundException(Class entityType,
			Long entityId, String certificationName, Long certificationId) {
		// String.valueOf turns null ids or names into the text null, but entityType must be
		// non-null for getName().
		super("IAM-8010029", new String[] { entityType.getName(),
				String.valueOf(entityId), String.valueOf(certificationName),
				String.valueOf(certificationId) });
	}

	public CertificationEntityNotFoundException(Class entityType,
			Long entityId, String certificationName, Long certificationId, String taskUid) {
		// Adds the task uid as a fifth argument and switches the code to IAM-8010030.
		super("IAM-8010030", new String[] { entityType.getName(),
				String.valueOf(entityId), String.valueOf(certificationName),
				String.valueOf(certificationId), String.valueOf(taskUid) });
	}
}
