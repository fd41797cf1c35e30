package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.criteria;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAddFieldFailedException;
import Thor.API.Exceptions.tcAddFormFieldPropertyFailedException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Exceptions.tcDeleteNotAllowedException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcFormFieldNotFoundException;
import Thor.API.Exceptions.tcFormNotFoundException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidNameException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNotLookupFieldException;
import Thor.API.Exceptions.tcObjectFormAssignedException;
import Thor.API.Exceptions.tcObjectFormNotAssignedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcProcessFormException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcPropertyAlreadyAssignedException;
import Thor.API.Exceptions.tcPropertyNotAssignedException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcUpdateNotAllowedException;
import Thor.API.Exceptions.tcVersionNotDefinedException;
import Thor.API.Operations.tcFormDefinitionOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.platform.Platform;

/**
 * The server side of tcFormDefinitionOperationsIntf: the definition of forms. A form is a row of
 * SDK (SDK_NAME is the name of its table, SDK_TYPE P for a process form or O for an object form,
 * SDK_LATEST_VERSION and SDK_ACTIVE_VERSION its versions), each version a row of SDL (with its
 * label), the fields of each version rows of SDC (SDC_NAME is the field's column in the form's
 * table) with their properties in SDP, and the child forms of each version of a parent form rows of
 * SDH. Creating a form creates its table (&lt;SDK_NAME&gt;_KEY from &lt;SDK_NAME&gt;_SEQ, ORC_KEY,
 * &lt;SDK_NAME&gt;_VERSION) as tcFormInstanceOperationsBean reads it; adding a field adds its column,
 * attaching a child form adds the parent's key column to the child's table.
 * <p>
 * Only the latest version of a form can be changed, and only while it is not active: a change to
 * an active form is made in a new version (createNewVersion), which is then activated. A form's
 * administrative groups are rows of SDG (with write and delete access); an object form is
 * assigned to an object by OBJ.SDK_KEY. Data flows from the fields of an object's form to those
 * of its process's form (ODF), and from the reconciliation fields of an object (ORF) to the
 * columns of its process's form (PRF).
 */
public class tcFormDefinitionOperationsBean extends UtilityOperationsBean implements tcFormDefinitionOperationsIntf {

    /**
     * createForm reads these rows by position: 1 the table name, 2 the description, 3 the type.
     * Reordering them changes what it reads.
     */
    private static final String[][] FORM = {
        { "Structure Utility.Key", "sdk.sdk_key" },
        { "Structure Utility.Table Name", "sdk.sdk_name" },
        { "Structure Utility.Description", "sdk.sdk_description" },
        { "Structure Utility.Form Type", "sdk.sdk_type" },
        { "Structure Utility.Active Version", "sdk.sdk_active_version" },
        { "Structure Utility.Latest Version", "sdk.sdk_latest_version" },
        { "SDK_CURRENT_VERSION", "sdk.sdk_active_version" } };

    /** The fields; SDC_NAME and SDC_FIELD_TYPE are the names the provisioning code reads them by too. */
    private static final String[][] FIELD = {
        { "Structure Utility.Additional Columns.Key", "sdc.sdc_key" },
        { "Structure Utility.Additional Columns.Name", "sdc.sdc_name" },
        { "Structure Utility.Additional Columns.Field Label", "sdc.sdc_label" },
        { "Structure Utility.Additional Columns.Field Type", "sdc.sdc_field_type" },
        { "Structure Utility.Additional Columns.Variant Type", "sdc.sdc_variant_type" },
        { "Structure Utility.Additional Columns.Length", "sdc.sdc_sql_length" },
        { "Structure Utility.Additional Columns.Default Value", "sdc.sdc_default_value" },
        { "Structure Utility.Additional Columns.Encrypted", "case when sdc.sdc_encrypted='1' then 'true' else 'false' end" },
        { "Structure Utility.Additional Columns.Order", "sdc.sdc_order" },
        { "Structure Utility.Additional Columns.Version", "sdc.sdc_version" },
        { "Structure Utility.Key", "sdk.sdk_key" },
        { "Structure Utility.Table Name", "sdk.sdk_name" },
        { "SDC_NAME", "sdc.sdc_name" },
        { "SDC_FIELD_TYPE", "sdc.sdc_field_type" } };

    private static final String FIELD_FROM = " from sdc sdc join sdk sdk on sdk.sdk_key=sdc.sdk_key";
    /**
     * sdc_key breaks ties between fields of equal order.
     */
    private static final String FIELD_ORDER = " order by sdc.sdc_order, sdc.sdc_key";

    private static final String[][] VERSION = {
        { "Structure Utility.Key", "sdl.sdk_key" },
        { "Structure Utility.Versions.Key", "sdl.sdl_key" },
        { "Structure Utility.Versions.Version", "sdl.sdl_version" },
        { "Structure Utility.Versions.Label", "sdl.sdl_label" },
        { "Structure Utility.Versions.Active", "case when sdl.sdl_version=sdk.sdk_active_version then '1' else '0' end" } };

    private static final String[][] ADMIN = {
        { "Structure Utility.Key", "sdg.sdk_key" },
        { "Groups.Key", "ugp.ugp_key" },
        { "Groups.Group Name", "ugp.ugp_name" },
        { "Structure Utility Administrators.Write Access", "sdg.sdg_write" },
        { "Structure Utility Administrators.Delete Access", "sdg.sdg_delete" } };

    private static final String[][] OBJECT = {
        { "Objects.Key", "obj.obj_key" },
        { "Objects.Name", "obj.obj_name" },
        { "Objects.Type", "obj.obj_type" } };

    private static final String[][] DATA_FLOW = {
        { "Data Flow.Key", "odf.odf_key" },
        { "Objects.Key", "odf.obj_key" },
        { "Objects.Name", "obj.obj_name" },
        { "Process Definition.Key", "odf.pkg_key" },
        { "Process Definition.Name", "pkg.pkg_name" },
        { "Data Flow.Object Form Field", "odf.odf_source_field" },
        { "Data Flow.Process Form Field", "odf.odf_target_field" } };

    private static final String DATA_FLOW_FROM = " from odf odf join obj obj on obj.obj_key=odf.obj_key"
            + " join pkg pkg on pkg.pkg_key=odf.pkg_key";

    private static final String[][] RECON_FLOW = {
        { "Process Definition.Reconciliation Field Mappings.Key", "prf.prf_key" },
        { "Process Definition.Key", "prf.pkg_key" },
        { "Objects.Reconciliation Fields.Key", "orf.orf_key" },
        { "Objects.Reconciliation Fields.Name", "orf.orf_fieldname" },
        { "Process Definition.Reconciliation Field Mappings.Column Name", "prf.prf_columnname" },
        { "Process Definition.Reconciliation Field Mappings.Key Field", "prf.prf_keyfield" },
        { "Process Definition.Reconciliation Field Mappings.Trusted", "prf.prf_trusted" } };

    /** The field attributes updateFormField changes, by result name. */
    private static final String[][] FIELD_UPDATES = {
        { "Structure Utility.Additional Columns.Field Label", "sdc_label" },
        { "Structure Utility.Additional Columns.Field Type", "sdc_field_type" },
        { "Structure Utility.Additional Columns.Default Value", "sdc_default_value" },
        { "Structure Utility.Additional Columns.Order", "sdc_order" },
        { "Structure Utility.Additional Columns.Encrypted", "sdc_encrypted" },
        { "Structure Utility.Additional Columns.Length", "sdc_sql_length" } };

