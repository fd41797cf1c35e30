/*
 * Creates a new instance of the DataType class that a metadata Type names, or returns null when no
 * Type constant matches, which happens for a null argument.
 */
package oracle.iam.catalog.util;

import oracle.iam.catalog.vo.DataType;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.MetaDataDefinition.Type;

public class TypeFactory {

	
	public static DataType getTypeInstance(Type type) throws InstantiationException, IllegalAccessException {
		for (Type typeIn : MetaDataDefinition.Type.values()) {
			if (typeIn == type) {
				return (DataType) type.getKlass().newInstance();
			}
		}
		return null;
	}
}
