/*
 * Shows one MiniEvent as a read-only, line-wrapped text area with a titled border, and rebuilds
 * its text whenever the event reports a change through its change listener. A caller toggles a
 * pink selected look with setSelected; the demo main and the events editor flip it on left clicks.
 * Passing null gives a fresh empty MiniEvent, so the component always holds an event.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.date.ConversionsUtilities;
import fr.telrenex.utils.date.MiniEvent;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Cette class permet d'afficher les MiniEvents de fr.telrenex.utils.date.
 */

public class JMiniEvent extends JTextArea {
	private MiniEvent e;
	private boolean selected = false;

	/**
	 * Constructeur, basé sur un fr.telrenex.utils.date.MiniEvent.
	 */
	public JMiniEvent(MiniEvent e) {
		setBackground(Color.WHITE);
		setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createTitledBorder("Event"),
			BorderFactory.createEmptyBorder(5,5,5,5)
		));

		if(e == null) this.e = new MiniEvent();
		else this.e = e;
		// Edits made to the MiniEvent elsewhere reach this display through this listener, without
		// the caller having to refresh anything.
		this.e.addChangeListener(
			new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					update(); } });

		update();
		setLineWrap(true);
		// super is called because this class's own setEditable ignores its argument, which keeps
		// later callers from making the text editable.
		super.setEditable(false);
	}

	public void setEditable(boolean b) { }

	/**
	 * Constructeur.
	 */
	public JMiniEvent() {
		this(null);
	}

	/**
	 * Recuperation de l'evenement.
	 */
	public MiniEvent getMiniEvent() { return e; }

	/**
	 * Selection du mode d'affichage.
	 */
	public void setSelected(boolean b) {
		// Repaints only on an actual change; calling with the current state does nothing.
		if(selected != b) {
			selected= b;
			if(selected) setBackground(Color.PINK);
			else setBackground(Color.WHITE);
			repaint();
		}
	}

	public boolean getSelected() { return selected; }

	// Mise a jour de l'affichage.
	private void update() {
		String text;
		if(e != null) {
			// Produces labelled lines in a fixed order. For example, category "none" and
			// description "test" give the lines "Category: none" and "Description: test", with the
			// body last and no final newline.
			text = "Begin:\n" ;
			text += ConversionsUtilities.calendarToString(e.getStart())+"\n";
			text += "End:\n";
			text += ConversionsUtilities.calendarToString(e.getEnd())+"\n";
			text += "Category: " + e.getCategory() + "\n";
			text += "Description: " + e.getDescription() + "\n";
			text += "Body:\n" + e.getBody();
			setText(text);
		}
		else {
			text = "Begin:\nEnd:\nCategory:\nDescription:\nBody:";
			setText(text);
		}
	}

	/**
	 * Test.
	 */
	public static void main( String[] args ) {
		MiniEvent e = new MiniEvent();
		e.setCategory("none");
		e.setDescription("test");
		e.setBody("This event is for display tests.");
		final JMiniEvent je = new JMiniEvent(e);
		je.addMouseListener(
			new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					if(e.getButton()==MouseEvent.BUTTON1) je.setSelected(!je.getSelected());
				}
			}
		);
		JFrame f = new JFrame();
		f.getContentPane().add(je);

		f.pack();
		f.setVisible(true);
		f.addWindowListener(
			new java.awt.event.WindowAdapter() {
				public void windowClosing(WindowEvent e) { System.exit(0); }
			}
		);
	}

}
