/*
 * Stand-in for LitePal (org.litepal), which is not served here: only what this app calls.
 */
package org.litepal;

/**
 * A model kept in LitePal's table for its class.
 */
public class LitePalSupport {

    /**
     * Adds this model as a new row; true when the row was written.
     */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
