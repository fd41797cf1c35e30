package oracle.iam.platform.context;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.iam.platform.Platform;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
* Wrapper object over {@link ArrayList}
*/

public class ContextAwareArrayList implements ContextAware
{
    private ArrayList<ContextAware> list = new ArrayList<ContextAware>();
    private static Logger logger   = Logger.getLogger(ContextAwareArrayList.class.getName());


    public ContextAwareArrayList()
    {

    }

    /**
     * Cosntructor that takes in a raw arraylist and makes it context aware. The objects in the arraylist must implement the ContextAware interface
     *
     * @param list
     * the arraylist containing objects that implement the ContextAware interface
     */
    public ContextAwareArrayList(ArrayList list)
    {
        this.list = list;
    }

    /**
     * Constructor that Creates a new ContextAwareArrayList from string received by wrapping it as a message. This can then be used to lookup context
     * @param value
     */
    public ContextAwareArrayList(String value)
    {
        unwrap(value);
    }
    /**
     * Constructor that Creates a new ContextAwareArrayList from Document Element received by wrapping it as a message. This can then be used to lookup context
     * @param root
     */
    public ContextAwareArrayList(Element root)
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
      return list;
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
     * Method that converts the wrapped object back to its java datastructure. This method is called when the object is retrieved from
     * the context database
     *
     * @param value
     *   the wrapped object
     */


    public void unwrap(Object value)
    {
        // A String is parsed as XML text. Any other value is cast to Element, and a wrong type is
        // caught and logged below. A null value throws NullPointerException here, outside any try.
        if(value.getClass().getName().equals("java.lang.String"))
        {
          String xmlString = (String)value;


          DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
          DocumentBuilder builder = null;
          try
          {
              builder = factory.newDocumentBuilder();
              Document doc = builder.parse(new InputSource(new StringReader(xmlString)));
              doc.getDocumentElement ().normalize ();
              Element root = doc.getDocumentElement();

              loadContextAwareList(root);
          }
          catch (Exception e)
          {
              // Failures are logged, not thrown. The list keeps its previous contents, which is
              // the empty field initializer when called from a constructor.
              logger.log(Level.SEVERE, "IAM-0030001", e);
          }
        }
        else
        {
        try
        {
        loadContextAwareList((Element)value);
        }
        catch (Exception e)
        {
                  logger.log(Level.SEVERE, "IAM-0030001", e);

        }
        }
    }

    private void loadContextAwareList (Element node) throws Exception
    {
        // A root with any other name is ignored and the list is left unchanged.
        if((node != null) && node.getNodeName().equals ("ContextAwareArrayList"))
        {
            list =  loadlistentries(node.getChildNodes());
        }

    }
    private  ArrayList<ContextAware> loadlistentries(NodeList children) throws Exception
    {
        ArrayList<ContextAware> params = new ArrayList<ContextAware>();

        for (int i = 0; i < children.getLength(); i++)
        {
            // Every child must be an element. A text node between entries throws
            // ClassCastException and aborts the whole load.
            Element contextvalue = (Element) children.item(i);
            if (contextvalue.getNodeName().equals("list-entry"))
            {
                NodeList contextawarevalue = contextvalue.getChildNodes ();
                Class[] StringArgsClass = {String.class};
                Class[] ElementArgsClass = {org.w3c.dom.Element.class};
                Constructor Constructor = null;
                Object[] Args = null;
                // The class attribute written by saveListToXML names the concrete wrapper. That
                // class needs a public constructor taking a String, or an Element for
                // large-string-value entries.
                Class classdefn = loadContextAwareClass(contextvalue.getAttribute ("class"));

                // One object is added per child of the entry. An empty entry adds nothing, and
                // several value children add several items.
                for (int j = 0; j < contextawarevalue.getLength (); j++)
                {
                    // large-string-value holds a nested element written from a CLOB wrapper. Every
                    // other value element holds text, such as a Timestamp string for DATE, which
                    // the String constructor must parse.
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


                    params.add((ContextAware) ContextManager.createObject (Constructor, Args));

                }

            }
        }

        return params;
        }

    private static Class loadContextAwareClass(String className) throws ClassNotFoundException
    {
        // The class is loaded without running its static initializers. A class that does not
        // implement ContextAware is rejected before any constructor is looked up.
        Class classdefn = Class.forName(className, false, ContextAwareArrayList.class.getClassLoader());
        if (!ContextAware.class.isAssignableFrom(classdefn))
        {
            throw new ClassNotFoundException(className);
        }
        return classdefn;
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
            builder = factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            logger.log(Level.SEVERE, "IAM-0030000", e);

        }
        Document doc = builder.newDocument();
        Element elem = doc.createElement("ContextAwareArrayList");
        saveListToXML(elem, doc);
        doc.appendChild(elem);
        return doc;
    }
    private void saveListToXML(Element elem, Document doc)
    {
        // Entries are written in list order, and loadlistentries appends them in document order,
        // so a round trip keeps the order.
        Iterator itr = list.iterator();

        while(itr.hasNext())
        {
            Element val = doc.createElement ("list-entry");
            Element valelem = null;
            ContextAware aware = (ContextAware)itr.next();

            String className = aware.getClass ().getName ();
            val.setAttribute ("class", className);

            switch (aware.getType ())
            {
                case STRING:
                    valelem = doc.createElement("string-value");
                    valelem.appendChild (doc.createTextNode ((String) aware.wrap ()));
                    break;
                case BLOB:
                    valelem = doc.createElement("binary-value");
                    valelem.appendChild (doc.createTextNode (aware.wrap().toString()));
                    break;
                case CLOB:
                    valelem = doc.createElement("large-string-value");
                    // A CLOB wrapper must return a Document from wrap(). Its root is imported
                    // because a node cannot be appended to a different document.
                    Document docmap = (Document)aware.wrap ();
                    Node node = doc.importNode(docmap.getDocumentElement(), true);
                    valelem.appendChild(node);
                    break;
                case DATE:
                    valelem = doc.createElement("date-value");
                    valelem.appendChild (doc.createTextNode (aware.wrap().toString()));
                    break;
                case INTEGER:
                    valelem = doc.createElement("numeric-value");
                    valelem.appendChild (doc.createTextNode(aware.wrap().toString()));
                    break;

            }
            elem.appendChild (val);
            if(valelem != null)
            val.appendChild (valelem);
        }


    }

}
