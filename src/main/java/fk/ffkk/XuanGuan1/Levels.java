/*
 * Base state for a level-select tile: image, position, size, lock flag and number; subclasses set
 * these in their constructors and draw them.
 */
package fk.ffkk.XuanGuan1;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 关卡类
 */
abstract public class Levels {
    //关卡图片
    Bitmap levelsImg;
    //关卡图片x,y坐标
    float x, y;
    //关卡图片宽,高
    int w, h;
    //关卡是否锁
    boolean isLock;
    //关卡编号
    public int number;
    int numberCount;

    /**
     * Levels构造函数
     */
    public Levels() {

    }

    public abstract void render(Canvas g, Paint paint);

}
