/* Stand-in for the composite management API's component filter (outside code no registry
 * serves): which components a locator lists; an unset field matches all. */
package oracle.soa.management.util;

public class ComponentFilter {

    private String engineType;
    private String compositeDN;

    public String getEngineType() {
        return engineType;
    }

    /** "bpel" for processes, "workflow" for human tasks. */
    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getCompositeDN() {
        return compositeDN;
    }

    public void setCompositeDN(String compositeDN) {
        this.compositeDN = compositeDN;
    }
}
