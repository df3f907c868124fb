package unnamed;

import androidx.compose.material3.Typography;

/** material3 Typography (gd5) under the name the weather chip reads it by; bodyStyle is bodyMedium. ConfigurationValue is one. */
public class Typography2 extends gd5 {
    public final TextStyleSpec bodyStyle; // bodyMedium

    public Typography2(Typography t) {
        super(t);
        bodyStyle = (TextStyleSpec) k;
    }
}
