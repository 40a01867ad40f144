/*
 * Drives the events file editor through a whole session: open a file of two events, edit the
 * second through the input fields, add a third by clicking the empty panel, save as, close,
 * reopen, save in place, then open an empty file. File choosers are answered from the test thread
 * while the menu click runs on the event thread, and each step on Swing components runs on that
 * thread. A second test checks that Parsers.parseMiniEventsFile gives null for any file it cannot
 * fully read.
 */
package fr.telrenex.utils.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.telrenex.utils.date.DateParser;
import fr.telrenex.utils.date.MiniEvent;
import fr.telrenex.utils.file.Parsers;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Opens a window: run under a display (xvfb-run). */
public class MiniEventsFileEditorTest {

    /**
     * Gives each test a fresh directory, deleted by JUnit afterwards, for the files it writes and
     * saves.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MiniEventsFileEditor editor;

    @After
    public void close() {
        // Null when the test made no window, as in the parser-only test.
        if (editor != null) {
            editor.dispose();
        }
    }

    private File file(String name, String content) throws Exception {
        File f = new File(folder.getRoot(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /**
     * Times are in UTC; &amp; decodes to & in the body, which the reopened file must keep.
     */
    private static final String TWO_EVENTS = "<?xml version=\"1.0\"?>\n<events>\n"
        + "<event start=\"20261218T090000Z\" end=\"20261218T100000Z\" category=\"Work\" description=\"Standup\">Notes &amp; more</event>\n"
        + "<event start=\"20261219T140000Z\" end=\"20261219T153000Z\" category=\"Home\" description=\"Plumber\">Sink</event>\n"
        + "</events>\n";

    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Picks the menu item, then answers its file chooser with f. */
    private void choose(final JMenuItem item, final File f) throws Exception {
        // Queued rather than run with invokeAndWait, so this thread stays free to answer the
        // chooser while the click is still being handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() { item.doClick(); }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!editor.fileChooser.isShowing()) {
            assertTrue("no file chooser", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        onEdt(new Runnable() {
            public void run() {
                editor.fileChooser.setSelectedFile(f);
                editor.fileChooser.approveSelection();
            }
        });
        // An empty task run with invokeAndWait returns only after the events queued before it,
        // such as the rest of the menu action, have run.
        onEdt(new Runnable() {
            public void run() { }
        });
    }

    private static void click(final Component c) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1,
                        false, MouseEvent.BUTTON1));
            }
        });
    }

    /** Replaces the text by typing it, key by key. */
    private static void type(final JTextComponent c, final String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.setText("");
                for (char ch : text.toCharArray()) {
                    long now = System.currentTimeMillis();
                    // KEY_TYPED must carry VK_UNDEFINED as key code, with the character alone
                    // telling what was typed.
                    int code = KeyEvent.getExtendedKeyCodeForChar(ch);
                    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, 0, code, ch));
                    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, ch));
                    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, 0, code, ch));
                }
            }
        });
    }

    private MiniEvent event(int i) {
        return ((JMiniEvent) editor.views.get(i)).getMiniEvent();
    }

    @Test
    public void opensEditsSavesAndReopensAnEventsFile() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                editor = new MiniEventsFileEditor();
                editor.setSize(700, 600);
                editor.setVisible(true);
            }
        });
        choose(editor.file_open_menu, file("two.xml", TWO_EVENTS));
        assertEquals(2, editor.views.size());
        // After opening, the input fields show the first event.
        assertEquals("Work", editor.inputCat.getText());

        final JMiniEvent second = (JMiniEvent) editor.views.get(1);
        // Selecting the second view makes the input fields edit its event instead.
        click(second);
        assertTrue(second.getSelected());
        type(editor.inputCat, "Repair");
        type(editor.inputDescr, "Plumber visit");
        type(editor.inputBody, "Fix the sink");
        final Calendar start = DateParser.parse("20261221T140000Z");
        final Calendar end = DateParser.parse("20261221T170000Z");
        onEdt(new Runnable() {
            public void run() {
                editor.inputStart.setDate(start);
                editor.inputEnd.setDate(end);
            }
        });
        assertTrue(second.getText(), second.getText().contains("Category: Repair\nDescription: Plumber visit\nBody:\nFix the sink"));

        // A click on the panel itself, outside any view, adds a new event view.
        click(editor.viewPanel);
        onEdt(new Runnable() {
            public void run() { }
        });
        assertEquals(3, editor.views.size());
        assertTrue("the new view is laid out", ((Component) editor.views.getLast()).getWidth() > 0);

        File saved = new File(folder.getRoot(), "saved.xml");
        choose(editor.file_saveas_menu, saved);
        // The title ends with the path of the file now in use.
        assertTrue(editor.getTitle(), editor.getTitle().endsWith(saved.getAbsolutePath()));

        onEdt(new Runnable() {
            public void run() { editor.file_close_menu.doClick(); }
        });
        assertEquals(0, editor.views.size());
        assertEquals("MiniEvents file editor", editor.getTitle());

        choose(editor.file_open_menu, saved);
        assertEquals(3, editor.views.size());
        // Order and contents survive the save and reopen: index 0 is still the first event of the
        // file, 1 the edited one.
        assertEquals("Work", event(0).getCategory());
        assertEquals("Notes & more", event(0).getBody());
        assertEquals("Repair", event(1).getCategory());
        assertEquals("Plumber visit", event(1).getDescription());
        assertEquals("Fix the sink", event(1).getBody());
        // Parsers turns dates into local time, but the instant is kept, so they still print as the
        // same UTC strings.
        assertEquals("20261221T140000Z", DateParser.getIsoDate(event(1).getStart().getTime()));
        assertEquals("20261221T170000Z", DateParser.getIsoDate(event(1).getEnd().getTime()));

        // Save writes to the opened file
        type(editor.inputCat, "Office");
        onEdt(new Runnable() {
            public void run() { editor.file_save_menu.doClick(); }
        });
        // Read back with the parser, not the editor, to check what was written.
        assertEquals("Office", ((MiniEvent) Parsers.parseMiniEventsFile(saved).getFirst()).getCategory());

        // opened while the window shows events, a file without any empties the panel at once
        choose(editor.file_open_menu, file("none.xml", "<events/>"));
        onEdt(new Runnable() {
            public void run() { }
        });
        assertEquals(0, editor.views.size());
        assertTrue("the emptied panel is laid out again", editor.viewPanel.isValid());
    }

    @Test
    public void filesThatAreNotEventsFilesGiveNull() throws Exception {
        // Wrong root element, broken XML, a start that is not a date and a file that does not
        // exist each raise an exception that the parser catches, returning null.
        assertNull(Parsers.parseMiniEventsFile(file("project.xml", "<project><name>x</name></project>")));
        assertNull(Parsers.parseMiniEventsFile(file("broken.xml", "<events><event")));
        // One bad date rejects the whole file rather than skipping that event.
        assertNull(Parsers.parseMiniEventsFile(file("date.xml", "<events><event start=\"soon\" end=\"\"/></events>")));
        assertNull(Parsers.parseMiniEventsFile(new File(folder.getRoot(), "missing.xml")));
    }
}
