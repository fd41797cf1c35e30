package oracle.iam.platform.utils;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;

public class I18nUtils {
    /**
     * Global date format, for example "March 05, 2010"; the time format adds " 14:30:00".
     */
    private static String globalDateFormat = "MMMM dd, yyyy";
    private static String globalDateTimeFormat = "MMMM dd, yyyy HH:mm:ss";
    private static final int DATE_FORMATTER = 0;
    private static final int DATE_TIME_FORMATTER = 1;
    private static final int TIME_FORMATTER = 2;
    private static final int NUMBER_FORMATTER = 3;
    /**
     * Not referenced; the formatter ids run from 0 to 3.
     */
    @SuppressWarnings("unused")
    private static final int FORMATTER_COUNT = 4;

    private static Locale getDefaultLocale() {        
        Locale locale = Locale.getDefault();
        // The Arabic locale is replaced by the US locale for SimpleDateFormat.
        if (locale.getLanguage().equalsIgnoreCase("ar"))
            locale = Locale.US;
        return locale;
    }
    
    /**
     * Whether the input is already a date in the global format
     * @param baseDate input String
     * @return true if baseDate matches the global format; else false
     */
    private static boolean isFormattedDate(String baseDate) {
        // Checks the fixed positions of a short month name, for example "June 05, 2010": a space
        // at 4, a comma at 7, a space at 8, length at least 13; longer month names do not match.
        return baseDate == null ? false : 
            baseDate.length() >= 13 && baseDate.charAt(4) == ' ' && 
            baseDate.charAt(7) == ',' && baseDate.charAt(8) == ' ';
    }
    
    public static String processDate(Object val, Locale locale)
                                                           throws ParseException {
        Date date = null;
        // Uses the JVM default locale, so English month names parse only when that locale is
        // English.
        SimpleDateFormat sdf = new SimpleDateFormat(globalDateFormat);
        if (val instanceof String) {
            try {
                date = sdf.parse(val.toString());
            } catch (ParseException e) {
                // On failure the ISO form "yyyy-MM-dd" is tried next; only that second failure is
                // thrown.
                try {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    date = df.parse(val.toString());
                } catch (ParseException e1) {
                    __.LOGGER.log(Level.INFO, "error in parsing the attribute value");
                    throw e1;
                }
            }
        } else if (val instanceof Long) {
            date = new Date(((Long)val).longValue());
        } else if (val instanceof Date) {
            date = (Date)val;
        }
        String finalVal = null;
        finalVal = I18nUtils.formatDate(date, locale);
        return finalVal;
    }
    
    /**
     * This method Converts a String to the Date Object depending on the locale.
     * @param baseDate   (input String date value which is to be converted as Date Object)
     * @param moDateFormat is the Date Format used in the String
     * @return Date object
     */
    public static Date getDateObject(String baseDate, String moDateFormat)
                                                                   throws ParseException {
        Date date = null;
        SimpleDateFormat sDf = new SimpleDateFormat(moDateFormat, getDefaultLocale());
        // Strict parsing rejects values such as "2010-02-30" instead of rolling them over.
        sDf.setLenient(false);
        date = sDf.parse(baseDate);
        Object[] params = { baseDate, date };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return date;
    }
    
    /**
     * This method Converts a Date to the String Object depending on the locale.
     * @param baseDate   (input Date value which is to be converted to a String)
     * @param dateformat is the Date Format used for the String
     * @return formatted date String
     */
    public static String getStringObjFromDate(Date baseDate, 
                                    String dateformat) {
        String date = "";
        SimpleDateFormat moDateFormat = 
            new SimpleDateFormat(dateformat, getDefaultLocale());
        date = moDateFormat.format(baseDate);
        Object[] params = { baseDate, date };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return date;
    }

    /**
     * This method parses the date with the locale's date formatter and
     * returns it in the global date format.
     * @param baseDate   (input date value which is to be formatted)
     * @param locale     (which is used for parsing)
     * @return formatted date
     */
    public static String getFormatedDate(String baseDate, 
                                         Locale locale) throws ParseException {
        // A date already in the global format is returned as is
        if (isFormattedDate(baseDate))
            return baseDate.substring(0, 13); // consider date only
        DateFormat df = I18nUtils.getDateFormatter(locale);
        String formatedDate = "";
        SimpleDateFormat sdfOutput =
            new SimpleDateFormat(globalDateFormat, getDefaultLocale());
        df.setLenient(false);
        // Null or empty input returns an empty string instead of throwing.
        if ((baseDate != null) && (!baseDate.equals(""))) {
            Date normaldate = df.parse(baseDate);
            formatedDate = sdfOutput.format(normaldate);
        }
        Object[] params = { baseDate, formatedDate };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return formatedDate;
    }

    /**
     * This method formats the date depending on the locale.
     * @param baseDate   (input date value in normal format)
     * @param locale     (which is used for formatting)
     * @return formatted date
     */
    public static String formatDate(Date baseDate, Locale locale) {
        String formatedDate = "";
        // The equals check against "" never matches a Date; only null skips formatting.
        if ((baseDate != null) && (!baseDate.equals(""))) {
            DateFormat df = I18nUtils.getDateFormatter(locale);
            formatedDate = df.format(baseDate);
        }
        Object[] params = { baseDate, formatedDate };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return formatedDate;
    }

