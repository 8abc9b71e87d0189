/*
 * An unlocked level tile: it draws its background image, then draws the level number on top from
 * the digit image, moving the digits left when the number has two digits.
 */
package fk.ffkk.XuanGuan1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fk.ffkk.Tools.Tools;

/**
 * 已开启的关卡类
 */
public class OpenLevels extends Levels {
    /**
     * Background drawn under the digits; levelsImg holds the digit image instead.
     */
    Bitmap img2;

    public OpenLevels(Bitmap _img, Bitmap _img2, float _x, float _y, boolean _isLock, int _number) {
        levelsImg = _img;
        img2 = _img2;
        x = _x;
        y = _y;
        isLock = _isLock;
        number = _number;
        numberCount = 2;
        // Integer division runs first, so a 300-px digit image gives 300/10*2 = 60, and a 305-px
        // image also gives 60.
        w = levelsImg.getWidth() / 10 * 2;
        h = levelsImg.getHeight();
    }

    @Override
    public void render(Canvas g, Paint paint) {
        g.drawBitmap(img2, x, y, paint);
        // One-digit numbers start at x+27 and two-digit numbers at x+12, shifted left so the wider
        // number stays roughly centred.
        if (number < 10) {
            Tools.drawNumber(g, levelsImg, paint, number, x + 27, y + 22);
        } else {

            Tools.drawNumber(g, levelsImg, paint, number, x + 12, y + 22);
        }
    }

}
