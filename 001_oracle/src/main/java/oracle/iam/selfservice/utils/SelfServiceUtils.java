/*
 * Converts loosely typed date values (a String, a Long of epoch milliseconds, or a Date) into
 * display strings or Date objects. formatDate parses strings only with the fixed "yyyy-MM-dd"
 * pattern, then hands the Date to PlatformDateTimeUtil for style-based formatting. Both parseDate
 * overloads try a primary parser first and fall back to "yyyy-MM-dd". Null, empty strings and any
 * other type yield null.
 */
package oracle.iam.selfservice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.iam.platform.utils.I18nUtils;
import oracle.iam.platformservice.utils.PlatformDateTimeUtil;

public class SelfServiceUtils
{
	public static String formatDate( Object val, int style, boolean isDateOnly )
	{
		Date date = null;
		String formatedDate = null;
		if( val instanceof String )
		{
			try
			{
				if( val != null && !val.toString().isEmpty() )
				{
					date = I18nUtils.getDateObject( ( String ) val, "yyyy-MM-dd" );
				}
			}
			catch( ParseException parseEx )
			{
				// An unparseable string is returned unchanged instead of null, so bad input still
				// has something to display.
				return ( String ) val;
			}
		}
		else if( val instanceof Long )
		{
			date = new Date( ( ( Long ) val ).longValue() );
		}
		else if( val instanceof Date )
		{
			date = ( Date ) val;
		}

		if( date != null )
		{
			formatedDate = PlatformDateTimeUtil.formatDate( date, style, isDateOnly );
		}

		return formatedDate;
	}

	public static Date parseDate( Object val, int style, boolean isDateOnly ) throws ParseException
	{
		Date date = null;
		if( val instanceof String )
		{
			try
			{
				if( val != null && !val.toString().isEmpty() )
				{
					date = PlatformDateTimeUtil.parseDate( ( String ) val, style, isDateOnly );
				}
			}
			catch( ParseException parseEx )
			{
				// Fallback for strings the style-aware parser rejects; if this pattern also fails,
				// its ParseException propagates to the caller.
				date = I18nUtils.getDateObject( ( String ) val, "yyyy-MM-dd" );
			}
		}
		else if( val instanceof Long )
		{
			date = new Date( ( ( Long ) val ).longValue() );
		}
		else if( val instanceof Date )
		{
			date = ( Date ) val;
		}

		return date;
	}

	public static Date parseDate( Object val, SimpleDateFormat sdf ) throws ParseException
	{
		Date date = null;
		if( val instanceof String )
		{
			try
			{
				if( val != null && !val.toString().isEmpty() )
				{
					date = sdf.parse( val.toString() );
				}
			}
			catch( ParseException parseEx )
			{
				date = I18nUtils.getDateObject( ( String ) val, "yyyy-MM-dd" );
			}
		}
		else if( val instanceof Long )
		{
			date = new Date( ( ( Long ) val ).longValue() );
		}
		else if( val instanceof Date )
		{
			date = ( Date ) val;
		}

		return date;
	}
}
