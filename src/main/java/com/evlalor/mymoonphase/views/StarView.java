package com.evlalor.mymoonphase.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Star background: white dots of random size and brightness, the same sky on every draw.
 */
public class StarView extends View {

    /**
     * Set before the first draw on tablets: twice as many stars, and larger ones.
     */
    public boolean tablet;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A fixed seed keeps the stars in place when the view is drawn again.
        Random random = new Random(7);
        float density = getResources().getDisplayMetrics().density;
        int count = tablet ? 160 : 80;
        float maxRadius = (tablet ? 2.5f : 1.5f) * density;

        for (int i = 0; i < count; i++) {
            float x = random.nextFloat() * getWidth();
            float y = random.nextFloat() * getHeight();
            float radius = (0.3f + 0.7f * random.nextFloat()) * maxRadius;
            paint.setAlpha(90 + random.nextInt(166));
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
