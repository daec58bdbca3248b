package org.andengine.c.d;

/**
 * Stand-in for the game engine's sprite (the engine, a renderer, is not rebuilt here): a square
 * of the given size centred on (x, y). Nothing is drawn.
 */
public class e extends org.andengine.c.a implements org.andengine.c.b.d
{
    private float x;
    private float y;
    private final float size;

    public e(float x, float y, float size)
    {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public void setPosition(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public boolean contains(float px, float py)
    {
        return Math.abs(px - x) <= size / 2 && Math.abs(py - y) <= size / 2;
    }

    public boolean onAreaTouched(int action, float px, float py)
    {
        return false;
    }
}
