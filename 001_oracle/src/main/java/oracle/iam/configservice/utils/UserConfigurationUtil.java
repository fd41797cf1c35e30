/*
 * Validates and normalizes attribute definitions before the configuration service creates or
 * updates them, and builds coded validation exceptions. validateCreateAttribute and validateUpdate
 * each run a fixed sequence of checks against the entity metadata that EntityManager returns, and
 * each stops at the first failure it throws. Both call performMVAValidations and
 * validateLOVAttrDefaultValue, and for LOV display types they also call validateAttributeSize and
 * validateQuery first. LOV size checks reach the database through getPossibleValues, which reads
 * SQL text from a classpath resource, or through executeQuery, which runs generated SQL through a
 * lookup-query plugin cached in a static field and fetched on first use. determineDataTypes and
 * fixValues fill in missing types and sizes on the definition in place, and checkAuthorization
 * gates callers on the identity-configuration resource.
 */
package oracle.iam.configservice.utils;

import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;

import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.api.Constants.BackEndDataType;
import oracle.iam.configservice.api.Constants.DisplayType;
import oracle.iam.configservice.api.Constants.Encryption;
import oracle.iam.configservice.api.Constants.ErrorCodes;
import oracle.iam.configservice.api.Constants.FrontEndDataType;
import oracle.iam.configservice.api.Constants.SqlScripts;
import oracle.iam.configservice.api.Constants.TableColumns;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeCannotBeMultiValuedException;
import oracle.iam.configservice.exception.AttributeCannotBeRequiredException;
import oracle.iam.configservice.exception.AttributeValidationFailedException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotHideMandatoryWithoutDefaultException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.CategoryDoesNotExistException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.EncryptedAttributeCannotBeSearchableException;
import oracle.iam.configservice.exception.EncryptionTypeCannotBeModifiedForEncryptedAttributeException;
import oracle.iam.configservice.exception.IncompatibleDataTypesException;
import oracle.iam.configservice.exception.InvalidBackendDataTypeException;
import oracle.iam.configservice.exception.InvalidCharacterException;
import oracle.iam.configservice.exception.InvalidLengthException;
import oracle.iam.configservice.exception.InvalidLookupException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.ReadOnlyCannotBeBulkUpdatableException;
import oracle.iam.configservice.exception.SecretAttributeNoDefaultValuePermittedException;
import oracle.iam.configservice.exception.SecretAttributeNotEncryptedException;
import oracle.iam.configservice.impl.EntityUtil;
import oracle.iam.configservice.resources.LRB;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.InvalidDataFormatException;
import oracle.iam.platform.entitymgr.InvalidDataTypeException;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.UnknownAttributeException;
import oracle.iam.platform.entitymgr.UnsearchableAttributeException;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.utils.InvalidLookupQueryException;
import oracle.iam.platform.utils.OIMEnv;
import oracle.iam.platform.utils.SuperResourceBundle;
import oracle.iam.platform.utils.lookup.LookupUtils;
import oracle.iam.platform.utils.lookup.plugin.CustomizableLookupQuery;

/**
 * Every method is static; the only shared state is the cached lookup plugin below.
 */
public class UserConfigurationUtil
{

  /**
   * Passed to the plugin registry together with the CustomizableLookupQuery interface name, so
   * this ID selects which registered implementation is returned.
   */
  public static final String preferencesPluginID = "oracle.iam.configservice.impl.CustomizableLookupQueryImpl";
  /**
   * Starts as null and is filled the first time getColumnSize or executeQuery needs it. From then
   * on the same instance serves every later caller, because nothing resets the field.
   */
  private static CustomizableLookupQuery lookupPlugin = null;

