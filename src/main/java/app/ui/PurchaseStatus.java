/*
 * Purchase and restore outcomes; toast messages are chosen by ordinal.
 */
package app.ui;

public enum PurchaseStatus {
    PURCHASED,
    CANCELLED,
    ERROR,
    RESTORED,
    NOTHING_TO_RESTORE;

    PurchaseStatus() {
    }
}
