package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * A catalog category, known by its name.
 */
public class Category implements Serializable
{
	/**
	 * No equals is defined, so two categories with one name are still different objects.
	 */
	private String name;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
