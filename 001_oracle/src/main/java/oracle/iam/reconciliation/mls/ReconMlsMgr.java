/*
 * Reads multi-language values of a reconciliation profile's form from its MLS staging table
 * through the platform EntityManager. getMLSAttributes ANDs every key into one equality filter,
 * then fetches the matching rows with the profile's MLS field names plus the locale column. It
 * regroups those rows per attribute into a locale-to-value map. The table name and the field names
 * both come from the Profile given to the constructor.
 */
package oracle.iam.reconciliation.mls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.vo.MlsAttribute;

public class ReconMlsMgr {

	private EntityManager entityMgr;
	private Profile profile;

	/**
	 * Column naming each row's locale; its value becomes the map key for every attribute.
	 */
	private final String LocColName = "locale_code";

	public ReconMlsMgr(Profile prof) {
		entityMgr = Platform.getService(EntityManager.class);
		profile = prof;
	}

	public List<MlsAttribute> getMLSAttributes(HashMap<String, Long> keys) {

		// Build a list with all informations of MLS attribute
		ArrayList<MlsAttribute> allAttribs = new ArrayList<MlsAttribute>();

		// Get the filter on all keys
		SearchCriteria filter = buildCriteria(keys);

		// Build the Set of fields that should be extracted from entity
		HashSet EntityAttr = new HashSet(getMLSEMFieldNames());
		EntityAttr.add(LocColName);

		// Get entity from DB
		List<Entity> MlsEntities = null;
		try {
			MlsEntities = entityMgr.findEntities(getMLSTableName(), filter,
					EntityAttr, 0L, Long.MAX_VALUE, null, null);
		} catch (Exception e1) {
			// Any lookup failure is rethrown unchecked with the original as cause, so callers need
			// no throws clause.
			throw new SuperRuntimeException(e1);
		}

		Entity[] entities = MlsEntities.toArray(new Entity[0]);

		if (entities != null) {
			int NbEntities = entities.length;
			// With no matching rows nothing is added, and the caller gets an empty list rather
			// than null.
			if (NbEntities > 0) {

				// Process each MLS attribute
				String[] MlsAttrs = getMLSEMFieldNames().toArray(new String[0]);
				for (int j = 0; j < MlsAttrs.length; j++) {

					String emAttrName = MlsAttrs[j];

					/*
					 * Process the different entities of each Attribute
					 */
					HashMap<String, Object> LocVals = new HashMap<String, Object>();
					for (int i = 0; i < NbEntities; i++) {
						Entity e = entities[i];
						// The cast expects every MLS column and the locale column to hold String
						// values.
						String AttrVal = (String) e.getAttribute(emAttrName);
						String AttrLocale = (String) e
								.getAttribute(LocColName);
						// Rows sharing a locale overwrite each other and the last row read wins;
						// for example, two rows for locale en keep only the second value.
						LocVals.put(AttrLocale, AttrVal);
					}

					allAttribs.add(new MlsAttribute(emAttrName, LocVals));
				}
			}
		}
		return allAttribs;
	}

	private String getMLSTableName() {
		return profile.getForm().getMlsStagingTable();
	}

	private ArrayList<String> getMLSEMFieldNames() {
		ArrayList<String> mlsOIMAttribNames = new ArrayList<String>();
		for (TargetAttribute ta : profile.getForm().getMlsTargetAttributes()) {
			mlsOIMAttribNames.add(ta.getOIMDescName());
		}
		return mlsOIMAttribNames;
	}

	private SearchCriteria buildCriteria(HashMap<String, Long> keys) {
		SearchCriteria filter = null;

		// For example, keys {a=1, b=2} build (a = 1 AND b = 2), nested in HashMap iteration order;
		// an empty map leaves the filter null.
		for (String CurrKey : keys.keySet()) {
			if (filter == null) {

				filter = new SearchCriteria(CurrKey, keys.get(CurrKey), SearchCriteria.Operator.EQUAL);
			} else {
				filter = new SearchCriteria(
						filter,
						new SearchCriteria(CurrKey, keys.get(CurrKey), SearchCriteria.Operator.EQUAL),
						SearchCriteria.Operator.AND);
			}
		}

		return filter;
	}

}
