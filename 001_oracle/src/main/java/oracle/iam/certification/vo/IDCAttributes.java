/*
 * Keeps IDCAttribute objects keyed by their getName() in a case-insensitive map, so names that
 * differ only in letter case share one entry. put replaces an entry, add merges value lists into
 * an existing entry, and getNames and getAll return new lists.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;

@SuppressWarnings("serial")
public class IDCAttributes implements Serializable {

	/**
	 * A second attribute whose name differs only in case replaces the first under put, and it is
	 * merged into the first under add.
	 */
	private Map<String, IDCAttribute> _map = new CaseInsensitiveMap();

	public IDCAttributes() {
		super();
	}

	public IDCAttributes(IDCAttribute attr) {
		this.put(attr);
	}

	public IDCAttributes(IDCAttribute[] attrs) {
		for (IDCAttribute attr : attrs)
			this.put(attr);
	}

	public IDCAttribute get(IDCAttribute attribute) {
		return _map.get(attribute.getName());
	}

	public IDCAttribute get(String name) {
		return _map.get(name);
	}

	public List<String> getNames() {
		// The copy is detached from the map, so changing the returned list adds or removes nothing
		// here.
		return new ArrayList<String>(_map.keySet());
	}

	public List<IDCAttribute> getAll() {
		return new ArrayList<IDCAttribute>(_map.values());
	}

	public IDCAttribute put(IDCAttribute attribute) {
		return _map.put(attribute.getName(), attribute);
	}

	public void putAll(IDCAttributes attributes) {
		for (IDCAttribute attribute : attributes.getAll())
			this.put(attribute);
	}

	// Merges the values into an existing attribute of the same name, or stores the attribute if none exists
	public IDCAttribute add(IDCAttribute attribute) {
		// Returns the pre-existing attribute after merging into it, or null when the argument was
		// newly stored; for example, the first add of a name returns null.
		IDCAttribute _attribute = _map.get(attribute.getName());

		if (_attribute == null)
			_map.put(attribute.getName(), attribute);
		else
			_attribute.getIDCAttributeValues().addAll(attribute.getIDCAttributeValues());

		return _attribute;
	}

	public IDCAttribute remove(IDCAttribute attribute) {
		return this.remove(attribute.getName());
	}

	public IDCAttribute remove(String name) {
		return _map.remove(name);
	}

	public int size() {
		return _map.size();
	}
}
