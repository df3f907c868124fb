package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stands for ui-text's FontWeight (shrunk name; the library class is final, so this holds one): f is the weight
 * number, l and m two of the Companion's constants. Which two is a reading: l titles the presence sheet, m the
 * card's distance and a report count; adjacent letters over the declaration order Medium, SemiBold, Bold give
 * SemiBold and Bold. g45.b hands the held FontWeight on to Text.
 */
public final class mc1 {
    public static final mc1 l = new mc1(FontWeight.Companion.getSemiBold());
    public static final mc1 m = new mc1(FontWeight.Companion.getBold());

    public final FontWeight weight;
    public final int f;

    public mc1(FontWeight weight) {
        this.weight = weight;
        this.f = weight.getWeight();
    }
}
