/* Stand-in for the human workflow services' client connection settings (outside code no registry
 * serves): how a client reaches the services. */
package oracle.bpel.services.workflow.client;

public interface IWorkflowServiceClientConstants {

    /** The settings of a client's connection: the JNDI factory, URL and credentials of its server. */
    enum CONNECTION_PROPERTY {
        EJB_INITIAL_CONTEXT_FACTORY, EJB_PROVIDER_URL, EJB_SECURITY_PRINCIPAL, EJB_SECURITY_CREDENTIALS
    }
}
