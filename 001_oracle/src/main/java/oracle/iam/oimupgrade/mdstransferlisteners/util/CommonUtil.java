/*
 * Static and instance helpers for the upgrade listeners: splitting path strings, writing DOM
 * documents to files, reading delta change lists and job lists packed on the classpath, parsing
 * small configuration documents into maps, and creating merge classes by name. A delta file is
 * found by turning an MDS document path into a delta file name under deltadir/ and unmarshalling
 * it with JAXB; the overload that takes a source version keeps only entities with a newer release.
 * Failures are wrapped in OIMUpgradeException, with the message first stored in the shared static
 * msg field.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.upgrade.changes.jaxb.Changes;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;
import oracle.mds.naming.DocumentName;
import oracle.mds.transfer.TransferUnitResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;
import org.xml.sax.InputSource;

public class CommonUtil {

    /**
     * Shared by every method and thread; each error path overwrites it just before throwing, so it
     * only ever holds the latest message.
     */
    private static String msg = "";

    public CommonUtil() {
        super();
    }


    /**
     * Creates the directory tree if absent, then writes the serialized document text followed by a
     * line break; any failure, such as an unwritable path, becomes an OIMUpgradeException naming
     * the full path.
     */
    public static void write(Document doc, String directory,
                             String fileName)throws OIMUpgradeException {
        Source source = new DOMSource(doc);

        try {
            File dir = new File(directory);
            if (!dir.exists())
                dir.mkdirs();
            PrintWriter out = new PrintWriter(directory + File.separator + fileName);
            out.println(getStringFromDoc(doc));

            out.flush();
            out.close();

        } catch (Exception e) {
            msg=" Problem in writing document using LS :"+directory + File.separator +fileName;
            throw new OIMUpgradeException(msg, e);
        }
    }
    
        /**
         * The document's DOM implementation must also support the Load and Save module, or the
         * cast throws ClassCastException.
         */
        public static String getStringFromDoc(org.w3c.dom.Document doc)    {
        DOMImplementationLS domImplementation = (DOMImplementationLS) doc.getImplementation();
        
        LSSerializer lsSerializer = domImplementation.createLSSerializer();
        return lsSerializer.writeToString(doc);   
    }


 
    /**
     * Returns the text after the last slash, so "/a/b/c.xml" gives "c.xml". A name without slashes
     * comes back whole, and split drops trailing empty parts, so "a/b/" gives "b".
     */
    public static String  getFileName(String name) {
        String[] stringArray = name.split("/");
        return stringArray[stringArray.length - 1];

    }

 
    /**
     * Example: "/oim/a/b.xml" becomes "_oim_a_b.xml", is cut at the last dot to "_oim_a_b", and
     * yields "delta_oim_a_b.xml". A name with no dot makes lastIndexOf return -1, and substring
     * then throws StringIndexOutOfBoundsException.
     */
    public static String getDeltaFileName(String fileName) {
        String deltaFileName = fileName.replace("/", "_");
        int lastIndexOfDot = deltaFileName.lastIndexOf(".");
        deltaFileName = deltaFileName.substring(0, lastIndexOfDot);
        return "delta" + deltaFileName + ".xml";
    }


    /**
     * Drops the last segment and rebuilds the rest with a leading slash on each part, skipping
     * empty parts. Trace "/a/b/c.xml": the parts are "", "a", "b" and "c.xml"; "" is skipped, "a"
     * and "b" are appended, and the loop stops when i reaches 3, giving "/a/b". "a/b.xml" gives
     * "/a", and a name without slashes gives "".
     */
    public static String  getDirectory(String name) {
        String[] stringArray = name.split("/");
        StringBuffer directory = new StringBuffer("");
        int i = 0;
        if (stringArray.length > 1) {
            for (String s : stringArray) {
                if (!s.equals(""))
                    directory.append("/" + s);
                i++;
                if (i == stringArray.length - 1)
                    break;
            }
        }
        return directory.toString();
    }

    /**
     * Collects, in result order, the absolute names of the documents that each transfer result
     * reports as excluded. Results with a null excluded list are skipped, and every element of the
     * raw list must be a TransferUnitResult or the cast fails.
     */
    public static List<String> getExludedDcoument(List transferUnitResultList) {

        List<String> listOfExcludedDcouments = new ArrayList<String>();
        List<DocumentName> documentList;

        Iterator<TransferUnitResult> iterator =
            transferUnitResultList.iterator();
        while (iterator.hasNext()) {
            TransferUnitResult tuResult = iterator.next();
            if(null != tuResult.getExcludedList()){
                documentList = tuResult.getExcludedList();
                for(DocumentName name:documentList) {
                listOfExcludedDcouments.add(name.getAbsoluteName()); 
                }
        }
        }
        return listOfExcludedDcouments;
    }

    /**
     * Writes every system property as "key: value" to a fixed file, in Hashtable enumeration
     * order, and echoes each line to standard output. An IOException is printed and not rethrown.
     */
    public static void printSystemProperties() {
        try {

            BufferedWriter bw =
                new BufferedWriter(new FileWriter("/scratch/system.properties"));

            Properties p = System.getProperties();
            Enumeration keys = p.keys();
            while (keys.hasMoreElements()) {
                String key = (String)keys.nextElement();
                String value = (String)p.get(key);
                bw.write(key + ": " + value);
                bw.newLine();

                System.out.println(key + ": " + value);
            }
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies all system properties into a map only to look up XL.HomeDir. If that property is
     * unset, the lookup yields null and the concatenation returns "null/logs".
     */
    public static String getTempDir() {

        HashMap<String, String> systemPropertyMap =
            new HashMap<String, String>();

        Properties p = System.getProperties();
        Enumeration keys = p.keys();
        while (keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            String value = (String)p.get(key);

            systemPropertyMap.put(key, value);

        }

        String XLHOME = systemPropertyMap.get("XL.HomeDir");


        return XLHOME + "/logs";
    }

    /**
     * Returns an empty list both when the delta resource is not on the classpath and when no
     * entity has a newer release. A release value that is not made of dot-separated numbers makes
     * compareVersions throw NumberFormatException, which is not wrapped.
     */
    public List<Entity> readChanges(String fileName,
                                    String sourceVersion) throws OIMUpgradeException {
        Changes entityRoot = null;
        String deltaFile = CommonUtil.getDeltaFileName(fileName);
        List<Entity> changedEntities = new ArrayList<Entity>();

        List<Entity> filteredChangedEntities = new ArrayList<Entity>();


        InputStream in =
            this.getClass().getClassLoader().getResourceAsStream("deltadir/" +
                                                                 deltaFile);
        if (null != in) {
            try {
                JAXBContext jaxbContext =
                    JAXBContext.newInstance("oracle.iam.upgrade.changes.jaxb");

                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

                entityRoot =
                        (Changes)unmarshaller.unmarshal(in);

                changedEntities = entityRoot.getEntity();
                for (Entity entity : changedEntities) {
                List<Param> paramList  = entity.getParam();
                for (Param param:paramList) {
                // Versions are compared numerically segment by segment, missing segments counting
                // as 0, so 11.1.2 is newer than 11.1.1.2. An
                // entity is added once for each matching release param.
                if(param.getName().equals("release") && compareVersions(param.getValue(), sourceVersion) > 0 ){
                filteredChangedEntities.add(entity);
                    } 
                 }
                }
            } catch (JAXBException e) {
               msg="Error in marshalling :"+deltaFile;
                throw new OIMUpgradeException(msg,e);
            }
        }
      return filteredChangedEntities;

    }

    /** Compares two releases part by part as numbers; a missing part counts as zero. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i].trim()) : 0;
            long q = i < y.length ? Long.parseLong(y[i].trim()) : 0;
            if (p != q)
                return p < q ? -1 : 1;
        }
        return 0;
    }

    /**
     * Unfiltered variant: returns every entity in the delta file, or an empty list when the
     * resource is not on the classpath.
     */
    public List<Entity> readChanges(String fileName) throws OIMUpgradeException {
           Changes entityRoot = null;
           String deltaFile = CommonUtil.getDeltaFileName(fileName);
           List<Entity> changedEntities = new ArrayList<Entity>();

           InputStream in =
               this.getClass().getClassLoader().getResourceAsStream("deltadir/" +
                                                                    deltaFile);
           if (null != in) {
               try {
                   JAXBContext jaxbContext =
                       JAXBContext.newInstance("oracle.iam.upgrade.changes.jaxb");

                   Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

                   entityRoot =(Changes)unmarshaller.unmarshal(in);
                   changedEntities = entityRoot.getEntity();
               }catch(JAXBException e){
                   msg="Error in marshalling :"+deltaFile;
                    throw new OIMUpgradeException(msg,e);
                }
                }
         
           return changedEntities;

       }

    /**
     * Maps each direct child of the root, by node name, to its text content. Text nodes between
     * elements are children too and are stored under the key "#text", and a repeated element name
     * keeps only its last value.
     */
    public static HashMap<String, String> readVersionInfo(Document doc) throws TransformerConfigurationException {
        HashMap<String, String> versionMap = new HashMap<String, String>();
        TransformerFactory tranFactory =
            TransformerFactory.newInstance();

        Transformer aTransformer =
        tranFactory.newTransformer();

        Element root = doc.getDocumentElement();
        NodeList childNodes = root.getChildNodes();
        for (int i = 0; i < childNodes.getLength (); i++)
        {
            Node currentNode = childNodes.item (i);
            versionMap.put(currentNode.getNodeName(), currentNode.getTextContent());
        }
        return versionMap;
    }


    /**
     * Parses the classpath resource and, for each non-text child of the root, collects the text of
     * its child elements named name, in document order; an entry with two name elements adds both.
     * The list is then copied into an array of the same size.
     */
    public String[] readDeleteJobList(String relativePathJobDeleteFile)throws Exception {
        InputStream in = 
                this.getClass().getClassLoader().getResourceAsStream(relativePathJobDeleteFile);

        Document doc = 
           getDocumentBuilder().parse(new InputSource(in));
        List<String> jobList = new ArrayList<String>();
        TransformerFactory tranFactory = 
            TransformerFactory.newInstance();

        Transformer aTransformer = 
            tranFactory.newTransformer();

        Element root = doc.getDocumentElement();
        NodeList childNodes = 
            root.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); 
             i++) {
            Node jobNode = 
                childNodes.item(i);
            if(jobNode.getNodeType() !=  Node.TEXT_NODE) {
            NodeList jobNodeChilds = jobNode.getChildNodes(); 
            for (int j = 0; j < jobNodeChilds.getLength(); j++) {

                Node jobPropertyNode = jobNodeChilds.item(j); 
               if(jobPropertyNode.getNodeType() !=  Node.TEXT_NODE){ 
                if(jobPropertyNode.getNodeName().equals("name")){
                    String jobName =  jobPropertyNode.getTextContent();
                    jobList.add(jobName);
                }
                }
           }
          }
         
        }

        String[] jobDeleteArray = new String[jobList.size()];
        int count = 0;
        for (String name:jobList) {
            jobDeleteArray[count] = name;
            count++;
        }
       
        return jobDeleteArray;
        
    }
    
    /**
     * Every call builds a new factory and builder. Comments are dropped and CDATA is merged into
     * the surrounding text, so getTextContent returns plain text, and validation is off. A
     * configuration failure is rethrown as a plain Exception that carries only the message.
     */
    public static DocumentBuilder getDocumentBuilder() throws Exception
      { 
          try
          {
              DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
              dbf.setIgnoringComments(true);
              dbf.setCoalescing(true);
              dbf.setIgnoringElementContentWhitespace(true);
              dbf.setValidating(false);
              // keep external entities and DTDs from being loaded
              dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
              dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
              dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
              dbf.setExpandEntityReferences(false);
              return dbf.newDocumentBuilder();
          }
          catch (Exception exc)
          { throw new Exception (exc.getMessage());
          }
      }
  
    /**
     * Each child of the root is one mapping, and within it the last mergeClassName and mdsPath
     * children win. The pair is stored as trimmed mdsPath to trimmed class name only when both are
     * non-empty, so text nodes and incomplete entries are skipped; a repeated mdsPath keeps the
     * later class.
     */
    public static HashMap<String, String> readmetadataMergeClassMap(Document doc) throws OIMUpgradeException {
        HashMap<String, String> metadataMergeClassMap = new HashMap<String, String>();
        TransformerFactory tranFactory =
            TransformerFactory.newInstance();

        Transformer aTransformer;
        try {
            aTransformer = tranFactory.newTransformer();
        } catch (Exception e) {
         msg="Error in reading merge class map";
            throw new OIMUpgradeException(msg,e);
        }

        Element root = doc.getDocumentElement();
        NodeList childNodes = root.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node currentNode = childNodes.item(i);
            String mergeClassName = "";
            String metadataName = "";
            NodeList childNodesMap = currentNode.getChildNodes();
            for (int l = 0; l < childNodesMap.getLength(); l++) {
                Node cNode = childNodesMap.item(l);
                if (cNode.getNodeName().equals("mergeClassName"))
                    mergeClassName = cNode.getTextContent();
                if (cNode.getNodeName().equals("mdsPath"))
                    metadataName = cNode.getTextContent();
            }
            if (null != mergeClassName && null != metadataName &&
                !"".equals(mergeClassName) && !"".equals(metadataName))
                metadataMergeClassMap.put(metadataName.trim(), mergeClassName.trim());
        }
        return metadataMergeClassMap;
    }

    /**
     * Loads the class through CommonUtil's class loader and calls its no-argument constructor. If
     * the instance does not implement MDSMergable, it returns null rather than throwing, so
     * callers must check the result. A missing, abstract or inaccessible class is wrapped in
     * OIMUpgradeException.
     */
    public static MDSMergable getMergeClass(String clazzName) throws OIMUpgradeException {
        MDSMergable retrunClass = null;

        Class mergeClass = null;
        try {
            mergeClass = Class.forName(clazzName);
            Object mergeClassObject = mergeClass.newInstance();
            retrunClass = null;
            if (mergeClassObject instanceof MDSMergable) {
                retrunClass = (MDSMergable)mergeClassObject;
            }
        } catch (ClassNotFoundException e) {

            msg="Error in getting instance of Merge Class " +
                clazzName;
            throw new OIMUpgradeException(msg,e);
        } catch (InstantiationException e) {
            msg="Error in getting instance of Merge Class " +
                   clazzName;
               throw new OIMUpgradeException(msg,e);
        } catch (IllegalAccessException e) {
            msg="Error in getting instance of Merge Class " +
                   clazzName;
               throw new OIMUpgradeException(msg,e);
        }


        return retrunClass;

    }

    /**
     * Copies the resource byte for byte, 1 KB at a time, to targetDirectory/targetPath/<last
     * segment of the resource path>. It creates the directories first and overwrites any existing
     * file; the resource's own folders are not recreated. I/O errors are wrapped in
     * OIMUpgradeException.
     */
    public void writeToFileSystemFromClassPath(String relativeClassPath,String targetDirectory,String targetPath) throws OIMUpgradeException {
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(relativeClassPath);
        String fileName = getFileName(relativeClassPath);
        String directory = getDirectory(relativeClassPath);
        File fDir = new File(targetDirectory +File.separator+ targetPath);
        if (!fDir.exists())
            fDir.mkdirs();
        File outF =
            new File(targetDirectory + File.separator + targetPath +
                     File.separator + fileName);
        try {
            OutputStream out = new FileOutputStream(outF);
            int len;
            byte[] buf = new byte[1024];
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            inputStream.close();
        } catch (FileNotFoundException e) {

            msg =
"Error in writing file to filesystem";               
            throw new OIMUpgradeException(msg,e);
        } catch (IOException e) {
            msg =
"Error in writing file to filesystem";               
            throw new OIMUpgradeException(msg,e);
        }

    }
    

}
