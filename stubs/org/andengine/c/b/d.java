package org.andengine.c.b;

/**
 * Stand-in for the game engine's touch area (the engine, a renderer, is not rebuilt here): a part
 * of the scene that the scene hands touches to.
 */
public interface d
{
    boolean contains(float x, float y);

    // action is a MotionEvent action; true when the touch was used
    boolean onAreaTouched(int action, float x, float y);
}
