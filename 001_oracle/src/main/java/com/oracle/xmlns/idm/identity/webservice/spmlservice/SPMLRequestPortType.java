package com.oracle.xmlns.idm.identity.webservice.spmlservice;

import javax.jws.WebService;

/**
 * Port type of the SPML web service. The diagnostics only set up the binding of its port (its
 * credentials and security policy).
 */
@WebService(name = "SPMLRequestPortType", targetNamespace = "http://xmlns.oracle.com/idm/identity/webservice/SPMLService")
public interface SPMLRequestPortType {
}
