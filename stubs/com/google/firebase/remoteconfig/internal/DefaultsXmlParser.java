// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a defaults XML resource of the form
 * {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
 */
public class DefaultsXmlParser {
    private static final String TAG = "FirebaseRemoteConfig";

    private DefaultsXmlParser() {
    }

    /**
     * Returns the key-value pairs of the resource; an empty value element gives the empty string.
     * An entry with no key or no value element is left out; a resource that cannot be read gives
     * the pairs read so far.
     */
    @NonNull
    public static Map<String, String> getDefaultsFromXml(@NonNull Context context, int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e(TAG, "Could not find the resources of the current context while trying to set defaults from an XML.");
                return defaults;
            }
            XmlResourceParser parser = resources.getXml(resourceId);
            try {
                String currentTag = null;
                String key = null;
                String value = null;
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                        // An element that is present but empty stands for the empty string.
                        if ("key".equals(currentTag)) {
                            key = "";
                        } else if ("value".equals(currentTag)) {
                            value = "";
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName())) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w(TAG, "An entry in the defaults XML has no key or no value element.");
                            }
                            key = null;
                            value = null;
                        }
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        if ("key".equals(currentTag)) {
                            key = key + parser.getText();
                        } else if ("value".equals(currentTag)) {
                            value = value + parser.getText();
                        }
                    }
                    eventType = parser.next();
                }
            } finally {
                parser.close();
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            Log.e(TAG, "Encountered an error while parsing the defaults XML file.", e);
        }
        return defaults;
    }
}
