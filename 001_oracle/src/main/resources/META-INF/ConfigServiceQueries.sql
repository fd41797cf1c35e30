# Queries of the config service, read as properties (name = SQL); values are bound as parameters.
GET_LKU_KEY = SELECT LKU_KEY FROM LKU WHERE LKU_TYPE_STRING_KEY = ?
GET_LKV_VALUES = SELECT LKV_KEY, LKV_ENCODED, LKV_DECODED FROM LKV WHERE LKU_KEY = ?