    /**
     * This method parses the date and time with the locale's date-time
     * formatter and returns it in the global date-time format.
     * @param baseDate   (input date value which is to be formatted)
     * @param locale     (which is used for parsing)
     * @return formatted date
     */
    public static String getFormatedDateTime(String baseDate, 
                                             Locale locale) throws ParseException {
        DateFormat df = I18nUtils.getDateTimeFormatter(locale);
        String formatedDate = "";
        SimpleDateFormat sdfOutput =
            new SimpleDateFormat(globalDateTimeFormat, getDefaultLocale());
        df.setLenient(false);
        if ((baseDate != null) && (!baseDate.equals(""))) {
            Date normaldate = df.parse(baseDate);
            formatedDate = sdfOutput.format(normaldate);
        }
        Object[] params = { baseDate, formatedDate };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return formatedDate;
    }

    /**
     * This method formats the date depending on the locale.
     * @param baseDate   (input date value in normal format)     
     * @param locale     (which is used for formatting)
     * @return formatted date
     */
    public static String formatDateTime(Date baseDate, Locale locale, 
                                        String localeOffset) {
        String formatedDate = "";
        // The epoch value 0 marks an unset date and is formatted without shifting.
        Date epochDate = new Date(0);
        try {
            if (baseDate != null && !epochDate.equals(baseDate)) {
                // localeOffset is in milliseconds; a non-numeric value skips the shift and formats
                // the date unchanged.
                int locOffSet = Integer.parseInt(localeOffset);
                TimeZone tZone = TimeZone.getDefault();
                long time = baseDate.getTime();
                int rawOffset = tZone.getOffset(time);
                // Subtracts both the server zone offset and the caller's offset, for example
                // 1,000,000 - (3,600,000 + 0) moves the date one hour back.
                long zonalTime = time - (rawOffset + locOffSet);
                baseDate = new Date(zonalTime);
            }
        } catch (NumberFormatException e) {
            __.LOGGER.log(Level.WARNING, "IAM-0091111");
        }
        if ((baseDate != null) && (!baseDate.equals(""))) {
            DateFormat df = I18nUtils.getDateTimeFormatter(locale);
            formatedDate = df.format(baseDate);
        }
        Object[] params = { baseDate, formatedDate };
        __.LOGGER.log(Level.INFO, "IAM-0091112", params);
        return formatedDate;
    }

    /**
     * Gets the date-time format for displaying the date and time.
     * @param locale A Locale object used for formatting.
     * @return DateFormat A DateFormat object used for formatting.
     */
    public static DateFormat getDateTimeFormatter(Locale locale) {
        return (DateFormat)I18nUtils.getFormatter(locale, DATE_TIME_FORMATTER);
    }

    /**
     * Gets the date format for displaying the date.
     * @param locale A Locale object used for formatting.
     * @return DateFormat A DateFormat object used for formatting.
     */
    public static DateFormat getDateFormatter(Locale locale) {
        return (DateFormat)I18nUtils.getFormatter(locale, DATE_FORMATTER);
    }

    /**
     * Gets a formatter based on the formatterType for the specified locale
     * @param locale The locale to get the formatter for.
     * @param formatterType The type of formatter to get.
     * @return Format An instance of a Format object.
     */
    private static Format getFormatter(Locale locale, int formatterType) {
        Format f = null;
        DateFormat df = null;
        // The DATE_FORMAT and TIME_FORMAT styles are always read for en_US, whatever the locale
        // passed; the locale only drives the formatter.
        Locale defaultLocale = new Locale("en", "US", "");
        String dateFormat =
            __.getProperty(defaultLocale, "DATE_FORMAT");
        String timeFormat =
            __.getProperty(defaultLocale, "TIME_FORMAT");
        // An unknown or unmatched style value falls back to FULL; a null property throws
        // NullPointerException.
        int dateStyle = DateFormat.FULL;
        int timeStyle = DateFormat.FULL;
        if (dateFormat.equalsIgnoreCase("LONG"))
            dateStyle = DateFormat.LONG;
        else if (dateFormat.equalsIgnoreCase("MEDIUM"))
            dateStyle = DateFormat.MEDIUM;
        else if (dateFormat.equalsIgnoreCase("SHORT"))
            dateStyle = DateFormat.SHORT;
        else if (dateFormat.equalsIgnoreCase("FULL"))
            dateStyle = DateFormat.FULL;
        if (timeFormat.equalsIgnoreCase("LONG"))
            timeStyle = DateFormat.LONG;
        else if (timeFormat.equalsIgnoreCase("MEDIUM"))
            timeStyle = DateFormat.MEDIUM;
        else if (timeFormat.equalsIgnoreCase("SHORT"))
            timeStyle = DateFormat.SHORT;
        else if (timeFormat.equalsIgnoreCase("FULL"))
            timeStyle = DateFormat.FULL;
        // An unknown formatterType returns null.
        switch (formatterType) {
        case DATE_FORMATTER: {
            f = df = DateFormat.getDateInstance(dateStyle, locale);
            df.setLenient(false);
            break;
        }
        case DATE_TIME_FORMATTER: {
            f = df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
            df.setLenient(false);
            break;
        }
        case TIME_FORMATTER: {
            f = df = DateFormat.getTimeInstance(timeStyle, locale);
            df.setLenient(false);
            break;
        }
        case NUMBER_FORMATTER: {
            // Number formatters keep their default leniency; only date and time ones are set
            // strict.
            f = NumberFormat.getInstance(locale);
            break;
        }
        }
        return f;
    }
}
