// Replacement for the floating navigation view library, which no reachable registry serves; see
// README. A floating button whose open() shows the layout's menu (app:menu) in a Material
// NavigationView laid over the button's parent, and whose close() takes it away.
package com.andremion.floatingnavigationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class FloatingNavigationView extends ExtendedFloatingActionButton {
    private final NavigationView navigationView;

    public FloatingNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        navigationView = new NavigationView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        navigationView.inflateMenu(a.getResourceId(0, 0));
        a.recycle();
    }

    public void open() {
        if (!isOpened()) {
            ((ViewGroup) getParent()).addView(navigationView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isOpened() {
        return navigationView.getParent() != null;
    }

    public void close() {
        if (isOpened()) {
            ((ViewGroup) navigationView.getParent()).removeView(navigationView);
        }
    }

    public void setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
        navigationView.setNavigationItemSelectedListener(listener);
    }
}
