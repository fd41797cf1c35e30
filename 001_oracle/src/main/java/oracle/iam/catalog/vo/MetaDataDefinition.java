package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * Definition of one catalog metadata column (a row of CATALOG_METADATA_DEFINITION). The flags are
 * boxed: null means "not given", so an update keeps the stored value.
 */
public class MetaDataDefinition implements Serializable
{
	/**
	 * Value types of metadata columns, each bound to the DataType class that builds its SQL
	 * predicates.
	 */
	public enum Type
	{
		/**
		 * The only type; a definition whose dataType is null is treated as this one.
		 */
		String(StringType.class);

		/**
		 * Holds the class only, so no DataType instance is made when the enum loads.
		 */
		private final Class<? extends DataType> klass;

		Type(Class<? extends DataType> klass)
		{
			this.klass = klass;
		}

		public Class<? extends DataType> getKlass()
		{
			return klass;
		}
	}

	private Long id;
	private String dbColumnName;
	private String displayName;
	private String description;
	/**
	 * Boxed on purpose: a null flag leaves the stored flag unchanged on update, unlike false.
	 */
	private Boolean searchable;
	private Boolean sortable;
	private Boolean udf;
	private Boolean certifiable;
	/**
	 * Null is read as Type.String by the finder.
	 */
	private Type dataType;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getDbColumnName()
	{
		return dbColumnName;
	}

	public void setDbColumnName(String dbColumnName)
	{
		this.dbColumnName = dbColumnName;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Can return null when the flag was not given, so check for null before unboxing.
	 */
	public Boolean isSearchable()
	{
		return searchable;
	}

	public void setSearchable(Boolean searchable)
	{
		this.searchable = searchable;
	}

	public Boolean isSortable()
	{
		return sortable;
	}

	public void setSortable(Boolean sortable)
	{
		this.sortable = sortable;
	}

	/**
	 * Also null when not given; a plain boolean test on it throws NullPointerException then.
	 */
	public Boolean isUdf()
	{
		return udf;
	}

	public void setUdf(Boolean udf)
	{
		this.udf = udf;
	}

	public Boolean isCertifiable()
	{
		return certifiable;
	}

	public void setCertifiable(Boolean certifiable)
	{
		this.certifiable = certifiable;
	}

	public Type getDataType()
	{
		return dataType;
	}

	public void setDataType(Type dataType)
	{
		this.dataType = dataType;
	}
}
