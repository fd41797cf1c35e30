package oracle.iam.platform.utils;

import com.selmedor.util.logging.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Builds a chain of customResources property files from most to least specific, each bundle
 * falling back to its parent for missing keys.
 */
public class OIMCustomResourceBundle extends PropertyResourceBundle {

	private static final String BUNDLE_PREFIX = "customResources";
	private static final String BUNDLE_POSTFIX = ".properties";
	private static final String BASE_BUNDLE_NAME = BUNDLE_PREFIX
			+ BUNDLE_POSTFIX;
	private static Locale defaultLocale = Locale.getDefault();
	private static final String FULL_SERVER_DEFAULT_BUNDLE_NAME = BUNDLE_PREFIX
			+ "_" + defaultLocale.getLanguage() + "_"
			+ defaultLocale.getCountry() + BUNDLE_POSTFIX;
	private static final String SERVER_DEFAULT_BUNDLE_NAME = BUNDLE_PREFIX
			+ "_" + defaultLocale.getLanguage() + BUNDLE_POSTFIX;
	private static Logger logger = Logger.getLogger("Xellerate.Server");

	public OIMCustomResourceBundle(InputStream stream) throws IOException {
		super(stream);
	}

	/**
	 * This function will obtain the list of resource bundle files based on the
	 * locale. On the list of resource bundles, for each element defined "parent
	 * element" will be set based on the hierarchy parent will be retruned.
	 * 
	 * @param locale
	 *            name
	 * @return PropertyResourceBundle
	 */
	public static PropertyResourceBundle getBundle(Locale locale) {
		List<String> parentFileNames = getParentBundlesFileName(locale);
		List<ResourceBundle> parentBundles = getParentBundles(parentFileNames);
		setParentHeirarchy(parentBundles);
		// Index 0 is the most specific bundle that loaded; if no file in the chain loads, the list
		// is empty and get(0) throws IndexOutOfBoundsException.
		return (PropertyResourceBundle) parentBundles.get(0);
	}

	/**
	 * Defines the parent heirarchy for the given list of property resource
	 * bundles.
	 * 
	 * @param parentBundles
	 *            are list of property resource bundle objects for which parent
	 *            to be set as per the order of the elements in the list
	 */
	private static void setParentHeirarchy(List<ResourceBundle> parentBundles) {

		// Files that are missing or failed to load come back as null and are dropped so the parent
		// chain links only loaded bundles.
		while (parentBundles.contains(null)) {
			parentBundles.remove(null);
		}

		for (int i = 0; i < parentBundles.size(); i++) {
			int k = i + 1;
			if (k == parentBundles.size()) {
				break;
			}
			((OIMCustomResourceBundle) parentBundles.get(i)).setParent(parentBundles.get(k));
		}
	}

	/**
	 * Provides list of resource bundles based on the list of given bundle
	 * names/file names
	 * 
	 * @param parentFileNames
	 *            is list of file names sorted by specificity based on the
	 *            hierarchy
	 * @return are list of resource bundles
	 */
	private static List<ResourceBundle> getParentBundles(
			List<String> parentFileNames) {
		ArrayList<ResourceBundle> bundles = new ArrayList<ResourceBundle>();
		Iterator<String> iterator = parentFileNames.iterator();

		while (iterator.hasNext()) {
			bundles.add(getFileBundle(iterator.next()));
		}
		return bundles;
	}

	/**
	 * This method provides list of resource bundle files sorted by specificity
	 * based on the hierarchy The list of file names are derived based on
	 * default bundles and locale possibilities
	 * 
	 * @param locale
	 *            for which resouces need to be looked for
	 * @return list of sorted resource bundle file names
	 */
	private static List<String> getParentBundlesFileName(Locale locale) {
		List<String> parentFileNames = new ArrayList<String>();

		String requiredFileName = getCustomResourcesFileName(locale);
		parentFileNames.add(requiredFileName);

		// Walks from the requested file down toward the server default, for example
		// customResources_fr_CA.properties then customResources_fr.properties, then the server
		// locale file.
		while (!requiredFileName.equalsIgnoreCase(BASE_BUNDLE_NAME)
				&& !requiredFileName
						.equalsIgnoreCase(FULL_SERVER_DEFAULT_BUNDLE_NAME)
				&& !requiredFileName
						.equalsIgnoreCase(SERVER_DEFAULT_BUNDLE_NAME)) {
			requiredFileName = truncateFileName(requiredFileName);
			parentFileNames.add(requiredFileName);
		}

		// if default locale based resource bundles are configured then they are
		// added to the list
		while (requiredFileName
				.equalsIgnoreCase(FULL_SERVER_DEFAULT_BUNDLE_NAME)
				|| requiredFileName
						.equalsIgnoreCase(SERVER_DEFAULT_BUNDLE_NAME)) {
			requiredFileName = truncateDefaultLocaleFileName(requiredFileName);
			parentFileNames.add(requiredFileName);
		}
		return parentFileNames;
	}

