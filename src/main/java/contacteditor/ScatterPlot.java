/*
 * Opens a window with a scatter chart whose points pair row 0 with row 1 of the array, position by
 * position.
 */
package contacteditor;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.ui.ApplicationFrame;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 *
 * @Description: Diagramme de dispersion des points (data[0][i], data[1][i])
 */
public class ScatterPlot extends ApplicationFrame {

    public ScatterPlot(String title, String xLabel, String yLabel, Object[][] data) {
        super(title);
        XYSeries series = new XYSeries(xLabel + " / " + yLabel);
        // Row 0 sets the point count, so row 1 must be at least as long, and every cell must be a
        // Float.
        for (int i = 0 ; i < data[0].length ; i++) {
            series.add((Float) data[0][i], (Float) data[1][i]);
        }
        JFreeChart chart = ChartFactory.createScatterPlot(title, xLabel, yLabel, new XYSeriesCollection(series));
        ChartPanel chartPanel = new ChartPanel(chart);
        chartPanel.setPreferredSize(new java.awt.Dimension(500, 300));
        setContentPane(chartPanel);
    }
}
