package fr.telrenex.utils.gui;

/**
 * Champ de saisie d'une date, et de l'heure si demande ; les changements
 * sont signales aux ChangeListener.
 */

public class JDateInput extends javax.swing.JSpinner {
	public JDateInput(boolean withTime) {
		super(new javax.swing.SpinnerDateModel());
		setEditor(new javax.swing.JSpinner.DateEditor(this, withTime ? "dd/MM/yyyy HH:mm:ss" : "dd/MM/yyyy"));
	}

	public void setDate(java.util.Calendar c) { setValue(c.getTime()); }

	public java.util.Calendar getDate() {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime((java.util.Date)getValue());
		return c;
	}
}
