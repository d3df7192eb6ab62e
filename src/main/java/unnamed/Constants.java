/*
 * Exposes the ConstantsCompanion.INSTANCE value as the interface's Companion constant.
 */
package unnamed;

public interface Constants {

    ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;
}
