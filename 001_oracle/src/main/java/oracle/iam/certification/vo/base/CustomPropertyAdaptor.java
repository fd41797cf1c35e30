/*
 * Maps twenty fixed getter and setter pairs onto positions 0 to 19 of a list that each subclass
 * supplies through getCustomProperties, so property N lives at index N-1. Setters grow the list
 * with null entries as needed before they write. Getters return null for any position the list
 * does not reach, so reads never fail on a short list. Writes persist only if the subclass returns
 * the same modifiable list on each call.
 */
package oracle.iam.certification.vo.base;

import java.util.List;

public abstract class CustomPropertyAdaptor extends AbstractDomainObject {
	/**
	 * Backing store for all twenty properties; the position of each element decides which numbered
	 * property it is.
	 */
	public abstract List<String> getCustomProperties();

	/**
	 * Pads with null up to the target index, then overwrites that slot. Example: with a list of
	 * size 2 and index 4, three nulls are added (size 3, 4, 5), then element 4 is set, and
	 * elements 0 and 1 keep their values. A negative index skips the loop and goes straight to
	 * set.
	 */
	private void setCustomProperty(int index, String value) {
		List<String> list = getCustomProperties();
		while (index >= list.size()) {
			list.add(null);
		}
		list.set(index, value);
	}

	/**
	 * Returns null both for a padded slot that was never set and for an index outside the list, so
	 * callers cannot tell the two apart.
	 */
	private String getCustomProperty(int index) {
		List<String> list = getCustomProperties();
		if (index < 0 || index >= list.size()) {
			return null;
		} else
			return list.get(index);
	}

	/**
	 * Property 1 is index 0, and every numbered pair below keeps that offset of one, up to
	 * property 20 at index 19.
	 */
	public void setCustomProperty1(String value) {
		setCustomProperty(0, value);
	}

	public String getCustomProperty1() {
		return getCustomProperty(0);
	}

	public void setCustomProperty2(String value) {
		setCustomProperty(1, value);
	}

	public String getCustomProperty2() {
		return getCustomProperty(1);
	}

	public void setCustomProperty3(String value) {
		setCustomProperty(2, value);
	}

	public String getCustomProperty3() {
		return getCustomProperty(2);
	}

	public void setCustomProperty4(String value) {
		setCustomProperty(3, value);
	}

	public String getCustomProperty4() {
		return getCustomProperty(3);
	}

	public void setCustomProperty5(String value) {
		setCustomProperty(4, value);
	}

	public String getCustomProperty5() {
		return getCustomProperty(4);
	}

	public void setCustomProperty6(String value) {
		setCustomProperty(5, value);
	}

	public String getCustomProperty6() {
		return getCustomProperty(5);
	}

	public void setCustomProperty7(String value) {
		setCustomProperty(6, value);
	}

	public String getCustomProperty7() {
		return getCustomProperty(6);
	}

	public void setCustomProperty8(String value) {
		setCustomProperty(7, value);
	}

	public String getCustomProperty8() {
		return getCustomProperty(7);
	}

	public void setCustomProperty9(String value) {
		setCustomProperty(8, value);
	}

	public String getCustomProperty9() {
		return getCustomProperty(8);
	}

	public void setCustomProperty10(String value) {
		setCustomProperty(9, value);
	}

	public String getCustomProperty10() {
		return getCustomProperty(9);
	}
	
	public void setCustomProperty11(String value) {
		setCustomProperty(10, value);
	}

	public String getCustomProperty11() {
		return getCustomProperty(10);
	}

	public void setCustomProperty12(String value) {
		setCustomProperty(11, value);
	}

	public String getCustomProperty12() {
		return getCustomProperty(11);
	}

	public void setCustomProperty13(String value) {
		setCustomProperty(12, value);
	}

	public String getCustomProperty13() {
		return getCustomProperty(12);
	}

	public void setCustomProperty14(String value) {
		setCustomProperty(13, value);
	}

	public String getCustomProperty14() {
		return getCustomProperty(13);
	}

	public void setCustomProperty15(String value) {
		setCustomProperty(14, value);
	}

	public String getCustomProperty15() {
		return getCustomProperty(14);
	}

	public void setCustomProperty16(String value) {
		setCustomProperty(15, value);
	}

	public String getCustomProperty16() {
		return getCustomProperty(15);
	}

	public void setCustomProperty17(String value) {
		setCustomProperty(16, value);
	}

	public String getCustomProperty17() {
		return getCustomProperty(16);
	}

	public void setCustomProperty18(String value) {
		setCustomProperty(17, value);
	}

	public String getCustomProperty18() {
		return getCustomProperty(17);
	}

	public void setCustomProperty19(String value) {
		setCustomProperty(18, value);
	}

	public String getCustomProperty19() {
		return getCustomProperty(18);
	}

	public void setCustomProperty20(String value) {
		setCustomProperty(19, value);
	}

	public String getCustomProperty20() {
		return getCustomProperty(19);
	}
}
