# Queries of the entitlement feature (EntitlementEngine).
FIND_APP_INST_KEY=SELECT app_instance.app_instance_key FROM ent_list, app_instance WHERE ent_list.svr_key = app_instance.itresource_key AND ent_list.obj_key = app_instance.object_key AND ent_list.ent_list_key = ?
