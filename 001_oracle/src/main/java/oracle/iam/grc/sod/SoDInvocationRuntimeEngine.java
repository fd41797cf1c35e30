package oracle.iam.grc.sod;

import com.selmedor.util.logging.Logger;

import java.util.Map;

import oracle.iam.grc.sod.api.SILService;
import oracle.iam.grc.sod.exception.SILException;
import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.exception.SILRegistrationException;
import oracle.iam.grc.sod.exception.SILServiceComponentException;
import oracle.iam.grc.sod.exception.SILTopologyException;
import oracle.iam.grc.sod.vo.AsynchAnalysisReference;
import oracle.iam.grc.sod.vo.SILTopology;
import oracle.iam.grc.sod.vo.SoDAnalysisInput;
import oracle.iam.grc.sod.vo.SoDAnalysisResult;
import oracle.iam.platform.Platform;

/**
 * The <code> <b> SoDInvocationRuntimeEngine </b> </code> enables to initiate
 * and get result from synchronous or asynchronous SoD analysis.
 * 
 * <p>
 * SILService is invoked to execute analysis and to poll results of
 * asynchronous SoD analysis.
 * </p>
 * 
 */
public final class SoDInvocationRuntimeEngine {
	private static Logger logger;
	static {
		// Logs to the shared client category.
		logger = Logger.getLogger("Xellerate.JavaClient");
	}

	/**
	 * SILService reference object
	 */
	private static  oracle.iam.grc.sod.api.SILService silService = null;

	/**
	 * Used for data transformation services.
	 * 
	 * @param rawInput
	 *            An object of type Map containing the attribute : values for
	 *            the entity being transformed.
	 * @param idmSysCtxRegID
	 *            The registration key of the ID system context from which the
	 *            data is being transformed.
	 * @param sodCtxRegID
	 *            The registration key of the SoD engine context from which the
	 *            data is being transformed.
	 * @param srcCtxRegId
	 *            The registration key of the data store context from which the
	 *            data is being transformed.
	 * @return SoDAnalysisInput[] The transformed OIF data to be used for
	 *         analysis.
	 * @throws SILRegistrationException
	 * @throws SILException
	 * @throws SILInfrastructureException 
	 */
	public static SoDAnalysisInput[] getDataTransformationInput(
			final Map rawInput, final long idmSysCtxRegID, final long sodCtxRegID,
			final long srcCtxRegId,Object silDatabaseContext)
			throws SILRegistrationException, SILException, SILInfrastructureException {
		logger.debug("entered getDataTransformationInput");
		SoDAnalysisInput[] sodInput = null;

		getSilService();

		// The closing debug line always reports null regardless of the result.
		sodInput = silService.getDataTransformationInput(rawInput,
				idmSysCtxRegID, sodCtxRegID, srcCtxRegId);
		logger.debug("left getDataTransformationInput: null");
		return sodInput;
	}
	
	/**
	 * Must run before each use of silService, since the field starts null.
	 */
	private static void getSilService() {
		
		if(silService == null) {
			silService = Platform.getService(SILService.class);
		}
	}

	/**
	 * Use this method to perform a <b> asynchronous </b> type of real time
	 * SoDsimulation.
	 * 
	 * <b> Description : </b>
	 * 
	 * <p>
	 * The call to this method is disconnected from the call to retrieve the
	 * SoDsimulation results. This method submits the entitlements that are to be
	 * used in an SoDsimulation.
	 * </p>
	 * 
	 * @param sodInputData
	 *            The transformed raw data that has to be converted to a form
	 *            suitable for the SoD engine.
	 * @param idmSysCtxRegID
	 *            The id of the ID system calling the SoD engine.
	 * @param sodCtxRegID
	 *            The id of the SoD engine being called
	 * @param silDatabaseContext
	 * @param nonManagedDatabaseContext
	 * @return set of <code> <b> AsynchAnalysisReference </b> </code> references
	 *         that can be used to connect to the <code> <b> SoDAnalysisResult
	 *         </b> </code>
	 * @throws SILException
	 * @throws SILInfrastructureException
	 * @throws SILRegistrationException
	 * @throws SILServiceComponentException
	 */
	public static AsynchAnalysisReference[] executeAsynchronousSoDSimulation(
			final SoDAnalysisInput[] sodInputData, final long idmSysCtxRegID,
			final long sodCtxRegID, final Object silDatabaseContext,
			final boolean nonManagedDatabaseContext) throws SILException,
			SILInfrastructureException, SILRegistrationException,
			SILServiceComponentException {
		AsynchAnalysisReference[] asynchRef = null;
		logger.debug("entered method executeAsynchronousSoDSimulation");
		getSilService();
		asynchRef = silService.executeAsynchronousSoDSimulation(
				sodInputData, idmSysCtxRegID, sodCtxRegID);
		logger.debug("exit method executeAsynchronousSoDSimulation");

		return asynchRef;
	}