    /** The display types of form fields. */
    private static final String[] FIELD_TYPES = { "TextField", "TextArea", "LookupField", "ComboBox", "CheckBox",
        "RadioButton", "DateFieldDlg", "PasswordField", "ITResourceLookupField", "DOField" };

    /** The variant types of form fields: the Java type of a field's value. */
    private static final List<String> VARIANT_TYPES = Arrays.asList("string", "long", "integer", "int", "short", "byte",
            "double", "float", "boolean", "date", "byte array");

    private static final String PROCESS_FORM = "P";
    private static final String OBJECT_FORM = "O";
    private static final String REQUIRED = "Required";
    private static final String LOOKUP_CODE = "Lookup Code";
    private static final String LOOKUP_QUERY = "Lookup Query";
    private static final String INITIAL_VERSION = "Initial Version";
    private static final String PASSWORD_FIELD = "PasswordField";
    private static final String USER_FORM_PREFIX = "UD_";
    /**
     * The line between a VARCHAR2 and a CLOB column, which resize will not let a field cross.
     */
    private static final int MAX_VARCHAR = 4000;

    public tcFormDefinitionOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcFormDefinitionOperationsIntf";
    }

    // ---------------------------------------------------------------- forms and versions

    /**
     * Creates the form named by "Structure Utility.Table Name" (a table name starting with UD_ and
     * used by no form or table yet), of the type "Structure Utility.Form Type" (P, the default, or
     * O) with "Structure Utility.Description", and its table. The form has version 1 (labelled
     * "Structure Utility.Versions.Label" when given), which is not active yet.
     */
    public void createForm(Map key) throws tcAPIException, tcInvalidNameException {
        String name = identifier(key == null ? null : key.get(FORM[1][0]));
        // UD_ on its own is refused; at least one character must follow the prefix. Lower case
        // input passes, since identifier upper-cases it.
        if (name == null || !name.startsWith(USER_FORM_PREFIX) || name.length() <= USER_FORM_PREFIX.length()) {
            throw new tcInvalidNameException(error("SDK.INVALID_NAME", (key == null ? null : key.get(FORM[1][0]))));
        }
        // The name must be new both as a form and as any table at all.
        if (count("select count(*) from sdk where upper(sdk_name)=?", name) > 0
                || count("select count(*) from information_schema.tables where upper(table_name)=?", name) > 0) {
            throw new tcInvalidNameException(error("SDK.NAME_NOT_UNIQUE", name));
        }
        // key cannot be null here: a null key gives a null name, which has already thrown.
        String type = text(key.get(FORM[3][0]));
        // The type defaults to P, and lower case p or o is accepted.
        type = type == null ? PROCESS_FORM : type.toUpperCase();
        if (!type.equals(PROCESS_FORM) && !type.equals(OBJECT_FORM)) {
            throw apiError("SDK.INVALID_TYPE", type);
        }
        String description = text(key.get(FORM[2][0]));
        String label = text(key.get(VERSION[3][0]));
        write("create table " + name + " (" + name + "_KEY NUMBER(19) PRIMARY KEY, ORC_KEY NUMBER(19), " + name
                + "_VERSION NUMBER(10))");
        // "if not exists" reuses a sequence already named this way and does not restart it.
        write("create sequence if not exists " + name + "_SEQ start with 1");
        long formKey = count("select sdk_seq.nextval from dual");
        // sdk_active_version is left null, so form() reads 0 and version 1 can be changed.
        write("insert into sdk (sdk_key, sdk_name, sdk_type, sdk_description, sdk_form_description, sdk_latest_version)"
                + " values (?, ?, ?, ?, ?, 1)", formKey, name, type, description, description);
        addVersion(formKey, 1, label == null ? INITIAL_VERSION : label);
    }

    /**
     * The forms that meet the criteria (keys among the names of FORM; * in a value stands for any
     * text), by name.
     */
    public tcResultSet findForms(Map key) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        String where = criteria(key, name -> {
            for (String[] column : FORM) {
                if (column[0].equalsIgnoreCase(name.trim())) {
                    // The attribute name matches ignoring case and surrounding blanks. The cast
                    // makes keys and versions compare as text too, so * can match within them.
                    return "cast(" + column[1] + " as varchar2(4000))";
                }
            }
            throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", name);
        }, params);
        // 1=1 keeps the statement valid whatever criteria appends, including nothing.
        return select(FORM, " from sdk sdk where 1=1" + where + " order by sdk.sdk_name", params, 0, -1);
    }

    /** The versions of the form, with their labels, in order. */
    public tcResultSet getFormVersions(long Key) throws tcAPIException, tcFormNotFoundException {
        form(Key);
        return select(VERSION, " from sdl sdl join sdk sdk on sdk.sdk_key=sdl.sdk_key where sdl.sdk_key=?"
                + " order by sdl.sdl_version", list(Key), 0, -1);
    }

    /** The version (its number as text) of the form, or no row when the form has no such version. */
    public tcResultSet findFormVersion(long key, String parentKey) throws tcAPIException, tcFormNotFoundException,
            tcInvalidAttributeException {
        form(key);
        int version;
        try {
            // A null or blank version becomes "" and fails to parse, like any other text; " 2 "
            // gives 2.
            version = Integer.parseInt(parentKey == null ? "" : parentKey.trim());
        } catch (NumberFormatException e) {
            throw new tcInvalidAttributeException(error("SDK.INVALID_VERSION", parentKey));
        }
        return select(VERSION, " from sdl sdl join sdk sdk on sdk.sdk_key=sdl.sdk_key where sdl.sdk_key=?"
                + " and sdl.sdl_version=?", list(key, version), 0, -1);
    }

    /**
     * Makes a new version of the form (one after its latest), labelled Version, with the fields,
     * field properties and child forms of the given version.
     */
    public void createNewVersion(long key, int parentKey, String Version) throws tcAPIException,
            tcFormNotFoundException, tcVersionNotDefinedException {
        Form form = form(key);
        requireVersion(form, parentKey);
        // The new version always follows the latest, whichever version is copied. With latest 3,
        // copying version 1 gives version 4 with version 1's fields.
        int version = form.latest + 1;
        // Fields are copied in sdc_key order, and each copy gets a new key. Its properties below
        // are copied to that new key, so the versions never share SDP rows.
        tcDataSetData fields = read("select sdc_key from sdc where sdk_key=? and sdc_version=? order by sdc_key",
                list(key, parentKey));
        for (int i = 0; i < fields.ioData.length; i++) {
            long from = ((Number) fields.ioData[i].ioValues[0]).longValue();
            long field = count("select sdc_seq.nextval from dual");
            write("insert into sdc (sdc_key, sdk_key, sdc_name, sdc_label, sdc_field_type, sdc_variant_type, sdc_sql_length,"
                    + " sdc_default_value, sdc_encrypted, sdc_order, sdc_version) select ?, sdk_key, sdc_name, sdc_label,"
                    + " sdc_field_type, sdc_variant_type, sdc_sql_length, sdc_default_value, sdc_encrypted, sdc_order, ?"
                    + " from sdc where sdc_key=?", field, version, from);
            tcDataSetData properties = read("select sdp_property_name, sdp_property_value from sdp where sdc_key=?",
                    list(from));
            for (int p = 0; p < properties.ioData.length; p++) {
                write("insert into sdp (sdp_key, sdc_key, sdp_property_name, sdp_property_value) values (sdp_seq.nextval,"
                        + " ?, ?, ?)", field, properties.ioData[p].ioValues[0], properties.ioData[p].ioValues[1]);
            }
        }
        // Child forms carry over with the child versions they had in the copied version.
        write("insert into sdh (sdh_parent_key, sdh_child_key, sdh_parent_version, sdh_child_version) select sdh_parent_key,"
                + " sdh_child_key, ?, sdh_child_version from sdh where sdh_parent_key=? and sdh_parent_version=?", version,
                key, parentKey);
        addVersion(key, version, Version);
        // latest is raised only after the SDL row exists. versionDefined and editable both go by
        // latest, and the new version becomes the only editable one.
        write("update sdk set sdk_latest_version=? where sdk_key=?", version, key);
    }

    /** Makes the version the form's active version; answers the form as findForms does. */
    public tcResultSet activateFormVersion(long key, int parentKey) throws tcAPIException, tcFormNotFoundException,
            tcVersionNotDefinedException {
        // Any defined version can be activated, not only the latest. Once active, it can no longer
        // be changed.
        requireVersion(form(key), parentKey);
        write("update sdk set sdk_active_version=? where sdk_key=?", parentKey, key);
        return select(FORM, " from sdk sdk where sdk.sdk_key=?", list(key), 0, -1);
    }

    /**
     * Records the version of the child form as a child of the version of the parent form, and
     * gives the child form's table the parent's key column and the columns of the policy and the
     * request that a row is given by (POL_KEY, REQUEST_KEY).
     */
    public void attachChildFormToParentForm(long parentKey, int parentVersion, long childKey, int childVersion)
            throws tcFormNotFoundException, tcAPIException {
        Form parent = form(parentKey);
        Form child = form(childKey);
        // Attaching a form to itself, or to a form found below it in any version, would make a
        // loop in SDH that activateHierarchy and isAncestor would walk. isAncestor(childKey,
        // parentKey) looks for the parent below the child.
        if (parentKey == childKey || isAncestor(childKey, parentKey)) {
            throw apiError("SDK.INVALID_CHILD", childKey, parentKey);
        }
        // This method does not declare tcVersionNotDefinedException, so a missing version is
        // raised as tcAPIException.
        try {
            requireVersion(parent, parentVersion);
            requireVersion(child, childVersion);
        } catch (tcVersionNotDefinedException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        // The column is named after the parent's table; a parent UD_ACC gives its child a
        // UD_ACC_KEY column. "if not exists" lets a child be attached again, or to another
        // version, without failing.
        write("alter table " + child.table + " add column if not exists " + parent.table + "_KEY NUMBER(19)");
        write("alter table " + child.table + " add column if not exists POL_KEY NUMBER(19)");
        write("alter table " + child.table + " add column if not exists REQUEST_KEY NUMBER(19)");
        // There is one SDH row per parent form, parent version and child form. Attaching again
        // replaces the child version instead of adding a second row.
        if (write("update sdh set sdh_child_version=? where sdh_parent_key=? and sdh_parent_version=? and sdh_child_key=?",
                childVersion, parentKey, parentVersion, childKey) == 0) {
            write("insert into sdh (sdh_parent_key, sdh_child_key, sdh_parent_version, sdh_child_version) values (?, ?, ?, ?)",
                    parentKey, childKey, parentVersion, childVersion);
        }
    }

    /**
     * Activates the version of the form and, down its hierarchy, the child form versions that
     * version holds; the active versions of the form's parent forms then hold this version of it.
     */
    public void updateAndActivateFormHierarchy(long formkey, int version) throws tcFormNotFoundException, tcAPIException {
        try {
            requireVersion(form(formkey), version);
        } catch (tcVersionNotDefinedException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
        // done holds every form already activated. A form reached twice keeps the version it was
        // first reached with, and a loop in SDH ends instead of recursing forever.
        activateHierarchy(formkey, version, new LinkedHashSet<Long>());
        // This runs after the hierarchy is activated. It points every parent whose active version
        // holds this form at the version just activated, and the subquery reads each parent's
        // active version as it now stands.
        write("update sdh set sdh_child_version=? where sdh_child_key=? and sdh_parent_version=(select sdk_active_version"
                + " from sdk where sdk.sdk_key=sdh.sdh_parent_key)", version, formkey);
    }

    // ---------------------------------------------------------------- fields

    public tcResultSet getFormFields(long Key, int parentKey) throws tcAPIException, tcFormNotFoundException {
        form(Key);
        return select(FIELD, FIELD_FROM + " where sdc.sdk_key=? and sdc.sdc_version=?" + FIELD_ORDER, list(Key, parentKey),
                0, -1);
    }

    /** getFormFields of the form named Key (its table name). */
    public tcResultSet getFormFields(String Key, int parentKey) throws tcAPIException, tcFormNotFoundException {
        tcDataSetData form = read("select sdk_key from sdk where upper(sdk_name)=?", list(Key == null ? null
                : Key.trim().toUpperCase()));
        if (form.ioData.length == 0) {
            throw new tcFormNotFoundException(error("SDK.NOT_FOUND", Key));
        }
        return getFormFields(((Number) form.ioData[0].ioValues[0]).longValue(), parentKey);
    }

    /**
     * The fields of the version of the form and of the active versions of its child forms, as an
     * attestation shows an account: encrypted fields are left out.
     */
    public tcResultSet getFormFieldsAttestation(long key, long parentKey) throws tcAPIException, tcFormNotFoundException {
        form(key);
        // coalesce counts a null sdc_encrypted as not encrypted. Child forms contribute the fields
        // of their active version, not the child version recorded in SDH.
        return select(FIELD, FIELD_FROM + " where coalesce(sdc.sdc_encrypted, '0')<>'1' and ((sdc.sdk_key=? and"
                + " sdc.sdc_version=?) or (sdc.sdc_version=sdk.sdk_active_version and sdc.sdk_key in (select sdh_child_key"
                + " from sdh where sdh_parent_key=? and sdh_parent_version=?))) order by case when sdc.sdk_key=? then 0 else 1"
                + " end, sdk.sdk_name, sdc.sdc_order, sdc.sdc_key", list(key, parentKey, key, parentKey, key), 0, -1);
    }

    public String[] getFormFieldTypes() throws tcAPIException {
        // A copy, so callers cannot change the types this class checks against.
        return FIELD_TYPES.clone();
    }

    /**
     * Adds to the version of the form the field Name (its column in the form's table) labelled
     * label, of the display type DispName (one of getFormFieldTypes), the length fldType, at the
     * place Masterfield_key, with the default value FType and the variant type Vtype (String, Long,
     * Integer, Short, Byte, Double, Float, Boolean, Date or Byte Array); Mandatory makes it
     * Required. Password fields are encrypted. Answers the field's key.
     */
    public long addFormField(long key, int parentKey, String Name, String label, String DispName, int fldType,
            int Masterfield_key, String FType, String Vtype, boolean Mandatory) throws tcAPIException,
            tcFormNotFoundException, tcInvalidAttributeException, tcAddFieldFailedException {
        Form form = form(key);
        String column = identifier(Name);
        String type = fieldType(DispName);
        String variantType = variantType(Vtype);
        // These columns are the ones createForm puts in every form table, so no field may take
        // their names.
        if (column == null || column.equals(form.table + "_KEY") || column.equals(form.table + "_VERSION")
                || column.equals("ORC_KEY")) {
            throw new tcInvalidAttributeException(error("SDC.INVALID_NAME", Name));
        }
        // A length of 0 is allowed; columnType then picks a default size.
        if (type == null || variantType == null || fldType < 0) {
            throw new tcInvalidAttributeException(error("SDC.INVALID_TYPE", DispName, Vtype, fldType));
        }
        // A missing version is reported here as an invalid attribute, not as
        // tcVersionNotDefinedException.
        if (!versionDefined(form, parentKey)) {
            throw new tcInvalidAttributeException(error("SDK.VERSION_NOT_FOUND", key, parentKey));
        }
        if (!editable(form, parentKey)) {
            throw new tcAddFieldFailedException(error("SDK.VERSION_NOT_EDITABLE", parentKey, form.table));
        }
        // Names are unique within a version, ignoring case; column is already upper case.
        if (count("select count(*) from sdc where sdk_key=? and sdc_version=? and upper(sdc_name)=?", key, parentKey,
                column) > 0) {
            throw new tcAddFieldFailedException(error("SDC.NAME_NOT_UNIQUE", column, form.table));
        }
        // Versions of a form share its table, so the column may already exist for a field of that
        // name in another version. In that case it keeps the type it has.
        write("alter table " + form.table + " add column if not exists " + column + " " + columnType(variantType, fldType));
        long field = count("select sdc_seq.nextval from dual");
        write("insert into sdc (sdc_key, sdk_key, sdc_name, sdc_label, sdc_field_type, sdc_variant_type, sdc_sql_length,"
                + " sdc_default_value, sdc_encrypted, sdc_order, sdc_version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", field,
                key, column, label, type, variantType, fldType, FType, type.equals(PASSWORD_FIELD) ? "1" : "0",
                Masterfield_key, parentKey);
        // Only a true Mandatory writes a Required row; false writes none.
        if (Mandatory) {
            write("insert into sdp (sdp_key, sdc_key, sdp_property_name, sdp_property_value) values (sdp_seq.nextval, ?, ?,"
                    + " 'true')", field, REQUIRED);
        }
        return field;
    }

    /**
     * Changes the field's label, display type, default value, order, encryption (true or false)
     * or length (of a text field, not across 4000); its name and variant type stay as created.
     */
    public void updateFormField(long key, Map parentKey) throws tcAPIException, tcFormFieldNotFoundException,
            tcInvalidAttributeException, tcUpdateNotAllowedException {
        Field field = field(key);
        if (!editable(field.form, field.version)) {
            throw new tcUpdateNotAllowedException(error("SDK.VERSION_NOT_EDITABLE", field.version, field.form.table));
        }
        List<String> columns = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        for (Object o : parentKey == null ? new LinkedHashSet<Object>() : parentKey.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String name = String.valueOf(entry.getKey()).trim();
            String value = text(entry.getValue());
            // The name and variant type are refused before anything else in the map is looked at.
            if (name.equalsIgnoreCase(FIELD[1][0]) || name.equalsIgnoreCase(FIELD[4][0])) {
                throw new tcUpdateNotAllowedException(error("SDC.UPDATE_NOT_ALLOWED", name));
            }
            String column = null;
            // The loop keeps the last matching name; the names in FIELD_UPDATES are distinct, so
            // at most one matches.
            for (String[] update : FIELD_UPDATES) {
                column = update[0].equalsIgnoreCase(name) ? update[1] : column;
            }
            if (column == null) {
                throw new tcInvalidAttributeException(error("DOBJ.INVALID_ATTRIBUTE", name));
            }
            Object converted = value;
            if (column.equals("sdc_field_type")) {
                converted = fieldType(value);
            } else if (column.equals("sdc_encrypted")) {
                // Only true, false, 1 or 0 are accepted, with any case for true and false;
                // anything else becomes null and is refused below.
                converted = value == null ? null : value.equalsIgnoreCase("true") || value.equals("1") ? "1"
                        : value.equalsIgnoreCase("false") || value.equals("0") ? "0" : null;
            } else if (column.equals("sdc_order") || column.equals("sdc_sql_length")) {
                converted = number(value);
            }
            // The label and the default value may be cleared; a blank value becomes null. Any
            // other attribute needs a valid value.
            if (converted == null && !column.equals("sdc_label") && !column.equals("sdc_default_value")) {
                throw new tcInvalidAttributeException(error("SDC.INVALID_VALUE", name, value));
            }
            // resize reads the field's current length from sdc to compare it with the new one, so
            // it has to run here, before the update below writes the new length. The column is
            // altered as each entry is read.
            if (column.equals("sdc_sql_length")) {
                resize(field, ((Long) converted).intValue());
            }
            columns.add(column);
            values.add(converted);
        }
        // An empty or null map writes nothing.
        if (columns.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("update sdc set ");
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(columns.get(i)).append("=?");
        }
        // The key comes last to fill the ? of the where clause.
        values.add(key);
        write(sql.append(" where sdc_key=?").toString(), values.toArray());
    }

    /**
     * Removes the field (with its properties) from its version, and its column from the form's
     * table when no other version has the field; not while a reconciliation mapping fills it.
     */
    public void removeFormField(long key) throws tcAPIException, tcFormFieldNotFoundException,
            tcDeleteNotAllowedException {
        Field field = field(key);
        if (!editable(field.form, field.version)) {
            throw new tcDeleteNotAllowedException(error("SDK.VERSION_NOT_EDITABLE", field.version, field.form.table));
        }
        // The check covers mappings of any process whose TOS row names this form, compared by
        // upper-cased column name.
        if (count("select count(*) from prf prf join tos tos on tos.pkg_key=prf.pkg_key where tos.sdk_key=? and"
                + " upper(prf.prf_columnname)=?", field.form.key, field.name) > 0) {
            throw new tcDeleteNotAllowedException(error("SDC.IN_RECON_MAPPING", field.name));
        }
        // Properties go before the field that owns them.
        write("delete from sdp where sdc_key=?", key);
        write("delete from sdc where sdc_key=?", key);
        // The count runs after the delete. The column is dropped only when no version of the form
        // still has a field of that name.
        if (count("select count(*) from sdc where sdk_key=? and upper(sdc_name)=?", field.form.key, field.name) == 0) {
            write("alter table " + field.form.table + " drop column if exists " + field.name);
        }
    }

    // ---------------------------------------------------------------- field properties

    /** The value of the field's property. */
    public String getFormFieldPropertyValue(long key, String parentKey) throws tcAPIException,
            tcFormFieldNotFoundException, tcPropertyNotFoundException {
        field(key);
        tcDataSetData value = property(key, parentKey);
        if (value.ioData.length == 0) {
            throw new tcPropertyNotFoundException(error("SDP.NOT_FOUND", key, parentKey));
        }
        return (String) value.ioData[0].ioValues[1];
    }

    public void addFormFieldProperty(long key, String parentKey, String PropValue) throws tcAPIException,
            tcFormFieldNotFoundException, tcPropertyNotFoundException, tcInvalidAttributeException,
            tcPropertyAlreadyAssignedException, tcAddFormFieldPropertyFailedException {
        Field field = field(key);
        // A blank property name or a null value is refused; an empty value is allowed.
        if (text(parentKey) == null || PropValue == null) {
            throw new tcInvalidAttributeException(error("SDP.VALUE_REQUIRED"));
        }
        if (!editable(field.form, field.version)) {
            throw new tcAddFormFieldPropertyFailedException(error("SDK.VERSION_NOT_EDITABLE", field.version,
                    field.form.table));
        }
        if (property(key, parentKey).ioData.length > 0) {
            throw new tcPropertyAlreadyAssignedException(error("SDP.ASSIGNED", key, parentKey));
        }
        // The name is stored trimmed so property() finds it again.
        write("insert into sdp (sdp_key, sdc_key, sdp_property_name, sdp_property_value) values (sdp_seq.nextval, ?, ?, ?)",
                key, parentKey.trim(), PropValue);
    }

    public void updateFormFieldProperty(long key, String parentKey, String PropValue) throws tcAPIException,
            tcFormFieldNotFoundException, tcPropertyNotFoundException, tcPropertyNotAssignedException,
            tcInvalidAttributeException, tcUpdateNotAllowedException {
        Field field = field(key);
        if (PropValue == null) {
            throw new tcInvalidAttributeException(error("SDP.VALUE_REQUIRED"));
        }
        tcDataSetData property = property(key, parentKey);
        // A missing property is reported before an uneditable version is.
        if (property.ioData.length == 0) {
            throw new tcPropertyNotAssignedException(error("SDP.NOT_FOUND", key, parentKey));
        }
        if (!editable(field.form, field.version)) {
            throw new tcUpdateNotAllowedException(error("SDK.VERSION_NOT_EDITABLE", field.version, field.form.table));
        }
        write("update sdp set sdp_property_value=? where sdp_key=?", PropValue, property.ioData[0].ioValues[0]);
    }

    public void deleteFormFieldProperty(long key, String parentKey) throws tcAPIException, tcFormFieldNotFoundException,
            tcPropertyNotFoundException, tcPropertyNotAssignedException, tcDeleteNotAllowedException {
        Field field = field(key);
        tcDataSetData property = property(key, parentKey);
        if (property.ioData.length == 0) {
            throw new tcPropertyNotAssignedException(error("SDP.NOT_FOUND", key, parentKey));
        }
        if (!editable(field.form, field.version)) {
            throw new tcDeleteNotAllowedException(error("SDK.VERSION_NOT_EDITABLE", field.version, field.form.table));
        }
        write("delete from sdp where sdp_key=?", property.ioData[0].ioValues[0]);
    }

    // ---------------------------------------------------------------- lookup fields

    /** Lookup Code when the field takes its values from a lookup, Lookup Query when from a query. */
    public String getLookupPropertyType(long Key) throws tcFormFieldNotFoundException, tcNotLookupFieldException,
            tcAPIException {
        field(Key);
        return lookupProperty(Key)[0];
    }

    /** The values of the field's lookup, or the rows of its lookup query. */
    public tcResultSet getFormFieldLookupValues(long key) throws tcAPIException, tcFormFieldNotFoundException,
            tcNotLookupFieldException {
        field(key);
        String[] lookup = lookupProperty(key);
        if (lookup[0].equals(LOOKUP_QUERY)) {
            String query = lookup[1].trim();
            // Only text beginning with "select " is run, with any case and after trimming. It
            // takes no parameters, and the column names come from the query itself.
            if (!query.toLowerCase().startsWith("select ")) {
                throw apiError("SDC.INVALID_LOOKUP_QUERY", key);
            }
            tcDataSetData rows = read(query, new ArrayList<Object>());
            List<Object[]> values = new ArrayList<Object[]>();
            for (int i = 0; i < rows.ioData.length; i++) {
                values.add(rows.ioData[i].ioValues);
            }
            return new tcResultSetImpl(rows.isColumnNames, values);
        }
        try {
            return lookups().getLookupValues(lookup[1]);
        } catch (tcInvalidLookupException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * Makes the given codes (each its own decode) the values of the field's lookup, creating the
     * lookup when there is none of that code yet.
     */
    public void setFormFieldLookupValues(long key, String[] parentKey) throws tcAPIException,
            tcFormFieldNotFoundException, tcNotLookupFieldException {
        field(key);
        String[] lookup = lookupProperty(key);
        if (!lookup[0].equals(LOOKUP_CODE)) {
            throw new tcNotLookupFieldException(error("SDC.LOOKUP_QUERY", key));
        }
        tcLookupOperationsIntf lookups = lookups();
        Set<String> wanted = new LinkedHashSet<String>();
        // A null array empties the lookup. Blank entries are dropped, and entries equal after
        // trimming count once.
        for (String value : parentKey == null ? new String[0] : parentKey) {
            if (text(value) != null) {
                wanted.add(value.trim());
            }
        }
        try {
            // The lookup is created only when no LKU row has that code.
            if (count("select count(*) from lku where lku_type_string_key=?", lookup[1]) == 0) {
                lookups.addLookupCode(lookup[1]);
            }
            tcResultSet current = lookups.getLookupValues(lookup[1]);
            Set<String> present = new LinkedHashSet<String>();
            for (int i = 0; i < current.getRowCount(); i++) {
                current.goToRow(i);
                present.add(current.getStringValue("Lookup Definition.Lookup Code Information.Code Key"));
            }
            // Stale values are removed before the missing ones are added. Each added value uses
            // its code as its decode.
            for (String code : present) {
                if (!wanted.contains(code)) {
                    lookups.removeLookupValue(lookup[1], code);
                }
            }
            for (String code : wanted) {
                if (!present.contains(code)) {
                    lookups.addLookupValue(lookup[1], code, code, language(), country());
                }
            }
        } catch (tcInvalidLookupException | tcInvalidValueException | tcDuplicateLookupCodeException
                | tcColumnNotFoundException e) {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- administrators

    public tcResultSet getAdministrators(long Key) throws tcAPIException, tcFormNotFoundException {
        form(Key);
        return select(ADMIN, " from sdg sdg join ugp ugp on ugp.ugp_key=sdg.ugp_key where sdg.sdk_key=? order by"
                + " ugp.ugp_name", list(Key), 0, -1);
    }

    /** Makes the group an administrator of the form; isOwnership gives write access, isCreate delete access. */
    public void addAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate) throws tcAPIException,
            tcFormNotFoundException, tcGroupNotFoundException {
        form(key);
        requireGroup(parentKey);
        // A group can be an administrator of a form once. updateAdministrator and
        // removeAdministrator need that row to exist.
        if (count("select count(*) from sdg where sdk_key=? and ugp_key=?", key, parentKey) > 0) {
            throw apiError("SDK.ADMIN_EXISTS", parentKey, key);
        }
        write("insert into sdg (sdk_key, ugp_key, sdg_write, sdg_delete) values (?, ?, ?, ?)", key, parentKey,
                flag(isOwnership), flag(isCreate));
    }

    public void updateAdministrator(long key, long parentKey, boolean isOwnership, boolean isCreate)
            throws tcAdminNotFoundException, tcAPIException, tcFormNotFoundException, tcGroupNotFoundException {
        form(key);
        requireGroup(parentKey);
        if (write("update sdg set sdg_write=?, sdg_delete=? where sdk_key=? and ugp_key=?", flag(isOwnership),
                flag(isCreate), key, parentKey) == 0) {
            throw new tcAdminNotFoundException(key + "/" + parentKey);
        }
    }

    public void removeAdministrator(long key, long parentKey) throws tcAdminNotFoundException, tcAPIException,
            tcFormNotFoundException, tcGroupNotFoundException {
        form(key);
        requireGroup(parentKey);
        if (write("delete from sdg where sdk_key=? and ugp_key=?", key, parentKey) == 0) {
            throw new tcAdminNotFoundException(key + "/" + parentKey);
        }
    }

    // ---------------------------------------------------------------- objects

    /** The objects the object form is assigned to. */
    public tcResultSet getObjects(long Key) throws tcAPIException, tcFormNotFoundException, tcProcessFormException {
        requireObjectForm(form(Key));
        return select(OBJECT, " from obj obj where obj.sdk_key=? order by obj.obj_name", list(Key), 0, -1);
    }

    /** Makes the object form the form of the object, which must have none yet. */
    public void assignToObject(long key, long parentKey) throws tcAPIException, tcFormNotFoundException,
            tcObjectNotFoundException, tcProcessFormException, tcObjectFormAssignedException {
        requireObjectForm(form(key));
        Object assigned = objectForm(parentKey);
        // The object must have no form at all, even when it already has this one.
        if (assigned != null) {
            throw new tcObjectFormAssignedException(error("OBJ.FORM_ASSIGNED", parentKey, assigned));
        }
        write("update obj set sdk_key=? where obj_key=?", key, parentKey);
    }

    public void removeFromObject(long key, long parentKey) throws tcAPIException, tcFormNotFoundException,
            tcObjectNotFoundException, tcProcessFormException, tcObjectFormNotAssignedException {
        requireObjectForm(form(key));
        Object assigned = objectForm(parentKey);
        // The form is removed only when it is the one assigned to the object.
        if (assigned == null || ((Number) assigned).longValue() != key) {
            throw new tcObjectFormNotAssignedException(error("OBJ.FORM_NOT_ASSIGNED", key, parentKey));
        }
        write("update obj set sdk_key=null where obj_key=?", parentKey);
    }

    // ---------------------------------------------------------------- data flow

    /** The data flow from the object's form to the forms of its processes. */
    public tcResultSet getDataFlow(long key) throws tcAPIException, tcObjectNotFoundException {
        objectForm(key);
        return select(DATA_FLOW, DATA_FLOW_FROM + " where odf.obj_key=? order by pkg.pkg_name, odf.odf_target_field",
                list(key), 0, -1);
    }

    public tcResultSet getDataFlowForProcess(long Key) throws tcAPIException, tcProcessNotFoundException {
        processForm(Key);
        return select(DATA_FLOW, DATA_FLOW_FROM + " where odf.pkg_key=? order by odf.odf_target_field", list(Key), 0, -1);
    }

    /**
     * Lets the field RouteTo of the form of the object (formKey) flow into the field canModify of
     * the form of its process (mappingKey); a process field takes one object field.
     */
    public void addFormDataFlow(long mappingKey, long formKey, String RouteTo, String canModify) throws tcAPIException,
            tcProcessNotFoundException, tcObjectNotFoundException {
        Object processForm = processForm(mappingKey);
        Object objectForm = objectForm(formKey);
        // The process must belong to the object before the forms are compared.
        requireProcessOf(mappingKey, formKey);
        String source = identifier(RouteTo);
        String target = identifier(canModify);
        if (objectForm == null || processForm == null) {
            throw apiError("PKG.NO_FORM", formKey, mappingKey);
        }
        // Both fields must be in the active version of their form; names are upper-cased by
        // identifier.
        if (!hasActiveField(objectForm, source) || !hasActiveField(processForm, target)) {
            throw apiError("PKG.INVALID_DATA_FLOW", RouteTo, canModify);
        }
        // Each process field is filled from one object field only.
        if (count("select count(*) from odf where pkg_key=? and odf_target_field=?", mappingKey, target) > 0) {
            throw apiError("PKG.DATA_FLOW_EXISTS", target, mappingKey);
        }
        write("insert into odf (odf_key, obj_key, pkg_key, odf_source_field, odf_target_field) values (odf_seq.nextval, ?,"
                + " ?, ?, ?)", formKey, mappingKey, source, target);
    }

    /** Removes the data flow of the process (mappingKey) from the object form field formKey to RouteTo. */
    public void removeFormDataFlowMapping(long mappingKey, String formKey, String RouteTo) throws tcAPIException,
            tcProcessNotFoundException {
        processForm(mappingKey);
        if (write("delete from odf where pkg_key=? and odf_source_field=? and odf_target_field=?", mappingKey,
                identifier(formKey), identifier(RouteTo)) == 0) {
            throw apiError("PKG.DATA_FLOW_NOT_FOUND", formKey, RouteTo, mappingKey);
        }
    }

    // ---------------------------------------------------------------- reconciliation data flow

    public tcResultSet getReconDataFlowForProcess(long procKey) throws tcAPIException, tcProcessNotFoundException {
        processForm(procKey);
        return select(RECON_FLOW, " from prf prf join orf orf on orf.orf_key=prf.orf_key where prf.pkg_key=? order by"
                + " prf.prf_columnname", list(procKey), 0, -1);
    }

    public void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey)
            throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException {
        // Mappings made here are never trusted.
        addReconDataFlow(mappingKey, formKey, tField, fField, searchKey, false);
    }

    /**
     * Maps the reconciliation field fField of the object (formKey) to the column tField of its
     * process (mappingKey): the form column, or the user attribute when isTrusted; searchKey makes
     * the field one that matches accounts.
     */
    public void addReconDataFlow(long mappingKey, long formKey, String tField, String fField, boolean searchKey,
            boolean isTrusted) throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException {
        processForm(mappingKey);
        objectForm(formKey);
        requireProcessOf(mappingKey, formKey);
        String column = text(tField);
        // The reconciliation field name is matched exactly as given, without trimming or case
        // folding.
        tcDataSetData reconField = read("select orf_key from orf where obj_key=? and orf_fieldname=?", list(formKey, fField));
        if (column == null || reconField.ioData.length == 0) {
            throw apiError("ORF.NOT_FOUND", formKey, fField);
        }
        // reconMapping compares upper case, so a second mapping of the same column in another case
        // is refused.
        if (reconMapping(mappingKey, formKey, column) != null) {
            throw apiError("PKG.RECON_MAPPING_EXISTS", column, mappingKey);
        }
        write("insert into prf (prf_key, pkg_key, orf_key, prf_columnname, prf_keyfield, prf_trusted) values (prf_seq.nextval,"
                + " ?, ?, ?, ?, ?)", mappingKey, reconField.ioData[0].ioValues[0], column, flag(searchKey), flag(isTrusted));
    }

    public void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey) throws tcAPIException,
            tcProcessNotFoundException, tcObjectNotFoundException {
        editReconMapping(mappingKey, formKey, tField, "prf_keyfield=?", flag(searchKey));
    }

    public void editReconDataFlow(long mappingKey, long formKey, String tField, boolean searchKey, boolean isTrusted)
            throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException {
        editReconMapping(mappingKey, formKey, tField, "prf_keyfield=?, prf_trusted=?", flag(searchKey), flag(isTrusted));
    }

    /** The flags as numbers: mode the key field flag, ifField the trusted flag (non-zero for yes). */
    public void editReconDataFlow(long mappingKey, long formKey, String tField, int mode, int ifField)
            throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException {
        // Any non-zero number means yes.
        editReconDataFlow(mappingKey, formKey, tField, mode != 0, ifField != 0);
    }

    public void removeReconDataFlowMapping(long mappingKey, long formKey, String tableField) throws tcAPIException,
            tcProcessNotFoundException, tcObjectNotFoundException {
        editReconMapping(mappingKey, formKey, tableField, null);
    }

    // ---------------------------------------------------------------- other look-ups

    /** The server type of the IT resource. */
    public String getITResourceServerType(long key) throws tcAPIException, tcPropertyNotFoundException {
        // The outer join keeps a row for an IT resource without a type. That case throws
        // tcPropertyNotFoundException, while a missing IT resource throws tcAPIException.
        tcDataSetData type = read("select svd.svd_svr_type from svr svr left outer join svd svd on svd.svd_key=svr.svd_key"
                + " where svr.svr_key=?", list(key));
        if (type.ioData.length == 0) {
            throw apiError("SVR.NOT_FOUND", key);
        }
        if (type.ioData[0].ioValues[0] == null) {
            throw new tcPropertyNotFoundException(error("SVR.NO_TYPE", key));
        }
        return (String) type.ioData[0].ioValues[0];
    }

    /** The label of the field named udfCode, that of an active version first; null without such a field. */
    public String getUDFLabelForCode(String udfCode) throws tcAPIException {
        // The name is matched across all forms. A field in an active version wins, then the
        // highest version.
        tcDataSetData label = read("select sdc.sdc_label" + FIELD_FROM + " where upper(sdc.sdc_name)=? order by case when"
                + " sdc.sdc_version=sdk.sdk_active_version then 0 else 1 end, sdc.sdc_version desc", list(udfCode == null
                ? null : udfCode.trim().toUpperCase()));
        return label.ioData.length == 0 ? null : (String) label.ioData[0].ioValues[0];
    }

    // ---------------------------------------------------------------- helpers

    /** A form: key, table, type, active version (0 when none) and latest version. */
    private static class Form {
        long key;
        String table;
        String type;
        int active;
        int latest;
    }

    /** A field: key, column name, version and form. */
    private static class Field {
        long key;
        String name;
        int version;
        Form form;
    }

    private Form form(long formKey) throws tcFormNotFoundException, tcAPIException {
        tcDataSetData data = read("select sdk_key, sdk_name, sdk_type, sdk_active_version, sdk_latest_version from sdk"
                + " where sdk_key=?", list(formKey));
        if (data.ioData.length == 0) {
            throw new tcFormNotFoundException(error("SDK.NOT_FOUND", formKey));
        }
        Object[] row = data.ioData[0].ioValues;
        Form form = new Form();
        form.key = formKey;
        form.table = identifier(row[1]);
        // Only table names that pass identifier get past here, so the DDL built from form.table
        // never sees any other name.
        if (form.table == null) {
            throw apiError("SDK.INVALID_TABLE", row[1]);
        }
        form.type = (String) row[2];
        // A null version reads as 0: no active version, or no version at all.
        form.active = row[3] == null ? 0 : ((Number) row[3]).intValue();
        form.latest = row[4] == null ? 0 : ((Number) row[4]).intValue();
        return form;
    }

    private Field field(long fieldKey) throws tcFormFieldNotFoundException, tcAPIException {
        tcDataSetData data = read("select sdk_key, sdc_name, sdc_version from sdc where sdc_key=?", list(fieldKey));
        if (data.ioData.length == 0) {
            throw new tcFormFieldNotFoundException(error("SDC.NOT_FOUND", fieldKey));
        }
        Object[] row = data.ioData[0].ioValues;
        Field field = new Field();
        field.key = fieldKey;
        field.name = identifier(row[1]);
        field.version = row[2] == null ? 0 : ((Number) row[2]).intValue();
        try {
            field.form = form(((Number) row[0]).longValue());
        } catch (tcFormNotFoundException e) {
            throw new tcFormFieldNotFoundException(error("SDC.NO_FORM", fieldKey));
        }
        return field;
    }

    private boolean versionDefined(Form form, int version) throws tcAPIException {
        // Any version from 1 up to latest counts, even without an SDL row. Past latest, only an
        // SDL row makes the version defined.
        return version >= 1 && (version <= form.latest
                || count("select count(*) from sdl where sdk_key=? and sdl_version=?", form.key, version) > 0);
    }

    private void requireVersion(Form form, int version) throws tcVersionNotDefinedException, tcAPIException {
        if (!versionDefined(form, version)) {
            throw new tcVersionNotDefinedException(error("SDK.VERSION_NOT_FOUND", form.key, version));
        }
    }

    /** Only the latest version of a form can be changed, and only while it is not active. */
    private static boolean editable(Form form, int version) {
        // With latest 3 and active 2, only version 3 can be changed. With latest 3 and active 3,
        // none can until createNewVersion makes version 4.
        return version == form.latest && version != form.active;
    }

    private void addVersion(long formKey, int version, String label) throws tcAPIException {
        write("insert into sdl (sdl_key, sdk_key, sdl_version, sdl_label) values (sdl_seq.nextval, ?, ?, ?)", formKey,
                version, label);
    }

    /** Whether the form is a child form of the other one, directly or further down. */
    private boolean isAncestor(long formKey, long descendantKey) throws tcAPIException {
        // seen stops the walk from going round an existing loop in SDH, and rows of every version
        // count.
        Set<Long> seen = new LinkedHashSet<Long>();
        List<Long> open = new ArrayList<Long>(Arrays.asList(formKey));
        while (!open.isEmpty()) {
            long parent = open.remove(0);
            tcDataSetData children = read("select distinct sdh_child_key from sdh where sdh_parent_key=?", list(parent));
            for (int i = 0; i < children.ioData.length; i++) {
                long child = ((Number) children.ioData[i].ioValues[0]).longValue();
                if (child == descendantKey) {
                    return true;
                }
                if (seen.add(child)) {
                    open.add(child);
                }
            }
        }
        return false;
    }

    private void activateHierarchy(long formKey, int version, Set<Long> done) throws tcAPIException {
        if (!done.add(formKey)) {
            return;
        }
        write("update sdk set sdk_active_version=? where sdk_key=?", version, formKey);
        tcDataSetData children = read("select sdh_child_key, sdh_child_version from sdh where sdh_parent_key=? and"
                + " sdh_parent_version=? and sdh_child_version is not null", list(formKey, version));
        for (int i = 0; i < children.ioData.length; i++) {
            activateHierarchy(((Number) children.ioData[i].ioValues[0]).longValue(),
                    ((Number) children.ioData[i].ioValues[1]).intValue(), done);
        }
    }

    /** sdp_key and value of the field's property, no row when the field has none of that name. */
    private tcDataSetData property(long fieldKey, String name) throws tcAPIException {
        // Names are trimmed as addFormFieldProperty stores them. The oldest row wins if a name
        // occurs twice.
        return read("select sdp_key, sdp_property_value from sdp where sdc_key=? and sdp_property_name=? order by sdp_key",
                list(fieldKey, name == null ? null : name.trim()));
    }

    /** The lookup property of the field (Lookup Code or Lookup Query) and its value. */
    private String[] lookupProperty(long fieldKey) throws tcNotLookupFieldException, tcAPIException {
        // Lookup Code is tried first, so a field with both properties counts as a code lookup. A
        // blank value counts as no property.
        for (String name : new String[] { LOOKUP_CODE, LOOKUP_QUERY }) {
            tcDataSetData value = property(fieldKey, name);
            if (value.ioData.length > 0 && text(value.ioData[0].ioValues[1]) != null) {
                return new String[] { name, ((String) value.ioData[0].ioValues[1]).trim() };
            }
        }
        throw new tcNotLookupFieldException(error("SDC.NOT_LOOKUP", fieldKey));
    }

    private static tcLookupOperationsIntf lookups() {
        return Platform.getService(tcLookupOperationsIntf.class);
    }

    /** Widens or narrows the column of a text field, which must stay on its side of 4000. */
    private void resize(Field field, int length) throws tcAPIException, tcInvalidAttributeException {
        tcDataSetData current = read("select sdc_variant_type, sdc_sql_length from sdc where sdc_key=?", list(field.key));
        String variantType = (String) current.ioData[0].ioValues[0];
        int old = current.ioData[0].ioValues[1] == null ? 0 : ((Number) current.ioData[0].ioValues[1]).intValue();
        // The new length must be positive and on the same side of 4000 as the old one, so the
        // column stays VARCHAR2 or stays CLOB. For example, 100 to 4000 passes, while 4000 to 4001
        // and 5000 to 300 throw. A null old length counts as 0, which lies on the VARCHAR2 side.
        if (length <= 0 || (length > MAX_VARCHAR) != (old > MAX_VARCHAR)) {
            throw new tcInvalidAttributeException(error("SDK.INVALID_LENGTH_CHANGE", field.name, old, length));
        }
        write("alter table " + field.form.table + " modify " + field.name + " " + columnType(variantType, length));
    }

    private void requireGroup(long groupKey) throws tcGroupNotFoundException, tcAPIException {
        if (count("select count(*) from ugp where ugp_key=?", groupKey) == 0) {
            throw new tcGroupNotFoundException(error("UGP.NOT_FOUND", groupKey));
        }
    }

    private static void requireObjectForm(Form form) throws tcProcessFormException {
        if (!OBJECT_FORM.equals(form.type)) {
            throw new tcProcessFormException(error("SDK.NOT_OBJECT_FORM", form.table));
        }
    }

    /** The key of the object's form, or null. */
    private Object objectForm(long objectKey) throws tcObjectNotFoundException, tcAPIException {
        tcDataSetData data = read("select sdk_key from obj where obj_key=?", list(objectKey));
        if (data.ioData.length == 0) {
            throw new tcObjectNotFoundException(error("OBJ.NOT_FOUND", objectKey));
        }
        return data.ioData[0].ioValues[0];
    }

    /** The key of the process's form, or null. */
    private Object processForm(long processKey) throws tcProcessNotFoundException, tcAPIException {
        if (count("select count(*) from pkg where pkg_key=?", processKey) == 0) {
            throw new tcProcessNotFoundException(error("PKG.NOT_FOUND", processKey));
        }
        // A process without a form row in TOS gives null, which addFormDataFlow refuses. With
        // several rows, the first by tos_key wins.
        tcDataSetData data = read("select sdk_key from tos where pkg_key=? and sdk_key is not null order by tos_key",
                list(processKey));
        return data.ioData.length == 0 ? null : data.ioData[0].ioValues[0];
    }

    private void requireProcessOf(long processKey, long objectKey) throws tcAPIException {
        if (count("select count(*) from pkg where pkg_key=? and obj_key=?", processKey, objectKey) == 0) {
            throw apiError("PKG.NOT_OBJECT_PROCESS", processKey, objectKey);
        }
    }

    private boolean hasActiveField(Object formKey, String name) throws tcAPIException {
        return name != null && count("select count(*) from sdc sdc join sdk sdk on sdk.sdk_key=sdc.sdk_key where"
                + " sdc.sdk_key=? and sdc.sdc_version=sdk.sdk_active_version and upper(sdc.sdc_name)=?", formKey, name) > 0;
    }

    /** The prf_key of the mapping of the process's column from a reconciliation field of the object, or null. */
    private Object reconMapping(long processKey, long objectKey, String column) throws tcAPIException {
        tcDataSetData data = read("select prf.prf_key from prf prf join orf orf on orf.orf_key=prf.orf_key where"
                + " prf.pkg_key=? and orf.obj_key=? and upper(prf.prf_columnname)=?", list(processKey, objectKey,
                column == null ? null : column.trim().toUpperCase()));
        return data.ioData.length == 0 ? null : data.ioData[0].ioValues[0];
    }

    /** Sets the columns (set, "column=?, ...") of the mapping of tField, or removes it when set is null. */
    private void editReconMapping(long processKey, long objectKey, String tField, String set, Object... values)
            throws tcAPIException, tcProcessNotFoundException, tcObjectNotFoundException {
        processForm(processKey);
        objectForm(objectKey);
        Object mapping = reconMapping(processKey, objectKey, tField);
        if (mapping == null) {
            throw apiError("PKG.RECON_MAPPING_NOT_FOUND", tField, processKey, objectKey);
        }
        // A null set means removal, as removeReconDataFlowMapping uses it.
        if (set == null) {
            write("delete from prf where prf_key=?", mapping);
            return;
        }
        List<Object> params = new ArrayList<Object>(Arrays.asList(values));
        // The mapping key comes last to fill the ? of the where clause.
        params.add(mapping);
        write("update prf set " + set + " where prf_key=?", params.toArray());
    }

    /** The display type as getFormFieldTypes names it, or null. */
    private static String fieldType(String type) {
        for (String known : FIELD_TYPES) {
            if (known.equalsIgnoreCase(type == null ? "" : type.trim())) {
                return known;
            }
        }
        return null;
    }

    /** The variant type as given (trimmed) when it is one, else null; String when none is given. */
    private static String variantType(String type) {
        // A blank type becomes String. A valid type is kept in the case given, so LONG is stored
        // as LONG; columnType lower-cases it again.
        String trimmed = type == null || type.trim().length() == 0 ? "String" : type.trim();
        return VARIANT_TYPES.contains(trimmed.toLowerCase()) ? trimmed : null;
    }

    /** The column type of a field of the variant type and length. */
    private static String columnType(String variantType, int length) {
        String type = variantType.toLowerCase();
        if (type.equals("long") || type.equals("integer") || type.equals("int") || type.equals("short")
                || type.equals("byte")) {
            // Whole-number types keep a length from 1 to 38 as their precision; otherwise they get
            // 19. Integer with length 10 gives NUMBER(10), with 0 or 50 it gives NUMBER(19).
            return "NUMBER(" + (length > 0 && length <= 38 ? length : 19) + ")";
        }
        if (type.equals("double") || type.equals("float")) {
            return "NUMBER";
        }
        if (type.equals("date")) {
            return "DATE";
        }
        if (type.equals("byte array")) {
            return "BLOB";
        }
        // Types not named above, boolean among them, are text. Length 4001 gives CLOB, 0 gives
        // VARCHAR2(1) and 255 gives VARCHAR2(255).
        if (length > MAX_VARCHAR) {
            return "CLOB";
        }
        return "VARCHAR2(" + (length > 0 ? length : 1) + ")";
    }

    /** The name upper case when it is a table or column name (letters, digits and _), else null. */
    private static String identifier(Object name) {
        String text = name == null ? "" : name.toString().trim().toUpperCase();
        // The name is trimmed and upper-cased, and it passes only when it starts with a letter and
        // has 1 to 30 letters, digits or underscores. " ud_emp " gives UD_EMP, while "1AB",
        // "UD-EMP" and 31 characters give null. Every name built into the text of a statement in
        // this class has passed here.
        return text.matches("[A-Z][A-Z0-9_]{0,29}") ? text : null;
    }

    private static String text(Object value) {
        // Blank or null gives null; anything else comes back trimmed.
        return value == null || value.toString().trim().length() == 0 ? null : value.toString().trim();
    }

    private static Long number(String value) {
        try {
            // " 20 " gives 20; text that is not a whole number gives null rather than an
            // exception.
            return value == null ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String flag(boolean value) {
        return value ? "1" : "0";
    }
}
