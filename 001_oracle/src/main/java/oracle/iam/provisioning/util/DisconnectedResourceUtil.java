/*
 * Generates provisioning entities (resource object, process definition, process form and IT
 * resource type definition) by rewriting placeholder names in a template XML and importing the
 * result, and provides name and key helpers backed by prepared queries. replaceTextAndImport
 * drives the template path: findAndReplaceText reads through readFile and findResource,
 * substitutes one placeholder, and writes a new temp file whose name feeds the next substitution,
 * ending in importXML. getReplacementString fits a name to a length limit and, when asked,
 * recurses through isUniqueEntity until the query finds no match. getKeyForEntity, isUniqueEntity
 * and validateAppInstanceName each bind one string parameter to a statement on the database from
 * getDatabase. createITResource and importXML open a legacy-auth client and end it in finally,
 * using the user name captured before the client was opened.
 */
package oracle.iam.provisioning.util;

import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataBase;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.provisioning.exception.DuplicateApplicationInstanceNameException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.impl.ApplicationInstanceEngine;
import oracle.iam.provisioning.resources.LRB;

public class DisconnectedResourceUtil
{

  /**
   * Used as the source-class argument in the static methods' log calls; the instance methods log
   * some lines with getClass().getName() instead.
   */
  private static String CLASS_NAME = "oracle.iam.provisioning.util.DisconnectedResourceUtil";
  private static ApplicationInstanceEngine featureEngine = ApplicationInstanceEngine.getFeatureEngine();

  /**
   * Comma-separated list read by removeSpecialChar; because the comma is the separator it cannot
   * be an entry, so commas are stripped in a separate step.
   */
  public static final String SPECIAL_CHRS = "`,~,!,@,#,%,&,-,_,=,|,;,:,\",>,<,$,^,(,),{,},[,],+,*,.";
  /**
   * Same classpath path that replaceTextAndImport passes literally as its first template.
   */
  public static final String DISCON_RESOURCE_TEMPLATE_XML = "META-INF/DisconnectedResource.xml";
  public static final String DISCON_RESOURCE_FILENAME = "DisconnectedResource.xml";

  public static final int MAX_PKG_NAME = 30;
  public static final int MAX_OBJ_NAME = 100;
  public static final int MAX_SDK_NAME = 8;
  public static final int MAX_SDK_DESC = 255;
  public static final int MAX_SVD_SVR_TYPE = 100;
  public static final int MAX_SVR_NAME = 50;

  /**
   * Deletes each listed character and then every comma, keeping all other characters including
   * spaces; for example "My-App (v2)" becomes "MyApp v2". A null input returns null.
   */
  public static String removeSpecialChar(String input)
  {
    String output = null;
    String[] specialArr = SPECIAL_CHRS.split(",");

    if ((specialArr != null) && (input != null)) {
      for (String c : specialArr) {
        input = input.replace(c, "");
      }
      output = input.replaceAll(",", "");
    }

    return output;
  }

  /**
   * Every statement in this class is prepared on the instance returned here.
   */
  public static tcDataBase getDatabase() {
    return XLDatabase.getInstance();
  }

