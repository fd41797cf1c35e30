package oracle.iam.grc.sod.scomp.intf;

import java.util.Locale;

import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * This interface is the contract to perform call back by a Source Datastore Implementation. This finds out internals
 * derived from a previous actions that had been executed against Identity Manager. Some details relevant
 * to the instance might not be made available for the first run, so this needs to be refreshed later
 * on through call backs.
 *
 */
public interface CallBackIdMOper {
    /**
     * This method initializes the Service Component using System and Operational Context
     * stored information.
     *
     * @param systemContext The SystemContext instance to be initialized.
     * @param xmlUtil The Utility for performing basic XML Parsing.
     * @param locale The Locale to be used.
     */
    public void initialize(SystemContext systemContext, SILConfigXMLRegistry xmlUtil,
                           Locale locale)
            throws SILServiceComponentException;

    /**
     * This executes the callback method using the input data.
     *
     * @param inputObj The input parameter for the callback. For most cases, this will be
     * an instance or array instance of <code>SourceIdMDataTransformationOper</code> and <code>SoDAnalysisResult</code>
     * types. The callback implementation needs to use the appropriate type casting.
     * @param methodName The Operation that this will perform,
     *
     * @return A generic object that gets cast to an appropriate return type as per the callMethodName. This object
     * may internally be an array. For some methods, the return type may not be available or relevant in which
     * case this will be null.
     */
    public Object executeCallback(Object inputObj, String methodName)
            throws SILServiceComponentException;
}
