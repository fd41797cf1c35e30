package oracle.iam.diagnostic.api;

import javax.ejb.Remote;

/**
 * The remote business interface the delegate looks up.
 */
@Remote
public abstract interface DiagnosticServiceRemote extends DiagnosticServiceExtended
{
}
