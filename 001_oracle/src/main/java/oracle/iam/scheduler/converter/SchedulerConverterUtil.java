/*
 * Turns converted scheduler entries into an XML DOM and escapes reserved characters in parameter
 * values. convertToXML puts the entry list and the task list into a Velocity context, renders the
 * template with UTF-8 into a string, logs that string at INFO, then parses it with the platform's
 * DocumentBuilderFactory. A failure in getting the engine, merging or parsing is logged under one
 * message key and rethrown as SchedulerConverterException with the cause attached. handleEntity
 * uses containsEntity to skip replacement when no mapped character occurs.
 */
package oracle.iam.scheduler.converter;

import com.selmedor.util.VelocityUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.Platform;
import oracle.iam.scheduler.exception.SchedulerConverterException;
import oracle.iam.scheduler.vo.ScheduledTask;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class SchedulerConverterUtil {

    private static final String SCHEDULER_MAP_TEMPLATE_FILEPATH =
        "oracle/iam/scheduler/converter/schedulermap.vm";

    public static Document convertToXML(ArrayList<SchedulerConverterData> schedulerEntries,
                                        ArrayList<ScheduledTask> schedulerTaskEntries) throws SchedulerConverterException {
        __.LOGGER.entering("SchedulerConverterUtil", "convertToXML",
                           new Object[] { schedulerEntries,
                                          schedulerTaskEntries });
        VelocityEngine engine = null;

        StringBuffer scopeXMLString = new StringBuffer();

        try {
            engine = VelocityUtils.getVelocityEngine();
        } catch (Exception e) {
            __.LOGGER.log(Level.WARNING, "IAM-1020053", e.getMessage());
            throw new SchedulerConverterException(e.getMessage(), e);
        }

        VelocityContext context = new VelocityContext();

        // These keys are the names under which the Velocity template sees the two lists.
        context.put("SchedulerEntriesList", schedulerEntries);
        context.put("SchedulerTaskList", schedulerTaskEntries);

        StringWriter writer = new StringWriter();
        try {
            engine.mergeTemplate(SCHEDULER_MAP_TEMPLATE_FILEPATH, "UTF-8",
                                 context, writer);
        } catch (Exception e) {
            __.LOGGER.log(Level.WARNING, "IAM-1020053", e.getMessage());
            throw new SchedulerConverterException(e.getMessage(), e);
        }
        // getBuffer returns the writer's own buffer, so this now holds the whole rendered output.
        scopeXMLString = writer.getBuffer();


        __.LOGGER.log(Level.INFO,
                      "******************XML START***********************");
        __.LOGGER.log(Level.INFO, scopeXMLString.toString());
        __.LOGGER.log(Level.INFO,
                      "******************XML END***********************");

        // The rendered text must be well-formed XML; a parse error ends in
        // SchedulerConverterException, and no partial document is returned.
        DocumentBuilderFactory factory =
            Platform.getDocumentBuilderFactory();

        Document xmlDoc = null;

        try {
            DocumentBuilder docBuilder = factory.newDocumentBuilder();
            StringReader strReader =
                new StringReader(scopeXMLString.toString());
            xmlDoc = docBuilder.parse(new InputSource(strReader));
            return xmlDoc;
        } catch (Exception e) {

            __.LOGGER.log(Level.WARNING, "IAM-1020053", e.getMessage());
            throw new SchedulerConverterException(e.getMessage(), e);
        }

    }

    /**
     * Escapes the mapped characters in value as XML entities. Example: "a<b" becomes "a&lt;b".
     */
    public static String handleEntity(String value) {
        __.LOGGER.entering("SchedulerConverterUtil", "handleEntity", new Object[] { value });
        boolean hasEntity = false;

        HashMap<String, String> entityMap =
            new HashMap<String, String>();

        entityMap.put("&", "&amp;");
        entityMap.put(">", "&gt;");
        entityMap.put("<", "&lt;");
        entityMap.put("(", "&#40;");
        entityMap.put(")", "&#41;");
        entityMap.put("=", "&#61;");
        entityMap.put("*", "&#42;");

        // value must be non-null, since containsEntity calls indexOf on it; a value containing
        // none of the keys is returned unchanged.
        hasEntity = containsEntity(value, entityMap);

        if (hasEntity) {

            // Ampersands are escaped first and the loop skips '&', so the '&' inside each entity
            // added later is not escaped again. Example: "a&(b" becomes "a&amp;(b" here, then
            // "a&amp;&#40;b" in the loop.
            value = value.replace("&", "&amp;");
            Set keySet = entityMap.keySet();
            Iterator keyIter = keySet.iterator();

            while (keyIter.hasNext()) {
                String entityKey = (String)keyIter.next();

                String entityValue = entityMap.get(entityKey);
                // Every key is a single character, so testing its first char decides whether the
                // whole key is replaced.
                char entity = entityKey.charAt(0);

                int index = value.indexOf(entity);

                if (index > -1 && entity != '&') {
                    value = value.replace(entityKey, entityValue);
                }
            }
            return value;
        }
        return value;
    }

    /**
     * Returns true as soon as the first character of any key occurs in value. HashMap order only
     * decides which key is found first, not the result.
     */
    private static boolean containsEntity(String value, HashMap entities) {
        Set keySet = entities.keySet();
        Iterator keyIter = keySet.iterator();

        while (keyIter.hasNext()) {
            String entityKey = (String)keyIter.next();

            char entity = entityKey.charAt(0);

            int index = value.indexOf(entity);

            if (index > -1) {
                return true;
            }
        }

    return false;
    }
}
