/*
 * Task that flips one boolean of the current settings, chosen by kind, and passes the copy to
 * SourcePickerKt.updateSourceConfig with the stored listener and stream.
 */
package unnamed;

public final class SettingsUpdateTask implements Task {

    public Settings settings;
    public Listener listener;
    public Stream stream;
    /**
     * 0 flips fourthFlag, 1 fifthFlag, 2 sixthFlag, 3 firstFlag, 4 secondFlag, and any other value
     * thirdFlag.
     */
    public final int kind;

    public SettingsUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        UnitObject unit = UnitObject.INSTANCE;
        switch (kind) {
            case 0: {
                Settings current = this.settings;
                // Each mask is 1023 with one bit cleared at the position of the flipped argument:
                // 1007 is 1023 − 16, clearing bit 4, and the negated flag is value argument 4,
                // counting the leading null as 0.
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, false, false, false, !current.fourthFlag, false, false, null, null, null, 1007));
                return unit;
            }
            case 1: {
                Settings current = this.settings;
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, false, false, false, false, !current.fifthFlag, false, null, null, null, 991));
                return unit;
            }
            case 2: {
                Settings current = this.settings;
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, false, false, false, false, false, !current.sixthFlag, null, null, null, 959));
                return unit;
            }
            case 3: {
                Settings current = this.settings;
                // Likewise, 1021 is 1023 − 2, clearing bit 1 for firstFlag in argument 1.
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, !current.firstFlag, false, false, false, false, false, null, null, null, 1021));
                return unit;
            }
            case 4: {
                Settings current = this.settings;
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, false, !current.secondFlag, false, false, false, false, null, null, null, 1019));
                return unit;
            }
            default: {
                Settings current = this.settings;
                // 1015 is 1023 − 8, clearing bit 3 for thirdFlag in argument 3.
                SourcePickerKt.updateSourceConfig(listener, stream, Settings.copy(current, null, false, false, !current.thirdFlag, false, false, false, null, null, null, 1015));
                return unit;
            }
        }
    }
}
