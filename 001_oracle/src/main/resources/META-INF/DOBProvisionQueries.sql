# Queries of the data-object based provisioning (ProvisioningMechanismFactory.getQueries: DOBProvisioningUtil,
# ProvisioningUtil), read as properties (name = SQL); values are bound as parameters in the order noted.
# Accounts (OIU) carry their application instance (APP_INSTANCE_KEY) and type (ACCOUNT_TYPE: the ids of
# Account.ACCOUNT_TYPE); entitlements (ENT_LIST) are values of a child form field (SDK_KEY, SDC_KEY), and an
# entitlement of a user's account (ENT_ASSIGN) points at its child form row (UD_CHILD_KEY).

# Account: binds the account key.
FIND_PROCESS_INSTANCE_KEY=SELECT orc_key FROM oiu WHERE oiu_key = ? AND orc_key IS NOT NULL
GET_OIU_RECORD_FOR_ACCOUNT_KEY=SELECT oiu_key, usr_key, obi_key, orc_key, ost_key, app_instance_key, account_type, oiu_serviceaccount FROM oiu WHERE oiu_key = ?
IS_ACCOUNT_VALID=SELECT oiu_key FROM oiu WHERE oiu_key = ?
GET_OBJECTNAME_IN_ACCOUNT=SELECT obj.obj_name FROM oiu JOIN obi ON obi.obi_key = oiu.obi_key JOIN obj ON obj.obj_key = obi.obj_key WHERE oiu.oiu_key = ?
GET_USR_STATUS_FOR_ACCOUNT=SELECT usr.usr_key, usr.usr_status FROM oiu JOIN usr ON usr.usr_key = oiu.usr_key WHERE oiu.oiu_key = ?
# Binds the new type and the account key.
UPDATE_ACCOUNT_TYPE=UPDATE oiu SET account_type = ? WHERE oiu_key = ?
# Binds the new type, the user key, the old type and the application instance key.
UPDATE_EXISTING_PRIMARY_ACCOUNT_FOR_USER=UPDATE oiu SET account_type = ? WHERE usr_key = ? AND account_type = ? AND app_instance_key = ?
# Binds the user key, the application instance key and the type in upper case.
CHECK_MULTIPLE_PRIMARY_IN_APP_INSTANCE=SELECT oiu_key FROM oiu WHERE usr_key = ? AND app_instance_key = ? AND UPPER(account_type) = ?
# Binds the user key and the application instance key.
IS_APP_INST_PROVISIONED_TO_USER=SELECT oiu_key FROM oiu WHERE usr_key = ? AND app_instance_key = ?

# Accounts with their process instance, status, process form and request (populateAccountListWithResultSetOfAccount).
# The callers append " AND (...)" and an ORDER BY on APP_INSTANCE, OBJ, OIU, OST and ORC columns.
# Binds the user key twice (the account's user and the user row).
GET_ACCOUNTS_PROVISIONED_TO_USER=SELECT oiu.app_instance_key, oiu.account_type, oiu.oiu_key, oiu.orc_key, oiu.usr_key, oiu.pol_key, \
  oiu.oiu_serviceaccount, oiu.request_key, orc.orc_tos_instance_key, orc.orc_create, ost.ost_status, \
  sdk.sdk_key processformkey, sdk.sdk_name processformname \
  FROM oiu JOIN usr ON usr.usr_key = oiu.usr_key JOIN orc ON orc.orc_key = oiu.orc_key JOIN ost ON ost.ost_key = oiu.ost_key \
  JOIN obi ON obi.obi_key = oiu.obi_key JOIN obj ON obj.obj_key = obi.obj_key \
  LEFT OUTER JOIN app_instance ON app_instance.app_instance_key = oiu.app_instance_key \
  LEFT OUTER JOIN tos ON tos.tos_key = orc.tos_key LEFT OUTER JOIN sdk ON sdk.sdk_key = tos.sdk_key \
  WHERE oiu.usr_key = ? AND usr.usr_key = ?
# Binds the application instance key and the user key.
GET_ACCOUNTS_PROVISIONED_TO_USER_IN_APP_INSTANCE=SELECT oiu.app_instance_key, oiu.account_type, oiu.oiu_key, oiu.orc_key, oiu.usr_key, oiu.pol_key, \
  oiu.oiu_serviceaccount, oiu.request_key, orc.orc_tos_instance_key, orc.orc_create, ost.ost_status, \
  sdk.sdk_key processformkey, sdk.sdk_name processformname \
  FROM oiu JOIN orc ON orc.orc_key = oiu.orc_key JOIN ost ON ost.ost_key = oiu.ost_key \
  LEFT OUTER JOIN tos ON tos.tos_key = orc.tos_key LEFT OUTER JOIN sdk ON sdk.sdk_key = tos.sdk_key \
  WHERE oiu.app_instance_key = ? AND oiu.usr_key = ? ORDER BY oiu.oiu_key
