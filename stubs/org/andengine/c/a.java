/*
 * Unlike AndEngine, this never throws for a child that already has a parent.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's entity (the engine, a renderer, is not rebuilt here): a node of
 * the scene that holds children in drawing order. Nothing is drawn.
 */
public class a
{
    private final List<a> children = new ArrayList<>();
    private a parent;

    // Attach child
    public void b(a child)
    {
        children.add(child);
        child.parent = this;
    }

    // Detach child
    public boolean c(a child)
    {
        child.parent = null;
        return children.remove(child);
    }

    // Send to the back of the parent: drawn first
    public void n()
    {
        if (parent != null && parent.children.remove(this))
        {
            parent.children.add(0, this);
        }
    }

    public List<a> getChildren()
    {
        return children;
    }
}
