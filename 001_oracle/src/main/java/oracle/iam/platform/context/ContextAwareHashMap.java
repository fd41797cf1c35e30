package oracle.iam.platform.context;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Wrapper object over {@link HashMap}. The objects in the hashmap must implement the ContextAware interface
 */
public class ContextAwareHashMap implements ContextAware
{
      private HashMap<String, ContextAware> map = new HashMap<String, ContextAware> ();
      private static Logger logger = Logger.getLogger (ContextAwareHashMap.class.getName ());

      /**
       * Creates a new context aware wrapper class that consists of the input hashmap.
       * The hashmap specified should have objects implementing the ContextAware interface
       *
       * @param map
       *  The data structure that needs to be transformed to a context aware object. This object should have objects implementing the ContextAware interface
       */
      public ContextAwareHashMap(HashMap map)
      {
          // The caller's map is stored by reference, so later changes to it are saved too. Every
          // value must implement ContextAware, or the cast in savemapToXML fails.
          this.map = map;
      }

      /**
       * Takes the XML produced by getStringValue, with root ContextAwareHashMap.
       */
      public ContextAwareHashMap(String value)
      {
          unwrap (value);

      }
    /**
     * Constructor that Creates a new ContextAwareHashMap from Document Element received by wrapping it as a message. This can then be used to lookup context
     * @param root
     */
    public ContextAwareHashMap(Element root)
    {
        unwrap(root);
    }
      /**
     * Returns the underlying  object. This may rather than the wrapper
     *
     * @return the underlying object
     */
      public Object getObjectValue()
      {
          return map;
      }

      /**
      * Returns the type of the underlying object
      *
      * @return the type of the object
      */
      public ContextAware.Type getType()
      {
          return ContextAware.Type.CLOB;
      }

    /**
     *  Method that returns a wrapper object that can be stored in the context dao. This method is called
     *  during serialization prior to the object being stored in the context database.
     *
     * @return the wrapped object
     */
      public Object wrap()
      {

          DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
          DocumentBuilder builder = null;
          try
          {
              builder = factory.newDocumentBuilder ();
          }
          catch (ParserConfigurationException e)
          {
              logger.log (Level.SEVERE, "IAM-0030000", e);

          }
          Document doc = builder.newDocument ();
          Element elem = doc.createElement ("ContextAwareHashMap");
          savemapToXML (elem, doc);
          doc.appendChild (elem);


          return doc;
      }

      /**
       * Every child must be an element, or a ClassCastException ends the load. Only hashmap-entry
       * elements are read.
       */
      public HashMap<String, ContextAware> loadhashmapentries(NodeList children) throws ClassNotFoundException, NoSuchMethodException
      {
          HashMap<String, ContextAware> entries = new HashMap<String, ContextAware> ();

          for (int i = 0; i < children.getLength (); i++)
          {
              Element contextvalue = (Element) children.item (i);
              if (contextvalue.getNodeName ().equals ("hashmap-entry"))
              {
                  NodeList contextawarevalue = contextvalue.getChildNodes ();
                  Class[] StringArgsClass = {String.class};
                  Class[] ElementArgsClass = {org.w3c.dom.Element.class};
                  Constructor Constructor = null;
                  Object[] Args = null;
                  // The class attribute names the concrete wrapper. It needs a public constructor
                  // taking a String, or an Element for large-string-value.
                  Class classdefn = loadContextAwareClass (contextvalue.getAttribute ("class"));

                  for (int j = 0; j < contextawarevalue.getLength (); j++)
                  {
                      if (contextawarevalue.item (j).getNodeName ().equals ("large-string-value"))
                      {
                          Constructor = classdefn.getConstructor (ElementArgsClass);
                          Args = new Object[]{(org.w3c.dom.Element) contextawarevalue.item (j).getFirstChild ()};
                      }
                      else
                      {
                          Constructor = classdefn.getConstructor (StringArgsClass);
                          Args = new Object[]{contextawarevalue.item (j).getTextContent ()};
                      }


                      // put replaces earlier values for the same key. With duplicate keys or
                      // several value children, the last one read wins.
                      entries.put (contextvalue.getAttribute ("key"), (ContextAware) ContextManager.createObject (Constructor, Args));

                  }

              }
          }

          return entries;
      }

