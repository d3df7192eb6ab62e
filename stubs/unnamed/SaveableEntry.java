/*
 * Stand-in for rememberSaveable's SaveableHolder: the remembered value and the saver that turns it
 * into its saved form (the holder itself is the SaverScope passed to the saver).
 */
package unnamed;

public final class SaveableEntry {
    public ValueSaver saver;
    public Object value;
}
