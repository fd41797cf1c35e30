/*
 * Connects to a directory, logs in to the identity server as xelsysadm, and then adjusts the LDAP
 * reconciliation scheduler jobs. main loads ldapconfig.props from the given directory, takes
 * passwords from the arguments or the console, and builds the object. The constructor opens the
 * directory context and the scheduler service that the later methods use. If
 * RunLDAPUserCreateUpdateFullRecon is TRUE, main triggers the full reconciliation job at once.
 * Otherwise it stamps a last change number onto the changelog-based LDAP jobs and enables them.
 * main's finally block closes the directory context.
 */
package oracle.iam.platformservice.utils;

import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.iam.platform.OIMClient;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.exception.SchedulerAccessDeniedException;
import oracle.iam.scheduler.exception.SchedulerException;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;

public class LDAPConfigPostSetup {
	/**
	 * Opened by the constructor, searched by updateLDAPSyncScheduleJobs and closed by main.
	 */
	private DirContext ctx = null;
	private SchedulerService schService = null;
	/**
	 * Entry searched for lastchangenumber. The constructor replaces it with the root (empty name)
	 * when the server's version string contains OID.
	 */
	private String chglogSearchBase = "cn=changelog";

	public static void main(String[] args) {
		LDAPConfigPostSetup object = null;
		try {
			String fileLoc = null;
			// args[0] names a directory; the file name ldapconfig.props is appended to it.
			if (args.length < 1) {
				System.out.println("Usage: LDAPConfigPostSetup <location of ldapconfig.props file>");
				System.exit(1);
			} else {
				fileLoc = args[0];
			}
			Properties ldapProps = new Properties();
			try {
				FileInputStream fis = new FileInputStream(new File(fileLoc + "/ldapconfig.props"));
				ldapProps.load(fis);
				fis.close();
			} catch (FileNotFoundException fne) {
				System.out.println("Usage: LDAPConfigPostSetup <location of ldapconfig.props file>");
				System.exit(1);
			}
			String ldapAdminUserName = ldapProps.getProperty("LDAPAdminUsername");
			String oimProviderURL = ldapProps.getProperty("OIMProviderURL");
			String ldapURL = ldapProps.getProperty("LDAPURL");
			String appServer = ldapProps.getProperty("OIMServerType");
			String providerURL = ldapProps.getProperty("LIBOVD_PATH_PARAM");
			// Only the text TRUE, in any case, selects the full reconciliation run; a missing
			// property counts as FALSE.
			String runLDAPUserCreateFullReconJob = ldapProps.getProperty("RunLDAPUserCreateUpdateFullRecon", "FALSE");
			String changelogNumber = ldapProps.getProperty("ChangeLogNumber", null);

			char[] ldapAdminPwd = null;
			char[] xelsysPassword = null;

			// Argument positions depend on LDAPURL. When it is set, args[1] is the LDAP admin
			// password and args[2] the OIM admin password. Without it, args[1] is the OIM admin
			// password and no LDAP password is used.
			if (args.length > 1) {
				if (ldapURL != null && ldapURL.length() > 0) {
					ldapAdminPwd = args[1].toCharArray();
					xelsysPassword = args[2].toCharArray();
				} else {
					xelsysPassword = args[1].toCharArray();
				}
			} else {
				Console cons = System.console();
				if (cons == null) {
					System.err.println("No console found so exiting...");
					System.exit(1);
				}
				if (ldapURL != null && ldapURL.length() > 0) {
					ldapAdminPwd = cons.readPassword("[%s]", "Enter LDAP admin password:");
				}
				xelsysPassword = cons.readPassword("[%s]", "Enter OIM admin password:");
			}
			object = new LDAPConfigPostSetup(appServer, ldapURL, ldapAdminUserName, ldapAdminPwd, oimProviderURL,
					xelsysPassword, providerURL);

			if (runLDAPUserCreateFullReconJob.equalsIgnoreCase("TRUE")) {
				object.runLDAPUserCreateFullReconJob();
			} else {
				object.updateLDAPSyncScheduleJobs(changelogNumber);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs after failures too, as long as the constructor got as far as opening a context.
			if (object != null && object.getCtx() != null) {
				try {
					object.getCtx().close();
				} catch (NamingException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Any failure here prints the reason and exits the JVM with status 1. Code that runs after
	 * construction can therefore rely on the scheduler service lookup having completed.
	 */
	public LDAPConfigPostSetup(String appServer, String ldapURL, String ldapUSR, char[] ldapPWD, String oimProviderURL,
			char[] xelsyPwd, String providerURL) {
		try {
			Hashtable env = new Hashtable();
			if (ldapURL != null && ldapURL.length() > 0) {
				env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
				env.put(Context.PROVIDER_URL, ldapURL);
				env.put(Context.SECURITY_PRINCIPAL, ldapUSR);
				env.put(Context.SECURITY_CREDENTIALS, new String(ldapPWD));

				ctx = new InitialDirContext(env);

				// Reads orcldirectoryversion from the root entry, using an empty base and object
				// scope. A value containing OID moves the changelog search base to the root.
				String[] retAttrs = { "orcldirectoryversion" };
				SearchControls sCntrl = new SearchControls();
				sCntrl.setReturningAttributes(retAttrs);
				sCntrl.setSearchScope(SearchControls.OBJECT_SCOPE);
				NamingEnumeration ans = ctx.search("", "(objectclass=*)", sCntrl);
				if (ans.hasMoreElements()) {
					SearchResult srchRes = (SearchResult) ans.nextElement();
					Attributes attrs = srchRes.getAttributes();
					Attribute attr = attrs.get("orcldirectoryversion");
					if (attr != null) {
						String dirRes = (String) attr.get(0);
						if (dirRes != null && dirRes.contains("OID")) {
							chglogSearchBase = "";
						}
						System.out.println("LDAP server is " + dirRes);
					}
				}
			} else {
				env.put(Context.INITIAL_CONTEXT_FACTORY, "oracle.ods.virtualization.jndi.OVDContextFactory");
				if (providerURL != null && providerURL.length() > 0) {
					providerURL = "file://" + providerURL;
				}
				env.put(Context.PROVIDER_URL, providerURL);

				ctx = new InitialDirContext(env);
			}
			System.out.println("Obtained LDAP Connection.....");

			env = new Hashtable();
			env.put("java.naming.provider.url", oimProviderURL);
			// Only was and wls, in any case, choose a factory; any other server type leaves the
			// initial-factory key unset.
			if (appServer != null && appServer.equalsIgnoreCase("was")) {
				env.put("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
			} else if (appServer != null && appServer.equalsIgnoreCase("wls")) {
				env.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
			}

			OIMClient clientPlatform = new OIMClient(env);
			clientPlatform.login("xelsysadm", xelsyPwd);

			System.out.println("Authenticated with OIM Admin.....");

			this.schService = clientPlatform.getService(SchedulerService.class);
			System.out.println("Obtained Scheduler Service.....");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Unable to get either LDAP, OIM connection or LDAPSync is not enabled and reason is:"
					+ e.getMessage());
			System.exit(1);
		}
	}

	public DirContext getCtx() {
		return ctx;
	}

	/**
	 * A non-empty changelogNumber wins. Otherwise lastchangenumber is read from chglogSearchBase,
	 * and if no value is found it stays 0.
	 */
	private void updateLDAPSyncScheduleJobs(String changelogNumber) throws NamingException {
		String lastChangeNumber = "0";
		if (changelogNumber != null && changelogNumber.length() > 0) {
			lastChangeNumber = changelogNumber;
		} else {
			String chglogAttrs[] = { "lastchangenumber" };
			SearchControls sCntl = new SearchControls();
			sCntl.setSearchScope(SearchControls.OBJECT_SCOPE);
			sCntl.setReturningAttributes(chglogAttrs);
			NamingEnumeration answer = ctx.search(chglogSearchBase, "(objectclass=*)", sCntl);
			if (answer.hasMoreElements()) {
				SearchResult result = (SearchResult) answer.nextElement();
				Attributes attrs = result.getAttributes();
				Attribute attr = attrs.get("lastchangenumber");
				if (attr != null) {
					lastChangeNumber = (String) attr.get();
				}
			}
		}
		try {
			JobDetails[] details = schService.getJobDetails("LDAP*");
			for (int i = 0; i < details.length; i++) {
				String name = details[i].getName();
				// Among jobs matching LDAP*, names containing Full or Sync are left alone; every
				// other job gets the change number and is enabled. Example: LDAP User Create and
				// Update Full Reconciliation is skipped because it contains Full.
				if (!name.contains("Full") && !name.contains("Sync")) {
					updateChangeNumberandEnableJob(details[i], lastChangeNumber);
				}
			}
			System.out
					.println(
							"Successfully Enabled Changelog based Reconciliation schedule jobs.\n"
									+ "Successfully Updated Changelog based Reconciliation schedule jobs " +
									"with last change number : " + lastChangeNumber);
		} catch (SchedulerException e) {
			e.printStackTrace();
		} catch (SchedulerAccessDeniedException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void runLDAPUserCreateFullReconJob() {
		try {
			// Triggers the job by its exact name. Failures are printed, not rethrown, so main
			// still ends normally.
			schService.triggerNow("LDAP User Create and Update Full Reconciliation");
			System.out.println("Successfully triggered LDAP User Create and Upda" +
					" te Full Reconciliation job ");
		} catch (SchedulerException e) {
			e.printStackTrace();
		} catch (SchedulerAccessDeniedException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the task status to true and stores the number under Last Change Number in the map that
	 * getAttributes returned. When that map is null, updateJob saves only the status change.
	 */
	private void updateChangeNumberandEnableJob(JobDetails job, String number) throws Exception {
		HashMap params = job.getAttributes();
		JobParameter jobParam = new JobParameter();

		job.setTaskStatus(true);
		jobParam.setName("Last Change Number");
		jobParam.setValue(String.valueOf(number));

		if (params != null) {
			params.put("Last Change Number", jobParam);
		}
		this.schService.updateJob(job);
	}
}