  /**
   * <br/>
   * Validates a new attribute definition before it is created:
   * <li>validate the data types
   * <li>validate BackendName to ensure it matches the restriction around naming
   * conventions
   * <li>validate if attribute with this name already exists
   * @param entityType
   * @param ad
   * @throws InvalidCharacterException
   * @throws AttributeAlreadyExistsException
   * @throws CategoryDoesNotExistException
   * @throws AttributeCannotBeRequiredException
   * @throws InvalidLengthException
   * @throws CannotModifyAttributePropertyException
   * @throws ValidationFailedException
   */
  public static void validateCreateAttribute(Constants.Entity entityType, AttributeDefinition ad) throws InvalidCharacterException, AttributeAlreadyExistsException, CategoryDoesNotExistException,
          AttributeCannotBeRequiredException, InvalidLengthException, CannotModifyAttributePropertyException, ValidationFailedException, AttributeValidationFailedException
  {
    // The whole body sits in one try so that an unknown entity, reported by either
    // NoSuchEntityException type, surfaces as a ValidationFailedException.
    try {
      EntityManager entityMgr = Platform.getService(EntityManager.class);
      // This metadata is the reference for both duplicate checks further down: one for the
      // attribute name and one for the backend field name.
      EntityMetadata entityMetadata = entityMgr.getEntityMetadata(entityType.getValue());
      // The display type is dereferenced here and in later checks without a null test, so it must
      // be set before this method runs. LOV definitions are checked for size and query first, so a
      // bad LOV size fails before any naming rule is looked at.
      if(ad.getDisplayType().equalsIgnoreCase("LOV")) {
        validateAttributeSize(ad);
        validateQuery(ad);
      }
      String backendName = ad.getBackendName();
      // String.matches must match the whole string, so ".* .*" is true when a space appears
      // anywhere. For example, "MY ATTR" is rejected and "MY_ATTR" passes.
      if(backendName.matches(".* .*")) {
        String message = LRB.DEFAULT.getString("IAM-3022037", backendName, " ");
        InvalidCharacterException ex = new InvalidCharacterException(message);
        ex.setErrorCode("IAM-3022037");
        // The error data carries the name and the offending character, in that order, so the
        // localized message can show both.
        ex.setErrorData(new Serializable[] { backendName, " " });
        throw ex;
      }
      else if(ad.getBackendName().matches(".*\t.*")) {
        String message = LRB.DEFAULT.getString("IAM-3022037", backendName, " ");
        InvalidCharacterException ex = new InvalidCharacterException(message);
        ex.setErrorCode("IAM-3022037");
        ex.setErrorData(new Serializable[] { backendName, " " });
        throw ex;
      }
      else if(backendName.matches(".*[^\\p{ASCII}].*")) {
        // The earlier match has already proved that a non-ASCII character exists, so find()
        // succeeds and m.start() points at the first one.
        Pattern p = Pattern.compile("[^\\p{ASCII}]");
        Matcher m = p.matcher(backendName);
        m.find();
        // Extracts the single offending character. For example, with "naïve" the match starts at
        // index 2, so invalid is "ï".
        String invalid = backendName.substring(m.start(), m.start() + 1);
        String message = LRB.DEFAULT.getString("IAM-3022037", backendName, invalid);
        InvalidCharacterException ex = new InvalidCharacterException(message);
        ex.setErrorCode("IAM-3022037");
        ex.setErrorData(new Serializable[] { backendName, invalid });
        throw ex;
      }
      else if(backendName.length() > 30) {
        throw new InvalidLengthException(backendName);
      }
      // A null max size skips this check entirely.
      if(null != ad.getMaxSize()) {
        // A size of zero or less is allowed only when the backend, display or front-end type is
        // boolean- or date-like. For example, size 0 with backend STRING and display TEXT throws,
        // while size 0 with backend DATE passes.
        if(ad.getMaxSize() <= 0
                && !ad.getBackendType().equalsIgnoreCase(BackEndDataType.BOOLEAN.toString())
                && !ad.getDisplayType().equalsIgnoreCase(DisplayType.CHECKBOX.toString())
                && !ad.getBackendType().equalsIgnoreCase(BackEndDataType.DATE.toString())
                && !ad.getDisplayType().equalsIgnoreCase(DisplayType.DATE_ONLY.toString())
                && !ad.getType().equalsIgnoreCase(FrontEndDataType.DATE.toString())
                && !ad.getType().equalsIgnoreCase(FrontEndDataType.BOOLEAN.toString())) {
          throw new InvalidLengthException();
        }
      }
      // Rejects a name that an attribute of the entity already uses.
      if(entityMetadata.getAttribute(ad.getName()) != null) {
        throw new AttributeAlreadyExistsException(ad.getName());
      }
      // Unlike the LOV test, this uses case-sensitive equals, so only the exact enum spellings are
      // caught. determineDataTypes upper-cases display types, but only when it fills in missing
      // data types.
      if(ad.getDisplayType().equals((DisplayType.LOCALE.toString()))
              || ad.getDisplayType().equals((DisplayType.TIME_ZONE.toString()))) {
        String message = LRB.DEFAULT.getString("IAM-3020048");
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute", message);
        throw new AttributeValidationFailedException(ErrorCodes.ATTRIBUTE_CANNOT_BE_CREATED_FOR_LOCALE_AND_TIMEZONE.toString());
      }
      // A SECRET attribute must be encrypted and must have no default value; the encryption check
      // comes first.
      if(ad.getDisplayType().equals(DisplayType.SECRET.toString())) {
        if(!ad.getEncryption().equals(Encryption.ENCRYPT.toString())) {
          String message = LRB.DEFAULT.getString("IAM-3022038", ad.getName());
          SecretAttributeNotEncryptedException ex = new SecretAttributeNotEncryptedException(message);
          ex.setErrorCode("IAM-3022038");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
        else if(ad.getDefaultValue() != null && !ad.getDefaultValue().equals("")) {
          String message = LRB.DEFAULT.getString("IAM-3022039", ad.getName());
          SecretAttributeNoDefaultValuePermittedException ex = new SecretAttributeNoDefaultValuePermittedException(message);
          ex.setErrorCode("IAM-3022039");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
      }
      // Applies to every attribute, and getEncryption() is dereferenced without a null check, so
      // encryption must be set. Either encryption or a SECRET display type rules out user
      // searchability.
      if((ad.getEncryption().equals(Encryption.ENCRYPT.toString()) || ad.getDisplayType().equals(DisplayType.SECRET
              .toString()))
              && ad.isUserSearchable()) {
        String message = LRB.DEFAULT.getString("IAM-3022040", ad
                .getName());
        EncryptedAttributeCannotBeSearchableException ex = new EncryptedAttributeCannotBeSearchableException(message);
        ex.setErrorCode("IAM-3022040");
        ex.setErrorData(new Serializable[] { ad.getName() });
        throw ex;
      }
      else if(ad.isSystemControlled() && ad.isBulkUpdatable()) {
        String message = LRB.DEFAULT.getString("IAM-3022041", ad
                .getName());
        AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
        ex.setErrorCode("IAM-3022041");
        ex.setErrorData(new Serializable[] { ad.getName() });
        throw ex;
      }
      else if(ad.isReadOnly() && ad.isBulkUpdatable()) {
        String message = LRB.DEFAULT.getString("IAM-3022042", ad.getName());
        ReadOnlyCannotBeBulkUpdatableException ex = new ReadOnlyCannotBeBulkUpdatableException(message);
        ex.setErrorCode("IAM-3022042");
        ex.setErrorData(new Serializable[] { ad.getName() });
        throw ex;
      }
      // Multi-value rules depend on the configured data provider and the entity type.
      performMVAValidations(entityType, ad);
      // Runs before the default value is normalized below, so an LOV default is matched against
      // the possible values exactly as it was supplied.
      validateLOVAttrDefaultValue(ad);
      // Normalizes and checks a non-empty default according to the display type. The display-type
      // branches are independent ifs, but each one matches a different name, so at most one
      // applies.
      if(ad.getDefaultValue() != null && !ad.getDefaultValue().toString().equals("")) {
        String defaultValue = ad.getDefaultValue().toString();
        defaultValue = defaultValue.trim();
        // A whitespace-only default such as "   " is stored back as the empty string.
        if(defaultValue.length() == 0) {
          ad.setDefaultValue(defaultValue);
        }
        else {
          // A NUMBER default only has to parse as a double. For example, "12.5" passes and "12a"
          // fails. The stored value is not rewritten.
          if(ad.getDisplayType().equalsIgnoreCase("NUMBER")) {
            try {
              Double.valueOf(defaultValue);
            }
            catch(NumberFormatException e) {
              String message = LRB.DEFAULT.getString("IAM-3020036");
              Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                      message);
              AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
              ex.setErrorCode("IAM-3020036");
              throw ex;
            }
          }
          // CHECKBOX defaults are mapped to "1" or "0" in any case. For example, "TRUE" becomes
          // "1" and "false" becomes "0", while "yes" fails. The trimmed, mapped value is written
          // back.
          if(ad.getDisplayType().equalsIgnoreCase("CHECKBOX")) {
            if(Boolean.TRUE.toString().equalsIgnoreCase(defaultValue)) {
              defaultValue = "1";
            }
            if(Boolean.FALSE.toString().equalsIgnoreCase(defaultValue)) {
              defaultValue = "0";
            }
            if(!defaultValue.equalsIgnoreCase("1") && !defaultValue.equalsIgnoreCase("0")) {
              String message = LRB.DEFAULT.getString("IAM-3020037");
              Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                      message);
              AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
              ex.setErrorCode("IAM-3020037");
              throw ex;
            }
            else ad.setDefaultValue(defaultValue);
          }
          // DATE_ONLY defaults are dropped with a warning rather than rejected.
          if(ad.getDisplayType().equalsIgnoreCase("DATE_ONLY")) {
            String message = LRB.DEFAULT.getString("IAM-3020038");
            Log.LOGGER.logp(Level.WARNING, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                    message, ad);
            ad.setDefaultValue(null);
          }
        }
      }
      // Lists the accepted backend/front-end/display combinations. STRING/STRING accepts any
      // display type; every other entry needs the exact triple. For example, backend NUMBER with
      // front-end NUMBER and display CHECKBOX passes, while backend DATE with display TEXT falls
      // through to IncompatibleDataTypesException.
      if((ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.STRING.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.NUMBER.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.NUMBER.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.DATE.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.DATE_ONLY.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.BOOLEAN.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.CHECKBOX.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.NUMBER.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.NUMBER.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.NUMBER.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.NUMBER.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.NUMBER.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.CHECKBOX.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.DATE.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.DATE.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.DATE_ONLY.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.BOOLEAN.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.BOOLEAN.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.CHECKBOX.toString()))
              || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.FLOAT.toString())
              && ad.getType().equalsIgnoreCase(FrontEndDataType.FLOAT.toString())
              && ad.getDisplayType().equalsIgnoreCase(DisplayType.DOUBLE.toString()))) {
        //check for attribute name in table
        if(entityMetadata.getField(ad.getBackendName()) != null) {
          // Reached when the backend name already names a field of the entity, even if no
          // attribute maps to that field.
          throw new AttributeAlreadyExistsException(ad.getBackendName());
        }
        else {
          //check for category
          Map<String, CategoryDefinition> categories = new EntityUtil().getCategories(entityType);
          // The category must be one of the entity's existing category names, as returned by
          // EntityUtil.
          if(!categories.keySet().contains(ad.getCategory())) {
            throw new CategoryDoesNotExistException();
          }
          else {
            //check for required attribute
            if(ad.isBackendRequired()) {
              // A new attribute may not be created as backend-required.
              throw new AttributeCannotBeRequiredException();
            }
          }
        }
      }
      else {
        // Thrown for any combination that is not in the list above.
        throw new IncompatibleDataTypesException(ad.getName());
      }
    }
    catch(NoSuchEntityException e) {
      // The log line names the entity type, while the thrown exception carries the original
      // exception's message and keeps it as the cause.
      String message = LRB.DEFAULT.getString("IAM-3020000", entityType.getValue());
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute", message, e);
      throw new ValidationFailedException(e.getMessage(), e);
    }
    catch(oracle.iam.configservice.exception.NoSuchEntityException e) {
      // The configuration service's own NoSuchEntityException is converted the same way as the
      // platform's.
      String message = LRB.DEFAULT.getString("IAM-3020000", entityType.getValue());
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute", message, e);
      throw new ValidationFailedException(e.getMessage(), e);
    }
  }

  /**
   * <br/>
   * This method is invoked while validating the attribute definition
   * details either during attribute creation or attribute modification.
   * <li>If data provider is DB, attribute cannot be multi-valued
   * <li>If data provider is LDAP, only User attributes can be multi-valued
   * <li>Attributes of front-end type Boolean cannot be multi-valued
   * @param entityType
   * @param ad
   * @throws AttributeCannotBeMultiValuedException
   */
  private static void performMVAValidations(Constants.Entity entityType, AttributeDefinition ad) throws AttributeCannotBeMultiValuedException
  {
    // if data provider is DB, then all types of attributes cannot be MVA
    if(OIMEnv.isDBDataProvider() && ad.isMultiValued()) {
      // Checked before the Boolean rule below, so a multi-valued Boolean under a DB provider
      // reports this error without the type argument.
      throw new AttributeCannotBeMultiValuedException();
    }
    else if(OIMEnv.isLDAPDataProvider() && ad.isMultiValued() && !entityType.equals(Constants.Entity.USER)) {
      // If data provider is LDAP, only User attributes may be multi-valued
      throw new AttributeCannotBeMultiValuedException(entityType.getValue());
    }
    // Applies under either provider: a front-end Boolean attribute is never multi-valued. The test
    // ignores case.
    if(FrontEndDataType.BOOLEAN.toString().equalsIgnoreCase(ad.getType()) && ad.isMultiValued()) {
      throw new AttributeCannotBeMultiValuedException(FrontEndDataType.BOOLEAN.toString());
    }
  }

  /**
   * Derives the front-end and backend data types from the display type when
   * either of them is missing.
   * @param ad
   */
  public static void determineDataTypes(AttributeDefinition ad)
  {
    // A null definition is a no-op.
    if(ad == null)
      return;
    String displayType = ad.getDisplayType();
    String backendType = ad.getBackendType();
    String frontEndType = ad.getType();
    // When both types are already set, nothing changes, and the display type keeps whatever case
    // it had.
    if((backendType != null) && (frontEndType != null))
      return;
    // Text-like display types, including LOV and SECRET, map to STRING on both sides. Each
    // recognized branch also upper-cases the display type, so "lov" becomes "LOV".
    if(DisplayType.CHECKBOX.toString().equalsIgnoreCase(displayType)
            || DisplayType.TEXT.toString().equalsIgnoreCase(displayType)
            || DisplayType.TEXTAREA.toString().equalsIgnoreCase(displayType)
            || DisplayType.LOCALE.toString().equalsIgnoreCase(displayType)
            || DisplayType.TIME_ZONE.toString().equalsIgnoreCase(displayType)
            || (DisplayType.LOV.toString().equalsIgnoreCase(displayType)) || (DisplayType.SECRET.toString()
            .equalsIgnoreCase(displayType))) {
      frontEndType = FrontEndDataType.STRING.toString();
      backendType = BackEndDataType.STRING.toString();
      ad.setDisplayType(displayType.toUpperCase());
    }
    else if(DisplayType.NUMBER.toString().equalsIgnoreCase(displayType)) {
      frontEndType = FrontEndDataType.NUMBER.toString();
      backendType = BackEndDataType.NUMBER.toString();
      ad.setDisplayType(displayType.toUpperCase());
    }
    else if(DisplayType.DATE_ONLY.toString().equalsIgnoreCase(displayType)) {
      frontEndType = FrontEndDataType.DATE.toString();
      backendType = BackEndDataType.DATE.toString();
      ad.setDisplayType(displayType.toUpperCase());
    }
    else if(DisplayType.DOUBLE.toString().equalsIgnoreCase(displayType)) {
      frontEndType = FrontEndDataType.FLOAT.toString();
      backendType = BackEndDataType.FLOAT.toString();
      ad.setDisplayType(displayType.toUpperCase());
    }
    // Both setters run, even for an unrecognized or null display type. In that case the locals
    // keep their original values, so whichever type was already set stays and the other stays
    // null. For a recognized display type, both types are overwritten. For example, backend
    // "NUMBER" with a null front-end type and display "text" ends as STRING/STRING.
    ad.setType(frontEndType);
    ad.setBackendType(backendType);
  }

  /**
   * Resolves a lookup code to its encoded-to-decoded value map in two queries: first the lookup's
   * key, then the values under that key. Every failure inside is reported as an
   * InvalidLookupException.
   */
  public static Map<String, String> getPossibleValues(String possibleValuesCode) throws InvalidLookupException
  {
    InputStream queriesIS = null;
    try {
      // The SQL comes from a properties-format resource on the classpath, reloaded on each call
      // and keyed by SqlScripts names. If the resource is absent, Properties.load receives null
      // and fails, and the catch below reports that failure.
      final String CONFIG_SERVICE_QUERIES = "META-INF/ConfigServiceQueries.sql";
      queriesIS = EntityUtil.class.getClassLoader().getResourceAsStream(CONFIG_SERVICE_QUERIES);
      Properties queries = new Properties();
      queries.load(queriesIS);
      PreparedStatementUtil pstmt = new PreparedStatementUtil();
      pstmt.setStatement(XLDatabase.getInstance(), queries.getProperty((SqlScripts.GET_LKU_KEY).toString()));
      // The lookup code is bound as a statement parameter, not spliced into the SQL.
      pstmt.setString(1, possibleValuesCode);
      pstmt.execute();
      tcDataSet lkuDS = pstmt.getDataSet();
      // No matching lookup yields IAM-3020010. Because the catch below takes every Exception, this
      // exception is caught there too and rethrown as IAM-3020006 with its message as the error
      // data.
      if(lkuDS.getRowCount() == 0) {
        String msg = LRB.DEFAULT.getString("IAM-3020010", possibleValuesCode);
        InvalidLookupException e = new InvalidLookupException(msg);
        e.setErrorCode("IAM-3020010");
        e.setErrorData(new Serializable[] { possibleValuesCode });
        throw e;
      }
      else {
        // The key read from the first query selects the values in the second.
        Long lkuKey = lkuDS.getLong(TableColumns.LKU_KEY.toString());
        pstmt = new PreparedStatementUtil();
        pstmt.setStatement(XLDatabase.getInstance(), queries.getProperty((SqlScripts.GET_LKV_VALUES).toString()));
        pstmt.setLong(1, lkuKey);
        pstmt.execute();
        tcDataSet lkvDS = pstmt.getDataSet();
        // A lookup with no values returns an empty map rather than failing.
        Map<String, String> lookupValues = new HashMap<String, String>();
        if(lkvDS.getRowCount() > 0) {
          int rowCount = lkvDS.getRowCount();
          for(int i = 0; i < rowCount; i++) {
            lkvDS.goToRow(i);
            String encoded = lkvDS.getString(TableColumns.LKV_ENCODED.toString());
            String decoded = lkvDS.getString(TableColumns.LKV_DECODED.toString());
            // Values are keyed by their encoded form; if two rows share an encoded value, the
            // later row's decoded text wins.
            lookupValues.put(encoded, decoded);
          }
        }
        return (lookupValues);
      }
    }
    catch(Exception e) {
      String msg = LRB.DEFAULT.getString("IAM-3020006", e
              .getMessage());
      InvalidLookupException ex = new InvalidLookupException(msg, e);
      ex.setErrorCode("IAM-3020006");
      ex.setErrorData(new Serializable[] { e.getMessage() });
      throw ex;
    }
    finally {
      // A failure while closing the resource stream is swallowed, so it cannot replace the
      // method's result or its exception.
      try {
        if(queriesIS != null) {
          queriesIS.close();
        }
      }
      catch(Exception e) {
        // ignore
      }
    }
  }

  /**
   * Checks the default value of LOV attributes only; other display types pass through unchanged.
   */
  public static void validateLOVAttrDefaultValue(AttributeDefinition ad) throws AttributeValidationFailedException
  {
    if(ad.getDisplayType().equalsIgnoreCase("LOV")) {
      // Query-based LOVs are rejected outright under an LDAP provider. Under other providers they
      // may carry no default at all: an empty-string default also fails here, unlike the
      // code-based branch below.
      if(ad.getLookupQuery() != null) {
        if(OIMEnv.isLDAPDataProvider()) {
          throw new AttributeValidationFailedException(ErrorCodes.LOOKUP_QUERY_NOT_SUPPORTED.toString());
        }
        else if(ad.getDefaultValue() != null) {
          throw new AttributeValidationFailedException(
                  ErrorCodes.LOOKUP_QUERY_LOV_CANNOT_HAVE_DEFAULT_VALUE.toString());
        }
      }
      else if(ad.getDefaultValue() != null && !ad.getDefaultValue().toString().equals("")) {
        Map<String, String> possibleVals = new HashMap<String, String>();
        // Explicitly supplied possible values take precedence; the lookup code is consulted only
        // when none are given. With neither a code nor values, possibleVals stays empty, so any
        // non-empty default fails below.
        if(ad.getPossibleValues() == null || ad.getPossibleValues().isEmpty()) {
          String possibleValuesCode = ad.getLookupCode();
          if(possibleValuesCode != null) {
            try {
              possibleVals = UserConfigurationUtil.getPossibleValues(possibleValuesCode);
            }
            catch(InvalidLookupException e) {
              // Any lookup failure, including an unknown code, becomes INVALID_LOV_LOOKUP_CODE.
              throw new AttributeValidationFailedException(ErrorCodes.INVALID_LOV_LOOKUP_CODE.toString());
            }
          }
        }
        else {
          possibleVals = ad.getPossibleValues();
        }
        // The default is compared with the encoded keys, not the display text. For example, with
        // {"US":"United States"} a default of "US" passes and "United States" fails.
        if(possibleVals == null || !possibleVals.containsKey(ad.getDefaultValue())) {
          String message = LRB.DEFAULT.getString("IAM-3020035");
          Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                  message);
          throw new AttributeValidationFailedException(ErrorCodes.DEFAULT_VALUE_NOT_IN_LOV.toString());
        }
      }
    }
  }

  /**
   * Asks the plugin registry for the CustomizableLookupQuery implementation registered under
   * preferencesPluginID. Any exception from the registry is logged and rethrown as IAM-3020044.
   */
  public static CustomizableLookupQuery getLookupQueryPluginInstance() throws AttributeValidationFailedException
  {
    CustomizableLookupQuery provider = null;
    try {
      PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
      provider = (CustomizableLookupQuery) pluginRegistry.getPluginInstance(CustomizableLookupQuery.class.getName(),
              UserConfigurationUtil.preferencesPluginID);
    }
    catch(Exception e) {
      String message = LRB.DEFAULT.getString("IAM-3020044");
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateAttributeSize", message, e
              .getMessage());
      AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
      ex.setErrorCode("IAM-3020044");
      throw ex;
    }
    return provider;
  }

  /**
   * Runs only when a non-empty lookup query is present.
   */
  public static void validateQuery(AttributeDefinition ad) throws AttributeValidationFailedException
  {
    if(null != ad.getLookupQuery() && !ad.getLookupQuery().equals("")) {
      try {
        // decode lookup query
        String query = URLDecoder.decode(ad.getLookupQuery().toString(), "UTF-8");
        // The query arrives URL-encoded and is decoded as UTF-8 before LookupUtils validates it.
        // For example, "%27" becomes a quote and "+" becomes a space.
        LookupUtils.validateLookupQuery(query);
      }
      catch(InvalidLookupQueryException e) {
        // Both failure paths are logged under their own message key but surface as the same
        // INVALID_LOV_LOOKUP_QUERY code.
        String message = LRB.DEFAULT.getString("IAM-3020045");
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateQuery", message, ad);
        throw new AttributeValidationFailedException(ErrorCodes.INVALID_LOV_LOOKUP_QUERY.toString());
      }
      catch(UnsupportedEncodingException e) {
        String message = LRB.DEFAULT.getString("IAM-3020047");
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateQuery", message, ad);
        throw new AttributeValidationFailedException(ErrorCodes.INVALID_LOV_LOOKUP_QUERY.toString());
      }
    }
  }

  /**
   * Accepts a max size from the minimum that getColumnSize derives up to 4000, inclusive.
   * getMaxSize() is unboxed, so a null size throws NullPointerException. For example, a minimum of
   * 12 with size 10 fails, 12 passes, and 4001 fails.
   */
  public static void validateAttributeSize(AttributeDefinition ad) throws AttributeValidationFailedException
  {
    int attrSizeMin = getColumnSize(ad);
    if(!(ad.getMaxSize() <= 4000 && ad.getMaxSize() >= attrSizeMin)) {
      String message = LRB.DEFAULT.getString("IAM-3020041", 4000, attrSizeMin);
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateAttributeSize", message, ad);
      AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
      ex.setErrorCode("IAM-3020041");
      ex.setErrorData(new Serializable[] { 4000, attrSizeMin });
      throw ex;
    }
  }

  /**
   * Returns the minimum size an LOV attribute needs: the column length of the
   * save column of a lookup query, the longest key of the possible values, or
   * the longest encoded value of the lookup code.
   * @param ad
   * @return
   * @throws AttributeValidationFailedException
   */

  public static int getColumnSize(AttributeDefinition ad) throws AttributeValidationFailedException
  {
    // The minimum comes from one of three sources in order: a lookup query's save column, the
    // supplied possible values, or the lookup code's stored values. getPossibleValues() is
    // dereferenced in the second test, so it must not be null when no query is set.
    int attrSizeMin = 0;
    if(null != ad.getLookupQuery() && !ad.getLookupQuery().equals("")) {
      String columnToSave = ad.getLookupQuerySaveColumn();
      String columnToDisplay = ad.getLookupQueryDisplayColumn();
      String query = null;
      // A query-based LOV must name its save column.
      if(null == columnToSave) {
        String message = LRB.DEFAULT.getString("IAM-3020042");
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "getColumnSize", message,
                columnToSave);
        AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
        ex.setErrorCode("IAM-3020042");
        throw ex;
      }
      else {
        try {
          String encodedLookupQuery = ad.getLookupQuery();
          // The query is URL-decoded and upper-cased, so the alias search below is
          // case-insensitive.
          String decodedLookupQuery = URLDecoder.decode(encodedLookupQuery, "UTF-8");
          decodedLookupQuery = decodedLookupQuery.toUpperCase();
          String[] tokens = null;
          String originalColumnToSave = columnToSave;
          // Collapses a run of two or more whitespace characters between word characters into one
          // space. For example, "AS  LOGIN" becomes "AS LOGIN", so the alias split below still
          // matches.
          decodedLookupQuery = decodedLookupQuery.replaceAll("\\b\\s{2,}\\b", " ");
          // Resolves an alias back to the real column. For "SELECT USR_LOGIN AS LOGIN, USR_KEY
          // FROM USR" with save column "login", the text before "AS LOGIN" is "SELECT USR_LOGIN",
          // and its last space-separated token, "USR_LOGIN", is used.
          if(decodedLookupQuery.contains("AS " + columnToSave.toUpperCase())) {
            tokens = decodedLookupQuery.split("AS " + columnToSave.toUpperCase());
            originalColumnToSave = tokens[0];
            originalColumnToSave = originalColumnToSave.trim();
            tokens = originalColumnToSave.split(" ");
            originalColumnToSave = tokens[tokens.length - 1];
            // Takes the smallest character length among all schema columns with that name. Single
            // quotes are doubled so the name stays inside the SQL literal.
            query = "select min(char_length) as MIN_ATTR_SIZE from user_tab_columns where column_name = '"
                    + originalColumnToSave.replace("'", "''") + "'";
          }
          else {
            // Without an alias, the save column name is used as given, without upper-casing.
            query = "select min(char_length) as MIN_ATTR_SIZE from user_tab_columns where column_name = '"
                    + columnToSave.replace("'", "''") + "'";
          }
        }
        catch(UnsupportedEncodingException e) {
          String message = LRB.DEFAULT.getString("IAM-3020047");
          Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "getColumnSize", message, ad);
          AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
          ex.setErrorCode("IAM-3020047");
          throw ex;
        }
      }
      // The display column is required too. It is checked after the size query is built but before
      // the query runs.
      if(null == columnToDisplay) {
        String message = LRB.DEFAULT.getString("IAM-3020046");
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateAttributeSize", message,
                columnToDisplay);
        AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
        ex.setErrorCode("IAM-3020046");
        throw ex;
      }
      // The query runs through the lookup plugin, and its MIN_ATTR_SIZE column is the result.
      attrSizeMin = executeQuery(query);
    }
    else if(!ad.getPossibleValues().isEmpty()) {
      Map<String, String> possibleValues = new HashMap<String, String>();
      possibleValues = ad.getPossibleValues();
      Iterator it = possibleValues.keySet().iterator();
      while(it.hasNext()) {
        String key = (String) it.next();
        int length = 0;
        if(key != null) {
          length = key.length();
        }
        if(attrSizeMin < length) {
          attrSizeMin = length;
        }
      }
    }
    else {
      // The plugin is fetched here ahead of executeQuery, which uses the same static field.
      if(null == lookupPlugin) {
        lookupPlugin = getLookupQueryPluginInstance();
      }
      String lookUpCode = null;
      // A definition with no query and no possible values must carry a lookup code, or IAM-3020010
      // is thrown with a null argument.
      if(null == ad.getLookupCode()) {
        String message = LRB.DEFAULT.getString("IAM-3020010", new Object[] { null });
        Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "getColumnSize", message, lookUpCode);
        AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
        ex.setErrorCode("IAM-3020010");
        throw ex;
      }
      else {
        lookUpCode = ad.getLookupCode();
        // Takes the largest stored size of any encoded value under this lookup code, with quotes
        // in the code doubled. If the code has no values, the maximum is null and executeQuery
        // throws IAM-3020043.
        String query = "select max(vsize(lkv_encoded)) as MIN_ATTR_SIZE from lkv, lku where lku.lku_key = lkv.lku_key and lku.lku_type_string_key = '"
                + lookUpCode.replace("'", "''") + "'";
        attrSizeMin = executeQuery(query);
      }
    }
    return attrSizeMin;
  }

  /**
   * Runs a single-value size query through the lookup plugin and returns MIN_ATTR_SIZE from the
   * first row as an int.
   */
  private static int executeQuery(String query) throws AttributeValidationFailedException
  {
    List<Map<String, Object>> lookupResults = Collections.emptyList();
    if(null == lookupPlugin) {
      lookupPlugin = getLookupQueryPluginInstance();
    }
    try {
      // Any plugin failure is rethrown as IAM-3020043, with the cause's message appended to the
      // text.
      lookupResults = lookupPlugin.getLookupResults(query);
    }
    catch(Exception e) {
      String message = LRB.DEFAULT.getString("IAM-3020043") + e.getMessage();
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "executeQuery", message, query);
      AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
      ex.setErrorCode("IAM-3020043");
      throw ex;
    }
    // Reads the first row's MIN_ATTR_SIZE; a null value, such as the result of an aggregate over
    // no rows, is reported as IAM-3020043.
    Object size = lookupResults.get(0).get("MIN_ATTR_SIZE");
    if(size == null) {
      String message = LRB.DEFAULT.getString("IAM-3020043");
      Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "executeQuery", message, query);
      AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
      ex.setErrorCode("IAM-3020043");
      throw ex;
    }
    // The value must arrive as a BigDecimal; intValue drops any fraction.
    return ((BigDecimal) size).intValue();
  }

  /**
   * Normalizes the backend type to a lower-case canonical name, copies it to the front-end type,
   * and supplies default sizes. A null definition or a null backend type is a no-op.
   */
  public static void fixValues(AttributeDefinition ad) throws ValidationFailedException
  {
    if(ad == null)
      return;
    if(ad.getBackendType() == null)
      return;
    String type = ad.getBackendType();
    int maxSize = 0;
    final String NUMBER = "number";
    final String INT = "int";
    final String LONG = "long";
    final String STRING = "string";
    final String DATE = "date";
    final String BOOLEAN = "boolean";
    final String FLOAT = "float";
    final String DOUBLE = "double";
    // Synonyms collapse case-insensitively: number, int and long become "number", and double and
    // float become "float". Anything else throws InvalidBackendDataTypeException.
    if(NUMBER.equalsIgnoreCase(type) || INT.equalsIgnoreCase(type) || LONG.equalsIgnoreCase(type))
      type = NUMBER;
    else if(STRING.equalsIgnoreCase(type))
      type = STRING;
    else if(DATE.equalsIgnoreCase(type))
      type = DATE;
    else if(BOOLEAN.equalsIgnoreCase(type))
      type = BOOLEAN;
    else if(DOUBLE.equalsIgnoreCase(type) || FLOAT.equalsIgnoreCase(type))
      type = FLOAT;
    else throw new InvalidBackendDataTypeException(type);
    // String and number get default sizes of 100 and 10 only when no size is set. Boolean is
    // forced to 1 even if a size was given. Date gets no default.
    if(STRING.equalsIgnoreCase(type)) {
      if(ad.getMaxSize() == null)
        maxSize = 100;
    }
    else if(BOOLEAN.equalsIgnoreCase(type)) {
      maxSize = 1;
    }
    else if(NUMBER.equalsIgnoreCase(type)) {
      if(ad.getMaxSize() == null)
        maxSize = 10;
    }
    else if(DOUBLE.equalsIgnoreCase(type)) {
      if(ad.getMaxSize() == null)
        maxSize = 38;
    }
    // Both types receive the same lower-case value. For example, backend "LONG" sets type and
    // backend type to "number" and, with no size, max size 10.
    ad.setType(type);
    ad.setBackendType(type);
    // A zero here means no default applied, so an existing size is kept.
    if(maxSize != 0) {
      ad.setMaxSize(maxSize);
    }
  }

  /**
   * Looks up the localized text, with arguments when errData is given, and then prefixes it
   * through getErrorMessage. The error code is always set; error data is set only when non-null.
   */
  public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, Object[] errData, SuperResourceBundle bundle)
  {
    String message = null;
    if(errData != null) {
      message = bundle.getString(errCode, errData);
    }
    else {
      message = bundle.getString(errCode);
    }
    message = getErrorMessage(message, errCode, errData);
    ValidationFailedException vfe = null;
    if(cause != null)
      vfe = new ValidationFailedException(message, cause);
    else
      vfe = new ValidationFailedException(message);
    vfe.setErrorCode(errCode);
    if(errData != null)
      vfe.setErrorData(errData);
    return vfe;
  }

  /**
   * The overloads below fill the missing arguments: LRB.DEFAULT for the bundle and null for the
   * cause and data.
   */
  public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, Object[] errData)
  {
    return createValidationFailedException(cause, errCode, errData, LRB.DEFAULT);
  }

  public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode, SuperResourceBundle bundle)
  {
    return createValidationFailedException(cause, errCode, null, bundle);
  }

  public static ValidationFailedException createValidationFailedException(String errCode, SuperResourceBundle bundle)
  {
    return createValidationFailedException(null, errCode, null, bundle);
  }

  public static ValidationFailedException createValidationFailedException(String errCode, Object[] errData, SuperResourceBundle bundle)
  {
    return createValidationFailedException(null, errCode, errData, bundle);
  }

  public static ValidationFailedException createValidationFailedException(Throwable cause, String errCode)
  {
    return createValidationFailedException(cause, errCode, null, LRB.DEFAULT);
  }

  public static ValidationFailedException createValidationFailedException(String errCode)
  {
    return createValidationFailedException(null, errCode, null, LRB.DEFAULT);
  }

  public static ValidationFailedException createValidationFailedException(String errCode, Object[] errData)
  {
    return createValidationFailedException(null, errCode, errData, LRB.DEFAULT);
  }

  /**
   * Builds "code:message:" followed by the data items joined with ":", where an item that is
   * itself an array is joined with ",". For example, "E1", "Bad" and {"a", {"x","y"}} give
   * "E1:Bad:a:x,y". With null data the result is "E1:Bad:", ending in a colon.
   */
  public static String getErrorMessage(String message, String errCode, Object[] errData)
  {
    StringBuilder msg = new StringBuilder();
    msg.append(errCode).append(":");
    msg.append(message).append(":");
    if(errData != null) {
      int count = 0;
      for(Object errDatum : errData) {
        if(errDatum instanceof Object[]) {
          Object[] errors = (Object[]) errDatum;
          int count1 = 0;
          for(Object error : errors) {
            msg.append(error);
            count1++;
            if(count1 < errors.length)
              msg.append(",");
          }
        }
        else {
          msg.append(errDatum);
        }
        count++;
        if(count < errData.length)
          msg.append(":");
      }
    }
    return msg.toString();
  }

  /**
   * Compares a changed definition with the stored attribute and field and throws the first
   * violation it finds. An unknown entity type makes the method return without checks.
   */
  public static void validateUpdate(Constants.Entity entityType, AttributeDefinition ad) throws NoSuchAttributeException,
          CannotModifyForSystemAttributeException, CannotChangeToRequiredYetException,
          CannotHideMandatoryWithoutDefaultException, CannotModifyAttributePropertyException, ConfigManagerException,
          AttributeValidationFailedException
  {
    // Fetched outside the try, so a failure to obtain the service is not caught here.
    EntityManager entityMgr = Platform.getService(EntityManager.class);
    try {
        EntityMetadata entityMetadata = entityMgr.getEntityMetadata(entityType.getValue());
        //Check if attribute exists or not. If doesn't then validation failed
        oracle.iam.platform.entitymgr.vo.AttributeDefinition attrDefn = entityMetadata.getAttribute(ad.getName());
        // The attribute must already exist under its name.
        if(attrDefn == null) {
          throw new NoSuchAttributeException();
        }
        // LOV updates run the same size and query checks as creation, then compare the options.
        if(ad.getDisplayType().equalsIgnoreCase("LOV")) {
          validateAttributeSize(ad);
          validateQuery(ad);
          // Supplied possible values must equal the stored ones: same count, and every stored key
          // present with the same value. For example, stored {"A":"Alpha"} accepts {"A":"Alpha"}
          // but rejects {"A":"Alpha2"} and {"B":"Alpha"}.
          if(!ad.getPossibleValues().isEmpty()) {
            AttributeDefinition adOrig = new EntityUtil().getAttribute(entityType, ad.getName());
            Map<String, String> origOptions = adOrig.getPossibleValues();
            Map<String, String> options = ad.getPossibleValues();
            if(origOptions.size() != options.size()) {
              String message = LRB.DEFAULT.getString("IAM-3020040");
              Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateUpdate", message);
              AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
              ex.setErrorCode("IAM-3020040");
              throw ex;
            }
            // Stays true only if the loop finishes without a mismatch; any missing key or changed
            // value breaks out with false.
            Boolean updateAllowed = false;
            if(!origOptions.isEmpty()) {
              for(String key : origOptions.keySet()) {
                String origValue = origOptions.get(key);
                String value = null;
                if(!options.containsKey(key)) {
                  updateAllowed = false;
                  break;
                }
                else {
                  value = options.get(key);
                  if(!origValue.equals(value)) {
                    updateAllowed = false;
                    break;
                  }
                  updateAllowed = true;
                }
              }
              if(!updateAllowed) {
                String message = LRB.DEFAULT.getString("IAM-3020040");
                Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateUpdate", message);
                AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
                ex.setErrorCode("IAM-3020040");
                throw ex;
              }
            }
          }
        }
        // The stored attribute's property metadata; the later checks read encryption, display
        // type, size and flags from here.
        Map<String, String> metadata = attrDefn.getAttachedMetadata("properties");
        // Maps the attribute name to its backend field name and then to the field definition,
        // whose name, type and required flag are compared below.
        FieldDefinition fieldDefn = entityMetadata.getField(entityMetadata.getAttributeMap().get(attrDefn.getName()));
        // An encrypted attribute cannot be switched back to clear; going from clear to encrypted
        // is not blocked here for custom attributes.
        if(metadata.get(Constants.Properties.ENCRYPTION.name().toLowerCase()).equals(Encryption.ENCRYPT.toString())
                && ad.getEncryption().equals(Encryption.CLEAR.toString())) {
          String message = LRB.DEFAULT.getString("IAM-3022043", ad
                  .getName());
          EncryptionTypeCannotBeModifiedForEncryptedAttributeException ex = new EncryptionTypeCannotBeModifiedForEncryptedAttributeException(
                  message);
          ex.setErrorCode("IAM-3022043");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
        else if(!ad.getDisplayType().equals(metadata.get(Constants.Properties.DISPLAY_TYPE.getValue()))) {
          throw new CannotModifyAttributePropertyException(Constants.Properties.DISPLAY_TYPE.getValue());
        }
        else if(ad.getDisplayType().equals(DisplayType.SECRET.toString())) {
          if(!ad.getEncryption().equals(Encryption.ENCRYPT.toString())) {
            String message = LRB.DEFAULT.getString("IAM-3022038", ad.getName());
            SecretAttributeNotEncryptedException ex = new SecretAttributeNotEncryptedException(message);
            ex.setErrorCode("IAM-3022038");
            ex.setErrorData(new Serializable[] { ad.getName() });
            throw ex;
          }
          else if(ad.getDefaultValue() != null && !ad.getDefaultValue().equals("")) {
            String message = LRB.DEFAULT.getString("IAM-3022039",
                    ad.getName());
            SecretAttributeNoDefaultValuePermittedException ex = new SecretAttributeNoDefaultValuePermittedException(
                    message);
            ex.setErrorCode("IAM-3022039");
            ex.setErrorData(new Serializable[] { ad.getName() });
            throw ex;
          }
        }
        // Same rule as on creation: encrypted or SECRET attributes cannot be user searchable.
        if((ad.getEncryption().equals(Encryption.ENCRYPT.toString()) || ad.getDisplayType().equals(
                DisplayType.SECRET.toString()))
                && ad.isUserSearchable()) {
          String message = LRB.DEFAULT.getString("IAM-3022040", ad
                  .getName());
          EncryptedAttributeCannotBeSearchableException ex = new EncryptedAttributeCannotBeSearchableException(message);
          ex.setErrorCode("IAM-3022040");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
        // Provider rules run first, then the multi-valued flag itself is frozen against the stored
        // attribute.
        performMVAValidations(entityType, ad);
        if(ad.isMultiValued() != attrDefn.isMultiValued()) {
          throw new CannotModifyAttributePropertyException(Constants.Properties.MULTI_VALUED.getValue());
        }
        else if(ad.isSystemControlled() && ad.isBulkUpdatable()) {
          String message = LRB.DEFAULT.getString("IAM-3022041", ad
                  .getName());
          AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
          ex.setErrorCode("IAM-3022041");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
        else if(ad.isReadOnly() && ad.isBulkUpdatable()) {
          String message = LRB.DEFAULT.getString("IAM-3022042", ad
                  .getName());
          ReadOnlyCannotBeBulkUpdatableException ex = new ReadOnlyCannotBeBulkUpdatableException(message);
          ex.setErrorCode("IAM-3022042");
          ex.setErrorData(new Serializable[] { ad.getName() });
          throw ex;
        }
        // From here to the type check, default values are checked and normalized exactly as in
        // validateCreateAttribute.
        validateLOVAttrDefaultValue(ad);
        if(ad.getDefaultValue() != null && !ad.getDefaultValue().toString().equals("")) {
          String defaultValue = ad.getDefaultValue().toString();
          defaultValue = defaultValue.trim();
          if(defaultValue.length() == 0) {
            ad.setDefaultValue(defaultValue);
          }
          else {
            if(ad.getDisplayType().equalsIgnoreCase("NUMBER")) {
              try {
                Double.valueOf(defaultValue);
              }
              catch(NumberFormatException e) {
                String message = LRB.DEFAULT.getString("IAM-3020036");
                Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                        message);
                AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
                ex.setErrorCode("IAM-3020036");
                throw ex;
              }
            }
            if(ad.getDisplayType().equalsIgnoreCase("CHECKBOX")) {
              if(Boolean.TRUE.toString().equalsIgnoreCase(defaultValue)) {
                defaultValue = "1";
              }
              if(Boolean.FALSE.toString().equalsIgnoreCase(defaultValue)) {
                defaultValue = "0";
              }
              if(!defaultValue.equalsIgnoreCase("1") && !defaultValue.equalsIgnoreCase("0")) {
                String message = LRB.DEFAULT.getString("IAM-3020037");
                Log.LOGGER.logp(Level.SEVERE, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                        message);
                AttributeValidationFailedException ex = new AttributeValidationFailedException(message);
                ex.setErrorCode("IAM-3020037");
                throw ex;
              }
              else ad.setDefaultValue(defaultValue);
            }
            if(ad.getDisplayType().equalsIgnoreCase("DATE_ONLY")) {
              String message = LRB.DEFAULT.getString("IAM-3020038");
              Log.LOGGER.logp(Level.WARNING, UserConfigurationUtil.class.getSimpleName(), "validateCreateAttribute",
                      message, ad);
              ad.setDefaultValue(null);
            }
          }
        }
        // Same accepted combinations as on creation, plus NUMBER/NUMBER/ENTITY, which only an
        // update accepts.
        if((ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString()) && ad.getType().equalsIgnoreCase(
                FrontEndDataType.STRING.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.NUMBER.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.NUMBER.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.DATE.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.DATE_ONLY.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.STRING.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.BOOLEAN.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.CHECKBOX.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.NUMBER.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.NUMBER.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.NUMBER.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.NUMBER.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.NUMBER.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.CHECKBOX.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.DATE.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.DATE.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.DATE_ONLY.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.BOOLEAN.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.BOOLEAN.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.CHECKBOX.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.FLOAT.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.FLOAT.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.DOUBLE.toString()))
                || (ad.getBackendType().equalsIgnoreCase(BackEndDataType.NUMBER.toString()) && ad.getType()
                .equalsIgnoreCase(FrontEndDataType.NUMBER.toString()) && ad.getDisplayType().equalsIgnoreCase(
                        DisplayType.ENTITY.toString()))) {
          // For system attributes, backend name, backend type, category, encryption in either
          // direction, size presence, type and most flags are frozen; comparisons other than the
          // flags ignore case.
          if(!ad.isCustomAttribute()) { //update for system attribute
            if(!ad.getBackendName().equalsIgnoreCase(fieldDefn.getName())) {
              throw new CannotModifyForSystemAttributeException(Constants.Properties.BACKEND_NAME.getValue());
            }
            else if(!ad.getBackendType().equalsIgnoreCase(fieldDefn.getType())) {
              throw new CannotModifyForSystemAttributeException(Constants.Properties.BACKEND_TYPE.getValue());
            }
            else if(!ad.getCategory().equalsIgnoreCase(metadata.get(Constants.Properties.CATEGORY.getValue()))) {
              throw new CannotModifyForSystemAttributeException(Constants.Properties.CATEGORY.getValue());
            }
            else if((ad.getEncryption().equalsIgnoreCase(Encryption.CLEAR.toString()) && metadata.get(
                    Constants.Properties.ENCRYPTION.getValue()).equalsIgnoreCase(Encryption.ENCRYPT.toString())) || ad
                    .getEncryption().equalsIgnoreCase(Encryption.ENCRYPT.toString())
                    && metadata.get(Constants.Properties.ENCRYPTION.getValue()).equalsIgnoreCase(Encryption.CLEAR.toString())) {
              // Encryption cannot move in either direction for a system attribute.
              String message = LRB.DEFAULT.getString("IAM-3022043", ad
                      .getName());
              CannotModifyForSystemAttributeException ex = new CannotModifyForSystemAttributeException(message);
              ex.setErrorCode("IAM-3022043");
              ex.setErrorData(new Serializable[] { ad.getName() });
              throw ex;
            }
            else if(!ad.isVisible() && ad.isRequired() && ad.getDefaultValue() == null) {
              throw new CannotHideMandatoryWithoutDefaultException();
            }
            else {
              // The size may not be added or removed where the stored property has or lacks one. A
              // change of value is judged by the check at the end of the method.
              String maxSize = metadata.get(Constants.Properties.MAX_SIZE.getValue());
              if(ad.getMaxSize() == null || ad.getMaxSize().equals("")) {
                if(maxSize != null && !maxSize.equals("")) {
                  throw new CannotModifyForSystemAttributeException(Constants.Properties.MAX_SIZE.getValue());
                }
              }
              else if(ad.getMaxSize() != null && !ad.getMaxSize().equals("")) {
                if(maxSize == null || maxSize.equals("")) {
                  throw new CannotModifyForSystemAttributeException(Constants.Properties.MAX_SIZE.getValue());
                }
              }
              // After the size rule, the type and backend-required flag must match the stored
              // values.
              if(!(ad.getType().equalsIgnoreCase(attrDefn.getType()))) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.TYPE.getValue());
              }
              else if(ad.isBackendRequired() != fieldDefn.isRequired()) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.BACKEND_REQUIRED.getValue());
              }
              else if(ad.isBulkUpdatable() != Boolean.valueOf(metadata.get(Constants.Properties.BULK_UPDATABLE.getValue()))
                      .booleanValue()) {
                String message = LRB.DEFAULT.getString("IAM-3022044",
                        Constants.Properties.BULK_UPDATABLE.getValue(), ad.getName());
                CannotModifyForSystemAttributeException ex = new CannotModifyForSystemAttributeException(message);
                ex.setErrorCode("IAM-3022044");
                ex.setErrorData(new Serializable[] { Constants.Properties.BULK_UPDATABLE.getValue(), ad.getName() });
                throw ex;
              }
              else if(ad.isCustomAttribute() != Boolean.valueOf(metadata.get(Constants.Properties.CUSTOM.getValue()))
                      .booleanValue()) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.CUSTOM.getValue());
              }
              else if(ad.isReadOnly() != Boolean.valueOf(metadata.get(Constants.Properties.READ_ONLY.getValue()))
                      .booleanValue()) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.READ_ONLY.getValue());
              }
              else if(ad.isRequired() && !attrDefn.isRequired()) {
                Set<String> retAttrs = new HashSet<String>();
                retAttrs.add(ad.getName());
                try {
                  List<Entity> entities = entityMgr.findEntities(Constants.Entity.USER.getValue(), new SearchCriteria(ad
                          .getName(), "*", SearchCriteria.Operator.EQUAL), retAttrs, 0L, (long) Integer.MAX_VALUE, null, null);
                  for(Entity entity : entities) {
                    if(entity.getAttribute(ad.getName()) == null) {
                      throw new CannotChangeToRequiredYetException();
                    }
                  }
                }
                catch(InvalidDataTypeException e) {
                  // Each search failure type is rethrown as a ConfigManagerException that keeps
                  // the cause.
                  throw new ConfigManagerException(e.getMessage(), e);
                }
                catch(InvalidDataFormatException e) {
                  throw new ConfigManagerException(e.getMessage(), e);
                }
                catch(UnknownAttributeException e) {
                  throw new ConfigManagerException(e.getMessage(), e);
                }
                catch(UnsearchableAttributeException e) {
                  throw new ConfigManagerException(e.getMessage(), e);
                }
                catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
                  throw new ConfigManagerException(e.getMessage(), e);
                }
              }
              // This is a separate if, so user-searchable and system-controlled are compared even
              // after the required check has passed.
              if(ad.isUserSearchable() != Boolean.valueOf(metadata.get(Constants.Properties.USER_SEARCHABLE.getValue()))
                      .booleanValue()) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.USER_SEARCHABLE.getValue());
              }
              else if(ad.isSystemControlled() != Boolean.valueOf(metadata.get(Constants.Properties.SYSTEM_CONTROLLED.getValue()))
                      .booleanValue()) {
                throw new CannotModifyForSystemAttributeException(Constants.Properties.SYSTEM_CONTROLLED.getValue());
              }
            }
          }
          else { //update for Custom attribute
            // A custom attribute may not drop the backend-required flag when the field is
            // required. Its backend name is frozen, and the move to required is checked against
            // existing USER data as above.
            if(!ad.isBackendRequired() && fieldDefn.isRequired()) {
              throw new CannotModifyAttributePropertyException(Constants.Properties.BACKEND_REQUIRED.getValue());
            }
            else if(!ad.getBackendName().equalsIgnoreCase(fieldDefn.getName())) {
              throw new CannotModifyAttributePropertyException(Constants.Properties.BACKEND_NAME.getValue());
            }
            else if(ad.isRequired() && !attrDefn.isRequired()) {
              Set<String> retAttrs = new HashSet<String>();
              retAttrs.add(ad.getName());
              try {
                List<Entity> entities = entityMgr.findEntities(Constants.Entity.USER.getValue(), new SearchCriteria(ad
                        .getName(), "*", SearchCriteria.Operator.EQUAL), retAttrs, 0L, (long) Integer.MAX_VALUE, null, null);
                for(Entity entity : entities) {
                  if(entity.getAttribute(ad.getName()) == null) {
                    throw new CannotChangeToRequiredYetException();
                  }
                }
              }
              catch(InvalidDataTypeException e) {
                throw new ConfigManagerException(e.getMessage(), e);
              }
              catch(InvalidDataFormatException e) {
                throw new ConfigManagerException(e.getMessage(), e);
              }
              catch(UnknownAttributeException e) {
                throw new ConfigManagerException(e.getMessage(), e);
              }
              catch(UnsearchableAttributeException e) {
                throw new ConfigManagerException(e.getMessage(), e);
              }
              catch(oracle.iam.platform.entitymgr.UnsupportedOperationException e) {
                throw new ConfigManagerException(e.getMessage(), e);
              }
            }
          }
        }
        else {
          // The combination is not accepted for an update.
          throw new IncompatibleDataTypesException(ad.getName());
        }
        // Applies to system and custom attributes alike: once a size is stored, the new size must
        // be set and not smaller. For example, stored "50" rejects 40 and null, and accepts 50 or
        // 60.
        String maxSize = metadata.get(Constants.Properties.MAX_SIZE.getValue());
        if(maxSize != null && !maxSize.equals("")) {
          if(ad.getMaxSize() == null || ad.getMaxSize() < Integer.valueOf(maxSize)) {
            throw new AttributeValidationFailedException(ErrorCodes.ATTRIBUTE_SIZE_DECREASED.toString());
          }
        }
      }
    catch (NoSuchEntityException e)
      {
        // unknown entity: nothing to validate
      }
  }

  /**
   * Checks the logged-in user's access to the identity-configuration resource for the given
   * action. Denial is logged at FINE under the caller's class and method names and thrown with the
   * message under msgKey.
   */
  public static void checkAuthorization(final PolicyConstants.Actions action, String msgKey, String className, String methodName)
          throws AccessDeniedException
  {
    AuthorizationResult authzResult = null;
    try {
      // The user key is read from the current context preferences.
      String loggedInUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
      AuthorizationService authService = Platform.getService(AuthorizationService.class);
      authzResult = authService.hasAccess(loggedInUserKey, PolicyConstants.Resources.IDENTITY_CONFIG, action);
    }
    catch(oracle.iam.platform.authopss.exception.AccessDeniedException e) {
      // The platform exception is converted into the configuration service's type, passing the
      // original exception's cause rather than the exception itself.
      throw new AccessDeniedException(e.getMessage(), e.getCause());
    }
    if(!authzResult.isAllowed()) {
      String message = LRB.DEFAULT.getString(msgKey);
      Log.LOGGER.logp(Level.FINE, className, methodName, message);
      throw new AccessDeniedException(message);
    }
  }
}
