// Stand-in for the navigation library: one item of assets/navigation.json.
package com.android.framework.mine.analyze;

public final class NavigateItemModel {
    private String action;
    private String action2;
    private String packageName;
    private String className;

    public String getAction() {
        return action;
    }

    public String getAction2() {
        return action2;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }
}
