/*
 * Keeps the live props in a Vector, updating and drawing each per frame; create adds a Prop1 for
 * ids 1 to 5, and dead props are removed during upData.
 */
package fk.ffkk.prop;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import fk.ffkk.Main.MainView;

import java.util.Vector;

public class PropManager {
    public Vector<Prop> vecProp = new Vector<Prop>();

    public PropManager(SurfaceView surfaceview) {

    }

    public void draw(Canvas g, Paint p) {
        for (int i = 0; i < vecProp.size(); i++) {
            Prop prop = vecProp.elementAt(i);
            prop.draw(g, p);
        }
    }

    public void upData() {
        for (int i = 0; i < vecProp.size(); i++) {
            Prop prop = vecProp.elementAt(i);
            prop.upData();
            if (prop.isDie) {
                vecProp.removeElement(prop);
                // Stepping i back keeps the element that slid into slot i from being skipped.
                i--;
            }
        }
    }

    public void resetAll() {
        for (int i = 0; i < vecProp.size(); i++) {
            Prop prop = vecProp.elementAt(i);
            // The first element is removed each pass and i returns to 0 until the vector is empty.
            vecProp.removeElement(prop);
            i--;
        }
    }

    public void create(int id, float x, float y) {
        // Ids 1 to 4 use shop images 17 to 20 and id 5 uses image 16; other ids add nothing.
        switch (id) {
            case 1:
                vecProp.add(new Prop1(id, MainView.instance.shopScreen.img[17], x, y));
                break;
            case 2:
                vecProp.add(new Prop1(id, MainView.instance.shopScreen.img[18], x, y));
                break;
            case 3:
                vecProp.add(new Prop1(id, MainView.instance.shopScreen.img[19], x, y));
                break;
            case 4:
                vecProp.add(new Prop1(id, MainView.instance.shopScreen.img[20], x, y));
                break;
            case 5:
                vecProp.add(new Prop1(id, MainView.instance.shopScreen.img[16], x, y));
                break;
        }

    }
}
