package oracle.iam.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.internal.databaseaccess.DatabasePlatform;
import org.eclipse.persistence.queries.DatabaseQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.SessionEvent;
import org.eclipse.persistence.sessions.SessionEventAdapter;

/**
 * Makes the named queries of the mapping file (META-INF/oim-orm.xml) available by class, as
 * callers run them with Session.executeQuery(name, class, args...): after login, each query
 * named "Class.name" whose class is mapped is also added to that class's descriptor as "name",
 * with its positional parameters ?1, ?2 ... in the order of the callers' arguments. The database,
 * in its Oracle mode, takes no LIMIT clause: a query's first result and maximum rows are applied
 * through JDBC instead.
 */
public class NamedQueryCustomizer implements SessionCustomizer {

    /**
     * Runs before the session logs in, so the platform setting and the listener are in place
     * before postLogin fires.
     */
    public void customize(Session session) throws Exception {
        ((DatabasePlatform) session.getPlatform()).setShouldUseRownumFiltering(false);
        session.getEventManager().addListener(new SessionEventAdapter() {
            @Override
            public void postLogin(SessionEvent event) {
                // By the time of login the session holds the mapping file's queries and their
                // class descriptors, so each query can be matched to its class.
                Session loggedIn = event.getSession();
                for (Map.Entry<String, List<DatabaseQuery>> entry : loggedIn.getQueries().entrySet()) {
                    String name = entry.getKey();
                    for (DatabaseQuery query : entry.getValue()) {
                        // A query with no reference class, or with an unmapped one, gets no
                        // descriptor and is skipped.
                        ClassDescriptor descriptor = query.getReferenceClass() == null ? null
                                : loggedIn.getClassDescriptor(query.getReferenceClass());
                        // For example, "User.findByLogin" on a descriptor with alias "User" is
                        // added as "findByLogin": the substring starts at 4 + 1 = 5.
                        if (descriptor != null && name.startsWith(descriptor.getAlias() + ".")) {
                            // Reordered before it is added, so the callers' arguments bind to ?1,
                            // ?2 in turn.
                            orderArguments(query);
                            descriptor.getQueryManager().addQuery(name.substring(descriptor.getAlias().length() + 1), query);
                        }
                    }
                }
            }
        });
    }

    /** The parsed query lists its parameters in no fixed order: sorts them by position. */
    private static void orderArguments(DatabaseQuery query) {
        List<String> names = new ArrayList<String>();
        List<Class> types = new ArrayList<Class>();
        List<String> typeNames = new ArrayList<String>();
        for (int position = 1; position <= query.getArguments().size(); position++) {
            // Parameter names are the position numbers as text. For arguments ["2", "1"], position
            // 1 is found at index 1, giving ["1", "2"] with the types moved along. A gap in the
            // numbering gives -1, and the get after it throws.
            int i = query.getArguments().indexOf(String.valueOf(position));
            names.add(query.getArguments().get(i));
            types.add(query.getArgumentTypes().get(i));
            typeNames.add(query.getArgumentTypes().get(i).getName());
        }
        query.setArguments(names);
        query.setArgumentTypes(types);
        // The type names are kept in step with the reordered types.
        query.setArgumentTypeNames(typeNames);
    }
}
