/* Stand-in for the directory SDK's search scope (outside code no registry serves): how far below
 * the base entry a search reaches, with its LDAP number and LDAP URL name. */
package org.opends.sdk;

public final class SearchScope {

    public static final SearchScope BASE_OBJECT = new SearchScope(0, "base");
    public static final SearchScope SINGLE_LEVEL = new SearchScope(1, "one");
    public static final SearchScope WHOLE_SUBTREE = new SearchScope(2, "sub");
    public static final SearchScope SUBORDINATES = new SearchScope(3, "subordinates");

    private static final SearchScope[] ALL = { BASE_OBJECT, SINGLE_LEVEL, WHOLE_SUBTREE, SUBORDINATES };

    private final int value;
    private final String name;

    private SearchScope(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int intValue() {
        return value;
    }

    /** The scope of an LDAP URL name ("base", "one", "sub", "subordinates"), case ignored; null if none. */
    static SearchScope forName(String name) {
        for (SearchScope scope : ALL) {
            if (scope.name.equalsIgnoreCase(name)) {
                return scope;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
