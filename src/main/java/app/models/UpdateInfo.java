/*
 * Immutable carrier for one package name handed to startUpdate.
 */
package app.models;

public final class UpdateInfo {
    public final String packageName;

    public UpdateInfo(String packageName) {
        this.packageName = packageName;
    }
}
