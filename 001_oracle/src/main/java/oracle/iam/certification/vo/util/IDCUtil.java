/*
 * Reflection helpers over JavaBean properties. One copies a bean's readable properties into Spring
 * PropertyValues, leaving out an exclusion list. The other compares two snapshots property by
 * property through their getters.
 */
package oracle.iam.certification.vo.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.Snapshot;

import org.apache.commons.collections.BeanMap;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyValues;

public class IDCUtil implements CertificationConstants {

	@SuppressWarnings("unchecked")
	public static PropertyValues getPropertyValues(Object object,
			List<String> excludeProperties) {
		MutablePropertyValues pvs = new MutablePropertyValues();
		// BeanMap exposes the bean's properties by name; each property not excluded is read once
		// and added with its current value.
		BeanMap beanMap = new BeanMap(object);
		for (Iterator<String> key = beanMap.keyIterator(); key.hasNext();) {
			String propertyName = key.next();
			if (!excludeProperties.contains(propertyName)) {
				Object value = beanMap.get(propertyName);
				pvs.addPropertyValue(propertyName, value);
			}
		}
		return pvs;
	}

	public static <T> boolean areSnapshotsEquivalent(Snapshot<T> first,
			Snapshot<T> second, String[] propsToIgnore) {
		BeanWrapper bw = new BeanWrapperImpl(first);
		PropertyDescriptor[] props = bw.getPropertyDescriptors();
		// Properties come from the first snapshot's class, so a bean with none counts as
		// equivalent even when second is null.
		if (props == null || props.length == 0)
			return true;

		if (second == null)
			return false;

		// The binary search below needs a sorted array, and this sort reorders the caller's array
		// in place.
		Arrays.sort(propsToIgnore);
		for (PropertyDescriptor pd : props) {
			if (Arrays.binarySearch(propsToIgnore, pd.getName()) < 0) {
				Method rm = pd.getReadMethod();
				if (rm == null || rm.getParameterTypes().length > 0)
					return false;
				try {
					Object here = rm.invoke(first);
					Object there = rm.invoke(second);
					// Null-safe equality: two nulls match, while one null or unequal values end
					// the comparison with false.
					if ((here != null || there != null)
							&& (here == null || !here.equals(there))) {
						return false;
					}
				} catch (IllegalArgumentException e) {
					return false;
				} catch (IllegalAccessException e) {
					return false;
				} catch (InvocationTargetException e) {
					return false;
				}
			}
		}
		return true;
	}
}
