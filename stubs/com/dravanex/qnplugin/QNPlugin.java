// Stand-in for the maker's SDK (not its code): the plug-in host that an app initialises.
package com.dravanex.qnplugin;

import android.content.Context;

public class QNPlugin {
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public boolean isInit() {
        return context != null;
    }

    public Context getContext() {
        return context;
    }
}
