package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.count;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.select;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.write;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.tcAuditOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The server side of the legacy audit API: snapshots of user profiles (UPA) and group profiles
 * (GPA), and the audit messages (AUD) that ask for them.
 * <p>
 * A snapshot is an XML document of the profile as it is now: a user's attributes (the columns of
 * USR but the password), groups and resources with their status; a group's attributes and members.
 * The current snapshot of a user or group is the one without an end date (EFF_TO_DATE); a new one
 * ends it. Each records its source: why it was taken.
 * <p>
 * An audit message names what it audits by an identifier, the key column of its table (USR_KEY
 * for a user's profile, UGP_KEY for a group's), and that key as its value; its two options are
 * kept with it and the non-blank ones are the source its snapshot records. A message is Pending
 * until processed, then Processed, or Failed with its error. Messages processed offline run on
 * the asynchronous service; a failed one stays there to be retried.
 */
public class tcAuditOperationsBean extends UtilityOperationsBean implements tcAuditOperationsIntf
{
    /**
     * Both identifier values are also column names and are joined into SQL in exists and snapshot.
     * They must stay the key columns of usr and ugp, and of upa and gpa.
     */
    static final String USER = "USR_KEY";
    static final String GROUP = "UGP_KEY";

    private static final String PENDING = "Pending";
    private static final String PROCESSED = "Processed";
    private static final String FAILED = "Failed";

    /** The source of snapshots asked for through this API directly. */
    private static final String API = "API";
    /** The source of a message's snapshot when its options give none. */
    private static final String MESSAGE = "Audit Message";

    private static final String[][] PROFILE = {
        { "User Profile Audit.Key", "upa_key" },
        { "Users.Key", "usr_key" },
        { "User Profile Audit.Snapshot", "upa_snapshot" },
        { "User Profile Audit.Source", "upa_source" },
        { "User Profile Audit.Effective From Date", "upa_eff_from_date" } };

    public tcAuditOperationsBean()
    {
    }

    /**
     * Asks for a snapshot of the user's profile, taken offline.
     */
    public void generateSnapshot(long userKey) throws tcAPIException
    {
        offline(issue(USER, String.valueOf(userKey), API, null));
    }

    /**
     * The user's current snapshot (no row while the user has none).
     */
    public tcResultSet getUserProfile(long userKey) throws tcAPIException
    {
        // An unknown user is an error here, not an empty result.
        exists(USER, String.valueOf(userKey));
        // Start 0 and size -1 ask for every row from the first.
        return select(PROFILE, " from upa where usr_key=? and upa_eff_to_date is null", list(userKey), 0, -1);
    }

    /**
     * Takes the snapshot the message asks for now: true when taken, false when the message was
     * processed already. A failure marks the message Failed and is thrown.
     */
    public boolean processAuditMessageOnline(int messageKey) throws tcAPIException
    {
        tcDataSetData moMessage = read("select aud_identifier, aud_value, aud_status, aud_option1, aud_option2 from aud"
                + " where aud_key=?", list((long) messageKey));
        if (moMessage.ioData.length == 0)
        {
            throw apiError("AUD.NOT_FOUND", messageKey);
        }
        Object[] maoMessage = moMessage.ioData[0].ioValues;
        // Only Processed messages are skipped. Pending and Failed ones are taken again, so a retry
        // of a failed message takes its snapshot.
        if (PROCESSED.equals(maoMessage[2]))
        {
            return false;
        }
        // For example, options "HR" and " " give "HR", and "HR" and "Import" give "HR/Import". Two
        // blank options give "", and the source becomes MESSAGE.
        String msSource = join(maoMessage[3], maoMessage[4]);
        try
        {
            // issue stores the value trimmed so that it parses here. A value that does not parse
            // throws NumberFormatException, a RuntimeException, which marks the message Failed
            // below.
            snapshot((String) maoMessage[0], Long.parseLong((String) maoMessage[1]), msSource.length() == 0 ? MESSAGE : msSource);
        }
        catch (tcAPIException | RuntimeException e)
        {
            String msError = String.valueOf(e.getMessage());
            // The error is kept to at most 4000 characters: a 5000-character message stores its
            // first 4000. A null message is stored as "null".
            write("update aud set aud_status=?, aud_error=?, aud_processed=? where aud_key=?", FAILED,
                    msError.length() > 4000 ? msError.substring(0, 4000) : msError, now(), (long) messageKey);
            // A tcAPIException is rethrown as it is. Anything else is wrapped.
            throw e instanceof tcAPIException ? (tcAPIException) e : new tcAPIException(e.getMessage(), e);
        }
        // This clears the error left by an earlier failed try.
        write("update aud set aud_status=?, aud_error=null, aud_processed=? where aud_key=?", PROCESSED, now(),
                (long) messageKey);
        return true;
    }

