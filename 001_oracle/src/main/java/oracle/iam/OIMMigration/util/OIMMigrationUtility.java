/*
 * Console tool that logs into the server through OIMClient with prompted credentials, then exports
 * or imports jars, plugins and custom resource bundles. main reads four positional arguments:
 * package location, extraction folder, XML configuration file and mode. Export turns the
 * configuration into one SearchCriteria per entity type, previews what the service would export,
 * asks for confirmation, writes the returned files into a folder tree under the package location
 * and zips that tree. Import unpacks a zip, loads each subfolder's files into MigrationDO lists
 * keyed by subtype and hands the map to the service. Every run ends by printing the service's
 * error report.
 */
package oracle.iam.OIMMigration.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.security.auth.login.LoginException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.OIMMigration.api.OIMMigrationService;
import oracle.iam.OIMMigration.impl.util.OIMMigrationConstants;
import oracle.iam.OIMMigration.impl.util.OIMMigrationUtil;
import oracle.iam.OIMMigration.vo.MigrationDO;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no state; main creates one instance only to reach the private helpers.
 */
public class OIMMigrationUtility 
{
 

	/**
	 * args must hold four entries, but args[0..2] are read only after all prompts and args[3] only
	 * after login, so a short array fails late with ArrayIndexOutOfBoundsException.
	 */
	public static void main(String args[])
	{
		String username = null;
		String passwd = null;
		OIMMigrationUtility utils = new OIMMigrationUtility();
		
		// System.console() returns null when no interactive console is attached, so the tool has
		// to run from a terminal for the readLine calls below to work.
		Console cons = System.console();
		char[] spasswd;

		username = cons.readLine("%s","Enter Xellerate admin Username : ");
		// Re-prompts until the name is non-empty; whitespace-only input passes because only the
		// empty string is rejected.
		while(username == null || username.equals("")) 
		{
				username = cons.readLine("%s","Please enter a valid Xellerate admin Username : ");
		}
		spasswd = cons.readPassword("%s","Enter Xellerate admin password : ");
		while (spasswd == null || spasswd.length == 0) 
		{
				spasswd = cons.readPassword("[%s]","Please enter a valid Xellerate admin password : ");
		}
		
		
		// login takes the password as a String, so the char array is copied into one.
		passwd = String.copyValueOf(spasswd);

		// Starting from "" makes the loop act as a do-while, prompting at least once.
		String serverURL="";
		while(serverURL == null || serverURL.equals("")) 
		{
			serverURL = cons.readLine("%s","Enter server URL : ");
		}
		String ctxFactory="";
		while(ctxFactory == null || ctxFactory.equals("")) 
		{
			ctxFactory = cons.readLine("%s","Enter context factory : ");
		}
		
		String packageLocation = args[0];
		String tempLocationToExtract = args[1];
		String configurationFile = args[2];
		System.out.println("serverURL" + serverURL + " \tctxFactory" + ctxFactory);
		System.out.println("packageLocation is " + packageLocation);
		System.out.println("tempLocationToExtract is " + tempLocationToExtract);
		System.out.println("configurationFile is " + configurationFile);

		// Standard JNDI keys: the provider URL and the initial context factory class name that
		// OIMClient uses to reach the server.
		Hashtable env = new Hashtable();
		
		env.put("java.naming.provider.url", serverURL );
		env.put("java.naming.factory.initial", ctxFactory);
		OIMClient platform = new OIMClient(env);
		
		// A failed login is only printed; the program does not stop, and the service calls below
		// still run.
		try {
				System.out.println("Trying Login for " + username);
				platform.login(username, passwd);
				System.out.println("Logged in " + username);
		} catch (LoginException e) {
				System.out.println("Error while login of " + username);
				e.printStackTrace();
		}

		OIMMigrationService utilsService = platform.getService(OIMMigrationService.class);
		System.out.println("Got OIMMigrationService service");
		
		String mode = args[3];
		System.out.println("mode is "+mode);
		// Compared case-insensitively; a mode other than export or import skips both branches and
		// only prints the error report.
		if (mode.equalsIgnoreCase("export"))
		{
			System.out.println("Inside export");
			// Keys are the EntityType texts from the configuration; the lookups below expect
			// "Jars", "Plugins" and "CustomResourceBundles".
			HashMap criteriaMap = utils.parseConfigFile(configurationFile);
			System.out.println("getting export list");
			// Preview only: names grouped under the same keys; nothing is written until the user
			// confirms.
			HashMap<String,List<String>> exportList = utilsService.getExportList(criteriaMap);
			System.out.println("got export list");
			
			System.out.println("\nFollowing entities will be exported "
					+ "based on your configuration settings :\n");
			List<String> jarsList = exportList.get("Jars");
			System.out.println("  List of Jars -- ");
			// A category missing from the preview map is allowed, so each list is null-checked.
			if (jarsList != null)
			{
				for (String jar:jarsList)
				{
					System.out.println("    " + jar);
				}
			}
			List<String> pluginsList = exportList.get("Plugins");
			System.out.println("  List of Plugins -- ");
			if (pluginsList != null)
			{
				for(String plugin:pluginsList)
				{
					System.out.println("    " + plugin);
				}
			}
			List<String> crbList = exportList.get("CustomResourceBundles");
			System.out.println("  List of Custom Resource Bundles -- ");
			if (crbList != null)
			{
				for(String crb:crbList)
				{
					System.out.println("    " + crb);
				}
			}
			
			System.out.println("\n\n");
			List<MigrationDO> jars = new ArrayList<MigrationDO>();
			List<MigrationDO> plugins = new ArrayList<MigrationDO>();
			List<MigrationDO> crbs = new ArrayList<MigrationDO>();
			
			String continueToExport = "";
			// Loops until y or n is typed, in either case; any other answer re-prompts.
			while(true)
			{
				continueToExport = cons.readLine("%s","Do u want to continue with the export [y/n] : ");
				
				if (continueToExport.equalsIgnoreCase("n")||continueToExport.equalsIgnoreCase("y"))
				{
					break;
				}
				System.out.print("Please enter either 'y' or 'n'. ");
			}
			
			if (continueToExport.equalsIgnoreCase("y"))
			{
				// A category absent from the configuration passes null criteria here, since
				// criteriaMap.get returns null for it.
				jars = utilsService.exportJars((SearchCriteria)criteriaMap.get("Jars"), 
						packageLocation);
				plugins = utilsService.exportPlugins((SearchCriteria)criteriaMap.get("Plugins"), 
						packageLocation);
				crbs = utilsService.exportResourceBundles((SearchCriteria)criteriaMap.get("CustomResourceBundles"), 
						packageLocation);
				
				// One stream reference is reused for every file written below.
				FileOutputStream outputFileOutputStream = null;
				boolean filesWritten = false;
				
				try {
					// mkdir creates one level only and its result is ignored, so parents must be
					// made first: the package root, then Jars and CRBs, then the subtype folders.
					File dir = new File(packageLocation+OIMMigrationConstants.importPackage);
					dir.mkdir();
					dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.Jars);
					dir.mkdir();
					dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.CRBs);
					dir.mkdir();
					// Subtype folders are made only for non-empty categories; any jar creates all
					// three jar subfolders.
					if (!jars.isEmpty())
					{
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.
								Jars+"/"+OIMMigrationConstants.ScheduleTasks);
						dir.mkdir();
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.
								Jars+"/"+OIMMigrationConstants.JavaTasks);
						dir.mkdir();
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.
								Jars+"/"+OIMMigrationConstants.ThirdParty);
						dir.mkdir();
					}
					if (!plugins.isEmpty())
					{
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.Jars+
								"/"+OIMMigrationConstants.Plugins);
						dir.mkdir();
					}
					if (!crbs.isEmpty())
					{
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.CRBs+
								"/"+OIMMigrationConstants.ConnectorResources);
						dir.mkdir();
						dir = new File(packageLocation+OIMMigrationConstants.importPackage+OIMMigrationConstants.CRBs+
								"/"+OIMMigrationConstants.CustomResources);
						dir.mkdir();

					}

					
			        for (MigrationDO jar:jars)
			        {
			        	// The service's file name is used as the path unchanged; a relative name
			        	// resolves against the working directory, not packageLocation.
			        	File outputBinaryFile = new File(jar.getFileName());
			        	System.out.println(jar.getFileName());
						// An exception on any file jumps to the catches with filesWritten still
						// false, so no zip is built; files already written stay on disk.
						outputFileOutputStream = new FileOutputStream(outputBinaryFile);
						outputFileOutputStream.write(jar.getFileContent());
						outputFileOutputStream.close();
			        }
			        for (MigrationDO plugin:plugins)
			        {
			        	File outputBinaryFile = new File(plugin.getFileName());
			        	System.out.println(plugin.getFileName());
						outputFileOutputStream = new FileOutputStream(outputBinaryFile);
						outputFileOutputStream.write(plugin.getFileContent());
						outputFileOutputStream.close();
			        }
			        for (MigrationDO crb:crbs)
			        {
			        	File outputBinaryFile = new File(crb.getFileName());
			        	System.out.println(crb.getFileName());
						outputFileOutputStream = new FileOutputStream(outputBinaryFile);
						outputFileOutputStream.write(crb.getFileContent());
						outputFileOutputStream.close();
			        }
			        // Reached only when all three loops finish without an exception.
			        filesWritten = true;
					
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				catch(Exception e)
				{
					e.printStackTrace();
				}
				// The zip is built only if every file above was written.
				if (filesWritten)
				{
					// The zip path is packageLocation plus exportPackage; entries come from the
					// folder tree built above.
					String zipFile = packageLocation+OIMMigrationConstants.exportPackage;
					utils.createZipFile(packageLocation+OIMMigrationConstants.importPackage, zipFile);
					System.out.println("\nExport Package created : " + zipFile);
				}
				else
				{
					System.out.println("\nExport operation failed while writing files...\n");
				}
			}
			else
			{
				System.out.println("\nExport operation aborted...\n");
			}
		}
		else if (mode.equalsIgnoreCase("import"))
		{
			// Unpacks the package into tempLocationToExtract; the Jars and CRBs folders read below
			// must exist under it.
			OIMMigrationUtil oimUtilObj = new OIMMigrationUtil();
			oimUtilObj.extractZIP(packageLocation, tempLocationToExtract, 1);
			HashMap<String,List<MigrationDO>> filesTOImport = new HashMap<String,List<MigrationDO>>();
			
			List<MigrationDO> STdata = new ArrayList<MigrationDO>();
			// Six getElements calls follow: four jar subtypes under Jars and two bundle subtypes
			// under CRBs. Each result replaces the placeholder list, and a missing folder gives an
			// empty list, so all six keys are always present.
			STdata = utils.getElements(tempLocationToExtract + OIMMigrationConstants.Jars,
					OIMMigrationConstants.JarsType,
					OIMMigrationConstants.ScheduleTasks);
			filesTOImport.put(OIMMigrationConstants.ScheduleTasks, STdata);
			
			List<MigrationDO> JTdata = new ArrayList<MigrationDO>();
			JTdata = utils.getElements(tempLocationToExtract + OIMMigrationConstants.Jars, 
					OIMMigrationConstants.JarsType,
					OIMMigrationConstants.JavaTasks );
			filesTOImport.put(OIMMigrationConstants.JavaTasks, JTdata);
			
			List<MigrationDO> PluginsData = new ArrayList<MigrationDO>();
			PluginsData = utils.getElements(tempLocationToExtract + OIMMigrationConstants.Jars, 
					OIMMigrationConstants.JarsType,
					OIMMigrationConstants.Plugins);
			filesTOImport.put(OIMMigrationConstants.Plugins, PluginsData);
			
			List<MigrationDO> TPdata = new ArrayList<MigrationDO>();
			TPdata = utils.getElements(tempLocationToExtract + OIMMigrationConstants.Jars, 
					OIMMigrationConstants.JarsType,
					OIMMigrationConstants.ThirdParty);		
			filesTOImport.put(OIMMigrationConstants.ThirdParty, TPdata);

			List<MigrationDO> CustomResdata = new ArrayList<MigrationDO>();
			CustomResdata = utils.getElements(tempLocationToExtract + OIMMigrationConstants.CRBs, 
					OIMMigrationConstants.CRBType,
					OIMMigrationConstants.CustomResources);
			filesTOImport.put(OIMMigrationConstants.CustomResources, CustomResdata);

			List<MigrationDO> ConnResdata = new ArrayList<MigrationDO>();
			ConnResdata = utils.getElements(tempLocationToExtract + OIMMigrationConstants.CRBs, 
					OIMMigrationConstants.CRBType,
					OIMMigrationConstants.ConnectorResources);
			filesTOImport.put(OIMMigrationConstants.ConnectorResources, ConnResdata);

			// Keys are the subtype constants, so the service sees which folder each file came
			// from.
			utilsService.importPackage(filesTOImport);
			System.out.println("\nImported contents from the package : " + packageLocation );
		}
			
		// Runs after export, import, an aborted export and an unrecognized mode alike.
		utilsService.printErrorReport();
		System.out.println("\nExiting...\n");
	}
	
	/**
	 * Expects entityDetails elements, each with an EntityType and one to three Attribute elements.
	 * In an Attribute, a child named "name" (any case) gives the attribute name and any other
	 * element child gives the value. Returns EntityType text mapped to the combined criteria.
	 */
	private HashMap parseConfigFile(String configurationFile) {
		System.out.println("Configuration file is " + configurationFile);
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		Document doc = null;
		HashMap<String, Object> criteriaMap = new HashMap<String, Object>();
		try {
			// Do not resolve external entities from the configuration file
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder;
			docBuilder = docBuilderFactory.newDocumentBuilder();
			 doc = docBuilder.parse(new File(configurationFile));
		} catch (Exception e) {
			
			e.printStackTrace();
		}

		System.out.println("   " + doc.toString());
		NodeList nl = doc.getElementsByTagName("entityDetails");
		for (int nodeCnt =0;nodeCnt <nl.getLength();nodeCnt++)
		{
			Node node = nl.item(nodeCnt);
			// Only the first EntityType element inside each entityDetails is read.
			String entityType = ((Element) nl.item(nodeCnt)).getElementsByTagName
		            ("EntityType").item(0).getTextContent();
			System.out.println("entityType   " + entityType);
			NodeList nstrlist = ((Element) nl.item(nodeCnt)).getElementsByTagName("Attribute");
			System.out.println(nstrlist.getLength());
			SearchCriteria finalCriteria = null;
			
			// One EQUAL criterion per Attribute element, kept in document order for the combining
			// step below.
			SearchCriteria[] criteriaArr = new SearchCriteria[nstrlist.getLength()];
			SearchCriteria.Operator conjOperator = SearchCriteria.Operator.AND;
			for (int cnt=0;cnt<nstrlist.getLength();cnt++)
			{
				
					Element elem = (Element)nstrlist.item(cnt);
					String name="";
					String filterName="";
					String Filter="";
					// Only element children count; when a name or value element repeats, the last
					// one wins, and a missing one leaves "".
					for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) 
					{
				    	  if (child.getNodeType() == Node.ELEMENT_NODE) 
				    	  {
				    		  name = child.getNodeName();
				    		  System.out.println("Name " + name + "   " + child.getTextContent());
					    	  if (name.equalsIgnoreCase("name"))
					    	  {
					    		  filterName = child.getTextContent();
					    		  // The five known config keys become their matching *_value
					    		  // constants; any other name is kept as written.
					    		  if (OIMMigrationConstants.jar_type_key.equalsIgnoreCase(filterName))
					    		  {
					    			  filterName = OIMMigrationConstants.jar_type_value;
					    		  }
					    		  else if(OIMMigrationConstants.jar_name_key.equalsIgnoreCase(filterName))
					    		  {
					    			  filterName = OIMMigrationConstants.jar_name_value;
					    		  }
					    		  else if(OIMMigrationConstants.plugin_id_key.equalsIgnoreCase(filterName))
					    		  {
					    			  filterName = OIMMigrationConstants.plugin_id_value;
					    		  }
					    		  else if(OIMMigrationConstants.resource_bundle_type_key.equalsIgnoreCase(filterName))
					    		  {
					    			  filterName = OIMMigrationConstants.resource_bundle_type_value;
					    		  }
					    		  else if(OIMMigrationConstants.resource_bundle_name_key.equalsIgnoreCase(filterName))
					    		  {
					    			  filterName = OIMMigrationConstants.resource_bundle_name_value;
					    		  }
					    	  }
					    	  else
					    	  {
					    		  Filter = child.getTextContent();
					    	  }
				    	  }
				      }
					// Each attribute becomes a name EQUAL value criterion; empty name or value
					// strings go in unchanged.
					SearchCriteria criteria = new SearchCriteria(filterName, Filter, SearchCriteria.Operator.EQUAL);
					
					criteriaArr[cnt]=criteria;
			}
			// Combined left-nested with AND: attributes A, B, C give (A AND B) AND C; two give A
			// AND B; one is used alone. Zero or four-plus attributes leave finalCriteria null, and
			// that null is still stored.
			if (nstrlist.getLength()==3)
			{
				SearchCriteria semi1 = new SearchCriteria(criteriaArr[0],criteriaArr[1], conjOperator);
				finalCriteria = new SearchCriteria(semi1, criteriaArr[2], conjOperator);
			}
			else if (nstrlist.getLength()==2)
			{
				finalCriteria = new SearchCriteria(criteriaArr[0],criteriaArr[1], conjOperator);
			}
			else if (nstrlist.getLength()==1)
			{
				finalCriteria = criteriaArr[0];
			}
			// A repeated EntityType overwrites the earlier entry.
			criteriaMap.put(entityType, finalCriteria);
		}
		
		System.out.println(criteriaMap.toString());
		return criteriaMap;
	}
	
	/**
	 * Lists every regular file under sourceDir recursively and copies each into a new zip at
	 * targetFile through a 2048-byte buffer. Any exception is only printed.
	 */
	private void createZipFile(String sourceDir,String targetFile)
	{
		 int BUFFER = 2048;
		 BufferedInputStream origin = null;
		 try
	      {
	         FileOutputStream dest = new FileOutputStream(targetFile);
	         ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
	         byte data[] = new byte[BUFFER];
             File f = new File(sourceDir);
		     ArrayList<File> al = new ArrayList<File>();
		     visitAllDirsAndFiles(f, al);
		     for (int i =0;i<al.size();i++)
		     {
                 FileInputStream fi = new FileInputStream(al.get(i));
                 origin = new BufferedInputStream(fi, BUFFER);
                 // entry names are relative to the source directory
                 ZipEntry entry = new ZipEntry(al.get(i).getPath().replace(sourceDir,""));
                 // Entry names keep the separator after sourceDir, e.g. sourceDir /pkg/imp and
                 // file /pkg/imp/Jars/a.jar give entry /Jars/a.jar. Empty folders get no entry,
                 // since only files are listed.
                 out.putNextEntry(entry);
                 int count;
                 // Copies until read returns -1 at end of file, writing only the count actually
                 // read.
                 while((count = origin.read(data, 0,BUFFER)) != -1) 
                 {
                    out.write(data, 0, count);
                 }
                 origin.close();
		     }
	         out.close();
	
	      }
	      catch(Exception e) 
	      {
	    	  e.printStackTrace();
	      }
	}
	
	/**
	 * Depth-first walk that appends only non-directory paths to al, in the order dir.list()
	 * returns them. A path that is not a directory is added itself.
	 */
	private void visitAllDirsAndFiles(File dir,ArrayList<File> al) 
	{
		if (dir.isDirectory()) 
		{
			String[] children = dir.list();
			for (int i=0; i<children.length; i++) 
			{
				visitAllDirsAndFiles(new File(dir, children[i]),al);
			}
		}
		  
		else 
		{
			al.add(dir);
		}
		  
	}
	
	/**
	 * Loads every file in tempLocation/subType into a MigrationDO tagged with entityType and
	 * subType; a missing folder yields an empty list.
	 */
	private List<MigrationDO> getElements(String tempLocation, 
			String entityType,
			String subType)
	{
		
			
		// Paths are joined with "/", so tempLocation should not end in a separator if the printed
		// names are to look clean.
		File jarDirectory = new File(tempLocation+"/"+subType);
		List<MigrationDO> list = new ArrayList<MigrationDO>();
		if (jarDirectory.exists()&&jarDirectory.isDirectory())
		{
			String[] elements = jarDirectory.list();
			// An entry that cannot be opened or read is printed and left out; the remaining
			// entries still load.
			for (int i=0;i<elements.length;i++)
			{
				System.out.println("Opening file " + tempLocation+"/"+subType+"/"+elements[i]);
				File f = new File(tempLocation+"/"+subType+"/"+elements[i]);
				if (!f.exists()) {}
				FileInputStream fileinputstream = null;
				try {
					fileinputstream = new FileInputStream(f);
					// The buffer is sized from available(), used here as the file length, and
					// filled with one read call.
					int byteCount = fileinputstream.available();
					byte[] jarBytes = null;
					jarBytes = new byte[byteCount];
					fileinputstream.read(jarBytes);
					fileinputstream.close();
					// The MigrationDO gets the bare file name, not its path, plus the entity type
					// and subtype passed in.
					MigrationDO mDO = new MigrationDO(elements[i], entityType, subType, jarBytes);
					list.add(mDO);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				 finally {
				     // Closes again on every path, including after an exception between open and
				     // the earlier close.
				     try {
				        if (fileinputstream != null)
				        	fileinputstream.close();
				     } catch (IOException e) {
				        e.printStackTrace();
				     }
				}
				
				
			}
			
		}
		else
		{
			System.out.println("Directory " + subType + " is  not presernt ");
		}
		return list;
	}
}
