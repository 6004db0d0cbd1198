/*
 * Holds a unit and a list of Line objects, each with a colour, a fill flag and its points. setData
 * swaps both in and invalidates the view. onDraw redoes all layout on every pass: a first loop
 * finds the value range across all lines and the tallest label, and these fix one vertical band
 * shared by every line. A second loop draws each line's optional fill, then its stroke, then a
 * dot, the value text and the label for each point. Lines with different point counts are spaced
 * independently, each across the full width.
 */
package com.evlalor.mymoonphase.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Draws lines of labelled points. The points of a line are spaced evenly across the width, with
 * their values on the vertical axis; each value is written with the unit above its point, and each
 * point's label (one or more lines) under the graph.
 */
public class LineGraph extends View {

    public static class Line {

        public static class LinePoint {
            private final double value;
            private final String label;

            public LinePoint(double value, String label) {
                this.value = value;
                this.label = label;
            }

            public double getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }

        private final int color;
        /**
         * The list passed in is kept as is, not copied, so later changes to it show up at the next
         * draw.
         */
        private final ArrayList<LinePoint> points;
        /**
         * When true, the area under the line is filled with a faint shade of its colour.
         */
        private final boolean filled;

        public Line(int color, ArrayList<LinePoint> points, boolean filled) {
            this.color = color;
            this.points = points;
            this.filled = filled;
        }

        public ArrayList<LinePoint> getPoints() {
            return points;
        }
    }

    /**
     * Appended directly after each value, so "%" gives "42%"; it is empty by default.
     */
    private String unit = "";
    private ArrayList<Line> lines = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineGraph(Context context) {
        this(context, null);
    }

    public LineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in density-independent pixels: at density 2 the stroke is 4 px and the text is
        // 22 px.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Neither argument may be null, and every label must be non-null, because onDraw iterates the
     * lines and splits each label.
     */
    public void setData(String unit, ArrayList<Line> lines) {
        this.unit = unit;
        this.lines = lines;
        invalidate();
    }

    public ArrayList<Line> getLines() {
        return lines;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Starting from the extremes lets the first point set both values. If there are no points,
        // min stays above max and the draw ends.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        int labelLines = 0;
        for (Line line : lines) {
            for (Line.LinePoint point : line.points) {
                min = Math.min(min, point.value);
                max = Math.max(max, point.value);
                labelLines = Math.max(labelLines, point.label.split("\n").length);
            }
        }
        if (min > max)
            return;
        // Equal values would divide by zero below. Widening the span to 1 puts every point at the
        // bottom of the band: if all values are 5, max becomes 6 and each y equals bottom.
        if (max == min)
            max = min + 1;

        float spacing = textPaint.getFontSpacing();
        float radius = linePaint.getStrokeWidth() * 2;
        // Above the band there is room for one line of value text plus the dot. Below it there is
        // room for the tallest label plus a gap.
        float top = spacing + radius * 2;
        float bottom = getHeight() - labelLines * spacing - radius * 2;
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);

        for (Line line : lines) {
            int count = line.points.size();
            float[] xs = new float[count];
            float[] ys = new float[count];
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                // Each point sits in the middle of an equal slot: a width of 300 with three points
                // gives x values of 50, 150 and 250.
                xs[i] = getWidth() * (i + 0.5f) / count;
                // Values map linearly, and screen y grows downward, so max lands on top: with min
                // 0, max 10, top 20 and bottom 220, a value of 5 gives y = 120.
                ys[i] = (float) (bottom - (line.points.get(i).value - min) / (max - min) * (bottom - top));
                if (i == 0)
                    path.moveTo(xs[i], ys[i]);
                else
                    path.lineTo(xs[i], ys[i]);
            }
            // This check comes after the path loop; an empty line would fail on xs[count - 1]
            // below.
            if (count == 0)
                continue;

            linePaint.setColor(line.color);
            textPaint.setColor(line.color);
            if (line.filled) {
                // The copy is closed down to the bottom of the band. It is filled first so the
                // stroke is drawn over it, and alpha is restored before the stroke.
                Path area = new Path(path);
                area.lineTo(xs[count - 1], bottom);
                area.lineTo(xs[0], bottom);
                area.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setAlpha(60);
                canvas.drawPath(area, linePaint);
                linePaint.setAlpha(255);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, linePaint);

            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Line.LinePoint point = line.points.get(i);
                canvas.drawCircle(xs[i], ys[i], radius, linePaint);
                // The value's baseline sits 1.5 radii above the dot's centre. NumberFormat keeps
                // at most one decimal in the device locale, so 12.34 becomes "12.3".
                canvas.drawText(numberFormat.format(point.value) + unit, xs[i], ys[i] - radius * 1.5f, textPaint);
                String[] labelParts = point.label.split("\n");
                // The baseline of label line j is bottom + 2 radius + (j + 0.8) spacing. A label
                // with fewer lines than labelLines just leaves the rest of the space empty.
                for (int j = 0; j < labelParts.length; j++)
                    canvas.drawText(labelParts[j], xs[i], bottom + radius * 2 + (j + 0.8f) * spacing, textPaint);
            }
        }
    }
}
