/*
 * Stand-in for lifecycle-viewmodel-compose's defaultExtras(owner) under another name (OwnerExtras
 * holds it).
 */
package unnamed;

public final class ExtrasHelpers extends OwnerExtras {
    private ExtrasHelpers() {
    }
}
