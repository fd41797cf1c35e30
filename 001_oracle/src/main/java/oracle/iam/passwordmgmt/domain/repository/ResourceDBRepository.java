/*
 * Finds a single Resource whose resourceName equals the given string, using a read-object query on
 * the platform's TopLink session.
 */
package oracle.iam.passwordmgmt.domain.repository;

import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Session;

public class ResourceDBRepository implements ResourceRepository {

	@Override
	public Resource findResource(String resourceName) {
		
		ReadObjectQuery readResourceQuery = new ReadObjectQuery(Resource.class);
		
        ExpressionBuilder expressionBuilder = readResourceQuery.getExpressionBuilder();
        
        readResourceQuery.setSelectionCriteria(expressionBuilder.get("resourceName").equal(resourceName));
        
        // A read-object query returns one matching object, or null when no resource has that name,
        // so callers must check for null.
        Resource resource = (Resource) getSession().executeQuery(readResourceQuery);
        
        return resource;
		
	}

	public Session getSession() {
		return Platform.getToplinkSession();
	}


}
