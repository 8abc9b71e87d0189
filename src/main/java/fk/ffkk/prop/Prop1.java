/*
 * A prop with two modes, chosen by m. In mode 1 it pulses in place and expires after 100 updates.
 * In mode 2 it eases toward (450, 800) and, on hitting a box there, applies its id as the player's
 * fire mode. PropManager creates these with ids 1 to 5 and calls upData then draw each frame.
 */
package fk.ffkk.prop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Main.MainView;
import fk.ffkk.Screen.PlayerScreen;
import fk.ffkk.Tools.Tools;

public class Prop1 extends Prop {
    int tick;

    /**
     * Starts in mode 1, growing from scale 1.0; w and h come from the bitmap so drawing and
     * collision centre on (x, y).
     */
    public Prop1(int _id, Bitmap _img, float _x, float _y) {//待机
        img = _img;
        x = _x;
        y = _y;
        m = 1;
        vy = 5;
        vx = 5;
        w = img.getWidth();
        h = img.getHeight();
        isDa = true;
        isXiao = false;
        isDie = false;
        id = _id;
    }

    @Override
    public void draw(Canvas g, Paint p) {
        switch (m) {
            case 1:
                // Scaling is about the bitmap's top-left and is only then moved to centre the
                // unscaled box on (x, y), so at 1.5 the image spills right and down.
                matrix.reset();
                matrix.postTranslate(0, 0);
                matrix.postScale(scale, scale);
                matrix.postTranslate(x - w / 2, y - h / 2);
                g.drawBitmap(img, matrix, p);
                break;
            case 2:
                g.drawBitmap(img, x - w / 2, y - h / 2, p);
                break;
        }
    }

    @Override
    public void upData() {
        switch (m) {
            case 1:
                // Both checks run in the same call, so on reaching 1.5 scale drops straight to
                // 1.4, while on reaching 1.0 it stays there for one update; the clamps stop float
                // drift from the 0.1 steps from building up.
                if (isDa) {
                    scale += 0.1f;
                    if (scale >= 1.5f) {
                        scale = 1.5f;
                        isDa = false;
                        isXiao = true;
                    }
                }
                if (isXiao) {
                    scale -= 0.1f;
                    if (scale <= 1.0f) {
                        scale = 1.0f;
                        isXiao = false;
                        isDa = true;
                    }
                }
                // At exactly 100 updates the prop dies without dietroy, so no fire mode is
                // granted.
                tick++;
                if (tick == 100) {
                    isDie = true;
                }
                break;
            case 2:
                // Each step is a tenth of the remaining offset, truncated: from x = 650 it moves
                // 20, then 18; within 10 pixels of the target on an axis, movement on that axis
                // stops.
                vx = (int) ((x - 450) / 10);
                vy = (int) ((y - 800) / 10);
                x -= vx;
                y -= vy;
                if (Tools.isCollsionWithRect(x, y, w, h, 420, 760, 60, 20)) {
                    dietroy();
                }
                break;
        }
    }

    @Override
    public void dietroy() {
        // Ids 1 to 5 apply the same switch with PlayerScreen.m set to the id; any other id only
        // marks the prop dead.
        switch (id) {
            case 1:
                PlayerScreen.fire3 = true;
                PlayerScreen.fire2 = false;
                PlayerScreen.fire1 = false;
                PlayerScreen.m = 1;
                MainView.instance.playerScreen.t1 = 0;
                MainView.instance.uiScreen.choose1 = false;
                MainView.instance.uiScreen.choose2 = false;
                break;
            case 2:
                PlayerScreen.fire3 = true;
                PlayerScreen.fire2 = false;
                PlayerScreen.fire1 = false;
                PlayerScreen.m = 2;
                MainView.instance.playerScreen.t1 = 0;
                MainView.instance.uiScreen.choose1 = false;
                MainView.instance.uiScreen.choose2 = false;
                break;
            case 3:
                PlayerScreen.fire3 = true;
                PlayerScreen.fire2 = false;
                PlayerScreen.fire1 = false;
                PlayerScreen.m = 3;
                MainView.instance.playerScreen.t1 = 0;
                MainView.instance.uiScreen.choose1 = false;
                MainView.instance.uiScreen.choose2 = false;
                break;
            case 4:
                PlayerScreen.fire3 = true;
                PlayerScreen.fire2 = false;
                PlayerScreen.fire1 = false;
                PlayerScreen.m = 4;
                MainView.instance.playerScreen.t1 = 0;
                MainView.instance.uiScreen.choose1 = false;
                MainView.instance.uiScreen.choose2 = false;
                break;
            case 5:
                PlayerScreen.fire3 = true;
                PlayerScreen.fire2 = false;
                PlayerScreen.fire1 = false;
                PlayerScreen.m = 5;
                MainView.instance.playerScreen.t1 = 0;
                MainView.instance.uiScreen.choose1 = false;
                MainView.instance.uiScreen.choose2 = false;
                break;
        }
        isDie = true;
    }
}
