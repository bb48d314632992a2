/*
 * Abstract base for drawer builders. It keeps the typeface given at construction in a
 * package-visible field, and subclasses supply both the first build of a Drawer and its later
 * rebuild from the same DataStore and AccountHeader.
 */
package com.melmeto.factory;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;

import com.melmeto.util.DataStore;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;

public abstract class MetroDrawerFactory {

    Typeface typeface;

    public MetroDrawerFactory(Typeface typeface) {
        this.typeface = typeface;
    }
    public abstract Drawer buildDrawer(Activity activity, Toolbar toolbar, DataStore dataStore, AccountHeader accountHeader);
    public abstract Drawer updateDrawer(Drawer drawer, Activity activity, DataStore dataStore, AccountHeader accountHeader);

}