# Binds the account key twice (the account and the process instance of that account).
GET_ACCOUNT_DETAILS=SELECT oiu.app_instance_key, oiu.account_type, oiu.oiu_key, oiu.orc_key, oiu.usr_key, oiu.pol_key, \
  oiu.oiu_serviceaccount, oiu.request_key, orc.orc_tos_instance_key, orc.orc_create, ost.ost_status, \
  sdk.sdk_key processformkey, sdk.sdk_name processformname \
  FROM oiu JOIN orc ON orc.orc_key = oiu.orc_key JOIN ost ON ost.ost_key = oiu.ost_key \
  LEFT OUTER JOIN tos ON tos.tos_key = orc.tos_key LEFT OUTER JOIN sdk ON sdk.sdk_key = tos.sdk_key \
  WHERE oiu.oiu_key = ? AND orc.orc_key = (SELECT a.orc_key FROM oiu a WHERE a.oiu_key = ?)
# The accounts of application instances; the caller appends " and (APP_INSTANCE.APP_INSTANCE_KEY in (...))".
GET_ACCOUNTS_PROVISIONED=SELECT oiu.app_instance_key, oiu.account_type, oiu.oiu_key, oiu.orc_key, oiu.usr_key, oiu.pol_key, \
  oiu.oiu_serviceaccount, oiu.request_key, orc.orc_tos_instance_key, orc.orc_create, ost.ost_status, \
  sdk.sdk_key processformkey, sdk.sdk_name processformname \
  FROM oiu JOIN orc ON orc.orc_key = oiu.orc_key JOIN ost ON ost.ost_key = oiu.ost_key \
  JOIN app_instance ON app_instance.app_instance_key = oiu.app_instance_key \
  LEFT OUTER JOIN tos ON tos.tos_key = orc.tos_key LEFT OUTER JOIN sdk ON sdk.sdk_key = tos.sdk_key \
  WHERE oiu.app_instance_key IS NOT NULL

# Application instance with the names of its object and IT resource (ApplicationInstanceUtil.populateAppInstances);
# binds the application instance key.
FIND_APP_INSTANCE=SELECT app_instance.app_instance_key, app_instance.app_instance_name, app_instance.app_instance_display_name, \
  app_instance.app_instance_description, app_instance.object_key, app_instance.itresource_key, app_instance.app_instance_parent_key, \
  app_instance.app_instance_is_soft_delete, app_instance.app_instance_type, obj.obj_name, svr.svr_name \
  FROM app_instance LEFT OUTER JOIN obj ON obj.obj_key = app_instance.object_key \
  LEFT OUTER JOIN svr ON svr.svr_key = app_instance.itresource_key WHERE app_instance.app_instance_key = ?
# Binds the object key and the IT resource key.
GET_APP_INSTANCE_TYPE=SELECT app_instance_type FROM app_instance WHERE object_key = ? AND itresource_key = ?

# Forms: binds the form key.
FIND_FORM_NAME=SELECT sdk_name FROM sdk WHERE sdk_key = ?
GET_FORMNAME_FROM_KEY=SELECT sdk_name FROM sdk WHERE sdk_key = ?
# The process form of a process instance; binds the process instance key.
FIND_FORM_DETAILS=SELECT sdk.sdk_key, sdk.sdk_name, sdk.sdk_active_version FROM orc JOIN tos ON tos.tos_key = orc.tos_key \
  JOIN sdk ON sdk.sdk_key = tos.sdk_key WHERE orc.orc_key = ?
# Binds the form field key.
FIND_FORM_FIELD_NAME=SELECT sdc_name FROM sdc WHERE sdc_key = ?
# The form field of an entitlement; binds the entitlement key.
CHECK_ENTITLEMENT_ATTRIBUTE=SELECT sdc_key FROM ent_list WHERE ent_list_key = ? AND sdc_key IS NOT NULL
# The form fields that hold entitlements of a form; binds the form key.
GET_ENTITLEMENT_ATTRIBUTE_FROM_FORM_KEY=SELECT DISTINCT sdc_key FROM ent_list WHERE sdk_key = ? AND sdc_key IS NOT NULL
# The form fields that a reconciliation field is mapped to (PRF_COLUMNNAME); binds the form key.
CHECK_RECON_FIELD_MAPPING=SELECT DISTINCT sdc.sdc_key FROM sdc JOIN prf ON UPPER(prf.prf_columnname) = UPPER(sdc.sdc_name) \
  WHERE sdc.sdk_key = ?

