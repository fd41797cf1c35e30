/* Stand-in for the process engine's partner link (outside code no registry serves): the roles
 * this process and its partner play, with the port types and the partner's endpoint reference. */
package com.collaxa.cube.engine.types.bpel;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.engine.util.DOMUtil;

public class CXPartnerLink {

    private static final String WS_ADDRESSING = "http://www.w3.org/2005/08/addressing";

    private String name;
    private QName partnerLinkType;
    private final Role myRole = new Role();
    private final Role partnerRole = new Role();

    /** One side of the link. */
    public static class Role {

        private String name;
        private QName portType;
        private Element endpointReference;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public QName getPortType() {
            return portType;
        }

        public void setPortType(QName portType) {
            this.portType = portType;
        }

        /** Sets a copy of the WS-Addressing endpoint reference the role is reached at. */
        public void setEndpointReference(Element endpointReference) {
            this.endpointReference = DOMUtil.copy(endpointReference);
        }

        /** The address of the endpoint reference, or null when none was assigned. */
        public String getAddress() {
            Element address = endpointReference == null ? null
                : DOMUtil.child(endpointReference, WS_ADDRESSING, "Address");
            return address == null ? null : address.getTextContent();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerLinkType(QName partnerLinkType) {
        this.partnerLinkType = partnerLinkType;
    }

    public Role getMyRole() {
        return myRole;
    }

    public Role getPartnerRole() {
        return partnerRole;
    }
}
