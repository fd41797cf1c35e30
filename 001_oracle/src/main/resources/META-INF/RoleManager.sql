# Queries of the role manager (RoleManagerUtils), read as properties (name = SQL); values are bound as parameters.
# The plugin id of the LDAP container mapper registered in the plugin store, in its used version; none: the default mapper.
GET_CONTAINER_MAPPER=SELECT P.ID FROM PLUGINS P, LATEST_PLUGINS L WHERE P.ID = L.ID AND P.VERSION = L.VERSION AND P.TYPE = 'oracle.iam.ldapsync.LDAPContainerMapper' ORDER BY P.ID
# Binds the user key.
GET_USER_STATUS=SELECT usr_status FROM usr WHERE usr_key = ?
# The access policies of a role (a row means the role has one); binds the role key.
GET_ROLE_POLICIES=SELECT pol_key FROM pog WHERE ugp_key = ?
