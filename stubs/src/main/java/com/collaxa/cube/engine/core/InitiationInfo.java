/* Stand-in for the process engine's initiation info (outside code no registry serves): an
 * operation on a partner link that starts a new instance of the process. */
package com.collaxa.cube.engine.core;

import javax.xml.namespace.QName;

public class InitiationInfo {

    private final String operationName;
    private final String partnerLinkName;
    private final QName partnerLinkType;
    private final QName portType;

    public InitiationInfo(String operationName, String partnerLinkName, QName partnerLinkType, QName portType) {
        this.operationName = operationName;
        this.partnerLinkName = partnerLinkName;
        this.partnerLinkType = partnerLinkType;
        this.portType = portType;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getPartnerLinkName() {
        return partnerLinkName;
    }

    /** The port type the starting message arrives on. */
    public QName getPortType() {
        return portType;
    }
}
