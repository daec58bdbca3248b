package org.andengine.c.b;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's scene (the engine, a renderer, is not rebuilt here): numbered
 * layers of entities, and the touch areas that it hands touches to. Nothing is drawn.
 */
public class e
{
    private final org.andengine.c.a[] layers;
    private final List<d> touchAreas = new ArrayList<>();
    private d touched;

    public e(int layerCount)
    {
        layers = new org.andengine.c.a[layerCount];
        for(int i = 0; i < layerCount; i++)
        {
            layers[i] = new org.andengine.c.a();
        }
    }

    // Layer i
    public org.andengine.c.a a(int i)
    {
        return layers[i];
    }

    // Register touch area
    public void a(d area)
    {
        touchAreas.add(area);
    }

    // Unregister touch area
    public void b(d area)
    {
        touchAreas.remove(area);
    }

    // A touch goes to the topmost area under the finger when it goes down, and stays with it until
    // the finger is lifted.
    public boolean onSceneTouch(int action, float x, float y)
    {
        // The topmost area under the finger keeps the touch until lifted, even returning false;
        // AndEngine's scene would try lower areas and binds only when enabled.
        if(action == MotionEvent.ACTION_DOWN)
        {
            touched = null;
            for(int i = touchAreas.size() - 1; i >= 0 && touched == null; i--)
            {
                if(touchAreas.get(i).contains(x, y))
                {
                    touched = touchAreas.get(i);
                }
            }
        }
        d area = touched;
        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            touched = null;
        }
        return area != null && area.onAreaTouched(action, x, y);
    }
}