    /**
     * Issues the message for the identifier and value again, with the options of the last one
     * issued for them, and has it processed offline.
     */
    public void reIssueAuditMessageByIdentifier(String identifier, String value) throws tcAPIException
    {
        // Rows come highest key first, so the first row is taken as the last issued. The
        // identifier is normalized so that "usr_key" matches the stored "USR_KEY".
        tcDataSetData moLast = read("select aud_option1, aud_option2 from aud where aud_identifier=? and aud_value=?"
                + " order by aud_key desc", list(identifier(identifier), value));
        // When nothing was issued before, both options are null, so the message records MESSAGE as
        // its source.
        Object[] maoOptions = moLast.ioData.length == 0 ? new Object[2] : moLast.ioData[0].ioValues;
        offline(issue(identifier, value, (String) maoOptions[0], (String) maoOptions[1]));
    }

    /**
     * Issues a message for the identifier and value with the options and has it processed offline.
     */
    public void processIdentifierOffline(String identifier, String value, String option1, String option2)
            throws tcAPIException
    {
        offline(issue(identifier, value, option1, option2));
    }

    /**
     * The keys of the users who have no snapshot.
     */
    public String[] getUsersWithNoSnapshots() throws tcAPIException
    {
        // Without the null filter, a single null usr_key in upa would make NOT IN match no user at
        // all.
        tcDataSetData moUsers = read("select usr_key from usr where usr_key not in (select usr_key from upa"
                + " where usr_key is not null) order by usr_key", list());
        String[] masKeys = new String[moUsers.ioData.length];
        for (int i = 0; i < masKeys.length; i++)
        {
            masKeys[i] = String.valueOf(moUsers.ioData[i].ioValues[0]);
        }
        return masKeys;
    }

    public void generateSnapshotForUserOnline(long userKey) throws tcAPIException
    {
        snapshot(USER, userKey, API);
    }

    /**
     * Takes a snapshot of the group's profile now.
     */
    public void generateGPASnapshot(long key) throws tcAPIException
    {
        snapshot(GROUP, key, API);
    }

    /** Adds a Pending message for what identifier and value name; answers its key. */
    private static long issue(String psIdentifier, String psValue, String psOption1, String psOption2)
            throws tcAPIException
    {
        String msIdentifier = identifier(psIdentifier);
        // The value is checked before the sequence is read, so a refused call uses no key.
        exists(msIdentifier, psValue);
        long mlKey = count("select aud_seq.nextval from dual");
        write("insert into aud (aud_key, aud_identifier, aud_value, aud_status, aud_option1, aud_option2, aud_create)"
                + " values (?, ?, ?, ?, ?, ?, ?)", mlKey, msIdentifier, psValue.trim(), PENDING, psOption1, psOption2,
                now());
        return mlKey;
    }

    private static void offline(long plMessage)
    {
        // The task runs later, so callers return once the message is stored. Failures show on the
        // message, not the caller.
        Platform.getService(AsyncService.class).submit(new ProcessMessage(plMessage));
    }

    /** The identifier in its stored form; one that names nothing audited is refused. */
    private static String identifier(String psIdentifier) throws tcAPIException
    {
        // A null identifier becomes "" and is refused. Case and surrounding spaces are ignored, so
        // " usr_key" becomes "USR_KEY".
        String msIdentifier = psIdentifier == null ? "" : psIdentifier.trim().toUpperCase(Locale.ENGLISH);
        if (!msIdentifier.equals(USER) && !msIdentifier.equals(GROUP))
        {
            throw apiError("AUD.UNKNOWN_IDENTIFIER", psIdentifier);
        }
        return msIdentifier;
    }

