/*
 * Runs one scheduled reconciliation for a connector. It reads the connector's adapter definition
 * and the named IT resource's parameters, then pulls pages of target records from a transport
 * provider and parses them with a format provider. Each record is validated and transformed, then
 * turned into a reconciliation event with child data, which is finished. Successes and failures
 * are counted together and stop the run once the failure percentage passes the adapter's
 * threshold. After the last page, the transport's end() yields a new timestamp that is written
 * back to the IT resource, and the finally block ends the transport if the try did not.
 */
package com.selmedor.xl.gc.runtime;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.GCOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcReconciliationOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.gc.GCConstants;
import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.exception.ReconciliationTransportException;
import com.selmedor.xl.gc.spi.ReconFormatProvider;
import com.selmedor.xl.gc.spi.ReconTransportProvider;
import com.selmedor.xl.gc.util.GCUtilities;
import com.selmedor.xl.gc.util.HashMapOIMRecord;
import com.selmedor.xl.gc.util.ProviderFacade;
import com.selmedor.xl.gc.util.TransformationEngine;
import com.selmedor.xl.gc.util.TransformationSource;
import com.selmedor.xl.gc.util.ValidationEngine;
import com.selmedor.xl.gc.vo.designtime.GenericAdapter;
import com.selmedor.xl.gc.vo.runtime.OIMRecord;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;
import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Scheduled task driven by the attributes "Connector Name" and "ITResource"; all work happens
 * inside execute().
 */
public class GCScheduleTask extends SchedulerBaseTask {
	private static Logger logger;

	static {
		logger = Logger.getLogger("Xellerate.GC.FrameworkReconciliation");
	}

	/**
	 * Handed to ValidationEngine and TransformationEngine; pairs one parsed record with the record
	 * of IT resource parameters and lends the outer task's getUtility.
	 */
	public class ReconRecordSource implements TransformationSource {
		private OIMRecord source;
		private OIMRecord itres;

		public ReconRecordSource(OIMRecord A_SourceRecord,
				OIMRecord A_ITResources) {
			this.source = A_SourceRecord;
			this.itres = A_ITResources;
		}

		public OIMRecord getSourceRecord() {
			return this.source;
		}

		public tcUtilityOperationsIntf getUtility(String A_Name)
				throws tcAPIException {
			return GCScheduleTask.this.getUtility(A_Name);
		}

		/**
		 * Only the tag "ITResource" resolves; any other tag returns null, and a null tag throws
		 * NullPointerException because equals is called on it.
		 */
		public OIMRecord getOIMRecord(String A_Tag) {
			if (A_Tag.equals("ITResource")) {
				return this.itres;
			}
			return null;
		}
	}

