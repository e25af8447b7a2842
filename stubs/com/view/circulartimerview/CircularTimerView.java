// Stand-in for the CircularTimerView library (not served by any registry here): a small working countdown ring.
package com.view.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class CircularTimerView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private CircularTimerListener listener;
    private long durationMs;
    private long intervalMs;
    private long startTime;
    private int tickCount;
    private float progress;
    private String text;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    public CircularTimerView(Context context) {
        super(context);
        init();
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(6 * density);
        circlePaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum format, long timeInterval) {
        this.listener = listener;
        this.durationMs = time * unitMs(format);
        this.intervalMs = timeInterval * unitMs(format);
    }

    public void startTimer() {
        stopTimer();
        if (listener == null || durationMs <= 0) {
            return;
        }
        if (intervalMs <= 0) {
            intervalMs = 1000;
        }
        startTime = SystemClock.uptimeMillis();
        tickCount = 0;
        progress = 0;
        text = listener.updateDataOnTick(durationMs);
        invalidate();
        scheduleNext();
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    private void scheduleNext() {
        tickCount++;
        long at = Math.min(startTime + tickCount * intervalMs, startTime + durationMs);
        handler.postAtTime(tick, at);
    }

    private void onTick() {
        long elapsed = SystemClock.uptimeMillis() - startTime;
        long remaining = Math.max(0, durationMs - elapsed);
        if (remaining == 0) {
            progress = 100f;
            text = listener.updateDataOnTick(0);
            invalidate();
            // Called last, so the listener may start a new countdown from here.
            listener.onTimerFinished();
            return;
        }
        progress = 100f * elapsed / durationMs;
        scheduleNext();
        text = listener.updateDataOnTick(remaining);
        invalidate();
    }

    private static long unitMs(TimeFormatEnum format) {
        if (format == null) {
            return 1;
        }
        switch (format) {
            case SECONDS:
                return 1000L;
            case MINUTES:
                return 60 * 1000L;
            case HOUR:
                return 60 * 60 * 1000L;
            case DAY:
                return 24 * 60 * 60 * 1000L;
            default:
                return 1L;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        canvas.drawOval(oval, circlePaint);
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, arcPaint);
        if (text != null) {
            textPaint.setTextSize(size / 3);
            float y = cy - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, cx, y, textPaint);
        }
    }
}
