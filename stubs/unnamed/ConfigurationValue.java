package unnamed;

import androidx.compose.material3.Typography;

/**
 * androidx.compose.material3.Typography under the app's name ConfigurationValue (see gd5): the decompiled
 * screens read its styles under names of their own; each stands for the Typography style beside it.
 */
public class ConfigurationValue extends Typography2 {
    public final Session bodyLarge; // bodyLarge
    public final Session bodyMedium; // bodyMedium
    public final Session bodySmall; // bodySmall
    public final Session titleMedium; // titleMedium
    public final Session titleSmall; // titleSmall
    public final Session labelSmall; // labelSmall
    public final Session titleStyle; // titleMedium
    public final Session sectionStyle; // titleSmall
    public final Session largeStyle; // titleLarge
    public final Session headline; // headlineSmall
    public final Session title; // titleMedium
    public final Session primary; // bodyMedium
    public final Session primaryStyle; // bodyLarge
    public final Session optionStyle; // bodyLarge
    public final Session bodyStyle; // bodyMedium
    public final Session textStyle; // bodyMedium
    public final Session valueStyle; // bodyMedium
    public final Session session; // bodyMedium
    public final Session body; // bodyMedium
    public final Session secondary; // bodySmall
    public final Session secondaryStyle; // bodySmall
    public final Session subtitleStyle; // bodySmall
    public final Session captionStyle; // bodySmall
    public final Session smallStyle; // bodySmall
    public final Session bodySmallStyle; // bodySmall
    public final Session small; // bodySmall
    public final Session labelStyle; // labelLarge
    public final Session caption; // labelSmall
    public final Session emphasizedStyle; // titleSmall (the selected route label; bodyStyle's size, medium weight)

    public ConfigurationValue(Typography t) {
        super(t);
        bodyLarge = (Session) j;
        bodyMedium = (Session) k;
        bodySmall = (Session) l;
        titleMedium = (Session) h;
        titleSmall = (Session) i;
        labelSmall = (Session) o;
        titleStyle = (Session) h;
        sectionStyle = (Session) i;
        largeStyle = (Session) g;
        headline = (Session) f;
        title = (Session) h;
        primary = (Session) k;
        primaryStyle = (Session) j;
        optionStyle = (Session) j;
        bodyStyle = (Session) k;
        textStyle = (Session) k;
        valueStyle = (Session) k;
        session = (Session) k;
        body = (Session) k;
        secondary = (Session) l;
        secondaryStyle = (Session) l;
        subtitleStyle = (Session) l;
        captionStyle = (Session) l;
        smallStyle = (Session) l;
        bodySmallStyle = (Session) l;
        small = (Session) l;
        labelStyle = (Session) m;
        caption = (Session) o;
        emphasizedStyle = (Session) i;
    }

    // The review cards' org name and date (LazyListItemRenderer): titleSmall and labelSmall.
    public final Session itemTitle = (Session) i;
    public final Session dateLabel = (Session) o;
}
