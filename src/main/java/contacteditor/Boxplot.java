/*
 * Builds a window holding a box-and-whisker chart of one table column. The constructor gathers the
 * column's values and adds them to a JFreeChart dataset as a single box. It then shows the chart
 * in a fixed-size panel.
 */
package contacteditor;

import java.util.ArrayList;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.renderer.category.BoxAndWhiskerRenderer;
import org.jfree.chart.ui.ApplicationFrame;
import org.jfree.data.statistics.DefaultBoxAndWhiskerCategoryDataset;

/**
 *
 * @Description: Boite à moustache d'une colonne
 */
public class Boxplot extends ApplicationFrame {

    public Boxplot(String title, String label, Object[][] data, int col) {
        super(title);
        ArrayList<Double> valeurs = new ArrayList<>();
        for (int i = 0 ; i < data.length ; i++) {
            // Every cell of the column must already be a Double, or this cast throws
            // ClassCastException.
            valeurs.add((Double) data[i][col]);
        }
        DefaultBoxAndWhiskerCategoryDataset dataset = new DefaultBoxAndWhiskerCategoryDataset();
        // The same label serves as row and column key, so exactly one box is drawn.
        dataset.add(valeurs, label, label);
        JFreeChart chart = ChartFactory.createBoxAndWhiskerChart(title, "", label, dataset, false);
        //Une boite étroite, sinon le cercle de la moyenne couvre la boite
        ((BoxAndWhiskerRenderer) chart.getCategoryPlot().getRenderer()).setMaximumBarWidth(0.2);
        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(500, 300));
        setContentPane(chartPanel);
    }
}
