/*
 * Empty final, Cloneable subtype of OIMServiceException; with no declared constructors it has only
 * the implicit no-argument one.
 */
package oracle.iam.provisioning.exception;

import oracle.iam.exception.OIMServiceException;

public final class BulkException extends OIMServiceException implements Cloneable {}
