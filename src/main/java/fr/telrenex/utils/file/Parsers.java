package fr.telrenex.utils.file;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.MiniEvent;

/**
 * Lecture des fichiers d'evenements :
 * <events><event start="20261218T090000Z" end="20261218T100000Z" category="..."
 * description="...">body</event>...</events>
 */

public class Parsers {
	/**
	 * Liste des evenements du fichier, ou null si ce n'est pas un fichier d'evenements.
	 */
	public static java.util.LinkedList parseMiniEventsFile(java.io.File file) {
		try {
			org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(file).getDocumentElement();
			if(! root.getTagName().equals("events")) return null;
			java.util.LinkedList events = new java.util.LinkedList();
			org.w3c.dom.NodeList list = root.getElementsByTagName("event");
			for(int i = 0; i < list.getLength(); i++) {
				org.w3c.dom.Element element = (org.w3c.dom.Element)list.item(i);
				MiniEvent e = new MiniEvent();
				e.setDates(localDate(element.getAttribute("start")), localDate(element.getAttribute("end")));
				e.setCategory(element.getAttribute("category"));
				e.setDescription(element.getAttribute("description"));
				e.setBody(element.getTextContent());
				events.add(e);
			}
			return events;
		} catch (java.lang.Exception exc) {
			return null;
		}
	}

	// Date du fichier, a l'heure locale comme les nouveaux evenements.
	private static java.util.Calendar localDate(String isodate) throws fr.telrenex.utils.date.InvalidDateException {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(DateParser.parse(isodate).getTime());
		return c;
	}
}
