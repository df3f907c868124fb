package unnamed;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

// Shrunk androidx helpers under one name: TypedArrayUtils.hasAttribute for the vector attribute reader.
public final class BitUtils {
    private BitUtils() {
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }
}
