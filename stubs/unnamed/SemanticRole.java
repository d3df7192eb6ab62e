/*
 * Stand-in for Compose's semantics Role (a value class over an int): Button 0, Checkbox 1,
 * Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6.
 */
package unnamed;

public final class SemanticRole {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
    public static final SemanticRole BUTTON = new SemanticRole(0);
    public static final SemanticRole CHECKBOX = new SemanticRole(1);
    public static final SemanticRole SWITCH = new SemanticRole(2);
    public static final SemanticRole RADIO_BUTTON = new SemanticRole(3);
    public static final SemanticRole TAB = new SemanticRole(4);
    public static final SemanticRole IMAGE = new SemanticRole(5);
    public static final SemanticRole DROPDOWN_LIST = new SemanticRole(6);

    private static final SemanticRole[] KNOWN = {BUTTON, CHECKBOX, SWITCH, RADIO_BUTTON, TAB, IMAGE, DROPDOWN_LIST};

    public final int value;

    private SemanticRole(int value) {
        this.value = value;
    }

    public static SemanticRole of(int value) {
        return value >= 0 && value < KNOWN.length ? KNOWN[value] : new SemanticRole(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown";
    }
}
