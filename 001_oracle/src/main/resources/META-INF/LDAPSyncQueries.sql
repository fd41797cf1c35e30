# Queries of the LDAP synchronization (LDAPContainer, LDAPSyncUtil).
GET_ITRES_INSTANCE_PARAM_VALUES=SELECT spd.spd_field_name, svp.svp_field_value FROM svd JOIN svr ON svr.svd_key = svd.svd_key JOIN spd ON spd.svd_key = svd.svd_key JOIN svp ON svp.svr_key = svr.svr_key AND svp.spd_key = spd.spd_key WHERE svd.svd_svr_type = ?
