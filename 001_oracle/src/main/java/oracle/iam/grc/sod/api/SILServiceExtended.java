/*
 * Declares the remote operations the delegate calls. Each one matches a delegate method under an
 * x-suffixed name and takes one extra trailing String context, which the delegate fills from
 * ContextManager.wrapContext or leaves null when wrapping fails.
 */
package oracle.iam.grc.sod.api;

import java.util.List;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILDBException;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;

public interface SILServiceExtended {
    /**
     * sodEngineID comes before idmSystemID, the same order used by both simulation methods, and
     * the references accepted here are of the type executeAsynchronousSoDSimulationx returns.
     */
    SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResultx(AsynchAnalysisReference[] asynchAnalysisReferenceArray, long sodEngineID, long idmSystemID, String context) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;
    boolean isSynchx(long AnalysisInputID, String context) throws SILException, SILRegistrationException;
    /**
     * The engine ID comes last here, after sodSystemID and idmSystemID, unlike the simulation
     * methods where it comes first.
     */
    SoDAnalysisInput[] getDataTransformationInputx(Map policyData, long sodSystemID, long idmSystemID, long sodEngineID, String context) throws SILRegistrationException, SILException, SILInfrastructureException;
    AsynchAnalysisReference[] executeAsynchronousSoDSimulationx(SoDAnalysisInput[] soDAnalysisInputArray, long sodEngineID, long idmSystemID, String context) throws SILException, SILInfrastructureException, SILRegistrationException, SILServiceComponentException;
    SoDAnalysisResult[] executeSynchronousSoDSimulationx(SoDAnalysisInput[] soDAnalysisInputArray, long sodEngineID, long idmSystemID, String context) throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException;
    SILTopology getIdsFromTopologyx(String arg0, String context) throws SILException, SILTopologyException;
    List getSystemTypeDatax(String context) throws SILRegistrationException;
    List getServiceCompDatax(String context) throws SILRegistrationException;
    /**
     * The only void operation; it takes nothing but the context.
     */
    void registerScompsx(String context) throws SILRegistrationException;
    long registerSystemTypex(String systemTypeInfo, String infoXML, String context) throws SILRegistrationException;
    /**
     * systemTypeId has the long type that registerSystemTypex returns.
     */
    long registerSystemContextx(long systemTypeId, String systemName, Map connData, String context) throws SILRegistrationException;
    LookupResultSet getSystemIdsx(String context) throws SILDBException;
}
