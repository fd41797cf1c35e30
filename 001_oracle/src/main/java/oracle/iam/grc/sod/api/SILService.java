/*
 * Declares the SIL operations as a service: lookups of systems, system types and service
 * components, registration of system types, system contexts and components, synchronous and
 * asynchronous SoD simulation, and topology lookup. The types chain the calls.
 * getDataTransformationInput yields the SoDAnalysisInput array that both simulation methods take.
 * The asynchronous method returns AsynchAnalysisReference objects, and the preventive result
 * method accepts these along with an engine id and an IdM id.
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
import oracle.iam.platform.annotations.Service;

@Service
public interface SILService
{

    public LookupResultSet getSystemIds()
        throws SILDBException;

    public List getSystemTypeData()
        throws SILRegistrationException;

    public List getServiceCompData()
        throws SILRegistrationException;

    /**
     * The returned references are the input type of getPreventiveAsynchConflictSimulationResult,
     * which takes the same two system ids.
     */
    public AsynchAnalysisReference[] executeAsynchronousSoDSimulation(SoDAnalysisInput[] soDAnalysisInputArray, long sodEngineID, long idmSystemID)
        throws SILException, SILInfrastructureException, SILRegistrationException,
        SILServiceComponentException;

    /**
     * Takes an analysis input id and reports a yes/no answer, which can guide the choice between
     * the synchronous and asynchronous simulation methods.
     */
    public boolean isSynch(long AnalysisInputID)
        throws SILException, SILRegistrationException;

    public SoDAnalysisInput[] getDataTransformationInput(Map policyData, long sodSystemID, long idmSystemID, long sodEngineID)
        throws SILRegistrationException, SILException, SILInfrastructureException;

    public void registerScomps()
        throws SILRegistrationException;

    /**
     * Returns a long id, the same type that registerSystemContext takes as its system type id.
     */
    public long registerSystemType(String systemTypeInfo, String infoXML)
        throws SILRegistrationException;

    public long registerSystemContext(long systemTypeId, String systemName, Map connData)
        throws SILRegistrationException;

    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] asynchAnalysisReferenceArray, long sodEngineID, long idmSystemID)
        throws SILException, SILInfrastructureException, SILRegistrationException,
        SILServiceComponentException;

    public SoDAnalysisResult[] executeSynchronousSoDSimulation(SoDAnalysisInput[] soDAnalysisInputArray, long sodEngineID, long idmSystemID)
        throws SILException, SILRegistrationException, SILInfrastructureException,
        SILServiceComponentException;

    /**
     * Takes a single String argument and returns a topology object.
     */
    public SILTopology getIdsFromTopology(String string)
        throws SILException, SILTopologyException;
}
