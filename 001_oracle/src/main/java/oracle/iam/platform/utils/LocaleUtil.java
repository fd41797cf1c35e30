/*
 * Reads locale settings from the operational data source and keeps each result in a shared cache
 * under a fixed key. Each lookup first checks the cache. On a miss it opens a connection, queries
 * the PTY or MLS_LOCALE table, closes its resources, stores the result and returns the entry read
 * back from the cache. The default locale code and default language both come from the
 * 'user.language' and 'user.region' rows of PTY, while configured locale codes come from
 * MLS_LOCALE, optionally filtered by LOCALE_FLAG. The code-to-Locale helpers normalize letter case
 * so that map keys supplied by callers line up with the codes stored in the table.
 */
package oracle.iam.platform.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.sql.DataSource;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.cache.Cache;
import oracle.iam.platform.utils.resources.LRB;

/**
 * All members are static, so every caller shares the same cached values.
 */
public class LocaleUtil {

    /**
     * Cached entries stay until the cache drops them, so the collections returned below are the
     * objects held in the cache and are shared by all callers.
     */
    private static Cache cache = Cache.getInstance();
    /**
     * Each key below names exactly one cached result; only DEFAULT_LOCALE is public.
     */
    public static final String DEFAULT_LOCALE = "DEFAULT_LOCALE";
    private static final String LOCALE_CODE = "MLS_LOCALE_CODE";
    private static final String ALL_LOCALES = "ALL_LOCALES";
    private static final String ALL_LOCALE_CODES = "ALL_LOCALE_CODES";
    private static final String MULTI_LOCALE_SUPPORT_ENABLED = "MLS_ENABLED";
    private static final String DEFAULT_LANGUAGE = "DEFAULT_LANGUAGE";
    private static final String ALL_LOCALE_CODES_LIST = "ALL_LOCALE_CODES_LIST";
    private static final String ALL_MR_CHAR_SETS = "ALL_MR_CHAR_SETS";

    /**
	 * Get Default Locale Code
	 * 
	 * @return String
	 * @throws LocaleOperationException
	 */

