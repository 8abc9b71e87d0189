/*
 * Abstract base for on-screen props: subclasses move and draw themselves from these fields, and
 * set isDie so PropManager drops them.
 */
package fk.ffkk.prop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * 道具的，包括武器的
 */
public abstract class Prop {
    public float x, y;
    public float vx, vy;
    public int w, h;
    Bitmap img;
    public boolean isDie;
    Matrix matrix = new Matrix();
    /**
     * Draw scale, changed by subclasses.
     */
    float scale = 1.0f;
    boolean isDa, isXiao;
    public int m;
    public int id;

    public Prop() {

    }

    public abstract void draw(Canvas g, Paint p);

    public abstract void upData();
    public abstract void dietroy();
}
