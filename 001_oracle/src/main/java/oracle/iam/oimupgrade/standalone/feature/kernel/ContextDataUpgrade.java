/*
 * Copies each stored request context out of the relational CONTEXT and CONTEXTVALUE tables into an
 * XML text column on the rows that point to it, then drops the old link columns and tables.
 * doUpgrade first looks up CONTEXTVALUE in the column catalog and returns if it has no columns.
 * Otherwise it opens an EclipseLink session on the same schema and rewrites every orchprocess row
 * and every failed_tasks row. Each context is loaded with the session's findbyId query and turned
 * into text by wrapContext, which fills a DOM tree through saveContextToXML and storeElement. The
 * drop step must come last because it removes the contextid columns that both update steps read.
 */
package oracle.iam.oimupgrade.standalone.feature.kernel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.standalone.OIMUpgradable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextValue;

import org.eclipse.persistence.sessions.DatabaseSession;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.factories.SessionManager;
import org.eclipse.persistence.sessions.factories.XMLSessionConfigLoader;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implements the upgrade-step contract; the only state is the static logger, which is shared by
 * all instances.
 */
public class ContextDataUpgrade implements OIMUpgradable {

    /**
     * Name of the session entry that getSession looks up inside the sessions XML.
     */
    private static final String OIM_TOPLINK_SESSION_NAME = "oim";
    /**
     * Classpath resource holding the session configuration; it is resolved through the current
     * thread's context class loader.
     */
    private static final String OIM_SESSIONS_FILE = "META-INF/oim-context-session.xml";
    /**
     * Assigned at the start of doUpgrade; every helper logs through it, so the helpers are meant
     * to run only after that assignment.
     */
    private static Logger m_logger = null;

    /**
     * Loads the session definition, replaces its driver, URL and credentials with the given
     * values, then logs in explicitly. The login details in the XML are therefore overridden by
     * what doUpgrade reads from its map.
     */
    private Session getSession(String dbURL, String dbUsername, String dbPassword) {
        XMLSessionConfigLoader configLoader = new XMLSessionConfigLoader(OIM_SESSIONS_FILE);
        SessionManager mgr = SessionManager.getManager();
        // The first false turns off login on load, so the credentials below can be set before the
        // explicit login(); the other two flags turn off refreshing and class-loader checking.
        Session session = mgr.getSession(configLoader, OIM_TOPLINK_SESSION_NAME, Thread.currentThread().getContextClassLoader(), false, false, false);
        ((DatabaseSession)session).getLogin().setDriverClassName("oracle.jdbc.OracleDriver");
        ((DatabaseSession)session).getLogin().setDatabaseURL(dbURL);
        ((DatabaseSession)session).getLogin().setUserName(dbUsername);
        ((DatabaseSession)session).getLogin().setPassword(dbPassword);
        ((DatabaseSession)session).login();
        return session;
    }

