/*
 * Immutable holder of a name, a URL and a title, all set once in the constructor.
 */
package app.core;

import java.net.URL;

public final class FileRef {
    public final String name;
    public final URL url;
    public final String title;

    public FileRef(String name, URL url, String title) {
        this.name = name;
        this.url = url;
        this.title = title;
    }
}
