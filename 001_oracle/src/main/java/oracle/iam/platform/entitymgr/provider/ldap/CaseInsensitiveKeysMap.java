package oracle.iam.platform.entitymgr.provider.ldap;

import java.util.HashMap;
import java.util.Map;

/**
 * A HashMap whose String keys match regardless of case, as LDAP attribute names do. A key keeps
 * the case it was last put with; putting a key that differs only in case replaces the entry.
 */
public class CaseInsensitiveKeysMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    @Override
    public V get(Object key) {
        return super.get(storedKey(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(storedKey(key));
    }

    @Override
    public V put(K key, V value) {
        Object stored = storedKey(key);
        V old = null;
        // When a key of another case is stored, it is taken out first so the new case replaces it.
        // For example, put("CN", a) then put("cn", b) leaves one entry, "cn" to b, and returns a.
        if (stored != key && super.containsKey(stored)) {
            old = super.remove(stored);
        }
        V prev = super.put(key, value);
        // prev is null when the exact key was new. In that case the value of the entry of another
        // case is returned.
        return (prev != null) ? prev : old;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        // Each entry goes through put, so entries that differ only in case merge here as well.
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        return super.remove(storedKey(key));
    }

    /**
     * The key as it is stored: the given key when present as is, else a String key equal to it
     * ignoring case, else the given key.
     */
    private Object storedKey(Object key) {
        // Exact matches and non-String keys skip the scan. Otherwise the lookup walks every key.
        if (!(key instanceof String) || super.containsKey(key)) {
            return key;
        }
        for (K k : keySet()) {
            if (k instanceof String && ((String) k).equalsIgnoreCase((String) key)) {
                return k;
            }
        }
        return key;
    }
}
