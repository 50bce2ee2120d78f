// Bridge: FirebaseApp's data-collection setting (isDataCollectionDefaultEnabled), read under its lock.
package db;

public final class ReadyState {
    public boolean enabled;

    public ReadyState(boolean enabled) {
        this.enabled = enabled;
    }
}
