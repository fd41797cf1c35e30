/*
 * Loads every PasswordPolicyAssignment whose resourceID equals the given resource's ID, using a
 * read-all query on the platform's TopLink session.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;

import oracle.iam.passwordmgmt.domain.determination.PasswordPolicyAssignment;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;

public class PasswordPolicyAssignmentsDBRepository implements PasswordPolicyAssignmentsRepository {


	/**
	 * A resource with no assignments yields an empty list, and a null resource fails when getID()
	 * is called.
	 */
	@Override
	public List<PasswordPolicyAssignment> getPasswordPolicyAssigments(
			Resource resource) {
	
		ReadAllQuery readAllQuery = new ReadAllQuery(PasswordPolicyAssignment.class);
		
		ExpressionBuilder expressionBuilder = new ExpressionBuilder();
		
		readAllQuery.setSelectionCriteria(expressionBuilder.get("resourceID").equal(resource.getID()));
		// The query does not maintain the session cache, so results come straight from the
		// database rather than from cached objects.
		readAllQuery.dontMaintainCache();
		
		List<PasswordPolicyAssignment> result = (List<PasswordPolicyAssignment>) getSession().executeQuery(readAllQuery);
		
		return result;	
	}

	 
	private Session getSession() {
		return Platform.getToplinkSession();
	}

}
