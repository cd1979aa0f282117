/*
 * Opens a window with a histogram of one column. The column's values are counted into bins, and
 * each bin's count is shown on the vertical axis.
 */
package contacteditor;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.ui.ApplicationFrame;
import org.jfree.data.statistics.HistogramDataset;

/**
 *
 * @Description: Histogramme d'une colonne (fréquence en ordonnée)
 */
public class Histogramme extends ApplicationFrame {

    public Histogramme(String title, String chartTitle, String xLabel, Object[][] data, int col) {
        super(title);
        double[] valeurs = new double[data.length];
        for (int i = 0 ; i < data.length ; i++) {
            // Cells must be Double objects; any other type fails this cast.
            valeurs[i] = (Double) data[i][col];
        }
        HistogramDataset dataset = new HistogramDataset();
        // The 10 is the number of equal-width bins JFreeChart spreads between the column's minimum
        // and maximum.
        dataset.addSeries(xLabel, valeurs, 10);
        JFreeChart chart = ChartFactory.createHistogram(chartTitle, xLabel, "Fréquence", dataset);
        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(500, 300));
        setContentPane(chartPanel);
    }
}
