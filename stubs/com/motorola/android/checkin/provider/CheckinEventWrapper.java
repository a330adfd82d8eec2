// Stands for the platform's check-in event (com.motorola.android.checkin.provider): an event with
// tag, name and version whose key/value pairs are published to the check-in provider; here kept on
// this machine in a list of published events and handed to the provider URI when one answers.
package com.motorola.android.checkin.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckinEventWrapper {
    public static final Uri CONTENT_URI = Uri.parse("content://com.motorola.android.server.checkin/events");
    public static final List<CheckinEventWrapper> published = new ArrayList<>();

    public final String tag;
    public final String eventName;
    public final String version;
    public final Map<String, String> values = new LinkedHashMap<>();

    public CheckinEventWrapper(String tag, String eventName, String version) {
        this.tag = tag;
        this.eventName = eventName;
        this.version = version;
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public void setValue(String key, boolean value) {
        values.put(key, String.valueOf(value));
    }

    /** The serialized event: [tag;name;version;key=value;...]. */
    public String serialize() {
        StringBuilder sb = new StringBuilder("[").append(tag).append(';').append(eventName).append(';').append(version);
        for (Map.Entry<String, String> e : values.entrySet()) {
            sb.append(';').append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.append(']').toString();
    }

    public void publish(ContentResolver resolver) {
        synchronized (published) {
            published.add(this);
        }
        ContentValues cv = new ContentValues();
        cv.put("tag", tag);
        cv.put("value", serialize());
        try {
            resolver.insert(CONTENT_URI, cv);
        } catch (RuntimeException noProvider) {
            // No check-in provider on this machine: the event stays in the published list.
        }
    }
}