    /**
     * Builds a document whose root is a context element carrying the id and whichever of key, type
     * and subtype are non-null. saveContextToXML fills it, and the result comes back as text. For
     * example, id 7 with key "k" and no type or subtype gives a root of <context id="7"
     * contextKey="k"> with the values and parent chain inside it.
     */
    private String wrapContext(Context context) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        Element elem = doc.createElement("context");
        elem.setAttribute("id", String.valueOf(context.id));
        if(context.getContextKey() != null) {
            elem.setAttribute("contextKey", context.getContextKey());
        }
        if(context.getContextType() != null) {
            elem.setAttribute("contextType", context.getContextType().toString());
        }
        if(context.getContextSubType() != null) {
            elem.setAttribute("contextSubType", context.getContextSubType());
        }
        saveContextToXML(elem, doc, context);
        doc.appendChild(elem);
        return toXMLString(doc);
    }
    
    /**
     * Uses an identity transform with default output properties, so the text is the DOM serialized
     * as is, without indentation.
     */
    private String toXMLString(Document documentNode) throws Exception {
        String html = null;
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer = tFactory.newTransformer();
        StringWriter sw = new StringWriter();
        StreamResult result = new StreamResult(sw);
        DOMSource source = new DOMSource(documentNode);
        transformer.transform(source, result);
        html = sw.getBuffer().toString();
        return html;
    }

    /**
     * Adds one context-value child per value, in list order. If there is a parent, it then adds a
     * parent-context element with the parent's id, key, type and subtype and recurses into it.
     * Each ancestor therefore nests one level deeper, and its values come before its own parent.
     * An empty value list adds no children, and recursion stops at a context without a parent.
     */
    private void saveContextToXML(Element elem, Document doc, Context ctx) throws Exception {

        List<ContextValue> values = ctx.getValues();
        Context parentContext = ctx.getParentContext();
        for (ContextValue val : values) {
            storeElement(elem, doc, val);
        }
        if (parentContext != null) {
            Element parent = doc.createElement("parent-context");
            parent.setAttribute("id", String.valueOf(parentContext.id));
            if(parentContext.getContextKey() != null) {
                parent.setAttribute("contextKey", parentContext.getContextKey());
            }
            if(parentContext.getContextType() != null) {
                parent.setAttribute("contextType", parentContext.getContextType().toString());
            }
            if(parentContext.getContextSubType() != null) {
                parent.setAttribute("contextSubType", parentContext.getContextSubType());
            }
            elem.appendChild(parent);
            // Recursing with the parent places the parent's values and its own parent inside the
            // parent-context element, not under the original root.
            saveContextToXML(parent, doc, ctx.parent);
        }
    }
    /**
     * Writes one context-value element with name and class attributes, plus a typed child chosen
     * by the value's type. A type not covered by the switch leaves valelem null, so the element is
     * appended with no child.
     */
    private void  storeElement(Element elem, Document doc, ContextValue value) throws Exception {
        Element val = doc.createElement("context-value");
        Element valelem = null;
        val.setAttribute("name", value.name);
        val.setAttribute("class", value.getClassName());

        switch (value.getType()) {
            case STRING:
                valelem = doc.createElement("string-value");
                valelem.appendChild(doc.createTextNode((String)value.getValue()));
                break;
            case DATE:
                valelem = doc.createElement("date-value");
                // DATE values must be Timestamp instances; toString gives the JDBC escape form
                // with date, time and fractional seconds.
                Timestamp t = (Timestamp)value.getValue();
                valelem.appendChild(doc.createTextNode(t.toString()));
                break;
            case INTEGER:
                valelem = doc.createElement("numeric-value");
                // String.valueOf turns the number into decimal text, so a Long 42 becomes "42".
                valelem.appendChild(doc.createTextNode(String.valueOf(value.getValue())));
                break;
            case CLOB:
                valelem = doc.createElement("large-string-value");
                // The string becomes bytes in the platform default charset and is parsed back. A
                // CLOB value must therefore be a well-formed XML document; otherwise parse throws
                // and the whole table update aborts.
                InputStream reader = new ByteArrayInputStream(((String)value.getValue()).getBytes());
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // Stored values must not pull in external entities
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                // Entity references are kept as reference nodes and are not replaced by their
                // text.
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document newDoc = builder.parse(reader);
                // The parsed root belongs to newDoc, so it is deep-copied into doc with importNode
                // before it can be appended.
                Node node = doc.importNode(newDoc.getDocumentElement(), true);
                valelem.appendChild(node);
                break;
        }

        // The context-value element is attached even when no typed child was created.
        elem.appendChild(val);
        if (valelem != null) {
            val.appendChild(valelem);
        }
    }    
    /**
     * Reads the schema owner credentials and URL from the map and skips all work when CONTEXTVALUE
     * is absent. Otherwise it migrates the two tables and then drops the old columns and tables.
     * Any failure surfaces as an OIMUpgradeException.
     */
    @Override
    public void doUpgrade(Connection connection, Map<String, String> map, Logger logger)  throws OIMUpgradeException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        long counter = 0;
        m_logger = logger;
        String jdbcURL = map.get("jdbcURL");
        // The thin-driver scheme is prepended here, so the map's jdbcURL entry must not already
        // contain it.
        jdbcURL = "jdbc:oracle:thin:@" + jdbcURL;
        String dbUserName = map.get("OIMSchemaOwner");
        String dbPassword = map.get("OIMSchemaPassword");

        // Nothing to migrate once the CONTEXTVALUE table is gone
        try {
            // USER_TAB_COLS lists the columns of tables owned by the connected user. Because
            // dropContextIDColumn drops CONTEXTVALUE, a rerun after a full run finds 0 and
            // returns.
            String statement = "SELECT count(1) FROM USER_TAB_COLS WHERE TABLE_NAME ='CONTEXTVALUE'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            // A count query yields exactly one row, so the loop body runs once.
            while (rs.next()) {
                counter = rs.getLong(1);
                if (counter == 0) {
                    // Returning here still runs the finally block, which closes the result set and
                    // the statement.
                    return;
                }
            }
        } catch (Exception e) {
           WriteLog.write(m_logger, e);
           // The error is logged first, then wrapped so callers see the single exception type the
           // interface declares.
           throw new OIMUpgradeException(e);
        } finally {
        try {
            if(rs != null)
                rs.close();
            if(pstmt != null)
                pstmt.close();
        } catch (SQLException ex) {
            WriteLog.write(m_logger, ex);
        }
        }

        // This session logs in with its own credentials. Contexts are read through it, while all
        // updates go through the JDBC connection passed in.
        Session sess = getSession(jdbcURL, dbUserName, dbPassword);

        updateOrchProcessTable(sess, connection);
        updateFailedTasksTable(sess, connection);
        // Must run after both updates, since it drops the contextid and ft_contextid columns they
        // read.
        dropContextIDColumn(connection);
    }

    /**
     * For each orchprocess row, highest id first, loads the context named by contextid and writes
     * its XML into contextval. A row whose context is not found is logged and left unchanged. Any
     * exception stops the loop and is rethrown; rows updated before the failure are not undone
     * here.
     */
    private void updateOrchProcessTable(Session sess, Connection connection) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,  "Updating orchprocess table with context values");
        PreparedStatement pstmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;
        String contextXML;
        String statement;
        long contextID;
        long orchID;
        try {
            statement = "select contextid, id from orchprocess order by id desc";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                contextID = rs.getLong(1);
                orchID = rs.getLong(2);
                // Runs the named query findbyId on Context.class with contextID as its only
                // argument. A NULL contextid reads as 0, because getLong returns 0 for SQL NULL.
                Context ctx = (Context)sess.executeQuery("findbyId", Context.class, contextID);
                if (ctx == null) {
                    WriteLog.writeMessage(m_logger, ODLLevel.INFO,  "No conext for process: " + orchID);
                    continue;
                }

                contextXML = wrapContext(ctx);
                statement = "update orchprocess set contextval=? where id=?";
                // A statement is prepared and closed for each row. The finally block also closes
                // updateStmt in case an exception leaves the loop between prepare and close.
                updateStmt = connection.prepareStatement(statement);
                updateStmt.setString(1,contextXML);
                updateStmt.setLong(2,orchID);
                updateStmt.executeUpdate();
                updateStmt.close();
            }
        } catch (Exception e) {
          WriteLog.write(m_logger, e);
          throw new OIMUpgradeException(e);
        } finally {
            try {
            if(rs != null)
                rs.close();
            if(pstmt != null)
                pstmt.close();
            if(updateStmt != null)
                updateStmt.close();
            } catch (SQLException ex) {
                WriteLog.write(m_logger, ex);
            }
        }
    }

    /**
     * Same flow as updateOrchProcessTable, but for failed_tasks: rows are keyed by ft_id and the
     * XML goes into ft_contextval. Rows are read in no set order, and a missing context is skipped
     * silently.
     */
    private void updateFailedTasksTable(Session sess, Connection connection) throws OIMUpgradeException {
        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,  "Updating failedtasks table with context values");
        PreparedStatement pstmt = null;
        PreparedStatement updateStmt = null;
        ResultSet rs = null;
        String statement;
        String contextXML;
        long contextID;
        long ftID;
        try {
            statement = "select ft_contextid,ft_id from failed_tasks";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                contextID = rs.getLong(1);
                ftID = rs.getLong(2);

                Context ctx = (Context)sess.executeQuery("findbyId", Context.class, contextID);
                if (ctx == null)
                    continue;

                contextXML = wrapContext(ctx);
                statement = "update failed_tasks set ft_contextval=? where ft_id=?";
                updateStmt = connection.prepareStatement(statement);
                updateStmt.setString(1,contextXML);
                updateStmt.setLong(2,ftID);
                updateStmt.executeUpdate();
                updateStmt.close();
            }
        } catch (Exception e) {
          WriteLog.write(m_logger, e);
          throw new OIMUpgradeException(e);
        } finally {
            try {
            if(rs != null)
                rs.close();
            if(pstmt != null)
                pstmt.close();
            if(updateStmt != null)
                updateStmt.close();
            } catch (SQLException ex) {
                WriteLog.write(m_logger, ex);
            }
        }
    }

    /**
     * Drops each old id column only if the column catalog shows it, so a rerun after a partial run
     * skips columns already gone. It then drops the context and contextvalue tables, in that
     * order. The pstmt and rs variables are reused for each check in turn.
     */
    private void dropContextIDColumn(Connection connection) throws OIMUpgradeException {

        WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION,  "Dropping contextid column from orchprocess, failed_tasks, orchcleanup, orchevents and orchfailedevents  table and context tables");
        String statement = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try {
            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='ORCHPROCESS' AND COLUMN_NAME ='CONTEXTID'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            // Moves to the single row that a count query returns.
            rs.next();
            // A count of 1 means this table still has the contextid column.
            if (rs.getInt("cnt") == 1) {
                statement = "alter table orchprocess drop column contextid";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();
            
            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='FAILED_TASKS' AND COLUMN_NAME ='FT_CONTEXTID'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            if (rs.getInt("cnt") == 1) {
                statement = "alter table failed_tasks drop column ft_contextid";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close(); 
            
            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='ORCHEVENTS' AND COLUMN_NAME ='CONTEXTID'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            if (rs.getInt("cnt") == 1) {
                statement = "alter table orchevents drop column contextid";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();

            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='ORCHFAILEDEVENTS' AND COLUMN_NAME ='CONTEXTID'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            if (rs.getInt("cnt") == 1) {
                statement = "alter table orchfailedevents drop column contextid";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();

            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='ORCHCLEANUP' AND COLUMN_NAME ='CONTEXTID'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            if (rs.getInt("cnt") == 1)  {
                statement = "alter table orchcleanup drop column contextid";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();

            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='CONTEXT'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            // This count covers all of the table's columns, so more than one means the table
            // exists with at least two columns.
            if (rs.getInt("cnt") > 1)  {
                // Cascade constraints also drops foreign keys in other tables that reference
                // context, which would otherwise block the drop.
                statement = "drop table context cascade constraints";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();

            statement = "SELECT count(1) cnt FROM USER_TAB_COLS WHERE TABLE_NAME ='CONTEXTVALUE'";
            pstmt = connection.prepareStatement(statement);
            rs = pstmt.executeQuery();
            rs.next();
            if (rs.getInt("cnt") > 1)  {  
                statement = "drop table contextvalue";
                pstmt = connection.prepareStatement(statement);
                pstmt.executeUpdate();
            }
            rs.close();
            pstmt.close();
        } catch (SQLException e) {
            WriteLog.write(m_logger, e);
            // Each DDL statement commits on its own, so columns and tables dropped before the
            // error stay dropped.
            throw new OIMUpgradeException(e);
        } finally {
            try {
            if(rs != null)
                rs.close();
            if(pstmt != null)
                pstmt.close();
            } catch (SQLException ex) {
                WriteLog.write(m_logger, ex);
            }
        }
    }
}
