package oracle.iam.idmobj.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.exception.OIMServiceException;
import oracle.iam.idmobj.api.MigrationProvider;
import oracle.iam.idmobj.api.MigrationService;
import oracle.iam.idmobj.resources.LRB;
import oracle.iam.idmobj.utils.MigrationUtils;
import oracle.iam.idmobj.vo.MigrationConstants;
import oracle.iam.idmobj.vo.MigrationVO;

/**
 * Exports and imports migration items (jars, plugins, custom resource bundles) through their
 * migration handlers. The handler of an item is the one it names, else the one MigrationConstants
 * gives for its object type (the type's name in upper case plus HANDLER_SUFFIX); only the handlers
 * MigrationConstants names are run. Items go to their handlers in groups, in the order of the
 * handlers' first items.
 */
public class MigrationServiceImpl implements MigrationService {

    /**
     * Imports the items; each comes back marked as imported (performed), with the handler's
     * success flag.
     *
     * @throws OIMServiceException if an item has no known handler or a handler fails.
     */
    public List<MigrationVO> importOperation(List<MigrationVO> migrationObjects) throws OIMServiceException {
        // Results are gathered across handler groups, so they come back grouped by handler in the
        // order of each handler's first item, not in input order.
        List<MigrationVO> imported = new ArrayList<MigrationVO>();
        // Every item is checked in groupByHandler before any handler runs, so one item with an
        // unknown handler fails the whole call and nothing is imported.
        for (Map.Entry<String, List<MigrationVO>> group : groupByHandler(migrationObjects).entrySet()) {
            List<MigrationVO> results;
            try {
                results = getProvider(group.getKey()).importOperation(group.getValue());
            } catch (Exception e) {
                __.LOGGER.log(Level.SEVERE, "IAM-7860011", new Object[] { group.getKey() });
                throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860102", group.getKey()), e);
            }
            // A handler that returns null counts as having imported nothing.
            if (results != null) {
                for (MigrationVO result : results) {
                    result.setImportPerformed(true);
                    imported.add(result);
                }
            }
        }
        return imported;
    }

    /**
     * Exports the objects each item's identifier string selects ("Name : name, Type : type", or
     * a name or type alone), with their contents.
     *
     * @throws OIMServiceException if an item has no known handler or a handler fails.
     */
    public List<MigrationVO> exportOperation(List<MigrationVO> migrationObjects) throws OIMServiceException {
        List<MigrationVO> exported = new ArrayList<MigrationVO>();
        for (Map.Entry<String, List<MigrationVO>> group : groupByHandler(migrationObjects).entrySet()) {
            List<MigrationVO> results;
            try {
                results = getProvider(group.getKey()).exportOperation(group.getValue());
            } catch (Exception e) {
                __.LOGGER.log(Level.SEVERE, "IAM-7860012", new Object[] { group.getKey() });
                throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860103", group.getKey()), e);
            }
            if (results != null) {
                for (MigrationVO result : results) {
                    // Each result is stamped with the handler that exported it. When it is
                    // imported again, groupByHandler uses that name before looking at the object
                    // type.
                    result.setMigrationHandler(group.getKey());
                    exported.add(result);
                }
            }
        }
        return exported;
    }

    private Map<String, List<MigrationVO>> groupByHandler(List<MigrationVO> migrationObjects) throws OIMServiceException {
        Map<String, List<MigrationVO>> groups = new LinkedHashMap<String, List<MigrationVO>>();
        // A null list gives no groups, so both operations return an empty list.
        if (migrationObjects == null) {
            return groups;
        }
        // The set of known handlers is read once for each call.
        Set<String> handlers = knownHandlers();
        for (MigrationVO migrationObject : migrationObjects) {
            String handler = migrationObject.getMigrationHandler();
            // An empty handler name counts as unset.
            if (handler == null || handler.length() == 0) {
                handler = handlerOfType(migrationObject);
            }
            // A type with no handler constant yields null. Null is never added to the set, so such
            // an item fails here too.
            if (!handlers.contains(handler)) {
                throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860104", handler,
                        migrationObject.getObjectName(), migrationObject.getObjectType()));
            }
            List<MigrationVO> group = groups.get(handler);
            if (group == null) {
                group = new ArrayList<MigrationVO>();
                groups.put(handler, group);
            }
            group.add(migrationObject);
        }
        return groups;
    }

    /**
     * The handler MigrationConstants names for the item's object type, or null when it names none.
     */
    private String handlerOfType(MigrationVO migrationObject) throws OIMServiceException {
        if (migrationObject.getObjectType() == null) {
            throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860105", migrationObject.getObjectName()));
        }
        // For example, a type constant named JarType looks up the field JARTYPE followed by
        // HANDLER_SUFFIX.
        String fieldName = migrationObject.getObjectType().name().toUpperCase() + MigrationConstants.HANDLER_SUFFIX;
        try {
            Object handler = MigrationConstants.class.getField(fieldName).get(null);
            return handler == null ? null : handler.toString();
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860106", fieldName), e);
        }
    }

    /**
     * The class names of the static fields of MigrationConstants whose names end with HANDLER_SUFFIX.
     */
    private Set<String> knownHandlers() throws OIMServiceException {
        Set<String> handlers = new HashSet<String>();
        // getFields returns public fields only, so non-public handler constants are never counted
        // as known handlers.
        for (Field field : MigrationConstants.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().endsWith(MigrationConstants.HANDLER_SUFFIX)) {
                try {
                    Object handler = field.get(null);
                    if (handler != null) {
                        handlers.add(handler.toString());
                    }
                } catch (IllegalAccessException e) {
                    throw new OIMServiceException(LRB.DEFAULT.getString("IAM-7860106", field.getName()), e);
                }
            }
        }
        return handlers;
    }

    private MigrationProvider getProvider(String handler) {
        return MigrationUtils.getObject(MigrationProvider.class, handler);
    }
}
