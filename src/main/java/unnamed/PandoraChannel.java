/*
 * Channel record with an id and a name, compared and hashed by both fields.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.PandoraChannel$Companion;

@SerializableModel
public final class PandoraChannel {
    /**
     * Companion instance created once when the class loads.
     */
    public static final PandoraChannel$Companion Companion = new PandoraChannel$Companion();
    public String channelId;
    public String channelName;

    @Override
    public String toString() {
        return "PandoraChannel(id=" + this.channelId + ", name=" + this.channelName + ")";
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here, or hashCode throws.
        return (this.channelId.hashCode() * 31) + this.channelName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PandoraChannel)) {
            return false;
        }
        PandoraChannel pandoraChannel = (PandoraChannel) obj;
        // Equal only to another PandoraChannel whose id and name both match via
        // ObjectUtil.areEqual.
        return ObjectUtil.areEqual(this.channelId, pandoraChannel.channelId) && ObjectUtil.areEqual(this.channelName, pandoraChannel.channelName);
    }
}
