/*
 * Serializable bean of search counts with plain getters and setters. CatalogServiceImpl.search
 * copies categoryCount and totalCount into its CatalogSearchResult; the cap flag is not copied
 * there.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Number of matching catalog items per category, their total, and whether the total passes the
 * search result cap.
 */
public class CategoryTally implements Serializable
{
	private Map<String, Integer> categoryCount;
	/**
	 * An int, so it is 0 until set.
	 */
	private int totalCount;
	/**
	 * False until set; nothing here computes it from totalCount.
	 */
	private boolean resultCountGreaterThanUserDefinedValue;

	public Map<String, Integer> getCategoryCount()
	{
		return categoryCount;
	}

	public void setCategoryCount(Map<String, Integer> categoryCount)
	{
		this.categoryCount = categoryCount;
	}

	public int getTotalCount()
	{
		return totalCount;
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
	}

	public boolean isResultCountGreaterThanUserDefinedValue()
	{
		return resultCountGreaterThanUserDefinedValue;
	}

	public void setResultCountGreaterThanUserDefinedValue(boolean resultCountGreaterThanUserDefinedValue)
	{
		this.resultCountGreaterThanUserDefinedValue = resultCountGreaterThanUserDefinedValue;
	}
}