	/**
	 * Use this method to perform a <b> use synchronous </b> SoD simulation.
	 * 
	 * <b> Description : </b>
	 * 
	 * <p>
	 * The response is sent back only after SoD analysis is concluded by SoDEngine.
	 * This method submits ID cconflict details and retrieves SoDsimulation
	 * resullts.
	 * </p>
	 * 
	 * @param sodInputData
	 *            The transformed raw data.
	 * @param idmSysCtxRegID
	 *            id of the calling ID system.
	 * @param sodCtxRegID
	 *            id of the SoD engine context
	 * @param silDatabaseContext
	 * @param nonManagedDatabaseContext
	 * @return set of <code> <b> SoDAnalysisResult </b> </code> references which
	 *         indicate whether a conflict exists or not.
	 * @throws SILRegistrationException 
	 * @throws SILInfrastructureException 
	 * @throws SILServiceComponentException 
	 * @throws SILException 
	 */
	public static SoDAnalysisResult[] executeSynchronousSoDSimulation(
			final SoDAnalysisInput[] sodInputData, final long idmSysCtxRegID,
			final long sodCtxRegID, final Object silDatabaseContext,
			final boolean nonManagedDatabaseContext) throws SILException, SILRegistrationException, SILInfrastructureException, SILServiceComponentException {
		SoDAnalysisResult[] results = null;
		
		getSilService();
		results = silService.executeSynchronousSoDSimulation(
				sodInputData, idmSysCtxRegID, sodCtxRegID);

		return results;
	}

	/**
	 * This method returns <code> <b> SoDAnalysisResult </b> </code> references
	 * for the specified <code> <b> AsynchAnalysisReference </b> </code>
	 * requests of an asynchronous SoD analysis.
	 * 
	 * @param openRequests
	 * 
	 * @param idmSysCtxRegID
	 *            is the registration ID of the id system context that has
	 *            invoked the SoD services.
	 * @param sodCtxRegID
	 * @param silDatabaseContext
	 * @param nonManagedDatabaseContext
	 * @return the <code> <b> SoDAnalysisResult </b> </code> results of the
	 *         open requests
	 * @throws SILException
	 * @throws SILInfrastructureException
	 * @throws SILRegistrationException
	 * @throws SILServiceComponentException
	 */
	public static SoDAnalysisResult[] getPreventiveAsynchConflictSimulationResult(
			final AsynchAnalysisReference[] openRequests,
			final long idmSysCtxRegID, final long sodCtxRegID,
			final Object silDatabaseContext,
			final boolean nonManagedDatabaseContext) throws SILException,
			SILInfrastructureException, SILRegistrationException,
			SILServiceComponentException {
		SoDAnalysisResult[] results = null;
		
		getSilService();
		results = silService
				.getPreventiveAsynchConflictSimulationResult(openRequests,
						idmSysCtxRegID, sodCtxRegID);
		return results;
	}

	/**
	 * This method returns a flag stating whether the End-user has configured
	 * SoD engine contexts for synchronous model.
	 * 
	 * @param sodCtxRegID
	 *            id of the SoD context that has been registered
	 * @param silDatabaseContext
	 * @return TRUE indicates configured for synchronous
	 *         model. FALSE indicates configured for asynchronous model.
	 * @throws SILRegistrationException
	 * @throws SILException
	 */
	public static boolean isSynch(final long sodCtxRegID,
			final Object silDatabaseContext) throws SILException,
			SILRegistrationException {
		boolean isSynch = false;
		
		getSilService();
		isSynch = silService.isSynch(sodCtxRegID);

		return isSynch;
	}
	
	/**
	 * The topology name goes to the service without any check here.
	 */
	public static SILTopology getIdsFromTopology(String topologyName)throws SILException,
	SILTopologyException {
		SILTopology topology=null;
		getSilService();
		topology=silService.getIdsFromTopology(topologyName);
		return topology;
	}
	
}
