/*
 * What one source remembers between picks (Kotlin model SourceState, the values of
 * AppData.states): its turn for in-turn orders, the provider's cursor to the next page and the
 * ids it showed lately, so it does not repeat them.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.SourceState$Companion;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SourceState {
    public static final SourceState$Companion Companion = new SourceState$Companion();
    public final int turn;
    public final String cursor;
    public final List<String> seen;

    public SourceState(int turn, String cursor, List<String> seen) {
        this.turn = turn;
        this.cursor = cursor;
        this.seen = seen;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public SourceState(int turn, String cursor, List<String> seen, int mask) {
        this((mask & 1) != 0 ? 0 : turn,
                (mask & 2) != 0 ? null : cursor,
                (mask & 4) != 0 ? Collections.emptyList() : seen);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceState)) {
            return false;
        }
        SourceState that = (SourceState) other;
        return this.turn == that.turn
                && Objects.equals(this.cursor, that.cursor)
                && this.seen.equals(that.seen);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.turn);
        result = result * 31 + Objects.hashCode(this.cursor);
        result = result * 31 + this.seen.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SourceState(turn=" + this.turn + ", cursor=" + this.cursor + ", seen=" + this.seen + ")";
    }
}
