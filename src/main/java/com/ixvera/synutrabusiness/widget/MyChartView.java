/*
 * Draws a line chart from a list of SaleTableBean records, plotting either sales or user counts
 * against each record's time label. setList stores the data and triggers a redraw. onDraw rebuilds
 * the X labels and the distinct, descending Y values, then derives the pixel step sizes. drawX and
 * drawY draw the axes and labels and fill pixel-coordinate lists that drawPoint then indexes, so
 * they must run before drawPoint. Each Y row stands for one distinct value ranked by size, so
 * vertical spacing is even by rank rather than proportional to the value.
 */
package com.ixvera.synutrabusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ixvera.synutrabusiness.ui.bean.SaleTableBean;

import java.util.ArrayList;
import java.util.List;

public class MyChartView extends View {

    /**
     * Pixel distance between adjacent X columns and Y rows, recomputed on every draw from the view
     * size.
     */
    private int stepX;
    private int stepY;

    /**
     * Space reserved left of the Y axis and below the X axis for labels.
     */
    private int marginSize = 150;

    private List<SaleTableBean> listData;

    /**
     * Distinct plotted values, sorted largest first so row 0 is at the top.
     */
    private List<Double> listY;
    /**
     * One time label per record, in input order, with no de-duplication.
     */
    private List<String> listX;
    /**
     * Pixel x of each listX column and pixel y of each listY row, index-aligned with those lists.
     */
    private List<Integer> listPointX;
    private List<Integer> listPointY;

    private int type;//0 销售额，1 用户数

    public MyChartView(Context context) {
        super(context);
    }

    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A type of 0 plots sales; any other value plots users.
     */
    public void setList(List<SaleTableBean> listData, int type) {
        this.type = type;
        this.listData = listData;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn for null or empty data, which also keeps the step divisions below from
        // dividing by zero.
        if (listData == null || listData.size() <= 0)
            return;

        listY = new ArrayList<>();
        listX = new ArrayList<>();
        // Values are compared with exact double equality, so [30, 10, 30, 20] yields listY [30,
        // 10, 20].
        for (int i = 0; i < listData.size(); i++) {
            boolean isExist = false;
            for (int j = 0; j < listY.size(); j++) {
                if (listY.get(j).doubleValue() == (type == 0 ? listData.get(i).getSales() : listData.get(i).getUsers()))
                    isExist = true;
            }
            if (!isExist)
                listY.add(Double.valueOf(type == 0 ? listData.get(i).getSales() : listData.get(i).getUsers()));
            listX.add(listData.get(i).getTime());
        }

        //按从大到小排列
        for (int i = 0; i < listY.size(); i++) {
            for (int y = listY.size() - 1; y >= i; y--) {
                if (listY.get(i) < listY.get(y)) {
                    double newData = listY.get(i);
                    listY.set(i, listY.get(y));
                    listY.set(y, newData);
                }
            }
        }

        //X,Y轴步长
        stepX = (getWidth() - marginSize) / listX.size();
        stepY = (getHeight() - marginSize) / listY.size();

        drawX(canvas);
        drawY(canvas);
        drawPoint(canvas);

    }

