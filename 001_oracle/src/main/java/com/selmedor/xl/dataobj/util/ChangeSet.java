/*
 * Reads a change set from XML into two maps keyed by attribute name, one of old values and one of
 * new values. The constructor does all the parsing, and the getters only hand back what it filled.
 * Null or blank input gives two empty maps.
 */
package com.selmedor.xl.dataobj.util;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A set of attribute changes written as XML, for example
 * {@code <ChangeSet><Change name="USR_FIRST_NAME" oldValue="Al" newValue="Alan"/></ChangeSet>}.
 */
public class ChangeSet
{
    private final Map<String, String> oldValues = new HashMap<String, String>();
    private final Map<String, String> newValues = new HashMap<String, String>();

    public ChangeSet(String xml) throws Exception
    {
        // Blank input returns before the parser runs, which would otherwise fail on an empty
        // document.
        if (xml == null || xml.trim().length() == 0)
        {
            return;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // A document holding a DOCTYPE declaration is refused, so the constructor throws instead
        // of parsing it.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        // Matches Change elements at any depth, not only direct children of the root.
        NodeList changes = document.getElementsByTagName("Change");
        for (int i = 0; i < changes.getLength(); i++)
        {
            Element change = (Element) changes.item(i);
            // When several Change elements share a name, the later one overwrites the earlier
            // value in each map.
            String name = change.getAttribute("name");
            // A missing attribute leaves the name out of that map, while oldValue="" stores an
            // empty string, so the maps tell the two cases apart.
            if (change.hasAttribute("oldValue"))
            {
                oldValues.put(name, change.getAttribute("oldValue"));
            }
            if (change.hasAttribute("newValue"))
            {
                newValues.put(name, change.getAttribute("newValue"));
            }
        }
    }

    public Map getOldValues()
    {
        // Returns the internal map itself, so a caller's changes show in later calls.
        return oldValues;
    }

    /**
     * The new value of each changed attribute, by attribute name.
     */
    public Map getNewValues()
    {
        return newValues;
    }
}
