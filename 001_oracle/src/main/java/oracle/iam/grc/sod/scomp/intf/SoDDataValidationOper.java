package oracle.iam.grc.sod.scomp.intf;

import java.util.Locale;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * Objects of this class should be configured with Source Datastores which has a Metadata Schema Structure.
 * This will normally need to be specified in the Source Datastore type in the Datastore Registry.
 * All configurations applicable and relevant to the Datastore will be passed. 
 *
 */
public interface SoDDataValidationOper
{   
    /**
     * This method should be implemented by any implementation that needs to verify, on the basis
     * of appropriate metadata lookups if a schema is valid.
     * 
     * @param dataInput The Data against which lookup is required to be done.
     * 
     * @return A boolean value indicating the validity of the data.
     */
    public boolean isValid(Map dataInput, String contextName, SystemContext srcSysCtx, SystemContext trgtSysCtx, 
                           CallBackIdMOper cBackIdMObj, SILConfigXMLRegistry xmlUtil, Locale locale)
    throws SILServiceComponentException;    
}