  /**
   * Builds "inputString suffix" within maxLength, counting the joining space as part of the
   * suffix. Example: "Payroll" with suffix "RO" gives 7 + 3 = 10, so with maxLength 30 the result
   * is "Payroll RO". Over the limit, the input is cut and random digits added: a 40-character
   * input, suffix "RO", maxLength 30 keeps 22 characters, appends 0 to 9998 (up to 4 digits) and "
   * RO", at most 29 characters. A null suffix counts as empty; a null inputString ends in the
   * IAM-4069029 exception.
   */
  public static String getReplacementString(String inputString, String suffix, int maxLength, String query, boolean uniqueReqd) throws GenericAppInstanceServiceException
  {
    String output = null;
    String firstPart;
    String secondPart;
    int suffixLength = 0;
    boolean lessThanMax = false;
    int inputLength = 0;

    if (inputString != null) {
      inputLength = inputString.length();

      if (suffix != null) {
        suffixLength = suffix.length() + 1;
        inputLength += suffixLength;
      } else {
        suffix = "";
      }

      if (inputLength <= maxLength) {
        output = inputString + " " + suffix;
        lessThanMax = true;
      } else {
        // Requires maxLength of at least 5 plus suffixLength, otherwise substring throws here,
        // outside the try block, straight to the caller.
        firstPart = inputString.substring(0, maxLength - (5 + suffixLength));
        Random rand = new Random();
        secondPart = new String(rand.nextInt(9999) + "");
        output = firstPart + secondPart + " " + suffix;
      }

      // Removes the trailing space left when the suffix is empty.
      output = output.trim();

      try
      {
        // The query must take a single string parameter; a returned row means the candidate is
        // taken. For over-limit names the recursion reuses the same inputString, so only the
        // random digits differ.
        if ((uniqueReqd) && (!isUniqueEntity(query, output)))
        {
          if (lessThanMax) {
            // Trims up to two characters from the base name and appends up to two random digits.
            // The recursive call appends the space and the suffix again.
            firstPart = inputString.substring(0, Math.max(0, inputString.length() - 2));
            Random rand = new Random();
            secondPart = new String(rand.nextInt(99) + "");
            inputString = firstPart + secondPart;
          }

          // Each recursive call redoes the length check on the possibly changed inputString, so
          // the shortened name can switch between the fitting and the truncating branch.
          output = getReplacementString(inputString, suffix, maxLength, query, true);
        }
      }
      catch (Exception e)
      {
        // Every exception inside the try, including a GenericAppInstanceServiceException from a
        // deeper recursive call, is wrapped again here as IAM-4069023 with maxLength and query as
        // parameters.
        Serializable[] params = { maxLength, query };
        String errorMessage = LRB.DEFAULT.getString("IAM-4069023", params);
        Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, "getReplacementString", "IAM-4069023", params);
        throw new GenericAppInstanceServiceException("IAM-4069023", errorMessage, params, e);

      }

    }

    // Only reached with a null inputString, since both branches above assign output.
    if (output == null) {
      Serializable[] params = new Serializable[0];
      String errormessage = LRB.DEFAULT.getString("IAM-4069029");
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, "getReplacementString", "IAM-4069029");