	protected void execute() {
		// firstpass makes the first loop pass call getFirstPage with the stored timestamp, and
		// every later pass call getNextPage.
		boolean firstpass = true;
		ProviderFacade facade = null;
		String cname = null;
		GenericAdapter adapterDef = null;
		String roName = null;
		ReconTransportProvider transport = null;
		// Set once end() has run inside the try, so the finally block does not end the transport a
		// second time.
		boolean alreadyEnded = false;
		try {
			cname = getAttribute("Connector Name");
			String itres = getAttribute("ITResource");
			facade = ProviderFacade.getInstance();
			String timestamp = null;
			HashMap itmap = new HashMap();
			long itreskey = 0L;
			int failures = 0;
			int success = 0;

			GCOperationsIntf gcops = (GCOperationsIntf) getUtility(GCOperationsIntf.class
					.getName());
			tcITResourceInstanceOperationsIntf itresops = (tcITResourceInstanceOperationsIntf) getUtility(tcITResourceInstanceOperationsIntf.class
					.getName());

			tcReconciliationOperationsIntf reconops = (tcReconciliationOperationsIntf) getUtility(tcReconciliationOperationsIntf.class
					.getName());

			adapterDef = gcops.lookup(cname);
			// Only the exact string "Full" enables full mode, in which ignoreEvent and
			// ignoreEventAttributeData can drop unchanged data.
			boolean fullrecon = adapterDef.getReconType().equals("Full");

			Map map = new HashMap();
			map.put("IT Resource.Name", itres);
			tcResultSet result = itresops.findITResourceInstances(map);
			// This key is used to read the parameters here and again at the end to write the new
			// timestamp back.
			itreskey = result.getLongValue("IT Resource.Key");
			tcResultSet itrs = itresops.getITResourceInstanceParameters(itreskey);
			int i;
			// Copies every parameter name and value into itmap; the one named TIMESTAMP_ITPARAM
			// also becomes the starting timestamp, which stays null if no such parameter exists.
			for (i = 0; i < itrs.getRowCount(); i++) {
				itrs.goToRow(i);
				if (itrs.getStringValue("IT Resources Type Parameter.Name")
						.equals(GCConstants.TIMESTAMP_ITPARAM)) {

					timestamp = itrs
							.getStringValue("IT Resource.Parameter.Value");
				}
				itmap.put(
						itrs.getStringValue("IT Resources Type Parameter.Name"),
						itrs.getStringValue("IT Resource.Parameter.Value"));
			}

			OIMRecord record = new HashMapOIMRecord(itmap);

			transport = (ReconTransportProvider) facade.getProvider(cname,
					adapterDef.getReconTransport(), "ReconTransportProvider");
			ReconFormatProvider format = (ReconFormatProvider) facade
					.getProvider(cname, adapterDef.getReconFormat(),
							"ReconFormatProvider");
			// Ends when a page is null or empty, or when isStopped() is true after a page; a stop
			// request is only seen between pages.
			while (true) {
				TargetRecord[] targetrecords = null;
				if (firstpass) {
					targetrecords = transport.getFirstPage(
							adapterDef.getPageSize(), timestamp);
					firstpass = false;
				} else {
					targetrecords = transport.getNextPage(
							adapterDef.getPageSize());
				}
				if (targetrecords == null || targetrecords.length == 0) {
					break;
				}

				OIMRecord[] oimrecords = format.parseRecords(targetrecords);
				// The IT resource name doubles as the resource object name for every event call
				// and for the lookup in populateITRes.
				roName = itres;

				for (i = 0; i < oimrecords.length; i++) {
					ReconRecordSource source = new ReconRecordSource(
							oimrecords[i], record);
					// Records failing validation against the target field skip event creation, go
					// to the else branch and count as failures.
					if (ValidationEngine.validate(source,
							adapterDef.getTargetField())) {
						OIMRecord reconRecord = TransformationEngine.transform(
								source, "Reconciliation",
								adapterDef.getReconFields());
						long eventID = -1L;
						Map parentData = reconRecord.getParentData();

						// Adds the IT resource key under the resource object's IT Resource field
						// before the event is created.
						populateITRes(parentData, roName, itreskey);

						GCUtilities gcUtilitiesObj = new GCUtilities();

						// The empty child name with false selects the parent's date fields, which
						// are passed with parentData to modifyDateFormat, converting from the
						// adapter's source format to the default format.
						ArrayList dateTypeFields = gcUtilitiesObj
								.getDateTypeFields(
										adapterDef.getReconFields(), "", false);

						String sourceDateFormat = adapterDef
								.getSourceDateFormat();

						String targetDateFormat = getDefaultDateFormat(reconops);

						gcUtilitiesObj.modifyDateFormat(dateTypeFields,
								parentData, sourceDateFormat, targetDateFormat);

						// Incremental mode always creates an event; in full mode an ignored parent
						// leaves eventID at -1, and an event may still be created below if a child
						// set is not ignored.
						boolean needToCreateRecon = false;
						if (fullrecon) {
							if (!reconops.ignoreEvent(roName, parentData))
								needToCreateRecon = true;
						} else {
							needToCreateRecon = true;
						}
						if (needToCreateRecon) {
							try {
								eventID = reconops
										.createReconciliationEvent(roName,
												parentData, false);
							} catch (tcAPIException e) {
								logger.warn("Reconciliation Encountered error: ",
										e);

								logger.warn("Parent Data -->"
										+ source.getSourceRecord()
												.getParentData());
								failures++;

								// Example: threshold 10.0 and minimum 20; with 18 successes and 3
								// failures the total 21 exceeds 20, and 300/21 truncates to 14,
								// which exceeds 10, so the run stops.
								if ((adapterDef.getValidationThreshold() > 0.0d)
										&& (adapterDef.getMinReconEvent() > 0)
										&& ((success + failures) > adapterDef
												.getMinReconEvent())
										&& (((failures * 100) / (success + failures)) > adapterDef
												.getValidationThreshold())) {
									throw new Exception(
											"Stopping Reconciliation because too many validation failures are encountered: "
													+ failures
													+ " out of "
													+ (success + failures)
													+ " : Stop Reconciliation threshold: "
													+ adapterDef
															.getValidationThreshold()
													+ "% reached");
								}

								// Moves to the next record, so a record whose event could not be
								// created adds no child data.
								continue;
							}

						}

						Collection childs = reconRecord.getChildDataNames();
						if ((childs != null) && (childs.size() > 0)) {
							Iterator iter = childs.iterator();
							while (iter.hasNext()) {
								String child = (String) iter.next();
								List childrecords = reconRecord
										.getChildDataSet(child);
								int size = 0;
								if ((childrecords != null)
										&& (childrecords.size() > 0)) {
									size = childrecords.size();
								}
								// A child name with no rows gives an empty array, which is still
								// passed to ignoreEventAttributeData in full mode.
								Map[] childMapArray = new Map[size];
								int x = 0;

								if (size > 0) {
									Iterator iterator = childrecords.iterator();
									while (iterator.hasNext()) {
										childMapArray[x] = ((Map) iterator
												.next());

										// Each row map, the same object held in childrecords, goes
										// to modifyDateFormat with the child name and true to
										// select that child's date fields.
										ArrayList childDateTypeFields = gcUtilitiesObj
												.getDateTypeFields(
														adapterDef
																.getReconFields(),
														child, true);

										gcUtilitiesObj.modifyDateFormat(
												childDateTypeFields,
												childMapArray[(x++)],
												sourceDateFormat,
												targetDateFormat);
									}
								}
								// add decides whether this child set is sent: always in
								// incremental mode, and in full mode only when the child data is
								// not ignored.
								boolean add = false;
								if (!(fullrecon))
									add = true;
								else if (!reconops.ignoreEventAttributeData(
										roName, parentData, child,
										childMapArray)) {
									add = true;

									// The parent was ignored earlier, so the event is created now
									// because this child set carries changes.
									if (eventID == -1L) {
										try {
											eventID = reconops
													.createReconciliationEvent(
															roName, parentData,
															false);

										} catch (tcAPIException e) {
											logger.warn(
													"Reconciliation Encountered error: ",
													e);

											logger.warn("Parent Data -->"
													+ source.getSourceRecord()
															.getParentData());
											failures++;

											if ((adapterDef
													.getValidationThreshold() > 0.0d)
													&& (adapterDef
															.getMinReconEvent() > 0)
													&& ((success + failures) > adapterDef
															.getMinReconEvent())
													&& (((failures * 100) / (success + failures)) > adapterDef
															.getValidationThreshold())) {
												throw new Exception(
														"Stopping Reconciliation because too many validation failures are encountered: "
																+ failures
																+ " out of "
																+ (success + failures)
																+ " : Stop Reconciliation threshold: "
																+ adapterDef
																		.getValidationThreshold()
																+ "% reached");
											}

											// This continue moves to the next child name, not the
											// next record, so the remaining children are still
											// processed with eventID at -1.
											continue;
										}

									}
								}

								// A failure while sending rows is counted and checked against the
								// threshold, but processing goes on with the next child.
								if (size > 0) {
									if (!(add))
										continue;
									try {
										reconops.addDirectBulkMultiAttributeData(
												eventID, child, childrecords);

										reconops.providingAllMultiAttributeData(
												eventID, child,
												adapterDef
														.isAllMultiAttributeData());
									} catch (tcAPIException e) {
										logger.warn(
												"Reconciliation Encountered error: ",
												e);

										logger.warn("Parent Data -->"
												+ source.getSourceRecord()
														.getParentData());
										failures++;
										if ((adapterDef
												.getValidationThreshold() > 0.0d)
												&& (adapterDef
														.getMinReconEvent() > 0)
												&& ((success + failures) > adapterDef
														.getMinReconEvent())
												&& (((failures * 100) / (success + failures)) > adapterDef
														.getValidationThreshold())) {
											throw new Exception(
													"Stopping Reconciliation because too many validation failures are encountered: "
															+ failures
															+ " out of "
															+ (success + failures)
															+ " : Stop Reconciliation threshold: "
															+ adapterDef
																	.getValidationThreshold()
															+ "% reached");
										}

									}

								} else if (add) {
									// Sends an empty list with the all-data flag; unlike the
									// branch above, a tcAPIException here is not caught locally
									// and ends the whole run through the outer handler.
									childrecords = new ArrayList();
									reconops.addDirectBulkMultiAttributeData(
											eventID, child, childrecords);

									reconops.providingAllMultiAttributeData(
											eventID, child,
											adapterDef
													.isAllMultiAttributeData());
								}
							}

						}

						// A record whose parent and children were all ignored keeps eventID at -1
						// and counts as neither a success nor a failure.
						if (eventID <= 0L)
							continue;
						reconops.finishReconciliationEvent(eventID);
						success++;
					} else {
						logger.warn("Record failed on Validation and therefore would not be Reconciled");

						logger.warn("Parent Data -->"
								+ source.getSourceRecord().getParentData());
						failures++;

						// The same threshold test as above in negated form: any false condition
						// lets the loop continue with the next record.
						if ((adapterDef.getValidationThreshold() <= 0.0d)
								|| (adapterDef.getMinReconEvent() <= 0)
								|| ((success + failures) <= adapterDef
										.getMinReconEvent())
								|| (((failures * 100) / (success + failures)) <= adapterDef
										.getValidationThreshold()))
							continue;
						throw new Exception(
								"Stopping Reconciliation because too many validation failures are encountered: "
										+ failures
										+ " out of "
										+ (success + failures)
										+ " : Stop Reconciliation threshold: "
										+ adapterDef.getValidationThreshold()
										+ "% reached");
					}

				}

				if (isStopped())
					break;
			}
			// The timestamp returned by end() is stored as the only entry of the cleared map, so
			// only that parameter is updated.
			timestamp = transport.end();
			alreadyEnded = true;
			map.clear();
			map.put(
					GCConstants.TIMESTAMP_ITPARAM, timestamp);
			itresops.updateITResourceInstanceParameters(itreskey, map);
		} catch (Exception ex) {
			logger.error("Reconciliation Encountered error: ", ex);

			boolean failStatus = true;
			// A ProviderException caused by a ReconciliationTransportException with exactly this
			// message, compared ignoring case, is logged but leaves the task's result and success
			// flag untouched.
			if (ex instanceof ProviderException) {
				Throwable exception = ex.getCause();
				if ((exception != null)
						&& (exception instanceof ReconciliationTransportException)) {
					String errMsg = exception.getMessage();

					// An empty staging directory is not treated as a failure
					if (errMsg
							.equalsIgnoreCase("No Parent files in staging directory or necassary access(READ) permissions are missing")) {
						failStatus = false;
					}
				}
			}

			if (failStatus) {
				setResult(ex);
				setSuccess(false);
			}
			// Logged for every caught exception, whether or not the run was marked as failed.
			logger.warn("Though Reconciliation Scheduled task has encountered an error, Reconciliation Transport providers have been \"ended\" smoothly. Any provider operation that occurs during that \"end\" or \"clean-up\" phase would have been executed e.g. Data archival. In case you want that data to be a part of next Reconciliation execution, restore it from Staging. Provider logs must be containing details about storage entities that would have been archived");
		} finally {
			// Ends the transport only if it was obtained and not already ended; a
			// ProviderException from end() is logged and not rethrown.
			if (!(alreadyEnded) && transport != null)
				try {
					transport.end();
				} catch (ProviderException pe) {
					logger.error("Reconciliation Transport provider could not be ended finally: ",
							pe);
				}
		}
	}

