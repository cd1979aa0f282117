/*
 * Drives the main window as a user would: before each test a fresh window is built and
 * HEART_stat.txt is read, then combos and text fields are set, buttons are clicked on the event
 * thread and the shown results are checked. Components are reached through their private field
 * names by reflection, so renaming a field in ContactEditorUI breaks these tests. Error messages
 * are caught by polling for a showing dialog, which is then closed.
 */
package contacteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.jfree.chart.ChartPanel;
import org.jfree.data.statistics.HistogramDataset;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

//Les travaux des trois onglets, menés comme un utilisateur sur HEART_stat.txt
public class ContactEditorUITest {

    private ContactEditorUI ui;

    /**
     * Throws NoSuchFieldException when the name matches no declared field of ContactEditorUI.
     */
    private Object field(String name) throws Exception {
        java.lang.reflect.Field f = ContactEditorUI.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(ui);
    }

    private void select(String combo, Object item) throws Exception {
        ((JComboBox<?>) field(combo)).setSelectedItem(item);
    }

    private void click(String button) throws Exception {
        // invokeAndWait returns only after the handler has run, so the next assertion sees its
        // result; the lambda is a Runnable, hence the checked exception is rethrown unchecked.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((AbstractButton) field(button)).doClick();
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    //Un clic qui doit ouvrir un message d'erreur : on le ferme et on rend son texte
    private String clickForError(String button) throws Exception {
        // invokeLater, because a modal message blocks the handler until it is closed, and waiting
        // for it here would hang this thread.
        SwingUtilities.invokeLater(((AbstractButton) field(button))::doClick);
        // Polls 100 times every 50 ms, about five seconds, then returns null so the caller's
        // assertEquals fails.
        for (int t = 0 ; t < 100 ; t++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
                    // Disposing the dialog ends the modal wait, letting the clicked handler
                    // finish.
                    SwingUtilities.invokeAndWait(w::dispose);
                    return String.valueOf(message);
                }
            }
        }
        return null;
    }

    private String text(String name) throws Exception {
        return ((JTextComponent) field(name)).getText();
    }

    private void open() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ui = new ContactEditorUI();
            ui.setVisible(true);
        });
        // An empty task queued behind the construction runs only after the earlier events, so the
        // window is settled when this method returns.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Before
    public void openAndRead() throws Exception {
        open();
        select("dataSource", "HEART_stat.txt");
        click("readButton");
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> ui.dispose());
    }

    @Test
    public void readFillsTableAndAttributes() throws Exception {
        assertEquals(36, ((JTable) field("dataTable")).getRowCount());
        JComboBox<?> attribute = (JComboBox<?>) field("attribute");
        assertEquals(15, attribute.getItemCount());
        assertEquals("age", attribute.getItemAt(1));
        assertEquals("class", ((JComboBox<?>) field("attribute1")).getItemAt(14));
    }

    @Test
    public void readOfNoFileAndApplyBeforeReadShowErrors() throws Exception {
        select("dataSource", "");
        assertEquals("Fichier introuvable !", clickForError("readButton"));
        // A new window that has read nothing; the @After step disposes this one in place of the
        // first.
        close();
        open();
        select("action", "Moyenne");
        assertEquals("Il faut d'abord lire un fichier !", clickForError("applyButton"));
        select("comboGraph", "Histogramme");
        assertEquals("Il faut d'abord lire un fichier !", clickForError("generate"));
    }

    @Test
    public void applyShowsMean() throws Exception {
        select("attribute", "age");
        select("action", "Moyenne");
        click("applyButton");
        // The expected mean is 1952 / 36, about 54.22.
        assertEquals(1952.0 / 36, Double.parseDouble(text("value")), 1e-9);
    }

    @Test
    public void generateDrawsHistogramOfColumn() throws Exception {
        select("attribute", "age");
        select("comboGraph", "Histogramme");
        click("generate");
        ChartPanel panel = (ChartPanel) ((JScrollPane) field("graphPanel")).getComponent(0);
        HistogramDataset dataset = (HistogramDataset) panel.getChart().getXYPlot().getDataset();
        // Bar heights summing to 36 show that each row is counted once; the bins span 35 to 70.
        double total = 0;
        for (int i = 0 ; i < dataset.getItemCount(0) ; i++) {
            total += dataset.getYValue(0, i);
        }
        assertEquals(36, total, 0);
        assertEquals(35, dataset.getStartXValue(0, 0), 0);
        assertEquals(70, dataset.getEndXValue(0, dataset.getItemCount(0) - 1), 0);
    }

    @Test
    public void aprioriShowsRuleWithConfidence() throws Exception {
        click("apriori");
        // The confidence is 9 / 12 = 75%.
        assertEquals("9", text("suppTxt"));
        //{ca = 0, exang = 0} : 12 lignes, dont 9 avec thal = 3
        assertTrue(text("rulesZone").contains("{(12, 0.0), (9, 0.0)} -> {(13, 3.0)} : 75%\n"));
    }

    private void assertEveryRowOnce() throws Exception {
        String res = text("resZone");
        assertTrue(res.startsWith("Cluster 1 :\n") && res.contains("\nCluster 2 :\n"));
        // Headers are removed and rows are split on runs of newlines, so blank lines between
        // clusters give no empty entries.
        ArrayList<String> rows = new ArrayList<>(Arrays.asList(res.replaceAll("Cluster \\d+ :\n", "").trim().split("\n+")));
        rows.sort((a, b) -> Integer.parseInt(a) - Integer.parseInt(b));
        // After numeric sorting, position i must hold row i + 1 and the size must be 36, so a
        // missing, repeated or extra row fails.
        for (int i = 0 ; i < 36 ; i++) {
            assertEquals(String.valueOf(i + 1), rows.get(i));
        }
        assertEquals(36, rows.size());
        assertFalse(text("perfTxt").isEmpty());
    }

    @Test
    public void kmeansClustersEveryRow() throws Exception {
        ((JTextComponent) field("kTxt")).setText("2");
        click("meanButton");
        assertEveryRowOnce();
    }

    @Test
    public void kmedoidsClustersEveryRow() throws Exception {
        ((JTextComponent) field("kTxt")).setText("2");
        click("medButton");
        assertEveryRowOnce();
    }
}
