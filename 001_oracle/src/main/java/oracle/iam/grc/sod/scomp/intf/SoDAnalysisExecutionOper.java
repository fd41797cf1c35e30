package oracle.iam.grc.sod.scomp.intf;

import java.util.Locale;
import java.util.Map;

import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.LookupResultSet;
import oracle.iam.grc.sod.vo.SILContext;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * This interface should be implemented by a generic adapter to implement custom mechanisms by which
 * generic SoD, Risk Cases may be executed.
 * Typical implementations belong to one of the following...
 * <br> 1) Request Enrichment Implementations (Synchronous, Asynchronous)
 * <br> 2) Request Rejection Implementations (Synchronous)
 * <br> 3) Request Enrichment and Rejection Implementations(Asynchronous)
 *
 */
public interface SoDAnalysisExecutionOper {

    /**
     * This method initializes the SoDAnalysisExecutionOper with the appropriate
     * <code>SystemContext</code> and <code>CallBackIdMOper</code> handle.
     *
     * @param sodSystemContext System Context of the Source
     * @param idMSystemContext System Context of OIM system
     * @param callbackOperation Handle to the CallBackIdMOper
     * @param xmlUtil A <code>oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry</code> handle
     * @param locale The Locale to be used
     * @param sifParams Other customizable parameters
     */
    public void initialize(SystemContext sodSystemContext, SystemContext idMSystemContext,
                           CallBackIdMOper callbackOperation,
                           SILConfigXMLRegistry xmlUtil,
                           Locale locale,
                           SILContext sifParams)
            throws SILServiceComponentException;

    /**
     * This method shall be used to execute Segregation-of-Duty Analysis of
     * <code>oracle.iam.grc.sod.vo.SoDAnalysisInput[]</code> instances and return any <code>policy
     * violations</code> detected.
     *
     * @param analysisInput The instances of SoDAnalysis objects. Each SoDAnalysis
     * Input instance may represent either exactly one change Request (e.g. Self Registration) or a
     * Request Collection(e.g. Resource Assignment), or a collection of complex entries representing
     * an IAM Request Collection(e.g. Role Assignment).
     *
     * @return 	Result of this analysis is returned. This is an <code>oracle.iam.grc.sod.vo.SoDAnalysisResult[]</code>
     *          instance.
     */
    public SoDAnalysisResult[] startPreventiveSynConflictSimulation(SoDAnalysisInput[] analysisInput)
            throws SILServiceComponentException;


    /**
     * This method shall be used to execute Segregation-of-Duty Analysis of <code>oracle.iam.grc.sod.vo.SoDAnalysisInput[]</code>
     * instances asynchronously.
     *
     * @param analysisInput The instances of SoDAnalysis objects. Each SoDAnalysis
     * Input instance may represent either exactly one change Request (e.g. Self Registration) or a
     * Request Collection(e.g. Resource Assignment), or a collection of complex entries representing
     * an IAM Request Collection(e.g. Role Assignment).
     *
     * @return The references for the analysis requests, as an array of <code>AsynchAnalysisReference</code>.
     */
    public AsynchAnalysisReference[] startPreventiveAsynchConflictSimulation(SoDAnalysisInput[] analysisInput)
            throws SILServiceComponentException;

    /**
     * This method is used to return the Conflict Simulation results ready, arrived as asynchronous requests.
     * The implementation should return all available results.
     *
     * @return The Analysis Results that has the results of all those receipts that were interrogated
     */
    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult()
            throws SILServiceComponentException;


    /**
     * This method is used to return the Conflict Simulation results ready, arrived as asynchronous requests.
     *
     * @param analysisReceipt The Analysis Receipt for which the results are needed.
     *
     * @return The Analysis Results that has the results of all those receipts that were interrogated
     */
    public SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(AsynchAnalysisReference[] analysisReceipt)
            throws SILServiceComponentException;


    /**
     * This method is used to return the Conflict Simulation results ready, arrived as asynchronous requests.
     *
     * @return The Analysis Results in a raw format as got.
     */
    public String[] getPreventAsynchConflictSimResultRaw()
            throws SILServiceComponentException;

    /**
     * This method is used to return the Conflict Simulation results ready, arrived as asynchronous requests.
     *
     * @param analysisReceipt The Analysis Receipt for which the results are needed.
     *
     * @return The Analysis Results for the appropriate receipt in a raw format as got.
     */
    public String[] getPreventAsynchConflictSimResultRaw(AsynchAnalysisReference[] analysisReceipt)
            throws SILServiceComponentException;

    /**
     * This method should encapsulate dynamic lookups providing
     * data for a conflict detection activity.
     *
     * @param queryParams The Query Parameters
     *
     * @return The lookup result set
     */
    public LookupResultSet lookup(Map queryParams, SystemContext sysContextIn,
                                  String callingSCompId)
            throws SILServiceComponentException;
    
}
