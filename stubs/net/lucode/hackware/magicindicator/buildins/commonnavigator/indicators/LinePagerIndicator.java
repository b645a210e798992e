// Stand-in for MagicIndicator (net.lucode.hackware; not served by any registry here): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** A line at the bottom under the selected tab, sliding between tabs as the pager scrolls. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line as wide as its title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line exactly lineWidth wide, centred under its title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private List<PositionData> positions;
    private float left;
    private float right;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /**
     * Only the first colour is kept in this stub, whereas the library's LinePagerIndicator blends
     * between the colours of neighbouring tabs as the pager scrolls.
     */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.min(position, positions.size() - 1));
        PositionData next = positions.get(Math.min(position + 1, positions.size() - 1));
        float l1 = lineLeft(current);
        float l2 = lineLeft(next);
        float r1 = lineRight(current);
        float r2 = lineRight(next);
        left = l1 + (l2 - l1) * positionOffset;
        right = r1 + (r2 - r1) * positionOffset;
        invalidate();
    }

    private float lineLeft(PositionData p) {
        // Any mode other than MODE_EXACTLY spans the title's edges here, so the library's
        // MODE_WRAP_CONTENT (1), which spans only the title's content, is not honoured.
        return mode == MODE_EXACTLY ? p.horizontalCenter() - lineWidth / 2 : p.mLeft;
    }

    private float lineRight(PositionData p) {
        return mode == MODE_EXACTLY ? p.horizontalCenter() + lineWidth / 2 : p.mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (right > left) {
            canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
        }
    }
}
