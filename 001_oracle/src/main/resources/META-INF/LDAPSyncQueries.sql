# Queries of the LDAP synchronization (LDAPContainer, LDAPSyncUtil).
GET_ITRES_INSTANCE_PARAM_VALUES=SELECT spd.spd_field_name, svp.svp_field_value FROM svd JOIN svr ON svr.svd_key = svd.svd_key JOIN spd ON spd.svd_key = svd.svd_key JOIN svp ON svp.svr_key = svr.svr_key AND svp.spd_key = spd.spd_key WHERE svd.svd_svr_type = ?
# The plugin id of the LDAP container mapper registered in the plugin store, in its used version; none: the default mapper.
GET_LDAP_CONTAINER_MAPPER=SELECT P.ID FROM PLUGINS P, LATEST_PLUGINS L WHERE P.ID = L.ID AND P.VERSION = L.VERSION AND P.TYPE = 'oracle.iam.ldapsync.LDAPContainerMapper' ORDER BY P.ID
