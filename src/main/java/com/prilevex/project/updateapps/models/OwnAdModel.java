/*
 * Read-only ad settings with getters only; the fields have no initializers, so any not filled stay
 * false or null, and OtherActivity checks link and icon for null.
 */
package com.prilevex.project.updateapps.models;

/**
 * The own ad that remote config sends as JSON under "ownAd".
 */
public final class OwnAdModel {
    private boolean active;
    private String icon;
    private String appLink;
    private boolean mainOwnAdAvailable;

    public boolean isActive() {
        return active;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppLink() {
        return appLink;
    }

    public boolean isMainOwnAdAvailable() {
        return mainOwnAdAvailable;
    }
}
