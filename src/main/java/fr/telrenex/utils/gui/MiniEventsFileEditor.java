/*
 * Edits a list of MiniEvent objects loaded from and saved to XML files picked through a chooser
 * limited to XMLFilter. The events list holds the data, views holds one JMiniEvent per event in
 * the same order, and the grid in viewPanel mirrors views. selected points at the view whose event
 * the input fields above the grid edit. Clicking a view selects it and copies its event into the
 * inputs, while date changes and key releases in the inputs write straight back into the selected
 * event. Left-clicking empty grid space appends a blank event, and write turns the list into an
 * events/event DOM tree.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.MiniEvent;
import fr.telrenex.utils.file.XMLFilter;

/**
 * Cette class permet d'editer un fichier d'evenements description avec
 * fr.telrenex.utils.date.MiniEvent.
 */

public class MiniEventsFileEditor extends javax.swing.JFrame {
	// Liste des evenements du fichier.
	private java.util.LinkedList events = new java.util.LinkedList();

	// Menues.
	javax.swing.JMenu file_menu = new javax.swing.JMenu("File");
	javax.swing.JMenuItem file_open_menu = new javax.swing.JMenuItem("Open...");
	javax.swing.JMenuItem file_save_menu = new javax.swing.JMenuItem("Save");
	javax.swing.JMenuItem file_saveas_menu = new javax.swing.JMenuItem("Save as...");
	javax.swing.JMenuItem file_close_menu = new javax.swing.JMenuItem("Close");

	// Boite de selection de fichier.
	javax.swing.JFileChooser fileChooser =
		new javax.swing.JFileChooser(java.lang.System.getProperty("user.dir"));


	/**
	 * Base of the window title after open, save as or close; the first two append the file's
	 * absolute path to it, and close restores it alone.
	 */
	private String title= "MiniEvents file editor";
	/**
	 * File that save writes to; it is null until a file is opened or saved as, and again after
	 * close, which makes save ask for a file.
	 */
	private java.io.File currentFile = null;