	/**
	 * This is a helper method, which for each input file name argument, a file
	 * name stripped of one specific level is returned.
	 * 
	 * @param requiredFileName
	 *            is file name which need to be stripped off one specific level
	 * @return stripped resource bundle file name
	 */
	private static String truncateDefaultLocaleFileName(String requiredFileName) {
		String truncatedFileName = null;
		String splittedName[] = requiredFileName.split("_");

		// Three parts mean language and country, so only the country is dropped; any other form
		// falls back to the base file name.
		if (splittedName.length == 3) {
			truncatedFileName = BUNDLE_PREFIX + "_" + splittedName[1]
					+ BUNDLE_POSTFIX;
		}

		else {
			truncatedFileName = BASE_BUNDLE_NAME;
		}
		return truncatedFileName;
	}

	/**
	 * This is a helper method, which for each input file name argument, a file
	 * name stripped of one specific level is returned.
	 * 
	 * @param requiredFileName
	 *            is file name which need to be stripped off one specific level
	 * @return stripped resource bundle file name
	 */
	private static String truncateFileName(String requiredFileName) {
		String truncatedFileName = null;
		String splittedName[] = requiredFileName.split("_");

		// A language-only name falls back to the full server locale name rather than the base file
		// so the server locale bundles join the chain.
		if (splittedName.length == 3) {
			truncatedFileName = BUNDLE_PREFIX + "_" + splittedName[1]
					+ BUNDLE_POSTFIX;
		} else {
			truncatedFileName = FULL_SERVER_DEFAULT_BUNDLE_NAME;
		}
		return truncatedFileName;
	}

	/**
	 * Provides the resource bundle file name based on the locale information
	 * 
	 * @param locale
	 *            is used to derive the file name
	 * @return file name which is based on locale information
	 */
	private static String getCustomResourcesFileName(Locale locale) {
		String xlHome = System.getProperty("XL.HomeDir");
		String fileSep = System.getProperty("file.separator");
		File file = null;

		// Without a country only the language file is tried; with one, the language and country
		// file is preferred and the language file is the fallback.
		if (locale.getCountry().equals("")) {
			file = new File(xlHome + fileSep + "customResources" + fileSep
					+ "customResources_" + locale.getLanguage() + ".properties");
		} else {
			file = new File(xlHome + fileSep + "customResources" + fileSep
					+ "customResources_" + locale.getLanguage() + "_"
					+ locale.getCountry() + ".properties");
			if (!(file.exists())) {
				file = new File(xlHome + fileSep + "customResources" + fileSep
						+ "customResources_" + locale.getLanguage()
						+ ".properties");
			}

		}

		File defaultFile = null;
		// If no file exists for the requested locale, the same lookup is repeated for the JVM
		// default locale, and only then the base file.
		if (!file.exists()) {
			Locale serverLocale = Locale.getDefault();
			if (serverLocale.getCountry().equals("")) {
				file = new File(xlHome + fileSep + "customResources" + fileSep
						+ "customResources_" + serverLocale.getLanguage()
						+ ".properties");
			} else {
				file = new File(xlHome + fileSep + "customResources" + fileSep
						+ "customResources_" + serverLocale.getLanguage() + "_"
						+ serverLocale.getCountry() + ".properties");

				if (!(file.exists())) {
					file = new File(xlHome + fileSep + "customResources"
							+ fileSep + "customResources_"
							+ serverLocale.getLanguage() + ".properties");
				}
			}

			if (!file.exists()) {
				defaultFile = new File(xlHome + fileSep + "customResources"
						+ fileSep + "customResources.properties");
			}
		}

		if (file.exists()) {
			return file.getName();
		}
		// Reached only when no locale file exists, so defaultFile is set here; its name is
		// returned even if the base file itself is missing.
		return defaultFile.getName();
	}

	/**
	 * This is a helper method, which for each input file name argument,
	 * initialise OIMCustomResourceBundle
	 * 
	 * @param parentFileName
	 *            is a String
	 * @return object of property resource file
	 */
	private static ResourceBundle getFileBundle(String parentFileName) {
		String xlHome = System.getProperty("XL.HomeDir");
		String fileSep = System.getProperty("file.separator");
		File file = null;
		file = new File(xlHome + fileSep + "customResources" + fileSep
				+ parentFileName);
		// Returns null for a missing file or a failed load; callers drop such entries from the
		// chain.
		if (file.exists()) {

			FileInputStream input = null;
			OIMCustomResourceBundle custoFile = null;
			try {
				input = new FileInputStream(file);
				custoFile = new OIMCustomResourceBundle(input);
			} catch (FileNotFoundException fnfExp) {
				logger.error("Unable to find custom resource bundle file",fnfExp);
			} catch (IOException ioExp) {
				logger.error("Unable to open custom resource bundle file",ioExp);
			} finally {
				 try {
		                if (input != null) {
		                    input.close();
		                }
		            } catch (IOException eIO) {
		                logger.error("Couldn't close the FileInputStream for file:" + parentFileName);
		            }
				
			}
			return custoFile;
		}
		return null;
	}
}
