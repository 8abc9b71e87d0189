/*
 * A locked level tile that stores one image and a grid position, takes its size from that image,
 * and draws the image without any number.
 */
package fk.ffkk.XuanGuan1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 已关闭的关卡类
 */
public class CloseLevels extends Levels {

    public CloseLevels(Bitmap _img, float _x, float _y, boolean _isLock, int _number) {
        levelsImg = _img;
        x = _x;
        y = _y;
        isLock = _isLock;
        number = _number;
        w = levelsImg.getWidth();
        h = levelsImg.getHeight();
    }

    @Override
    public void render(Canvas g, Paint paint) {
        g.drawBitmap(levelsImg, x, y, paint);

    }

}
