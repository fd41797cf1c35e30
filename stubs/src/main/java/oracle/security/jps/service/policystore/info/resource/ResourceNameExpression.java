/* Stand-in for the policy store's resource name expression (outside code no registry serves):
 * the resources of one type whose names match a regular expression. */
package oracle.security.jps.service.policystore.info.resource;

import java.util.regex.Pattern;

public class ResourceNameExpression {

    private final String resourceType;
    private final String expression;
    private final Pattern pattern;

    /** The expression is a java.util.regex pattern that must match the whole resource name. */
    public ResourceNameExpression(String resourceType, String expression) {
        this.resourceType = resourceType;
        this.expression = expression;
        this.pattern = Pattern.compile(expression);
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getExpression() {
        return expression;
    }

    public boolean matches(String resourceType, String resourceName) {
        return this.resourceType.equals(resourceType) && pattern.matcher(resourceName).matches();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceNameExpression && resourceType.equals(((ResourceNameExpression) o).resourceType)
            && expression.equals(((ResourceNameExpression) o).expression);
    }

    @Override
    public int hashCode() {
        return resourceType.hashCode() * 31 + expression.hashCode();
    }

    @Override
    public String toString() {
        return resourceType + ":" + expression;
    }
}
