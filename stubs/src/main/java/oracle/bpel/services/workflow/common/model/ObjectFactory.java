/* Stand-in for the human workflow services' common model factory (outside code no registry
 * serves). */
package oracle.bpel.services.workflow.common.model;

public class ObjectFactory {

    public PrincipleRefType createPrincipleRefType() {
        return new PrincipleRefType();
    }
}
