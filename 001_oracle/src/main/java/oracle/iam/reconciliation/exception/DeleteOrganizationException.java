/*
 * Unchecked error for organization deletion, made either empty or wrapping a cause passed to
 * SuperRuntimeException; no message-only constructor exists.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class DeleteOrganizationException extends SuperRuntimeException {
        private static final long serialVersionUID = 5245658808658307526L;

        public DeleteOrganizationException() {
        }

        public DeleteOrganizationException(Throwable cause) {
                super(cause);
        }


}