      throw new GenericAppInstanceServiceException("IAM-4069029", errormessage, params);
    }

    return output;
  }

  /**
   * Returns false when the query yields at least one row for parameter, true otherwise.
   * Data-access and data-set failures become GenericAppInstanceServiceException carrying the query
   * and parameter; anything else propagates as declared.
   */
  public static boolean isUniqueEntity(String query, String parameter) throws Exception
  {
    boolean unique = true;
    String methodName = "isUniqueEntity";
    PreparedStatementUtil psUtil = new PreparedStatementUtil();
    com.selmedor.xl.dataobj.tcDataSet ds = null;
    try {
      psUtil.setStatement(getDatabase(), query);
      psUtil.setString(1, parameter);
      psUtil.execute();
      ds = psUtil.getDataSet();
      if (ds.getRowCount() > 0)
        unique = false;
    }
    catch (tcDataAccessException e)
    {
      Serializable[] params = { query, parameter };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069021", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069021", params);

      throw new GenericAppInstanceServiceException("IAM-4069021", errorMessage, params);
    } catch (tcDataSetException e) {
      Serializable[] params = { query, parameter };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069022", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069022", params);
      throw new GenericAppInstanceServiceException("IAM-4069022", errorMessage, params);
    }
    return unique;
  }

  /**
   * Chains five substitutions; each reads the previous temp file by its bare name, which resolves
   * against the working directory where writeFile created it, while the first reads the template
   * from disk or the classpath. Only the last file, holding all five replacements, is imported.
   * Any failure is wrapped in GenericAppInstanceServiceException.
   */
  public void replaceTextAndImport(String resourceName, String processName, String formName, String formDesc, String itResTypeDefName)
    throws GenericAppInstanceServiceException
  {
    String methodName = "replaceTextAndImport";

    File resourceFile = null; File processFile = null; File formFile = null; File formDescFile = null; File itResTypeFile = null;
    try
    {
      resourceFile = findAndReplaceText("META-INF/DisconnectedResource.xml", "DRResource", resourceName);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Replacing resource name in template xml with " + resourceName);
      processFile = findAndReplaceText(resourceFile.getName(), "DRProcess", processName);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Replacing process name in template xml with " + processName);
      formFile = findAndReplaceText(processFile.getName(), "UD_MP", formName);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Replacing form name in template xml with " + formName);
      formDescFile = findAndReplaceText(formFile.getName(), "DR Form", formDesc);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Replacing form description in template xml with " + formDesc);
      itResTypeFile = findAndReplaceText(formDescFile.getName(), "DRITType", itResTypeDefName);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Replacing ITResource Type Definition name in template xml with " + itResTypeDefName);

      // Logged at INFO before the import runs, so the message appears even when the import then
      // fails.
      StringBuffer buf = new StringBuffer();
      buf.append("The following entities will be created:");
      buf.append("\nResource Object with name " + resourceName);
      buf.append("\nProcess definition with name " + processName);
      buf.append("\nProcess form  with name " + formName);
      buf.append("\nITResource Type Definition with name " + itResTypeDefName);

      Log.LOGGER.logp(Level.INFO, getClass().getName(), methodName, buf.toString());

      importXML(itResTypeFile);
    } catch (Exception e) {
      throw new GenericAppInstanceServiceException(e);
    }
    finally
    {
      // Removes every intermediate and final temp file; deleteFile skips the nulls left by steps
      // that never ran.
      deleteFile(processFile);
      deleteFile(formFile);
      deleteFile(formDescFile);
      deleteFile(itResTypeFile);
      deleteFile(resourceFile);
      Log.LOGGER.logp(Level.FINE, getClass().getName(), methodName, "Temp files deleted successfully");
    }
  }

  /**
   * Prefers a file named fileName on the file system and falls back to the class loader; returns
   * null when neither finds it.
   */
  public InputStream findResource(String fileName) throws Exception
  {
    InputStream is = null;
    File file = null;
    File f = new File(fileName);
    if (f.exists()) {
      file = f;
      is = new FileInputStream(file);
    } else {
      is = getClass().getClassLoader().getResourceAsStream(fileName);
    }
    return is;
  }

  /**
   * Runs query with entityName bound as its only parameter and returns the long in column keyName
   * of the first row; extra rows are ignored. No rows raises IAM-4069027, which passes out
   * unchanged because the catch clauses handle only the two data-layer exceptions.
   */
  public static long getKeyForEntity(String query, String entityName, String keyName) throws GenericAppInstanceServiceException
  {
    long entityKey = 0L;
    String methodName = "getKeyForEntity";
    Serializable[] params = null;
    PreparedStatementUtil psUtil;
    try
    {
      psUtil = new PreparedStatementUtil();
      com.selmedor.xl.dataobj.tcDataSet ds = null;
      ApplicationInstanceEngine.getFeatureEngine().getQuery(query);
      psUtil.setStatement(getDatabase(), query);
      psUtil.setString(1, entityName);
      psUtil.execute();
      ds = psUtil.getDataSet();
      if (ds.getRowCount() == 0)
      {
        params = new Serializable[] { query, entityName };
        String errorMessage = LRB.DEFAULT.getString("IAM-4069027", params);
        Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, "getKeyForEntity", "IAM-4069027", params);
        throw new GenericAppInstanceServiceException("IAM-4069027", errorMessage, params);
      }
      ds.goToRow(0);
      entityKey = ds.getLong(keyName);
    }
    catch (tcDataAccessException e) {
      params = new Serializable[] { query, entityName };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069021", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069021", params);

      throw new GenericAppInstanceServiceException("IAM-4069021", errorMessage, params);
    } catch (tcDataSetException e) {
      params = new Serializable[] { query, entityName };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069022", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069022", params);

      throw new GenericAppInstanceServiceException("IAM-4069022", errorMessage, params);
    }

    return entityKey;
  }

  /**
   * Creates an IT resource instance named itResourceName of the given type and returns its new
   * key; the type key is sent as its decimal string, so 42 becomes "42". The caller's user name is
   * read before legacy auth begins so endLegacyAuth can restore it in finally, including when
   * creation fails and is wrapped as IAM-4069026.
   */
  public long createITResource(long itResTypeKey, String itResourceName) throws GenericAppInstanceServiceException {
    String methodName = "createITResource";
    OIMInternalClient oimClient = null;
    String loggedInUserName = ContextManager.getOIMUser();
    try {
      oimClient = CommonUtil.beginLegacyAuth();
      tcITResourceInstanceOperationsIntf itResInstIntf = oimClient.getService(tcITResourceInstanceOperationsIntf.class);
      long itResourceKey = 0L;
      Map itResAttributes = new HashMap();
      itResAttributes.put("IT Resources.Name", itResourceName);
      itResAttributes.put("IT Resources Type Definition.Key", new String(itResTypeKey + ""));
      itResourceKey = itResInstIntf.createITResourceInstance(itResAttributes);
      Log.LOGGER.logp(Level.INFO, CLASS_NAME, methodName, "Created ITResource with name " + itResourceName);

      return itResourceKey;
    }
    catch (Exception e) {
      Serializable[] params = { itResourceName, itResTypeKey };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069026", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069026", params);

      throw new GenericAppInstanceServiceException("IAM-4069026", errorMessage, params, e);
    }
    finally {
      CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
    }
  }

  /**
   * findText is compiled as a regular expression and replaced throughout, then a second pass
   * replaces its all-uppercase form with the uppercased replacement, so both "DRProcess" and
   * "DRPROCESS" are rewritten. Bytes are decoded and re-encoded with the platform default charset.
   * The result is written to the working directory as the template file name plus "_" and a random
   * 0 to 9998, and that File is returned.
   */
  public File findAndReplaceText(String fileName, String findText, String replaceText) throws GenericAppInstanceServiceException
  {
    File objFile = null;
    try
    {
      byte[] pInput = readFile(fileName);
      String strInput = new String(pInput);
      Pattern pattern = Pattern.compile(findText);
      Matcher matcher = pattern.matcher(strInput);
      String output = matcher.replaceAll(replaceText);

      String upperFindText = findText.toUpperCase();
      String upperReplaceText = replaceText.toUpperCase();
      Pattern upperPattern = Pattern.compile(upperFindText);
      Matcher upperMatcher = upperPattern.matcher(output);
      String finalOutput = upperMatcher.replaceAll(upperReplaceText);

      Random rand = new Random();
      String randText = new String(rand.nextInt(9999) + "");
      String newFile = "DisconnectedResource.xml_" + randText;
      writeFile(newFile, finalOutput.getBytes());
      objFile = new File(newFile);
      return objFile;
    } catch (Exception e) {
      Serializable[] params = { findText, replaceText };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069024", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, "findAndReplaceText", "IAM-4069024", params);

      throw new GenericAppInstanceServiceException("IAM-4069024", errorMessage, params, e);
    }
  }

  /**
   * Buffers through 32 KB; an empty array still creates or truncates the file to zero length.
   */
  public void writeFile(String strFile, byte[] pData) throws IOException
  {
    BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(strFile), 32768);
    if (pData.length > 0) {
      outStream.write(pData, 0, pData.length);
    }
    outStream.close();
  }

  /**
   * Accepts null so callers can pass handles for files that were never created.
   */
  public void deleteFile(File f)
  {
    if (f != null)
      f.delete();
  }

  /**
   * Returns the whole stream as an exactly sized array. Example: a 40000-byte resource fills the
   * first 32768-byte buffer, so the loop doubles it to 65536, copies, and reads 7232 more; nPos
   * 40000 no longer equals the size, so reading stops.
   */
  public byte[] readFile(String strFile)
    throws Exception
  {
    int nSize = 32768;
    byte[] pTemp;
    InputStream is = findResource(strFile);
    BufferedInputStream inStream = new BufferedInputStream(is, nSize);
    byte[] pBuffer = new byte[nSize];
    int nPos = 0;
    // The first read decides whether the growth loop runs at all: it only runs when this read
    // filled the buffer completely.
    nPos += inStream.read(pBuffer, nPos, nSize - nPos);

    // grow the buffer while it keeps filling up completely
    for (; nPos == nSize; nPos += inStream.read(pBuffer, nPos, nSize - nPos)) {
      pTemp = pBuffer;
      nSize *= 2;
      pBuffer = new byte[nSize];
      System.arraycopy(pTemp, 0, pBuffer, 0, nPos);
    }

    inStream.close();

    if (nPos == 0) {
      return "".getBytes();
    }

    // Copies out only the bytes read, dropping the unused capacity of the doubled buffer.
    byte[] pData = new byte[nPos];
    System.arraycopy(pBuffer, 0, pData, 0, nPos);

    return pData;
  }

  /**
   * Reads the file line by line and joins the lines without separators, then takes the import
   * lock, registers the content under the file's absolute path and imports the items that
   * registration returned. Legacy auth is ended in finally with the user captured before it began;
   * any failure becomes IAM-4069025 with the file name.
   */
  public void importXML(File xmlFile)
    throws GenericAppInstanceServiceException
  {
    String methodName = "importXML";
    OIMInternalClient oimClient = null;
    String loggedInUserName = ContextManager.getOIMUser();
    try
    {
      oimClient = CommonUtil.beginLegacyAuth();
      tcImportOperationsIntf impIntf = oimClient.getService(tcImportOperationsIntf.class);
      String xmlFileName = xmlFile.getAbsolutePath();
      Log.LOGGER.logp(Level.INFO, CLASS_NAME, methodName, "Importing xml file " + xmlFile.getName());

      StringBuffer dmXml = new StringBuffer();
      FileReader fr = new FileReader(xmlFileName);
      BufferedReader br = new BufferedReader(fr);
      String line = null;
      while ((line = br.readLine()) != null) {
        dmXml.append(line);
      }
      br.close();

      // Lock, add, then perform: performImport consumes the collection produced by addXMLFile, so
      // the calls cannot be reordered.
      impIntf.acquireLock(true);
      Collection items = impIntf.addXMLFile(xmlFileName, dmXml.toString());
      impIntf.performImport(items);
      Log.LOGGER.logp(Level.INFO, CLASS_NAME, methodName, "Import completed successfully");
    } catch (Exception e) {
      Serializable[] params = { xmlFile.getName() };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069025", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069025", params);

      throw new GenericAppInstanceServiceException("IAM-4069025", errorMessage, params, e);
    }
    finally {
      CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
    }
  }

   /**
    * Returns normally when the FIND_APP_INSTANCE_NAME query finds no row for appInstanceName and
    * throws DuplicateApplicationInstanceNameException when it finds any. That exception escapes
    * unchanged, since only the data-access and data-set exceptions are caught and rewrapped with
    * the query and name.
    */
   public static void validateAppInstanceName(String appInstanceName)
    throws DuplicateApplicationInstanceNameException, GenericAppInstanceServiceException
  {
    String methodName = "validateAppInstanceName";
    PreparedStatementUtil psUtil = null;
    Serializable[] params = null;
    com.selmedor.xl.dataobj.tcDataSet ds = null;
    String query = null;
    try
    {
      psUtil = new PreparedStatementUtil();
      query = ApplicationInstanceEngine.getFeatureEngine().getQuery("FIND_APP_INSTANCE_NAME");
      psUtil.setStatement(getDatabase(), query);
      psUtil.setString(1, appInstanceName);
      psUtil.execute();
      ds = psUtil.getDataSet();
      if (ds.getRowCount() != 0)
      {
        params = new Serializable[] { appInstanceName };
        Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069028", params);
        String errorMessage = LRB.DEFAULT.getString("IAM-4069028", params);

        throw new DuplicateApplicationInstanceNameException("IAM-4069028", errorMessage, params);
      }
    }
    catch (tcDataAccessException e) {
      params = new Serializable[] { query, appInstanceName };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069021", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069021", params);

      throw new GenericAppInstanceServiceException("IAM-4069021", errorMessage, params);
    } catch (tcDataSetException e) {
      params = new Serializable[] { query, appInstanceName };
      String errorMessage = LRB.DEFAULT.getString("IAM-4069022", params);
      Log.LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, "IAM-4069022", params);

      throw new GenericAppInstanceServiceException("IAM-4069022", errorMessage, params);
    }
  }
}
