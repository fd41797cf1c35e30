package oracle.iam.platformservice.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

import oracle.iam.platform.context.ContextManager;

/**
 * PlatformDateTimeUtil helper class for formatting and parsing the date time data 
 * based upon the user profile attributes. 
 * 
 **/
public class PlatformDateTimeUtil {
	
	/**
	 * Formats the date with given date and style and based upon the dateOnly flag, Format/parse a date or time. 
	 * @param date date to be formatted
	 * @param style style of the date
	 * @param dateOnly is it date only
	 * @return formatted date String
	 */
	public static String formatDate(Date date, int style, boolean dateOnly)
	{
		Locale locale = ContextManager.getResolvedLocale();
		TimeZone tz = ContextManager.getTimeZone();
		DateFormat fmt = null;
		if (dateOnly)
			fmt = DateFormat.getDateInstance(style, locale);
		else
			fmt = DateFormat.getDateTimeInstance(style, style,  locale);
		fmt.setTimeZone(tz);
		String s = fmt.format(date);
		return s;
	}
	
	/**
	 * Format/parse a date or time using default style and user's locale and timezone. 
	 * @param date date to format
	 * @return formatted date String 
	 */
	public static String formatDate (Date date)
	{
		return formatDate(date, DateFormat.LONG, false);
	}
	
	/**
	 * Formats the date using the dateFormat, locale and timeZone taken from the given user profile.
	 * @param date date
	 * @param userProfile user profile hashtable
	 *
	 * @return formatted date string
	 */
	public static String formatDate (Date date, Hashtable<String, Object> userProfile)
	{
		// The profile must hold a Locale under "locale" and String values under "dateFormat" and
		// "timeZone"; the casts fail on other types.
		Locale locale = (Locale)userProfile.get("locale");
		String dateFormat = (String)userProfile.get("dateFormat");
		String tzid = (String)userProfile.get("timeZone");
		// An unknown or missing zone id yields GMT rather than an error.
		TimeZone tz = TimeZone.getTimeZone(tzid);
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
		// The LONG locale format is only a base; when the locale gives no SimpleDateFormat, a US
		// "yyyy-MM-dd" pattern is used instead.
		if (!(df instanceof SimpleDateFormat))
			df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		SimpleDateFormat sdf = (SimpleDateFormat)df;
		// Without a "dateFormat" entry the locale's LONG date-time pattern is kept.
		if (dateFormat != null)	
			sdf.applyPattern(dateFormat);
		sdf.setTimeZone(tz);
		return sdf.format(date);
	}
	
	/**
	 * Parses the date using the dateFormat, locale and timeZone taken from the given user profile.
	 * 
	 * @param date String to parse
	 * @param userProfile user profile hashtable
	 * @return parsed java.util.Date object
	 * @throws ParseException any errors will be thrown
	 */
	public static Date parseDate (String date, Hashtable<String, Object> userProfile)
	throws ParseException
	{
		// Uses the same profile rules as formatDate, so a string formatted there parses back here
		// with the same pattern and zone.
		Locale locale = (Locale)userProfile.get("locale");
		String dateFormat = (String)userProfile.get("dateFormat");
		String tzid = (String)userProfile.get("timeZone");
		TimeZone tz = TimeZone.getTimeZone(tzid);
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
		if (!(df instanceof SimpleDateFormat))
			df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		SimpleDateFormat sdf = (SimpleDateFormat)df;
		if (dateFormat != null)	
			sdf.applyPattern(dateFormat);
		sdf.setTimeZone(tz);
		return sdf.parse(date);
	}
	
	/**
	 * Parse a date or time based upon the given style and dateOnly flag.
	 * @param date date time string representation
	 * @param style style value of the date time string
	 * @param dateOnly is it date only
	 * @return parsed java.util.Date object
	 * @throws ParseException any errors will be thrown
	 */
	public static Date parseDate(String date, int style, boolean dateOnly)
	throws ParseException
	{
		// Locale and time zone come from the current request context, not from any profile.
		Locale locale = ContextManager.getResolvedLocale();
		DateFormat fmt = null;
		if (dateOnly)
			fmt = DateFormat.getDateInstance(style, locale);
		else
			fmt = DateFormat.getDateTimeInstance(style, style,  locale);
		TimeZone tz = ContextManager.getTimeZone();
		fmt.setTimeZone(tz);
		return fmt.parse(date);
	}
	
	/**
	 * Parse a date or time using default style, user's locale and timezone.
	 * @param date date time string representation
	 * @return parsed java.util.Date object
	 * @throws ParseException any errors will be thrown
	 */
	public static Date parseDate(String date)
	throws ParseException
	{
		return parseDate(date, DateFormat.LONG, false);
	}
	
	/**
	 * Formats a date in the GMT time zone
	 * 
	 * @param date date to be formatted
	 * @return String that represents the formatted time
	 * @throws ParseException any errors will be thrown
	 */
	public static String formatDateToGMT(Date date)
	throws ParseException
	{
		// Uses the JVM default locale and SHORT style, so output text varies with the host locale
		// while the zone is fixed to GMT.
		DateFormat dateFormatter = DateFormat.getInstance();
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		String gmtS = dateFormatter.format(date);
		return gmtS;
	}
	
	
	/**
	 * Returns the complete date/time pattern of the given style for the user's locale,
	 * with the time zone appended when the pattern has none,
	 * e.g., "dd/MM/yyyy HH:mm z" 
	 */
	public static String getPattern(final int style) {
		SimpleDateFormat fmt = new SimpleDateFormat();
		// The cast assumes the locale's format is a SimpleDateFormat; the instance created just
		// above is discarded.
		fmt = (SimpleDateFormat) DateFormat.getDateTimeInstance(style, style, ContextManager.getResolvedLocale());
		String pattern = fmt.toPattern();
		// Append "z" when the pattern has no time zone so that the time zone is displayed.
		if (pattern == null)
			pattern = "z";
		else if (!pattern.trim().endsWith("z") && !pattern.trim().endsWith("Z"))
			pattern = pattern + " " + "z";
		return pattern;
	}
	/**
	 * Get the LONG date time format with timezone included
	 * @return
	 */
	public static String getPattern() {
		return getPattern(DateFormat.LONG);
	}
}
