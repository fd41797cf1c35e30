package oracle.iam.provisioning.impl;

import static oracle.iam.provisioning.impl.ServiceSupport.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import com.selmedor.xl.dataobj.tcDataSet;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants.ApplicationInstanceActions;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.api.ApplicationInstanceInternalService;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.__;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.FormInfo;

/**
 * The forms of application instances, with their fields: the account (process) form of a
 * resource object, the child forms of a form, and a form as an application instance uses it.
 * Keys are passed as text. Reading needs the caller's view/search access to application
 * instances (to the instance named, when one is); calls without a user are not checked.
 */
public class ApplicationInstanceInternalServiceImpl implements ApplicationInstanceInternalService {

	private static final String CLASS_NAME = ApplicationInstanceInternalServiceImpl.class.getName();

	private static final String FIND_OBJECT = "SELECT obj_name FROM obj WHERE obj_key = ?";
	private static final String FIND_FORM = "SELECT sdk_key, sdk_active_version FROM sdk WHERE sdk_key = ?";
	private static final String COUNT_PARENTS = "SELECT COUNT(*) cnt FROM sdh WHERE sdh_child_key = ?";
	/** The objects whose processes have the form. */
	private static final String FIND_OBJECT_OF_FORM = "SELECT DISTINCT obj.obj_name FROM obj JOIN pkg ON pkg.obj_key = obj.obj_key "
			+ "JOIN tos ON tos.pkg_key = pkg.pkg_key WHERE tos.sdk_key = ?";

	/**
	 * Null when the object's process has no form.
	 */
	public FormInfo findParentFormDetailsForObject(String objectKey)
			throws ObjectNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "findParentFormDetailsForObject";
		// No instance key is given, so the check is against application instances in general,
		// before any read.
		checkView(null, METHOD_NAME);
		try {
			// A blank or non-numeric key throws NumberFormatException, which the catch-all below
			// reports as IAM-4067027, not as not found.
			tcDataSet object = query(FIND_OBJECT, key(objectKey));
			if (object.getRowCount() == 0) {
				Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, objectKey, null };
				__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067035", params);
				throw new ObjectNotFoundException("IAM-4067035", LRB.DEFAULT.getString("IAM-4067035", params), params);
			}
			return CommonUtil.getParentFormInfo(object.getString("obj_name"));
		} catch (ObjectNotFoundException e) {
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * The child forms of the form's active version.
	 */
	public ArrayList<FormInfo> findChildForms(String formKey)
			throws FormNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "findChildForms";
		checkView(null, METHOD_NAME);
		// Checked first, so an unknown, blank or non-numeric key gives FormNotFoundException
		// rather than an empty list.
		form(formKey, METHOD_NAME);
		try {
			return CommonUtil.getChildFormInfo(key(formKey));
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
	}

	/**
	 * With an application instance, its account form or one of its child forms; without one, the
	 * form as a child form (in its active version), else as the account form of its object.
	 */
	public FormInfo getFormInfo(String formKey, String appInstKey)
			throws FormNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
		final String METHOD_NAME = "getFormInfo";
		// A blank instance key checks general access; otherwise access to that instance, trimmed
		// as key() trims it.
		checkView(blank(appInstKey) ? null : appInstKey.trim(), METHOD_NAME);
		tcDataSet form = form(formKey, METHOD_NAME);
		try {
			long key = form.getLong("sdk_key");
			if (!blank(appInstKey)) {
				ApplicationInstance instance = Platform.getService(ApplicationInstanceService.class)
						.findApplicationInstanceByKey(key(appInstKey));
				if (instance.getAccountForm() != null && instance.getAccountForm().getFormKey() == key) {
					return instance.getAccountForm();
				}
				// A null child list counts as no child forms.
				for (FormInfo child : instance.getChildForms() == null ? new ArrayList<FormInfo>() : instance.getChildForms()) {
					if (child.getFormKey() == key) {
						return child;
					}
				}
			} else if (query(COUNT_PARENTS, key).getLong("cnt") > 0) {
				return CommonUtil.getChildFormInfo(key, form.getInt("sdk_active_version"));
			} else {
				tcDataSet object = query(FIND_OBJECT_OF_FORM, key);
				// Only when exactly one object's process uses the form; with none or several, the
				// call ends in form not found.
				if (object.getRowCount() == 1) {
					return CommonUtil.getParentFormInfo(object.getString("obj_name"));
				}
			}
		} catch (ApplicationInstanceNotFoundException e) {
			throw generic("IAM-4067006", e, METHOD_NAME, appInstKey);
		} catch (Exception e) {
			throw generic("IAM-4067027", e, METHOD_NAME, e.getMessage());
		}
		// Reached when the instance does not have the form, or when the form has no parent and not
		// exactly one object.
		throw formNotFound(formKey, METHOD_NAME);
	}

	/**
	 * The stored form (its key and active version).
	 */
	private static tcDataSet form(String formKey, String method) throws FormNotFoundException, GenericAppInstanceServiceException {
		tcDataSet form;
		try {
			form = query(FIND_FORM, key(formKey));
		} catch (NumberFormatException e) {
			throw formNotFound(formKey, method);
		} catch (Exception e) {
			throw generic("IAM-4067027", e, method, e.getMessage());
		}
		if (form.getRowCount() == 0) {
			throw formNotFound(formKey, method);
		}
		return form;
	}

	private static Long key(String key) {
		// Surrounding blanks are dropped (" 12 " gives 12); a null or blank key makes Long.valueOf
		// throw NumberFormatException.
		return Long.valueOf(key == null ? "" : key.trim());
	}

	/**
	 * The caller's view/search access to application instances (to the one of the key, when given).
	 */
	private static void checkView(String appInstKey, String method) throws GenericAppInstanceServiceException {
		String userKey = callerKey();
		if (userKey == null) {
			return;
		}
		HashMap<String, Object> params = new HashMap<String, Object>();
		if (appInstKey != null) {
			params.put(ApplicationInstance.APPINST_KEY, appInstKey);
		}
		try {
			CommonUtil.checkAuthorization(userKey, Resources.APPLICATION_INSTANCE, ApplicationInstanceActions.VIEW_SEARCH, params);
		} catch (Exception e) {
			throw generic("IAM-4067039", e, method, userKey);
		}
	}

	private static FormNotFoundException formNotFound(String formKey, String method) {
		Serializable[] params = { CLASS_NAME + "/" + method, formKey };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, "IAM-4067043", params);
		return new FormNotFoundException("IAM-4067043", LRB.DEFAULT.getString("IAM-4067043", params), params);
	}

	private static GenericAppInstanceServiceException generic(String code, Exception cause, String method, Serializable detail) {
		Serializable[] params = { CLASS_NAME + "/" + method, detail };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, code, params);
		return new GenericAppInstanceServiceException(code, LRB.DEFAULT.getString(code, params), params, cause);
	}
}
