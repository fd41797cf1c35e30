package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A process form (parent or child) with its fields, in the version it was read in.
 */
public class FormInfo implements Serializable {
	public static final long serialVersionUID = 1L;

	private String name;

	private String description;

	private String latestVersion;

	private String activeVersion;

	private long formKey;

	private boolean child;

	/**
	 * Fields are kept in the order they were added, and getFormField returns the first that
	 * matches.
	 */
	private List<FormField> formFields = new ArrayList<FormField>();

	/**
	 * Nothing sets name, description or the versions after construction, so a form built this way
	 * keeps them null.
	 */
	public FormInfo() {
	}

	public FormInfo(String name, String description, String latestVersion, String activeVersion) {
		this.name = name;
		this.description = description;
		this.latestVersion = latestVersion;
		this.activeVersion = activeVersion;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public String getActiveVersion() {
		return activeVersion;
	}

	public long getFormKey() {
		return formKey;
	}

	public void setFormKey(long formKey) {
		this.formKey = formKey;
	}

	public boolean isChild() {
		return child;
	}

	public void setChild(boolean child) {
		this.child = child;
	}

	/**
	 * The list itself is returned, so callers see fields added later.
	 */
	public List<FormField> getFormFields() {
		return formFields;
	}

	public void addFormField(FormField formField) {
		formFields.add(formField);
	}

	/**
	 * The field of the given column name, ignoring case, or null when the form has none.
	 */
	public FormField getFormField(String fieldName) {
		// This is a linear scan. Fields with a null name never match, and a null fieldName matches
		// none, since equalsIgnoreCase(null) is false.
		for (FormField formField : formFields) {
			if (formField.getName() != null && formField.getName().equalsIgnoreCase(fieldName)) {
				return formField;
			}
		}
		return null;
	}
}