	public static String getDefaultLocaleCode() throws LocaleOperationException {
		// A cache hit skips the database entirely, so a later change to the PTY rows is not seen
		// while this entry stays cached.
		String defaultLocaleCode = (String) cache.getFromCache(DEFAULT_LOCALE);
        if (defaultLocaleCode != null) {
            return defaultLocaleCode;
        }
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String region = null;
		String lang = null;
		try {
			DataSource ds = Platform.getOperationalDS();
			conn = ds.getConnection();

			// Only the first row is read; if there is none, lang stays null.
			String sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.language'";
			stmt = conn.prepareStatement(sqlStr);

			rs = stmt.executeQuery();

			if (rs.next()) {
				lang = rs.getString(1);
			}
			// The first statement is closed before the variable is reused for the region query on
			// the same connection.
			rs.close();
			stmt.close();

			sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.region'";
			stmt = conn.prepareStatement(sqlStr);

			rs = stmt.executeQuery();
			if (rs.next()) {
				region = rs.getString(1);
			}
			rs.close();
			// Setting each resource to null after closing it keeps the finally block from closing
			// it a second time.
			rs = null;
			stmt.close();
			stmt = null;
			conn.close();
			conn = null;
		} catch (Exception e) {
			// Any failure, including getting the connection, is rethrown as
			// LocaleOperationException with the original cause attached.
			throw new LocaleOperationException("IAM-0079908", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
		// Language is lowercased and region uppercased: "EN" with "us" gives "en_US", and "EN"
		// with no region row gives "en".
		if (region == null) {
			defaultLocaleCode = lang.toLowerCase();
		} else {
			defaultLocaleCode = lang.toLowerCase() + "_" + region.toUpperCase();
		}
        cache.putInCache(DEFAULT_LOCALE, defaultLocaleCode, "SystemProperties");

		// The value returned is the one read back from the cache, not the local variable.
		return (String) cache.getFromCache(DEFAULT_LOCALE);
	}

	/**
	 * Takes boolean value to denote whether the locale code is returned with
	 * hyphens instead of underscores
	 * 
	 * @param useHypen
	 * @return String
	 * @throws LocaleOperationException
	 */
	public static String getDefaultLocaleCode(boolean useHypen)
			throws LocaleOperationException {

		String locale = getDefaultLocaleCode();
		if (useHypen) {
			// replaceAll takes a regex, but "_" has no special meaning in one, so "en_US" simply
			// becomes "en-US".
			locale = locale.replaceAll("_", "-");
		}
		return locale;
	}

	/**
	 * Gets default Language.
	 * 
	 * @return String
	 * @throws LocaleOperationException
	 */
	public static String getDefaultLanguage() throws LocaleOperationException {
		// This uses its own key, so the language is cached separately from DEFAULT_LOCALE even
		// though both read the same two rows.
		String defaultLanguage = (String)cache.getFromCache(DEFAULT_LANGUAGE);	
		if(defaultLanguage!=null){
			return defaultLanguage;
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String region = null;
		String lang = null;
		try {
			DataSource ds = Platform.getOperationalDS();
			conn = ds.getConnection();

			String sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.language'";
			stmt = conn.prepareStatement(sqlStr);

			rs = stmt.executeQuery();

			if (rs.next()) {
				lang = rs.getString(1);
			}
			rs.close();
			stmt.close();

			sqlStr = "SELECT PTY_VALUE FROM PTY WHERE PTY_KEYWORD = 'user.region'";
			stmt = conn.prepareStatement(sqlStr);

			rs = stmt.executeQuery();
			if (rs.next()) {
				region = rs.getString(1);
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			conn.close();
			conn = null;
		} catch (Exception e) {
			throw new LocaleOperationException("IAM-0079908", e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}

		// Only zh, pt and fr keep a region: "ZH" with "tw" gives "zh-TW", and zh with any other or
		// no region gives "zh-CN". pt and fr without BR or CA give the bare language, and "de"
		// with "DE" gives "de". The region compare puts the constant first, so a null region takes
		// the else branch.
		if (lang.equalsIgnoreCase("zh")) {
			if ("TW".equalsIgnoreCase(region)) {
				defaultLanguage = "zh-TW";
			} else
				defaultLanguage = "zh-CN";
		} else if (lang.equalsIgnoreCase("pt")) {
			if ("BR".equalsIgnoreCase(region)) {
				defaultLanguage = "pt-BR";
			} else
				defaultLanguage = "pt";
		} else if (lang.equalsIgnoreCase("fr")) {
			if ("CA".equalsIgnoreCase(region)) {
				defaultLanguage = "fr-CA";
			} else
				defaultLanguage = "fr";
		} else {
			defaultLanguage = lang.toLowerCase();
		}

        cache.putInCache(DEFAULT_LANGUAGE, defaultLanguage, "SystemProperties");

		return (String) cache.getFromCache(DEFAULT_LANGUAGE);
	}

    /**
     * A null input yields every configured code mapped to null, and a blank String does the same.
     * A Map has its keys normalized in place, while a non-blank String yields null. Any other type
     * raises LocaleOperationException.
     */
    public static Map<String, Object> populateWithDefault(Object newVal, Object oldValue)
            throws LocaleOperationException {
        Map<String, Object> mlsMap = null;
        String defaultLocalCode = getDefaultLocaleCode();
        if (newVal == null) {
            // Removes all the values
            mlsMap = getMapForDelete();
        } else if (newVal instanceof Map) {
            // The argument must be a HashMap, and it is changed in place by convertMapKeys and
            // then returned.
            mlsMap = convertMapKeys((HashMap<String, Object>) newVal);
            Object defaultValue = mlsMap.get(defaultLocalCode);
            if (defaultValue == null || defaultValue.toString().trim().isEmpty()) {
                Iterator<String> iter = mlsMap.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    defaultValue = mlsMap.get(key);
                }

            }
        } else if (newVal instanceof String) {
            // A non-blank String leaves mlsMap null, so the caller receives null.
            if (newVal.toString().trim().isEmpty()) {
                // Removes all the values
                mlsMap = getMapForDelete();
            }
        } else {
            throw new LocaleOperationException(LRB.DEFAULT.getString("IAM-0079905"));
        }
        return mlsMap;
    }
    
    /**
     * Returns a map with one entry per configured locale code, each mapped to null. This relies on
     * HashMap accepting null values.
     */
    private static Map<String, Object> getMapForDelete()throws LocaleOperationException	{
		Set<String>allLocaleCodes=getAvailableLocaleCodes();
		Map<String, Object> mlsMap=new  HashMap<String, Object>(allLocaleCodes.size());
		for(String localeCode:allLocaleCodes){
			mlsMap.put(localeCode, null);
		}
		return mlsMap;
	}
    

	/**
	 * Gets list of configured locales
	 * 
	 * @return List<Locale>
	 * @throws LocaleOperationException
	 */
	public static List<Locale> getAvailableLocales() throws LocaleOperationException {
		// The list is built once from the configured codes and cached under ALL_LOCALES.
		List<Locale> localesList = (List<Locale>) cache.getFromCache(ALL_LOCALES);
		if (localesList != null) {
			return localesList;
		}
		localesList = new ArrayList<Locale>();
		Set<String> localeCodeSet = getAvailableLocaleCodes();
		for (String localeCode : localeCodeSet) {
			localesList.add(getLocaleFromCode(localeCode));
		}
		// When MLS_LOCALE has no rows, the list falls back to a single Locale built from the
		// default locale code.
		if (localesList.isEmpty()) {
			localesList.add(getLocaleFromCode(getDefaultLocaleCode()));
		}
        cache.putInCache(ALL_LOCALES, localesList, "SystemProperties");

		return (List<Locale>) cache.getFromCache(ALL_LOCALES);
	}

	/**
	 * Gets list of configured locale codes
	 * 
	 * @return Set<String>
	 * @throws LocaleOperationException
	 */
	public static Set<String> getAvailableLocaleCodes() throws LocaleOperationException {
		Set<String> localeCodesSet = (Set<String>) cache.getFromCache(ALL_LOCALE_CODES);
		if (localeCodesSet != null) {
			return localeCodesSet;
		}
		localeCodesSet = new HashSet<String>();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Connection conn = null;
		try {
			DataSource ds = Platform.getOperationalDS();
			conn = ds.getConnection();
			// Only the MLS_LOCALE_CODE column is read; the HashSet drops duplicate codes and keeps
			// no order.
			String sqlStr = "SELECT * FROM MLS_LOCALE";
			stmt = conn.prepareStatement(sqlStr);
			rs = stmt.executeQuery();
			while (rs.next()) {
				localeCodesSet.add(rs.getString(LOCALE_CODE));
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			conn.close();
			conn = null;
		} catch (Exception e) {
			__.LOGGER.logp(Level.SEVERE, "oracle.iam.configservice.api.LocaleUtil", "getAvailableLocales()",
					e.getMessage(), e);
			// The error is logged at SEVERE before it is wrapped and rethrown.
			throw new LocaleOperationException(e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
        // An empty set is cached as well, so later calls do not query again.
        cache.putInCache(ALL_LOCALE_CODES, localeCodesSet, "SystemProperties");

		return (Set<String>) cache.getFromCache(ALL_LOCALE_CODES);
	}

	/**
	 * Gets Locale from Locale code
	 * 
	 * @param localeCode
	 * @return Locale
	 */
	public static Locale getLocaleFromCode(String localeCode) {
		// Splits on "_". "EN_us" gives Locale("en","US"), and "ja_JP_JP" keeps "JP" as the variant
		// unchanged. A single token gives a language-only Locale, and more than three parts fall
		// to the last branch, which keeps only the first part.
		String[] strArray = localeCode.split("_");
		Locale locale = null;
		if (strArray.length == 3) {
			locale = new Locale(strArray[0].toLowerCase(), strArray[1].toUpperCase(), strArray[2]);
		} else if (strArray.length == 2) {
			locale = new Locale(strArray[0].toLowerCase(), strArray[1].toUpperCase());
		} else {
			locale = new Locale(strArray[0].toLowerCase());
		}
		return locale;
	}

	/**
	 * Gets locale code for a Locale
	 * 
	 * @param locale
	 * @return Locale Code
	 */
	public static String getCodeFromLocale(Locale locale) {
		// Locale.toString yields the underscore form, which is then normalized like any other
		// code.
		return convertLocaleCodeCase(locale.toString());
	}

	/**
	 * Convert locale code case
	 * 
	 * @param localeCode
	 * @return String
	 */
	public static String convertLocaleCodeCase(String localeCode) {
		// Round-trips through Locale, so "EN_us" comes back as "en_US" and "fr" stays "fr".
		return getLocaleFromCode(localeCode).toString();
	}

	/**
	 * Converts Keys in the map to Standard case
	 * 
	 * @param mlsMap
	 * @throws LocaleOperationException
	 */
	public static HashMap<String, Object> convertMapKeys(HashMap<String, Object> mlsMap)
			throws LocaleOperationException {
		// Keys are normalized into a temporary map first. If two keys normalize to the same code,
		// such as "en_us" and "EN_US", the exception is thrown before the input map is touched.
		HashMap<String, Object> tempMap = new HashMap<String, Object>(mlsMap.size());
		for (String localeCode : mlsMap.keySet()) {
			String convertedCode = LocaleUtil.convertLocaleCodeCase(localeCode);
			if (tempMap.containsKey(convertedCode)) {
				throw new LocaleOperationException(LRB.DEFAULT.getString("IAM-0079907", convertedCode));
			} else {
				tempMap.put(convertedCode, mlsMap.get(localeCode));
			}
		}
		// The caller's map is cleared and refilled, so the object passed in is the one returned.
		mlsMap.clear();
		mlsMap.putAll(tempMap);
		return mlsMap;
	}

	/**
	 * check whether Multi Locale Support is enabled or not
	 * 
	 * @return boolean
	 * @throws LocaleOperationException
	 */
	public static boolean isMLSEnabled() throws LocaleOperationException {
		// Unlike the other entries, this one is cached in the "MetaData" region.
		Boolean isMlsEnabled = (Boolean) cache.getFromCache(MULTI_LOCALE_SUPPORT_ENABLED);
		if (null != isMlsEnabled) {
			return isMlsEnabled;
		}
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int count = 0;
		Connection conn = null;
		try {
			DataSource ds = Platform.getOperationalDS();
			conn = ds.getConnection();

			String sqlStr = "SELECT count(MLS_LOCALE_KEY) as count FROM MLS_LOCALE";
			stmt = conn.prepareStatement(sqlStr);

			rs = stmt.executeQuery();
			// A COUNT query always returns one row, so the row is read without checking next().
			rs.next();
			count = rs.getInt("count");

		} catch (Exception e) {
			__.LOGGER.logp(Level.SEVERE, "oracle.iam.platform.utils", "isMLSEnabled()", e.getMessage(), e);
			throw new LocaleOperationException(e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
					rs = null;
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
					stmt = null;
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					conn.close();
					conn = null;
				} catch (Exception e) {
				}
			}
		}
		// Enabled only when more than one locale is configured.
		if (count > 1) {
	        // A count of 1 gives false and a count of 2 gives true, and either result is cached.
	        cache.putInCache(MULTI_LOCALE_SUPPORT_ENABLED, Boolean.valueOf(true), "MetaData");
			return true;
		} else {
	        cache.putInCache(MULTI_LOCALE_SUPPORT_ENABLED, Boolean.valueOf(false), "MetaData");
			return false;
		}
	}

    /**
     * Returns the codes whose LOCALE_FLAG is ONLY_MLS or BOTH_MLS_MR as an ordered list with no
     * deduplication, cached under its own key.
     */
    public static List<String> getAvailableLanguageCodes()
            throws LocaleOperationException {
        List<String> localeCodesSet =(List<String>) cache.getFromCache(ALL_LOCALE_CODES_LIST);
        if (localeCodesSet != null) {
            return localeCodesSet;
        }

        localeCodesSet = new ArrayList<String>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            DataSource ds = Platform.getOperationalDS();
            conn = ds.getConnection();

            // The enum ids are concatenated into the SQL text, giving "LOCALE_FLAG = 2 or
            // LOCALE_FLAG =0".
            String sqlStr = "SELECT * FROM MLS_LOCALE WHERE LOCALE_FLAG = "+LOCALE_FLAG.ONLY_MLS.getId()+" or LOCALE_FLAG ="+
            		 LOCALE_FLAG.BOTH_MLS_MR.getId();
            stmt = conn.prepareStatement(sqlStr);

            rs = stmt.executeQuery();
            while (rs.next()) {
                localeCodesSet.add(rs.getString(LOCALE_CODE));
            }

            rs.close();
            rs = null;
            stmt.close();
            stmt = null;
            conn.close();
            conn = null;
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, "oracle.iam.configservice.api.LocaleUtil", "getAvailableLanguageCodes()",
                    e.getMessage(), e);
            throw new LocaleOperationException(e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (Exception e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                } catch (Exception e) {
                }
            }
        }

        cache.putInCache(ALL_LOCALE_CODES_LIST, localeCodesSet, "SystemProperties");

        return (List<String>) cache.getFromCache(ALL_LOCALE_CODES_LIST);
    }
    
    
    
    /**
     * Same pattern as getAvailableLanguageCodes, but it selects codes flagged ONLY_MR or
     * BOTH_MLS_MR and caches them under ALL_MR_CHAR_SETS.
     */
    public static List<String> getMultiRepresentationCharSet()
            throws LocaleOperationException {
        List<String> localeCodesSet =(List<String>) cache.getFromCache(ALL_MR_CHAR_SETS);
        if (localeCodesSet != null) {
            return localeCodesSet;
        }

        localeCodesSet = new ArrayList<String>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            DataSource ds = Platform.getOperationalDS();
            conn = ds.getConnection();

            // Builds "LOCALE_FLAG = 1 or LOCALE_FLAG =0" from the enum ids.
            String sqlStr = "SELECT * FROM MLS_LOCALE WHERE LOCALE_FLAG = "+LOCALE_FLAG.ONLY_MR.getId()+" or LOCALE_FLAG ="+
            		LOCALE_FLAG.BOTH_MLS_MR.getId();
            stmt = conn.prepareStatement(sqlStr);

            rs = stmt.executeQuery();
            while (rs.next()) {
                localeCodesSet.add(rs.getString(LOCALE_CODE));
            }
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, "oracle.iam.configservice.api.LocaleUtil", "getMultiRepresentationCharSet()",
                    e.getMessage(), e);
            throw new LocaleOperationException(e);
        } finally {
            // Here the resources are closed only in the finally block, which covers both success
            // and failure.
            if (rs != null) {
                try {
                    rs.close();
                    rs = null;
                } catch (Exception e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                    stmt = null;
                } catch (Exception e) {
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                    conn = null;
                } catch (Exception e) {
                }
            }
        }

        cache.putInCache(ALL_MR_CHAR_SETS, localeCodesSet, "SystemProperties");

        return (List<String>) cache.getFromCache(ALL_MR_CHAR_SETS);
    }
    
    
    /**
     * Each constant's id is the integer stored in the LOCALE_FLAG column that the queries above
     * filter on.
     */
    public static enum LOCALE_FLAG{
   	 
   	 ONLY_MLS(2), ONLY_MR(1),BOTH_MLS_MR(0);
   	 
   	 private int Id;
   	 
   	 LOCALE_FLAG(int id){
   		Id =id; 
   	 }
   	 
		/**
		 * Returns the column value used when building the SQL filters.
		 */
		public int getId() {
			return Id;
		}

   	 
    }
}
