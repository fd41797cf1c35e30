package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.blankToNull;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.criteria;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceDefinitionNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Operations.tcITResourceDefinitionOperationsIntf;
import Thor.API.tcResultSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The server side of tcITResourceDefinitionOperationsIntf: the types of IT resources. A type is a
 * row of SVD, named by its server type (SVD_SVR_TYPE); its parameters are rows of SPD
 * (SPD_FIELD_NAME, and SPD_FIELD_ENCRYPTED '1' for a parameter whose values are kept encrypted).
 * Types and their parameters come with the connectors' imports (tcImportOperationsBean). Filter
 * maps and result sets use the names of DEFINITION and PARAMETER; in a filter value * stands for
 * any text.
 */
public class tcITResourceDefinitionOperationsBean extends UtilityOperationsBean implements tcITResourceDefinitionOperationsIntf {

    /**
     * Each row pairs the name used in filters and result sets with the column it reads.
     * SERVER_TYPE is taken by index, so the rows keep their order.
     */
    private static final String[][] DEFINITION = {
        { "IT Resources Type Definition.Key", "svd.svd_key" },
        { "IT Resources Type Definition.Server Type", "svd.svd_svr_type" } };

    /**
     * Encrypted answers '1' only for '1', and '0' for anything else, null included.
     */
    private static final String[][] PARAMETER = {
        { "IT Resources Type Definition.Key", "spd.svd_key" },
        { "IT Resources Type Parameter.Key", "spd.spd_key" },
        { "IT Resources Type Parameter.Name", "spd.spd_field_name" },
        { "IT Resources Type Parameter.Encrypted", "case when spd.spd_field_encrypted='1' then '1' else '0' end" } };

    private static final String SERVER_TYPE = DEFINITION[1][0];

    public tcITResourceDefinitionOperationsBean() {
    }

    // ---------------------------------------------------------------- utility operations

    public String getName() throws tcAPIException {
        return "tcITResourceDefinitionOperationsIntf";
    }

    // ---------------------------------------------------------------- types

    /** The types that meet the filter (keys among the names of DEFINITION; all when empty), by server type. */
    public tcResultSet getITResourceDefinition(Map parametersMap) throws tcAPIException {
        List<Object> params = new ArrayList<Object>();
        String where = criteria(parametersMap, name -> {
            for (String[] column : DEFINITION) {
                if (column[0].equalsIgnoreCase(name.trim())) {
                    // Compared as text, so keys are matched as their digits; a name not in
                    // DEFINITION is refused.
                    return "cast(" + column[1] + " as varchar2(4000))";
                }
            }
            throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", name);
        }, params);
        // Where 1=1 lets the criteria be appended whatever their number, none included.
        return select(DEFINITION, " from svd svd where 1=1" + where + " order by svd.svd_svr_type", params, 0, -1);
    }

    /** The parameters of the type, in the order they were defined. */
    public tcResultSet getITResourceDefinitionParameters(long definitionKey)
            throws tcITResourceDefinitionNotFoundException, tcAPIException {
        // An unknown type is refused rather than answered with no rows.
        requireDefinition(definitionKey);
        return select(PARAMETER, " from spd spd where spd.svd_key=? order by spd.spd_key", list(definitionKey), 0, -1);
    }

    /**
     * Renames the type: "IT Resources Type Definition.Server Type" is its new server type, one no
     * other type has.
     */
    public void updateITResourceDefinitionName(long definitionKey, Map updateDefinitionInfo)
            throws tcITResourceDefinitionNotFoundException, tcInvalidAttributeException, tcAPIException {
        requireDefinition(definitionKey);
        // The type is checked before an empty map returns, so a missing type is refused even then.
        if (updateDefinitionInfo == null || updateDefinitionInfo.isEmpty()) {
            return;
        }
        String serverType = null;
        for (Iterator it = updateDefinitionInfo.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            // The server type is the only attribute; any other refuses the whole change before
            // anything is written.
            if (!SERVER_TYPE.equalsIgnoreCase(String.valueOf(entry.getKey()).trim())) {
                throw new tcInvalidAttributeException(String.valueOf(entry.getKey()));
            }
            serverType = entry.getValue() == null ? null : blankToNull(entry.getValue().toString());
            // Blank is refused. The match is exact and skips the type's own row, so keeping its
            // present server type passes.
            if (serverType == null || count("select count(*) from svd where svd_svr_type=? and svd_key<>?", serverType,
                    definitionKey) > 0) {
                throw new tcInvalidAttributeException(SERVER_TYPE + "=" + entry.getValue());
            }
        }
        write("update svd set svd_svr_type=? where svd_key=?", serverType, definitionKey);
    }

    private static void requireDefinition(long definitionKey) throws tcITResourceDefinitionNotFoundException,
            tcAPIException {
        if (count("select count(*) from svd where svd_key=?", definitionKey) == 0) {
            throw new tcITResourceDefinitionNotFoundException(String.valueOf(definitionKey));
        }
    }
}
