/*
 * Specialises ModifyException for organizations, built either empty or around a cause passed to
 * the parent.
 */
package oracle.iam.reconciliation.exception;

public class ModifyOrganizationException extends ModifyException {
        private static final long serialVersionUID = -3497276783829493174L;

        public ModifyOrganizationException() {
        }

        public ModifyOrganizationException(Throwable cause) {
                super(cause);
        }


}