    /** Refuses a value that is no key of a row of the identifier's table. */
    private static void exists(String psIdentifier, String psValue) throws tcAPIException
    {
        // Any identifier but USER is looked up in ugp.
        String msTable = psIdentifier.equals(USER) ? "usr" : "ugp";
        long mlKey;
        try
        {
            // A null or blank value becomes "" and fails as an invalid key. " 42 " is read as 42.
            mlKey = Long.parseLong(psValue == null ? "" : psValue.trim());
        }
        catch (NumberFormatException e)
        {
            throw apiError(e, "DOBJ.INVALID_KEY", psIdentifier, psValue);
        }
        if (count("select count(*) from " + msTable + " where " + psIdentifier + "=?", mlKey) == 0)
        {
            throw apiError("DOBJ.NOT_FOUND", msTable, psIdentifier, psValue);
        }
    }

    /**
     * Ends the current snapshot of the user or group and adds one of its profile now, in one
     * transaction.
     */
    private static void snapshot(String psIdentifier, long plKey, String psSource) throws tcAPIException
    {
        exists(psIdentifier, String.valueOf(plKey));
        boolean mbUser = psIdentifier.equals(USER);
        String msTable = mbUser ? "upa" : "gpa";
        // The profile XML and the new key are built before the transaction opens, so the
        // transaction holds only the two statements below.
        String msSnapshot = mbUser ? userProfile(plKey) : groupProfile(plKey);
        long mlKey = count("select " + msTable + "_seq.nextval from dual");
        Timestamp moNow = now();
        Connection moConnection = null;
        PreparedStatement moEnd = null;
        PreparedStatement moAdd = null;
        try
        {
            moConnection = tcDataBase.getConnection();
            // Auto commit is off so that ending the current snapshot and adding the new one commit
            // together. If the insert fails, the rollback leaves the earlier snapshot current.
            moConnection.setAutoCommit(false);
            // This ends the current snapshot first. When there is none, as for a first snapshot,
            // it touches no rows.
            moEnd = moConnection.prepareStatement("update " + msTable + " set " + msTable + "_eff_to_date=? where "
                    + psIdentifier + "=? and " + msTable + "_eff_to_date is null");
            // The old snapshot's end and the new one's start share one timestamp, so the two never
            // overlap and leave no gap.
            moEnd.setTimestamp(1, moNow);
            moEnd.setLong(2, plKey);
            moEnd.executeUpdate();
            moAdd = moConnection.prepareStatement("insert into " + msTable + " (" + msTable + "_key, " + psIdentifier
                    + ", " + msTable + "_snapshot, " + msTable + "_source, " + msTable + "_eff_from_date) values (?, ?, ?, ?, ?)");
            moAdd.setLong(1, mlKey);
            moAdd.setLong(2, plKey);
            moAdd.setString(3, msSnapshot);
            moAdd.setString(4, psSource);
            moAdd.setTimestamp(5, moNow);
            moAdd.executeUpdate();
            moConnection.commit();
        }
        catch (Exception e)
        {
            try
            {
                if (moConnection != null)
                {
                    moConnection.rollback();
                }
            }
            catch (Exception r)
            {
                // A rollback failure is kept as suppressed so that the snapshot failure stays the
                // one reported.
                e.addSuppressed(r);
            }
            throw apiError(e, "AUD.SNAPSHOT_FAILED", psIdentifier, plKey, e.getMessage());
        }
        finally
        {
            tcDataBase.close(null, moEnd, null);
            tcDataBase.close(moConnection, moAdd, null);
        }
    }

    private static String userProfile(long plUser) throws tcAPIException
    {
        Document moDocument = document();
        Element moProfile = moDocument.createElement("UserProfile");
        moDocument.appendChild(moProfile);
        moProfile.setAttribute("key", String.valueOf(plUser));
        // exists has just found the row, so attributes can read row 0.
        attributes(moProfile, read("select * from usr where usr_key=?", list(plUser)));
        rows(moProfile, "Groups", "Group", read("select ugp.ugp_key, ugp.ugp_name from usg usg join ugp ugp"
                + " on ugp.ugp_key=usg.ugp_key where usg.usr_key=? order by ugp.ugp_name", list(plUser)));
        // The outer join keeps resources that have no status. Their status comes out as "".
        rows(moProfile, "Resources", "Resource", read("select oiu.oiu_key, obj.obj_name, ost.ost_status from oiu oiu"
                + " join obi obi on obi.obi_key=oiu.obi_key join obj obj on obj.obj_key=obi.obj_key"
                + " left outer join ost ost on ost.ost_key=oiu.ost_key where oiu.usr_key=? order by oiu.oiu_key",
                list(plUser)));
        return text(moDocument);
    }