	/**
	 * Constructeur.
	 */
	public MiniEventsFileEditor () {
		super("Events file editor");
		// Definition de la fermeture.
		addWindowListener(
			new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					java.lang.System.exit(0); } } );
		// Configuration du selecteur de fichier.
		fileChooser.removeChoosableFileFilter(fileChooser.getAcceptAllFileFilter());
		// With the accept-all filter removed, XMLFilter is the only filter the chooser offers.
		fileChooser.setFileFilter(new XMLFilter());
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);

		// Actions des menues.
		file_open_menu.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					open(); } } );
		file_save_menu.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					save(); } } );
		file_saveas_menu.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					saveAs(); } } );
		file_close_menu.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					close(); } } );
		file_menu.add(file_open_menu);
		file_menu.add(file_save_menu);
		file_menu.add(file_saveas_menu);
		file_menu.add(file_close_menu);

		javax.swing.JMenuBar bar = new javax.swing.JMenuBar();
		bar.add(file_menu);
		setJMenuBar(bar);

		// Creation de l'interface.
		inputPanel = createInputPane();
		// A vertical box: the inputs on top, the scrolling grid of events below.
		getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.Y_AXIS));
		getContentPane().add(inputPanel);
		// The input pane must already exist here, because selectionChange, which updateViewPane
		// may call, fills its fields.
		createViewPane();
		javax.swing.JViewport vp = new javax.swing.JViewport();
		vp.add(viewPanel);
		getContentPane().add(new javax.swing.JScrollPane(vp));

		pack();
		// After pack, the input panel is pinned to its packed size so BoxLayout, which honours
		// maximum sizes, gives any extra window height to the scroll pane.
		inputPanel.setPreferredSize(inputPanel.getSize());
		inputPanel.setMinimumSize(inputPanel.getSize());
		inputPanel.setMaximumSize(inputPanel.getSize());
	}

	/**
	 * Rebuilds every view from events and discards the old views and selection; the first event,
	 * if any, then becomes selected and is shown in the inputs. A null list yields an empty grid.
	 */
	private void updateViewPane() {
		views.clear();
		viewPanel.removeAll();
		selected = null;
		if(events != null) {
			for(java.util.Iterator i = events.iterator(); i.hasNext(); ) {
				final JMiniEvent je = new JMiniEvent((MiniEvent)i.next());
				je.addMouseListener(
					new java.awt.event.MouseAdapter() {
						public void mouseClicked(java.awt.event.MouseEvent e) {
							if(e.getButton()==java.awt.event.MouseEvent.BUTTON1) {
								Object source = e.getSource();
								Class sourceClass = source.getClass();
								if(sourceClass.isAssignableFrom(JMiniEvent.class))
									selectionChange((JMiniEvent)source);
							}
						} });
				views.add(je);
				viewPanel.add(je);
			}
		}
		if(! views.isEmpty()) selectionChange((JMiniEvent)views.getFirst());
		viewPanel.revalidate();
		viewPanel.repaint();
	}

	/**
	 * Moves the highlight from the previous view to je, then loads its event's fields into the
	 * inputs. selected is reassigned before the fields are filled, so any input listener fired
	 * meanwhile writes only to the new event. The text fields write back only on key release, so
	 * the setText calls here don't feed back into the event.
	 */
	final void selectionChange(JMiniEvent je) {
		if(selected != null) selected.setSelected(false);
		selected = je;
		je.setSelected(true);
		MiniEvent e = selected.getMiniEvent();
		inputStart.setDate(e.getStart());
		inputEnd.setDate(e.getEnd());
		inputCat.setText(e.getCategory());
		inputDescr.setText(e.getDescription());
		inputBody.setText(e.getBody());
	}

	private void createViewPane() {
		viewPanel = new javax.swing.JPanel();
		viewPanel.setMinimumSize(new java.awt.Dimension(50, 50));
		viewPanel.setSize(new java.awt.Dimension(50, 50));
		// Zero rows with three columns means rows are added as needed; seven events, for example,
		// fill three rows, and the last row holds one view.
		viewPanel.setLayout(new java.awt.GridLayout(0, 3, 2, 2));
		// Left clicks on the panel itself, outside any view, append a blank event.
		viewPanel.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if(e.getButton()==java.awt.event.MouseEvent.BUTTON1)
						addEvent();
				} });

		updateViewPane();
	}

	/**
	 * Appends a blank event to both events and views and adds its view at the end of the grid
	 * without selecting it. The list is created first if open left it null.
	 */
	final void addEvent() {
		MiniEvent e = new MiniEvent();
		final JMiniEvent je = new JMiniEvent(e);
		if(events == null) events = new java.util.LinkedList();
		events.addLast(e);
		je.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if(e.getButton()==java.awt.event.MouseEvent.BUTTON1) {
						Object source = e.getSource();
						Class sourceClass = source.getClass();
						if(sourceClass.isAssignableFrom(JMiniEvent.class))
							selectionChange((JMiniEvent)source);
					}
				} });
		views.add(je);
		viewPanel.add(je);
		viewPanel.revalidate();
		viewPanel.repaint();
	}

	private javax.swing.JPanel createInputPane() {
		javax.swing.JPanel pane = new javax.swing.JPanel();
		pane.setLayout(new java.awt.GridBagLayout());

		inputStart = new JDateInput(true);
		inputEnd = new JDateInput(true);
		// Chaque champ transmet sa valeur a l'evenement selectionne.
		inputStart.addChangeListener(
			new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					if(selected != null) {
						selected.getMiniEvent().setStart(inputStart.getDate());
						// La fin a pu suivre le debut.
						inputEnd.setDate(selected.getMiniEvent().getEnd()); } } } );
		inputEnd.addChangeListener(
			new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					if(selected != null) {
						selected.getMiniEvent().setEnd(inputEnd.getDate());
						// Reloads the start input from the event, so it shows whatever start the
						// event holds after setEnd, mirroring the start listener.
						inputStart.setDate(selected.getMiniEvent().getStart()); } } } );
		inputCat = new javax.swing.JTextField("Category");
		javax.swing.JLabel catsLabel = new javax.swing.JLabel("Category");
		catsLabel.setLabelFor(inputCat);
		inputCat.addKeyListener(
			new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					// The field's text, once the key has landed, is copied into the selected
					// event; with no selection, typing changes nothing.
					if(selected != null)
						selected.getMiniEvent().setCategory(((javax.swing.JTextField)e.getSource()).getText()); } } );
		inputDescr = new javax.swing.JTextField("Description");
		inputDescr.addKeyListener(
			new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					if(selected != null)
						selected.getMiniEvent().setDescription(((javax.swing.JTextField)e.getSource()).getText()); } } );
		javax.swing.JLabel descrLabel = new javax.swing.JLabel("Description");
		descrLabel.setLabelFor(inputDescr);
		inputBody = new javax.swing.JTextArea("Body");
		inputBody.addKeyListener(
			new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					if(selected != null)
						selected.getMiniEvent().setBody(((javax.swing.JTextArea)e.getSource()).getText()); } } );
		javax.swing.JLabel bodyLabel = new javax.swing.JLabel("Body");
		bodyLabel.setLabelFor(inputBody);

		javax.swing.JPanel start = new javax.swing.JPanel();
		start.setBorder(javax.swing.BorderFactory.createCompoundBorder(
			javax.swing.BorderFactory.createTitledBorder("Start"),
			javax.swing.BorderFactory.createEmptyBorder(5,5,5,5)
		));
		start.add(inputStart);
		javax.swing.JPanel end = new javax.swing.JPanel();
		end.setBorder(javax.swing.BorderFactory.createCompoundBorder(
			javax.swing.BorderFactory.createTitledBorder("End"),
			javax.swing.BorderFactory.createEmptyBorder(5,5,5,5)
		));
		end.add(inputEnd);
		javax.swing.JPanel dates= new javax.swing.JPanel();
		// One constraints object is reused for the whole pane. Its defaults put the two date
		// panels side by side, and each later change to it carries over to every add below.
		java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
		dates.setLayout(new java.awt.GridBagLayout());
		dates.add(start, c);
		dates.add(end, c);


		javax.swing.JPanel textsPane = new javax.swing.JPanel();
		textsPane.setLayout(new java.awt.GridBagLayout());
		// REMAINDER ends the row at each field, so each label, added without constraints, shares a
		// row with the field after it.
		c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		textsPane.add(catsLabel);
		textsPane.add(inputCat, c);
		textsPane.add(descrLabel);
		textsPane.add(inputDescr, c);
		// Only the body gets weights inside the texts panel, so any extra space there goes to it.
		c.fill = java.awt.GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		textsPane.add(bodyLabel);
		textsPane.add(inputBody, c);


		// c still ends each row and keeps weight 1, so the dates panel and the texts panel stack
		// vertically and both stretch across.
		c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		pane.add(dates, c);
		pane.add(textsPane, c);
		return pane;
	}

	private void open() {
		int ReturnVal = fileChooser.showOpenDialog(null);
		if (ReturnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
			// The parsed list replaces events wholesale; the views and the selection are then
			// rebuilt from it.
			events = fr.telrenex.utils.file.Parsers.parseMiniEventsFile(fileChooser.getSelectedFile());
			currentFile = fileChooser.getSelectedFile();
			setTitle(title + " - " + fileChooser.getSelectedFile().getAbsolutePath());
			updateViewPane();
		}
	}

	private void save() {
		// With no file yet, saving goes through the Save dialog instead.
		if(currentFile == null) saveAs();
		else write(currentFile);
	}

	private void saveAs() {
		int ReturnVal = fileChooser.showSaveDialog(null);
		if (ReturnVal == javax.swing.JFileChooser.APPROVE_OPTION) {
			currentFile = fileChooser.getSelectedFile();
			write(currentFile);
			setTitle(title + " - " + currentFile.getAbsolutePath());
		}
	}

	private void close() {
		// Clears to an empty list and rebuilds, which leaves no views and no selection.
		events = new java.util.LinkedList();
		currentFile = null;
		setTitle(title);
		updateViewPane();
	}

	// Ecriture des evenements, dans le format que lit fr.telrenex.utils.file.Parsers.
	private void write(java.io.File file) {
		try {
			org.w3c.dom.Document doc =
				javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			// Each event becomes one event element under the root events element. Start and end
			// are stored as ISO strings from DateParser, category and description as attributes,
			// and the body as text, e.g. <event start=... end=... category="none"
			// description="test">body</event>.
			org.w3c.dom.Element root = doc.createElement("events");
			doc.appendChild(root);
			if(events != null) {
				for(java.util.Iterator i = events.iterator(); i.hasNext(); ) {
					MiniEvent e = (MiniEvent)i.next();
					org.w3c.dom.Element element = doc.createElement("event");
					element.setAttribute("start", DateParser.getIsoDate(e.getStart().getTime()));
					element.setAttribute("end", DateParser.getIsoDate(e.getEnd().getTime()));
					element.setAttribute("category", e.getCategory());
					element.setAttribute("description", e.getDescription());
					element.setTextContent(e.getBody());
					root.appendChild(element);
				}
			}
			// A default transformer writes the tree to the file unchanged.
			javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
				new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(file));
		} catch (java.lang.Exception exc) {
			// Any failure while building or writing is shown as an error dialog with the exception
			// message, and nothing is rethrown.
			javax.swing.JOptionPane.showMessageDialog(this, exc.getMessage(), "Save", javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Test.
	 */
	public static void main(String[] args) {
		MiniEventsFileEditor f = new MiniEventsFileEditor();
		f.setVisible(true);
	}

	// Panels.
	javax.swing.JPanel inputPanel;
	JDateInput inputStart;
	JDateInput inputEnd;
	javax.swing.JTextField inputCat;
	javax.swing.JTextField inputDescr;
	javax.swing.JTextArea inputBody;
	javax.swing.JPanel viewPanel;
	/**
	 * The view whose event the inputs edit; null until a view is clicked or a list with at least
	 * one event is loaded.
	 */
	JMiniEvent selected = null;
	/**
	 * Same order as events and as viewPanel's children.
	 */
	java.util.LinkedList views = new java.util.LinkedList();

}
