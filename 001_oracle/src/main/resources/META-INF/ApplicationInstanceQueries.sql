# Queries of the application instance feature (ApplicationInstanceEngine).
FIND_PARENTFORMINFO=SELECT sdk.sdk_key, sdk.sdk_name, sdk.sdk_active_version, sdk.sdk_latest_version, sdk.sdk_form_description, sdl.sdl_label FROM obj JOIN pkg ON pkg.obj_key = obj.obj_key JOIN tos ON tos.pkg_key = pkg.pkg_key JOIN sdk ON sdk.sdk_key = tos.sdk_key LEFT OUTER JOIN sdl ON sdl.sdk_key = sdk.sdk_key AND sdl.sdl_version = sdk.sdk_active_version WHERE obj.obj_name = ?
FIND_CHILDFORMINFO=SELECT sdk.sdk_key, sdk.sdk_name, sdk.sdk_active_version, sdk.sdk_latest_version, sdk.sdk_form_description, sdl.sdl_label FROM sdk JOIN sdl ON sdl.sdk_key = sdk.sdk_key WHERE sdk.sdk_key = ? AND sdl.sdl_version = ?
FIND_FORMFIELDPARAMS=SELECT sdp_property_name, sdp_property_value FROM sdp WHERE sdc_key = ?
FIND_APP_INSTANCE_NAME=SELECT app_instance_key FROM app_instance WHERE app_instance_name = ?
