/*
 * Splits a system-type DOM document into a list of three parts. Index 0 maps the root element's
 * attribute names to values, and index 1 is a list with one attribute map per Parameter element in
 * document order. Index 2 maps the first child of each Impl-AsynchAnalysisReference element to its
 * trimmed value. getparameters runs the whole split and returns only the Parameter list. DOM
 * errors surface as SILRegistrationException.
 */
package oracle.iam.grc.sod.xmloperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.grc.sod.exception.SILRegistrationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *         Decomposes an Xml document into pieces.
 */
public class SystemTypeXMLDecomposer {

	
	public static List xmlData(Document doc) throws SILRegistrationException {
		
		/**
		 * stores system type xml information in list.
		 */
		ArrayList xmlData = new ArrayList();
		
		try {
			// SystemType Tag
			NodeList listOfSystemType = doc
					.getElementsByTagName("SystemType");
			
			/**
			 * stores the contents of the SystemType tag in map.
			 */
			HashMap SystemTypeTag = new HashMap();
			
			int totalSystemType = listOfSystemType.getLength();
			Node rootnode = doc.getDocumentElement();
			NodeList rootNodeChilds = rootnode.getChildNodes();
			
			int p = 0;
			// NamedNodeMap.item returns null past the last index, so this loop walks all the
			// root's attributes.
			while (rootnode.getAttributes().item(p) != null) {
				SystemTypeTag.put(rootnode.getAttributes().item(p)
						.getNodeName(), rootnode.getAttributes().item(p)
						.getNodeValue());
				p++;
			}
			xmlData.add(0,SystemTypeTag);
			
			// Parameter Tag
			
			NodeList parameter = doc.getElementsByTagName("Parameter");
			 ArrayList ParameterTag = new ArrayList(); 
			int parametersnumber=parameter.getLength();
			
			/**
			 * stores Parameters of xml.
			 */
			for(int w = 0; w<parametersnumber;w++)
			{
				// Maps are placed first so that each later index q lines up with the q-th
				// Parameter element found anywhere in the document.
				ParameterTag.add(w,new HashMap());
			}
			for(int q=0;q< parametersnumber;q++)
			{
				
				Node parameternode = parameter.item(q);
				int z=0;
				while (parameternode.getAttributes().item(z) != null) {
					((HashMap)ParameterTag.get(q)).put(parameternode.getAttributes().item(z).getNodeName(), parameternode.getAttributes().item(z)
							.getNodeValue());
					z++;
				}
				
			}
			xmlData.add(1,ParameterTag);

			// Impl ASynch
			NodeList Impl_AsynchAnalysisReference = doc
					.getElementsByTagName("Impl-AsynchAnalysisReference");
			/**
			 * Impl Asynch tag values.
			 */
			HashMap AsynchAnalysisReferenceMap = new HashMap();
			int impl_AsynchAnalysisReference_number = Impl_AsynchAnalysisReference
					.getLength();
			for (int q = 0; q < impl_AsynchAnalysisReference_number; q++) {
				Node impl_AsynchAnalysisReference_number_node = Impl_AsynchAnalysisReference
						.item(q);
				int z = 0;
				NodeList Impl_AsynchAnalysisReference_values = impl_AsynchAnalysisReference_number_node
						.getChildNodes();
				// Only the first child node is taken, if there is one
				if (Impl_AsynchAnalysisReference_values.getLength() != 0) {
					// For text content the first child's name is "#text", so several references
					// share one key and the last value wins.
					AsynchAnalysisReferenceMap.put(
							Impl_AsynchAnalysisReference_values.item(0)
									.getNodeName(),
							Impl_AsynchAnalysisReference_values.item(0)
									.getNodeValue().trim());
				}
				// Runs once per reference element, inserting the same map at index 2 each time.
				// With no references the list holds only two entries, and with three references it
				// ends with three copies.
				xmlData.add(2,AsynchAnalysisReferenceMap);
			}

		} catch (DOMException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		}
		return xmlData;
	}

	/**
	 * this method gets parameters from xml.
	 * @param doc
	 * @return parameter list.
	 * @throws SILRegistrationException
	 */
	public static List getparameters(Document doc)
			throws SILRegistrationException {

		List parameterstype = null;
		try {
			List test = xmlData(doc);
			// Index 1 holds the Parameter list; the root attribute and reference entries are built
			// and discarded.
			parameterstype = (List) test.get(1);
		} catch (DOMException e) {
			throw new SILRegistrationException(e.getMessage(), e);
		}
		return parameterstype;
	}
	

}
