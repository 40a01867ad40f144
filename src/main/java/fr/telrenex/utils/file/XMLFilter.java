package fr.telrenex.utils.file;

/**
 * Filtre du selecteur de fichiers : les dossiers et les fichiers .xml.
 */

public class XMLFilter extends javax.swing.filechooser.FileFilter {
	public boolean accept(java.io.File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
	}

	public String getDescription() { return "XML files (*.xml)"; }
}
