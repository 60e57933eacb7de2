/*
 * Immutable row model for the apps screen: the label, the package name and a system flag taken
 * from ApplicationInfo flags.
 */
package com.prilevex.project.updateapps.models;

/**
 * One installed app of the apps screen; type 1 is a system app, 0 a downloaded one.
 */
public final class AppInfo {
    public final String name;
    public final String packageName;
    public final int type;

    public AppInfo(String name, String packageName, int type) {
        this.name = name;
        this.packageName = packageName;
        this.type = type;
    }
}
