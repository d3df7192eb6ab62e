/*
 * Stand-in for Compose's SemanticsConfiguration (the receiver of a semantics { } block): what a
 * node says about itself to accessibility and to the host's dump. Unset fields are null/false.
 */
package unnamed;

public final class SemanticsConfig {
    public boolean mergeDescendants;
    public String contentDescription;
    public String text;
    public SemanticRole role;
    /** Selected state of a selectable item; null when the node is not selectable. */
    public Boolean selected;
    public String stateDescription;
    public String clickLabel;
    public boolean heading;
    public boolean selectableGroup;
}
