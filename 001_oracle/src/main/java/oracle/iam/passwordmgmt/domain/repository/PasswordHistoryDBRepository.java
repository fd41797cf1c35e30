/*
 * Persists password history entries through the platform persistence session. It can add one
 * entry, list a user's entries with the highest id first, and delete a user's lowest-id entries.
 * Each write runs in its own unit of work and is committed before the method returns.
 */
package oracle.iam.passwordmgmt.domain.repository;

import java.util.List;
import java.util.Vector;

import oracle.iam.passwordmgmt.domain.history.PasswordHistoryEntry;
import oracle.iam.platform.Platform;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

public class PasswordHistoryDBRepository implements PasswordHistoryRepository {
    public void add(PasswordHistoryEntry passwordHistoryEntry) {
        UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
        unitOfWork.registerObject(passwordHistoryEntry);
        unitOfWork.commit();
    }

    /**
     * Reads the user's entries in ascending id order, capped at numOldestEntries rows, then
     * deletes them. Example: ids 4, 7 and 9 with a count of 2 delete 4 and 7.
     */
    public void deleteOldestPasswordHistoryEntries(String userKey, Integer numOldestEntries) {
        ReadAllQuery query = new ReadAllQuery(PasswordHistoryEntry.class);
        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        query.setSelectionCriteria(expressionBuilder.get("userKey").equal(userKey));
        query.addAscendingOrdering("id");
        query.setMaxRows(numOldestEntries);
        Vector<PasswordHistoryEntry> results = (Vector) getToplinkSession().executeQuery(query);
        UnitOfWork unitOfWork = getToplinkSession().acquireUnitOfWork();
        unitOfWork.deleteAllObjects(results);
        unitOfWork.commit();
    }

    @SuppressWarnings("unchecked")
    public List<PasswordHistoryEntry> getPasswordHistoryEntriesForUser(String userKey) {
        ReadAllQuery query = new ReadAllQuery(PasswordHistoryEntry.class);
        ExpressionBuilder expressionBuilder = new ExpressionBuilder();
        query.setSelectionCriteria(expressionBuilder.get("userKey").equal(userKey));
        // The highest id comes first, so a caller that keeps the front of this list keeps the
        // highest-id entries.
        query.addDescendingOrdering("id");
        return (Vector<PasswordHistoryEntry>) getToplinkSession().executeQuery(query);
    }

    protected Session getToplinkSession() {
        return Platform.getToplinkSession();
    }
}
