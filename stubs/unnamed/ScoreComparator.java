/*
 * Stand-in for the colour library's Score ordering: kind 3 orders (argb, ColorAppearance) map
 * entries by score, best first. The score adds the colour's share of nearby hues (70 per 100
 * percent) to its distance from chroma 48 (weighted 0.1 below, 0.3 above).
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ScoreComparator implements Comparator<Object> {
    public final byte kind;
    public double[] hueProportions;

    public ScoreComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(score((Map.Entry) second), score((Map.Entry) first));
    }

    private double score(Map.Entry entry) {
        ColorAppearance color = (ColorAppearance) entry.getValue();
        double proportionScore = SharedUtils.hueProportion(hueProportions, color) * 100.0 * 0.7;
        double chromaWeight = color.chroma < 48.0 ? 0.1 : 0.3;
        return proportionScore + (color.chroma - 48.0) * chromaWeight;
    }
}
