/*
 * Empty final subtype of OIMServiceException, constructible only through its implicit no-argument
 * constructor.
 */
package oracle.iam.provisioning.exception;

import oracle.iam.exception.OIMServiceException;

public final class BulkProvisioningException extends OIMServiceException {}