    private static String groupProfile(long plGroup) throws tcAPIException
    {
        Document moDocument = document();
        Element moProfile = moDocument.createElement("GroupProfile");
        moDocument.appendChild(moProfile);
        moProfile.setAttribute("key", String.valueOf(plGroup));
        attributes(moProfile, read("select * from ugp where ugp_key=?", list(plGroup)));
        rows(moProfile, "Members", "Member", read("select usr.usr_key, usr.usr_login from usg usg join usr usr"
                + " on usr.usr_key=usg.usr_key where usg.ugp_key=? order by usr.usr_login", list(plGroup)));
        return text(moDocument);
    }

    /** An Attribute element for each column of the row but passwords, named by the column. */
    private static void attributes(Element poProfile, tcDataSetData poRow)
    {
        Element moAttributes = (Element) poProfile.appendChild(poProfile.getOwnerDocument().createElement("Attributes"));
        for (int i = 0; i < poRow.isColumnNames.length; i++)
        {
            Object moValue = poRow.ioData[0].ioValues[i];
            // Columns whose name contains PASSWORD in any case, such as USR_PASSWORD, are left
            // out, as are null values.
            if (poRow.isColumnNames[i].toUpperCase(Locale.ENGLISH).contains("PASSWORD") || moValue == null)
            {
                continue;
            }
            Element moAttribute = poProfile.getOwnerDocument().createElement("Attribute");
            moAttribute.setAttribute("name", poRow.isColumnNames[i].toUpperCase(Locale.ENGLISH));
            // Binary values are written as empty text.
            moAttribute.setTextContent(moValue instanceof byte[] ? "" : moValue.toString());
            moAttributes.appendChild(moAttribute);
        }
    }

    /** A psItem element for each row under a psList element, its attributes the row's columns. */
    private static void rows(Element poProfile, String psList, String psItem, tcDataSetData poRows)
    {
        Document moDocument = poProfile.getOwnerDocument();
        Element moList = (Element) poProfile.appendChild(moDocument.createElement(psList));
        for (int r = 0; r < poRows.ioData.length; r++)
        {
            Element moItem = (Element) moList.appendChild(moDocument.createElement(psItem));
            for (int c = 0; c < poRows.isColumnNames.length; c++)
            {
                Object moValue = poRows.ioData[r].ioValues[c];
                // Attribute names are the lower-case column names, such as ugp_key. A null value
                // becomes "".
                moItem.setAttribute(poRows.isColumnNames[c].toLowerCase(Locale.ENGLISH), moValue == null ? "" : moValue.toString());
            }
        }
    }

    private static Document document() throws tcAPIException
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private static String text(Document poDocument) throws tcAPIException
    {
        try
        {
            Transformer moTransformer = TransformerFactory.newInstance().newTransformer();
            moTransformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter moText = new StringWriter();
            moTransformer.transform(new DOMSource(poDocument), new StreamResult(moText));
            return moText.toString();
        }
        catch (javax.xml.transform.TransformerException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /** The non-blank options joined by "/". */
    private static String join(Object poFirst, Object poSecond)
    {
        StringBuilder msJoined = new StringBuilder();
        for (Object moOption : new Object[] { poFirst, poSecond })
        {
            if (moOption != null && moOption.toString().trim().length() > 0)
            {
                // "/" goes only between two kept options, never before the first.
                msJoined.append(msJoined.length() > 0 ? "/" : "").append(moOption.toString().trim());
            }
        }
        return msJoined.toString();
    }

    private static Timestamp now()
    {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Processes an audit message on the asynchronous service.
     */
    static final class ProcessMessage extends AsyncTask
    {
        private static final long serialVersionUID = 1L;

        private final long ilMessage;

        ProcessMessage(long plMessage)
        {
            ilMessage = plMessage;
        }

        public void execute() throws TaskExecutionException
        {
            try
            {
                new tcAuditOperationsBean().processAuditMessageOnline((int) ilMessage);
            }
            catch (tcAPIException e)
            {
                // Throwing lets the asynchronous service see the run as failed, so the message
                // stays there to be retried.
                throw new TaskExecutionException(error("AUD.PROCESS_FAILED", ilMessage), e);
            }
        }
    }

    public String getName() throws tcAPIException
    {
        return "tcAuditOperations";
    }
}
