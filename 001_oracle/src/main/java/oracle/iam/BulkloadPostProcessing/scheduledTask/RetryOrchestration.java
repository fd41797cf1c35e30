/*
 * Retries failed orchestrations as a scheduled task. execute gathers process ids into orchIdList
 * in two steps: first from the comma-separated "Orchestration ID" parameter, then from an
 * ORCHPROCESS query built from the entity type, operation, stage and date-range parameters. It
 * then asks the kernel service to handle each id's failed event with a RETRY response. Ids keep
 * that order, and nothing removes duplicates. Failures of the two caught kinds are collected and
 * raised together after every id has been tried.
 */
package oracle.iam.BulkloadPostProcessing.scheduledTask;

import com.selmedor.xl.systemverification.api.DDKernelService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.FailedEventResultIsNullException;
import oracle.iam.platform.kernel.OrchestrationException;
import oracle.iam.platform.kernel.ProcessNotInFailedStageException;
import oracle.iam.platform.kernel.vo.FailedEventResult;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.scheduler.vo.TaskSupport;

public class RetryOrchestration extends TaskSupport {

	private final static Logger LOGGER = SuperLogger.getLogger();

	/**
	 * Filled only by the two helper methods and never cleared in this class, so ids gathered by an
	 * earlier execute on the same instance stay in it.
	 */
	private ArrayList<Long> orchIdList = new ArrayList<Long>();

	@Override
	public void execute(HashMap params) throws Exception {

		String orchIds = (String) params.get("Orchestration ID");
		String entityType = (String) params.get("Entity Type");
		String operation = (String) params.get("Operation");
		String stage = (String) params.get("Stage");
		String toDate = (String) params.get("To Date");
		String fromDate = (String) params.get("From Date");
		// Explicit ids are added first, so they are retried before any ids found by the query.
		addCommaSeperatedIds(orchIds);
		addIdsWithParametersValues(entityType, operation, stage, toDate, fromDate);
		StringBuffer exMsgBuffer = new StringBuffer();
		// Only ProcessNotInFailedStageException and FailedEventResultIsNullException are caught
		// here; any other exception from a retry ends the loop at once and skips the remaining
		// ids.
		for (Long orchId : orchIdList) {
			try {
				DDKernelService service = Platform.getService(DDKernelService.class);
				FailedEventResult result = new FailedEventResult(FailedEventResult.Response.RETRY);
				service.handleFailed(orchId, result);
			} catch (ProcessNotInFailedStageException e) {
				LOGGER.log(Level.SEVERE, e.getMessage());
				// Each message is followed by ';', so two failures with messages A and B build
				// "A;B;".
				exMsgBuffer.append(e.getMessage()).append(";");
			} catch (FailedEventResultIsNullException ex) {
				LOGGER.log(Level.SEVERE, ex.getMessage());
				exMsgBuffer.append(ex.getMessage()).append(";");
			}
		}

		// Thrown only after the loop, so one id that cannot be retried does not stop the others.
		if (exMsgBuffer != null && exMsgBuffer.length() > 0) {
			String exMsg = exMsgBuffer.toString();
			if (exMsg != null && exMsg.length() > 0) {
				OrchestrationException orchEx = new OrchestrationException(exMsg);
				throw orchEx;
			}
		}
	}

	/**
	 * Splits the "Orchestration ID" parameter on commas and skips blank entries; a null parameter
	 * adds no ids, and a non-numeric entry throws NumberFormatException before any retry runs.
	 */
	private void addCommaSeperatedIds(String orchIds) {
		if (orchIds == null) {
			return;
		}
		String[] orchIdArray = orchIds.split(",");
		for (String orchId : orchIdArray) {
			if (null != orchId && !"".equals(orchId.trim())) {
				// The entry is trimmed, so " 12" and "12" both parse.
				orchIdList.add(new Long(orchId.trim()));
			}
		}

	}

