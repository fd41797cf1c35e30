/* Stand-in for the composite management API's component (outside code no registry serves): a
 * process or human task of a deployed composite. */
package oracle.soa.management.facade;

public class Component {

    private final String compositeDN;
    private final String name;

    Component(String compositeDN, String name) {
        this.compositeDN = compositeDN;
        this.name = name;
    }

    public String getCompositeDN() {
        return compositeDN;
    }

    public String getName() {
        return name;
    }
}
