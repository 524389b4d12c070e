/*
 * Draws a circular rim and a green bubble whose offset from centre follows the tilt in the shared
 * SensorValue. Each onDraw schedules the next redraw 50 ms later, so writers only change the
 * values and never invalidate the view themselves. Sizes come from the smaller side of the view.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.model.SensorValue;

/**
 * A small bubble level for the compass screens. They write the tilt into getSensorValue() (x and y,
 * or pitch and roll, in degrees); the bubble sits off centre by that tilt, 90° reaching the rim.
 */
public final class AccelerometerView extends View {
    public final SensorValue sensorValue = new SensorValue();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final SensorValue getSensorValue() {
        return sensorValue;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float bubble = radius / 4f;
        // Example: a 200×200 view gives radius 100, bubble 25 and reach 75; a 30° tilt moves the
        // bubble 30/90·75 = 25 px, and anything past ±90° is clamped so the bubble stops at the
        // rim.
        float reach = radius - bubble;
        // Only one of the two pairs is written by a given screen, so their sum is that screen's tilt.
        float dx = Math.max(-90f, Math.min(90f, sensorValue.x + sensorValue.roll)) / 90f * reach;
        float dy = Math.max(-90f, Math.min(90f, sensorValue.y + sensorValue.pitch)) / 90f * reach;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(Color.WHITE);
        // radius - 2 keeps the 3 px stroke, centred on the circle, inside the view's bounds.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - 2f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        canvas.drawCircle(getWidth() / 2f + dx, getHeight() / 2f + dy, bubble, paint);
        // Each draw asks for the next one, giving a steady 50 ms refresh loop for as long as
        // onDraw keeps running.
        postInvalidateDelayed(50L);
    }
}