	/**
	 * Adds the ids of ORCHPROCESS rows that match the filters; when all five parameters are blank
	 * no query runs and nothing is added. A date in neither accepted format throws before any
	 * connection is opened.
	 */
	private void addIdsWithParametersValues(String entityType, String operation, String stage, String toDate,
			String fromDate) throws Exception {

		Connection dbCtx = null;
		DataSource ds = Platform.getOperationalDS();
		if ((operation != null && !"".equals(operation.trim()))
				|| (entityType != null && !"".equals(entityType.trim()))
				|| ((stage != null && !"".equals(stage.trim())))
				|| ((toDate != null && !"".equals(toDate.trim())))
				|| ((fromDate != null && !"".equals(fromDate.trim())))) {
			// A blank text filter becomes '%', which LIKE matches against any non-null column
			// value; a given value goes to LIKE as written, so it may carry its own wildcards.
			if (operation == null || ("".equals(operation.trim()))) {
				operation = "%";
			}
			if (entityType == null || ("".equals(entityType.trim()))) {
				entityType = "%";
			}
			if (stage == null || ("".equals(stage.trim()))) {
				stage = "%";
			}

			// A blank date leaves that end of the range open: the earliest and the latest day that
			// ddMMyyyy can hold.
			if (toDate == null || ("".equals(toDate.trim()))) {
				toDate = "31129999";
			}
			if (fromDate == null || ("".equals(fromDate.trim()))) {
				fromDate = "01010001";
			}

			String serverFormat = "ddMMyyyy";
			String UIFormat = "MMM dd, yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(serverFormat);
			SimpleDateFormat sdf1 = new SimpleDateFormat(UIFormat);
			Date toD = null;
			Date fromD = null;
			// dates are tried in the UI format first, then in ddMMyyyy
			try {
				// A UI-format date such as "Jan 05, 2020" is rewritten as "05012020", the form the
				// query's to_date expects.
				toD = sdf1.parse(toDate);
				toDate = sdf.format(toD);
			} catch (ParseException e) {

				try {
					// The fallback accepts only eight-character values; anything else ends the
					// task with a plain Exception.
					if (toDate.length() != serverFormat.length()) {
						throw new Exception(
								"Incorrect format of Archival Date parameter. Archival Date is expected in ddMMyyyy or UI Date format.");
					}
					// This parse only validates; toDate stays as the caller wrote it. Because
					// SimpleDateFormat is lenient by default, a value such as 32012020 passes this
					// check.
					toD = sdf.parse(toDate);
				} catch (ParseException e1) {
					Object[] params = { e1.getMessage(), e1 };
					throw e1;
				}
			}
			try {
				fromD = sdf1.parse(fromDate);
				fromDate = sdf.format(fromD);
			} catch (ParseException e) {

				try {
					if (fromDate.length() != serverFormat.length()) {
						throw new Exception(
								"Incorrect format of Archival Date parameter. Archival Date is expected in ddMMyyyy or UI Date format.");
					}
					// Same two-step check as for the To Date.
					fromD = sdf.parse(fromDate);
				} catch (ParseException e1) {
					Object[] params = { e1.getMessage(), e1 };
					throw e1;
				}
			}

			ResultSet result = null;
			PreparedStatement pStmt = null;

			try {
				dbCtx = ds.getConnection();

				// to_date with DDMMYYYY yields midnight of that day, so the upper bound compares
				// against the start of the To Date day.
				String query = "SELECT ID FROM ORCHPROCESS WHERE ENTITYTYPE LIKE ? AND OPERATION LIKE ? AND STAGE LIKE ? AND CREATEDON >= to_date(?,'DDMMYYYY') AND CREATEDON <= to_date(?,'DDMMYYYY')";
				pStmt = dbCtx.prepareStatement(query);
				pStmt.setString(1, entityType);
				pStmt.setString(2, operation);
				pStmt.setString(3, stage);
				// Placeholder 4 is the lower bound, so fromDate goes here and toDate goes into
				// placeholder 5.
				pStmt.setString(4, fromDate);
				pStmt.setString(5, toDate);

				result = pStmt.executeQuery();
				while (result.next()) {
					orchIdList.add(new Long(result.getLong("ID")));
				}
			} catch (SQLException exp) {
				LOGGER.log(Level.SEVERE, exp.getMessage());
				// Rethrown, so a query failure ends execute before any retry is attempted.
				throw exp;
			} finally {
				// Closes the statement, then the result set, then the connection; a failure
				// closing one is logged and rethrown.
				if (null != pStmt) {
					try {
						pStmt.close();
					} catch (SQLException e) {
						LOGGER.log(Level.SEVERE, e.getMessage());
						throw e;
					}
				}
				if (null != result) {
					try {
						result.close();
					} catch (SQLException e) {
						LOGGER.log(Level.SEVERE, e.getMessage());
						throw e;
					}
				}

				if (null != dbCtx) {
					try {
						dbCtx.close();
					} catch (SQLException e) {
						LOGGER.log(Level.SEVERE, e.getMessage());
						throw e;
					}
				}

			}
		}

	}

	/**
	 * Returns no attribute map; the task reads its parameters only from the map passed to execute.
	 */
	@Override
	public HashMap getAttributes() {
		return null;
	}

	@Override
	public void setAttributes() {
	}
}