      private static Class loadContextAwareClass(String className) throws ClassNotFoundException
      {
          // The class is loaded without static initialization. Non-ContextAware classes are
          // rejected as not found.
          Class classdefn = Class.forName (className, false, ContextAwareHashMap.class.getClassLoader ());
          if (!ContextAware.class.isAssignableFrom (classdefn))
          {
              throw new ClassNotFoundException (className);
          }
          return classdefn;
      }

      public void loadContextAwareHashMap(Element node) throws ClassNotFoundException, NoSuchMethodException
      {
          // A root with any other name is ignored and the map is left unchanged.
          if ((node != null) && node.getNodeName ().equals ("ContextAwareHashMap"))
          {
              map = loadhashmapentries (node.getChildNodes ());

          }

      }

    /**
     * Method that converts the wrapped object back to its java datastructure. This method is called when the object is retrieved from
     * the context database. This convenience method uses XML serialization of the hashmap to wrap the object as a string value
     *
     * @param value
     *   the wrapped object
     */
      public void unwrap(Object value)
      {


          // A null value throws NullPointerException here. A String is parsed as XML, and anything
          // else is cast to Element.
          if (value.getClass ().getName ().equals ("java.lang.String"))
          {

              String xmlString = (String) value;
              DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();

              DocumentBuilder builder = null;
              try
              {
                  builder = factory.newDocumentBuilder ();
              }
              catch (ParserConfigurationException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030000", e);

              }
              try
              {
                  Document doc = builder.parse (new InputSource (new StringReader (xmlString)));
                  doc.getDocumentElement ().normalize ();
                  Element root = doc.getDocumentElement ();

                  loadContextAwareHashMap (root);
              }
              catch (SAXException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }
              catch (IOException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }
              catch (DOMException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }
              catch (ClassNotFoundException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }
              catch (NoSuchMethodException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }

          }
          else
          {
              // A value that is neither String nor Element throws ClassCastException, which is not
              // caught here.
              try
              {

                  loadContextAwareHashMap ((Element) value);
              }
              catch (ClassNotFoundException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }
              catch (NoSuchMethodException e)
              {
                  logger.log (Level.SEVERE, "IAM-0030001", e);
              }

          }


      }

      public String getStringValue()
      {
          // Builds the same document as wrap() and turns it into text that the String constructor
          // can read back.
          Document doc = (Document)wrap ();
          return ContextManager.toXMLString (doc);
      }

      private void savemapToXML(Element elem, Document doc)

      {
          // HashMap key order is unspecified, so entry order in the XML can differ between calls.
          for (String name : map.keySet ())
          {
              Element val = doc.createElement ("hashmap-entry");
              Element valelem = null;
              val.setAttribute ("key", name);
              // A null value throws NullPointerException at getClass, so the map must hold no null
              // values.
              ContextAware aware = map.get (name);
              String className = aware.getClass ().getName ();
              val.setAttribute ("class", className);

              switch (aware.getType ())
              {
                  case STRING:
                      valelem = doc.createElement ("string-value");
                      valelem.appendChild(doc.createTextNode ((String) aware.wrap ()));
                      break;
                  case BLOB:
                      valelem = doc.createElement ("binary-value");
                      valelem.appendChild(doc.createTextNode (aware.wrap ().toString ()));
                      break;
                  case CLOB:
                      valelem = doc.createElement ("large-string-value");
                      Document docmap = (Document) aware.wrap ();
                      Node node = doc.importNode (docmap.getDocumentElement (), true);
                      valelem.appendChild(node);
                      break;
                  case DATE:
                      valelem = doc.createElement ("date-value");
                      valelem.appendChild(doc.createTextNode (aware.wrap ().toString ()));
                      break;
                  case INTEGER:
                      valelem = doc.createElement ("numeric-value");
                      valelem.appendChild(doc.createTextNode (aware.wrap ().toString ()));
                      break;

              }
              elem.appendChild (val);
              if (valelem != null)
                  val.appendChild(valelem);

          }

      }

  }