# Entitlements (EntitlementUtil.populateEntitlements); binds the entitlement key.
FIND_ENTITLEMENT=SELECT ent_list_key, ent_code, ent_value, ent_display_name, ent_description, obj_key, svr_key, sdk_key, lkv_key, \
  sdc_key, ent_valid FROM ent_list WHERE ent_list_key = ?
# Binds the entitlement key and the user key.
IS_ENTITLEMENT_PROVISIONED_TO_USER=SELECT ent_assign_key FROM ent_assign WHERE ent_list_key = ? AND usr_key = ?
# An entitlement held through a child form row of an account: binds the entitlement key, the child row key, the
# mechanism, the provisioning user and the process instance key of the account.
INSERT_ENTITLEMENT_ASSIGNMENT=INSERT INTO ent_assign (ent_assign_key, usr_key, ent_list_key, oiu_key, ud_child_key, \
  ent_assign_prov_mechanism, ent_assign_prov_by) SELECT ENT_ASSIGN_SEQ.NEXTVAL, oiu.usr_key, ?, oiu.oiu_key, ?, ?, ? \
  FROM oiu WHERE oiu.orc_key = ?
# The entitlements of a child form, with their field, that its row does not hold yet: binds the child form key
# and the child row key.
FIND_UNASSIGNED_ENTITLEMENTS_OF_CHILD_ROW=SELECT ent_list.ent_list_key, ent_list.ent_code, sdc.sdc_name FROM ent_list \
  JOIN sdc ON sdc.sdc_key = ent_list.sdc_key WHERE ent_list.sdk_key = ? AND NOT EXISTS (SELECT 1 FROM ent_assign \
  WHERE ent_assign.ent_list_key = ent_list.ent_list_key AND ent_assign.ud_child_key = ?)
# Binds the entitlement key and the child row key.
DELETE_ENTITLEMENT_ASSIGNMENT=DELETE FROM ent_assign WHERE ent_list_key = ? AND ud_child_key = ?
# The entitlements held through an account; binds the account key.
FIND_ENTITLEMENT_INSTANCES_OF_ACCOUNT=SELECT ent_assign_key FROM ent_assign WHERE oiu_key = ? ORDER BY ent_assign_key
# Binds the entitlement instance key.
GET_ENTITLEMENT_INSTANCE_BY_KEY=SELECT ent_assign_key, usr_key, ent_list_key, oiu_key FROM ent_assign WHERE ent_assign_key = ?
# Entitlement instances with their child form (populateEntitlementInstances).
# Binds the user key; the caller appends " AND (...)" and an ORDER BY on ENT_LIST columns.
FIND_ENTITLEMENT_PROVISIONED_TO_USER=SELECT sdk.sdk_name, sdk.sdk_key, ent_list.ent_list_key, ent_assign.ud_child_key, ent_assign.oiu_key, \
  ent_assign.ent_assign_key, ent_assign.ent_assign_prov_mechanism, ent_assign.ent_assign_prov_by \
  FROM ent_assign, ent_list, sdk WHERE ent_list.ent_list_key = ent_assign.ent_list_key AND sdk.sdk_key = ent_list.sdk_key \
  AND ent_assign.usr_key = ?
# The caller appends " and (ENT_LIST.ENT_LIST_KEY in (...))".
FIND_ENTITLEMENT_PROVISIONED=SELECT sdk.sdk_name, sdk.sdk_key, ent_list.ent_list_key, ent_assign.ud_child_key, ent_assign.oiu_key, \
  ent_assign.ent_assign_key, ent_assign.ent_assign_prov_mechanism, ent_assign.ent_assign_prov_by \
  FROM ent_assign, ent_list, sdk WHERE ent_list.ent_list_key = ent_assign.ent_list_key AND sdk.sdk_key = ent_list.sdk_key
# Binds the entitlement instance key.
GET_ENTITLEMENT_INSTANCE_DETAILS=SELECT sdk.sdk_name, sdk.sdk_key, ent_list.ent_list_key, ent_assign.ud_child_key, ent_assign.oiu_key, \
  ent_assign.ent_assign_key, ent_assign.ent_assign_prov_mechanism, ent_assign.ent_assign_prov_by \
  FROM ent_assign, ent_list, sdk WHERE ent_list.ent_list_key = ent_assign.ent_list_key AND sdk.sdk_key = ent_list.sdk_key \
  AND ent_assign.ent_assign_key = ?

# Users: binds the user key.
CHECK_USER_EXISTS=SELECT usr_key, usr_status FROM usr WHERE usr_key = ?
GET_PROVISIONING_WINDOW=SELECT usr_provisioning_date, usr_deprovisioned_date FROM usr WHERE usr_key = ?