	/**
	 * Finds the first field of type "IT Resource" on the object named roName and stores the key
	 * there as a Long; with no such field the map is unchanged, and any error becomes a
	 * SuperRuntimeException without a cause.
	 */
	private void populateITRes(Map A_ParentMap, String roName, long itreskey) {
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = Platform.getOperationalDS().getConnection();
			pstmt = con
					.prepareStatement("select orf_fieldname from orf where obj_key= "
							+ "(select obj_key from obj where obj_name = ? ) and orf_fieldType=?");
			pstmt.setString(1, roName);
			pstmt.setString(2, "IT Resource");
			rs = pstmt.executeQuery();
			if (rs.next())
				A_ParentMap.put(rs.getString(1), new Long(itreskey));
		} catch (Exception e) {
			throw new SuperRuntimeException();
		} finally {
			// Closes the result set, statement and connection in that order, ignoring errors from
			// each close so the later ones still run.
			if (null != rs) {
				try {
					rs.close();
				} catch (SQLException e) {
				}
			}

			if (null != pstmt) {
				try {
					pstmt.close();
				} catch (SQLException e) {
				}
			}
			if (null != con)
				try {
					con.close();
				} catch (SQLException e) {
				}
		}
	}

	/**
	 * Called once per valid record; a failure is rethrown as a new tcAPIException that carries the
	 * original as its cause.
	 */
	private String getDefaultDateFormat(
			tcReconciliationOperationsIntf reconops)
			throws tcAPIException {
		String dateFormat = "";
		try {
			dateFormat = reconops.getDefaultDateFormat();
		} catch (tcAPIException ex) {
			throw new tcAPIException(
					"Unable to retrieve default date format", ex);
		}

		return dateFormat;
	}
}