    //绘制X轴
    private void drawX(Canvas canvas) {
        Paint chatPaintX = new Paint(Paint.ANTI_ALIAS_FLAG);
        chatPaintX.setColor(Color.parseColor("#666666"));
        chatPaintX.setStyle(Paint.Style.STROKE);
        chatPaintX.setStrokeWidth(3);
        Path pathX = new Path();
        // The X axis sits marginSize above the bottom edge and runs to the right edge.
        pathX.moveTo(marginSize, getHeight() - marginSize);
        pathX.lineTo(getWidth(), getHeight() - marginSize);
        canvas.drawPath(pathX, chatPaintX);

        listPointX = new ArrayList<>();
        for (int i = 0; i < listX.size(); i++) {
            String text = listX.get(i);

            //标记字
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.parseColor("#333333"));
            textPaint.setTextSize(35);
            // Approximates half the text width at 30 px per character; "Mon" gives 45, so its x is
            // 150 - 45 + 25 = 130 for column 0.
            int size = text.length() * 30 / 2;
            canvas.drawText(text, marginSize + stepX * i - size + 25, getHeight() - marginSize + 45, textPaint);
            listPointX.add(marginSize + stepX * i);
        }
    }

    //绘制Y轴
    private void drawY(Canvas canvas) {
        Paint chatPaintY = new Paint(Paint.ANTI_ALIAS_FLAG);
        chatPaintY.setColor(Color.parseColor("#666666"));
        chatPaintY.setStyle(Paint.Style.STROKE);
        chatPaintY.setStrokeWidth(3);
        Path pathY = new Path();
        // The Y axis spans from the top edge down to where it meets the X axis.
        pathY.moveTo(marginSize, 0);
        pathY.lineTo(marginSize, getHeight() - marginSize);
        canvas.drawPath(pathY, chatPaintY);

        listPointY = new ArrayList<>();
        for (int i = 0; i < listY.size(); i++) {
            String text = type == 0 ? "" + listY.get(i) : "" + listY.get(i);
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.parseColor("#666666"));
            textPaint.setTextSize(35);
            // Right-aligns the label roughly against the axis; "30.0" starts at 150 - 120 + 25 =
            // 55.
            canvas.drawText(text, marginSize - text.length() * 30 + 25, stepY * i + 30, textPaint);
            // Row i's label baseline is stepY*i+30, and the point sits 13 px above it, near the
            // text's middle; the top row is therefore at y=17.
            listPointY.add(stepY * i + 30 - 13);
        }
    }

    /**
     * Holds one record's pixel position; drawPoint reads its fields directly.
     */
    public class Point {
        private int pointX;
        private int pointY;

        public Point(int pointX, int pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }

        public int getPointX() {
            return pointX;
        }

        public void setPointX(int pointX) {
            this.pointX = pointX;
        }

        public int getPointY() {
            return pointY;
        }

        public void setPointY(int pointY) {
            this.pointY = pointY;
        }
    }

    //绘制点
    private void drawPoint(Canvas canvas) {
        List<Point> list = new ArrayList<>();

        for (int i = 0; i < listData.size(); i++) {
            // The last matching label wins, so a repeated time maps to its last column; with no
            // match the index stays 0.
            int indexX = 0;
            for (int x = 0; x < listX.size(); x++) {
                if (listData.get(i).getTime().equals(listX.get(x)))
                    indexX = x;
            }
            int indexY = 0;
            // Finds the row of this record's value using the same type choice and exact equality
            // as listY was built with.
            for (int y = 0; y < listY.size(); y++) {
                if ((type == 0 ? listData.get(i).getSales() : listData.get(i).getUsers()) == listY.get(y).doubleValue())
                    indexY = y;
            }
            Point point = new Point(listPointX.get(indexX), listPointY.get(indexY));
            list.add(point);
        }

        // Points are joined in listData order, not in column order.
        for (int i = 0; i < list.size(); i++) {

            Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pointPaint.setColor(Color.parseColor("#F96057"));
            canvas.drawCircle(list.get(i).pointX, list.get(i).pointY, 5, pointPaint);

            // The final point has no successor, so only its dot is drawn.
            if (i < list.size() - 1) {
                Paint chatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                chatPaint.setColor(Color.parseColor("#F96057"));
                chatPaint.setStyle(Paint.Style.STROKE);
                chatPaint.setStrokeWidth(3);
                Path path = new Path();
                path.moveTo(list.get(i).pointX, list.get(i).pointY);
                path.lineTo(list.get(i + 1).pointX, list.get(i + 1).pointY);
                canvas.drawPath(path, chatPaint);
            }
        }
    }

}
